package com.ixrinix.webview.jsbridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

/**
 * Takes the bridge's CustomScheme:// requests for {@link WVJBWebView} and passes every other
 * request on. The web view may hand the URL with its scheme and host in lower case.
 */
public class WVJBWebViewClient extends WebViewClient {

    private final WVJBWebView mWebView;

    public WVJBWebViewClient(WVJBWebView webView) {
        mWebView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleBridgeUrl(url) || super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleBridgeUrl(request.getUrl().toString()) || super.shouldOverrideUrlLoading(view, request);
    }

    private boolean handleBridgeUrl(String url) {
        String prefix = WVJBConstants.SCHEME + "://";
        if (url == null || !url.regionMatches(true, 0, prefix, 0, prefix.length())) {
            return false;
        }
        String name = url.substring(prefix.length()).toUpperCase(Locale.ROOT);
        if (name.startsWith(WVJBConstants.BRIDGE_LOADED)) {
            mWebView.injectBridge();
        } else if (name.startsWith(WVJBConstants.MESSAGE)) {
            mWebView.flushMessageQueue();
        }
        return true;
    }
}
