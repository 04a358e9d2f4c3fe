/*
 * Creates the CommonApi once on first use through NET. Each call's Observable is converted with
 * toRecycleLive and executed on a fresh Live, so callers receive an ActionLive.
 */
package com.xa.xdk.net

import com.xa.xdk.UploadType
import com.xa.xdk.data.LsRemoteInfoBean
import com.xa.xdk.ext.fastLazy
import com.xa.xdk.ext.toRecycleLive

import live.ActionLive
import live.Live

object CommonRepo {
    private val api by fastLazy { NET.create(CommonApi::class.java) }

    fun upload(uploadType: UploadType, filePath: String): ActionLive<String> = Live<String>().execute(api.upload(uploadType.value+"/",filePath).toRecycleLive())

    fun getLsRemoteInfo(sn : String): ActionLive<LsRemoteInfoBean> = Live<LsRemoteInfoBean>().execute(api.getLsRemoteInfo(sn).toRecycleLive())
}
