/*
 * Wraps a typed response and turns an unsuccessful one into a NetClientException carrying the
 * response's code and msg. Reading data or calling justOk checks isSuccess first; toString reads
 * rawData directly, skipping that check.
 */
package com.xa.xdk.net.client

import com.google.gson.annotations.SerializedName
import com.xa.xdk.net.exeception.NetClientException
import java.io.Serializable

class BaseResultBean<T>(isSuccess: Boolean, data: T, msg: String, code: Int) : Serializable {
    @SerializedName("success")
    var isSuccess: Boolean = isSuccess

    // raw value, readable without the success check
    @SerializedName("data")
    private var rawData: T = data

    /**
     * Has no backing field, so Gson maps the "data" key to rawData only; e.g. success=false with
     * code=401 makes the getter throw NetClientException(401, msg), while the setter writes
     * without any check.
     */
    @get:Throws(NetClientException::class)
    var data: T
        get() {
            if (!judgeNetSuccess())
                throw NetClientException(this.code, this.msg)
            return rawData
        }
        set(value) {
            rawData = value
        }

    @SerializedName("msg")
    var msg: String = msg

    @SerializedName("code")
    var code: Int = code

    @Throws(NetClientException::class)
    fun justOk() {
        if (!judgeNetSuccess())
            throw NetClientException(code, msg)
    }


    private fun judgeNetSuccess(): Boolean {
        return isSuccess
    }

    override fun toString(): String {
        return "BaseResultBean{" +
                "success=" + isSuccess +
                ", data=" + rawData +
                ", msg='" + msg + '\''.toString() +
                ", code=" + code +
                '}'.toString()
    }
}
