package com.pellatra.db.model.bean

import java.io.Serializable

/**
 * The local server bound to a farm, kept as JSON in table_farm.device (the fields are those of the
 * older table_farm in Margins); a farm has a bound local server when this is not null.
 */
class FarmDeviceBean : Serializable {
    var deviceId: String? = null
    var sn: String? = null
    var deviceName: String? = null
    var wifiName: String? = null
    var typeName: String? = null
}
