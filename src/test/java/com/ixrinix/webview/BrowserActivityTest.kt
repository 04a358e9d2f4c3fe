/*
 * Opens BrowserActivity through newIntent with a URL whose __title and __refresh query parameters
 * set up the toolbar. The tests then drive the web view's clients and the JS bridge by hand
 * through Robolectric's WebView shadow. Each test builds its own activity with open() and idles
 * the main looper, because dialogs, toasts and bridge replies arrive there. Messages native code
 * sends to the page are read from the last evaluated JavaScript, and sentToPage parses the JSON
 * argument of the _handleMessageFromNative call.
 */
package com.ixrinix.webview

import android.app.Activity
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.view.KeyEvent
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixrinix.webview.jsbridge.WVJBWebView
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric's WebView loads no page and runs no script: the tests play the page. They call the
 * clients the fragment set, and hand bridge messages to the web view's JS interface as the page
 * script (assets/WebViewJavascriptBridge.js) does.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {

    /**
     * __title is URL-encoded and shows decoded in the toolbar; __refresh=1 makes the refresh
     * button visible.
     */
    private val url = "http://localhost:8080/h5/news.html?__title=Farm%20news&__refresh=1"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(url: String = this.url): BrowserActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, BrowserActivity.newIntent(app, url))
            .setup().get()
        idle()
        return activity
    }

    private fun back(activity: BrowserActivity) {
        // Goes through dispatchKeyEvent, so the activity's own key handling sees the back press.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun loadsTheUrlUnderItsTitleShowsThePageTitleAndGoesBack() {
        val activity = open()
        val web = activity.findViewById<WVJBWebView>(R.id.webview)
        val shadow = shadowOf(web)
        val title = activity.findViewById<TextView>(R.id.h5_toolbar_title)
        assertEquals(url, shadow.lastLoadedUrl)
        assertEquals("Farm news", title.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.h5_toolbar_refresh_img).visibility)

        // The page's own title shows once the page has loaded.
        shadow.webChromeClient.onReceivedTitle(web, "Field report")
        // A received title is held back until progress reaches 100.
        assertEquals("Farm news", title.text.toString())
        shadow.webChromeClient.onProgressChanged(web, 100)
        assertEquals("Field report", title.text.toString())

        @Suppress("DEPRECATION")
        shadow.webViewClient.onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", url)
        assertTrue(shadow.lastLoadedUrl.startsWith("file:///android_asset/webview_load_fail.html?ref=http"))
        shadow.webViewClient.onPageFinished(web, url)

        shadow.setCanGoBack(true)
        back(activity)
        // With history in the web view, the first back goes back in the page instead of closing
        // the activity.
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(activity.isFinishing)
        // A second press right after closes the page.
        back(activity)
        // The second press closes without calling goBack again, even though canGoBack is still
        // true.
        assertEquals(1, shadow.goBackInvocations)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyParamInTheUrlLeavesTheTitleBarParamsInForce() {
        // The empty from= parameter comes before the toolbar parameters and must not stop them
        // being read.
        val activity = open("http://localhost:8080/h5/news.html?from=&__title=Farm%20news&__refresh=1")
        assertEquals("Farm news", activity.findViewById<TextView>(R.id.h5_toolbar_title).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.h5_toolbar_refresh_img).visibility)
    }

    @Test
    fun startOpensTheUrlGivenAndWithNoUrlTheScreenSaysSoAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        BrowserActivity.start(caller, url)
        // start puts the URL under BrowserFragment.URL_KEY in the intent it launches.
        assertEquals(url, shadowOf(caller).nextStartedActivity.getStringExtra(BrowserFragment.URL_KEY))

        // With an empty URL, setup shows the not-found toast and finishes the activity.
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, BrowserActivity.newIntent(app, ""))
            .setup().get()
        assertEquals(app.getString(R.string.h5_page_not_found), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anSslErrorIsRefusedWhicheverButtonIsTapped() {
        val activity = open()
        val web = activity.findViewById<WVJBWebView>(R.id.webview)
        val answers = mutableListOf<String>()
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }
        val certificate = SslCertificate("localhost", "Test CA", "2020-01-01", "2021-01-01")
        val client = shadowOf(web).webViewClient
        // Each pass raises an expired-certificate error and taps one of the two buttons of the
        // dialog it shows; both must end in cancel and never proceed.
        for (button in listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE)) {
            client.onReceivedSslError(web, handler, SslError(SslError.SSL_EXPIRED, certificate, url))
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            idle()
        }
        assertEquals(listOf("cancel", "cancel"), answers)
        // nor does a secure page load plain-http content
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
    }

    @Test
    fun aPageGetsTheLocationOnlyWhenTheUserAllowsIt() {
        val activity = open()
        val web = activity.findViewById<WVJBWebView>(R.id.webview)
        val answers = mutableListOf<Pair<Boolean, Boolean>>()
        val callback = GeolocationPermissions.Callback { _, allow, retain -> answers += allow to retain }
        // asked is the loop index, so before the nth prompt is answered exactly n answers exist.
        listOf(AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE, null).forEachIndexed { asked, button ->
            shadowOf(web).webChromeClient.onGeolocationPermissionsShowPrompt("https://maps.example", callback)
            idle()
            // nothing is answered before the user taps
            assertEquals(asked, answers.size)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // with no button, the user closes the dialog with back
            if (button == null) dialog.cancel() else dialog.getButton(button).performClick()
            idle()
        }
        // Deny, allow and back give these answers: only allow grants access, and retain is false
        // every time, so no choice is remembered.
        assertEquals(listOf(false to false, true to false, false to false), answers)
    }

    @Test
    fun aConfirmClosedWithBackIsCancelledAndALinkNoAppOpensIsIgnored() {
        val activity = open()
        val web = activity.findViewById<WVJBWebView>(R.id.webview)
        // The shadow of this empty JsResult records whether it was confirmed or cancelled.
        val result = JsResult { }
        // true means the fragment handles the confirm with its own dialog, which back then
        // cancels.
        assertTrue(shadowOf(web).webChromeClient.onJsConfirm(web, url, "Delete this field?", result))
        idle()
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertTrue(shadowOf(result).wasCancelled())

        // no app here handles mail, so the link does nothing, and the page stays
        shadowOf(activity.application).checkActivities(true)
        // true means the web view does not load the mailto link itself, and the failed start
        // neither crashes nor finishes the activity.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mailto:farm@example.com"))
        assertFalse(activity.isFinishing)
    }

    /** The message that native code sent into the page with the last script it ran. */
    private fun sentToPage(script: String): JSONObject {
        assertTrue(script, script.startsWith("WebViewJavascriptBridge._handleMessageFromNative("))
        // The argument is a JSON string literal: JSONTokener reads it as a String, which is then
        // parsed as the message object.
        val text = JSONTokener(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))).nextValue()
        return JSONObject(text as String)
    }

    @Test
    fun bridgeMessagesFromThePageReachTheirHandlersAndAreAnswered() {
        val activity = open()
        val web = activity.findViewById<WVJBWebView>(R.id.webview)
        val shadow = shadowOf(web)
        val client = shadow.webViewClient

        // The page asks for the bridge; the web view puts the page side in.
        assertTrue(client.shouldOverrideUrlLoading(web, "customscheme://__bridge_loaded__"))
        assertTrue(shadow.lastEvaluatedJavascript.contains("window.WebViewJavascriptBridge = bridge"))

        fun pageSends(vararg messages: String) {
            // The queue signal makes the web view call _fetchQueue; the page's reply is played by
            // calling notice on the JS interface with a JSON array of messages.
            assertTrue(client.shouldOverrideUrlLoading(web, "CustomScheme://__WVJB_QUEUE_MESSAGE__"))
            assertEquals("WebViewJavascriptBridge._fetchQueue();", shadow.lastEvaluatedJavascript)
            val bridge = shadow.getJavascriptInterface("WebViewJavascriptBridgeInterface")
            // notice is found by reflection because the test does not know the interface object's
            // type.
            bridge.javaClass.getMethod("notice", String::class.java)
                .invoke(bridge, messages.joinToString(",", "[", "]"))
            idle()
        }

        // A set and a get in one batch: the get's reply holds the value the set stored, so the
        // messages are handled in order.
        pageSends(
            """{"handlerName":"setH5Value","data":{"key":"field","value":"F-12"},"callbackId":"js_cb_1"}""",
            """{"handlerName":"getH5Value","data":{"key":"field"},"callbackId":"js_cb_2"}"""
        )
        val answer = sentToPage(shadow.lastEvaluatedJavascript)
        // The reply carries the caller's callbackId as responseId, and the value sits under
        // responseData.body.
        assertEquals("js_cb_2", answer.getString("responseId"))
        assertEquals("F-12", answer.getJSONObject("responseData").getJSONObject("body").getString("value"))

        // Without a callbackId, setHeader only changes the toolbar and gets no reply.
        pageSends("""{"handlerName":"setHeader","data":{"title":"Harvest","visible":1}}""")
        assertEquals("Harvest", activity.findViewById<TextView>(R.id.h5_toolbar_title).text.toString())

        // Native code calls a handler of the page, and the page answers.
        val fragment = activity.supportFragmentManager.fragments.single() as BrowserFragment
        var answered: Any? = null
        // The native call is sent with a generated callbackId, and the page answers by sending
        // that id back as responseId.
        fragment.callWebViewHandler("fieldSelected", JSONObject().put("id", 12)) { answered = it }
        val call = sentToPage(shadow.lastEvaluatedJavascript)
        assertEquals("fieldSelected", call.getString("handlerName"))
        assertEquals(12, call.getJSONObject("data").getInt("id"))
        pageSends("""{"responseId":"${call.getString("callbackId")}","responseData":{"ok":true}}""")
        assertTrue((answered as JSONObject).getBoolean("ok"))

        // The close handler finishes the activity.
        pageSends("""{"handlerName":"close"}""")
        assertTrue(activity.isFinishing)
    }
}
