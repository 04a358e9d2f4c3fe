/*
 * Holds an error response body with data, msg, success and code, filled from JSON text by
 * stringToBean through Gson.
 */
package com.xa.xdk.net.client

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class BaseErrorBean {
    @SerializedName("data")
    var data: Any? = null

    @SerializedName("msg")
    var msg: String? = null

    /**
     * Gson builds this object through the no-argument constructor, so keys missing from the JSON
     * leave success false and code 0.
     */
    @SerializedName("success")
    var success: Boolean? = false

    @SerializedName("code")
    var code: Int? = 0
    companion object {
        fun stringToBean(text: String):BaseErrorBean {
            return Gson().fromJson(text, BaseErrorBean::class.java)
        }
    }
}
