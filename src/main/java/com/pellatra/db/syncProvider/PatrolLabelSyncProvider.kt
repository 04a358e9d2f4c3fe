/*
 * Bridges the patrol-label table of one farm's database to the ISyncProvider contract. Each method
 * opens that farm's database with Db.get(farmId) and runs a single query or write inside its sync
 * block. Callers can read the pending list once, watch it as a stream, store a list, or run the
 * rollback query.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.patrol.PatrolLabelEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

/**
 * 巡检标签同步数据提供者
 */
class PatrolLabelSyncProvider : ISyncProvider<PatrolLabelEntity> {

    /**
     * The key is fixed for this provider, and the label-type and log providers each return a
     * different string.
     */
    override fun format() = "patrolLabel"

    /**
     * 查询待同步的巡检标签列表
     */
    override fun queryToBeSyncList(farmId: String, callback: (List<PatrolLabelEntity>) -> Unit) {
        // The callback runs before this method returns, receiving the query result directly.
        callback(Db.get(farmId).sync {
            queryToBeSyncPatrolLabelList()
        })
    }

    /**
     * 监听待同步的巡检标签列表变更
     */
    override fun watch(farmId: String): Flowable<List<PatrolLabelEntity>> {
        return Db.get(farmId).sync {
            // The Flowable is returned rather than read here, so its emissions reach subscribers
            // after this method returns.
            queryToBeSyncPatrolLabelListFlowable()
        }
    }

    /**
     * 写入巡检标签列表
     */
    override fun update(farmId: String, syncList: List<PatrolLabelEntity>) {
        Db.get(farmId).sync {
            insertPatrolLabelList(syncList)
        }
    }

    /**
     * 更新正在同步状态及同步失败的巡检标签为待同步状态
     */
    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            rollbackToBeSyncPatrolLabel()
        }
    }
}
