/*
 * Runs the xdk network layer against a MockWebServer started once for the class. The class sets
 * the server-URL property before the first App is built and clears it at the end. Before each
 * test, the queue of replies is emptied and requests left by earlier tests are drained, so
 * takeRequest sees only the current test's calls. The tests cover: file upload with the farm's
 * org-id header; a remote lookup that sends no farm; the token-expired event on the Bus; a
 * download saved into the farm's download folder; a client built with ApiNetClient that turns a
 * failed body into NetClientException; and the UDP thread used for the LAN search.
 */
package com.xa.xdk.net

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dlong.dl10netassistant.OnNetThreadListener
import com.xa.farm.App
import com.xa.xdk.Bus
import com.xa.xdk.EventId
import com.xa.xdk.UploadType
import com.xa.xdk.data.SearchLocalServerBean
import com.xa.xdk.ext.gson
import com.xa.xdk.net.client.ApiNetClient
import com.xa.xdk.net.client.BaseResultBean
import com.xa.xdk.net.exeception.NetClientException
import com.xa.xdk.sp.SpApp
import com.xa.xdk.util.Caching
import eth.annotation.method.type.GetDownload
import io.reactivex.Observable
import java.io.File
import java.net.DatagramSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import live.ActionLive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET
import testing.awaitMain

/**
 * The xdk network jobs against a server on loopback, which the program's start points NET at
 * through the farm.api property.
 */
