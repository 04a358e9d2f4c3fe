/*
 * Runtime exception for authentication failures that carries the server status as code, plus any
 * response data. It extends RuntimeException directly, so handlers that catch ApiException do not
 * receive it. The 43xx constants name the statuses for a wrong or expired access token, an expired
 * refresh token, a required re-login and a client error.
 */
package com.ralranix.account.network.exception

/**
 * 网络错误异常类
 */
class AuthApiException(val code: Int, message: String?,val data:Any? = null) :
    RuntimeException(message) {
    companion object {
        /**
         * 服务端响应body不合法
         */
        const val ERRCODE_RESPONSE_BODY_ILLEGAL = 10001

        /**
         *  AccessToken 错误/无效. 访问api时需要携带AccessToken，如果AccessToken错误/无效，服务器返回 4301
         */
        const val STATUS_ERR_ACCESS_TOKEN = 4301

        /**
         * 需要重新登录的情况如：clientId 错误，用户手机号错误等.
         */
        const val STATUS_ERR_LOGIN = 4303

        /**
         * AccessToken 正确但是已经过期
         * AccessToken 过期的情况，服务器返回 4304
         */
        const val STATUS_ERR_LOGIN_EXPIRED = 4304

        /**
         * RefreshToken 正确但是已经过期
         * RefreshToken 过期的情况，服务器返回 4302
         */
        const val STATUS_ERR_REFRESH_TOKEN = 4302

        /**
         * ClientId错误过期
         */
        const val STATUS_ERR_CLIENT_EXPIRED = 4305

    }

    override fun toString() = "code=$code, message=$message"
}
