/*
 * Wraps database access for work logs and their groups, and most public methods run one call
 * inside Db.sync and return its result. The paged list method builds SQL text from optional
 * filters, runs it and turns the group entities into beans. The page position lives in the shared
 * currentPageNo field. A plain call moves one page on, a refresh call starts again at page zero,
 * and a retry call reads the last page again. When land ids are given, pages of single logs are
 * read and their groups collected; otherwise groups are paged directly.
 */
package com.pellatra.db.operation

import android.database.DatabaseUtils
import android.util.Log

import com.pellatra.db.Db
import com.pellatra.db.model.bean.GeoInfoBean
import com.pellatra.db.model.bean.LsMemberBean
import com.pellatra.db.model.bean.UserBean
import com.pellatra.db.model.bean.WorkLogGroupBean
import com.pellatra.db.model.entity.cost.CostEntity
import com.pellatra.db.model.entity.farmwork.FarmTypeEntity
import com.pellatra.db.model.entity.land.LandSnapshotEntity
import com.pellatra.db.model.entity.worklog.GeoAreaInfoData
import com.pellatra.db.model.entity.worklog.WorkLogEntity
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity

import kotlin.Pair

import vector.listConfig

object WorkLogDbOperator {
    /**
     * Shared by every call of getWorkLogGroupBeanList and also advanced inside its loop, so a call
     * that read several log pages leaves the next plain call starting one page past the last page
     * read.
     */
    private var currentPageNo = 0

    fun getWorkLogGroupBeanList(
            geoIdList: List<String>?,
            workTypeIdList: List<String>?,
            startTime: Long?,
            endTime: Long?,
            isRefresh: Boolean,
            isRetry: Boolean,
    ): List<WorkLogGroupBean> {
        // Refresh is checked before retry, so it wins when both are true; for example, after page
        // 2 a plain call reads page 3, a retry reads page 2 and a refresh reads page 0.
        currentPageNo = when {
            isRefresh -> 0
            isRetry -> currentPageNo
            else -> currentPageNo + 1
        }
        // A null or empty land list chooses group-level paging, where land is not filtered at all.
        return if (!geoIdList.isNullOrEmpty()) {
            val workLogGroups = mutableListOf<WorkLogGroupEntity>()
            // Read once before the loop and used only as the bound that stops further page reads.
            val item = getWorkLogItem()
            // Keep reading pages of logs until a full page of groups is collected or all logs are read
            while (true) {
                val workLogs = getWorkLogList(workTypeIdList, geoIdList, startTime, endTime, currentPageNo)
                // Several logs on a page may carry the same group id.
                val workGroupId = workLogs.map { it.workGroupId }
                getWorkLogGroupListToIds(workGroupId).forEach { workLogGroup ->
                    if (!workLogGroups.map { it.id }.contains(workLogGroup.id)) {
                        workLogGroups.add(workLogGroup)
                    }
                }
                // Every group from a page is added before this check, so the result can exceed the
                // limit. Example with limit 20 and item 45: page 2 gives 40 < 45 and reading goes
                // on, page 3 gives 60 >= 45 and it stops. With item 0 it stops after page 0.
                if (workLogGroups.size >= listConfig.limit || currentPageNo * listConfig.limit >= item) {
                    break
                }
                // Moves the shared page number too, so later calls continue from here.
                currentPageNo++
            }
            workLogGroupEntityToBeanList(workLogGroups)
        } else {
            val groupEntityList = getWorkLogGroupList(workTypeIdList, startTime, endTime, currentPageNo)
            Log.e("cyc", "size =" + groupEntityList.size)
            workLogGroupEntityToBeanList(groupEntityList)
        }
    }

