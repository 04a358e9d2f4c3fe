/*
 * Holds a work-type row of table_farm_type, synced under the "farmWorkType" format, plus two
 * selection flags marked transient for display state only. mockAddBean builds a placeholder whose
 * id "-1" makes isAddBean true, so an add entry can sit in the same list as real types.
 */
package com.pellatra.db.model.entity.farmwork

import com.pellatra.db.RuntimeTransient
import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

@Table(name = "table_farm_type")
class FarmTypeEntity : SyncEntity() {
    var id: String = ""
    var workTypeName: String = ""
    var orderNum = 0
    var source = 0 // 作业类型来源 1:默认数据

    //////////////////////用于界面显示状态
    @Transient
    @RuntimeTransient
    var isSelected = false // 是否选中
    @Transient
    @RuntimeTransient
    var isRecentSelected = false

    override fun id(): String {
        return id
    }

    override fun syncDataFormat(): String {
        return "farmWorkType"
    }

    val isAddBean: Boolean
        get() = "-1" == id

    /**
     * Any source other than 1, including the default 0, returns false.
     */
    fun  isDefaultSource():Boolean{
        return 1 ==source
    }

    companion object {
        fun mockAddBean(): FarmTypeEntity {
            val bean = FarmTypeEntity()
            bean.id = "-1"
            bean.workTypeName = "添加"
            bean.isSelected = false
            bean.isRecentSelected = false
            return bean
        }
    }
}
