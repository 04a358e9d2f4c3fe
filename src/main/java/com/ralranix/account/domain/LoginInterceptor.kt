/*
 * Hook that receives a non-null OAuthTokenBean and may throw NetClientException or IOException.
 */
package com.ralranix.account.domain

import com.xa.xdk.net.exeception.NetClientException
import com.ralranix.account.data.OAuthTokenBean

import java.io.IOException

interface LoginInterceptor {
    /**
     * @param authToken 此对象永不为null
     */
    @Throws(NetClientException::class, IOException::class)
    fun interceptor(authToken: OAuthTokenBean)
}
