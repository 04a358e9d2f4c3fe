/*
 * Persists the signed-in user's profile and tokens as separate keys in the "login_config"
 * preferences store and rebuilds a User from them. updateUserProfile writes each field, with the
 * team serialized to JSON by Gson, and load reads the same keys back, putting a default in place
 * of any key never written. reset removes stored keys so that a later load falls back to those
 * defaults. The key constants are the only link between writer and reader, so renaming one leaves
 * data saved under the old name unread.
 */
package com.ralranix.account.domain

import com.google.gson.Gson
import com.ralranix.account.data.Team
import com.ralranix.account.data.User
import com.ralranix.support.basecompat.kit.SPHelper
import com.ralranix.support.basecompat.kit.AppKit

/**
 * User信息使用SharedPreferences进行本地存储
 */
object UserLoader {
    private const val USERID = "userId"
    private const val USERGUID = "userGuid"
    private const val USERAVATAR = "userAvatar"
    private const val NAME = "name"
    private const val USERNAME = "username"
    private const val AREA = "area"
    private const val ACCESSTOKEN = "accessToken"
    private const val REFRESHTOKEN = "refreshToken"
    private const val EXPIREIN = "expireIn"
    private const val REFRESHTOKEN_EXPIREIN = "refreshToken_expireIn"
    private const val IDENTITY = "identity"
    private const val TEAM = "team"
    private const val LAST_LOGIN_TIME = "last_login_time"

    private const val ICC = "icc"
    private const val MOBILE = "mobile"

    /**
     * Created when the object is first accessed, so AppKit.context must already be set by then.
     */
    private val spHelper = SPHelper(AppKit.context, "login_config")
    private val gson = Gson()


    /**
     * Builds a new User on every call. A missing string key becomes empty, except icc, which
     * becomes "86", and area, which becomes "zh".
     */
    fun load() = User().apply {
        // A value of -1 means no user id has been stored.
        id = spHelper.getLong(USERID, -1)
        guid = spHelper.getString(USERGUID) ?: ""
        icc = spHelper.getString(ICC) ?: "86"
        mobile = spHelper.getString(MOBILE) ?: ""
        avatar = spHelper.getString(USERAVATAR) ?: ""
        name = spHelper.getString(NAME) ?: ""
        username = spHelper.getString(USERNAME) ?: ""
        area = spHelper.getString(AREA) ?: "zh"
        accessToken = spHelper.getString(ACCESSTOKEN) ?: ""
        refreshToken = spHelper.getString(REFRESHTOKEN) ?: ""
        expireIn = spHelper.getLong(EXPIREIN)
        refreshTokenExpireIn = spHelper.getLong(REFRESHTOKEN_EXPIREIN)
        identity = spHelper.getInt(IDENTITY)
        lastTime = spHelper.getLong(LAST_LOGIN_TIME)

        val teamJson = spHelper.getString(TEAM) ?: ""
        // A missing or empty team entry, or JSON that Gson cannot parse, yields an empty Team
        // instead of failing the whole load.
        team = if (teamJson.isEmpty()) Team() else try {
            gson.fromJson(teamJson, Team::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            Team()
        }
    }


    fun updateUserProfile(user: User) {
        spHelper.setLong(USERID, user.id)
        spHelper.setString(USERGUID, user.guid)
        spHelper.setString(ICC, user.icc)
        spHelper.setString(MOBILE, user.mobile)
        spHelper.setString(USERAVATAR, user.avatar)
        spHelper.setString(NAME, user.name)
        spHelper.setString(USERNAME, user.username)
        spHelper.setString(AREA, user.area)
        spHelper.setString(ACCESSTOKEN, user.accessToken)
        spHelper.setString(REFRESHTOKEN, user.refreshToken)
        spHelper.setLong(EXPIREIN, user.expireIn)
        spHelper.setLong(REFRESHTOKEN_EXPIREIN, user.refreshTokenExpireIn)
        spHelper.setInt(IDENTITY, user.identity)
        // Stored as JSON so that load can rebuild the Team with Gson, which means Team's fields
        // must stay Gson-compatible.
        val teamJson = gson.toJson(user.team)
        spHelper.setString(TEAM, teamJson)
        spHelper.setLong(LAST_LOGIN_TIME, user.lastTime)
    }

    fun reset() {
        spHelper.remove(USERID)
        spHelper.remove(USERGUID)
        spHelper.remove(USERAVATAR)
        spHelper.remove(NAME)
        spHelper.remove(USERNAME)
        spHelper.remove(AREA)
        spHelper.remove(ACCESSTOKEN)
        spHelper.remove(REFRESHTOKEN)
        spHelper.remove(EXPIREIN)
        spHelper.remove(REFRESHTOKEN_EXPIREIN)
        spHelper.remove(IDENTITY)
        spHelper.remove(TEAM)
        spHelper.remove(LAST_LOGIN_TIME)
    }
}
