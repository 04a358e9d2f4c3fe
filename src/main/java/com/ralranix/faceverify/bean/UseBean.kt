/*
 * Mutable holder of fields such as tokens and names; strings default to empty, except icc and
 * mobile, which may be null.
 */
package com.ralranix.faceverify.bean

class UseBean{

    var icc: String? = null
    var wechat_bind = 0
    var expire_in = 0
    var id = 0
    var identity = 0
    var mobile:String? = null

    var guid = ""

    var username = ""
    var name = ""

    var access_token = ""
    var refresh_token = ""
    var avatar = ""
    var intro = ""

}
