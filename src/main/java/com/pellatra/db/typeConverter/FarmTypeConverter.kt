/*
 * Maps one FarmDeviceBean to JSON text for Room and back, and Room tells the two same-named
 * overloads apart by their parameter and return types, not by name.
 */
package com.pellatra.db.typeConverter

import androidx.room.TypeConverter
import com.pellatra.db.model.bean.FarmDeviceBean
import com.xa.xdk.ext.gson
import vector.ext.isNotEmpty
import vector.ext.isNull
import vector.ext.toJsonObject

class FarmTypeConverter {
    @TypeConverter
    fun convertFarmDevice(device: FarmDeviceBean?): String {
        return if (device.isNull) {
            ""
        } else {
            device.toJsonObject().toString()
        }
    }

    @TypeConverter
    fun convertFarmDevice(deviceString: String): FarmDeviceBean? {
        // The empty string written for a null bean reads back as null, so a null field survives
        // the round trip.
        return if (deviceString.isNotEmpty) {
            gson.fromJson(deviceString, FarmDeviceBean::class.java)
        } else {
            null
        }
    }
}
