package com.ralranix.auth.ui.poster

import com.ralranix.http.exception.HttpException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a poster or agreement answer whose HTTP status is not 2xx into HttpException, carrying the
 * status and the body text.
 */
class HttpPosterErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            throw HttpException(response.code, response.body?.string().orEmpty())
        }
        return response
    }
}
