/*
 * Bridges irrigation-facility records of a per-farm database to ISyncProvider; each method taking
 * farmId resolves Db.get(farmId) and hands one query, write or rollback to its sync block, while
 * format supplies a fixed key for this record type.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.facility.IrrigationFacilityEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class IrrigationFacilitySyncProvider : ISyncProvider<IrrigationFacilityEntity> {

    override fun queryToBeSyncList(
        farmId: String,
        callback: (List<IrrigationFacilityEntity>) -> Unit
    ) {
        // The query result reaches the callback synchronously through let, so no callback fires if
        // the block throws.
        Db.get(farmId).sync {
            queryToBeSyncIrrigationFacilityList()
        }.let {
            callback(it)
        }
    }

    override fun watch(farmId: String): Flowable<List<IrrigationFacilityEntity>> {
        return Db.get(farmId).sync {
            queryToBeSyncIrrigationFacilityListFlowable()
        }
    }

    override fun update(farmId: String, syncList: List<IrrigationFacilityEntity>) {
        Db.get(farmId).sync {
            insertIrrigationFacilityList(syncList)
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            rollbackToBeSyncIrrigationFacility()
        }
    }

    override fun format(): String {
        return "irrFac"
    }
}
