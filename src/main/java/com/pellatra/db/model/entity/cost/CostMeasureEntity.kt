package com.pellatra.db.model.entity.cost

import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity
import com.xa.xdk.ext.withoutScientificCount

/**
 * 标准规格
 *
 * @property id String
 * @property agrUnitId String //标准规格Id
 * @property unitId String //换算单位Id 公斤，桶
 * @property standardValue Double //换算数值
 * @property unitName String //单位名称
 * @property unitPrice Double //单价
 */
@Table(name = "table_cost_measure")
class CostMeasureEntity : SyncEntity() {

    /**
     * Rows are keyed by id and are tied to their spec through agrUnitId.
     */
    var id = ""

    override fun id() = id

    override fun syncDataFormat() = "stdAgrMaterialUnitMeasure"

    /**
     * 标准规格Id
     */
    var agrUnitId = ""

    var unitId = ""
    var standardValue = 0.0
    var unitName = ""
    var unitPrice = 0.0

    /**
     * The value and unit are joined with no space, unlike the texts built in CostEntity.
     */
    fun getStandardText() = "${standardValue.withoutScientificCount()}$unitName"

}
