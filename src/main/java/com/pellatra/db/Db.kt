/*
 * Sends database work to the connection for the farm whose id SpApp stores under org_id. Each
 * farm's DBConnection is opened once and cached in dbConnectionMap. Every async, sync and
 * syncWithTransaction call reads the current id again, so switching farms takes effect on the next
 * call.
 */
package com.pellatra.db

import com.pellatra.db.dao.Dao
import com.xa.xdk.sp.SpApp
import com.ixrinix.logger.Logger
import java.util.HashMap

object Db {
    private fun getCurrentFarmId(): String {
        return SpApp.getString("org_id", "")
    }


    private val dbConnectionMap = HashMap<String, DBConnection>()

    fun get(farmId: String): DBConnection {
        // An empty id is only logged, and a connection is still returned for it.
        if (farmId.isEmpty()) {
            Logger.e("获取当前农场的id为空")
        }
        synchronized(dbConnectionMap) {
            var db = dbConnectionMap[farmId]
            if (db == null) {
                db = DBConnection.newInstance(farmId)
                dbConnectionMap[farmId] = db
            }
            return db
        }
    }


    fun <R> async(block: Dao.() -> R) {
        get(getCurrentFarmId()).async(block)
    }

    fun <R> async(block: Dao.() -> R?, callback: (R?) -> Unit) {
        get(getCurrentFarmId()).async(block, callback)
    }

    @Synchronized
    fun <R> sync(block: Dao.(Dao) -> R): R {
        return get(getCurrentFarmId()).sync(block)
    }

    fun <R> syncWithTransaction(block: Dao.() -> R): R {
        return get(getCurrentFarmId()).syncWithTransaction(block)
    }


    /**
     * Defaults to the current farm. Removing the entry from the cache makes a later get open a new
     * connection.
     */
    fun close(farmId: String? = null) {
        val realFarmId = farmId ?: getCurrentFarmId()
        dbConnectionMap[realFarmId]?.close()
        dbConnectionMap.remove(realFarmId)
    }

}
