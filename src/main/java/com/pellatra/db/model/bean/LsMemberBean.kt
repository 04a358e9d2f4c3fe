/*
 * Serializable member model indexed by name through the IndexableEntity hooks, with a mutable
 * isSelected flag and super-admin checks against its role list.
 */
package com.pellatra.db.model.bean

import com.pellatra.db.Db
import com.google.gson.annotations.SerializedName
import com.xa.xdk.ext.getUserService
import java.io.Serializable
import me.yokeyword.indexablerv.IndexableEntity

/**
 * 成员信息
 */
class LsMemberBean : Serializable, IndexableEntity {
    /**
     * 成员id
     */
    @SerializedName("id")
    var id: String = ""

    /**
     * 账号
     */
    @SerializedName("account")
    var account: String? = null

    /**
     * 手机号
     */
    @SerializedName("phone")
    var phone: String? = null

    /**
     * 名称
     */
    @SerializedName("name")
    var name: String? = null

    @SerializedName("xaGuid")
    var xaGuid: String? = null

    /**
     * 头像
     */
    @SerializedName("avatar")
    var avatar: String? = null

    /**
     * 密码
     */
    @SerializedName("clearPassword")
    var clearPassword: String? = null

    @SerializedName("useState")
    var useState: Int = 0

    @SerializedName("roleInfos")
    var roleInfos: List<RoleInfoBean>? = null

    var isSelected: Boolean = false

    /**
     * The overrides route the index field to name and the supplied pinyin to pinyin.
     * getFieldIndexBy turns a null name into the text "null", and a null index value is stored as
     * an empty name.
     */
    override fun setFieldPinyinIndexBy(pinyin: String?) {
        this.pinyin = pinyin
    }

    override fun getFieldIndexBy(): String {
        return name.toString()
    }

    override fun setFieldIndexBy(indexField: String?) {
        name = indexField ?: ""
    }

    var pinyin: String? = null

    /**
     * @return 该成员是否是超级管理员
     */
    fun isSuper(): Boolean {
        // Takes the first role whose id equals this member's id and compares its code; a null role
        // list or no matching role compares a null code.
        return roleInfos?.firstOrNull { it.id == id }?.code == RoleInfoBean.SUPER_ADMIN
    }

    /**
     * Falls back to account, then to empty: a name of "" with account "li01" gives "li01".
     */
    val nameDes: String
        get() = if (name.isNullOrEmpty()) account ?: "" else name ?: ""

    companion object {
        /**
         * @return 当前账号是否是超级管理员
         */
        fun isCurrentAccountSuper(): Boolean {
            // Inside Db.sync, queries the member for the current user id and applies the same role
            // match as isSuper. It uses an empty id when getUserService or its user is null.
            return Db.sync {
                queryMemberToId(getUserService()?.user?.id ?: "")
                    ?.roleInfos?.firstOrNull { it.id == getUserService()?.user?.id }
                    ?.code == RoleInfoBean.SUPER_ADMIN
            }
        }
    }
}
