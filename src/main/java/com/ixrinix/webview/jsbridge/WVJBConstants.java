/*
 * Fixed strings the JavaScript bridge code refers to by name, including its log tag and queue
 * markers.
 */
package com.ixrinix.webview.jsbridge;

public class WVJBConstants {
    public static final String TAG = "WebViewJavascriptBridge";
    public static final String SCHEME = "CustomScheme";
    public static final String INTERFACE = "WebViewJavascriptBridgeInterface";
    public static final String MESSAGE = "__WVJB_QUEUE_MESSAGE__";
    public static final String BRIDGE_LOADED = "__BRIDGE_LOADED__";
}
