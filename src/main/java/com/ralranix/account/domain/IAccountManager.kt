/*
 * Contract for the account holder: it exposes the current User, adding and removing login
 * interceptors and login and logout listeners, logout, and the deprecated loadUser. AccountManager
 * implements it and adds team and profile methods outside this contract.
 */
package com.ralranix.account.domain

import android.content.Context

import com.ralranix.account.core.ILoginListener
import com.ralranix.account.core.ILogoutListener
import com.ralranix.account.data.User

interface IAccountManager {
    val user: User

    @Deprecated("已废弃")
    var isLogging: Boolean

    fun addLoginInterceptor(interceptor: LoginInterceptor)

    fun addLoginListener(listener: ILoginListener)

    fun addLogoutListener(listener: ILogoutListener)

    fun getLoginInterceptor(): List<LoginInterceptor>

    @Deprecated("已废弃")
    fun loadUser(context: Context)

    fun logout(context: Context)

    fun removeLoginInterceptor(interceptor: LoginInterceptor)

    fun removeLoginListener(listener: ILoginListener)

    fun removeLogoutListener(listener: ILogoutListener)
}
