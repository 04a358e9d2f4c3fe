/*
 * Exposes crop rows through ISyncProvider, forwarding every call to the farm database from
 * Db.get(farmId) inside its sync block and holding no state between calls.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.crop.CropEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class CropSyncProvider : ISyncProvider<CropEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<CropEntity>) -> Unit) {
        return callback.invoke(
            Db.get(farmId).sync {
                queryToBeSyncCropList()
            })
    }

    override fun watch(farmId: String): Flowable<List<CropEntity>> {
        return Db.get(farmId).sync {
            queryToBeSyncCropListFlowable()
        }
    }

    /**
     * Hands the whole list to insertCropList in one sync block; an empty list is passed through
     * unchanged.
     */
    override fun update(farmId: String, syncList: List<CropEntity>) {
        Db.get(farmId).sync {
            insertCropList(syncList)
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            rollbackToBeSyncCrop()
        }
    }

    override fun format(): String {
        return "crops"
    }
}
