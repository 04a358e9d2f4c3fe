/*
 * Supplies a BODY-level OkHttp logging interceptor that writes each log line to standard output
 * through println; each read of interceptor builds a new instance.
 */
package com.ralranix.http.logger

import com.ralranix.http.HttpLogger
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class PrintHttpLogger : HttpLogger {
    override val interceptor: Interceptor
        get() {
            val logger = HttpLoggingInterceptor { message -> println(message) }
            logger.level = HttpLoggingInterceptor.Level.BODY
            return logger
        }
}
