/*
 * Adapts CostMeasureEntity storage to ISyncProvider. Every method resolves the farm's database
 * with Db.get(farmId) and runs a single DAO call inside its sync block. The class holds no fields,
 * so calls share only that database.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.cost.CostMeasureEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class CostMeasureSyncProvider : ISyncProvider<CostMeasureEntity> {
    override fun queryToBeSyncList(
        farmId: String,
        callback: (List<CostMeasureEntity>) -> Unit
    ) {
        // The callback is invoked inline, before this method returns.
        callback(Db.get(farmId).sync { queryToBeSyncCostMeasureList() })
    }

    override fun watch(farmId: String): Flowable<List<CostMeasureEntity>> =
        Db.get(farmId).sync { queryToBeSyncCostMeasureListFlowable() }

    override fun update(farmId: String, syncList: List<CostMeasureEntity>) {
        Db.get(farmId).sync { insertCostMeasureList(syncList) }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { rollbackToBeSyncCostMeasure() }
    }

    override fun format(): String = "stdAgrMaterialUnitMeasure"
}
