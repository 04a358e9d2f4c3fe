// Stand-in for the licence server of Megvii's SDKs, the one that LicenseManager.url names
// (Megvii's server can't be had, and no licence is made here). It always refuses: every licence
// request gets HTTP 403, and the requests are kept so that a test can see what was asked.
// An HTTPS server on the JDK's com.sun.net.httpserver, on loopback only, since the project posts
// with HttpsURLConnection: its certificate, for 127.0.0.1, is made by the JDK's keytool when it
// starts. [trust] is a TLS context that trusts that certificate, for the client side of a run.
package license

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class LicenseServer {

    /** A licence request: its User-Agent and its body (the SDKs' request contexts). */
    class Request(val userAgent: String?, val body: String)

    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val keys: KeyStore
    private val password = UUID.randomUUID().toString().toCharArray()

    /** The requests refused, in order. */
    val requests: MutableList<Request> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        val file = File.createTempFile("license-stand-in", ".p12").apply { delete() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "license", "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
            "-keystore", file.path, "-storepass", String(password), "-keypass", String(password)
        ).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0) { "keytool failed: $output" }
        keys = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
        file.delete()
    }

    val url: String get() = "https://127.0.0.1:${server.address.port}/"

    /** Trusts this server's certificate, and no other. */
    val trust: SSLContext by lazy {
        val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("license", keys.getCertificate("license"))
        }
        SSLContext.getInstance("TLS").apply {
            init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }.trustManagers, null)
        }
    }

    fun start(): LicenseServer = apply {
        val context = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers, null, null)
        }
        server.httpsConfigurator = HttpsConfigurator(context)
        server.createContext("/") { exchange ->
            requests += Request(exchange.requestHeaders.getFirst("User-Agent"), String(exchange.requestBody.readBytes()))
            val bytes = "no licence".toByteArray()
            exchange.sendResponseHeaders(403, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
