/*
 * Keeps app-wide key-value settings in the store named sp_app through SpEx, and exposes key
 * constants for callers. The local and remote server addresses are saved under keys suffixed with
 * the current farm id. Each farm therefore keeps its own pair, and changing the saved farm id
 * changes which pair is read.
 */
package com.xa.xdk.sp

import vector.util.SpEx

object SpApp : SpEx() {
    /** 农场id */
    const val KEY_FARM_ID = "org_id"
    const val KEY_FARM_NAME = "org_name"

    /** 农场设备id */
    const val KEY_FARM_DEVICE_ID = "device_id"
    const val KEY_FARM_DEVICE_SN = "device_sn"

    const val KEY_MAP_SIGNATURE = "map_signature"

    /** 上报日志 */
    const val KEY_UPLOAD_LOG = "upload_log"

    const val KEY_REFRESH_TOKEN = "refresh_token"

    /** 是否载入过装修数据 */
    const val KEY_HAD_LOAD_STYLE = "had_load_style"

    /** 局域网地址 */
    private const val KEY_LOCAL_SERVER_SITE = "local_server_site"

    /** 外网地址 */
    private const val KEY_REMOTE_SERVER_SITE = "remote_server_site"

    override fun getFileName() = "sp_app"

    /**
     * Read on every server-site call, so the farm id must be saved before these addresses are
     * saved or read.
     */
    private fun getFarmId() = getString(KEY_FARM_ID, "")

    fun saveLocalServerSite(localServerHost: String) {
        put(KEY_LOCAL_SERVER_SITE + getFarmId(), localServerHost)
    }

    fun saveRemoteServerSite(remoteServerHost: String) {
        put(KEY_REMOTE_SERVER_SITE + getFarmId(), remoteServerHost)
    }

    fun getLocalServerSite() = getString(KEY_LOCAL_SERVER_SITE + getFarmId(), "")

    fun getRemoteServerSite() = getString(KEY_REMOTE_SERVER_SITE + getFarmId(), "")

    fun removeRemoteServerSite() {
        remove(KEY_REMOTE_SERVER_SITE + getFarmId())
    }


}
