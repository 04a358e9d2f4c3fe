/*
 * Exposes locally stored cost records to the sync layer through ISyncProvider. Each override looks
 * up the farm's Db with Db.get(farmId) and makes one cost-specific call inside its sync block. The
 * class keeps no state of its own.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.cost.CostEntity
import com.xa.farm.sync.provider.ISyncProvider

import io.reactivex.Flowable

class CostSyncProvider :ISyncProvider<CostEntity>{

    override fun queryToBeSyncList(farmId: String, callback: (syncList: List<CostEntity>) -> Unit) {
        // The callback gets whatever the sync block returns. It runs on the caller's thread only
        // after that call has finished.
        callback(Db.get(farmId).sync {
            it.queryToBeSyncCostList()
        })
    }

    override fun watch(farmId: String): Flowable<List<CostEntity>> {
        return Db.get(farmId).sync {
            it.queryToBeSyncCostListFlowable()
        }
    }

    override fun update(farmId: String, syncList: List<CostEntity>) {
        Db.get(farmId).sync {
            it.insertCostList(syncList)
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            it.rollbackToBeSyncCost()
        }
    }

    override fun format(): String {
        // This is a constant key, and each of the three providers returns a different one.
        return "agrMaterial"
    }
}
