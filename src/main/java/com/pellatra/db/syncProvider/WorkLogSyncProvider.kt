/*
 * Supplies ISyncProvider with work log entities; each method opens the farm's database with
 * Db.get(farmId) and runs one query inside its sync block, so the one-time read, the Flowable
 * watch, the insert and the rollback all act on that farm only.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.worklog.WorkLogEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class WorkLogSyncProvider: ISyncProvider<WorkLogEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<WorkLogEntity>) -> Unit) {
        // The callback runs before this method returns.
        callback(Db.get(farmId).sync { queryToBeSyncWorkLogEntityList()})
    }

    override fun watch(farmId: String): Flowable<List<WorkLogEntity>> {
        return Db.get(farmId).sync { queryToBeSyncWorkLogEntityListFlowable()}
    }

    override fun update(farmId: String, syncList: List<WorkLogEntity>) {
        // The list is written back through the insert call for this farm, not through a separate
        // update query.
        Db.get(farmId).sync {insertWorkLogEntityList(syncList)}
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { rollbackToBeSyncWorkLogEntity()  }
    }

    override fun format(): String {
        return "workLog"
    }
}
