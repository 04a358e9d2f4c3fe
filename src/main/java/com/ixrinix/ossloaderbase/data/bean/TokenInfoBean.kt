package com.ixrinix.ossloaderbase.data.bean

import com.google.gson.annotations.SerializedName

/**
 * The STS credentials in a token answer; expiration is "yyyy-MM-dd HH:mm:ss" or ISO with a 'T'.
 */
class TokenInfoBean {

    @SerializedName("accessKeyId")
    var accessKeyId: String? = null
    @SerializedName("accessKeySecret")
    var accessKeySecret: String? = null
    @SerializedName("securityToken")
    var securityToken: String? = null
    @SerializedName("expiration")
    var expiration: String? = null

}
