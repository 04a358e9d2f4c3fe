package com.ralranix.http

import com.ralranix.account.R
import com.ralranix.account.api.AuthApi
import com.ralranix.account.network.AuthResultInterceptor
import com.ralranix.account.network.HttpErrorInterceptor
import com.ralranix.account.network.exception.AuthApiException
import com.ralranix.account.network.exception.HttpServerException
import com.ralranix.http.header.ClientAuthHeader
import com.ralranix.http.util.HttpUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the account API's client: what it sends, and how a refusal reaches the screens. */
@RunWith(RobolectricTestRunner::class)
class ServiceBuilderTest {
    private val server = MockWebServer().apply { start() }
    private val api = ServiceBuilder(server.url("/").toString())
        .addHeader(ClientAuthHeader("farm", "s3cret"))
        .setResultInterceptor(AuthResultInterceptor())
        .addInterceptor(HttpErrorInterceptor())
        .build(AuthApi::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun aRefusalInTheBodyOrInTheHttpStatusBecomesAnException() {
        server.enqueue(MockResponse().setBody("""{"status":4301,"message":"token expired"}"""))
        try {
            api.getVerifyCode(86, "13800000000").execute()
            fail()
        } catch (e: AuthApiException) {
            assertEquals(4301, e.code)
            assertEquals("token expired", e.message)
        }
        val sent = server.takeRequest()
        assertEquals("Basic ZmFybTpzM2NyZXQ=", sent.getHeader("Authorization"))
        assertEquals("icc=86&phone=13800000000", sent.body.readUtf8())

        val body = """{"status":4004,"message":"being cancelled","data":{"apply_guid":"a"}}"""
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
        assertNotNull(HttpUtils.getSslSocketFactory(arrayOf(), res.openRawResource(R.raw.xair_dsl), "CERT_KEYSTORE_PASSWORD"))
        assertNull(HttpUtils.getSslSocketFactory(arrayOf(), res.openRawResource(R.raw.xair_dsl), "wrong"))
    }
}
