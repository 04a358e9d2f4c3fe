/*
 * Team record in which a non-empty guid means selected, and leader also requires roleId "1".
 */
package com.ralranix.account.data

/**
 *曾经选择的团队信息
 */
class Team {

    var guid = ""
    var name = ""
    var roleId = "2" //默认普通角色

    val isSelected: Boolean
        get() {
            return guid.isNotEmpty() //用guid做判断
        }


    val isLeader: Boolean
        get() = isSelected && roleId == "1"

    /**
     * Restores the initial defaults, which makes both isSelected and isLeader false.
     */
    internal fun reset() {
        guid = ""
        name = ""
        roleId = "2"
    }
}
