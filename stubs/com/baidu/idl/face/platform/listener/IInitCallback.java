package com.baidu.idl.face.platform.listener;

/**
 * Stand-in for the Baidu face SDK's initialisation callback: how the licence check ends.
 */
public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