    /**
     * Each optional filter ends with " and ", so the fixed deleted = 0 condition always closes the
     * WHERE clause. A null or empty list drops its filter. Ids are quoted with sqlEscapeString,
     * and time bounds go in as plain numbers.
     */
    private fun getWorkLogList(
            workTypeIdList: List<String>? = null,
            geoIdList: List<String>? = null,
            startTime: Long? = null,
            endTime: Long? = null,
            pageNo: Int,
    ): List<WorkLogEntity> {
        val sb = StringBuilder()
        sb.append("select * from table_work_log where ")
        if (!geoIdList.isNullOrEmpty()) {
            sb.append("geoId in (")
            // Puts a comma after every id except the last, so ids a and b give 'a','b'.
            geoIdList.forEachIndexed { index, item ->
                if (index == geoIdList.size - 1) {
                    sb.append(DatabaseUtils.sqlEscapeString(item))
                } else {
                    sb.append("${DatabaseUtils.sqlEscapeString(item)},")
                }
            }
            sb.append(") and ")
        }
        if (!workTypeIdList.isNullOrEmpty()) {
            sb.append("workTypeId in (")
            workTypeIdList.forEachIndexed { index, item ->
                if (index == workTypeIdList.size - 1) {
                    sb.append(DatabaseUtils.sqlEscapeString(item))
                } else {
                    sb.append("${DatabaseUtils.sqlEscapeString(item)},")
                }
            }
            sb.append(") and ")
        }
        // The time filter is added only when both bounds are non-null, and SQLite's between
        // includes both ends.
        if (startTime != null && endTime != null) {
            sb.append("startTime between $startTime and $endTime and ")
        }
        // Rows come newest startTime first, at offset limit times pageNo; for example, limit 20
        // and page 3 skip 60 rows.
        sb.append("deleted = 0 order by startTime DESC limit ${listConfig.limit} offset ${listConfig.limit * pageNo}")
        return Db.sync { workLogList(sb.toSQLiteQuery()) }
    }

    /**
     * Builds its query the same way as getWorkLogList, but on the group table, with no land
     * filter, and uses minStartTime for both the time filter and the order.
     */
    private fun getWorkLogGroupList(
            workTypeIdList: List<String>? = null,
            startTime: Long? = null,
            endTime: Long? = null,
            pageNo: Int = 0,
    ): List<WorkLogGroupEntity> {
        val sb = StringBuilder()
        sb.append("select * from table_work_log_group where ")
        if (!workTypeIdList.isNullOrEmpty()) {
            sb.append("workTypeId in (")
            workTypeIdList.forEachIndexed { index, item ->
                if (index == workTypeIdList.size - 1) {
                    sb.append(DatabaseUtils.sqlEscapeString(item))
                } else {
                    sb.append("${DatabaseUtils.sqlEscapeString(item)},")
                }
            }
            sb.append(") and ")
        }
        if (startTime != null && endTime != null) {
            sb.append("minStartTime between $startTime and $endTime and ")
        }
        sb.append("deleted = 0 order by minStartTime DESC limit ${listConfig.limit} offset ${listConfig.limit * pageNo}")
        Log.e("CYC", "sql =$sb")
        return Db.sync { workLogGroupList(sb.toSQLiteQuery()) }
    }

    private fun workLogGroupEntityToBeanList(workLogGroupEntityList: List<WorkLogGroupEntity>): List<WorkLogGroupBean> {
        // map builds a new list from the result of the call inside Db.sync.
        return Db.sync { workLogGroupEntityToBeanList(workLogGroupEntityList) }.map { it }
    }

    fun getWorkLogGroupListToIds(groupIds: List<String>): List<WorkLogGroupEntity> {
        return Db.sync { workLogGroupListToIds(groupIds.asSequence()) }
    }

    fun getWorkLogListToIds(workIdList: List<String>): List<WorkLogGroupBean> {
        return Db.sync { workLogListToIds(workIdList.asSequence()) }
    }

    /**
     * Makes one bean per log, marked as not a group, in the same order as the input list.
     */
    internal fun workLogEntityToBeanList(workLogEntityList: List<WorkLogEntity>): List<WorkLogGroupBean> {
        val workLogBeanList = mutableListOf<WorkLogGroupBean>()
        workLogEntityList.forEach { workLogEntity ->
            workLogBeanList.add(WorkLogGroupBean().also {
                it.isGroup = false
                it.groupId = workLogEntity.workGroupId
                it.endTime = workLogEntity.endTime
                it.startTime = workLogEntity.startTime
                // A log with null land info counts zero lands.
                it.geoCount = workLogEntity.geoInfos?.size ?: 0
                it.modifiedTime = workLogEntity.modifiedTime
                it.workTypeName = workLogEntity.workTypeName
                it.workTypeId = workLogEntity.workTypeId
                // Adds each material's cost for the area of the first land only, or 0.0 when there
                // is none, with 1 as the second argument; no materials leaves totalPrice as it
                // was.
                workLogEntity.agriculturalMaterials?.forEach {cost->
                    it.totalPrice+= cost.getCostTotalPrice(workLogEntity.geoInfos?.firstOrNull()?.area?:0.0,1)
                }
                it.geoInfos = workLogEntity.geoInfos
                it.source = workLogEntity.source
                // The work area is also taken from the first land only, and is 0.0 when there is
                // none.
                it.totalWorkArea = workLogEntity.geoInfos?.firstOrNull()?.workArea?:0.0
                it.workTypeDeleted = workLogEntity.workTypeDeleted
                it.agriculturalMaterials = workLogEntity.agriculturalMaterials
                it.userList=workLogEntity.userList
                it.remark = workLogEntity.remark
            })
        }
        return workLogBeanList
    }

