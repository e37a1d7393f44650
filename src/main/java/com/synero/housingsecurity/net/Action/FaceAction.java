/*
 * Holds three string constants whose values repeat their field names.
 */
package com.synero.housingsecurity.net.Action;

public class FaceAction {
    public static final String IsVerified = "IsVerified";//是否进行人脸验证
    public static final String Match = "Match";//进行人脸比对
    public static final String Verify = "Verify";//上送人脸图片
}
