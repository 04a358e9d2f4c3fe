/*
 * Tests the Eth HTTP client against a MockWebServer. FarmApi declares annotated calls; eth()
 * builds a client whose base URL is the server's "/api" and whose BodyConverter turns responses
 * into each method's return type. Each test queues a reply, makes the call, then reads the
 * recorded request to check its verb, path, headers and body. Failures are checked by their
 * EthException code, and the last test runs the same calls through ELive's state stream. The
 * server starts when the test instance is built and shuts down after each test.
 */
package eth

import android.os.Looper
import com.google.gson.Gson
import eth.annotation.method.type.Delete
import eth.annotation.method.type.Get
import eth.annotation.method.type.GetDownload
import eth.annotation.method.type.Post
import eth.annotation.method.type.Put
import eth.annotation.method.type.Upload
import eth.annotation.param.File
import eth.annotation.param.Header
import eth.annotation.param.Path
import eth.annotation.param.Query
import eth.ext.onProgress
import eth.ext.paramUpperBound
import eth.interceptor.Interceptor
import eth.model.ContentType
import eth.model.EthException
import eth.model.Response
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import live.ActionLive
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vector.network.okhttp.OkHttpProvider

@RunWith(RobolectricTestRunner::class)
class EthTest {

    interface FarmApi {
        @Get("/fields/{id}")
        fun field(@Path("id") id: String, @Query("crop") crop: String, @Header("X-Farm") farm: String): Observable<String>

        @Post("/fields")
        fun addField(@Query("name") name: String, @Query("area") area: Int): Observable<String>

        @Put("/fields/{id}")
        fun renameField(@Path("id") id: String, @Query("name") name: String): Observable<String>

        @Delete("/fields/{id}")
        fun removeField(@Path("id") id: String): Observable<String>

        @Upload("/photos")
        fun upload(@Query("field") field: String, @File("photo") path: String): Observable<String>

        @GetDownload("/maps/north")
        fun downloadMap(): Observable<ByteArray>

        @Get("/crops")
        fun crops(): Observable<List<String>>
    }

    /** Hands back the body: a download's bytes, a String as it is, anything else parsed by Gson. */
    private class BodyConverter : Converter {
        @Suppress("UNCHECKED_CAST")
        override fun <T> onResponse(result: Response): T? {
            // Derived from the called method's declared return type through paramUpperBound; the
            // String check and the Gson target below both depend on it.
            val type = result.request.returnType?.paramUpperBound()
            // A streamed body is read fully and closed by use, so a download comes back as its raw
            // bytes before any text handling.
            result.body?.byteStream?.let { return it.use { s -> s.readBytes() } as T }
            val content = result.body?.content
            // A String result keeps the text unparsed, while any other type, such as List<String>,
            // goes through Gson with the resolved type.
            return if (type == String::class.java) content as T? else Gson().fromJson<T>(content, type)
        }
    }

    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Started when the instance is built, so server.url is valid the first time eth() runs.
     */
    private val server = MockWebServer().apply { start() }

    private fun eth(client: OkHttpClient = OkHttpClient()) =
        Eth.Builder().baseUrl(server.url("/api").toString()).addConverter(BodyConverter()).build(OkHttpProvider(client))

    /**
     * A getter, so every use builds a fresh Eth client against the same server.
     */
    private val api get() = eth().create(FarmApi::class)

    /**
     * blockingFirst waits for the first emitted value and rethrows if the call fails.
     */
    private fun <T> Observable<T>.result(): T = blockingFirst()

    private fun reply(body: String) = server.enqueue(MockResponse().setBody(body))

    /**
     * Waits up to five seconds for the next recorded request; the !! fails the test if none came.
     */
    private fun taken(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    @After
    fun stop() = server.shutdown()

    @Test
    fun getSendsPathQueryAndHeader() {
        reply("wheat field")

        assertEquals("wheat field", api.field("7", "wheat", "north").result())
        val request = taken()
        assertEquals("GET", request.method)
        // The {id} placeholder is filled from @Path and @Query goes into the query string, while
        // @Header stays out of the URL.
        assertEquals("/api/fields/7?crop=wheat", request.path)
        assertEquals("north", request.getHeader("X-Farm"))
    }

    @Test
    fun postSendsAFormOrAJsonBody() {
        reply("added")
        assertEquals("added", api.addField("north", 12).result())
        val form = taken()
        assertEquals("POST", form.method)
        // By default a POST sends its query parameters as a form-encoded body, in declaration
        // order.
        assertEquals("name=north&area=12", form.body.readUtf8())

        // Sets the request's content type to JSON before it proceeds, so the same parameters go
        // out as a JSON object.
        val json = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response =
                chain.proceed(chain.request().apply { contentType = ContentType.JSON })
        }
        reply("added")
        // The rebuilt client still reaches the mock server, and the interceptor runs on the
        // request before it is sent.
        eth().newBuilder().addInterceptor(json).build(OkHttpProvider()).create(FarmApi::class).addField("south", 3).result()
        val body = taken()
        assertTrue(body.getHeader("Content-Type")!!.startsWith("application/json"))
        assertEquals("{\"name\":\"south\",\"area\":3}", body.body.readUtf8())
    }

