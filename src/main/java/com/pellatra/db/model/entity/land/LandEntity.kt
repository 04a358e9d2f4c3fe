/*
 * Represents a land parcel in table_land, synced under the "geo" format. Its four min/max
 * coordinate properties implement LatLngBound, so the entity itself acts as its bounding box, next
 * to a separate center point, area and the geoVersion that snapshots are keyed by.
 */
package com.pellatra.db.model.entity.land

import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity
import com.xa.xdk.data.LatLngBound

/**
 * 地块 Model
 */
@Table(name = "table_land")
class LandEntity : SyncEntity(), LatLngBound {

    var id: String = ""

    var name: String = ""
    var centerLng = 0.0
    var centerLat = 0.0
    var area = 0.0
    var groupId: String? = null
    var geoGuid: String? = null
    override var minLng = 0.0
    override var minLat = 0.0
    override var maxLng = 0.0
    override var maxLat = 0.0

    var extent: String = ""
    var style: String = ""
    var businessType = 1

    var geoVersion: String = ""

    override fun id(): String {
        return id
    }

    override fun syncDataFormat(): String {
        return "geo"
    }
}
