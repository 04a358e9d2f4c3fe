package com.xa.xdk.net

import com.xa.xdk.data.LsRemoteInfoBean

import eth.annotation.method.type.Get
import eth.annotation.method.type.Upload
import eth.annotation.param.File
import eth.annotation.param.Header
import eth.annotation.param.Path
import eth.annotation.param.Query
import eth.annotation.param.Url

import io.reactivex.Observable

/**
 * The system property that sets the remote lookup's host (scheme, host and port); the fixed host
 * when it is not set.
 */
const val LS_REMOTE_PROPERTY = "farm.ls.remote"

interface CommonApi{

    /**
     * The default Url sends this request to the remote lookup's host instead of the base one. Both
     * header flags default to true.
     */
    @Get("/ls-remote/ls/info/{SN}")
    fun getLsRemoteInfo(
        @Path("SN") sn : String,
        @Url url : String = "${System.getProperty(LS_REMOTE_PROPERTY) ?: "http://203.0.113.10:6201"}/ls-remote/ls/info/$sn",
        @Header("header_key_is_cloud") isCloud : Boolean = true ,
        @Header("header_key_ignore_organization_id") ignoreOrganizationId : Boolean = true): Observable<LsRemoteInfoBean>


    @Upload("/lsAuth/v1/fileSystem/upload")
    fun upload(@Query("path")path: String, @File("file")file: String): Observable<String>
}
