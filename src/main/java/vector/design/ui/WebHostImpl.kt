/*
 * Binds one WebView to a web screen. initWebHost stores the view, applies its settings and, when
 * there is a view model, takes its chrome client and relays progress, title and uploads to the bar
 * and the listener through LiveData observed on the listener's lifecycle. Every later call goes
 * through the stored view. Before initWebHost, loading and navigation calls do nothing and the
 * can-go checks return false.
 */
package vector.design.ui

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner

/**
 * Drives a WebView for a web screen: applies its options, takes the view model's chrome client
 * and passes progress, title and upload requests on to the bar and the listener.
 */
class WebHostImpl : WebViewHost {

    private var webView: WebView? = null

    override fun initWebHost(initializer: WebHostInitializer) {
        // A missing WebView fails fast with IllegalArgumentException.
        val web = requireNotNull(initializer.webView) { "the web host needs a WebView" }
        webView = web
        initializer.option?.apply(web.settings)
        // A plain WebViewClient makes the WebView load links itself instead of handing them to
        // another app.
        web.webViewClient = WebViewClient()
        // The lifecycle observer is added only when the listener is also a LifecycleOwner.
        val owner = initializer.listener as? LifecycleOwner
        owner?.lifecycle?.addObserver(WebLifecycle(web))
        // Without a view model there is no chrome client and no relayed progress, title or
        // uploads.
        val vm = initializer.viewModel ?: return
        web.webChromeClient = vm.webChromeClient
        vm.webProgress.observe(owner) { progress ->
            initializer.bar?.apply {
                this.progress = progress
                // For example, progress 40 shows the bar and progress 100 hides it.
                visibility = if (progress < 100) View.VISIBLE else View.GONE
            }
        }
        vm.webTitle.observe(owner) { initializer.listener?.onReceivedWebTitle(it) }
        vm.webUpload.observe(owner) { initializer.listener?.onWebUpload(it) }
    }

    override fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    override fun loadUrl(url: String, headers: MutableMap<String, String>) {
        webView?.loadUrl(url, headers)
    }

    override fun canGoBack(): Boolean = webView?.canGoBack() ?: false

    override fun goBack() {
        webView?.goBack()
    }

    override fun canGoForward(): Boolean = webView?.canGoForward() ?: false

    override fun goForward() {
        webView?.goForward()
    }
}
