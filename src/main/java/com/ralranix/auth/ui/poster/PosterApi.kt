/*
 * Declares a Retrofit service with two GET requests: splash poster data and the latest agreement
 * records, each wrapped in ApiResult. A shared instance is built lazily from the companion's
 * config on first access. Set the config before the instance is first used, because later changes
 * do not reach the built service.
 */
package com.ralranix.auth.ui.poster

import com.ralranix.http.ServiceBuilder
import com.ralranix.http.header.ClientAuthHeader
import com.ralranix.http.logger.DefaultHttpLogger
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PosterApi {

    @GET("/app_config_api/splash/")
    fun getPosterData(
        @Query("guid") guid: String,
        @Query("client") client: String,
        @Query("lang") lang: String,
        @Query("counter") counter: Int
    ): Call<ApiResult<RespPosterBean>>


    /**
     * Callers that pass no language get the default one; the response payload is a list of
     * agreements.
     */
    @GET("/app_config_api/agreement/latest/")
    fun getAgreementLastTime(
        @Query("agreement_lang") lang: String = "zh_CN"
    ): Call<ApiResult<List<AgreementBean>>>


    companion object {
        const val DEBUG_URL = "http://203.0.113.10:8033"
        const val RELEASE_URL = "https://api.poster.example:8033"

        // Built once; the base URL and client credentials are read from config at that moment.
        val instance : PosterApi by lazy {
            ServiceBuilder(config.url)
                .addHeader(ClientAuthHeader(config.clientId, config.clientSecret))
                .addInterceptor(HttpPosterErrorInterceptor())
                .setLogger(DefaultHttpLogger())
                .build(PosterApi::class.java)
        }

        val config = APIConfig()

        class APIConfig{
            var debug = false
            // Base URL depends on the debug flag
            /** Set: the address of the server, whatever debug is. */
            var baseUrl: String? = null
            // A non-null baseUrl always wins; otherwise the debug flag picks between the two
            // constants.
            val url: String
                get() = baseUrl ?: if (debug) DEBUG_URL else RELEASE_URL
            var clientId: String = "YOUR_CLIENT_ID"
            var clientSecret: String = "YOUR_CLIENT_SECRET"
        }
    }
}
