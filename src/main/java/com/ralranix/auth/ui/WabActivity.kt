package com.ralranix.auth.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralranix.auth.ui.databinding.AuthActivityWebBinding
import com.ralranix.support.basecompat.app.BaseActivity
import com.ralranix.support.webview.XWebViewFragment

/**
 * In-app browser for the agreement, the privacy policy and a poster's detail page: the support
 * kit's web view under a bar with a back button and the page's title.
 */
class WabActivity : BaseActivity() {

    private lateinit var binding: AuthActivityWebBinding
    private val webFragment = XWebViewFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuthActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        webFragment.arguments = Bundle().apply {
            putString(XWebViewFragment.URL, intent.getStringExtra(URL).orEmpty())
        }
        fragmentKit.replaceFragment(binding.flWeb.id, webFragment)
        webFragment.setOnTitleChange { binding.topBarTitle.text = it }
        binding.topBarBack.setOnClickListener { finish() }
    }

    override fun onBackPressed() {
        val webView = webFragment.getWebView()
        if (webView != null && webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        private const val URL = "url"

        fun getIntent(context: Context, url: String): Intent =
            Intent(context, WabActivity::class.java).putExtra(URL, url)
    }
}
