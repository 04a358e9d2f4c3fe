/*
 * Adapts the per-farm farm-type table to ISyncProvider: each method that takes farmId opens
 * Db.get(farmId) and runs one call inside its sync block, returning that call's result.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.farmwork.FarmTypeEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class FarmTypeSyncProvider : ISyncProvider<FarmTypeEntity> {

    override fun queryToBeSyncList(
        farmId: String,
        callback: (List<FarmTypeEntity>) -> Unit
    ) {
        // The callback runs on the caller's thread once the block returns; if the block throws,
        // the callback is never invoked.
        callback(Db.get(farmId).sync {
            queryToBeSyncFarmTypeList()
        })
    }

    override fun watch(farmId: String): Flowable<List<FarmTypeEntity>> {
        return Db.get(farmId).sync {
            queryToBeSyncFarmTypeListFlowable()
        }
    }

    override fun update(farmId: String, syncList: List<FarmTypeEntity>) {
        Db.get(farmId).sync {
            insertFarmTypeList(syncList)
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            rollbackToBeSyncFarmType()
        }
    }

    override fun format(): String {
        return "farmWorkType"
    }
}
