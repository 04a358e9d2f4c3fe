/*
 * Exception carrying a numeric code and message, optionally wrapping a cause.
 */
package com.ralranix.http.exception

class HttpException(
    val code: Int, val msg: String, cause: Throwable? = null
) : Exception(msg, cause) {
}
