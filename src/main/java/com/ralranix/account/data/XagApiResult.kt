/*
 * Wraps a server reply with a status, a message and a nullable payload.
 */
package com.ralranix.account.data

import android.util.Log

import com.ralranix.account.network.exception.HttpServerException
import com.ralranix.http.exception.HttpException

data class XagApiResult<out T>(
    val status: Int,
    val message: String,
    val data: T?
) {
    @Throws(HttpException::class)
    fun getBody() :T{
        Log.e("CYC", "status =" + status)
        // Only status 200 yields data. A 200 with null data throws HttpException code 0, and any
        // other status throws HttpServerException with the server's status and message.
        if (status == 200) {
            return data ?: throw HttpException(0, "empty response body")
        } else {
            throw HttpServerException(status, message)
        }
    }
}
