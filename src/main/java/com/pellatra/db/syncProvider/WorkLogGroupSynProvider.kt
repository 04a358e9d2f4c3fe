/*
 * Connects work log group entities to the ISyncProvider contract by running one database call per
 * method inside Db.get(farmId).sync, so every read and write is scoped to the given farm; pending
 * rows can be read once or watched as a Flowable.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class WorkLogGroupSynProvider : ISyncProvider<WorkLogGroupEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<WorkLogGroupEntity>) -> Unit) {
        // The callback runs before this method returns.
        callback(Db.get(farmId).sync { queryToBeSyncWorkLogGroupEntityList()})
    }

    override fun watch(farmId: String): Flowable<List<WorkLogGroupEntity>> {
        return Db.get(farmId).sync { queryToBeSyncWorkLogGroupEntityListFlowable() }
    }

    override fun update(farmId: String, syncList: List<WorkLogGroupEntity>) {
        // Writes syncList back through the insert call, not through a separate update query.
        Db.get(farmId).sync { insertWorkLogGroupEntityList(syncList) }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { rollbackToBeSyncWorkLogGroupEntity() }
    }

    override fun format(): String {
        return "workLogGroup"
    }
}
