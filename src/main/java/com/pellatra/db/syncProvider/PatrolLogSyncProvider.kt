/*
 * Wraps the patrol-log queries of a farm's database as an ISyncProvider, with the pending list, a
 * watched stream, a bulk insert and a rollback each run inside the database's sync block. The
 * structure matches the two patrol-label providers, and only the key and the query names differ.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.patrol.PatrolLogEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

/**
 * 巡检记录同步数据提供者
 */
class PatrolLogSyncProvider : ISyncProvider<PatrolLogEntity> {

    override fun format() = "patrolLog"

    /**
     * 查询待同步的巡检记录列表
     */
    override fun queryToBeSyncList(farmId: String, callback: (List<PatrolLogEntity>) -> Unit) {
        // The callback fires before this method returns.
        callback(Db.get(farmId).sync {
            queryToBeSyncPatrolLogList()
        })
    }

    /**
     * 监听待同步的巡检记录列表变更
     */
    override fun watch(farmId: String): Flowable<List<PatrolLogEntity>> {
        return Db.get(farmId).sync {
            queryToBeSyncPatrolLogListFlowable()
        }
    }

    /**
     * 写入巡检记录列表
     */
    override fun update(farmId: String, syncList: List<PatrolLogEntity>) {
        Db.get(farmId).sync {
            insertPatrolLogList(syncList)
        }
    }

    /**
     * 更新正在同步状态及同步失败的巡检记录为待同步状态
     */
    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            // This takes no list and acts only on rows already in the database.
            rollbackToBeSyncPatrolLog()
        }
    }
}
