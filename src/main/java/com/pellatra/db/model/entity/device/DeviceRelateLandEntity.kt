/*
 * Links a device to a land plot or layer in table_relate_land and syncs under the format
 * "deviceGeo".
 */
package com.pellatra.db.model.entity.device

import com.pellatra.db.Table
import com.google.gson.annotations.SerializedName
import com.xa.farm.sync.model.entity.SyncEntity

@Table(name = "table_relate_land")
class DeviceRelateLandEntity : SyncEntity() {
    /**
     * id			string
     * 所关联的物联网设备id(maybe)	deviceId	string
     * 所关联地块/图层id(maybe)	geoObjectId	string
     * 排序号	sort	int
     */

    var id:String=""
    /**
     * Gson maps this field to the JSON key geoObjectId, not landId.
     */
    @SerializedName("geoObjectId")
    var landId: String=""
    var deviceId:String=""
    /**
     * The sort order travels as orderNo in JSON.
     */
    @SerializedName("orderNo")
    var sort:Int=0

    override fun id(): String = id

    override fun syncDataFormat(): String =  "deviceGeo"
}
