/*
 * Declares two Retrofit GET endpoints, each returning a wrapped MediaTokenBean as a call.
 */
package com.ixrinix.ossloaderbase.oss

import com.xa.xdk.net.client.BaseResultBean
import com.ixrinix.ossloaderbase.data.bean.MediaTokenBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both methods return unexecuted Calls, which OssImpl runs synchronously with execute() inside a
 * background task.
 */
interface OssApi{

    // media token
    @GET("/api/xsas/v3/auth/media/getToken")
    fun getPublicToken(@Query("path") path: String = "xfarm"): Call<BaseResultBean<MediaTokenBean>?>

    // 获取media token
    @GET("/api/xsas/v3/auth/media/getAppLogToken")
    fun getAliUploadFileToken(@Query("dir") dir: String?): Call<BaseResultBean<MediaTokenBean>?>

}
