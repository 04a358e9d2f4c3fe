/*
 * Maps one crop row of table_crop and reports the id property through id() under the sync format
 * "crops".
 */
package com.pellatra.db.model.entity.crop

import com.pellatra.db.RuntimeTransient
import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

@Table(name = "table_crop")
class CropEntity : SyncEntity() {

    /**
     * 作物ID	id	string
     * 作物名称	cropsName	string
     * 排序号	orderNo	int
     */
    var id:String=""
    var cropsName: String = ""
    var orderNo: Int = 0
    var source: Int = 0

    @RuntimeTransient
    @Transient
    var isSelected :Boolean = false

    override fun id(): String = id

    override fun syncDataFormat(): String = "crops"
}
