package vector.design.ui

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vector.design.ui.activity.WebViewActivityEx
import vector.design.viewModel.WebViewModelEx

class PageVM : WebViewModelEx()

class PageActivity : WebViewActivityEx<PageVM>() {
    var title: String? = null
    override fun onLoadStart() {
        loadUrl(PAGE)
    }
    override fun onReceivedWebTitle(h5Title: String) {
        title = h5Title
    }

    companion object {
        const val PAGE = "file:///android_asset/farm.html"
    }
}

@RunWith(RobolectricTestRunner::class)
class WebViewActivityExTest {

    @Test
    fun loadsThePageAndReportsItsTitle() {
        val activity = Robolectric.buildActivity(PageActivity::class.java).setup().get()
        val web = shadowOf(activity.webView)
        assertEquals(PageActivity.PAGE, web.lastLoadedUrl)

        // The page's title comes to the chrome client that the view model gave the WebView.
        web.webChromeClient!!.onReceivedTitle(activity.webView, "Farm plots")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Farm plots", activity.title)
    }
}
