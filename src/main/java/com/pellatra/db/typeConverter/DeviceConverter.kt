/*
 * Stores a DeviceLastData list in one Room text column as JSON and parses it back, so the two
 * methods must stay inverses for stored rows to load.
 */
package com.pellatra.db.typeConverter

import androidx.room.TypeConverter
import com.pellatra.db.model.entity.device.DeviceLastData
import com.google.gson.reflect.TypeToken
import com.xa.xdk.ext.gson
import vector.ext.isNull
import vector.ext.toJsonArray

class DeviceConverter {

    @TypeConverter
    fun lastDataToString(list: List<DeviceLastData>?): String {
        // Null and empty lists both become the empty string, so an empty list reads back as null
        // rather than as an empty list.
        return if (list.isNull || list!!.isEmpty()) {
            ""
        } else {
            list.toJsonArray().toString()
        }
    }

    @TypeConverter
    fun stringToLastData(text: String): List<DeviceLastData>? {
        return if (text.isEmpty()) {
            null
        } else {
            val dataType = object : TypeToken<List<DeviceLastData>>() {

            }.type
            gson.fromJson(text, dataType)
        }
    }

}
