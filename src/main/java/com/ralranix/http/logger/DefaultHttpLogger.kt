/*
 * Supplies OkHttp's logging interceptor at BODY level, which logs headers and bodies; each read of
 * interceptor builds a new instance.
 */
package com.ralranix.http.logger

import com.ralranix.http.HttpLogger
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class DefaultHttpLogger : HttpLogger {
    override val interceptor: Interceptor
        get() = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
}
