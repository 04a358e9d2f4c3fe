/*
 * Caches a selectable material entry. toCostEntity builds a new CostEntity from its identity, type
 * and unit fields. The quantity, price and spec fields are left at CostEntity's defaults.
 */
package com.pellatra.db.model.entity.cost

import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

/**
 * 成本选择 缓存Entity
 *
 */
@Table(name = "table_cost_stock")
class CostStockEntity : SyncEntity() {

    var id = ""

    var code = ""
    var name = ""
    var subType = ""
    var subTypeName = ""
    var typeId = ""
    var typeName = ""
    var unitId = ""
    var unitName = ""

    override fun id() = id

    override fun syncDataFormat() = "stdAgrMaterial"

    /**
     * Returns a fresh instance on each call, so changes to the result do not touch this cached
     * entry.
     */
    fun toCostEntity() = CostEntity().apply {
        id = this@CostStockEntity.id
        name = this@CostStockEntity.name
        subType = this@CostStockEntity.subType
        subTypeName = this@CostStockEntity.subTypeName
        typeId = this@CostStockEntity.typeId
        typeName = this@CostStockEntity.typeName
        unitId = this@CostStockEntity.unitId
        unitName = this@CostStockEntity.unitName
    }


}
