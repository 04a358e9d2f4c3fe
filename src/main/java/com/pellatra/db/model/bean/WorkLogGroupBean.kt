/*
 * Holds one work-log group read from JSON by Gson and turns its raw fields into display text for a
 * record list. The area text is built once from totalWorkArea, which is treated as square metres
 * and converted to mu, and is then cached in a private field that nothing resets. So a later
 * change to totalWorkArea does not show. The day-span text is likewise stored in
 * timeZoneDescCache. The land and material helpers read geoNameList, geoCount and
 * agriculturalMaterials. They return empty strings for null lists and for indices at or past the
 * list size.
 */
package com.pellatra.db.model.bean

import com.pellatra.db.R
import com.pellatra.db.model.entity.cost.CostEntity
import com.google.gson.annotations.SerializedName
import com.xa.xdk.ext.withoutScientificCount
import com.ralranix.support.unit.AreaUnits
import vector.ext.isNotNull
import vector.ext.toString
import vector.util.Res
import java.io.Serializable

class WorkLogGroupBean : Serializable {

    companion object {
        private const val DEVICE_STATUS_INIT = 0
        private const val DEVICE_STATUS_DOING = 1
        private const val DEVICE_STATUS_DONE = 2

        private const val MAX_SHOW_LAND_NAME_COUNT = 3

        private const val MAX_SHOW_AGRICULTURAL_MATERIAL_ITEM_COUNT = 3

        /**
         * Only CALC_TYPE_TOTAL is compared. Every other calcType, this one included, takes the
         * per-mu branch in getMaterialValueDesc.
         */
        private const val CALC_TYPE_MU = 0
        private const val CALC_TYPE_TOTAL = 1
    }

    /**
     * This field has no SerializedName, so Gson matches it by its field name.
     */
    var groupId = ""

    /**
     * 是否为日志组
     */
    @SerializedName("isGroup")
    var isGroup = false

    /**
     * 作业工单 id
     */
    @SerializedName("workTypeId")
    var workTypeId = ""

    /**
     * 作业名称
     */
    @SerializedName("workTypeName")
    var workTypeName = ""

    /**
     * 作业备注
     */
    @SerializedName("remark")
    var remark = ""

    /**
     * 作业总面积
     */
    @SerializedName("totalWorkArea")
    var totalWorkArea = 0.0

    /**
     * 来源
     */
    @SerializedName("source")
    var source = 0

    /**
     * 作业开始时间
     */
    @SerializedName("startTime")
    var startTime = 0L

    /**
     * 作业结束时间
     */
    @SerializedName("endTime")
    var endTime = 0L

    /**
     * 作业修改时间
     */
    @SerializedName("modifiedTime")
    var modifiedTime = 0L

    /**
     * 总价格
     */
    @SerializedName("totalPrice")
    var totalPrice = 0.0

    /**
     * 作业工单是否被删除
     */
    @SerializedName("workTypeDeleted")
    var workTypeDeleted = 0

    /**
     * 地块列表名称
     */
    @SerializedName("geoNameList")
    var geoNameList: List<String>? = null

    /**
     * 地块详情
     */
    @SerializedName("geoInfos")
    var geoInfos: List<GeoInfoBean>? = null

    /**
     * 地块总数
     */
    @SerializedName("geoCount")
    var geoCount = 0

    /**
     * 操作人列表
     */
    @SerializedName("userList")
    var userList: List<UserBean>? = null

    /**
     * 农资耗材
     */
    @SerializedName("agriculturalMaterials")
    var agriculturalMaterials: List<CostEntity>? = null

    /**
     * This field is filled on the first read of workAreaDesc and reused after that.
     */
    private var totalWorkAreaDesc: String? = null

    /**
     * 同步 业务 是否有抛弃的
     */
    var isSynLogDrop = false

    /**
     * 时区描述
     */
    private var timeZoneDescCache: String? = null

    /**
     * A source of 2 means user and 1 means device. Any other value makes both isFromUser and
     * isFromDevice false.
     */
    val isFromUser: Boolean
        get() {
            return source == 2
        }

    val isFromDevice: Boolean
        get() {
            return source == 1
        }

    /**
     * This returns the whole list size, or 0 when the list is null.
     */
    val moreAgriculturalMaterialCount: Int
        get() {
            return agriculturalMaterials?.size ?: 0
        }

