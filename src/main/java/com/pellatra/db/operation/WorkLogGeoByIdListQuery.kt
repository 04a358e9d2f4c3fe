/*
 * Loads the lands whose ids are in sb and copies each one's id, geoVersion and area into a new
 * GeoInfoBean, giving one bean per returned land in the Dao's order.
 */
package com.pellatra.db.operation

import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.GeoInfoBean

internal class WorkLogGeoByIdListQuery(
    private val sb: List<String>

) : (Dao) -> List<GeoInfoBean> {
    override fun invoke(sync: Dao): MutableList<GeoInfoBean> {
        val geoList = sync.queryLandByIdList(sb)
        val geoInfoList = mutableListOf<GeoInfoBean>()
        geoList.forEach { item ->
            val geo = GeoInfoBean()
            geo.geoObjId = item.id
            geo.geoVersion = item.geoVersion
            geo.area = item.area
            geoInfoList.add(geo)
        }
        return geoInfoList
    }

}
