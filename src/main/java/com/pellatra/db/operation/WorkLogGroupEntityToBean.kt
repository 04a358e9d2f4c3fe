/*
 * Builds one WorkLogGroupBean for a single group. It loads the group's work logs through the Dao
 * and collects each log's first geo info, land snapshot name, work area and materials. It then
 * merges the materials by id and copies the group entity's own fields onto the bean. An instance
 * is used as a function taking a Dao and keeps no state between calls.
 */
package com.pellatra.db.operation

import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.GeoInfoBean
import com.pellatra.db.model.bean.WorkLogGroupBean
import com.pellatra.db.model.entity.cost.CostEntity
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity

/**
 * 数据库操作
 */
class WorkLogGroupEntityToBean(val workLogGroupEntity: WorkLogGroupEntity) : (Dao) -> WorkLogGroupBean {

  override fun invoke(dao: Dao): WorkLogGroupBean {
    val list = dao.queryByGroupIdWorkLogEntityList(workLogGroupEntity.id)
    val workLogGroupBean = WorkLogGroupBean()
    val geoList = mutableListOf<String>()
    var costEntityList = mutableListOf<CostEntity>()
    var geoInfoBeanList = mutableListOf<GeoInfoBean>()
    list.forEach { detail ->
      detail.geoInfos?.firstOrNull()?.let {
        // Only logs whose first geo info resolves to a land snapshot add a name, so geoNameList
        // can be shorter than geoInfos.
        LandDbOperator.getLandSnapshot(it.geoObjId, it.geoVersion)?.run {
          geoList.add(name)
        }
      }
      // Counts every log, whether or not it has geo info or a snapshot.
      workLogGroupBean.geoCount += 1
      detail.geoInfos?.firstOrNull()?.let {
        geoInfoBeanList.add(it)
      }
      workLogGroupBean.totalWorkArea += detail.geoInfos?.firstOrNull()?.workArea ?: 0.0
      detail.agriculturalMaterials?.forEach {
        costEntityList.add(it)
      }
    }
    val map = costEntityList.groupBy {
      it.id
    }
    // groupBy has already copied the entries into new lists, so clearing the source here does not
    // empty the map; ids keep their first-seen order.
    costEntityList.clear()
    map.entries.forEach { entity ->
      var totalPrice = 0.0
      entity.value.forEach { entityValue ->
        totalPrice += entityValue.totalPrice
      }
      entity.value[0].run {
        // Example: materials with id A priced 10.0 and 5.5 become one entry, the first object, now
        // priced 15.5; that entity is changed in place.
        entity.value[0].totalPrice = totalPrice
      }
      costEntityList.add(entity.value[0])
    }
    workLogGroupBean.agriculturalMaterials = costEntityList
    workLogGroupBean.groupId = workLogGroupEntity?.id ?: ""
    workLogGroupBean.startTime = workLogGroupEntity?.minStartTime ?: 0L
    workLogGroupBean.endTime = workLogGroupEntity?.maxEndTime ?: 0L
    workLogGroupBean.geoInfos = geoInfoBeanList
    workLogGroupBean.workTypeId = workLogGroupEntity?.workTypeId ?: ""
    workLogGroupBean.workTypeName = workLogGroupEntity?.workTypeName ?: ""
    workLogGroupBean.totalPrice = workLogGroupEntity?.totalPrice ?: 0.0
    workLogGroupBean.geoNameList = geoList
    // User list and remark come from the first log only.
    list.firstOrNull()?.let {
      workLogGroupBean.userList = it.userList
      workLogGroupBean.remark = it.remark
    }
    workLogGroupBean.isGroup = true
    return workLogGroupBean
  }
}
