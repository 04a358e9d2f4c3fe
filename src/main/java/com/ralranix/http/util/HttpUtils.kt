package com.ralranix.http.util

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object HttpUtils {

    class SSLParams(val sSLSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    /**
     * TLS with a client certificate: the key and certificate come from the PKCS#12 key store
     * [bksFile], opened with [password]. Servers are trusted by [certificates] (X.509), or by the
     * system's trusted roots when none is given. Null when the key store or a certificate can't
     * be read. Closes the streams.
     */
    fun getSslSocketFactory(
        certificates: Array<InputStream>,
        bksFile: InputStream,
        password: String
    ): SSLParams? = try {
        val keyStore = bksFile.use {
            KeyStore.getInstance("PKCS12").apply { load(it, password.toCharArray()) }
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, password.toCharArray()) }.keyManagers
        val trusted = if (certificates.isEmpty()) null else KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null)
            val factory = CertificateFactory.getInstance("X.509")
            certificates.forEachIndexed { i, cert -> cert.use { setCertificateEntry("server$i", factory.generateCertificate(it)) } }
        }
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(trusted) }.trustManagers.filterIsInstance<X509TrustManager>().first()
        val context = SSLContext.getInstance("TLS").apply { init(keyManagers, arrayOf(trustManager), null) }
        SSLParams(context.socketFactory, trustManager)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        certificates.forEach { runCatching { it.close() } }
    }
}
