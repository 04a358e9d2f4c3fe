/*
 * Links a device to a facility in table_relate_facility and syncs under the format "facDev".
 */
package com.pellatra.db.model.entity.device

import com.pellatra.db.Table
import com.google.gson.annotations.SerializedName
import com.xa.farm.sync.model.entity.SyncEntity

@Table(name = "table_relate_facility")
class DeviceRelateFacilityEntity : SyncEntity() {
    /**
     * id			string
     * 所关联的物联网设备id(maybe)	deviceId	string
     * 排序号	sort	int
     */

    var id:String=""
    /**
     * Gson reads and writes this field under the JSON key facObjId, not facilityId.
     */
    @SerializedName("facObjId")
    var facilityId: String=""
    var deviceId:String=""
    /**
     * The sort order travels as orderNo in JSON.
     */
    @SerializedName("orderNo")
    var sort:Int=0

    override fun id(): String = id

    override fun syncDataFormat(): String =  "facDev"
}
