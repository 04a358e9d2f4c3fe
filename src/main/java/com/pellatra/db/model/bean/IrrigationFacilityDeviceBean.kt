/*
 * Gson model pairing a numeric device id with a nullable status.
 */
package com.pellatra.db.model.bean

import com.google.gson.annotations.SerializedName

class IrrigationFacilityDeviceBean {

    @SerializedName("deviceId")
    var deviceId: Long = 0

    @SerializedName("status")
    var status: String? = null

}
