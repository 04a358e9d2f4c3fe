/*
 * Full-screen host for XWebViewFragment. It passes the intent's data URI to the fragment as its
 * URL argument and shows the page title in the header. The back button closes the screen, and the
 * home button reloads the current page. A system back press first moves back through the WebView's
 * history and only then leaves the activity.
 */
package com.ralranix.support.webview

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import com.ralranix.support.basecompat.app.BaseActivity

class XWebViewActivity : BaseActivity() {

    private val xWebViewFragment = XWebViewFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_activity_webview)

        // The string template turns a missing intent URI into the text "null", and the fragment
        // then loads that as its URL.
        val url = "${intent.data}"
        val args = Bundle()
        args.putString(XWebViewFragment.URL, url)
        // The arguments must be set before the fragment is attached, because its onCreate reads
        // the URL from them.
        xWebViewFragment.arguments = args
        fragmentKit.replaceFragment(R.id.vg_webview_content,xWebViewFragment)

        // onReceivedTitle in the fragment drives this callback, which may pass "Blank" in place of
        // some page titles.
        xWebViewFragment.setOnTitleChange {
            findViewById<TextView>(R.id.tv_webview_title).text = it
        }

        findViewById<ImageButton>(R.id.btn_webview_back).setOnClickListener {
            finish()
        }
        findViewById<ImageButton>(R.id.btn_webview_home).setOnClickListener {
            xWebViewFragment.getWebView()?.reload()
        }
    }

    override fun onBackPressed() {
        // Before the fragment has created its WebView, this returns early, so a back press does
        // nothing at all.
        val webView = xWebViewFragment.getWebView() ?: return
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
