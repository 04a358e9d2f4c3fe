package com.ralranix.support.webview

import android.content.Context

import com.tencent.smtt.sdk.WebView

/**
 * The X5 web view that XWebViewFragment builds in code.
 */
class XWebView(context: Context) : WebView(context)
