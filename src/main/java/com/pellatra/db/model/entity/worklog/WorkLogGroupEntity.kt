/*
 * Holds a synced "workLogGroup" record for one work type, with its organization, total price, and
 * the earliest start and latest end times of the group's logs.
 */
package com.pellatra.db.model.entity.worklog

import com.pellatra.db.Table
import com.google.gson.annotations.SerializedName
import com.xa.farm.sync.model.entity.SyncEntity

@Table(
    name = "table_work_log_group"
)
class WorkLogGroupEntity : SyncEntity() {
    var id: String = ""

    var workTypeName: String = ""

    var workTypeId: String = ""

    var totalPrice: Double = 0.0

    var orgId:String = ""

    @SerializedName("minStartTime")
    var minStartTime: Long = 0

    @SerializedName("maxEndTime")
    var maxEndTime: Long = 0

    override fun id() = id

    override fun syncDataFormat() = "workLogGroup"
}
