/*
 * Builds a Retrofit instance over OkHttp from a NetClientConfig and hands out service proxies from
 * it. createClient makes the client, lets the caller edit its config, appends the common
 * interceptors, then calls reBuild so Retrofit reflects that config. buildApi uses whatever
 * Retrofit the last reBuild produced.
 */
package com.xa.xdk.net.client

import com.xa.xdk.net.interceptor.deprecated.CommonErrorInterceptor
import com.xa.xdk.net.interceptor.deprecated.CommonInterceptor
import com.xa.xdk.net.interceptor.deprecated.getHttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

//api操作，retrofit 底层文件
class ApiNetClient private constructor() {
    private val config = NetClientConfig()
    /**
     * Assigned by reBuild, which init runs, so it is set before any buildApi call.
     */
    private lateinit var retrofit: Retrofit

    init {
        reBuild()
    }

    companion object {

        const val defaultReadTimeOut = 120L
        const val defaultWriteTimeOut = 120L
        const val defaultConnectTimeOut = 120L
        const val defaultCallTimeOut = 120L

        fun createClient(config: ((NetClientConfig) -> Unit)? = null): ApiNetClient {
            val client = ApiNetClient()
            // Runs before the common interceptors are appended, so interceptors the caller adds
            // come first in the list and run earlier in the OkHttp chain; timeouts have private
            // setters, so only baseUrl and interceptors can change here.
            config?.invoke(client.config)
            client.config.apply {
                interceptors.add(CommonInterceptor())
                interceptors.add(CommonErrorInterceptor())
                interceptors.add(getHttpLoggingInterceptor())
            }
            // Needed because init built Retrofit from the untouched config; without it neither the
            // caller's changes nor the common interceptors would apply.
            client.reBuild()
            return client
        }
    }

    fun reBuild() {
        val okClient = OkHttpClient.Builder()
            .apply {
                config.interceptors.forEach { interceptor ->
                    //用来添加 数据请求以及返回的拦截，以自定义自己特有的格式
                    addInterceptor(interceptor)
                }
                // All four timeouts are taken in seconds, so a value of 120 means two minutes.
                connectTimeout(config.connectTimeOut, TimeUnit.SECONDS)
                readTimeout(config.readTimeOut, TimeUnit.SECONDS)
                writeTimeout(config.writeTimeOut, TimeUnit.SECONDS)
                callTimeout(config.callTimeOut, TimeUnit.SECONDS)
            }.build()

        // Retrofit.Builder.build rejects a baseUrl whose path does not end in '/', so
        // config.baseUrl must keep its trailing slash.
        retrofit = Retrofit
            .Builder()
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create()) //gson解析
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //转换器，返回Observable<T>
            .baseUrl(config.baseUrl)
            .build()
    }

    fun <T : Any> buildApi(java: Class<T>): T {
        // Each service stays bound to the Retrofit current when it was created; a later reBuild
        // affects only services created after it.
        return retrofit.create(java)
    }

}
