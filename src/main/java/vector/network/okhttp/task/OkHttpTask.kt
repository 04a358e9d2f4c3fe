/*
 * Runs a request asynchronously through OkHttp, turning the OkHttp response into an
 * eth.model.Response and failures into EthException codes. Subclasses supply realRequest, and the
 * single Call is built from it the first time execute or cancel runs. Download methods and stream
 * requests get a progress-reporting byte stream, while all other requests have their body read
 * fully as a string. For ranged downloads, the content length is taken from the total in
 * Content-Range.
 */
package vector.network.okhttp.task

import com.ixrinix.logger.Logger
import eth.Task
import eth.model.EthException
import eth.model.HttpMethod
import eth.model.Request
import eth.model.ResponseBody
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request.Builder
import okhttp3.Response
import vector.network.okhttp.body.ProgressResponseBody
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

abstract class OkHttpTask<T>(protected val httpClient: OkHttpClient, request: Request) : Task<T>(request) {

    /**
     * Built lazily and only once, so cancel and execute act on the same Call. Because an OkHttp
     * Call can be enqueued only once, a second execute throws, and the catch below passes that to
     * onFailure.
     */
    private val okHttpCall by lazy { httpClient.newCall(realRequest) }
    abstract val realRequest: okhttp3.Request

    final override fun cancel() {
        okHttpCall.cancel()
    }

    final override fun execute() {
        // A request already marked canceled is never sent. It fails at once with "-9002".
        if (request.canceled) {
            cancel()
            Logger.t("NetworkLog").i("OkHttpTask execute ${request.url} return because request is canceled")
            onFailure?.invoke(EthException("-9002"))
            return
        }
        try {
            okHttpCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Logger.t("NetworkLog").i("OkHttpTask execute onFailure ${call.request().url} \n${e}")
                    // Timeouts are checked first and map to "-9006". Host, connect and socket
                    // errors, or any error on a canceled call, map to "-9002". Everything else
                    // passes through unchanged.
                    val throwable = when {
                        e is SocketTimeoutException -> EthException("-9006")
                        e is UnknownHostException || e is ConnectException || e is UnknownServiceException || e is SocketException
                        -> EthException("-9002")
                        call.isCanceled() -> EthException("-9002")
                        else -> e
                    }
                    onFailure?.invoke(throwable)
                }

                override fun onResponse(call: Call, response: Response) {
                    // When the call is canceled after the response arrives, the response is closed
                    // and neither callback fires.
                    if (call.isCanceled()) {
                        response.close()
                        return
                    }
                    val realResponse = eth.model.Response(request)
                    realResponse.headers = response.headers
                    realResponse.body = ResponseBody()
                    val responseBody = response.body
                    // This branch leaves the response open and hands its stream to the caller, who
                    // must read and close it. Progress is reported while the caller reads.
                    when {
                        request.method == HttpMethod.POST_DOWNLOAD || request.method == HttpMethod.GET_DOWNLOAD || request.stream
                        -> realResponse.body?.byteStream = getProgressResponseBody(response, responseBody)?.byteStream()
                        else -> realResponse.body?.content = try {
                            responseBody?.string()
                        } catch (e: IOException) {
                            // Reuses the same error mapping, and the return skips onResponse.
                            this.onFailure(call, e)
                            return
                        }
                    }
                    realResponse.body?.contentLength = getContentLength(response, responseBody)
                    onResponse(realResponse)
                }
            })
        } catch (throwable: Throwable) {
            onFailure?.invoke(throwable)
        }

    }

    private fun getProgressResponseBody(response: okhttp3.Response, responseBody: okhttp3.ResponseBody?): ProgressResponseBody? {
        return when (responseBody) {
            null -> null
            else -> response.let {
                // A "file-piece-zip-size" header, when present, sets the progress total. Otherwise
                // the total is the content length, or 0 if that is missing.
                if (it.header("file-piece-zip-size") != null)
                    ProgressResponseBody(responseBody, onProgress, it.header("file-piece-zip-size")?.toLong() ?: 0)
                else ProgressResponseBody(responseBody, onProgress, getContentLength(it, responseBody) ?: 0)
            }
        }
    }

    /**
     * to compatible Range Download
     */
    private fun getContentLength(response: okhttp3.Response, responseBody: okhttp3.ResponseBody?): Long? {
        return when {
            response.header("Content-Range").isNullOrEmpty() -> responseBody?.contentLength()
            else -> response.header("Content-Range")?.substring(response.header("Content-Range")?.indexOf('/')!!.plus(1))?.toLongOrNull()
        }
    }

    protected fun Builder.requestUrl(url: String?): Builder {
        url?.also { this.url(it) }
        return this
    }

    /**
     * Values are converted with toString, and addHeader keeps any repeated names.
     */
    protected fun Builder.addHeaders(headers: Map<String, Any>?): Builder {
        if (headers != null)
            headers.forEach { (k, v) -> addHeader(k, v.toString()) }
        return this
    }
}
