/*
 * Builds the one AuthApi client for account requests. init copies a raw certificate resource into
 * a certs folder under the app's files and records that folder. The first read of AUTH builds the
 * service from AuthApi.config, with client-auth headers, an SSL factory from that certificate,
 * result and error interceptors and a logger. init must run before AUTH is first read, because the
 * build opens the certificate from the recorded folder.
 */
package com.ralranix.account.api

import android.content.Context
import com.ralranix.account.R
import com.ralranix.account.network.AuthResultInterceptor
import com.ralranix.account.network.HttpErrorInterceptor
import com.ralranix.account.util.CertUtil
import com.ralranix.http.HttpLogger
import com.ralranix.http.ServiceBuilder
import com.ralranix.http.header.ClientAuthHeader
import com.ralranix.http.util.HttpUtils
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object ApiFactory {
    /** 证书文件夹 */
    private var DIRECTORY_CERTS = ""
    /**
     * Built once, on first access, so later changes to AuthApi.config do not reach this instance.
     */
    val AUTH by lazy {
        createAuthApi()
    }

    private val logger = object :HttpLogger{
        // This is a getter, so each read makes a new interceptor whose level follows config.debug
        // at that moment: BODY when debug is on and NONE otherwise.
        override val interceptor: Interceptor get() {
            return HttpLoggingInterceptor().apply {
                level = if (AuthApi.config.debug) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            }
        }
    }


    /**
     *
     * 验证请求 需要客户端证书签名:cer和key
     */
    private fun createAuthApi(): AuthApi {
        val config = AuthApi.config
        val ssl = HttpUtils.getSslSocketFactory(
            arrayOf<InputStream>(), FileInputStream(File(DIRECTORY_CERTS, "cert_xair_dsl")), "CERT_KEYSTORE_PASSWORD")
        // The checks run in order, certificate first and then appVersion. A failure throws and
        // leaves AUTH unbuilt, so the next read of AUTH tries the build again.
        if (ssl == null) {
            throw RuntimeException("No SSL File")
        }
        if (config.appVersion == null) {
            throw RuntimeException("Device info is null")
        }
        return ServiceBuilder(config.getUrl())
            .addHeader(ClientAuthHeader(config.clientId, config.clientSecret))
            .setSSL(ssl)
            .setResultInterceptor(AuthResultInterceptor())
            .addInterceptor(HttpErrorInterceptor())
            .setLogger(logger)
            .build(AuthApi::class.java)
    }

    /**
     * 初始化,拷贝 cert到 certs
     */
    fun init(context: Context) {
        // The folder is made only when it is missing, so repeated init calls reuse the same
        // folder.
        val dir = File(context.filesDir, "/certs")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        DIRECTORY_CERTS = dir.absolutePath
        CertUtil.copyCerts(context, R.raw.xair_dsl, File(DIRECTORY_CERTS, "cert_xair_dsl"));
    }
}
