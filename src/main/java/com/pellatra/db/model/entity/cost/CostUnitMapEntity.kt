/*
 * Syncable row that links a unit id to a type id. source decides whether amTypeId refers to a cost
 * type or a task type.
 */
package com.pellatra.db.model.entity.cost

import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

@Table(name = "table_cost_unit_map")
class CostUnitMapEntity : SyncEntity() {

    var id: String = ""

    override fun id() = id

    override fun syncDataFormat() = "unitMap"

    /**
     * 0 成本单位，1 农事成本默认单位
     */
    var source = 0
    /**
     *  source = 0, 此处关联成本类型Id
     *  source = 1, 此处关联成本赋予农事task类型表ID
     *  如果是机械类型，关联 id = 102
     */
    var amTypeId = ""

    var unitId = ""

}
