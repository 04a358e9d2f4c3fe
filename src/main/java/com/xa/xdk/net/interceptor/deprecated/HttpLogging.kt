package com.xa.xdk.net.interceptor.deprecated

import com.ixrinix.logger.Logger
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each request and answer, bodies included, under the "NetworkLog" tag.
 */
@get:JvmName("httpLoggingInterceptor")
val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
    HttpLoggingInterceptor { Logger.t("NetworkLog").i(it) }.apply { level = HttpLoggingInterceptor.Level.BODY }
}

fun getHttpLoggingInterceptor(): HttpLoggingInterceptor = httpLoggingInterceptor
