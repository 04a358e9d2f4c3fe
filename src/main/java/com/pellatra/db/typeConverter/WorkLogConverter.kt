/*
 * Lets Room store cost, geo info, geo style and user data as text columns by pairing each writer
 * with a reader of the same name. Writers store an empty string when isNull reports the value as
 * absent, and JSON otherwise. Lists go through toJsonArray and the single style bean through
 * gson.toJson. Readers treat an empty string as null and otherwise parse with the shared gson
 * instance, so a null written and read back stays null. Room tells the overloads apart by their
 * parameter and return types.
 */
package com.pellatra.db.typeConverter

import androidx.room.TypeConverter
import com.pellatra.db.model.bean.GeoBaseStyleBean
import com.pellatra.db.model.bean.GeoInfoBean
import com.pellatra.db.model.bean.UserBean
import com.pellatra.db.model.entity.cost.CostEntity
import com.google.gson.reflect.TypeToken
import com.xa.xdk.ext.gson
import vector.ext.isNotEmpty
import vector.ext.isNull
import vector.ext.toJsonArray

class WorkLogConverter {

    @TypeConverter
    fun convertAgriculturalMaterialList(list: List<CostEntity>?): String {
        return if (list.isNull) {
            ""
        } else {
            list.toJsonArray().toString()
        }
    }

    @TypeConverter
    fun convertAgriculturalMaterialList(str: String): List<CostEntity>? {
        return if (str.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so gson
            // builds CostEntity objects rather than generic maps.
            val dataType = object : TypeToken<List<CostEntity>>() {

            }.type
            gson.fromJson<List<CostEntity>>(str, dataType)
        } else {
            null
        }
    }

    @TypeConverter
    fun convertGeoInfoBeanList(list: List<GeoInfoBean>?): String {
        return if (list.isNull) {
            ""
        } else {
            list.toJsonArray().toString()
        }
    }

    @TypeConverter
    fun convertGeoInfoBeanList(str: String): List<GeoInfoBean>? {
        return if (str.isNotEmpty()) {
            val dataType = object : TypeToken<List<GeoInfoBean>>() {

            }.type
            gson.fromJson<List<GeoInfoBean>>(str, dataType)
        } else {
            null
        }
    }

    @TypeConverter
    fun convertGeoBaseStyleBean(list: GeoBaseStyleBean?): String {
        return if (list.isNull) {
            ""
        } else {
            // This writer stores one object rather than a list, so it uses gson.toJson instead of
            // toJsonArray.
            gson.toJson(list)
        }
    }

    @TypeConverter
    fun convertGeoBaseStyleBean(str: String): GeoBaseStyleBean? {
        return if (str.isNotEmpty()) {
            val dataType = object : TypeToken<GeoBaseStyleBean>() {

            }.type
            gson.fromJson<GeoBaseStyleBean>(str, dataType)
        } else {
            null
        }
    }

    @TypeConverter
    fun convertUserBeanList(list: List<UserBean>?): String {
        return if (list.isNull) {
            ""
        } else {
            list.toJsonArray().toString()
        }
    }

    @TypeConverter
    fun convertUserBeanList(str: String): List<UserBean>? {
        return if (str.isNotEmpty()) {
            val dataType = object : TypeToken<List<UserBean>>() {

            }.type
            gson.fromJson<List<UserBean>>(str, dataType)
        } else {
            // Returning null for an empty column mirrors the writer, which stores an empty string
            // for a null list.
            null
        }
    }
}
