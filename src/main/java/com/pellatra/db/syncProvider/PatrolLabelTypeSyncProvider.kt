/*
 * Exposes the patrol-label-type rows of a farm's database through ISyncProvider, with the same
 * shape as the label provider but calling the label-type queries. Every method first resolves that
 * farm's database, so data never mixes between farms. queryToBeSyncList gives one snapshot, while
 * watch gives a stream that keeps emitting.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.patrol.PatrolLabelTypeEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

/**
 * 巡检标签类型同步数据提供者
 */
class PatrolLabelTypeSyncProvider : ISyncProvider<PatrolLabelTypeEntity> {

    override fun format() = "patrolLabelType"

    /**
     * 查询待同步的巡检标签类型列表
     */
    override fun queryToBeSyncList(farmId: String, callback: (List<PatrolLabelTypeEntity>) -> Unit) {
        // The callback is invoked synchronously inside this method, with the query result.
        callback(Db.get(farmId).sync {
            queryToBeSyncPatrolLabelTypeList()
        })
    }

    /**
     * 监听待同步的巡检标签类型列表变更
     */
    override fun watch(farmId: String): Flowable<List<PatrolLabelTypeEntity>> {
        return Db.get(farmId).sync {
            // The caller must subscribe to receive lists, because nothing is queried eagerly.
            queryToBeSyncPatrolLabelTypeListFlowable()
        }
    }

    /**
     * 写入巡检标签类型列表
     */
    override fun update(farmId: String, syncList: List<PatrolLabelTypeEntity>) {
        Db.get(farmId).sync {
            // The whole list is passed to one insert call, so an empty list still reaches it.
            insertPatrolLabelTypeList(syncList)
        }
    }

    /**
     * 更新正在同步状态及同步失败的巡检标签类型为待同步状态
     */
    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            rollbackToBeSyncPatrolLabelType()
        }
    }
}
