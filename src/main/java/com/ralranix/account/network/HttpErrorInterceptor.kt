package com.ralranix.account.network

import com.ralranix.account.network.exception.HttpServerException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a response whose HTTP status is not 2xx into HttpServerException, carrying the status and
 * the body text (the server's {status, message, data} JSON, which ExceptionHandler reads).
 */
class HttpErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            throw HttpServerException(response.code, response.body?.string().orEmpty())
        }
        return response
    }
}