    fun getWorkLogItem(): Int {
        return Db.sync { workLogItem() }
    }

    fun deleteWorkLogById(workLogId: String): Unit {
        return Db.sync { deleteWorkLogById(workLogId) }
    }

    fun deleteWorkLogGroupById(groupId: String): Unit {
        return Db.sync { deleteWorkLogGroupById(groupId) }
    }

    fun getWorkLogGroupById(groupId: String): WorkLogGroupBean? {
        return Db.sync { workLogGroupById(groupId) }
    }

    fun getWorkLogGroupToWorkLogId(workLogId: String): WorkLogGroupBean? {
        return Db.sync { workLogGroupToWorkLogId(workLogId) }
    }

    internal fun workLogGroupEntityToBean(workLogGroupEntity: WorkLogGroupEntity): WorkLogGroupBean {
        return Db.sync { workLogGroupEntityToBean(workLogGroupEntity) }
    }

    fun getGeoToGroup(groupId: String, beginIndex: Int = 0): List<LandSnapshotEntity?> {
        return Db.sync { geoToGroup(groupId, beginIndex) }
    }

    fun updateWorkGroups(
            id: String,
            workTypeId: String,
            geoObjectInfoList: List<GeoAreaInfoData>,
            startTime: Long,
            endTime: Long?,
            agriculturalMaterialList: MutableList<CostEntity>? = null,
            remark: String?=null,
            userList: List<UserBean>?=null
    ) {
        // Arguments go to workGroupsUpdate in a different order from this signature, so any change
        // must keep each value in its own slot.
        return Db.sync { workGroupsUpdate(workTypeId, geoObjectInfoList, id, agriculturalMaterialList,startTime,endTime,remark,userList) }
    }

    fun updateWorkLog(
            orgId: String,
            id: String,
            workTypeId: String,
            geoObjectInfoList: List<GeoAreaInfoData>,
            startTime: Long,
            endTime: Long?,
            agriculturalMaterialList: MutableList<CostEntity>? = null,
            remark: String? = null,
            userList: List<UserBean>? = null,
    ) {
        // workLogUpdate takes its arguments in its own order, with orgId placed after the material
        // list, so they must not be matched by position with this signature.
        return Db.sync { workLogUpdate(workTypeId, id, startTime,endTime, agriculturalMaterialList, orgId, geoObjectInfoList, remark,userList) }
    }

    fun saveWorkLogsGroup(orgId: String, farmType: FarmTypeEntity?, workLandAndAreaList: List<Pair<String, Double>>,
                          startTime: Long, endTime: Long?, costEntityList: ArrayList<CostEntity>, remark: String, lsMemberList: ArrayList<LsMemberBean>): Unit {
        // The land list pairs a string with a number, and it is passed on together with the cost
        // and member lists as given.
        return Db.sync { workLogsGroupSave(farmType, startTime, endTime, costEntityList, orgId, workLandAndAreaList, remark, lsMemberList) }
    }

    fun getWorkLogGeoByIdList(landIdList: List<String>): List<GeoInfoBean> {
        return Db.sync { workLogGeoByIdList(landIdList) }
    }

    fun getWorkLogGroupToGeoAndType(geoId: String, workTypeId: String, startTime: Long, endTime: Long): List<WorkLogGroupBean> {
        return Db.sync { workLogGroupToGeoAndType(geoId,workTypeId,startTime) }
    }
}
