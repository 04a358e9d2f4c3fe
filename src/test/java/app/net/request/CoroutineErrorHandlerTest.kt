/*
 * Feeds four exceptions through one CoroutineErrorHandler whose ApiRequest collects each onError
 * message in call order. The test then checks the mapping: an HttpException yields the message
 * field of its JSON error body, a socket timeout and an unknown host each yield a fixed text, and
 * any other exception yields a generic text.
 */
package app.net.request

import app.verify.api.ApiRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** A failed request of the identity check reaches its error callback as a message to show. */
@RunWith(RobolectricTestRunner::class)
class CoroutineErrorHandlerTest {

    @Test
    fun failuresBecomeTheServersMessageOrAKnownText() {
        val messages = mutableListOf<String?>()
        // The handler is built with the standard CoroutineExceptionHandler key, and onError
        // appends to messages, so their order matches the calls below.
        val handler = CoroutineErrorHandler(CoroutineExceptionHandler.Key, ApiRequest<Any>().apply { onError = { messages += it } })
        // The 400 body carries both a status and a message, but only the message text is expected
        // back.
        val refused = Response.error<Any>(400, """{"status":4001,"message":"The ID number is wrong"}""".toResponseBody())

        handler.handleException(EmptyCoroutineContext, HttpException(refused))
        handler.handleException(EmptyCoroutineContext, SocketTimeoutException())
        handler.handleException(EmptyCoroutineContext, UnknownHostException())
        handler.handleException(EmptyCoroutineContext, IllegalStateException())

        assertEquals(
            listOf("The ID number is wrong", "The connection timed out", "The server can't be reached", "Something went wrong"),
            messages
        )
    }
}
