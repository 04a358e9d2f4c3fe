package com.ralranix.support.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.smtt.sdk.ValueCallback
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * No X5 core is installed under Robolectric (TBS reports load error 404 for app_tbs_64/core_share),
 * so the TBS web view wraps a system WebView, which Robolectric shadows. The tests play the engine
 * by calling the fragment's own TBS clients. They skip TBS's system-client wrappers on purpose: the
 * wrapper's onPageFinished starts TBS's core download check, which would query Tencent's servers.
 */
@RunWith(RobolectricTestRunner::class)
class XWebViewActivityTest {

    private val url = "http://localhost:8080/fields/report.html"
    private lateinit var controller: ActivityController<XWebViewActivity>
    private val activity get() = controller.get()
    private lateinit var x5: com.tencent.smtt.sdk.WebView

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): WebView {
        val intent = Intent(RuntimeEnvironment.getApplication(), XWebViewActivity::class.java)
            .setData(Uri.parse(url))
        controller = Robolectric.buildActivity(XWebViewActivity::class.java, intent).setup()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("XWebViewFragment") as XWebViewFragment
        x5 = fragment.getWebView()!!
        return x5.view as WebView
    }

    @Test
    fun loadsTheUrlShowsTheTitleAndGoesBackThroughHistory() {
        val web = open()
        val shadow = shadowOf(web)
        assertEquals(url, shadow.lastLoadedUrl)

        val loading = activity.findViewById<View>(R.id.iv_fragment_webview_loading)
        x5.webViewClient.onPageStarted(x5, url, null)
        assertEquals(View.VISIBLE, loading.visibility)
        x5.webChromeClient.onProgressChanged(x5, 60)
        assertEquals(60, activity.findViewById<ProgressBar>(R.id.pb_webview_progress).progress)
        x5.webViewClient.onPageFinished(x5, url)
        assertEquals(View.GONE, loading.visibility)
        x5.webChromeClient.onReceivedTitle(x5, "Field report")
        assertEquals("Field report", activity.findViewById<TextView>(R.id.tv_webview_title).text)

        // Coming back to the screen (as from the file chooser) keeps the page the user moved to.
        web.loadUrl("http://localhost:8080/fields/7.html")
        controller.pause().resume()
        assertEquals("http://localhost:8080/fields/7.html", shadow.lastLoadedUrl)

        shadow.setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(activity.isFinishing)
        activity.findViewById<ImageButton>(R.id.btn_webview_home).performClick()
        assertEquals(1, shadow.reloadInvocations)
        shadow.setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun handsTheChosenFileBackToThePage() {
        open()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        fun choose(resultCode: Int, data: Intent?): Array<Uri>? {
            var chosen: Array<Uri>? = arrayOf()
            val callback = ValueCallback<Array<Uri>> { chosen = it }
            assertTrue(x5.webChromeClient.onShowFileChooser(x5, callback, null))
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
            shadowOf(activity).receiveResult(request.intent, resultCode, data)
            idle()
            return chosen
        }

        val photo = Uri.parse("content://media/external/images/media/12")
        assertArrayEquals(arrayOf(photo), choose(Activity.RESULT_OK, Intent().setData(photo)))
        assertNull(choose(Activity.RESULT_CANCELED, null))
        // The camera answers with no data: the photo is at the uri the fragment handed it.
        assertNotNull(choose(Activity.RESULT_OK, null)!!.single())
    }
}
