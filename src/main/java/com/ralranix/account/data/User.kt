/*
 * Holds the signed-in user's profile, tokens, expiry times and selected team. Every field except
 * identity has a module-internal setter, so AccountManager fills and clears them while identity
 * stays publicly settable. The token checks compare stored expiry values, in seconds, with the
 * current clock divided by 1000. The identity and area fields together decide whether identity
 * authentication is skipped.
 */
package com.ralranix.account.data

/**
 * 有数据是从服务器上指定，所以这里全部设置成可以修改
 */
class User {
    /**
     * saveUser stores System.currentTimeMillis() here, so the value is in milliseconds;
     * lastLoginTime only reads it.
     */
    var lastTime: Long = 0
        internal set
    var expireIn: Long = 0
        internal set
    var refreshTokenExpireIn: Long = 0
        internal set
    val lastLoginTime: Long
        get() = lastTime

    var id: Long = -1
        internal set
    var guid: String = ""
        internal set
    var icc: String = "86"
        internal set
    var mobile: String = ""
        internal set
    var name: String = ""
        internal set
    var username: String = ""
        internal set
    var avatar: String = ""
        internal set
    var area: String = "zh"
        internal set
    /**
     * @hide
     * 保存token的字段，外界不可修改
     */
    var accessToken: String = ""
        internal set
    /**
     * @hide
     * 保存refreshToken的字段，外界不可修改
     */
    var refreshToken: String = ""
        internal set
    /**
     * 用户身份信息,判断用户是否实名认证过
     */
    var identity: Int = -1

    /**
     * 当前选中的团队信息
     */
    var team: Team = Team()
        internal set

    @Deprecated("已废弃")
    fun isSelectTeam(): Boolean {
        return team.guid.length > 0
    }

    //判断是否为团队的leader
    @Deprecated("已废弃")
    fun isTeamLeader(): Boolean {
        return team.roleId == "1"
    }

    fun isEmpty(): Boolean {
        return guid.isEmpty()
    }

    /**
     * token有效期（秒）是否晚于当前时间
     */
    fun isExpired(): Boolean {
        // True while expireIn is still ahead of now: with expireIn 1000 and a clock of 999500 ms,
        // 999500/1000 = 999, so the result is true.
        return this.expireIn > System.currentTimeMillis() / 1000
    }

    /**
     * refreshToken有效期（秒）是否晚于当前时间
     */
    fun isExpired2(): Boolean {
        return this.refreshTokenExpireIn > System.currentTimeMillis() / 1000
    }

    /**
     * 是否跳过身份认证
     * 已实名认证的用户或非中国地区的用户跳过身份认证
     * @return true 跳过身份验证
     *         false 执行身份认证
     */
    fun enableSkipIdAuth(): Boolean {
        // Example: identity 0 with area "en" gives true, but identity 0 with area "zh" gives
        // false.
        return identity == 1 || area != "zh"
    }

    fun isChine(): Boolean {
        return area == "zh"
    }


    override fun toString(): String {
        return "User(accessToken='$accessToken', refreshToken='$refreshToken', expireIn=$expireIn, guid='$guid', name='$name', " +
                " username='$username', avatar='$avatar')"
    }
}
