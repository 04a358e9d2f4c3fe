package com.pellatra.db.model.entity.facility

import java.io.Serializable

class FacilityDeviceRelats :Serializable {
    /**"deviceId": "839",
    "deviceName": "屋顶摄像头",
    "deviceModelType": "摄像头设备",
    "status": 2,
    "statusMessage": "在线"*/
    var tag:Int?=null
    var deviceId:String=""
    var deviceName=""
    var deviceModelType=""
    var iconUrl=""
    var status:Int=0
    var statusMessage=""

    /**
     * Only status 2 (online) returns false. Every other value, including the default 0, returns true.
     */
    fun isOffline():Boolean=status!=2
}
