package com.xa.xdk.net.interceptor.deprecated

import com.xa.xdk.net.client.BaseErrorBean
import com.xa.xdk.net.exeception.NetClientException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns an unsuccessful HTTP answer into a NetClientException with the server's code and message
 * from its {success, code, msg} body, or the HTTP status where the body holds none.
 */
class CommonErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) return response
        val text = response.peekBody(Long.MAX_VALUE).string()
        val error = try {
            BaseErrorBean.stringToBean(text)
        } catch (e: Exception) {
            null
        }
        response.close()
        throw NetClientException(error?.code?.takeIf { it != 0 } ?: response.code, error?.msg ?: response.message)
    }
}
