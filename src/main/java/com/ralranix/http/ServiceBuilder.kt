/*
 * Collects headers, interceptors, a logger, TLS parameters and a result interceptor through
 * setters that return the builder for chaining. Nothing reaches a client until build, so later
 * setter calls leave services already built unchanged. Each call to build makes a new OkHttpClient
 * and a new Retrofit instance.
 */
package com.ralranix.http

import com.ralranix.http.header.BaseHeader
import com.ralranix.http.header.HeaderInterceptor
import com.ralranix.http.util.HttpUtils
import java.lang.reflect.Type
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit service on OkHttp with Gson: the headers go on every request, then the added
 * interceptors run, then the logger, which so sees the request as it is sent. Every parsed body
 * goes through the result interceptor before the caller gets it.
 */
class ServiceBuilder(private val baseUrl: String) {
    private val headers = mutableListOf<BaseHeader>()
    private val interceptors = mutableListOf<Interceptor>()
    private var logger: HttpLogger? = null
    private var ssl: HttpUtils.SSLParams? = null
    private var resultInterceptor: ResultInterceptor? = null

    fun addHeader(header: BaseHeader) = apply { headers += header }

    fun addInterceptor(interceptor: Interceptor) = apply { interceptors += interceptor }

    fun setLogger(logger: HttpLogger) = apply { this.logger = logger }

    fun setSSL(ssl: HttpUtils.SSLParams) = apply { this.ssl = ssl }

    fun setResultInterceptor(interceptor: ResultInterceptor) = apply { resultInterceptor = interceptor }

    fun <T> build(cls: Class<T>): T {
        // OkHttp runs application interceptors in the order they are added, so this order decides
        // what each interceptor sees.
        val client = OkHttpClient.Builder().apply {
            addInterceptor(HeaderInterceptor(headers))
            interceptors.forEach { addInterceptor(it) }
            logger?.let { addInterceptor(it.interceptor) }
            // Without setSSL the client keeps OkHttp's default socket factory and trust manager.
            ssl?.let { sslSocketFactory(it.sSLSocketFactory, it.trustManager) }
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ResultConverterFactory(GsonConverterFactory.create(), resultInterceptor))
            .build()
            .create(cls)
    }

    /**
     * Wraps the Gson factory so that Gson stays the only converter Retrofit is given, with one
     * extra step on responses.
     */
    private class ResultConverterFactory(
        private val gson: Converter.Factory,
        private val resultInterceptor: ResultInterceptor?
    ) : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            // If the wrapped factory returns null, this one does too, leaving the type to any
            // later factory.
            val parse = gson.responseBodyConverter(type, annotations, retrofit) ?: return null
            // The result interceptor sees the parsed value, which may be null, and can throw to
            // fail the call. Without an interceptor the value passes through unchanged.
            return Converter<ResponseBody, Any?> { body ->
                parse.convert(body).also { resultInterceptor?.interceptor(it) }
            }
        }

        /**
         * Request bodies are handed straight to Gson; only responses pass through the result
         * interceptor.
         */
        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
