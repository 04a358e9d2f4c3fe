package vector.design.ui.webView

import android.annotation.SuppressLint
import android.webkit.WebSettings

/**
 * The WebView settings a web screen asks for; apply() writes them to a WebView's settings.
 */
class WebOption private constructor() {
    var javaScriptEnabled = true
    var domStorageEnabled = true
    var supportZoom = false
    var useWideViewPort = true
    var loadWithOverviewMode = true
    var cacheMode = WebSettings.LOAD_DEFAULT
    /** Appended to the WebView's own user agent when set. */
    var userAgentSuffix: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun apply(settings: WebSettings) {
        settings.javaScriptEnabled = javaScriptEnabled
        settings.domStorageEnabled = domStorageEnabled
        settings.setSupportZoom(supportZoom)
        settings.builtInZoomControls = supportZoom
        settings.displayZoomControls = false
        settings.useWideViewPort = useWideViewPort
        settings.loadWithOverviewMode = loadWithOverviewMode
        settings.cacheMode = cacheMode
        userAgentSuffix?.let { settings.userAgentString = "${settings.userAgentString} $it" }
    }

    companion object {
        fun build(block: WebOption.() -> Unit): WebOption = WebOption().apply(block)
    }
}
