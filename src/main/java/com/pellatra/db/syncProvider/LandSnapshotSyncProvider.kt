/*
 * Bridges land snapshot records in a farm's database to ISyncProvider: queryToBeSyncList hands the
 * pending list to a callback, and watch exposes the same list as an RxJava Flowable. update and
 * updateSyncingAndSyncFailToBeSync write back through the database that Db.get resolves for the
 * given farmId.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.land.LandSnapshotEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class LandSnapshotSyncProvider : ISyncProvider<LandSnapshotEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<LandSnapshotEntity>) -> Unit) {
        callback(Db.get(farmId).sync { queryToBeSyncLandSnapshotList() })
    }

    override fun watch(farmId: String): Flowable<List<LandSnapshotEntity>> {
        return Db.get(farmId).sync { queryToBeSyncLandSnapshotListFlowable() }
    }

    override fun update(farmId: String, syncList: List<LandSnapshotEntity>) {
        Db.get(farmId).sync { insertLandSnapshotList(syncList) }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { rollbackToBeSyncLandSnapshot() }
    }

    override fun format(): String {
        // The same constant comes back on every call, whatever the farm.
        return "geoSnapshot"
    }
}
