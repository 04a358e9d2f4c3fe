/*
 * Gives Dao short extension functions for work-log queries and updates. Each one builds a query or
 * block object from its arguments, invokes it with the Dao, and returns whatever that invocation
 * returns. workLogList and workLogGroupList instead call a Dao query method directly.
 */
package com.pellatra.db.operation

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.LsMemberBean
import com.pellatra.db.model.bean.UserBean
import com.pellatra.db.model.entity.cost.CostEntity
import com.pellatra.db.model.entity.farmwork.FarmTypeEntity
import com.pellatra.db.model.entity.worklog.GeoAreaInfoData
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity

// The work-log operations that WorkLogDbOperator runs inside Db.sync, each on the Dao of the
// current farm: the query and block classes of this package do the work.

internal fun StringBuilder.toSQLiteQuery() = SimpleSQLiteQuery(toString())

/**
 * The given query is run as it is. toSQLiteQuery wraps a StringBuilder's text as a query with no
 * bind arguments.
 */
internal fun Dao.workLogList(query: SupportSQLiteQuery) = queryWorkLogEntityList(query)

internal fun Dao.workLogGroupList(query: SupportSQLiteQuery) = queryWorkLogGroupList(query)

/**
 * toMutableList hands the block a new mutable copy, so the caller's list itself is not changed
 * through it.
 */
internal fun Dao.workLogGroupEntityToBeanList(list: List<WorkLogGroupEntity>) =
    WorkLogGroupEntityToBeanList(list.toMutableList())(this)

/**
 * The Sequence is turned into a List here, so it is iterated once, at call time, and the query
 * object receives a fixed set of ids. workLogListToIds does the same with workIds.
 */
internal fun Dao.workLogGroupListToIds(groupIds: Sequence<String>) = WorkLogGroupListToIdsQuery(groupIds.toList())(this)

internal fun Dao.workLogListToIds(workIds: Sequence<String>) = WorkLogListToIdsQuery(workIds.toList())(this)

/**
 * WorkLogItemQuery is invoked with the Dao directly, and a null result becomes 0.
 */
internal fun Dao.workLogItem() = WorkLogItemQuery(this) ?: 0

internal fun Dao.workLogGroupById(groupId: String) = WorkLogGroupByIdQuery(groupId)(this)

internal fun Dao.workLogGroupToWorkLogId(workLogId: String) = WorkLogGroupToWorkLogIdQuery(workLogId)(this)

internal fun Dao.workLogGroupEntityToBean(entity: WorkLogGroupEntity) = WorkLogGroupEntityToBean(entity)(this)

internal fun Dao.geoToGroup(groupId: String, beginIndex: Int) = GeoToGroupQuery(groupId, beginIndex)(this)

internal fun Dao.workGroupsUpdate(
    workTypeId: String, geoObjectInfoList: List<GeoAreaInfoData>, id: String, materials: List<CostEntity>?,
    startTime: Long, endTime: Long?, remark: String?, userList: List<UserBean>?
) = UpdateWorkGroupsBlock(workTypeId, geoObjectInfoList, id, materials, startTime, endTime, remark, userList)(this)

internal fun Dao.workLogUpdate(
    workTypeId: String, id: String, startTime: Long, endTime: Long?, materials: List<CostEntity>?, orgId: String,
    geoObjectInfoList: List<GeoAreaInfoData>, remark: String?, userList: List<UserBean>?
) = UpdateWorkLogBlock(workTypeId, id, startTime, endTime, materials, orgId, geoObjectInfoList, remark, userList)(this)

/**
 * Each pair in workLandAndAreaList holds a String and a Double. Unlike
 * workLogGroupEntityToBeanList, this function hands the ArrayLists to the block without copying
 * them.
 */
internal fun Dao.workLogsGroupSave(
    farmType: FarmTypeEntity?, startTime: Long, endTime: Long?, costEntityList: ArrayList<CostEntity>, orgId: String,
    workLandAndAreaList: List<Pair<String, Double>>, remark: String?, lsMemberList: ArrayList<LsMemberBean>
) = SaveWorkLogsGroupBlock(farmType, startTime, endTime, costEntityList, orgId, workLandAndAreaList, remark, lsMemberList)(this)

internal fun Dao.workLogGeoByIdList(landIds: List<String>) = WorkLogGeoByIdListQuery(landIds)(this)

internal fun Dao.workLogGroupToGeoAndType(geoId: String, workTypeId: String, startTime: Long) =
    WorkLogGroupToGeoAndTypeQuery(geoId, workTypeId, startTime)(this)
