/*
 * Holds the path string that names the web-view service.
 */
package com.ixrinix.webview

object WebViewConst {
    const val WEB_VIEW_SERVICE = "/webview/service"
}
