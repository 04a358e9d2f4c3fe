/*
 * Runs as a function of a Dao: reads work logs for sb from beginIndex, at most
 * getListConfig().limit of them, then passes two parallel lists to
 * LandDbOperator.getLandSnapshotList.
 */
package com.pellatra.db.operation

import com.pellatra.db.dao.Dao
import com.pellatra.db.model.entity.land.LandSnapshotEntity
import vector.getListConfig

/**
 * 分页查询分组下的工作日志，按每条日志首个地块的 id 与版本查询地块快照
 */
internal class GeoToGroupQuery(
    private val sb: String,
    private val beginIndex: Int
) : (Dao) -> List<LandSnapshotEntity> {
    override fun invoke(sync: Dao): List<LandSnapshotEntity> {
        val workLogList = sync.queryByGroupIdWorkLogEntityList(
            sb,
            beginIndex,
            getListConfig().limit
        )
        // A log with no geo info gives an empty id and version, so both lists keep exactly one
        // entry per log and stay index-aligned.
        val idList = workLogList.map { item ->
            item.geoInfos?.firstOrNull()?.geoObjId ?: ""
        }
        val versionList = workLogList.map { item ->
            item.geoInfos?.firstOrNull()?.geoVersion ?: ""
        }
        return LandDbOperator.getLandSnapshotList(idList, versionList)
    }

}
