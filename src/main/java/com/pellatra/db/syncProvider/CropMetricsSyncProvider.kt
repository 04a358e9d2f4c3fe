/*
 * Serves crop-metrics rows through ISyncProvider, each method a thin pass-through to the per-farm
 * database from Db.get(farmId), run inside its sync block.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.crop.CropMetricsEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class CropMetricsSyncProvider : ISyncProvider<CropMetricsEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<CropMetricsEntity>) -> Unit) {
        return callback.invoke(
            Db.get(farmId).sync {
                queryToBeSyncCropMetricsList()
            })
    }

    /**
     * Returns the Flowable built by the database query; the provider adds no operators or
     * threading to it.
     */
    override fun watch(farmId: String): Flowable<List<CropMetricsEntity>> {
        return Db.get(farmId).sync {
            queryToBeSyncCropMetricsListFlowable()
        }
    }

    override fun update(farmId: String, syncList: List<CropMetricsEntity>) {
        Db.get(farmId).sync {
            insertCropMetricsList(syncList)
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            rollbackToBeSyncCropMetrics()
        }
    }

    /**
     * Constant label for this provider, the same on every call.
     */
    override fun format(): String {
        return "corpsMetrics"
    }
}
