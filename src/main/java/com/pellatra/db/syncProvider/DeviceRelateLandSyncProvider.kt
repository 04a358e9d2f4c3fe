/*
 * Serves device-to-land link records of a farm's database to the sync framework. Each method is
 * one DAO call run inside Db.get(farmId).sync, following the same pattern as the two facility
 * providers.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.device.DeviceRelateLandEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class DeviceRelateLandSyncProvider : ISyncProvider<DeviceRelateLandEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<DeviceRelateLandEntity>) -> Unit) {
        Db.get(farmId).sync {
                return@sync it.queryToBeSyncDeviceRelateLandList()
        }.also {
            callback(it)
        }
    }

    override fun watch(farmId: String): Flowable<List<DeviceRelateLandEntity>> {
        return Db.get(farmId).sync {
            return@sync it.queryToBeSyncDeviceRelateLandListFlowable()
        }
    }

    override fun update(farmId: String, syncList: List<DeviceRelateLandEntity>) {
        Db.get(farmId).sync {
            it.insertDeviceRelateLandList(syncList)
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        // The rollback block yields Unit, so returning sync's result matches this method's Unit
        // return type.
        return Db.get(farmId).sync { it.rollbackToBeSyncDeviceRelateLand() }
    }

    override fun format(): String {
        // Tag for this provider; the other two providers use customFac and facDev.
        return "deviceGeo"
    }
}
