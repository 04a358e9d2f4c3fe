/*
 * Holds one work log record that syncs under the "workLog" format and turns its raw fields into
 * display strings. The duration, land list, material lines and area text are built from Res string
 * resources. The duration and area texts are computed on first read and then kept in transient
 * cache fields. The land and material helpers are limited to three items; the land text adds the
 * total count when there are more.
 */
package com.pellatra.db.model.entity.worklog

import com.pellatra.db.R
import com.pellatra.db.RuntimeTransient
import com.pellatra.db.Table
import com.pellatra.db.model.bean.GeoInfoBean
import com.pellatra.db.model.bean.UserBean
import com.pellatra.db.model.entity.cost.CostEntity
import com.xa.farm.sync.model.entity.SyncEntity
import com.xa.xdk.ext.withoutScientificCount
import com.ralranix.support.unit.AreaUnits
import vector.ext.isNotNull
import vector.ext.toString
import vector.util.Res
import java.util.concurrent.TimeUnit

@Table(name = "table_work_log")
class WorkLogEntity : SyncEntity() {
    companion object {
        /**
         * Compared against CostEntity.calcType in getMaterialValueDesc; only CALC_TYPE_TOTAL is
         * tested, so any other value takes the per-mu branch.
         */
        private const val CALC_TYPE_MU = 0
        private const val CALC_TYPE_TOTAL = 1

        private const val DEVICE_STATUS_INIT = 0
        private const val DEVICE_STATUS_DOING = 1
        private const val DEVICE_STATUS_DONE = 2

        private const val MAX_SHOW_AGRICULTURAL_MATERIAL_ITEM_COUNT = 3
        private const val MAX_SHOW_LAND_NAME_COUNT = 3
    }


    var id: String = ""

    var workGroupId: String = ""

    var workTypeName: String = ""

    var workTypeId: String = ""

    var startTime: Long = 0

    var endTime: Long = 0

    var remark: String = ""

    var totalWorkArea: Double = 0.0

    var source: Int = 0

    var workTypeDeleted: Int = 0;

    var geoInfos: List<GeoInfoBean>? = null

    var userList: List<UserBean>? = null

    var agriculturalMaterials: List<CostEntity>? = null

    var modifiedTime: Long = 0;

    /**
     * Read by landDesc, which compares this count with the threshold rather than using
     * geoNameList's size.
     */
    @Transient
    @RuntimeTransient
    var geoCount: Int = 0

    @Transient
    @RuntimeTransient
    private var timeZoneDescCache: String? = null


    @Transient
    @RuntimeTransient
    var geoNameList: List<String>? = null

    @Transient
    @RuntimeTransient
    private var geoWorkAreaDesc: String? = null

    @Transient
    @RuntimeTransient
    private var totalWorkAreaDesc: String? = null

    override fun id() = id

    override fun syncDataFormat() = "workLog"

    // The stored value is only written; reads come from the first geo info
    var geoId: String = ""
        get() = geoInfos?.firstOrNull()?.geoObjId ?: ""

    val zoneDesc: String
        get() {
            // An empty string counts as cached, so a span of one day or less is computed only once
            // and then returns "" on every read.
            if (timeZoneDescCache.isNotNull()) {
                return timeZoneDescCache ?: ""
            }
            var timeCacheDesc: String? = ""
            if ((endTime - startTime) > TimeUnit.DAYS.toMillis(1)) {
                // Whole days are rounded down, then one is added. For example, a 36-hour span
                // gives 1 + 1 = 2 days.
                val intervalDay = ((endTime - startTime) / 1000) / 24 / 60 / 60 + 1
                timeCacheDesc = Res.getString(
                    R.string.format_farm_work_record_time_zone,
                    intervalDay
                )
            }
            timeZoneDescCache = timeCacheDesc
            return timeCacheDesc ?: ""
        }


    fun getMaterialNameDesc(index: Int): String {
        // An out-of-range index or a null list gives "" instead of throwing.
        if ((agriculturalMaterials?.size ?: 0) > index) {
            return agriculturalMaterials?.get(index)?.name ?: ""
        }
        return ""
    }

    fun isFromDevice(): Boolean {
        return source == 1
    }


    fun getMaterialValueDesc(index: Int): String {
        if ((agriculturalMaterials?.size ?: 0) > index) {
            var pair: String? = null
            agriculturalMaterials?.get(index)?.apply {
                val unit = this.transformUnitName
                val transformValue = this.transformValue.withoutScientificCount(
                    decimalPlace = 2
                )
                // The value is rounded to two decimals. A total amount is followed by the land
                // unit string; otherwise the value and unit go into the per-mu format.
                pair = if (calcType == CALC_TYPE_TOTAL) {
                    transformValue + unit + Res.getString(R.string.farm_work_record_land_unit)
                } else {
                    Res.getString(
                        R.string.format_mu,
                        transformValue + unit
                    )
                }

            }
            return pair ?: ""
        }
        return ""
    }

    val landDesc: String?
        get() {
            return if (geoNameList == null) {
               null
            } else {
                // Up to three names are joined with "、". For example, with geoCount 5, only the
                // first three names are shown, followed by the count text formatted with 5.
                if (geoCount <= MAX_SHOW_LAND_NAME_COUNT) {
                    geoNameList?.toString("、")
                } else {
                    geoNameList?.subList(0, MAX_SHOW_LAND_NAME_COUNT)?.toString("、") + Res.getString(
                        R.string.format_farm_work_record_land_count,
                        geoCount
                    )
                }
            }

        }


    /**
     * Treats the value as square metres and converts it to mu. Above 10000 mu, it divides by 10000
     * and appends "万"; for example, 25000 mu becomes "2.5万". The mu unit string is always
     * appended.
     */
    private fun formatMU(value: Double): String {
        val mu = AreaUnits.M2.convertTo(value, AreaUnits.MU)
        val percentUnit = 10000
        var quantity: String
        quantity = when {
            (mu > percentUnit) -> {
                val quantityTemp = mu / percentUnit
                quantityTemp.withoutScientificCount(
                    decimalPlace = 1
                ) + "万"
            }
            else -> {
                mu.withoutScientificCount(
                    decimalPlace = 1
                )
            }
        }
        quantity += Res.getString(R.string.unit_area_mu)
        return quantity

    }


    fun hasMoreAgriculturalMaterial(): Boolean {
        return (agriculturalMaterials?.size ?: 0) > MAX_SHOW_AGRICULTURAL_MATERIAL_ITEM_COUNT
    }

    fun getMoreAgriculturalMaterialCount(): Int {
       // Returns the full list size, or 0 when the list is null, not the number beyond the three
       // shown.
       return agriculturalMaterials?.size ?: 0
    }



    /**
     * Goes through the cached total-area text, which is built from totalWorkArea by formatMU.
     */
    fun getWorkAreaDesc(): String {
        return getTotalWorkAreaDesc()
    }

    /**
     * Caches the same formatMU(totalWorkArea) result as getTotalWorkAreaDesc, but in a separate
     * field.
     */
    private fun getGeoWorkAreaDesc(): String {
        if (geoWorkAreaDesc == null) {
            geoWorkAreaDesc = formatMU(totalWorkArea)
        }
        return geoWorkAreaDesc!!
    }

    private fun getTotalWorkAreaDesc(): String {
        if (totalWorkAreaDesc == null) {
            totalWorkAreaDesc = formatMU(totalWorkArea)
        }
        return totalWorkAreaDesc!!
    }
}
