/*
 * Mutable token and profile record in which every field has a default: id starts at -1, numeric
 * expiry fields at 0, and strings are empty.
 */
package com.ralranix.account.data

class OAuthTokenBean {
    var expire_in: Long = 0
    var identity: Int = 0
    var refresh_token_expire_in: Long = 0
    var access_token = ""
    var refresh_token = ""
    var guid = ""
    var id: Long = -1
    var name = ""
    var username = ""
    var avatar = ""
    var mobile = ""
    var icc = ""
    var token = ""
    var area = ""
    /**
     * Lists most fields but leaves out identity, refresh_token_expire_in, token and area.
     */
    override fun toString(): String {
        return "OAuthTokenBean(access_token='$access_token', refresh_token='$refresh_token', expire_in=$expire_in, guid='$guid', id=$id, name='$name', username='$username', avatar='$avatar', mobile='$mobile', icc='$icc')"
    }
}
