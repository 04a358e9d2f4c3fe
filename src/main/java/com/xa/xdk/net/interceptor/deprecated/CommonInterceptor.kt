package com.xa.xdk.net.interceptor.deprecated

import com.xa.xdk.sp.SpApp
import com.xa.xdk.util.SASConstant
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the current farm's id as the "org-id" header, unless the request carries the ignore flag;
 * the flag headers themselves are not sent.
 */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .removeHeader(SASConstant.HEADER_KEY_IS_CLOUD)
            .removeHeader(SASConstant.HEADER_KEY_IGNORE_ORGANIZATION_ID)
        val farmId = SpApp.getString(SpApp.KEY_FARM_ID, "")
        if (request.header(SASConstant.HEADER_KEY_IGNORE_ORGANIZATION_ID) == null && farmId.isNotEmpty()) {
            builder.header(SASConstant.HEADER_KEY_CUSTOM_ORGANIZATION_ID, farmId)
        }
        return chain.proceed(builder.build())
    }
}
