/*
 * A plain holder for a device's id, type, serial number and Wi-Fi credentials.
 */
package com.pellatra.db.model.entity

class BindLocalServerEntity {
    var deviceId = ""
    var type = ""
    var serialNumber = ""

    /**
     * wifi 名称
     */
    var wifiName = ""
    var wifiPassword = ""
}
