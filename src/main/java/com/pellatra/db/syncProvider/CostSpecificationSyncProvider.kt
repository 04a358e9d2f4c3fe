package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.dao.CostDao
import com.pellatra.db.model.entity.cost.CostSpecificationEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class CostSpecificationSyncProvider : ISyncProvider<CostSpecificationEntity> {
    override fun queryToBeSyncList(
        farmId: String,
        callback: (List<CostSpecificationEntity>) -> Unit
    ) {
        // The sync receiver is cast to CostDao for the query; a receiver of any other type throws
        // ClassCastException.
        callback(Db.get(farmId).sync { queryToBeSyncCostSpecificationList() })
    }

    override fun watch(farmId: String): Flowable<List<CostSpecificationEntity>> =
        Db.get(farmId).sync { queryToBeSyncCostSpecificationListFlowable() }

    override fun update(farmId: String, syncList: List<CostSpecificationEntity>) {
        // No cast here: insertCostSpecificationList is called on the sync receiver as it is.
        Db.get(farmId).sync { insertCostSpecificationList(syncList) }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { rollbackToBeSyncCostSpecification() }
    }

    override fun format(): String = "stdAgrMaterialUnit"
}