    @Test
    fun putAndDeleteSendTheirVerbs() {
        reply("renamed")
        reply("removed")

        assertEquals("renamed", api.renameField("7", "east").result())
        assertEquals("removed", api.removeField("7").result())
        // Requests are taken in the order sent: PUT carries its query parameter as a form body,
        // and DELETE has only the path.
        taken().let { assertEquals("PUT /api/fields/7 name=east", "${it.method} ${it.path} ${it.body.readUtf8()}") }
        taken().let { assertEquals("DELETE /api/fields/7", "${it.method} ${it.path}") }
    }

    @Test
    fun uploadSendsAMultipartBody() {
        val photo = tmp.newFile("photo.jpg").apply { writeText("jpeg bytes") }
        reply("stored")

        assertEquals("stored", api.upload("north", photo.path).result())
        val request = taken()
        assertEquals("POST", request.method)
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        val body = request.body.readUtf8()
        assertTrue(body.contains("name=\"field\"") && body.contains("north"))
        // The filename must be the original name after a prefix of hex digits and dashes joined by
        // an underscore.
        assertTrue(Regex("name=\"photo\"; filename=\"[0-9a-f-]+_photo.jpg\"").containsMatchIn(body))
        assertTrue(body.contains("jpeg bytes"))
    }

    @Test
    fun downloadStreamsTheBodyAndReportsProgress() {
        // 65,536 bytes whose values cycle because toByte wraps 256 back to 0.
        val map = ByteArray(64 * 1024) { it.toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(map)))
        var last = 0f to 0L

        // onProgress receives a percent and the total length; the last report must be 100 with the
        // full 65,536.
        val bytes = api.downloadMap().onProgress { percent, length -> last = percent to length }.result()

        assertTrue(map.contentEquals(bytes))
        assertEquals(100f to map.size.toLong(), last)
    }

    private fun assertErrorCode(code: String, call: Observable<*>) {
        val observer = call.test()
        observer.awaitTerminalEvent(5, TimeUnit.SECONDS)
        // Passes only if the call ended with an EthException carrying the given code; any other
        // throwable fails the cast.
        observer.assertError(Predicate<Throwable> { (it as EthException).code == code })
    }

    @Test
    fun timeoutAndRefusedConnectionCarryTheTaskCodes() {
        // NO_RESPONSE keeps the socket open without replying, so the 200 ms read timeout fires and
        // is expected to map to "-9006".
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        val slow = eth(OkHttpClient.Builder().readTimeout(200, TimeUnit.MILLISECONDS).build()).create(FarmApi::class)
        assertErrorCode("-9006", slow.removeField("1"))

        val closed = eth().create(FarmApi::class)
        // With the server shut down before the call, the connection is refused, which is expected
        // to map to "-9002".
        server.shutdown()
        assertErrorCode("-9002", closed.removeField("1"))
    }

    @Test
    fun eLiveMovesThroughLoadingSuccessEmptyAndError() {
        reply("[\"wheat\"]")
        reply("[]")
        // Records states, values and error codes in arrival order, idling the main looper for up
        // to five seconds until three entries have arrived.
        fun run(live: ELive<List<String>>): List<Any?> {
            val seen = mutableListOf<Any?>()
            live.observeState { seen.add(it) }.observe { seen.add(it) }.error { seen.add(it.code) }
            live.doAction()
            val end = System.currentTimeMillis() + 5000
            while (seen.size < 3 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return seen
        }

        assertEquals(listOf(ActionLive.State.LOADING, ActionLive.State.SUCCESS, listOf("wheat")), run(api.crops().toLive()))
        // An empty list must give EMPTY after LOADING; only the first two entries are compared.
        assertEquals(listOf(ActionLive.State.LOADING, ActionLive.State.EMPTY), run(api.crops().toLive()).take(2))
        server.shutdown()
        // After shutdown the call cannot connect, so ERROR is followed by the refused-connection
        // code "-9002".
        assertEquals(listOf(ActionLive.State.LOADING, ActionLive.State.ERROR, "-9002"), run(api.crops().toLive()))
    }
}
