/*
 * Groups app-wide helpers: click throttling, process-wide HTTPS defaults, NV21 frame rotation, a
 * crop intent, lifecycle-bound network requests, a shared-preferences read and JPEG encoding. The
 * helpers are independent of each other except that buildCropIntent writes its crop destination
 * into the shared cropOutputUri field, overwriting it on each call. launchRequest pairs an
 * ApiRequest listener with a CoroutineErrorHandler, so API results and thrown exceptions both end
 * in callbacks of that same listener.
 */
package app.ui.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.verify.api.ApiRequest
import app.net.request.CoroutineErrorHandler
import app.net.request.core.ThrottledClickListener
import com.ralranix.faceverify.base.IUIView
import com.ralranix.faceverify.bean.ApiResult
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppUtils {

    /**
     * Null until buildCropIntent runs, and null again if the MediaStore insert returns null.
     */
    var cropOutputUri: Uri? = null

    /**
     * Captured when the object initialises, before trustAllCertificates replaces the default, so
     * the installed verifier delegates to the platform verifier instead of to itself.
     */
    private val platformHostnameVerifier: HostnameVerifier =
        javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier()

    /**
     * Click suppression is decided by ThrottledClickListener; debounceTime defaults to 500.
     */
    fun View.setThrottledClickListener(debounceTime: Int = 500, block: (View) -> Unit) {
        setOnClickListener(
            ThrottledClickListener(
                debounceTime = debounceTime,
                onClick = block,
            )
        )
    }


    /**
     * Every method delegates to the platform's default X509 trust manager, so chains are accepted
     * or rejected as the system trust store decides.
     */
    class TrustAllManager : TrustManager, X509TrustManager {
        private val delegate: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                // A null KeyStore makes the factory load the system default trust store.
                init(null as KeyStore?)
                // first() throws NoSuchElementException if the factory yields no X509 trust
                // manager, so construction fails.
                trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate>? {
            return delegate.acceptedIssuers
        }
    }


    /**
     * Installs a socket factory and hostname verifier backed by the platform's default checks as the process-wide HTTPS defaults.
     */
    fun trustAllCertificates() {
        val trustManagers: Array<TrustManager> = arrayOf(TrustAllManager())
        val sslContext = javax.net.ssl.SSLContext.getInstance("SSL")
        // Null key managers offer no client certificate; a null SecureRandom leaves randomness to
        // the provider.
        sslContext.init(null, trustManagers, null)
        // Applies to HttpsURLConnection instances created after this call in the process.
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)

        val platformNameVerifier = object : HostnameVerifier {
            override fun verify(hostname: String?, session: SSLSession?): Boolean {
                return platformHostnameVerifier.verify(hostname, session)
            }
        }
        javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(platformNameVerifier)
    }


    /**
     * Rotates an NV21 frame by 90, 180 or 270 degrees; any other angle returns the input unchanged.
     */
    fun rotateNv21(data: ByteArray, width: Int, height: Int, rotation: Int): ByteArray {
        // The result stays in NV21 layout; after 90 or 270 the frame is height wide and width
        // tall.
        return when (rotation) {
            90 -> {
                // A Y plane of width*height bytes followed by interleaved chroma of half that
                // size, e.g. 640x480 gives 307200 + 153600 = 460800 bytes.
                val nRotatedImage = ByteArray(width * height * 3 / 2)
                var k = 0
                // Each source column, read bottom to top, becomes an output row, which turns the
                // luma clockwise.
                for (x in 0 until width) {
                    for (y in height - 1 downTo 0) {
                        nRotatedImage[k++] = data[y * width + x]
                    }
                }
                // Chroma is filled backwards from the end of the buffer, which reverses the column
                // order to match the rotated luma.
                k = nRotatedImage.size - 1
                for (x in width - 1 downTo 1 step 2) {
                    for (y in 0 until (height / 2)) {
                        // Writing x and then x-1 while k counts down keeps each pair in its source
                        // byte order.
                        nRotatedImage[k--] = data[width * height + y * width + x]
                        nRotatedImage[k--] = data[width * height + y * width + (x - 1)]
                    }
                }
                nRotatedImage
            }
            180 -> {
                val nRotatedImage = ByteArray(width * height * 3 / 2)
                var k = 0
                // Reversing the whole Y plane turns the luma by 180 degrees.
                for (y in width * height - 1 downTo 0) {
                    nRotatedImage[k++] = data[y]
                }
                // With width*height 4 and size 6, y takes only 5, copying bytes 4 and 5 in order;
                // pair order is reversed while byte order inside a pair is kept.
                for (y in nRotatedImage.size - 1 downTo width * height step 2) {
                    nRotatedImage[k++] = data[y - 1]
                    nRotatedImage[k++] = data[y]
                }
                nRotatedImage
            }
            270 -> {
                val nRotatedImage = ByteArray(width * height * 3 / 2)
                var k = 0
                // Source columns from right to left, each read top to bottom, become output rows,
                // which turns the luma counter-clockwise.
                for (x in width - 1 downTo 0) {
                    for (y in 0 until height) {
                        nRotatedImage[k++] = data[y * width + x]
                    }
                }
                // Chroma starts right after the Y plane and is written forward.
                k = width * height
                for (x in width - 1 downTo 1 step 2) {
                    for (y in 0 until (height / 2)) {
                        nRotatedImage[k++] = data[width * height + y * width + (x - 1)]
                        nRotatedImage[k++] = data[width * height + y * width + x]
                    }
                }
                nRotatedImage
            }
            else -> {
                // Returns the same array, not a copy.
                data
            }
        }
    }

    /**
     * Build crop intent
     */
    fun buildCropIntent(uri: Uri?, activity: Activity): Intent {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        // 600x400 output keeps the 3:2 aspect ratio given here.
        intent.putExtra("aspectX", 3)
        intent.putExtra("aspectY", 2)
        intent.putExtra("outputX", 600)
        intent.putExtra("outputY", 400)
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // Asks for the cropped image to go to the output URI instead of coming back in the result
        // intent.
        intent.putExtra("return-data", false)
        // From R on, each call inserts a new MediaStore image row as the destination; these rows
        // are not removed here.
        cropOutputUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val values = ContentValues()
            // From R on, MediaStore refuses a file path (_data): the folder is given relative to
            // the shared storage.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, "temp.jpg")
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, "image/jpeg")
            activity.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
        } else {
            // Below R, a file URI in the app's external cache directory, replaced by each later
            // crop.
            Uri.fromFile(File(activity.externalCacheDir, "temp.jpg"))
        }
        intent.putExtra("output", cropOutputUri)
        val FACE_DETECTION_FLAG = "noFaceDetection"
        intent.putExtra(FACE_DETECTION_FLAG, true)
        return intent
    }


    /**
     * 协程网络请求
     */
    fun <T> IUIView.launchRequest(block: suspend CoroutineScope.() -> ApiResult<T>, loading: Boolean = true, loadingContent: String? = null, listenerBuilder: ApiRequest<T>.() -> Unit) {
        // Callbacks are registered on a fresh ApiRequest before launch, so they exist before any
        // result or error arrives.
        val listener = ApiRequest<T>().also(listenerBuilder)
        // lifecycleScope cancels the request with the view's lifecycle; thrown exceptions reach
        // CoroutineErrorHandler and from there this listener's onError.
        lifecycleScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key, listener)) {
            if (loading) showLoading(loadingContent)
            try {
                // Only block runs on the IO dispatcher; the result is handled back on the
                // launching dispatcher.
                val apiResult = withContext(Dispatchers.IO) { block() }
                if (apiResult.status == 200) {
                    // With status 200, non-null data goes to onSuccess and null data triggers
                    // onComplete; any other status sends the result's message to onError.
                    apiResult.data?.let { listener.onSuccess.invoke(it) } ?: listener.onComplete.invoke()
                } else {
                    listener.onError.invoke(apiResult.message)
                }
            } finally {
                // Loading is dismissed whether the request succeeds, returns an error status,
                // throws or is cancelled.
                if (loading) dismissLoading()
            }
        }
    }


    /**
     * 获取sp中的数据  boolean
     */
    fun getSharedBoolean(context: Context, fileName: String, key: String, defaultVal: Boolean): Boolean {
        // Any exception, such as a non-boolean value stored under key, is printed and defaultVal
        // is returned.
        try {
            val addrSharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            return addrSharedPreferences.getBoolean(key, defaultVal)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return defaultVal
    }



    /**
     * A null or recycled bitmap yields null; otherwise the bitmap encoded as JPEG at quality 90.
     */
    val Bitmap?.jpegByteArray: ByteArray?
        get() {
            return this?.takeIf { !it.isRecycled }?.run {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // The boolean result of compress is not checked, so the returned bytes are
                // whatever the encoder wrote.
                compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
                try {
                    // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray
                    // still returns the encoded bytes.
                    byteArrayOutputStream.close()
                } catch (e: IOException) {
                }
                byteArrayOutputStream.toByteArray()
            }
        }

}
