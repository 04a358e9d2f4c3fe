/*
 * Connects land-crop records of a per-farm database to ISyncProvider, routing each farm-scoped
 * call through Db.get(farmId).sync so a read, a change stream, a bulk insert or a rollback runs
 * against that farm's store.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.land.LandCropEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class LandCropSyncProvider : ISyncProvider<LandCropEntity> {

    override fun queryToBeSyncList(
        farmId: String,
        callback: (List<LandCropEntity>) -> Unit
    ) {
        callback(Db.get(farmId).sync {
            queryToBeSyncLandCropList()
        })
    }

    override fun watch(farmId: String): Flowable<List<LandCropEntity>> {
        return Db.get(farmId).sync {
            queryToBeSyncLandCropListFlowable()
        }
    }

    /**
     * The whole list goes to insertLandCropList unchanged, so an empty list is still passed down.
     */
    override fun update(farmId: String, syncList: List<LandCropEntity>) {
        Db.get(farmId).sync {
            insertLandCropList(syncList)
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            rollbackToBeSyncLandCrop()
        }
    }

    override fun format(): String {
        return "geoCropsInfo"
    }
}