    /**
     * This is null when geoNameList is null. Example: geoCount 5 with names A to E gives "A、B、C"
     * followed by the land-count text formatted with 5. It compares the geoCount field, which
     * getLandListName overwrites, so calling that first changes this result.
     */
    val landDesc: String?
        get() {
            return geoNameList?.let { list ->
                return if (geoCount <= MAX_SHOW_LAND_NAME_COUNT) {
                    list.toString("、")
                } else {
                    list.subList(0, MAX_SHOW_LAND_NAME_COUNT)
                        .toString("、") + Res.getString(
                        R.string.format_farm_work_record_land_count,
                        geoCount
                    )
                }
            }
        }

    val workAreaDesc: String
        get() {
            return getTotalWorkAreaDesc()
        }

    /**
     * This first sets geoCount to 0. It then counts every name, so after the call geoCount equals
     * the list size and the deserialized value is gone. Example: ["A","B"] returns "A、B" and
     * leaves geoCount at 2.
     */
    fun getLandListName(): String {
        geoCount = 0
        val sb = StringBuffer()
        if (geoNameList == null || geoNameList?.isEmpty() == true) {
            return ""
        }
        geoNameList?.forEachIndexed { index, g ->
            geoCount++
            if (index == (geoNameList?.size ?: 0) - 1) {
                sb.append(g)
            } else {
                sb.append("$g、")
            }
        }
        return sb.toString()
    }

    /**
     * A null material or a null name yields "".
     */
    fun getMaterialNameDesc(index: Int): String {
        val size = agriculturalMaterials?.size ?: 0
        return if (size > index) {
            agriculturalMaterials?.get(index)?.name ?: ""
        } else ""
    }

    /**
     * Example: a transformValue of 1.5 with unit "kg" and calcType TOTAL gives "1.5kg" plus the
     * land-unit string. With any other calcType, "1.5kg" is placed inside the format_mu text
     * instead.
     */
    fun getMaterialValueDesc(index: Int): String {
        val size = agriculturalMaterials?.size ?: 0
        return if (size > index) {
            val agriculturalMaterial = agriculturalMaterials?.get(index)
            agriculturalMaterial?.let {
                val unit = it.transformUnitName
                if (agriculturalMaterial.calcType == CALC_TYPE_TOTAL) {
                    withoutScientificCount(it.transformValue, 2) + unit + Res.getString(
                        R.string.farm_work_record_land_unit
                    )
                } else {
                    Res.getString(
                        R.string.format_mu,
                        withoutScientificCount(it.transformValue, 2) + unit
                    )
                }
            } ?: ""
        } else ""
    }

    /**
     * A span of at most 86,400,000 ms gives "", and so does a negative span. A longer span gives
     * the whole days plus one. Example: 36 h is 129,600,000 ms, which becomes 129,600 s and then 1
     * day, plus 1, so the format gets 2.
     */
    fun getZoneDesc(): String {
        if (isNotNull(timeZoneDescCache)) {
            return timeZoneDescCache ?: ""
        }
        timeZoneDescCache = if (endTime - startTime <= 24 * 60 * 60 * 1000) {
            ""
        } else {
            val time = (endTime - startTime) / 1000 / 24 / 60 / 60 + 1
            Res.getString(R.string.format_farm_work_record_time_zone, time)
        }
        return timeZoneDescCache ?: ""
    }

    /**
     * Elvis binds tighter than >, so this is true only when the list has more than three items.
     */
    fun hasMoreAgriculturalMaterial(): Boolean {
        return agriculturalMaterials?.size ?: 0 > MAX_SHOW_AGRICULTURAL_MATERIAL_ITEM_COUNT
    }

    private fun getTotalWorkAreaDesc(): String {
        if (totalWorkAreaDesc == null) {
            totalWorkAreaDesc = formatMU(totalWorkArea)
        }
        return totalWorkAreaDesc!!
    }

    /**
     * Example: 15,000 mu is above 10000, so it becomes 1.5 followed by 万 and then the mu unit
     * text. Exactly 10000 mu stays unscaled.
     */
    private fun formatMU(area: Double): String {
        val resultValue = StringBuilder()
        val max = 10000
        val mu = AreaUnits.M2.convertTo(area, AreaUnits.MU)
        if (mu > max) {
            resultValue.append(withoutScientificCount(mu / 10000, 1))
            resultValue.append("万")
        } else {
            resultValue.append(withoutScientificCount(mu, 1))
        }
        resultValue.append(Res.getString(R.string.unit_area_mu))
        return resultValue.toString()
    }
}
