/*
 * Connects CostStockEntity rows to the ISyncProvider contract by forwarding each call for a given
 * farmId to that farm's database through sync. No state is kept between calls.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.cost.CostStockEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class CostStockSyncProvider : ISyncProvider<CostStockEntity> {

    override fun queryToBeSyncList(
        farmId: String,
        callback: (List<CostStockEntity>) -> Unit
    ) {
        callback(Db.get(farmId).sync { queryToBeSyncCostStockList() })
    }

    /**
     * The Flowable comes straight from the DAO; this provider adds no threading or filtering.
     */
    override fun watch(farmId: String): Flowable<List<CostStockEntity>> =
        Db.get(farmId).sync { queryToBeSyncCostStockListFlowable() }

    override fun update(farmId: String, syncList: List<CostStockEntity>) {
        Db.get(farmId).sync { insertCostStockList(syncList) }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { rollbackToBeSyncCostStock() }
    }

    override fun format(): String = "stdAgrMaterial"
}
