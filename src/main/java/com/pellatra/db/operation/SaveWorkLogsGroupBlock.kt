/*
 * Records one farm-work operation across several plots. It inserts a single WorkLogGroupEntity,
 * then inserts one WorkLogEntity for each geo record that WorkLogDbOperator returns for the given
 * plot ids. The block is a (Dao) -> Unit, so the caller chooses when it runs and against which
 * Dao. Each log takes its times, work type and group link from the group just built, so the group
 * must be filled in before the loop runs. Each log also gets its own copies of the cost entries
 * and member beans.
 */
package com.pellatra.db.operation

import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.LsMemberBean
import com.pellatra.db.model.bean.UserBean
import com.pellatra.db.model.entity.cost.CostEntity
import com.pellatra.db.model.entity.farmwork.FarmTypeEntity
import com.pellatra.db.model.entity.worklog.WorkLogEntity
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity
import com.xa.xdk.util.TimeUtil
import com.xa.xdk.util.UUIDEx

internal class SaveWorkLogsGroupBlock(private val farmType: FarmTypeEntity?,
                                      private val startTime: Long,
                                      private val endTime: Long?,
                                      private val costEntityList: java.util.ArrayList<CostEntity>,
                                      private val orgId: String,
                                      private val workLandAndAreaList: List<Pair<//地块id
                                              String, Double>>,//工作面积
                                      private val remark: String?,
                                      private val lsMemberList: java.util.ArrayList<LsMemberBean>) : (Dao) -> Unit {
    override fun invoke(sync: Dao) {
        //日志组实体插入操作
        val workLogGroupEntity = WorkLogGroupEntity()
        workLogGroupEntity.id = UUIDEx.random()//创建id
        workLogGroupEntity.workTypeName = farmType?.workTypeName ?: ""//次种类名称
        workLogGroupEntity.workTypeId = farmType?.id ?: ""//次种类ID
        workLogGroupEntity.minStartTime = startTime
        // A null endTime falls back to TimeUtil.getDayEndTime(startTime), so the group always has
        // an end time, and every log below copies this value.
        workLogGroupEntity.maxEndTime = endTime ?: TimeUtil.getDayEndTime(startTime)
        // Only the first cost with isTotalCost() counts. Given entries 30.0 and a total entry of
        // 120.0, totalPrice is 120.0; with no total entry it is 0.0.
        workLogGroupEntity.totalPrice = costEntityList.find { it.isTotalCost() }?.value ?: 0.0
        workLogGroupEntity.orgId = orgId
        sync.insert(workLogGroupEntity)

        //日志实体插入操作
        val workLandList = workLandAndAreaList.map { it.first }
        // Logs are created for each returned geo record, not for each input pair, so a plot id
        // with no record yields no log.
        val workLogGeoInfoList = WorkLogDbOperator.getWorkLogGeoByIdList(workLandList)
        workLogGeoInfoList.forEach { geoInfo ->
            val workLogEntity = WorkLogEntity()
            workLogEntity.workGroupId = workLogGroupEntity.id
            workLogEntity.id = UUIDEx.random()
            // Matching is by plot id. With duplicate ids the first pair's area wins, and with no
            // match workArea keeps its loaded value.
            val value = workLandAndAreaList.find { it.first == geoInfo.geoObjId }
            value?.let {
                geoInfo.workArea = value.second
            }
            workLogEntity.geoInfos = arrayListOf(geoInfo)
            workLogEntity.geoId = geoInfo.geoObjId

            workLogEntity.startTime = workLogGroupEntity.minStartTime
            workLogEntity.endTime = workLogGroupEntity.maxEndTime
            workLogEntity.modifiedTime = System.currentTimeMillis()
            workLogEntity.totalWorkArea = geoInfo.area
            workLogEntity.workTypeName = workLogGroupEntity.workTypeName
            workLogEntity.workTypeId = workLogGroupEntity.workTypeId
            workLogEntity.remark = remark ?: ""
            workLogEntity.modifiedTime = System.currentTimeMillis()
            val agriculturalMaterialEntities = ArrayList<CostEntity>()
            costEntityList.forEach {
                // The field-by-field copy gives each log its own CostEntity instances; fields not
                // listed here are not carried over.
                val agriculturalMaterialEntity = CostEntity().apply {
                    this.id = it.id
                    this.calcType = it.calcType
                    this.name = it.name
                    this.standardUnitType = it.standardUnitType
                    this.total = it.total
                    this.totalPrice = it.totalPrice
                    this.transformUnitName = it.transformUnitName
                    this.transformValue = it.transformValue
                    this.standardValue = it.standardValue
                    this.unitId = it.unitId
                    this.unitName = it.unitName
                    this.unitPrice = it.unitPrice
                    this.value = it.value
                }
                agriculturalMaterialEntities.add(agriculturalMaterialEntity)
            }
            workLogEntity.agriculturalMaterials = agriculturalMaterialEntities
            val userList = ArrayList<UserBean>()
            lsMemberList.forEach {
                val userBean = UserBean().apply {
                    this.id = it.id
                    this.name = it.name
                    this.phone = it.phone
                    // This relies on the log id set above, so each member copy points at this log.
                    // isSuper() maps to role id "1" and every other member to "3".
                    this.workLogId = workLogEntity.id
                    this.roleId = if (it.isSuper()) "1" else "3"
                }
                userList.add(userBean)
            }
            workLogEntity.userList = userList
            sync.insert(workLogEntity)
        }
    }
}
