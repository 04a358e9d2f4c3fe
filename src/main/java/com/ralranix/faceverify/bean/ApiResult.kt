/*
 * Wraps a server reply; getBody and getNotNullBody throw HttpServerException unless status is 200,
 * and getNotNullBody also throws when data is null.
 */
package com.ralranix.faceverify.bean

import com.ralranix.account.network.exception.HttpServerException

class ApiResult<T>{
    var status=0
    var message=""
    var data:T? = null

    fun getBody():T?{
        if(status!=200){
            throw HttpServerException(status, message)
        }
        return data
    }

    fun getNotNullBody():T{
        if(status!=200){
            throw HttpServerException(status, message)
        }

        return data ?: throw HttpServerException(status, "empty body")
    }

}
