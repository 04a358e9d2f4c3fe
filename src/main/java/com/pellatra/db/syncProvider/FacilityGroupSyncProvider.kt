/*
 * Bridges ISyncProvider to the per-farm database for facility group entities: each data method
 * gets the database for farmId from Db.get and runs a single facility group query, insert or
 * rollback inside its sync block.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.facility.FacilityGroupEntity
import com.xa.farm.sync.provider.ISyncProvider

import io.reactivex.Flowable

class FacilityGroupSyncProvider : ISyncProvider<FacilityGroupEntity> {
    override fun queryToBeSyncList(
        farmId: String,
        callback: (List<FacilityGroupEntity>) -> Unit
    ) {
        callback(Db.get(farmId).sync { queryToBeSyncFacilityGroupList() })
    }

    override fun watch(farmId: String): Flowable<List<FacilityGroupEntity>> {
        return Db.get(farmId).sync { queryToBeSyncFacilityGroupListFlowable() }
    }

    override fun update(farmId: String, syncList: List<FacilityGroupEntity>) {
        // The incoming list goes straight to insertFacilityGroupList without reading any stored
        // rows first.
        Db.get(farmId).sync { insertFacilityGroupList(syncList) }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { rollbackToBeSyncFacilityGroup() }
    }

    override fun format(): String = "facGroup"
}
