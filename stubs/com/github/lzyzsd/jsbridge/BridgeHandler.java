// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge): a native handler a web page calls by name.
package com.github.lzyzsd.jsbridge;

/**
 * A native handler registered on a {@link BridgeWebView} under a name the page calls.
 */
public interface BridgeHandler {

    /**
     * @param data     what the page sent, as a string (empty when it sent nothing)
     * @param function answers the page; a handler may keep it and answer later
     */
    void handle(String data, CallBackFunction function);
}
