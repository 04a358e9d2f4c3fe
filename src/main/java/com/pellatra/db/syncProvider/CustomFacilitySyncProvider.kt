/*
 * Adapts custom facility records in one farm's database to the ISyncProvider contract. Every
 * method gets that farm's database with Db.get and runs a single DAO call inside sync, passing on
 * what the block returns. The one-shot query and watch read the same to-be-synced set, update
 * inserts records, and the last method calls the rollback query.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.facility.CustomFacilityEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class CustomFacilitySyncProvider : ISyncProvider<CustomFacilityEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<CustomFacilityEntity>) -> Unit) {
        Db.get(farmId).sync {
            return@sync it.queryToBeSyncCustomFacilityList()
        }.also {
            callback(it)
        }
    }

    override fun watch(farmId: String): Flowable<List<CustomFacilityEntity>> {
        return Db.get(farmId).sync {
            return@sync it.queryToBeSyncCustomFacilityListFlowable()
        }
    }

    override fun update(farmId: String, syncList: List<CustomFacilityEntity>) {
        Db.get(farmId).sync {
            it.insertCustomFacilityList(syncList)
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        return Db.get(farmId).sync {
            it.rollbackToBeSyncCustomFacility()
        }
    }

    override fun format(): String {
        // Fixed tag for this provider; it differs from the facDev and deviceGeo tags of the other
        // two providers.
        return "customFac"
    }
}
