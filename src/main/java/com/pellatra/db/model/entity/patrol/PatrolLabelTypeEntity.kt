/*
 * Represents a patrol label group stored in table_patrol_label_type and synchronized as
 * "patrolLabelType", with isSelected kept only in memory.
 */
package com.pellatra.db.model.entity.patrol

import com.pellatra.db.RuntimeTransient
import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

/**
 * 巡礼标签分组实体
 */
@Table(name = "table_patrol_label_type")
class PatrolLabelTypeEntity : SyncEntity() {

    var id: String = ""

    //分组name
    var name: String = ""

    //分组来源
    var source: Int = 0

    //是否选中
    @RuntimeTransient
    @Transient
    var isSelected: Boolean = false

    //序号
    var orderNo: Int = 0

    override fun id(): String {
        return id
    }

    override fun syncDataFormat(): String {
        return "patrolLabelType"
    }


    companion object {

        /**
         * Builds an in-memory group with an empty id named "全部标签"; PatrolLabelEntity.needGroup
         * returns false for exactly this name.
         */
        fun mockAllLabel(): PatrolLabelTypeEntity {
            return PatrolLabelTypeEntity().apply {
                this.id = ""
                this.name = "全部标签"
                this.isSelected = false
            }
        }
    }
}