@RunWith(RobolectricTestRunner::class)
class NetTest {
    companion object {
        /**
         * One server serves the whole class; each test queues its own replies.
         */
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun start() {
            server.start()
            // The base URL ends in "/", so relative paths resolve beneath it.
            System.setProperty(App.SERVER_URL_PROPERTY, server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            // The property is cleared before shutdown, so later classes do not aim at a dead port.
            System.clearProperty(App.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    interface MapApi {
        /**
         * A download path given through the library's GetDownload annotation, not a Retrofit verb.
         */
        @GetDownload("/maps/north.zip")
        fun download(): Observable<DownloadResult>
    }

    interface OssApi {
        /**
         * "sts" is relative, so with the base "/oss/" the request goes to "/oss/sts".
         */
        @GET("sts")
        fun token(): Observable<BaseResultBean<String>>
    }

    @get:Rule
    val tmp = TemporaryFolder()

    @org.junit.Before
    fun freshQueue() {
        // A new QueueDispatcher discards replies that an earlier test queued but never used.
        server.dispatcher = okhttp3.mockwebserver.QueueDispatcher()
        // Drains requests recorded earlier, so the next takeRequest returns this test's first
        // request.
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) Unit
    }

    private fun reply(body: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /** The value or the error that the live delivers on the main thread. */
    private fun ActionLive<*>.await(): Any? {
        var result: Any? = null
        // Both paths write into the same result, so awaitMain returns whichever arrives first: a
        // value or a live.Error.
        observe { result = it }.error { result = it }
        return awaitMain { result }
    }

    @Test
    fun uploadPostsTheFileIntoTheTypeFolderOfTheFarmAndHandsBackTheData() {
        // The farm id set here must come back as the org-id header.
        SpApp.put(SpApp.KEY_FARM_ID, "farm5")
        val photo = tmp.newFile("field.jpg").apply { writeText("jpeg") }
        reply("""{"success":true,"code":0,"msg":"","data":"patrol/field.jpg"}""")

        assertEquals("patrol/field.jpg", CommonRepo.upload(UploadType.PATROL, photo.path).await())
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/lsAuth/v1/fileSystem/upload", request.path)
        assertEquals("farm5", request.getHeader("org-id"))
        // No header whose name starts with header_key_ reaches the wire.
        assertTrue(request.headers.names().none { it.startsWith("header_key_") })
        val body = request.body.readUtf8()
        // The multipart body holds a path field with the PATROL folder, and the file's content.
        assertTrue(body.contains("name=\"path\"") && body.contains("patrol/") && body.contains("jpeg"))
    }

    @Test
    fun remoteInfoIsAskedForTheSnAtTheGivenUrlWithoutTheFarm() {
        SpApp.put(SpApp.KEY_FARM_ID, "farm5")
        reply("""{"success":true,"code":0,"msg":"","data":{"site":"x"}}""")
        val api = NET.create(CommonApi::class.java)

        // The full URL is passed in, so the base URL is bypassed.
        assertNotNull(api.getLsRemoteInfo("SN9", server.url("/ls-remote/ls/info/SN9").toString()).blockingFirst())
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/ls-remote/ls/info/SN9", request.path)
        // This call carries no org-id, even though a farm is set.
        assertNull(request.getHeader("org-id"))
        assertTrue(request.headers.names().none { it.startsWith("header_key_") })
    }

    @Test
    fun anExpiredTokenFailsTheCallAndTellsTheBus() {
        // A lifecycle owner held in RESUMED, so the Bus subscription is active when the event
        // arrives.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val events = mutableListOf<Any?>()
        Bus.get().with(owner).accept(EventId.NETWORK_TOKEN_INVALID).subscribe { events.add(it.any) }
        // The code is sent as the string "401".
        reply("""{"success":false,"code":"401","msg":"token"}""")

        val error = CommonRepo.upload(UploadType.USER, tmp.newFile("a.png").path).await() as live.Error
        assertEquals("401", error.code)
        // The Bus event is delivered on the main looper, so it is idled before the events are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The event's payload is true.
        assertEquals(listOf<Any?>(true), events)
    }

    @Test
    fun aDownloadIsStreamedIntoTheFarmsDownloadFolder() {
        SpApp.put(SpApp.KEY_FARM_ID, "farm7")
        reply("map bytes")

        val result = NET.create(MapApi::class.java).download().blockingFirst()

        // The file lands in the download cache dir, under a name taken from the reply.
        assertEquals(Caching.getDownloadCacheDir(), result.path)
        assertEquals("map bytes", File(result.path, result.name!!).readText())
        // The folder path includes the current farm's id.
        assertTrue(result.path!!.contains("farm7"))
    }

    @Test
    fun theRetrofitClientSendsTheFarmAndTurnsAFailedAnswerIntoItsCode() {
        SpApp.put(SpApp.KEY_FARM_ID, "farm3")
        val api = ApiNetClient.createClient { it.baseUrl = server.url("/oss/").toString() }.buildApi(OssApi::class.java)
        reply("""{"success":true,"code":0,"msg":"","data":"sts-token"}""")
        // The second reply pairs HTTP 403 with body code 1017.
        reply("""{"success":false,"code":1017,"msg":"kicked"}""", 403)

        assertEquals("sts-token", api.token().blockingFirst().data)
        assertEquals("farm3", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("org-id"))
        // test() captures the error instead of throwing it, as blockingFirst would.
        val error = api.token().test().apply { awaitTerminalEvent(5, TimeUnit.SECONDS) }.errors().single()
        // The exception carries the body's code, 1017, not the HTTP status, 403.
        assertEquals(1017, (error as NetClientException).code)
        assertEquals("kicked", error.msg)
    }

    @Test
    fun theUdpThreadHandsOnADatagramSentToItsPort() {
        // Binding port 0 gets a free port, and the socket is closed at once so the UDP thread can
        // bind that port itself.
        val port = DatagramSocket(0).use { it.localPort }
        val received = CountDownLatch(1)
        var reply: SearchLocalServerBean? = null
        val errors = java.util.Collections.synchronizedList(mutableListOf<String>())
        val thread = UdpBroadThread(org.robolectric.RuntimeEnvironment.getApplication(), port, object : OnNetThreadListener {
            override fun onConnected(ipAddress: String) = Unit
            override fun onReceive(ipAddress: String, port: Int, time: Long, data: ByteArray) {
                reply = gson.fromJson(String(data), SearchLocalServerBean::class.java)
                received.countDown()
            }
            override fun onDisconnect(ipAddress: String) = Unit
            override fun onError(ipAddress: String, error: String) {
                errors += error
            }
            override fun onAcceptSocket(ipAddress: String) = Unit
            override fun onConnectFailed(ipAddress: String) = Unit
        })
        thread.start()
        val end = System.currentTimeMillis() + 5000
        val datagram = """{"id":"dev1","site":"http://127.0.0.1:8001"}""".toByteArray()
        // Sends again every 200 ms, for up to 5 s, because the thread may not be listening when
        // the first datagram goes out.
        while (received.count > 0 && System.currentTimeMillis() < end) {
            thread.send("127.0.0.1", port, datagram)
            received.await(200, TimeUnit.MILLISECONDS)
        }
        // Sends still queued when it closes are dropped without an error.
        repeat(20) { thread.send("127.0.0.1", port, datagram) }
        thread.close()
        // Gives the thread time to close, and any error time to be reported, before errors are
        // checked.
        Thread.sleep(200)

        assertEquals(emptyList<String>(), errors)
        assertEquals("dev1", reply?.id)
        // The JSON datagram arrived intact and was parsed into the bean.
        assertEquals("http://127.0.0.1:8001", reply?.site)
    }
}
