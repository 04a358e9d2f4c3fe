package com.pellatra.db.model.entity.crop

import com.pellatra.db.RuntimeTransient
import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

@Table(name = "table_crop_metrics")
class CropMetricsEntity : SyncEntity() {

    /**
     * id		id	string
     * 作物ID	cropsId	string
     * 指标名称	metricsName	string
     * 	值	value
     * 指标单位	unit	string
     * 排序号	orderNo	int
     */
    var id:String=""
    var cropsId: String ?= null
    var metricsName: String ?= null
    var unit: String ?= null
    var orderNo: Int = 0
    var source: Int = 0

    @RuntimeTransient
    @Transient
    var isSelected :Boolean = false

    @RuntimeTransient
    @Transient
    var value :String = ""

    override fun id(): String = id

    override fun syncDataFormat(): String = "corpsMetrics"
}
