/*
 * Holds one member account record stored in table_member and synchronized through SyncEntity, with
 * id() supplying the record key and syncDataFormat() returning "account" as its sync format name.
 */
package com.pellatra.db.model.entity.member

import com.pellatra.db.Table
import com.pellatra.db.model.bean.RoleInfoBean
import com.xa.farm.sync.model.entity.SyncEntity

/**
 * 人员实体
 */
@Table(name = "table_member")
class MemberEntity : SyncEntity() {

    //账号id
   var id: String = ""

    //登录用户名
    var account: String = ""

    var phone: String = ""

    //用户名
    var name: String = ""

    var xaGuid: String = ""

    //密码
    var clearPassword: String? = null

    //角色信息
    var roleInfos: List<RoleInfoBean>? = null

    //用户头像
    var avatar: String = ""

    //用户状态
    var useState: Int = 0

    override fun id(): String {
        return id
    }

    override fun syncDataFormat(): String {
        return "account"
    }
}
