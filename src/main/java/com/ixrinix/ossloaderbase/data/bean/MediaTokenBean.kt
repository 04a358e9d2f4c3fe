/*
 * Gson-filled token response holding credentials and a slash-separated storage path.
 */
package com.ixrinix.ossloaderbase.data.bean

import com.google.gson.annotations.SerializedName

class MediaTokenBean {

    @SerializedName("tokenInfo")
    var tokenInfo: TokenInfoBean? = null
    @SerializedName("tokenPath")
    var tokenPath: String? = null

}
