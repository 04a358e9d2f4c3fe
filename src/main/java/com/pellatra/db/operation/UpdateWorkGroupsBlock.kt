/*
 * Rewrites an existing work-log group and its logs in place. It loads the farm type and the group
 * by id, updates the group's type, price and time span, and writes it back with insert. It then
 * loads the logs on the given plots, keeps those that belong to this group and applies the same
 * changes to each. Both the group and its logs are given syncStatus -1.
 */
package com.pellatra.db.operation

import android.text.TextUtils
import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.UserBean
import com.pellatra.db.model.entity.cost.CostEntity
import com.pellatra.db.model.entity.farmwork.FarmTypeEntity
import com.pellatra.db.model.entity.worklog.GeoAreaInfoData
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity
import com.xa.xdk.util.TimeUtil

internal class UpdateWorkGroupsBlock(private val workTypeId: String,
                                     private val geoObjectInfoList: List<GeoAreaInfoData>,
                                     private val id: String,
                                     private val agriculturalMaterialList: List<CostEntity>?,
                                     private val startTime: Long,
                                     private val endTime: Long?,
                                     private val remark: String?,
                                     private val userList: List<UserBean>?) : (Dao) -> Unit {
    override fun invoke(sync: Dao) {
        val farmType: FarmTypeEntity = sync.queryFarmType(workTypeId)
        // A plot without an id becomes an empty string in the lookup.
        val geoIdList = geoObjectInfoList.map { it.id ?: "" }
        // The !! makes a missing group throw here, before anything is written.
        val workLogGroupEntity: WorkLogGroupEntity = sync.queryWorkLogGroupEntity(id)!!
        workLogGroupEntity.workTypeId = farmType.id
        workLogGroupEntity.workTypeName = farmType.workTypeName
        // When agriculturalMaterialList is null the stored totalPrice is kept; when the list has
        // no total entry the price becomes 0.0.
        if (agriculturalMaterialList != null) workLogGroupEntity.totalPrice = agriculturalMaterialList.find { it.isTotalCost() }?.value ?: 0.0
        workLogGroupEntity.minStartTime = startTime
        workLogGroupEntity.maxEndTime = endTime ?: TimeUtil.getDayEndTime(startTime)
        workLogGroupEntity.syncStatus = -1
        sync.insert(workLogGroupEntity)

        val workLogEntityList = sync.queryByGeoIdsWorkLogEntityList(geoIdList)
        val groupWorkLogs =
                workLogEntityList.filter { it.workGroupId == id }
        groupWorkLogs.forEach { workLog ->
            workLog.startTime = startTime
            workLog.endTime = endTime ?: TimeUtil.getDayEndTime(startTime)
            // A null or empty remark keeps each log's current remark.
            if (!TextUtils.isEmpty(remark)) workLog.remark = remark.toString()
            workLog.workTypeId = farmType.id
            workLog.workTypeName = farmType.workTypeName
            if (agriculturalMaterialList != null) {
                // Every log in the group receives the same list instance.
                workLog.agriculturalMaterials = agriculturalMaterialList
            }
            if (userList != null) {
                workLog.userList = userList
            }
            workLog.syncStatus = -1
            sync.insert(workLog)
        }
    }
}
