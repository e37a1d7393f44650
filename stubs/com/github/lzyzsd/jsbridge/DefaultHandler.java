// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge): the handler for page messages with no registered name.
package com.github.lzyzsd.jsbridge;

/**
 * Answers a page message whose handler name is not registered with an empty answer, so the
 * page's callback is not left waiting.
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handle(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
