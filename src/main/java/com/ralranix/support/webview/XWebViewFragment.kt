/*
 * Shows a web page in an XWebView that it builds in code, loading the URL passed in its arguments
 * under the URL key. setUpWebView sets the WebView's settings and installs two clients. The chrome
 * client reports progress and titles, turns JS alerts and confirms into toasts, and handles file
 * choosers. The web client hands tel, sms and mailto links to other apps, drives the loading
 * spinner and syncs cookies. For uploads, a chooser callback is stored in uploadFile or
 * uploadFiles, a picker starts with FILE_CHOOSER_CODE, and uploadFile answers and clears the
 * callback from onActivityResult. The WebView is paused, resumed and destroyed along with the
 * fragment.
 */
package com.ralranix.support.webview

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ralranix.support.basecompat.app.BaseFragment
import com.ralranix.support.basecompat.kit.app.AppInfoUtils
import com.ralranix.support.basecompat.utils.LogUtil

import java.io.File

class XWebViewFragment : BaseFragment(){

    companion object {
        private const val TAG = "XWebViewFragment"
        /**
         * Argument key for the page URL. XWebViewActivity fills it from its intent data.
         */
        const val URL = "url"
        /**
         * Request code passed with the camera permission prompt that onShowFileChooser shows.
         */
        private const val PERMISSIONS_REQUEST_CODE_CAMERA_DO_NOTHING = 4
        /**
         * Request code for the upload chooser. onActivityResult sends this code on to uploadFile.
         */
        private const val FILE_CHOOSER_CODE = 3

        private const val SCAN_CODE = 2
    }

    /**
     * Set through setOnTitleChange and called from onReceivedTitle; while it is null, titles are
     * dropped.
     */
    private var titleChangeCallback:((String) -> Unit)? = null

    /**
     * Created in onViewCreated, so getWebView and onDestroyView check isInitialized before they
     * use it.
     */
    private lateinit var xWebView: XWebView

    /**
     * Callback from the single-file openFileChooser path. It is kept until uploadFile answers it,
     * then set back to null.
     */
    private var uploadFile: ValueCallback<Uri>? = null

    /**
     * Callback from onShowFileChooser that takes an array of Uris. It also stays pending until
     * uploadFile answers it.
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null

    /**
     * Filled in onCreate from the arguments and loaded in onViewCreated. It is empty when no URL
     * argument was given.
     */
    private var url = ""

    /**
     * Uri the camera writes the captured photo to.
     */
    private var captureUri: Uri? = null

