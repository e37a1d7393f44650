package com.baidu.ai.face.jsbridge;

/**
 * Stand-in for the Baidu H5 face page's bridge listener: the page hands its outcome to the app
 * through this call ("200" is a passed check).
 */
public interface Js2NativeListener {
    void js2Native(String status, String data);
}
