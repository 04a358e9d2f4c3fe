package vector.util.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import vector.appContext

object ViewUtil {
    /**
     * Takes the WebView out of its parent and releases it.
     */
    fun destroyWebView(webView: WebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.removeAllViews()
        webView.destroy()
    }

    /**
     * An empty view heightPx tall.
     */
    fun inflateSpaceViewPx(heightPx: Int): View = View(appContext).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
    }
}
