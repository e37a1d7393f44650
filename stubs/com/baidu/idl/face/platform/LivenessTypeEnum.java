// Stand-in for the Baidu face SDK's enum (com.baidu.idl.face.platform): the liveness actions a
// user can be asked to perform.
package com.baidu.idl.face.platform;

/**
 * Liveness actions: blink, open the mouth, and turn the head up, down, left or right.
 */
public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadUp,
    HeadDown,
    HeadLeft,
    HeadRight
}
