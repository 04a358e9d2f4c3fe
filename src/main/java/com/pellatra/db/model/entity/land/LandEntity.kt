package com.pellatra.db.model.entity.land

import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

/**
 * 地块 Model
 */
@Table(name = "table_land")
class LandEntity : SyncEntity() {

    var id: String = ""

    var name: String = ""
    var centerLng = 0.0
    var centerLat = 0.0
    var area = 0.0
    var groupId: String? = null
    var geoGuid: String? = null
    /**
     * The bounding box fields default to 0.0, so an unfilled box collapses to a point.
     */
    var minLng = 0.0
    var minLat = 0.0
    var maxLng = 0.0
    var maxLat = 0.0

    var extent: String = ""
    var style: String = ""
    /**
     * Defaults to 1, the same default LandSnapshotEntity uses.
     */
    var businessType = 1

    var geoVersion: String = ""

    override fun id(): String {
        return id
    }

    override fun syncDataFormat(): String {
        return "geo"
    }
}
