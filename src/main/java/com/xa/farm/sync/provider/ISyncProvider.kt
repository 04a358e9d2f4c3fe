package com.xa.farm.sync.provider

import io.reactivex.Flowable

/**
 * The rows of one synced kind (format()) in a farm's database: the rows to be synced, as a list
 * and as a stream, the rows from the server written back, and syncing or failed rows reset to
 * be synced.
 */
interface ISyncProvider<T> {
    fun format(): String

    fun queryToBeSyncList(farmId: String, callback: (List<T>) -> Unit)

    fun watch(farmId: String): Flowable<List<T>>

    fun update(farmId: String, syncList: List<T>)

    fun updateSyncingAndSyncFailToBeSync(farmId: String)
}
