/*
 * Holds one patrol log record for table storage and sync, carrying its geo object, labels, media
 * list, custom metrics and focus point. Reading geoId or labelIds derives them from geoObject and
 * labelList. The display helpers build a land name from the geo object, the media regions or the
 * focus region, in that order of priority. They also locate the record from the focus info,
 * falling back to parsing its WKT geometry. Transient fields stay out of serialized data.
 */
package com.pellatra.db.model.entity.patrol

import com.pellatra.db.RuntimeTransient
import com.pellatra.db.Table
import com.pellatra.db.model.bean.PatrolLogGeoObjectBean
import com.pellatra.db.model.bean.PatrolLogMetricsBean
import com.pellatra.db.model.bean.PatrolLogPointOfFocusInfo
import com.pellatra.db.model.bean.PatrolLogUrlBean
import com.pellatra.db.model.entity.land.LandSnapshotEntity
import com.google.gson.annotations.SerializedName
import com.vividsolutions.jts.geom.Geometry
import com.vividsolutions.jts.geom.Point
import com.vividsolutions.jts.io.WKTReader
import com.xa.farm.sync.model.entity.SyncEntity
import com.xa.support.math.SupportJtsHelper
import com.ralranix.support.geo.LatLng
import com.ixrinix.logger.Logger
import kotlin.jvm.Transient

@Table(name = "table_patrol_log")
class PatrolLogEntity : SyncEntity() {
    ///巡田记录id
    var id: String = ""

    /**
     * "创建时间"
     */
    var recordTime: Long = 0

    /**
     * "土地信息"
     */
    var geoObject: PatrolLogGeoObjectBean? = null

    /**
     * Any value assigned here is ignored on read: the getter returns the id of geoObject, or null
     * when there is no geo object.
     */
    @field:SerializedName("geoId")
    var geoId: String? = null
        get() {
            return geoObject?.id
        }
    /**
     * "标签列表"
     */
    var labelList: List<PatrolLabelEntity>? = null

    /**
     * Rebuilt as a fresh mutable list of labelList ids on every read, so edits to the returned
     * list do not persist; null when labelList is null.
     */
    @field:SerializedName("labelIds")
    var labelIds: MutableList<String>? = null
        get() {
            return labelList?.map {
                it.id
            }?.toMutableList()
        }

    /**
     * "评论数量"
     */
    var commentCount: Int = 0

    /**
     * 备注
     */
    var remark: String? = null

    /**
     * 是否添加收藏
     */
    var star: Int = 0

    /**
     * 巡田资源自带的经纬度
     */
    @field:SerializedName("pointOfFocusInfo")
    var pointOfFocusInfo: PatrolLogPointOfFocusInfo? = null

    /**
     * 图片、视频列表
     */
    var urlInfoList: List<PatrolLogUrlBean>? = null

    /**
     * 自定义指标列表
     */
    var metricsInfoList: List<PatrolLogMetricsBean>? = null

    /**
     * 是否是群组返回的数据
     */
    @RuntimeTransient
    @field:Transient
    var isGroup: Boolean = false

    /**
     * 调查人名称
     */
    var investigator: String = ""

    /**
     * Gives the sync layer this record's id.
     */
    override fun id(): String {
        return id
    }

    override fun syncDataFormat(): String {
        return "patrolLog"
    }

    /**
     * 图片、视频来源
     */
    var source: Int = 0

    @RuntimeTransient
    var isSynLogDrop: Boolean = false

    /**
     * Separator placed between region names by getDisplayLandName; transient, so it is not
     * serialized.
     */
    @RuntimeTransient
    private @Transient val suffix = "、"

    /**
     * The geo object's name wins even when it is null (giving an empty result); without a geo
     * object, the focus region name is used only when there is no media list.
     */
    fun getDisplayLandName(): String {
        var displayLandName = ""
        val geo = geoObject
        if (geo != null) {
            displayLandName = geo.name ?: ""
        } else {
            val urls = urlInfoList
            if (urls == null) {
                pointOfFocusInfo?.let {
                    displayLandName = it.regionName ?: ""
                }
            } else {
                val regionNames = StringBuffer()
                val seenRegionNames = mutableSetOf<String>()
                urls.forEachIndexed { index, patrolLogUrlBean ->
                    patrolLogUrlBean.geoDataInfo?.regionName?.let {
                        // A set's add returns false for a repeat, so each region appears once, in
                        // first-seen order.
                        if (it.isNotEmpty() && seenRegionNames.add(it)) {
                            regionNames.append(it)
                            // The separator is skipped only at the last index, so a duplicate
                            // skipped at the end leaves a trailing separator.
                            if (index != urls.size - 1) {
                                regionNames.append(suffix)
                            }
                        }
                    }
                }
                // Example: regions A, B, A give A+sep+B+sep, because the last A is dropped as a
                // repeat; this trims the result to A+sep+B.
                if (regionNames.endsWith(suffix)) {
                    regionNames.delete(regionNames.length - suffix.length, regionNames.length)
                }
                displayLandName = regionNames.toString()
            }
        }
        return displayLandName
    }

    /**
     * Only the value 1 counts as starred; every other value gives false.
     */
    fun isStar(): Boolean {
        return star == 1
    }

    // type 2 marks a video resource
    fun isVideo(): Boolean {
        // True if any media entry has type 2; false for a null or empty list.
        return urlInfoList?.firstOrNull { it.type == 2 } != null
    }

    /**
     * The focus info's own center takes priority, and parsing its WKT geometry is the fallback.
     */
    fun getCenter(): LatLng? {
        var center: LatLng? = pointOfFocusInfo?.getCenter()
        if (null == center) {
            center = getFocusCenter()
        }
        return center
    }

    @RuntimeTransient
    private @Transient var focusCenter: LatLng? = null

    private fun getFocusCenter(): LatLng? {
        // Only a successfully parsed center is cached, so missing WKT or a parse failure makes
        // later calls try again.
        if (focusCenter != null) {
            return focusCenter
        }
        try {
            val wktGeometry = pointOfFocusInfo?.pointOfFocusGeoData
            if (wktGeometry != null) {
                val geometryFactory = SupportJtsHelper.getGeometryFactory()
                val wktReader = WKTReader(geometryFactory)
                val geometry: Geometry = wktReader.read(wktGeometry)
                // A geometry other than a point throws here and is caught below, giving null.
                val point = geometry as Point
                // y is passed first and x second, which gives latitude then longitude for
                // longitude-first WKT.
                focusCenter = LatLng(point.y, point.x)
                return focusCenter
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
            Logger.i("PatrolLogBean getFocusCenter exception = $exception")
        }
        return null
    }

    //转换为圈地图斑
    fun transformGeo(
        land: LandSnapshotEntity
    ) {
        // Does nothing when geoObject is null; it copies name, bounds, center, extent and style
        // but keeps the geo object's own id.
        geoObject?.let {
            it.name = land.name
            it.maxLat = land.maxLat
            it.minLat = land.minLat
            it.minLng = land.minLng
            it.maxLng = land.maxLng
            it.centerLat = land.centerLat
            it.centerLng = land.centerLng
            it.extent = land.extent
            it.style = land.style
        }
    }

    @RuntimeTransient
    @Transient
    var groupDate: String = ""
}
