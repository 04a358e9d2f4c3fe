package com.ixrinix.webview.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ixrinix.logger.Logger;

import vector.util.ConvertUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with the WebViewJavascriptBridge: native handlers the page calls by name, and page
 * handlers native code calls, each with an optional answer.
 * <p>
 * The page asks for CustomScheme://__BRIDGE_LOADED__, and {@link WVJBWebViewClient} has the page
 * side (assets/WebViewJavascriptBridge.js) injected. The page queues its messages and asks for
 * CustomScheme://__WVJB_QUEUE_MESSAGE__; native code then has the page hand the queue, as JSON, to
 * the interface WebViewJavascriptBridgeInterface. Native messages go to the page through
 * WebViewJavascriptBridge._handleMessageFromNative.
 */
public class WVJBWebView extends WebView {

    private static final String BRIDGE_JS = "WebViewJavascriptBridge.js";

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    private final Map<String, WVJBHandler> messageHandlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    /** Messages to the page sent before its side of the bridge is in; null once it is. */
    private List<WVJBMessage> startupMessageQueue = new ArrayList<>();
    private long uniqueId = 0;

    public WVJBWebView(Context context) {
        this(context, null);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new BridgeInterface(), WVJBConstants.INTERFACE);
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        if (handlerName != null && handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback responseCallback) {
        WVJBMessage message = new WVJBMessage();
        message.handlerName = handlerName;
        message.data = data;
        if (responseCallback != null) {
            message.callbackId = "java_cb_" + (++uniqueId);
            responseCallbacks.put(message.callbackId, responseCallback);
        }
        queueMessage(message);
    }

    /** CustomScheme://__BRIDGE_LOADED__: puts the page side in and sends what waited for it. */
    void injectBridge() {
        try (InputStream in = getContext().getAssets().open(BRIDGE_JS)) {
            evaluateJavascript(ConvertUtil.INSTANCE.toString(in), null);
        } catch (Exception e) {
            Logger.e("WVJB: no " + BRIDGE_JS + ": " + e);
            return;
        }
        List<WVJBMessage> waiting = startupMessageQueue;
        startupMessageQueue = null;
        if (waiting != null) {
            for (WVJBMessage message : waiting) {
                dispatchMessage(message);
            }
        }
    }

    /** CustomScheme://__WVJB_QUEUE_MESSAGE__: asks the page for its queued messages. */
    void flushMessageQueue() {
        evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", null);
    }

    private void queueMessage(WVJBMessage message) {
        if (startupMessageQueue != null) {
            startupMessageQueue.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(WVJBMessage message) {
        try {
            JSONObject json = new JSONObject();
            json.putOpt("handlerName", message.handlerName);
            json.putOpt("data", message.data);
            json.putOpt("callbackId", message.callbackId);
            json.putOpt("responseId", message.responseId);
            json.putOpt("responseData", message.responseData);
            evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative("
                    + JSONObject.quote(json.toString()) + ");", null);
        } catch (JSONException e) {
            Logger.e("WVJB: can't send " + message.handlerName + ": " + e);
        }
    }

    /** The page's queue, a JSON array of messages, on the main thread. */
    private void handleMessages(String queue) {
        JSONArray messages;
        try {
            messages = new JSONArray(queue);
        } catch (JSONException e) {
            Logger.e("WVJB: bad queue " + queue);
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject json = messages.optJSONObject(i);
            if (json == null) {
                continue;
            }
            WVJBMessage message = new WVJBMessage();
            message.handlerName = json.optString("handlerName", null);
            message.data = json.opt("data");
            message.callbackId = json.optString("callbackId", null);
            message.responseId = json.optString("responseId", null);
            message.responseData = json.opt("responseData");
            handleMessage(message);
        }
    }

    private void handleMessage(final WVJBMessage message) {
        if (message.responseId != null) {
            WVJBResponseCallback callback = responseCallbacks.remove(message.responseId);
            if (callback != null) {
                callback.callback(message.responseData);
            }
            return;
        }
        WVJBHandler handler = messageHandlers.get(message.handlerName);
        if (handler == null) {
            Logger.w("WVJB: no handler for " + message.handlerName);
            return;
        }
        // The page gets an answer only where it asked for one (sent a callbackId).
        handler.request(message.data, data -> {
            if (message.callbackId != null) {
                WVJBMessage response = new WVJBMessage();
                response.responseId = message.callbackId;
                response.responseData = data;
                queueMessage(response);
            }
        });
    }

    /** Called by the page on WebView's JavaBridge thread. */
    public class BridgeInterface {
        @JavascriptInterface
        public void notice(final String queue) {
            post(() -> handleMessages(queue));
        }
    }
}
