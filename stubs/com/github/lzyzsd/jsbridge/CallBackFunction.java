// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge): the answer channel of one bridge call.
package com.github.lzyzsd.jsbridge;

/**
 * Receives the answer of one bridge call: a native handler answers the page through it, and the
 * page's answer to {@link BridgeWebView#callHandler} arrives through it.
 */
public interface CallBackFunction {

    /**
     * @param data the answer, usually a JSON string; may be empty
     */
    void onCallBack(String data);
}
