package com.pellatra.db.model.entity.cost

import com.pellatra.db.RuntimeTransient
import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

/**
 * 标准规格需求 标准 和 非标准规格
 *
 * @property id String
 * @property standardAgrMaterialId String
 * @property unitId String
 * @property unitName String
 * @property standardUnitType Int
 * @property measures List<CostMeasureEntity>?
 */
@Table(name = "table_cost_specification")
class CostSpecificationEntity : SyncEntity() {

    /**
     * standardAgrMaterialId links this spec to its cost item. The measures list is transient: it
     * starts null, and callers must check for null.
     */
    var id = ""

    // 成本Id
    var standardAgrMaterialId = ""

    override fun id() = id

    override fun syncDataFormat() = "stdAgrMaterialUnit"

    /**
     * 标准规格Id
     */
    var unitId = ""

    /**
     * 标准规格名称，即单位表名称 公斤、桶
     */
    var unitName = ""

    /**
     * 标准：单位    0
     * 非标准：规格   1
     */
    var standardUnitType = 0

    /**
     * 对应的标准规格底下的单位列表
     */
    @Transient
    @RuntimeTransient
    var measures: MutableList<CostMeasureEntity>? = null


}
