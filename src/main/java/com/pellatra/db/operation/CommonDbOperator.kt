/*
 * Reads region and farm rows from CommonDb, running each query inside CommonDb.sync.
 */
package com.pellatra.db.operation

import com.pellatra.db.CommonDb
import com.pellatra.db.model.entity.FarmEntity
import com.pellatra.db.model.entity.RegionEntity
import com.xa.xdk.sp.SpApp
import com.xa.xdk.util.MathUtil

object CommonDbOperator {

    fun queryRegionByLocation(
        lat: Double,
        lng: Double
    ): RegionEntity? = CommonDb.sync {
        // Of the rows returned for the coordinate, keeps the one nearest to it by
        // MathUtil.distance, or null when there are none.
        it.queryRegionByLocation(lat, lng).minByOrNull {  region ->
            MathUtil.distance(lat, lng, region.lat, region.lng)
        }
    }

    /**
     * The farm id comes from the "org_id" value stored in SpApp.
     */
    fun getFarm() = CommonDb.sync { it.queryFarmById(SpApp.getString("org_id", "")) }

    fun getFarmById(id: String) = CommonDb.sync { it.queryFarmById(id) }

}
