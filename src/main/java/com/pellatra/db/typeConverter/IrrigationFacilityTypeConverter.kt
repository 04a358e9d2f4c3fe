/*
 * Gives Room text columns for a facility's property, device relation, operation and bind-config
 * lists and for its last operation record, pairing each JSON writer with a parser of the same
 * element type. The list readers return ArrayList and answer an empty column with a new empty
 * list, so a list written as null loads as empty. The record reader answers an empty column with
 * null instead.
 */
package com.pellatra.db.typeConverter

import androidx.room.TypeConverter
import com.pellatra.db.model.entity.facility.FacilityBindConfig
import com.pellatra.db.model.entity.facility.FacilityDeviceRelats
import com.pellatra.db.model.entity.facility.LastOperationRecord
import com.pellatra.db.model.entity.facility.Oper
import com.pellatra.db.model.entity.facility.Prop
import com.google.gson.reflect.TypeToken
import com.xa.xdk.ext.gson
import vector.ext.isNotEmpty
import vector.ext.isNull
import vector.ext.toJsonArray
import vector.ext.toJsonObject

class IrrigationFacilityTypeConverter {
    @TypeConverter
    fun convertPropList(propList: ArrayList<Prop>?): String {
        return if (propList.isNull) {
            ""
        } else {
            propList.toJsonArray().toString()
        }
    }

    @TypeConverter
    fun convertPropList(propString: String): ArrayList<Prop> {
        return if (propString.isNotEmpty) {
            // The anonymous TypeToken subclass keeps the ArrayList<Prop> element type, which
            // erasure would otherwise drop, so Gson builds Prop elements.
            val dataType = object : TypeToken<ArrayList<Prop>>() {

            }.type
            // Text that does not parse as this type is not caught here, so the failure propagates
            // to the query that loads the row.
            gson.fromJson(propString, dataType)
        } else {
            // A new list is made on each call, so loaded rows never share one mutable instance.
            arrayListOf()
        }
    }

    @TypeConverter
    fun convertDeviceList(deviceList: List<FacilityDeviceRelats>?): String {
        // Writers take List while readers return ArrayList, and both must use the same element
        // type so that what is written parses back.
        return if (deviceList.isNull) {
            ""
        } else {
            deviceList.toJsonArray().toString()
        }
    }

    @TypeConverter
    fun convertDeviceList(deviceString: String): ArrayList<FacilityDeviceRelats> {
        return if (deviceString.isNotEmpty) {
            val dataType = object : TypeToken<ArrayList<FacilityDeviceRelats>>() {

            }.type
            gson.fromJson(deviceString, dataType)
        } else {
            arrayListOf()
        }
    }

    @TypeConverter
    fun convertOperList(deviceList: List<Oper>?): String {
        return if (deviceList.isNull) {
            ""
        } else {
            deviceList.toJsonArray().toString()
        }
    }

    @TypeConverter
    fun convertOperList(deviceString: String): ArrayList<Oper> {
        return if (deviceString.isNotEmpty) {
            val dataType = object : TypeToken<ArrayList<Oper>>() {

            }.type
            gson.fromJson(deviceString, dataType)
        } else {
            arrayListOf()
        }
    }

    @TypeConverter
    fun convertBindConfigList(deviceList: List<FacilityBindConfig>?): String {
        return if (deviceList.isNull) {
            ""
        } else {
            deviceList.toJsonArray().toString()
        }
    }

    @TypeConverter
    fun convertBindConfigList(deviceString: String): ArrayList<FacilityBindConfig> {
        return if (deviceString.isNotEmpty) {
            val dataType = object : TypeToken<ArrayList<FacilityBindConfig>>() {

            }.type
            gson.fromJson(deviceString, dataType)
        } else {
            arrayListOf()
        }
    }


    @TypeConverter
    fun lastOperationRecordToString(data: LastOperationRecord?): String {
        return if (data.isNull) {
            ""
        } else {
            data.toJsonObject().toString()
        }
    }


    @TypeConverter
    fun stringToLastOperationRecord(text: String): LastOperationRecord? {
        // Unlike the list readers, an empty column yields null here, because there is no empty
        // record to stand in for a missing one.
        return if (text.isEmpty()) {
            null
        } else {
            val dataType = object : TypeToken<LastOperationRecord>() {

            }.type
            gson.fromJson(text, dataType)
        }
    }

}
