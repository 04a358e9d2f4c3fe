/*
 * Runtime exception with a numeric code. Its one constant marks an account that does not exist.
 */
package com.ralranix.account.network.exception

/**
 * 自定义异常类
 */
class CustomException(val code: Int, message: String) : RuntimeException(message) {
    companion object {
        const val Custom_ERROR_ACCOUNT_NO_EXIST = 9999

    }

    override fun toString() = "CustomException: code=$code, message=$message"
}
