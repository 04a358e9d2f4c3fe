/*
 * Mirrors a land record's name, center, area, bounds, extent and style at one geoVersion, with the
 * time it was recorded, stored in table_land_snapshot and synced as "geoSnapshot".
 */
package com.pellatra.db.model.entity.land

import com.pellatra.db.Table
import com.google.gson.annotations.SerializedName
import com.xa.farm.sync.model.entity.SyncEntity

/**
 * 地块快照表
 */
@Table(name = "table_land_snapshot")
class LandSnapshotEntity : SyncEntity() {

    var id: String = ""

    /**
     * Read and written as geoObjectId in Gson JSON, the same key the crop entity uses for its land
     * link.
     */
    @SerializedName("geoObjectId")
    var landId: String = ""

    var geoVersion: String = ""
    var name: String = ""
    var centerLng: Double = 0.0
    var centerLat: Double = 0.0
    var area: Double = 0.0

    var geoType: Int = 3

    var minLng: Double = 0.0
    var minLat: Double = 0.0
    var maxLng: Double = 0.0
    var maxLat: Double = 0.0

    var extent: String = ""
    var style: String = ""
    var businessType: Int = 1

    var recordTime: Long = 0 // 记录时间

    override fun id(): String {
        return id
    }

    override fun syncDataFormat(): String {
        return "geoSnapshot"
    }
}
