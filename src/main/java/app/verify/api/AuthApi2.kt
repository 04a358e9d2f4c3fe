/*
 * Declares the Retrofit endpoints of the certification flow as suspend functions, each returning
 * an ApiResult wrapper. Every call sends the access token in a "token" header. Every call except
 * manualVerify lets that token default to an empty string. Photos are sent as multipart parts,
 * while the text values are sent as form-urlencoded fields.
 */
package app.verify.api

import com.ralranix.faceverify.bean.ApiResult
import com.ralranix.faceverify.bean.BizTokenBean
import com.ralranix.faceverify.bean.OcrIdCardBean
import com.ralranix.faceverify.bean.TokenBean
import com.ralranix.faceverify.bean.VerifyStatusBean
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AuthApi2 {

    @GET("/common/upload/getQiNiuToken")
    suspend fun getQiNiuToken(
        @Header("token") access_token: String? = ""
    ): ApiResult<TokenBean>


    @Multipart
    @POST("/app/certify/ocrIdCard")
    suspend fun ocrIdCard(
        @Header("token") access_token: String? = "",
        @Part file: MultipartBody.Part
    ): ApiResult<OcrIdCardBean>

    /**
     * Name and number default to empty strings, so a call without them still sends both fields
     * with empty values.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/app/certify/getNewBizToken")
    suspend fun getNewBizToken(
        @Header("token") access_token: String? = "",
        @Field("name") name: String? = "",
        @Field("number") number: String? = ""
    ): ApiResult<BizTokenBean>

    @Multipart
    @POST("/app/certify/faceIdNewVerify")
    suspend fun faceIdNewVerify(
        @Header("token") access_token: String? = "",
        @Part file: MultipartBody.Part
    ): ApiResult<Unit>


    @GET("/app/certify/getVerifyStatus")
    suspend fun getVerifyStatus(
        @Header("token") access_token: String? = ""
    ): ApiResult<VerifyStatusBean>

    /**
     * Every parameter here is required and non-null, and all the photos travel in one string
     * field.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/app/certify/manualVerify")
    suspend fun manualVerify(
        @Header("token") token: String,
        @Field("name") name: String,
        @Field("number") number: String,
        @Field("id_type") id_type: String,
        @Field("photos") photos: String
    ): ApiResult<Unit?>
}
