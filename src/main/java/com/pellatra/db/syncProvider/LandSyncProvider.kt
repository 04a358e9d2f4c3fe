/*
 * Connects land records in a farm's database to ISyncProvider: each method resolves the database
 * for farmId through Db.get, then queries, watches, inserts or rolls back land entries inside its
 * sync block.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.land.LandEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class LandSyncProvider : ISyncProvider<LandEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<LandEntity>) -> Unit) {
        callback(Db.get(farmId).sync { queryToBeSyncLandList() })
    }

    override fun watch(farmId: String): Flowable<List<LandEntity>> {
        return Db.get(farmId).sync { queryToBeSyncLandListFlowable() }
    }

    override fun update(farmId: String, syncList: List<LandEntity>) {
        // The whole list goes to insertLandList in one call, inside the sync block.
        Db.get(farmId).sync { insertLandList(syncList) }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { rollbackToBeSyncLand() }
    }

    override fun format(): String {
        return "geo"
    }
}
