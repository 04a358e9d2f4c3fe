/*
 * Turns an uncaught coroutine exception into one message string and passes it to the request's
 * onError callback. Installed as the exception-handler element of a launched coroutine's context,
 * it receives failures thrown by the request body. HTTP errors take their message from the
 * server's JSON error body; timeout, connection and parse failures, and all other exceptions, each
 * map to a string resource read through AppKit.context.
 */
package app.net.request

import android.accounts.NetworkErrorException
import com.google.gson.JsonParseException
import com.ralranix.faceverify.R
import com.ralranix.faceverify.bean.HttpExceptionBean
import com.ralranix.support.basecompat.kit.AppKit
import com.ralranix.support.basecompat.kit.GsonHelper
import app.verify.api.ApiRequest
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.HttpException

/**
 * Coroutine exception handling
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val listener: ApiRequest<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        listener.onError.invoke(
            when (exception) {
                is HttpException -> { // Server exception, such as 404, 500
                    // Starts as an empty string, so an HttpException with no error body, or one
                    // Gson cannot parse, reports an empty message; the parsed bean's message can
                    // also be null.
                    var message: String? = ""
                    // string() reads the whole body and consumes it, so the body can only be read
                    // once.
                    val errorBody = exception.response()?.errorBody()?.string()
                    if (errorBody != null) {
                        try {
                            message = GsonHelper.gson.fromJson(errorBody, HttpExceptionBean::class.java).message
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    message
                }
                is SocketTimeoutException -> AppKit.context.getString(R.string.id_auth_connect_timeout)
                is UnknownHostException, is ConnectException, is NetworkErrorException -> AppKit.context.getString(R.string.id_auth_connection_error)
                is JsonParseException -> AppKit.context.getString(R.string.id_auth_parse_error)
                else -> AppKit.context.getString(R.string.id_auth_unknown_error)
            }
        )
    }

}
