/*
 * Retrofit declaration of a form-encoded POST that checks a user's permissions, plus a factory
 * that builds the service from one shared ApiConfig. Set config before calling createApi, since
 * its url, clientId and clientSecret are read at that call.
 */
package com.ralranix.auth.network.api

import com.google.gson.JsonObject
import com.ralranix.account.data.XagApiResult
import com.ralranix.http.ServiceBuilder
import com.ralranix.http.header.ClientAuthHeader
import com.ralranix.http.logger.DefaultHttpLogger
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiCheckPermission {

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/app/user/check_permissions")
    fun checkPermissions(
        @Field("user_uid") userUid: String,
        @Field("permissions") permissions: String
    ): Call<XagApiResult<JsonObject>>

    companion object {
        private const val RELEASE_URK = "https://passport.example/"
        private const val DEBUG_URL = "http://debug-passport.example:9000/"

        fun createApi(): ApiCheckPermission {

            return ServiceBuilder(config.url)
                .addHeader(ClientAuthHeader(config.clientId, config.clientSecret))
                .setLogger(DefaultHttpLogger())
                .build(ApiCheckPermission::class.java)
        }

        class ApiConfig {

            var debug: Boolean = false
            var clientId: String = ""
            var clientSecret: String = ""

            /** Set: the address of the server, whatever debug is. */
            var baseUrl: String? = null

            /**
             * An explicit baseUrl wins; otherwise debug chooses the address, e.g. baseUrl null and
             * debug true gives DEBUG_URL.
             */
            val url: String
                get() = baseUrl ?: if (debug) DEBUG_URL else RELEASE_URK
        }

        // Single shared configuration read by every createApi call.
        val config = ApiConfig()
    }
}
