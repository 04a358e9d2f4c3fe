/*
 * Mutable team record whose fields start with id -1, roleId 0, and empty strings for the rest.
 */
package com.ralranix.account.data

class MyTeamBean {
    var roleId: Int = 0
    var id: Long = -1
    var guid: String = ""
    var name: String = ""
    var leaderName: String? = ""
    var leaderId: String? = ""
    var avatar: String = ""
}
