/*
 * Checks that a WebViewActivityEx subclass loads a page from the app's assets when loading starts,
 * passes the page title it receives on to onReceivedWebTitle, and turns down geolocation prompts.
 * The test acts through Robolectric's WebView shadow, calling the chrome client directly instead
 * of rendering the page.
 */
package vector.design.ui

import android.os.Looper
import android.webkit.GeolocationPermissions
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
    /**
     * Called when loading starts; the test expects this URL to be the WebView's last loaded one
     * right after setup.
     */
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

        // A page asking for the location gets none, and no answer is kept for it.
        var answer: Pair<Boolean, Boolean>? = null
        // The callback records allow and retain, so the expected false to false means the origin
        // is refused and the refusal is not remembered.
        web.webChromeClient!!.onGeolocationPermissionsShowPrompt("https://maps.example", object : GeolocationPermissions.Callback {
            override fun invoke(origin: String?, allow: Boolean, retain: Boolean) { answer = allow to retain }
        })
        assertEquals(false to false, answer)
    }
}
