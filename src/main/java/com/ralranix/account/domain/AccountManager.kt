/*
 * A single process-wide manager owns the current User and applies login results, profile edits,
 * team choice and logout to it. Each change is persisted through UserLoader before registered
 * listeners are notified. saveUser copies an OAuthTokenBean into the user and persists it, then
 * calls onLogin, which fires login listeners only while the token expiry is still ahead of the
 * clock. Profile edits send the stored access token to the auth API through execute().
 */
package com.ralranix.account.domain

import android.content.Context

import com.ralranix.account.api.ApiFactory
import com.ralranix.account.api.AuthApi
import com.ralranix.account.core.ILoginListener
import com.ralranix.account.core.ILogoutListener
import com.ralranix.account.core.ITeamSelectListener
import com.ralranix.account.data.OAuthTokenBean
import com.ralranix.account.data.Team
import com.ralranix.account.data.User

import java.io.File
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AccountManager private constructor() : IAccountManager{

    private val interceptors = mutableListOf<LoginInterceptor>()

    private val loginListeners = mutableListOf<ILoginListener>()
    private val logoutListeners = mutableListOf<ILogoutListener>()

    private val teamSelectListeners = mutableListOf<ITeamSelectListener>()

    /**
     * Loaded from UserLoader on first access and then kept as the one shared object; later loads
     * copy fields into it rather than replacing it.
     */
    override val user: User by lazy {
        UserLoader.load()
    }

    private val api: AuthApi by lazy {
        ApiFactory.AUTH
    }

    companion object {
        /**
         * Always returns the same object, created when the companion is initialised.
         */
        val instance: AccountManager
            get() = accountManagerImpl

        private val accountManagerImpl = AccountManager()
    }


    /**
     * 标志用户是否正在登陆
     */
    @Deprecated("已废弃")
    override var isLogging: Boolean = false

    /**
     * Listeners run only when user.isExpired() is true, meaning expireIn is later than the current
     * second; otherwise no one is notified.
     */
    fun onLogin() {
        if (user.isExpired()) {
            loginListeners.forEach {
                it.onLogin()
            }
        }
    }

    /**
     * Fields are reset in place, so anyone holding this User sees the cleared state. roleId goes
     * back to "2", the same value selectTeam uses when no team is given.
     */
    override fun logout(context: Context) {
        //恢复默认值
        user.id = 0
        user.guid = ""
        user.avatar = ""
        user.name = ""
        user.username = ""
        user.area = "zh"
        user.accessToken = ""
        user.refreshToken = ""
        user.expireIn = 0
        user.refreshTokenExpireIn = 0
        user.identity = 0
        user.lastTime = 0
        user.team.guid = ""
        user.team.name = ""
        user.team.roleId = "2"
        // The stored state is reset after the in-memory fields are cleared and before logout
        // listeners run.
        UserLoader.reset()

        logoutListeners.forEach {
            it.onLogout()
        }
    }

    @Deprecated("已废弃")
    override fun loadUser(context: Context) {
        // Reads a fresh User, copies its fields into the shared one, then calls onLogin. The team
        // object is taken over as is, not copied.
        val tmpUser = UserLoader.load()
        user.id = tmpUser.id
        user.guid = tmpUser.guid
        user.icc = tmpUser.icc
        user.mobile = tmpUser.mobile
        user.avatar = tmpUser.avatar
        user.name = tmpUser.name
        user.username = tmpUser.username
        user.area = tmpUser.area
        user.accessToken = tmpUser.accessToken
        user.refreshToken = tmpUser.refreshToken
        user.expireIn = tmpUser.expireIn
        user.refreshTokenExpireIn = tmpUser.refreshTokenExpireIn
        user.identity = tmpUser.identity
        user.lastTime = tmpUser.lastTime
        user.team = tmpUser.team
        onLogin()
    }


    /**
     * 选择团队
     */
    fun selectTeam(team: Team?) {
        // A null team clears name and guid and sets roleId "2"; User.isTeamLeader treats only "1"
        // as leader.
        user.team.name = team?.name ?: ""
        user.team.guid = team?.guid ?: ""
        user.team.roleId = team?.roleId ?: "2"
        // The profile is persisted before onTeamSelected receives user.team.
        UserLoader.updateUserProfile(user)
        teamSelectListeners.forEach {
            it.onTeamSelected(user.team)
        }
    }

    /**
     * 更新用户所在团的名字
     */
    fun updateTeamName(name: String) {
        user.team.name = name
        UserLoader.updateUserProfile(user)
    }

    /**
     * 修改用户头像
     */
    @Throws(IOException::class)
    fun modifyAvatar(file: File) {
        // The file is sent as a multipart part named "avatar" with its own file name and a generic
        // binary type.
        val requestFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
        val response = api.modifyUserAvatar(user.accessToken, body).execute()
        if (response.body() != null) {
            // Only a body with non-null data updates the avatar; otherwise the user and the stored
            // profile stay unchanged.
            response.body()?.data?.let {
                user.avatar = it.avatar
                UserLoader.updateUserProfile(user)
            }
        }
    }

    /**
     * 修改用户昵称
     */
    @Throws(IOException::class)
    fun modifyName(newName: String) {
        // Only an exception from execute() stops the update. Once the call returns, the name is
        // changed and saved whatever the response holds.
        api.modifyUserName(user.accessToken, newName).execute()
        user.name = newName
        UserLoader.updateUserProfile(user)
    }

    /**
     * !!注意!!
     * 这个方法是个内部实现方法,不建议使用,外界没有改AccountManager的权限
     */
    internal fun saveUser(oAuthTokenBean: OAuthTokenBean) {
        user.id = oAuthTokenBean.id
        user.guid = oAuthTokenBean.guid
        user.icc = oAuthTokenBean.icc
        user.mobile = oAuthTokenBean.mobile
        user.avatar = oAuthTokenBean.avatar
        user.name = oAuthTokenBean.name
        user.username = oAuthTokenBean.username
        user.area = oAuthTokenBean.area
        user.accessToken = oAuthTokenBean.access_token
        user.refreshToken = oAuthTokenBean.refresh_token
        user.expireIn = oAuthTokenBean.expire_in
        user.refreshTokenExpireIn = oAuthTokenBean.refresh_token_expire_in
        user.identity = oAuthTokenBean.identity
        user.lastTime = System.currentTimeMillis()
        UserLoader.updateUserProfile(user)
        // Called after persisting, and it fires only if the new expire_in is still ahead of the
        // clock.
        onLogin()
    }

    override fun addLoginInterceptor(interceptor: LoginInterceptor) {
        // The contains check makes a repeated add a no-op; the listener lists use the same guard.
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor)
        }
    }

    override fun getLoginInterceptor(): List<LoginInterceptor> {
        // Returns the internal list itself, so later add or remove calls show through to whoever
        // holds it.
        return interceptors
    }

    override fun removeLoginInterceptor(interceptor: LoginInterceptor) {
        interceptors.remove(interceptor)
    }

    override fun addLoginListener(listener: ILoginListener) {
        if (!loginListeners.contains(listener)) {
            loginListeners.add(listener)
        }
    }

    override fun removeLoginListener(listener: ILoginListener) {
        if (loginListeners.contains(listener)) {
            loginListeners.remove(listener)
        }
    }

    override fun addLogoutListener(listener: ILogoutListener) {
        if (!logoutListeners.contains(listener)) {
            logoutListeners.add(listener)
        }
    }

    override fun removeLogoutListener(listener: ILogoutListener) {
        if (logoutListeners.contains(listener)) {
            logoutListeners.remove(listener)
        }
    }

    fun addTeamSelectListener(listener: ITeamSelectListener) {
        if (!teamSelectListeners.contains(listener)) {
            teamSelectListeners.add(listener)
        }
    }

    fun removeTeamSelectListener(listener: ITeamSelectListener) {
        if (teamSelectListeners.contains(listener)) {
            teamSelectListeners.remove(listener)
        }
    }
}
