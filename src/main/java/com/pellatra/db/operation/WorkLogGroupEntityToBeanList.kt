/*
 * Builds WorkLogGroupBeans for several groups using one Dao query. All work logs for the given
 * group ids are fetched and bucketed by workGroupId. Each bucket is folded into one bean and
 * paired with its matching WorkLogGroupEntity, which supplies the times, work type and price.
 * Groups without logs get no bean. Beans follow the order in which each group id first appears in
 * the query result.
 */
package com.pellatra.db.operation

import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.GeoInfoBean
import com.pellatra.db.model.bean.UserBean
import com.pellatra.db.model.bean.WorkLogGroupBean
import com.pellatra.db.model.entity.cost.CostEntity
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity

/**
 * 数据库操作
 */
class WorkLogGroupEntityToBeanList(val workLogGroupEntityList: MutableList<WorkLogGroupEntity>) : (Dao) -> ArrayList<WorkLogGroupBean> {

  override fun invoke(dao: Dao): ArrayList<WorkLogGroupBean> {
    val workLogs = mutableListOf<WorkLogGroupBean>()
    val workLogEntityList = dao.queryToGroupIdsWorkLogEntityList(workLogGroupEntityList.map { it.id })

    workLogEntityList.groupBy { it.workGroupId }.forEach { list ->
      val workLogBean = WorkLogGroupBean()
      // If no entity has this id, the bean falls back to empty ids, zero times and zero price.
      val workGroup = workLogGroupEntityList.firstOrNull { it.id == list.key }
      val geoList = mutableListOf<String>()
      var costEntityList = mutableListOf<CostEntity>()
      var users = mutableListOf<UserBean>()
      var geoInfoBeanList = mutableListOf<GeoInfoBean>()
      list.value.forEach { detail ->
        detail.geoInfos?.firstOrNull()?.let {
          LandDbOperator.getLandSnapshot(it.geoObjId, it.geoVersion)?.run {
            geoList.add(name)
            // Here geoCount only counts logs whose first geo info resolves to a land snapshot.
            workLogBean.geoCount += 1
          }
        }
        detail.geoInfos?.firstOrNull()?.let {
          geoInfoBeanList.add(it)
        }
        workLogBean.totalWorkArea += detail.geoInfos?.firstOrNull()?.workArea ?: 0.0
        detail.agriculturalMaterials?.forEach {
          costEntityList.add(it)
        }
        // Each log with a non-null user list replaces the users collected so far, so the last such
        // log wins; remark likewise ends as the last log's value.
        detail.userList?.let {
          users.clear()
          users.addAll(it)
        }
        workLogBean.remark = detail.remark
      }
      val map = costEntityList.groupBy {
        it.id
      }
      costEntityList.clear()
      map.entries.forEach { entity ->
        var totalPrice = 0.0
        entity.value.forEach { entityValue ->
          totalPrice += entityValue.totalPrice
        }
        // Materials sharing an id collapse into their first entity, whose totalPrice is
        // overwritten with the sum, e.g. 10.0 and 5.5 give 15.5.
        entity.value[0].run {
          entity.value[0].totalPrice = totalPrice
        }
        costEntityList.add(entity.value[0])
      }
      workLogBean.agriculturalMaterials = costEntityList
      workLogBean.groupId = workGroup?.id ?: ""
      workLogBean.startTime = workGroup?.minStartTime ?: 0L
      workLogBean.endTime = workGroup?.maxEndTime ?: 0L
      workLogBean.geoInfos = geoInfoBeanList
      workLogBean.workTypeId = workGroup?.workTypeId ?: ""
      workLogBean.workTypeName = workGroup?.workTypeName ?: ""
      workLogBean.totalPrice = workGroup?.totalPrice ?: 0.0
      workLogBean.geoNameList = geoList
      workLogBean.userList = users
      workLogBean.isGroup = true
      workLogs.add(workLogBean)
    }
    return workLogs as ArrayList
  }
}
