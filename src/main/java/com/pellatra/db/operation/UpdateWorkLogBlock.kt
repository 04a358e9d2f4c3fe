/*
 * Edits one work log and moves it into a new group of its own. If no log has the given id, it
 * throws a RuntimeException carrying a resource message. Otherwise it inserts a fresh
 * WorkLogGroupEntity built from the new type, times and costs. It then points the log at that
 * group, updates the log's fields and writes it with insert. The row of the log's former group is
 * not touched by this block.
 */
package com.pellatra.db.operation

import com.pellatra.db.R
import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.UserBean
import com.pellatra.db.model.entity.cost.CostEntity
import com.pellatra.db.model.entity.worklog.GeoAreaInfoData
import com.pellatra.db.model.entity.worklog.WorkLogEntity
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity
import com.xa.xdk.util.UUIDEx
import vector.util.Res

internal class UpdateWorkLogBlock(private val workTypeId: String,
                                  private val id: String,
                                  private val startTime: Long,
                                  private val endTime: Long?,
                                  private val agriculturalMaterialList: List<CostEntity>?,
                                  private val orgId: String,
                                  private val geoObjectInfoList: List<GeoAreaInfoData>,
                                  private val remark: String?,
                                  private val userList: List<UserBean>?) : (Dao) -> Unit {

    override fun invoke(sync: Dao) {
        var thisWorkLogEntity: WorkLogEntity
        val farmType = sync.queryFarmType(workTypeId)
        val workLogEntity = sync.queryByIdWorkLogEntity(id)
                ?: throw RuntimeException(Res.getString(R.string.work_log_no_existent))

        //日志组实体插入操作
        val workLogGroupEntity = WorkLogGroupEntity()
        workLogGroupEntity.id = UUIDEx.random()//创建id
        workLogGroupEntity.workTypeName = farmType?.workTypeName ?: ""//次种类名称
        workLogGroupEntity.workTypeId = farmType?.id ?: ""//次种类ID
        workLogGroupEntity.minStartTime = startTime
        // Unlike the group blocks, a null endTime here becomes startTime itself, which gives a
        // zero-length span.
        workLogGroupEntity.maxEndTime = endTime ?: startTime
        workLogGroupEntity.totalPrice =
                agriculturalMaterialList?.find { it.isTotalCost() }?.value ?: 0.0
        workLogGroupEntity.orgId = orgId
        sync.insert(workLogGroupEntity)

        thisWorkLogEntity = workLogEntity
        thisWorkLogEntity.workGroupId = workLogGroupEntity.id
        // workTypeId is taken from the parameter, while the group uses farmType?.id with an
        // empty-string fallback.
        thisWorkLogEntity.workTypeId = workTypeId//种类ID
        thisWorkLogEntity.workTypeName = farmType.workTypeName//种类名称
        thisWorkLogEntity.startTime = workLogGroupEntity.minStartTime
        thisWorkLogEntity.endTime = workLogGroupEntity.maxEndTime

        // Only the log's first geo entry is matched. The input entry whose id equals that entry's
        // geoObjId supplies workArea, which overwrites the entry's area; no match or a null
        // workArea leaves the area unchanged.
        val geoAreaInfoData = geoObjectInfoList.find {
            it.id == thisWorkLogEntity.geoInfos?.firstOrNull()?.geoObjId
        }
        geoAreaInfoData?.let {
            it.workArea?.let {
                thisWorkLogEntity.geoInfos?.firstOrNull()?.area = it
            }
        }
        // A null or empty remark, user list or material list keeps the log's stored value, so
        // passing an empty list cannot clear it.
        if (!remark.isNullOrEmpty())
            thisWorkLogEntity.remark = remark
        if (!userList.isNullOrEmpty())
            thisWorkLogEntity.userList = userList
        if (!agriculturalMaterialList.isNullOrEmpty())
            thisWorkLogEntity.agriculturalMaterials = agriculturalMaterialList
        sync.insert(thisWorkLogEntity)
    }
}
