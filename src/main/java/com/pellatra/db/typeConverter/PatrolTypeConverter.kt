/*
 * Lets Room keep a patrol log's labels, metrics, URLs, geo object, point-of-focus info and label
 * IDs in text columns as JSON. Each value has a writer that maps null to the empty string and a
 * same-named reader that maps the empty string back to null. Nulls therefore survive a round trip,
 * while empty lists are still passed through the serializer. Room tells each pair of overloads
 * apart only by their parameter and return types, so no two converters here may share both.
 */
package com.pellatra.db.typeConverter

import androidx.room.TypeConverter
import com.pellatra.db.model.bean.PatrolLogGeoObjectBean
import com.pellatra.db.model.bean.PatrolLogMetricsBean
import com.pellatra.db.model.bean.PatrolLogPointOfFocusInfo
import com.pellatra.db.model.bean.PatrolLogUrlBean
import com.pellatra.db.model.entity.patrol.PatrolLabelEntity
import com.google.gson.reflect.TypeToken
import com.xa.xdk.ext.gson
import vector.ext.isNotEmpty
import vector.ext.isNull
import vector.ext.toJsonArray
import vector.ext.toJsonObject

class PatrolTypeConverter {

    @TypeConverter
    fun convertLabelList(labelList: List<PatrolLabelEntity>?): String {
        return if (labelList.isNull)
            ""
        else
            labelList.toJsonArray().toString()
    }

    @TypeConverter
    fun convertLabelList(labelString: String): List<PatrolLabelEntity>? {
        return if (labelString.isNotEmpty)
            // Passing the TypeToken's type, not a class literal, keeps PatrolLabelEntity as the
            // element type, so parsed entries are entities rather than generic maps.
            gson.fromJson<List<PatrolLabelEntity>>(
                labelString,
                object : TypeToken<List<PatrolLabelEntity>>() {

                }.type
            )
        else
            null
    }

    @TypeConverter
    fun convertMetricsInfoList(metricsInfoList: List<PatrolLogMetricsBean>?): String {
        return if (metricsInfoList.isNull)
            ""
        else
            metricsInfoList.toJsonArray().toString()
    }

    @TypeConverter
    fun convertMetricsInfoList(metricsInfoString: String): List<PatrolLogMetricsBean>? {
        return if (metricsInfoString.isNotEmpty)
            gson.fromJson<List<PatrolLogMetricsBean>>(
                metricsInfoString,
                object : TypeToken<List<PatrolLogMetricsBean>>() {

                }.type
            )
        else
            null
    }

    @TypeConverter
    fun convertUrlInfoList(urlInfoList: List<PatrolLogUrlBean>?): String {
        return if (urlInfoList.isNull)
            ""
        else
            urlInfoList.toJsonArray().toString()
    }

    @TypeConverter
    fun convertUrlInfoList(urlInfoString: String): List<PatrolLogUrlBean>? {
        return if (urlInfoString.isNotEmpty)
            gson.fromJson<List<PatrolLogUrlBean>>(
                urlInfoString,
                object : TypeToken<List<PatrolLogUrlBean>>() {

                }.type
            )
        else
            null
    }

    /**
     * Single objects go through toJsonObject rather than toJsonArray, so the matching reader must
     * parse an object, not an array.
     */
    @TypeConverter
    fun convertGeoObject(geoObject: PatrolLogGeoObjectBean?): String {
        return if (geoObject.isNull)
            ""
        else
            geoObject.toJsonObject().toString()
    }

    @TypeConverter
    fun convertGeoObject(geoObjectString: String): PatrolLogGeoObjectBean? {
        return if (geoObjectString.isNotEmpty)
            // For this non-generic bean the TypeToken yields the same type as the class literal
            // would.
            gson.fromJson<PatrolLogGeoObjectBean>(
                geoObjectString,
                object : TypeToken<PatrolLogGeoObjectBean>() {

                }.type
            )
        else
            null
    }

    @TypeConverter
    fun convertPointOfFocusInfo(geoObject: PatrolLogPointOfFocusInfo?): String {
        // The parameter is named geoObject, but it holds the PatrolLogPointOfFocusInfo to
        // serialize.
        return if (geoObject.isNull)
            ""
        else
            geoObject.toJsonObject().toString()
    }

    @TypeConverter
    fun convertPointOfFocusInfo(geoObjectString: String): PatrolLogPointOfFocusInfo? {
        return if (geoObjectString.isNotEmpty)
            gson.fromJson<PatrolLogPointOfFocusInfo>(
                geoObjectString,
                object : TypeToken<PatrolLogPointOfFocusInfo>() {

                }.type
            )
        else
            null
    }

    @TypeConverter
    fun convertLabelIdList(labelIdList: List<String>?):String {
        // Only null becomes the empty string here, so a label ID list with no entries is still
        // written through the serializer and reads back as a list.
        return if (labelIdList.isNull)
            ""
        else
            labelIdList.toJsonArray().toString()
    }

    @TypeConverter
    fun convertLabelIdList(labelIdString: String):List<String>? {
        // Text that does not parse as a list of strings is not caught here, so it fails the load
        // instead of yielding null.
        return if (labelIdString.isNotEmpty)
            gson.fromJson<List<String>>(
                labelIdString,
                object : TypeToken<List<String>>() {

                }.type
            )
        else
            null
    }

}
