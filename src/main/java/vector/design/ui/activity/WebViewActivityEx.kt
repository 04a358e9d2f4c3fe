/*
 * An abstract activity base that builds or reuses a WebView, places it in the layout's container
 * and hands it to a WebHostImpl together with the progress bar, options, view model and this
 * activity as listener. Calls come in through initViews, which ends by calling the subclass's
 * onLoadStart. Navigation and URL loading are forwarded to webHost. File-upload requests start an
 * activity for result, and the result goes back to the view model. On destroy, the WebView is
 * detached from its container before onBeforeDestroy tears it down.
 */
package vector.design.ui.activity

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import vector.R
import vector.appContext
import vector.design.ui.WebActionListener
import vector.design.ui.WebHostImpl
import vector.design.ui.WebHostInitializer
import vector.design.ui.WebViewHost
import vector.design.ui.webView.WebOption
import vector.design.viewModel.WebUploadIntent
import vector.design.viewModel.WebViewModelEx
import vector.util.AudioModeManager
import vector.util.view.ViewUtil

/**
 * WebView Activity for project
 */
abstract class WebViewActivityEx<VM : WebViewModelEx> : ActivityEx<VM>(), WebViewHost, WebActionListener {

    private lateinit var webViewContainer: ViewGroup

    lateinit var webView: WebView

    private lateinit var progressBar: ProgressBar

    private val webHost = WebHostImpl()

    override val layoutId: Int get() = R.layout.activity_web_view_ex

    override fun initViews() {
        // A subclass that assigns webView before initViews keeps its own instance. Otherwise a new
        // one is created here.
        if (!::webView.isInitialized) {
            webView = generateWebView()
        }
        webViewContainer = findViewById(R.id.layout_web_view_container)
        webViewContainer.addView(webView)
        progressBar = findViewById(R.id.web_view_ex_progress_bar)
        // The host gets its initializer before onLoadStart, so any loadUrl issued there goes to an
        // initialized webHost.
        initWebHost(WebHostInitializer.build {
            webView = this@WebViewActivityEx.webView
            bar = progressBar
            option = this@WebViewActivityEx.getOption()
            viewModel = vm
            listener = this@WebViewActivityEx
        })
        onLoadStart()
    }

    override fun onResume() {
        super.onResume()
        AudioModeManager.instance.playOtherResume()
    }

    override fun onPause() {
        super.onPause()
        AudioModeManager.instance.playOtherPause()
    }

    /**
     * Read once in initViews. The default builds an empty option set, and subclasses override it
     * to configure the host.
     */
    open fun getOption(): WebOption = WebOption.build {

    }

    /**
     * super runs first, then every result is passed to vm, including the one for the request code
     * sent by onWebUpload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        vm.onResultData(requestCode, resultCode, data)
    }

    abstract fun onLoadStart()

    override fun onReceivedWebTitle(h5Title: String) {
    }

    /**
     * The upload intent's own code is the request code, so its result comes back through
     * onActivityResult to vm.onResultData.
     */
    override fun onWebUpload(uploadIntent: WebUploadIntent) {
        startActivityForResult(uploadIntent.intent, uploadIntent.code)
    }

    override fun onDestroy() {
        // The view is removed only when its parent is this activity's container. A WebView moved
        // to another parent is left there.
        val parent = webView.parent
        if (parent != null && parent is ViewGroup) {
            if (webViewContainer == parent) {
                parent.removeView(webView)
            }
        }
        onBeforeDestroy()
        super.onDestroy()
    }

    /**
     * Overrides that skip super leave the WebView undestroyed.
     */
    open fun onBeforeDestroy() {
        ViewUtil.destroyWebView(webView)
    }

    /**
     * Built with appContext rather than the activity, and sized to fill the container.
     */
    private fun generateWebView(): WebView {
        return WebView(appContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * These WebViewHost members forward to webHost, which receives its initializer in initViews.
     */
    override fun canGoBack(): Boolean {
        return webHost.canGoBack()
    }

    override fun canGoForward(): Boolean {
        return webHost.canGoForward()
    }

    override fun goBack() {
        webHost.goBack()
    }

    override fun goForward() {
        webHost.goForward()
    }

    override fun initWebHost(initializer: WebHostInitializer) {
        webHost.initWebHost(initializer)
    }

    override fun loadUrl(url: String) {
        webHost.loadUrl(url)
    }

    override fun loadUrl(url: String, headers: MutableMap<String, String>) {
        webHost.loadUrl(url, headers)
    }
}
