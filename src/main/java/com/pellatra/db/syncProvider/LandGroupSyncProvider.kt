/*
 * Adapts land group records in each farm's database to the ISyncProvider contract: every method
 * resolves the database with Db.get(farmId) and runs a single query inside its sync block, so each
 * call touches only one farm.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.land.LandGroupEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class LandGroupSyncProvider : ISyncProvider<LandGroupEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<LandGroupEntity>) -> Unit) {
        // The callback is invoked directly with the query result, so it runs before this method
        // returns and on the caller's thread.
        callback(Db.get(farmId).sync { queryToBeSyncLandGroupList() })
    }

    override fun watch(farmId: String): Flowable<List<LandGroupEntity>> {
        return Db.get(farmId).sync { queryToBeSyncLandGroupListFlowable() }
    }

    override fun update(farmId: String, syncList: List<LandGroupEntity>) {
        Db.get(farmId).sync { insertLandGroupList(syncList) }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { rollbackToBeSyncLandGroup() }
    }

    override fun format(): String {
        return "geoGroup"
    }
}