    /**
     * Spins the loading icon. onPageStarted replaces it, and onPageFinished, onPause and
     * onDestroyView cancel it.
     */
    private var valueAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_fragment_webview)
        url = arguments?.getString(URL) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The WebView is created in code and added to the layout's container instead of being
        // inflated from XML.
        xWebView = XWebView(requireContext())
        view.findViewById<FrameLayout>(R.id.vg_web_view_fragment_content).addView(xWebView)
        // Settings and clients are applied before loadUrl so that the very first load already uses
        // them.
        setUpWebView(xWebView)
        LogUtil.d(TAG,"url=$url")
        xWebView.loadUrl(url)
    }

    fun setOnTitleChange(callback:((title:String) -> Unit)) {
        titleChangeCallback = callback
    }

    private fun setUpWebView(xWebView: XWebView) {
        xWebView.isScrollContainer = true
        val settings = xWebView.settings
        settings.apply {
            useWideViewPort = true
            allowFileAccess = true
            allowContentAccess = true
            loadWithOverviewMode = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From API 21 on, an HTTPS page may not load HTTP subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            setGeolocationEnabled(true)
            // Replaces the whole user agent with "com.ralranix.android.<SDK_INT>.<app version>",
            // for example "com.ralranix.android.29.<version>" on API 29.
            userAgentString =
                "com.ralranix.android.${Build.VERSION.SDK_INT}.${AppInfoUtils.getVersion(requireContext())}"
            val appCachePath = Environment.getRootDirectory().absolutePath + "/dorravia/cache/web"
            setAppCachePath(appCachePath)
            // LOAD_NO_CACHE makes each load skip the HTTP cache and fetch from the network.
            setCacheMode(WebSettings.LOAD_NO_CACHE)
            databaseEnabled = true
            domStorageEnabled = true
            setAppCacheEnabled(true)
            javaScriptEnabled = true
        }
        xWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Callbacks can arrive after the fragment has left its activity. Without this
                // check, requireView would throw.
                if (!isAdded) return
                requireView().findViewById<ProgressBar>(R.id.pb_webview_progress)
                    .progress = newProgress
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                if (!isAdded) return false
                // If any argument is null, returning false lets the WebView handle the alert its
                // default way.
                if (url == null || message == null || result == null) {
                    return false
                }
                LogUtil.d(TAG, message)
                // The alert text appears as a toast, and cancel lets the script go on. Returning
                // true stops the WebView from showing its own dialog.
                kit.showToast(message)
                result.cancel()
                return true
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                if (!isAdded) return false
                if (consoleMessage == null) return false
                LogUtil.d(TAG, consoleMessage.message())
                // Returning true marks the message as handled once it has been written to the log.
                return true
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                if (!isAdded) return false
                if (url == null || message == null || result == null) {
                    return false
                }
                // There is no real dialog: cancel makes the page's confirm() return false, so the
                // page always sees "Cancel".
                kit.showToast(message)
                result.cancel()
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (!isAdded) return
                if (title == null) return
                super.onReceivedTitle(view, title)
                // A title that contains "http", such as a raw URL, or the text "找不到网页" is shown as
                // "Blank"; every other title is passed through unchanged.
                if (title.contains("http") || title.contains("找不到网页")) {
                    titleChangeCallback?.invoke("Blank")
                } else {
                    titleChangeCallback?.invoke(title)
                }
            }

            override fun openFileChooser(
                callback: ValueCallback<Uri>?,
                acceptType: String?,
                capture: String?
            ) {
                if (!isAdded) return
                // Unlike onShowFileChooser, this older path opens the picker without checking
                // camera permission.
                uploadFile = callback
                openImageChooserActivity()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                if (!isAdded) return false
                val temActivity = activity?: return false
                val permission = Manifest.permission.CAMERA
                // Without camera permission, the code asks for it and returns false. The WebView
                // then treats the chooser as not shown, so the page must start the upload again
                // after the user grants it.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        temActivity,
                        arrayOf(permission),
                        PERMISSIONS_REQUEST_CODE_CAMERA_DO_NOTHING
                    )
                    // Without camera permission the chooser is not opened
                    return false
                }
                // This callback overwrites any earlier one that was still pending, and it waits
                // for onActivityResult to answer it.
                uploadFiles = filePathCallback
                openImageChooserActivity()
                return true
            }

            private fun openImageChooserActivity() {
                if (!isAdded) return
                // Starting the picker from the fragment sends the result to this fragment's
                // onActivityResult.
                startActivityForResult(createDefaultOpenableIntent(), FILE_CHOOSER_CODE)
            }

            private fun createDefaultOpenableIntent(): Intent {
                // Chooser offering the camera and the album, with a generic
                // OPENABLE content intent as the main target.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                // createCameraIntent runs here and sets captureUri as a side effect; uploadFile
                // later falls back to that Uri.
                val chooser = createChooserIntent(
                    createCameraIntent(),
                    getImageFromAlbum()
                )
                // The generic GET_CONTENT intent, which accepts any type, is the chooser's main
                // target, and the camera and album intents appear as extra initial choices.
                chooser.putExtra(Intent.EXTRA_INTENT, intent)
                return chooser
            }

            private fun createChooserIntent(vararg intents: Intent): Intent {
                val chooser = Intent(Intent.ACTION_CHOOSER)
                // The vararg array is stored as an Intent array extra, which is the form
                // EXTRA_INITIAL_INTENTS expects.
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)
                chooser.putExtra(
                    Intent.EXTRA_TITLE,
                    getString(R.string.webview_title_choose_your_file)
                )
                return chooser
            }

            private fun createCameraIntent(): Intent {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val xairDir = File(storageDir?.absolutePath + File.separator + "xair")
                xairDir.mkdirs()
                // The photo path is the current time in milliseconds plus ".jpg", placed in the
                // app's external Pictures directory.
                val mCameraFilePath = storageDir?.absolutePath + File.separator + System.currentTimeMillis() + ".jpg"
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    val files = File(mCameraFilePath)
                    if (!files.exists())
                        files.mkdir()
                    val values = ContentValues(1)
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, files.name)
                    // The insert can return null, and the camera intent then gets a null
                    // EXTRA_OUTPUT.
                    captureUri = activity?.application?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }else{
                    captureUri = Uri.fromFile(File(mCameraFilePath))
                }

                // The camera writes the photo to captureUri and usually returns no data Uri, which
                // is why uploadFile falls back to this field.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                return takePictureIntent

            }

            private fun getImageFromAlbum(): Intent {
                val galleryIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                galleryIntent.type = "image/*"
                return galleryIntent
            }
        }
        xWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (!isAdded) return false
                if (url == null) return false
                // These schemes go to an outside app, and returning true keeps the WebView from
                // loading them. If no app can handle the link, the stack trace is printed and the
                // link is still consumed.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                // Returning false lets the WebView load every other URL itself.
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (!isAdded) return
                requireView().findViewById<ProgressBar>(R.id.pb_webview_progress)
                    .visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.iv_fragment_webview_loading)
                    .visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.tv_fragment_webview_loading_message)
                    .visibility = View.VISIBLE

                // The old animator is cancelled first so that redirects, which start several
                // pages, do not stack spinners.
                valueAnimator?.cancel()
                valueAnimator = ObjectAnimator.ofFloat(0.0f, 360.0f)
                valueAnimator?.repeatMode =  ValueAnimator.RESTART
                // A repeat count of -1 (INFINITE) makes the icon keep turning from 0 to 360
                // degrees until onPageFinished or onPause cancels it.
                valueAnimator?.repeatCount = -1
                valueAnimator?.start()
                valueAnimator?.addUpdateListener {
                    if (!isAdded) return@addUpdateListener
                    // If the animated value is not a Float, the rotation falls back to 0.
                    requireView().findViewById<ImageView>(R.id.iv_fragment_webview_loading).rotation = it.animatedValue as? Float ?: 0.0f
                }

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (!isAdded) return
                valueAnimator?.cancel()
                requireView().findViewById<ProgressBar>(R.id.pb_webview_progress).visibility = View.GONE
                requireView().findViewById<View>(R.id.iv_fragment_webview_loading).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.tv_fragment_webview_loading_message).visibility =
                    View.GONE
                // createInstance must be called before getInstance. sync then writes the cookies
                // to storage after every finished page.
                CookieSyncManager.createInstance(requireContext())
                CookieSyncManager.getInstance().sync()
            }
        }
    }

    private fun openFileChooseProcess() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "test"), 555)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // SCAN_CODE goes to onScanCompleted and FILE_CHOOSER_CODE goes to uploadFile; any other
        // code goes to the superclass.
        when (requestCode) {
            SCAN_CODE -> {
                onScanCompleted(resultCode, data)
            }
            FILE_CHOOSER_CODE -> {
                uploadFile(resultCode, data, requestCode)
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onScanCompleted(resultCode: Int, data: Intent?) {

    }

    /**
     * On RESULT_OK, the single callback gets data.data, which may be null. The array callback gets
     * data.data, or captureUri when the camera returned no data. For example, after a camera shot
     * data is null, so the array holds the MediaStore Uri from createCameraIntent. On
     * RESULT_CANCELED, both callbacks get null so the page can open a chooser again. Any other
     * result code leaves both callbacks pending.
     */
    private fun uploadFile(resultCode: Int, data: Intent?, requestCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    FILE_CHOOSER_CODE -> {
                        if (uploadFile != null) {
                            val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                            uploadFile?.onReceiveValue(result)

                            uploadFile = null
                        }
                        if (uploadFiles != null) {
                            val result = (if (data == null || resultCode != Activity.RESULT_OK) null else data.data) ?: captureUri
                            // When there is neither a picked Uri nor a captured Uri, this returns
                            // without answering, and uploadFiles stays set.
                            if(result == null) return
                            val resultArray = kotlin.arrayOf(result)
                            uploadFiles?.onReceiveValue(resultArray)
                            uploadFiles = null
                        }
                    }

                }
            }
            Activity.RESULT_CANCELED -> {
                if (uploadFile != null) {
                    uploadFile?.onReceiveValue(null)
                    uploadFile = null
                }
                uploadFiles?.onReceiveValue(null)
                uploadFiles = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This lets the WebView resume its timers and scripts along with the fragment.
        xWebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Stops the spinner and pauses the WebView while the fragment is not in the foreground.
        valueAnimator?.cancel()
        xWebView.onPause()
    }

    override fun onDestroyView() {
        valueAnimator?.cancel()
        // The view may never have been created. The WebView is detached from its parent before
        // destroy so that the layout no longer holds it.
        if (::xWebView.isInitialized) {
            (xWebView.parent as? ViewGroup)?.removeView(xWebView)
            xWebView.destroy()
        }
        super.onDestroyView()
    }

    fun getWebView():WebView?{
        // Returns null until onViewCreated has run; XWebViewActivity relies on this for its reload
        // and back handling.
        return if (::xWebView.isInitialized) xWebView else null
    }
}
