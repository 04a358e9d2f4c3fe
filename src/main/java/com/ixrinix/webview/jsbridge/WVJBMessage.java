package com.ixrinix.webview.jsbridge;

/**
 * Plain mutable holder for one bridge message's ids and payloads.
 */
public class WVJBMessage {
    public Object data;
    public String handlerName;
    public String callbackId;
    public String responseId;
    public Object responseData;
}
