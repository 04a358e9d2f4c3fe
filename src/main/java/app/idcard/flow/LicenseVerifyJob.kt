/*
 * Runs a licence check on the IO dispatcher and reports pass or fail through the callback. run()
 * reads or creates a stored random ID and passes it to a native context call. Each licence manager
 * encodes that call's result, and the pieces are joined with '$' into one text body. The body is
 * posted over HTTPS, and the reply is split on '$' so each manager parses its own piece. The whole
 * exchange holds the licence manager's lock, and the managers' order is what ties each request
 * piece to its reply piece.
 */
package app.idcard.flow

import android.content.Context
import android.util.Base64
import android.util.Log
import app.ui.license.QualityLicense
import app.ui.util.AppUtils
import app.ui.util.LicenseManager
import com.megvii.sdk.jni.IDCardDetect
import com.ralranix.faceverify.ui.AuthViewModel
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports to callback: true when the licence server answered every licence manager, false when it
 * did not (refused, unreachable) or an exception escapes the IO block.
 */
class LicenseVerifyJob(private val callback: (Boolean) -> Unit, private val context: Context, private val viewModel: AuthViewModel) {

    suspend fun run() {
        try {
            val licences = withContext(Dispatchers.IO) {
                val licenseManager = LicenseManager(this@LicenseVerifyJob.context, true)
                licenseManager.setAuthCallback(viewModel.authCallback)

                var licenseStr: String? = ""
                try {
                    licenseStr = this@LicenseVerifyJob.context.getSharedPreferences("meg_idcard_quality", Context.MODE_PRIVATE)
                            .getString("key_uuid", "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A new ID is made only when none is stored or the read failed, since the read
                // defaults to an empty string and an exception leaves the starting empty value.
                // The new ID is a random UUID in Base64 and is saved, so later runs reuse it.
                if (licenseStr == "") {
                    licenseStr = Base64.encodeToString(UUID.randomUUID().toString().toByteArray(), Base64.DEFAULT)
                    this@LicenseVerifyJob.context.getSharedPreferences("meg_idcard_quality", Context.MODE_PRIVATE).edit().apply {
                        putString("key_uuid", licenseStr)
                        apply()
                    }
                }

                // This is null when the view model has no auth callback, and the managers then
                // encode a null value.
                val licensePath =  viewModel.authCallback?.let {
                    // The QualityLicense class lock makes this native call wait for any other code
                    // that holds the same lock.
                    synchronized<String>(QualityLicense::class.java) {
                        IDCardDetect.nativeGetContext(licenseStr, "MegIDCardQuality 1.4.0A")
                    }
                }
                licenseManager.run {
                    // Building the body, sending it and parsing the reply all run under this lock,
                    // so other code that locks the same manager waits for the whole exchange.
                    synchronized(licenseManager) {
                        Log.w("LicenseManager", "managers size " + licenseManager.managers.size)
                        // The body is null when there is no context or no manager. The !! below
                        // then throws, the broad catch swallows it, responseStr stays null and the
                        // job reports false.
                        val contextStr =
                            if (licenseManager.context != null && licenseManager.managers.size != 0) {
                                // 滤掉ApplicationContext之外的其他context，防止内存泄漏。
                                licenseManager.context = licenseManager.context?.applicationContext
                                val builder = StringBuilder()
                                for (manager in licenseManager.managers) {
                                    val contextf = manager.encode(licensePath)
                                    Log.w(
                                        "LicenseManager",
                                        "Thread id :" + Thread.currentThread()
                                            .name + "contextStr is " + contextf
                                    )
                                    builder.append(contextf)
                                    builder.append('$')
                                }
                                val joined = builder.toString()
                                // This drops the trailing '$': pieces "a" and "b" give "a$b$" and
                                // then "a$b".
                                joined.substring(0, joined.length - 1)
                            } else {
                                null
                            }

                        // no io on main
                        var responseStr: String? = null
                        try {
                            val conn = URL(url).openConnection() as HttpsURLConnection
                            // The connection uses the default SSL context's socket factory, and
                            // the connect and read steps each time out after 5000 ms.
                            conn.sslSocketFactory = SSLContext.getDefault().socketFactory
                            conn.connectTimeout = 5000
                            conn.readTimeout = 5000
                            conn.requestMethod = "POST"
                            conn.doOutput = true
                            conn.setRequestProperty("Content-type", "text/plain")
                            conn.setRequestProperty("User-Agent", userAgent())
                            val out = BufferedOutputStream(conn.outputStream)
                            out.write(contextStr!!.toByteArray())
                            out.close()
                            val reader = BufferedReader(InputStreamReader(conn.inputStream))
                            val resultBuilder = StringBuilder()
                            var line: String? = null
                            // readLine strips line breaks, so a reply of several lines is joined
                            // into one string.
                            while (reader.readLine().also { line = it } != null) {
                                resultBuilder.append(line)
                            }
                            reader.close()
                            conn.disconnect()
                            responseStr = resultBuilder.toString()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        var result: HashMap<String?, String>? = null
                        if (responseStr != null && licenseManager.context != null) {
                            // The reply is split on a literal '$', which is escaped because $ is a
                            // regex anchor, and trailing empty pieces are dropped, so "x$y$" gives
                            // ["x","y"].
                            val responses = responseStr.split("\\$".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            // The reply must have exactly one piece per manager; with any other
                            // count the result stays null and the job reports false.
                            if (responses.size == licenseManager.managers.size) {
                                // 滤掉ApplicationContext之外的其他context，防止内存泄漏。
                                licenseManager.context = licenseManager.context?.applicationContext
                                result = HashMap(responses.size)
                                // Pieces are paired with managers by position, so the reply must
                                // keep the order in which the request was built.
                                for (i in licenseManager.managers.indices) {
                                    result[licenseManager.managers[i].key()] =
                                        licenseManager.managers[i].parse(responses[i])
                                }
                            }
                        }
                        result
                    }
                }
            }
            // The job reports true once the map is built; what the managers parsed is not checked.
            callback(licences != null)
        } catch (e: Exception) {
            e.printStackTrace()
            callback(false)
        }
    }
}
