/*
 * Links a crop, its growth stage and variety to a land record through geoObjectId, stored in
 * table_land_crop and synced as "geoCropsInfo".
 */
package com.pellatra.db.model.entity.land

import com.pellatra.db.Table
import com.google.gson.annotations.SerializedName
import com.xa.farm.sync.model.entity.SyncEntity

/**
 * 地块作物
 */
@Table(name = "table_land_crop")
class LandCropEntity : SyncEntity() {

    var id: String = ""

    @SerializedName("geoObjectId")
    var geoObjectId: String = ""

    var cropsId: String? = null
    var cropsName: String? = null

    var stageId: String? = null
    var stageStartTime: Long? = null

    var varietyId: String? = null
    var varietyName: String? = null

    /**
     * Defaults to 0 rather than null like the other optional fields, though null can still be
     * assigned.
     */
    var sowTime: Long? = 0

    override fun id(): String {
        return id
    }

    override fun syncDataFormat(): String {
        return "geoCropsInfo"
    }
}
