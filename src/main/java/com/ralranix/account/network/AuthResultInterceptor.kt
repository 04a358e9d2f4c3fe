/*
 * Turns any XagApiResult whose status is not 200 into a thrown AuthApiException that carries its
 * status, message and data. Any other result passes untouched.
 */
package com.ralranix.account.network

import com.ralranix.account.data.XagApiResult
import com.ralranix.account.network.exception.AuthApiException
import com.ralranix.http.ResultInterceptor

class AuthResultInterceptor : ResultInterceptor {
    override fun interceptor(result: Any?) {
        if (result is XagApiResult<*>) {
            if (result.status != 200) {
                throw AuthApiException(result.status, result.message, result.data)
            }
        }
    }
}
