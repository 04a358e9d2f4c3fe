package com.pellatra.db.model.entity.cost

import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

/**
 * 成本单位类型表
 *
 * @property id String
 * @property name String
 * @property desc String
 * @property ratio Double
 * @property type Int
 * @property orderNo Int
 * @property source Int
 * @property standardUnitType Int  0 标准，1 非标准
 */
@Table(name = "table_cost_unit")
class CostUnitEntity : SyncEntity() {

    var id = ""

    var name = ""

    override fun id() = id

    override fun syncDataFormat() = "unit"

    var desc = ""
    var ratio = 0.0

    /**
     * 单位类型
     * 0=重量，1=长度，2=容量，3=个数,4=自定义
     */
    var type = 0
    var orderNo = 0

    var source = 0
    /**
     * 0标准单位，1非标准单位
     */
    var standardUnitType = 0

    /**
     * Only 0 counts as standard; every other value is treated as non-standard.
     */
    val isStandard: Boolean get() = standardUnitType == 0

}
