/*
 * Supplies cost unit map records to the sync layer and mirrors the two cost providers. Every
 * method resolves Db.get(farmId), runs one unit map call in its sync block, and passes that call's
 * result back or to the callback.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.cost.CostUnitMapEntity
import com.xa.farm.sync.provider.ISyncProvider

import io.reactivex.Flowable

class CostUnitMapSyncProvider :ISyncProvider<CostUnitMapEntity>{
    override fun queryToBeSyncList(farmId: String, callback: (syncList: List<CostUnitMapEntity>) -> Unit) {
        callback(Db.get(farmId).sync {
            it.queryToBeSyncCostUnitMapList()
        })
    }

    override fun watch(farmId: String): Flowable<List<CostUnitMapEntity>> {
        return Db.get(farmId).sync {
            it.queryToBeSyncCostUnitMapListFlowable()
        }
    }

    /**
     * The caller's list goes straight to insertCostUnitMapList with no filtering here, and an
     * empty list is passed on as is.
     */
    override fun update(farmId: String, syncList: List<CostUnitMapEntity>) {
        Db.get(farmId).sync {
            it.insertCostUnitMapList(syncList)
        }
    }

    /**
     * This hands off to rollbackToBeSyncCostUnitMap, scoped to the farm's Db only.
     */
    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            it.rollbackToBeSyncCostUnitMap()
        }
    }

    override fun format(): String {
        // A constant key, distinct from agrMaterial and agrMaterialType used by the other
        // providers.
        return "unitMap"
    }
}
