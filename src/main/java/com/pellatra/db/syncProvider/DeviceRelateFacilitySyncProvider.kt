/*
 * Exposes device-to-facility link records of a farm's database to the sync framework. Each method
 * opens the farm's database through Db.get(farmId) and runs one DAO call in its sync block. That
 * call is a one-shot to-be-synced list for the callback, a Flowable of that list for watch, a bulk
 * insert for update, or a rollback query.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.device.DeviceRelateFacilityEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class DeviceRelateFacilitySyncProvider : ISyncProvider<DeviceRelateFacilityEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<DeviceRelateFacilityEntity>) -> Unit) {
        Db.get(farmId).sync {
            return@sync it.queryToBeSyncDeviceRelateFacilityList()
        }.also {
            callback(it)
        }
    }

    override fun watch(farmId: String): Flowable<List<DeviceRelateFacilityEntity>> {
        return Db.get(farmId).sync {
            return@sync it.queryToBeSyncDeviceRelateFacilityListFlowable()
        }
    }

    override fun update(farmId: String, syncList: List<DeviceRelateFacilityEntity>) {
        Db.get(farmId).sync {
            it.insertDeviceRelateFacilityList(syncList)
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        return Db.get(farmId).sync {
            it.rollbackToBeSyncDeviceRelateFacility()
        }
    }

    override fun format(): String {
        // Short tag naming this record type, distinct from customFac and deviceGeo.
        return "facDev"
    }
}
