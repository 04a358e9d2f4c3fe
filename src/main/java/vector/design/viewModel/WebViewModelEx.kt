/*
 * A base view model that turns a WebView's chrome callbacks into observable Live values and routes
 * page file uploads through an Activity chooser. init builds the WebChromeClient, which reports
 * progress and titles through webProgress, webTitle, webLoadStart and webLoadFinish. When the page
 * asks for a file, its callback is stored and a WebUploadIntent with a request code is posted on
 * webUpload. The host must launch that intent and pass the Activity result to onResultData, which
 * answers and clears the stored callback.
 */
package vector.design.viewModel

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.gson.Gson
import java.io.File
import live.Live
import vector.getAppContext

abstract class WebViewModelEx : ViewModelEx() {

    /**
     * Set only in init, so reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var webChromeClient : WebChromeClient
    /**
     * Progress from the previous report, kept so that a report following a 100 can be read as the
     * start of a new load.
     */
    var lastProgress = 0
    internal val webProgress = Live<Int>()
    internal val webTitle = Live<String>()
    val webLoadFinish = Live<Boolean>()
    val webLoadStart = Live<Boolean>()
    internal val webUpload = Live<WebUploadIntent>()
    /**
     * One pending callback per chooser variant; a new request replaces the stored one.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessages: ValueCallback<Array<Uri>>? = null

    override fun init() {
        super.init()
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Trace: a load reports 30, then 100, so webLoadFinish fires; the next load
                // reports 10 and, because lastProgress is 100, webLoadStart fires. The first load
                // never fires webLoadStart, since lastProgress starts at 0.
                if(lastProgress == 100)
                    webLoadStart.value = true
                lastProgress = newProgress
                webProgress.value = newProgress
                if(newProgress == 100)
                    webLoadFinish.value = true
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                webTitle.value = title
            }

            @JavascriptInterface
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>,
                                acceptType: String, capture: String) {
                // All three openFileChooser overloads ignore acceptType and capture, and always
                // request images.
                updateFile(uploadMsg)
            }

            @JavascriptInterface
            fun openFileChooser(uploadMsg: ValueCallback<Uri>,
                                acceptType: String) {
                updateFile(uploadMsg)
            }

            @JavascriptInterface
            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                updateFile(uploadMsg)
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                                           fileChooserParams: FileChooserParams): Boolean {
                updateFileForLollipop(filePathCallback)
                // Returning true tells the WebView that filePathCallback will be answered later,
                // which onResultData does.
                return true
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // Returns true and claims the dialog only when the view has no parent; otherwise
                // false lets the WebView show its default dialog.
                return view?.parent == null
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Serializes the whole ConsoleMessage with Gson and prints it to standard output.
                println("webview：${Gson().toJson(consoleMessage)}")
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
                println("webview log：$message   $lineNumber   $sourceID")
                super.onConsoleMessage(message, lineNumber, sourceID)
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                // No one can be asked here, so the page gets no location, and nothing is retained.
                callback?.invoke(origin, false, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }

    }

    @JavascriptInterface
    fun updateFile(uploadMsg: ValueCallback<Uri>){
        uploadMessage = uploadMsg
        var i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        i = Intent.createChooser(i, "选择要使用的应用")
        // The host should start this chooser for a result with UPLOAD_CODE, so that onResultData
        // can match the reply to uploadMessage.
        webUpload.value = WebUploadIntent(i, UPLOAD_CODE)
    }

    @JavascriptInterface
    fun updateFileForLollipop(uploadMsg: ValueCallback<Array<Uri>>){
        uploadMessages = uploadMsg
        var i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        i = Intent.createChooser(i, "选择要使用的应用")
        webUpload.value = WebUploadIntent(i, UPLOAD_CODE_LOLLIPOP)
    }

    fun onResultData(requestCode : Int, resultCode : Int, data : Intent?){
        if (data == null) {
            // no result data: answer any pending callback with null
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
            uploadMessages?.onReceiveValue(null)
            uploadMessages = null
        }
        // When data is present, only the callback matching requestCode is answered; an unknown
        // code leaves both callbacks pending.
        data?.let {
            when(requestCode){
                UPLOAD_CODE -> uploadMessage?.let { callback ->
                    val result = if (resultCode != Activity.RESULT_OK)
                        null
                    else
                        Uri.fromFile(File(decodePicUri(data.data)))
                    callback.onReceiveValue(result)
                    uploadMessage = null
                }
                UPLOAD_CODE_LOLLIPOP -> uploadMessages?.let { callback ->
                    var datas: Array<Uri>? = null
                    // This path passes the raw data string on unchanged, without resolving it to a
                    // file path; a missing or empty string gives the page null.
                    val dataString = data.dataString
                    if (dataString != null && dataString.isNotEmpty()) {
                        datas = arrayOf(Uri.parse(dataString))
                    }
                    callback.onReceiveValue(datas)
                    uploadMessages = null
                }
                else -> Unit
            }
        }
    }

    companion object{
        const val UPLOAD_CODE = 1
        const val UPLOAD_CODE_LOLLIPOP = 2

        /**
         * Looks up the MediaStore DATA column for the URI. If the query returns no cursor, no row
         * or no such column, it falls back to uri.path, and then to "". A null URI gives null.
         */
        fun decodePicUri(uri: Uri?): String? {
            uri ?: return null
            val picPath: String
            var cursor: Cursor? = null
            val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)
            cursor = getAppContext().contentResolver.query(uri, filePathColumn, null, null, null)
            if (cursor != null) {
                picPath = try {
                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                    (if (cursor.moveToFirst() && columnIndex >= 0) cursor.getString(columnIndex) else null)
                        ?: uri.path ?: ""
                } finally {
                    // Runs even if reading the row throws, so the cursor is always closed.
                    cursor.close()
                }
            } else
                picPath = uri.path ?: ""
            return picPath
        }
    }

}
