/*
 * Holds one device row of table_device for syncing. id() returns the id property under the sync
 * format "device". deviceTypeId and type start at -1, and status starts at 0, until they are
 * assigned.
 */
package com.pellatra.db.model.entity.device

import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity

@Table(name = "table_device")
class DeviceEntity: SyncEntity() {

    var id:String=""
    var deviceId:String=""
    var deviceSn:String=""
    var deviceName:String=""
    var deviceTypeId:Int=-1
    var latitude:Double = 0.0
    var longitude:Double = 0.0
    var iconUrl:String = ""
    var deviceVersion:String = ""
    var status:Int = 0
    /**
     * Declared nullable but starts non-null, as an empty string or 0L. It holds null only when set
     * explicitly or by deserialization.
     */
    var statusMessage:String? = ""
    var createTime:Long? = 0L
    var creatorId:String? = null
    var modifiedTime:Long? = 0L
    var unqDelKey: String? = null
    var network:String? = null
    var battery:Int? = null
    var rssi:Int?=null
    var lastDataList:List<DeviceLastData>? = null

    var type:Int=-1
    var typeCode:String=""
    var typeName:String=""
    var modelCode=""
    var modelName=""
    var autoExcute:Int? = 0

    override fun id(): String=id

    override fun syncDataFormat(): String="device"
}
