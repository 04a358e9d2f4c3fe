/*
 * Bridges ISyncProvider to the per-farm database for device entities: each data method gets the
 * database for farmId from Db.get and runs a single device query, insert or rollback inside its
 * sync block.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.device.DeviceEntity
import com.xa.farm.sync.provider.ISyncProvider

import io.reactivex.Flowable

class DeviceSyncProvider : ISyncProvider<DeviceEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<DeviceEntity>) -> Unit) {
        // The callback runs once, on the calling thread, after the list has been read.
        callback(Db.get(farmId).sync { queryToBeSyncDeviceList() })
    }

    override fun watch(farmId: String): Flowable<List<DeviceEntity>> {
        return Db.get(farmId).sync { queryToBeSyncDeviceListFlowable() }
    }

    override fun update(farmId: String, syncList: List<DeviceEntity>) {
        Db.get(farmId).sync {
            insertDeviceList(syncList)
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { rollbackToBeSyncDevice() }
    }

    override fun format(): String = "device"
}
