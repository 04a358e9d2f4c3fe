/*
 * Follows the same pattern for CostSpecificationEntity. Each override looks up the per-farm
 * database and delegates one DAO call through sync, then returns that call's result or passes it
 * on.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.cost.CostSpecificationEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class CostSpecificationSyncProvider : ISyncProvider<CostSpecificationEntity> {
    override fun queryToBeSyncList(
        farmId: String,
        callback: (List<CostSpecificationEntity>) -> Unit
    ) {
        // The result is handed to the callback on the calling thread rather than returned.
        callback(Db.get(farmId).sync { queryToBeSyncCostSpecificationList() })
    }

    override fun watch(farmId: String): Flowable<List<CostSpecificationEntity>> =
        Db.get(farmId).sync { queryToBeSyncCostSpecificationListFlowable() }

    override fun update(farmId: String, syncList: List<CostSpecificationEntity>) {
        Db.get(farmId).sync { insertCostSpecificationList(syncList) }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { rollbackToBeSyncCostSpecification() }
    }

    /**
     * This fixed tag differs from the values the other cost providers return.
     */
    override fun format(): String = "stdAgrMaterialUnit"
}
