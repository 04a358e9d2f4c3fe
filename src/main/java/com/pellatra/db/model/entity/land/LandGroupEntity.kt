/*
 * Describes a land group in table_land_group, synced as "geoGroup", with area and count totals, a
 * parent link and a coordinate range that, unlike the land entity's, is not exposed through
 * LatLngBound.
 */
package com.pellatra.db.model.entity.land

import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

/**
 * 地块组 Model
 */
@Table(name = "table_land_group")
class LandGroupEntity : SyncEntity() {

    var id: String = ""

    var groupName: String? = null
    var parentGroupId: String? = null

    // 地块统计
    var geoObjectAreaSum: Double = 0.0
    /**
     * Held as a Double even though it counts land records.
     */
    var geoObjectSum: Double = 0.0

    // 组范围
    var minLng = 0.0
    var minLat = 0.0
    var maxLng = 0.0
    var maxLat = 0.0

    var groupPath: String? = null

    /**
     * 是否没有父组（父组id为空或为"0"）
     */
    fun noneParent(): Boolean {
        return parentGroupId.isNullOrEmpty() || "0" == parentGroupId
    }

    override fun id(): String {
        return id
    }

    override fun syncDataFormat(): String {
        return "geoGroup"
    }
}
