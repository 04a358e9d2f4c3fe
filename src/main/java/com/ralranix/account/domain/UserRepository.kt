/*
 * Wraps the authentication API in blocking calls. After a successful login, registration or token
 * refresh, it passes the returned OAuth token to the AccountManager's login interceptors and then
 * saves it as the current user. Each method calls execute(), so it runs on the calling thread and
 * belongs off Android's main thread. Network failures surface as exceptions from execute, while a
 * missing body is treated as no result.
 */
package com.ralranix.account.domain

import com.ralranix.account.api.ApiFactory
import com.ralranix.account.data.OAuthTokenBean
import com.ralranix.account.data.XagApiResult
import retrofit2.Response

class UserRepository {

    private val api = ApiFactory.AUTH

    fun getVerifyCode(icc: Int, phone: String) {
        api.getVerifyCode(icc, phone).execute()
    }

    fun checkVerifyCode(icc: Int, phone: String, code: String): String {
        // A null body or missing data yields an empty string rather than an exception.
        val resultBean = api.checkVerifyCode(icc, phone, code).execute().body()
        return resultBean?.data?.verify_code ?: ""
    }

    /**
     * check account exist.
     */
    fun checkAccount(icc: Int, phone: String): Boolean {
        val resultBean = api.checkAccountExist(icc, phone).execute().body()

        return resultBean?.data?.exist ?: false
    }


    fun resetPassword(icc: Int, phone: String, verifyCode: String, password: String) {
        api.resetPassword(icc, phone, verifyCode, password).execute()
    }

    /**
     * A null token is passed on as-is, and loginSucceed ignores it.
     */
    fun loginByPassword(phone: String, password: String, icc: Int?) {
        val resultBean = api.loginByPassword(phone, password, icc).execute().body()
        val oAuthTokenBean = resultBean?.data

        loginSucceed(oAuthTokenBean)
    }

    fun loginByVerifyCode(icc: Int, phone: String, code: String) {
        val resultBean = api.loginBySMS(icc, phone, code).execute().body()
        val oAuthTokenBean = resultBean?.data
        oAuthTokenBean?.let {
            loginSucceed(it)
        }
    }

    /**
     * register
     */
    fun register(icc: Int, phone: String, code: String, password: String) {
        val resultBean = api.register(icc, phone, code, password).execute().body()
        resultBean?.data?.let {
            loginSucceed(it)
        }
    }

    /**
     * refresh token
     */
    fun refreshToken(refreshToken: String) {
        // The first argument is the literal grant type "refresh_token". The new token replaces the
        // stored user through loginSucceed.
        val resultBean = api.refreshToken("refresh_token", refreshToken).execute().body()
        val oAuthTokenBean = resultBean?.data

        oAuthTokenBean?.let {
            loginSucceed(it)
        }
    }

    private fun loginSucceed(oAuthTokenBean: OAuthTokenBean?) {
        if (oAuthTokenBean == null) {
            return
        }

        // Interceptors run before the save, in the order getLoginInterceptor returns them. If one
        // throws, the token is not saved.
        for (item in AccountManager.instance.getLoginInterceptor()) {
            item.interceptor(oAuthTokenBean)
        }

        AccountManager.instance.saveUser(oAuthTokenBean)
    }

    /**
     * Returns the raw Response so the caller can check the status and body itself.
     */
    fun cancelLogout(applyGuid: String): Response<XagApiResult<Any>> = api.cancelLogout(applyGuid).execute()

}
