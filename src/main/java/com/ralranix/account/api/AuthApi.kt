/*
 * Declares the account service endpoints as Retrofit calls. Each returns a Call whose body is an
 * XagApiResult wrapping a data bean, and the companion holds a shared ApiConfig that ApiFactory
 * reads when it builds the service. Form fields marked encoded, such as username and password, are
 * sent without further URL encoding, so callers must pass already-encoded values. Parameters left
 * null, like the default icc in searchByPhone and loginByPassword, are omitted from the request.
 * Paths starting with a slash resolve from the host root instead of after any path in the base
 * URL.
 */
package com.ralranix.account.api

import com.ralranix.account.data.BatchSearchUserBean
import com.ralranix.account.data.ExistStateBean
import com.ralranix.account.data.OAuthTokenBean
import com.ralranix.account.data.ReqBatchSearchBody
import com.ralranix.account.data.SearchAccountBean
import com.ralranix.account.data.UserHeadAvatar
import com.ralranix.account.data.VerifyCodeBean
import com.ralranix.account.data.XagApiResult
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Nothing is sent until a returned Call is executed or enqueued. modifyUserAvatar and
 * modifyUserName take the token as a per-call header, and a null avatar token means Retrofit
 * leaves that header out.
 */
interface AuthApi {
    companion object{
        /** 接口域名 debug**/
        private const val DEBUG_URL = "http://test-api.example:9000/"
        /** 接口域名 release**/
        private const val RELEASE_URK = "https://auth-api.example/"
        /**
         * One shared, mutable instance. ApiFactory reads clientId, clientSecret, appVersion and
         * the URL from it, and creation throws if appVersion is still null at build time.
         */
        val config = ApiConfig()

        class ApiConfig{

            // When baseUrl is null, this chooses between DEBUG_URL and RELEASE_URK. The logger
            // also reads it to switch body logging on or off.
            var debug = false
            /**
             * xClient ID
             */
            var clientId = ""

            /**
             * xClient Secret
             */
            var clientSecret = ""

            var appVersion:String? = null

            /**
             * 根据 debug 获取不同地址
             */
            /** Set: the address of the server, whatever debug is. */
            var baseUrl: String? = null

            // A set baseUrl always wins. For example, with baseUrl null, debug true gives
            // DEBUG_URL and debug false gives RELEASE_URK. Because ApiFactory builds AUTH only
            // once, changes here matter only before that build.
            fun getUrl():String = baseUrl ?: if (debug) DEBUG_URL else RELEASE_URK
        }
    }




    /**
     * 通过手机号和国际区号搜索帐号
     *
     * @param icc jp:81
     *
     * @return [SearchAccountBean]
     */
    @GET("/app/home/searchByPhone")
    fun searchByPhone(@Query("phone") phone: String,
                      @Query("icc") icc: Int? = null): Call<XagApiResult<SearchAccountBean>>

    /**
     * 密码登录 账号可以是 email 或者 phone
     *
     * @param username     email/phone
     */
    @FormUrlEncoded
    @POST("oauth2/token/access_token")
    fun loginByPassword(@Field(value = "username", encoded = true) username: String,
                        @Field(value = "password", encoded = true) password: String,
                        @Field("icc") icc: Int? = null):
            Call<XagApiResult<OAuthTokenBean>>


    /**
     * 注册接口必须携带国籍号
     *
     * @param icc         jp:81
     * @param phone       电话
     * @param verify_code :验证码
     * @param password   新密码
     * @return result code
     */
    @FormUrlEncoded
    @POST("app/home/sms_login_register_new")
    fun register(@Field("icc") icc: Int,
                 @Field("phone") phone: String,
                 @Field("verify_code") verify_code: String,
                 @Field(value = "password", encoded = true) password: String): Call<XagApiResult<OAuthTokenBean>>

    /**
     * 重设密码
     *
     * @param phone       电话
     * @param verify_code :验证码
     * @param password   新密码
     * @param icc       91
     */
    @FormUrlEncoded
    @POST("app/home/reset_password")
    fun resetPassword(@Field("icc") icc: Int,
                      @Field("phone") phone: String,
                      @Field("verify_code") verify_code: String,
                      @Field(value = "password", encoded = true) password: String): Call<XagApiResult<Any>>

    /**
     * 刷新 token
     */
    @GET("oauth2/token/refresh_token")
    fun refreshToken(@Query("grant_type") grant_type: String,
                     @Query("refresh_token") refresh_token: String): Call<XagApiResult<OAuthTokenBean>>

    /**
     * 获取手机验证码
     */
    @FormUrlEncoded
    @POST("app/home/sms_code")
    fun getVerifyCode(@Field("icc") icc: Int,
                      @Field("phone") phone: String): Call<XagApiResult<Any>>

    /**
     * 验证验证码
     */
    @FormUrlEncoded
    @POST("app/home/check_code")
    fun checkVerifyCode(@Field("icc") icc: Int,
                        @Field("phone") phone: String,
                        @Field("verify_code") verify_code: String): Call<XagApiResult<VerifyCodeBean>>


    /**
     * 修改用户头像
     */
    @Multipart
    @POST("/app/user/updateUserAvatar")
    fun modifyUserAvatar(@Header("token") token: String?, @Part body: MultipartBody.Part): Call<XagApiResult<UserHeadAvatar>>


    /**
     * 修改用户名
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/app/user/updateUserNickname")
    fun modifyUserName(@Header("token") token: String,
                       @Field("nickname") nickname: String): Call<XagApiResult<Any>>


    /**
     * 通过手机号和国际区号检查帐号是否存在
     *
     * @param icc jp:81
     *
     * @return [ExistStateBean]
     */
    @POST("app/home/check_account_exist")
    @FormUrlEncoded
    fun checkAccountExist(@Field("icc") icc: Int,
                          @Field("phone") phone: String): Call<XagApiResult<ExistStateBean>>

    /**
     * 短信登录
     */
    @POST("app/home/sms_login_new")
    @FormUrlEncoded
    fun loginBySMS(@Field("icc") icc: Int,
                   @Field("phone") phone: String,
                   @Field("verify_code") verify_code: String): Call<XagApiResult<OAuthTokenBean>>

    /**
     * 批量搜索用户
     */
    @POST("/app/home/batchSearchByUserGuids")
    fun batchSearchByUserGuids(@Body body: ReqBatchSearchBody): Call<XagApiResult<BatchSearchUserBean>>

    /**
     * 撤销注销申请
     *
     * @param apply_guid 当前登录用户 guid
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/user/giveUpCancellation")
    fun cancelLogout(@Field("apply_guid") apply_guid: String): Call<XagApiResult<Any>>
}
