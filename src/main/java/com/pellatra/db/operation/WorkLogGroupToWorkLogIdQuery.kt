/*
 * Builds a single non-group WorkLogGroupBean from the work log found by id, or returns null when
 * none exists. Most fields are copied as they are, while the count and totals come from its
 * geoInfos.
 */
package com.pellatra.db.operation

import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.WorkLogGroupBean

internal class WorkLogGroupToWorkLogIdQuery(
    private val sb: String
) : (Dao) -> WorkLogGroupBean? {
    override fun invoke(sync: Dao): WorkLogGroupBean? {
        val workLog = sync.queryByIdWorkLogEntity(sb)
        workLog ?: return null
        return WorkLogGroupBean()
            .apply {
                this.isGroup = false
                this.groupId = workLog.workGroupId
                this.endTime = workLog.endTime
                this.startTime = workLog.startTime
                // A null geoInfos list counts as zero lands.
                this.geoCount = workLog.geoInfos?.size ?: 0
                this.modifiedTime = workLog.modifiedTime
                this.workTypeName = workLog.workTypeName
                this.workTypeId = workLog.workTypeId
                workLog.agriculturalMaterials?.forEach {
                    // Each material's cost uses the first land's area and a count of 1, with area
                    // 0.0 when there are no lands, and is added to the running total.
                    this.totalPrice = this.totalPrice + it.getCostTotalPrice(
                        workLog.geoInfos?.firstOrNull()?.area ?: 0.0,
                        1
                    )
                }
                this.geoInfos = workLog.geoInfos
                this.source = workLog.source
                // Work area also comes only from the first land and defaults to 0.0.
                this.totalWorkArea = workLog.geoInfos?.firstOrNull()?.workArea ?: 0.0
                this.workTypeDeleted = workLog.workTypeDeleted
                this.agriculturalMaterials = workLog.agriculturalMaterials
                this.userList = workLog.userList
                this.remark = workLog.remark
            }
    }

}
