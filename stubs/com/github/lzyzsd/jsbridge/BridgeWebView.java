// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge): a WebView that lets a web page call
// native handlers by name and get their answers, and lets native code call the page's handlers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a two-way message bridge to its page.
 * <p>
 * Page side: after each page load the view injects a script that defines
 * {@code window.WebViewJavascriptBridge} with {@code callHandler(name, data, callback)},
 * {@code registerHandler(name, handler)} and {@code init(defaultHandler)}, and fires the
 * {@code WebViewJavascriptBridgeReady} event on the document. {@code callHandler} hands the message
 * to the native object {@value #NATIVE_OBJECT}, whose {@link #onPageMessage} runs the handler
 * registered under that name (or the default handler) on the main thread; the handler's answer is
 * sent back with {@code evaluateJavascript} to the page's callback.
 * <p>
 * Native side: {@link #callHandler} runs a handler the page registered and passes the page's
 * answer to the given callback.
 * <p>
 * The script is injected by the view's own WebViewClient: a caller that replaces it with
 * {@code setWebViewClient} leaves its pages without the bridge.
 */
public class BridgeWebView extends WebView {

    /** Name of the native object the injected script talks to. */
    public static final String NATIVE_OBJECT = "JsBridgeNative";

    /** The page half of the bridge, injected after each page load. */
    private static final String PAGE_SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var nativeSide = window." + NATIVE_OBJECT + ";"
            + "var pageHandlers = {};"
            + "var callbacks = {};"
            + "var defaultHandler = null;"
            + "var seq = 0;"
            + "function text(value) {"
            + "  if (value === undefined || value === null) { return ''; }"
            + "  return typeof value === 'string' ? value : JSON.stringify(value);"
            + "}"
            + "window.WebViewJavascriptBridge = {"
            + "  init: function(handler) { defaultHandler = handler; },"
            + "  registerHandler: function(name, handler) { pageHandlers[name] = handler; },"
            + "  callHandler: function(name, data, callback) {"
            + "    var id = '';"
            + "    if (callback) { id = 'page_' + (++seq); callbacks[id] = callback; }"
            + "    nativeSide.send(name, text(data), id);"
            + "  },"
            + "  _answer: function(id, data) {"
            + "    var callback = callbacks[id];"
            + "    delete callbacks[id];"
            + "    if (callback) { callback(data); }"
            + "  },"
            + "  _call: function(name, data, id) {"
            + "    var handler = pageHandlers[name] || defaultHandler;"
            + "    var reply = function(answer) { nativeSide.reply(id, text(answer)); };"
            + "    if (handler) { handler(data, reply); } else { reply(''); }"
            + "  }"
            + "};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /** Native calls to the page that wait for the page's answer, by call id. */
    private final Map<String, CallBackFunction> awaitedAnswers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private int lastCallId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE_OBJECT);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.evaluateJavascript(PAGE_SCRIPT, null);
            }
        });
    }

    /**
     * Registers the native handler the page reaches under {@code handlerName}; a later
     * registration under the same name replaces it.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /**
     * Sets the handler for page messages whose name has no registered handler.
     */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /**
     * Runs the page handler registered under {@code handlerName} (or the page's default handler)
     * with {@code data}; the page's answer goes to {@code callBack}, which may be null. Nothing is
     * answered while the page has no bridge loaded.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callId = "native_" + (++lastCallId);
        if (callBack != null) {
            awaitedAnswers.put(callId, callBack);
        }
        evaluateJavascript("window.WebViewJavascriptBridge && window.WebViewJavascriptBridge._call("
                + quote(handlerName) + "," + quote(data) + "," + quote(callId) + ");", null);
    }

    /**
     * Delivers one message from the page: runs the handler registered under
     * {@code handlerName} (or the default handler) with {@code data}. When
     * {@code callbackId} is not empty, the handler's answer is sent to the page callback with that
     * id. Runs on the main thread; the page's messages are posted here.
     */
    public void onPageMessage(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handle(data == null ? "" : data, answer -> {
            if (callbackId != null && !callbackId.isEmpty()) {
                evaluateJavascript("window.WebViewJavascriptBridge._answer("
                        + quote(callbackId) + "," + quote(answer) + ");", null);
            }
        });
    }

    /**
     * Delivers the page's answer to the native call {@code callId} made by {@link #callHandler}.
     */
    public void onPageAnswer(String callId, String data) {
        CallBackFunction callBack = awaitedAnswers.remove(callId);
        if (callBack != null) {
            callBack.onCallBack(data);
        }
    }

    /** A JavaScript string literal holding {@code value} (null as the empty string). */
    private static String quote(String value) {
        return JSONObject.quote(value == null ? "" : value);
    }

    /**
     * The object the page script calls. WebView calls it on a background thread, so each call is
     * posted to the main thread, where handlers may touch views.
     */
    public final class NativeSide {

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            post(() -> onPageMessage(handlerName, data, callbackId));
        }

        @JavascriptInterface
        public void reply(final String callId, final String data) {
            post(() -> onPageAnswer(callId, data));
        }
    }
}
