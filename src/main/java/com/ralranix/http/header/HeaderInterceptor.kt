/*
 * Adds each configured header to every request passing through this OkHttp interceptor.
 */
package com.ralranix.http.header

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val headers: List<BaseHeader>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        headers.forEach {
            // addHeader appends, so headers of the same name already on the request are kept; the
            // value is read anew per request.
            request.addHeader(it.headerName, it.headerValue)
        }
        return chain.proceed(request.build())
    }
}
