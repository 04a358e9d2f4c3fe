/*
 * Shows a web page in a WebView whose address arrives as an intent extra set by goToWeb, keeping a
 * loading dialog up from the start of the load until the first page finishes. The page talks back
 * through a JavaScript object registered as "android": it can close this activity or ask for the
 * status bar height, which is pushed back by calling the page's statusBarHeight function. Back
 * presses walk the WebView history before leaving the activity.
 */
package com.ralranix.auth.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils
import com.ralranix.auth.ui.databinding.AuthActivityWebH5Binding
import com.ralranix.auth.ui.dialog.DialogLoading

class WebH5Activity:AppCompatActivity() {
    private lateinit var binding: AuthActivityWebH5Binding
    private var loading: DialogLoading? = null
    companion object{
        private const val URL = "webUrl"
        fun goToWeb(activity: Activity, webUrl: String){
            val intent = Intent(activity, WebH5Activity::class.java)
            intent.putExtra(URL, webUrl)
            activity.startActivity(intent)
        }
    }
    private fun showLoading() {
        if (loading == null) {
            loading = DialogLoading.newInstance()
        }
        loading?.show(this.supportFragmentManager, "LOADING")
    }

    private fun dismissLoading() {
        // The dialog is dismissed only if it is attached, and state loss is allowed so a late
        // page-finish callback after onSaveInstanceState does not throw.
        loading?.takeIf { it.isAdded }
            ?.dismissAllowingStateLoss()
        // Clearing the reference makes the next showLoading build a fresh dialog.
        this.loading = null
    }

    interface IJavascriptCallback{
        fun goAppBack()
        fun onLogin()
        fun getStatusBarHeight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true)
        super.onCreate(savedInstanceState)
        binding = AuthActivityWebH5Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read once here and captured by the JavaScript callback below, so the page always gets
        // the value from creation time.
        val height = BarUtils.getStatusBarHeight()
        // A missing extra becomes an empty string rather than null, so loadUrl below still gets a
        // non-null argument.
        val url = intent.getStringExtra(URL).orEmpty()
        showLoading()
        binding.web.apply {
            settings.textZoom = 100
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            //若web端需要显示图片
            settings.loadsImagesAutomatically = true
            settings.blockNetworkImage = false
            //WebView内容访问设置
            settings.allowContentAccess = true
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            // Appends an app marker to the default user agent, so every request from this WebView
            // carries it.
            settings.userAgentString = settings.userAgentString + ";com.ralranix.agri.android"
            settings.databaseEnabled = true
            webViewClient = object:WebViewClient(){
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    dismissLoading()
                }
            }
            // Methods marked with JavascriptInterface are called from the page as
            // android.goAppBack(), android.onLogin() and android.getStatusBarHeight(); they run on
            // a WebView background thread, not the UI thread.
            addJavascriptInterface(object : IJavascriptCallback {
                @JavascriptInterface
                override fun goAppBack() {
                    this@WebH5Activity.finish()
                }

                @JavascriptInterface
                override fun onLogin() {
                    this@WebH5Activity.finish()
                }

                @JavascriptInterface
                override fun getStatusBarHeight() {
                    // loadUrl must run on the UI thread, hence the hop; with a height of 63 the
                    // page runs statusBarHeight('63'), so the value arrives as a string.
                    this@WebH5Activity.runOnUiThread {
                        this@apply.loadUrl("javascript:statusBarHeight('"+height+"')")
                    }
                }

            }, "android")
        }

        binding.web.loadUrl(url)
    }

    override fun onBackPressed() {
        if (binding.web.canGoBack()){
            binding.web.goBack()
        }else{
            super.onBackPressed()
        }
    }

}
