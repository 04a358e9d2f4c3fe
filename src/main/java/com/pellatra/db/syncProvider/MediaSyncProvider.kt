/*
 * Connects ISyncProvider to the farm database for MediaEntity rows: every method but format looks
 * up Db.get(farmId) and runs one query, insert or rollback inside its sync block.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.MediaEntity
import com.xa.farm.sync.provider.ISyncProvider

import io.reactivex.Flowable

class MediaSyncProvider : ISyncProvider<MediaEntity> {
    override fun queryToBeSyncList(farmId: String, callback: (List<MediaEntity>) -> Unit) {
        // The callback runs on the calling thread before this method returns, with whatever list
        // the query produced.
        callback(Db.get(farmId).sync { it.queryToBeSyncMediaList() })
    }

    override fun watch(farmId: String): Flowable<List<MediaEntity>> {
        return Db.get(farmId).sync { it.queryToBeSyncMediaListFlowable() }
    }

    override fun update(farmId: String, syncList: List<MediaEntity>) {
        Db.get(farmId).sync { it.insertMediaList(syncList) }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync { it.rollbackToBeSyncMedia() }
    }

    override fun format(): String {
        return "media"
    }

}
