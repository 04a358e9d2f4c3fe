package com.pellatra.db.model.entity.cost

import com.pellatra.db.RuntimeTransient
import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

/**
 * 成本类型
 *
 * @property id String
 * @property name String
 * @property sort Int
 * @property source Int
 * @property isSelected Boolean
 */
@Table(name = "table_cost_type")
class CostTypeEntity : SyncEntity() {

    var id = ""

    var name = ""

    override fun id() = id

    override fun syncDataFormat() = "agrMaterialType"

    var sort = 0

    /**
     * 0: 用户自定义，1: 默认约定，用表里的枚举
     */
    var source = 0

    /**
     * The selection flag is transient and always starts as false.
     */
    @Transient
    @RuntimeTransient
    var isSelected = false

    /**
     * Any source other than 1, including unexpected values, counts as not default.
     */
    val isDefaultSource: Boolean get() = source == SOURCE_DEFAULT

    companion object {
        private const val SOURCE_CUSTOM = 0
        private const val SOURCE_DEFAULT = 1
    }

}
