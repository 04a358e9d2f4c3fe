/*
 * Base runtime exception carrying a numeric error code. The companion's 200x codes separate a
 * general API error, an empty body and an unrecognized response.
 */
package com.ralranix.account.network.exception

/**
 * 网络错误异常类
 */
open class ApiException(val code: Int, message: String) : RuntimeException(message) {
    companion object {

        const val API_ERROR = 2000

        /**
         * 服务端响应正常但是body为null
         */
        const val API_ERROR_NO_BODY = 2001

        /**
         * 服务端返回信息内容无法识别
         */
        const val API_ERROR_UNKNOWN_RESPONSE = 2002
    }

    override fun toString() = "API Exception: code=$code, message=$message"
}
