/*
 * Serves farm records to the sync layer from the shared CommonDb rather than a per-farm database.
 * Only queryToBeSyncList narrows by farmId; watch emits the whole pending farm list, and update
 * merges each incoming farm with its stored copy.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.CommonDb
import com.pellatra.db.model.entity.FarmEntity
import com.xa.farm.sync.provider.ISyncProvider

import io.reactivex.Flowable

class FarmSyncProvider : ISyncProvider<FarmEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<FarmEntity>) -> Unit) {
        callback(CommonDb.sync {
            queryToBeSyncFarmList().filter { farm -> farm.id == farmId }
        })
    }

    override fun watch(farmId: String): Flowable<List<FarmEntity>> {
        return CommonDb.sync { queryToBeSyncFarmListFlowable() }
    }

    override fun update(farmId: String, syncList: List<FarmEntity>) {
        CommonDb.sync {
            for (farm in syncList) {
                // Keep the locally stored device of an existing farm
                val oldFarmEntity = queryFarmById(farm.id)
                // A stored farm with the same id hands its device value to the incoming farm
                // before insertFarm, while a new id is inserted with its device as received.
                if (oldFarmEntity != null) {
                    farm.device = oldFarmEntity.device
                    insertFarm(farm)
                } else {
                    insertFarm(farm)
                }
            }
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        CommonDb.sync { rollbackToBeSyncFarm() }
    }

    override fun format(): String = "farm"
}
