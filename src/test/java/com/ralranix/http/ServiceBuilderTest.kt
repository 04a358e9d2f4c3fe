/*
 * Checks the account API client that ServiceBuilder assembles, against a local MockWebServer. The
 * builder takes a base URL, headers, a result interceptor and more interceptors, and build()
 * returns an AuthApi whose calls go to that server. Each test queues canned responses before
 * calling the API. It then reads the recorded requests back with takeRequest, which returns them
 * in the order they were sent. A separate test checks that HttpUtils opens the raw client
 * certificate only with the right password.
 */
package com.ralranix.http

import com.ralranix.account.R
import com.ralranix.account.api.AuthApi
import com.ralranix.account.network.AuthResultInterceptor
import com.ralranix.account.network.HttpErrorInterceptor
import com.ralranix.account.network.exception.AuthApiException
import com.ralranix.account.network.exception.HttpServerException
import com.ralranix.http.header.ClientAuthHeader
import com.ralranix.http.header.DeviceHeader
import com.ralranix.http.header.DynamicHeader
import com.ralranix.http.header.LocalLanguageHeader
import com.ralranix.http.util.HttpUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** The rules of the account API's client: what it sends, and how a refusal reaches the screens. */
@RunWith(RobolectricTestRunner::class)
class ServiceBuilderTest {
    /**
     * The server starts while the test instance is built, so its URL exists when api is
     * initialized below; field order matters here. JUnit makes a new instance for each test, so
     * every test gets its own server.
     */
    private val server = MockWebServer().apply { start() }
    private val api = ServiceBuilder(server.url("/").toString())
        .addHeader(ClientAuthHeader("farm", "s3cret"))
        .setResultInterceptor(AuthResultInterceptor())
        .addInterceptor(HttpErrorInterceptor())
        .build(AuthApi::class.java)

    /**
     * Runs after every test so the server's port is released.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun aRefusalInTheBodyOrInTheHttpStatusBecomesAnException() {
        // A 200 response whose JSON status is a refusal: the client is expected to throw
        // AuthApiException carrying the body's status as code and its message text.
        server.enqueue(MockResponse().setBody("""{"status":4301,"message":"token expired"}"""))
        try {
            // execute() runs the call synchronously, so the exception surfaces here; reaching
            // fail() means nothing was thrown.
            api.getVerifyCode(86, "13800000000").execute()
            fail()
        } catch (e: AuthApiException) {
            assertEquals(4301, e.code)
            assertEquals("token expired", e.message)
        }
        // The request stays recorded even though the call failed, so its header and form body can
        // still be checked: the two arguments arrive as a form body, icc first.
        val sent = server.takeRequest()
        assertEquals("Basic ZmFybTpzM2NyZXQ=", sent.getHeader("Authorization"))
        assertEquals("icc=86&phone=13800000000", sent.body.readUtf8())

        val body = """{"status":4004,"message":"being cancelled","data":{"apply_guid":"a"}}"""
        // A 403 status gives HttpServerException instead, with the HTTP code, and its message is
        // the whole raw body rather than the message field inside it.
        server.enqueue(MockResponse().setResponseCode(403).setBody(body))
        try {
            api.getVerifyCode(86, "13800000000").execute()
            fail()
        } catch (e: HttpServerException) {
            assertEquals(403, e.code)
            assertEquals(body, e.message)
        }
    }

    @Test
    fun theClientCertificateOpensOnlyWithItsPassword() {
        val res = RuntimeEnvironment.getApplication().resources
        // The right password yields a socket factory; a wrong one yields null rather than an
        // exception.
        assertNotNull(HttpUtils.getSslSocketFactory(arrayOf(), res.openRawResource(R.raw.xair_dsl), "CERT_KEYSTORE_PASSWORD"))
        assertNull(HttpUtils.getSslSocketFactory(arrayOf(), res.openRawResource(R.raw.xair_dsl), "wrong"))
    }

    @Test
    fun theDeviceTheLanguageAndAFreshDynamicValueGoOnEveryRequest() {
        // The default locale is switched only while the client is built and is restored in
        // finally. Requests still carry ja-jp afterwards, so the language value is captured before
        // the restore.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.JAPAN)
        // Counter the dynamic header's lambda increments, so each evaluation yields a new value.
        var n = 0
        val headed = try {
            ServiceBuilder(server.url("/").toString())
                .addHeader(DeviceHeader("2.3.1", "11"))
                .addHeader(LocalLanguageHeader())
                .addHeader(DynamicHeader("X-Request") { "r${++n}" })
                .build(AuthApi::class.java)
        } finally {
            Locale.setDefault(locale)
        }
        // Two calls, each with its own queued response, so the two recorded requests can be
        // compared.
        repeat(2) {
            server.enqueue(MockResponse().setBody("""{"status":200,"message":"ok"}"""))
            headed.getVerifyCode(86, "13800000000").execute()
        }
        val first = server.takeRequest()
        val second = server.takeRequest()
        assertEquals("APP=2.3.1;OS=11", first.getHeader("Device"))
        // Locale.JAPAN goes out in lower case, joined with a hyphen.
        assertEquals("ja-jp", first.getHeader("lang"))
        // Differing values show the lambda runs once per request, not once when the header is
        // added.
        assertNotEquals(first.getHeader("X-Request"), second.getHeader("X-Request"))
    }
}
