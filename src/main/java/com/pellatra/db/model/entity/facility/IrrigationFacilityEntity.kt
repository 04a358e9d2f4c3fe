/*
 * Holds one irrigation facility as a stored sync entity, with its properties, operations, device
 * relations and bind configs kept as nested lists. Its map position comes from the WKT text in
 * extent, which the center getter parses on first read and then caches. isMasterDeviceOffline
 * joins facilityDeviceRelats to facilityBindConfigs by deviceModelType to report whether the
 * master device is offline. The fields marked RuntimeTransient and Transient hold runtime-only
 * state alongside the stored data.
 */
package com.pellatra.db.model.entity.facility

import com.pellatra.db.RuntimeTransient
import com.pellatra.db.Table
import com.google.gson.annotations.SerializedName
import com.vividsolutions.jts.io.WKTReader
import com.xa.farm.sync.model.entity.SyncEntity
import com.xa.support.math.SupportJtsHelper
import com.ralranix.support.geo.LatLng
import com.vividsolutions.jts.geom.Point

import java.util.ArrayList

import vector.ext.isNotNull

@Table("table_irrigation_facility")
class IrrigationFacilityEntity : SyncEntity() {
    companion object {
        // 没有孩子
        const val NO_HAS_CHILD = 0
    }

    var area: String? = null

    @RuntimeTransient
    var isSynLogDrop = false

    /**
     * The setter is private, so the value only ever comes from parsing extent.
     */
    @RuntimeTransient
    @Transient
    var center: LatLng? = null
        get() {
            if (field.isNotNull()) {
                return field
            }
            // If extent is not a valid WKT POINT, the parse or the cast throws; the getter then
            // returns null and leaves the field null, so the next read tries again.
            return try {
                val gf = SupportJtsHelper.getGeometryFactory()
                val wktReader = WKTReader(gf)
                field = (wktReader.read(extent) as Point).let {
                    // WKT puts x before y, so "POINT (108.9 34.2)" gives latitude 34.2 and
                    // longitude 108.9.
                    LatLng(it.y, it.x)
                }
                return field
            } catch (r: Throwable) {
                r.printStackTrace()
                null
            }
        }
        private
        set

    var extentType: Int = 0
    var groupId: String? = null
    var hasChild = NO_HAS_CHILD

    // 图标状态：正常-离线-异常
    var iconStatus: Int = 0

    var status: Int = 0
    var id: String = ""
    var extent: String = ""
    var point: Double? = 0.0
    var iconUrl: String = ""
    var simpleIconUrl: String = ""
    var facCode: String = ""
    var name: String = ""
    var parentId: String? = null
    var parentIds: String? = null
    var groupPath: String? = ""

    @SerializedName("isNeedCorrect")
    var needCorrect: Int = 1

    var propList: ArrayList<Prop> = ArrayList()

    var operList: ArrayList<Oper> = ArrayList()

    var facilityDeviceRelats: ArrayList<FacilityDeviceRelats> = ArrayList()

    var facilityBindConfigs: ArrayList<FacilityBindConfig> = ArrayList()

    var irrProjectId: String? = ""

    @RuntimeTransient
    @Transient
    var lastOperationRecord: LastOperationRecord? = null

    override fun id(): String = id

    override fun syncDataFormat() = "irrFac"

    /**
     * Relations are checked in list order, and the first one whose model type maps to a master
     * config decides the result. If no relation matches a master config, or the list is empty, the
     * result is false.
     */
    fun isMasterDeviceOffline(): Boolean {
        for (relats in facilityDeviceRelats) {
            val masterDevice = facilityBindConfigs.firstOrNull {
                it.deviceModelType == relats.deviceModelType
            } ?: continue
            if (masterDevice.isMaster()) {
                return relats.isOffline()
            }
        }
        return false
    }
}
