/*
 * Bridges ISyncProvider to the farm database for PatrolCommentEntity rows; apart from format, each
 * method gets Db.get(farmId) and runs a single comment query, insert or rollback in sync.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.patrol.PatrolCommentEntity
import com.xa.farm.sync.provider.ISyncProvider

import io.reactivex.Flowable

class PatrolCommentSyncProvider:ISyncProvider<PatrolCommentEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<PatrolCommentEntity>) -> Unit) {
        callback(Db.get(farmId).sync{it.queryToBeSyncPatrolCommentList()})
    }

    override fun watch(farmId: String): Flowable<List<PatrolCommentEntity>> {
        return Db.get(farmId).sync{it.queryToBeSyncPatrolCommentListFlowable()}
    }

    override fun update(farmId: String, syncList: List<PatrolCommentEntity>) {
        // syncList is passed straight through with no filtering, so an empty list still reaches
        // insertPatrolCommentList.
        Db.get(farmId).sync{it.insertPatrolCommentList(syncList)}
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { it.rollbackToBeSyncPatrolComment() }
    }

    override fun format(): String {
        return "patrolLogComment"
    }
}
