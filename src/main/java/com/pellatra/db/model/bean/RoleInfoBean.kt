/*
 * Holds a role's id, name and code from JSON; SUPER_ADMIN is a companion var shared by all
 * instances.
 */
package com.pellatra.db.model.bean

import com.google.gson.annotations.SerializedName

class RoleInfoBean {
    companion object {
        var SUPER_ADMIN = "SUPER_ADMIN"
    }

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("code")
    var code: String = ""
}
