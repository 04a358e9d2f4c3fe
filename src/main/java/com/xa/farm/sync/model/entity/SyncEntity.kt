package com.xa.farm.sync.model.entity

import java.io.Serializable

/**
 * A row that is synced with the server. syncStatus: -1 to be synced, 0 syncing, 2 sync failed
 * (1: nothing to upload, as the presets use it). The nine fields are the shared columns of every
 * synced table.
 */
abstract class SyncEntity : Serializable {
    var syncStatus: Int = -1
    var syncDataFormat: String = this.syncDataFormat()
    var tenantId: String = ""
    var operatorId: String = ""
    var operatorName: String = ""
    var clientModifiedTime: Long = 0
    var deleted: Int = 0
    var version: String = ""

    /** Created here and not uploaded yet. */
    var onlyLocal: Boolean = true

    abstract fun id(): String

    /** The key under which the rows of this kind are synced. */
    abstract fun syncDataFormat(): String

    /** Marks a local change: to be synced, changed now. */
    fun setToBeSync() {
        syncStatus = -1
        clientModifiedTime = System.currentTimeMillis()
    }

    /** To be synced, syncing or failed: not yet on the server as it is here. */
    val isNeedToBeSync: Boolean
        get() = syncStatus == -1 || syncStatus == 0 || syncStatus == 2

    fun isDelete(): Boolean = deleted == 1
}
