/*
 * Holds the web view, progress bar, view model, options and listener that are passed to
 * WebViewHost.initWebHost.
 */
package vector.design.ui

import android.webkit.WebView
import android.widget.ProgressBar
import vector.design.ui.webView.WebOption
import vector.design.viewModel.WebViewModelEx

class WebHostInitializer private constructor() {
    companion object {
        /**
         * Sole way to create one, since the constructor is private; any field the block leaves
         * unset stays null.
         */
        fun build(init: WebHostInitializer.() -> Unit): WebHostInitializer {
            return WebHostInitializer().apply(init)
        }
    }

    var viewModel: WebViewModelEx? = null
    var webView: WebView? = null
    var bar: ProgressBar? = null
    var option: WebOption? = null
    var listener: WebActionListener? = null
}
