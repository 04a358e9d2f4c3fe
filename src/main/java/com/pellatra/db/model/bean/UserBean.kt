/*
 * Holds user fields parsed by Gson, all nullable strings that stay null when the JSON leaves them
 * out.
 */
package com.pellatra.db.model.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserBean : Serializable {

    @SerializedName("id")
    var id: String? = null

    /** 用户姓名  */
    @SerializedName("name")
    var name: String? = null


    @SerializedName("workLogId")
    var workLogId: String? = null

    /** 用户手机号  */
    @SerializedName("phone")
    var phone: String? = null


    @SerializedName("roleId")
    var roleId: String? = null

    @SerializedName("orgUserName")
    var orgUserName: String? = null

    /**
     * SUPER_USER and COMMON_USER are string constants, so any comparison with them is by text;
     * this class checks no field against them.
     */
    companion object {
        const val SUPER_USER = "1"

        /**
         * 普通用户
         */
        const val COMMON_USER = "3"
    }
}
