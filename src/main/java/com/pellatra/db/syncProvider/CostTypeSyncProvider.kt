/*
 * Gives the sync layer cost type records through the same ISyncProvider shape as CostSyncProvider.
 * On every call, farmId selects which farm's Db is opened, and a single cost type operation runs
 * inside its sync block.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.cost.CostTypeEntity
import com.xa.farm.sync.provider.ISyncProvider

import io.reactivex.Flowable

class CostTypeSyncProvider :ISyncProvider<CostTypeEntity>{
    override fun queryToBeSyncList(farmId: String, callback: (syncList: List<CostTypeEntity>) -> Unit) {
        callback(Db.get(farmId).sync {
            it.queryToBeSyncCostTypeList()
        })
    }

    /**
     * This returns the Flowable itself instead of unwrapping a list, so the caller controls
     * subscription and threading.
     */
    override fun watch(farmId: String): Flowable<List<CostTypeEntity>> {
        return Db.get(farmId).sync {
            it.queryToBeSyncCostTypeListFlowable()
        }
    }

    override fun update(farmId: String, syncList: List<CostTypeEntity>) {
        Db.get(farmId).sync {
            it.insertCostTypeList(syncList)
        }
    }

    /**
     * This hands off to rollbackToBeSyncCostType and returns nothing, so the caller learns nothing
     * about which records changed.
     */
    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            it.rollbackToBeSyncCostType()
        }
    }

    override fun format(): String {
        // The constant key for cost type records, different from the keys of the other two
        // providers.
        return "agrMaterialType"
    }
}
