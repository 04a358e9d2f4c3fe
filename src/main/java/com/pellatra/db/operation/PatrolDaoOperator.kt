/*
 * Stores and reads patrol data: label types, labels, comments, and patrol logs with their media.
 * Each public method does its database work inside a Db.sync block, or a Db.syncWithTransaction
 * block when creating or updating a log, and that block's receiver supplies the queries and
 * inserts. Creating or updating a log first resolves geoId to a land and derives the geo object
 * and focus point from it. It then copies the media into the patrol media directory through
 * createUrlInfoList and stores media rows. Client-made labels are matched or given ids before the
 * log is written. Reading logs re-attaches the land snapshot matching each log's geo id and
 * version, and drops the geo object when no snapshot is stored.
 */
package com.pellatra.db.operation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.sqlite.db.SimpleSQLiteQuery
import com.pellatra.db.Db
import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.PatrolLogGeoObjectBean
import com.pellatra.db.model.bean.PatrolLogMetricsBean
import com.pellatra.db.model.bean.PatrolLogPointOfFocusInfo
import com.pellatra.db.model.bean.PatrolLogUrlBean
import com.pellatra.db.model.bean.UrlGeoDataInfoBean
import com.pellatra.db.model.entity.MediaEntity
import com.pellatra.db.model.entity.patrol.PatrolCommentEntity
import com.pellatra.db.model.entity.patrol.PatrolLabelEntity
import com.pellatra.db.model.entity.patrol.PatrolLabelTypeEntity
import com.pellatra.db.model.entity.patrol.PatrolLogEntity
import com.xa.xdk.UploadType
import com.xa.xdk.util.Caching
import com.xa.xdk.util.MediaExiUtils
import com.xa.xdk.util.UUIDEx
import java.io.File
import java.util.UUID
import vector.listConfig
import vector.ext.compress
import vector.util.FileUtil
import vector.util.Res

object PatrolDaoOperator {

    // Id prefix of labels created on the client that have no stored id yet
    const val NEW_LABEL_ID_PREFIX = "farm_"

    /**
     * Label names offered as suggestions by getRecentUsedPatrolLabelList when no recently used
     * labels come back; only names that exist in the label table are added.
     */
    private val recommendLabelList: ArrayList<String> by lazy {
        arrayListOf(
            "害虫",
            "长势不均"
        )
    }

    /**
     * The name check and the insert run in the same sync block. A duplicate name throws a
     * RuntimeException carrying the localized "name existed" text, and nothing is inserted. The
     * new type gets a random id.
     */
    fun createPatrolLabelType(typeName: String, orderNo: Int): PatrolLabelTypeEntity {
        return Db.sync {
            if (queryPatrolLabelTypeByName(typeName) != null) {
                throw java.lang.RuntimeException(Res.getString(com.pellatra.db.R.string.toast_name_existed))
            }
            return@sync PatrolLabelTypeEntity().apply {
                id = UUIDEx.random()
                name = typeName
                this.orderNo = orderNo
                insertPatrolLabelType(this)
            }
        }
    }

    fun getPatrolLabelTypeList(): List<PatrolLabelTypeEntity> {
        return Db.sync {
            return@sync queryPatrolLabelTypeList()
        }
    }

    fun deletePatrolLabelType(id: String) {
        Db.sync {
            deletePatrolLabelTypeById(id)
        }
    }

    /**
     * Builds a fresh entity instead of loading the stored one, so fields not set here take
     * PatrolLabelTypeEntity's defaults. It is written through the same insert used for creation,
     * stamped with the current clientModifiedTime and syncStatus -1. Unlike createPatrolLabelType,
     * it does not check for a duplicate name.
     */
    fun updateLabelType(id: String, typeName: String, orderNo: Int): PatrolLabelTypeEntity {
        return Db.sync {
            return@sync PatrolLabelTypeEntity().apply {
                this.id = id
                name = typeName
                this.orderNo = orderNo
                clientModifiedTime = System.currentTimeMillis()
                syncStatus = -1
                insertPatrolLabelType(this)
            }
        }
    }

    fun getPatrolLabelList(): List<PatrolLabelEntity> {
        return Db.sync {
            return@sync queryPatrolLabelList()
        }
    }

    /**
     * The result always ends with a placeholder entry that has only the localized "more label"
     * name. Recent labels go in front of it in query order. When there are none, each recommended
     * name found in the table is inserted at index 0, so the found labels come out in reverse list
     * order: if both are found, the list is [second, first, placeholder].
     */
    fun getRecentUsedPatrolLabelList(): ArrayList<PatrolLabelEntity> {
        return Db.sync {
            val addMoreOption = PatrolLabelEntity().apply {
                name = Res.getString(com.pellatra.db.R.string.title_patrol_log_more_label)
            }
            val result = arrayListOf(addMoreOption)
            val list = queryRecentUsedPatrolLabelList()
            if (list.isNotEmpty()) {
                // Inserting at index 0 keeps the placeholder as the last entry.
                result.addAll(0, list)
            } else {
                recommendLabelList.forEach {
                    queryPatrolLabelByName(it)?.let { it1 -> result.add(0, it1) }
                }
            }
            return@sync result
        }
    }

    /**
     * Overload that loads only the labels whose ids are in idList.
     */
    fun getPatrolLabelList(idList: List<String>): List<PatrolLabelEntity> {
        return Db.sync {
            return@sync queryPatrolLabelList(idList)
        }
    }

    fun getPatrolLabelByName(name: String): PatrolLabelEntity? {
        return Db.sync {
            return@sync queryPatrolLabelByName(name)
        }
    }

    fun getPatrolCommentListOfPatrolLog(id: String): List<PatrolCommentEntity> {
        return Db.sync {
            return@sync queryPatrolCommentListByLogId(id)
        }
    }

    fun deletePatrolComment(id: String) {
        Db.sync {
            deletePatrolCommentById(id)
        }
    }

    /**
     * The caller supplies the comment id. The creator is also recorded as the owner. createTime
     * and commentTime come from two separate clock reads, so they can differ by a millisecond. The
     * comment is written with syncStatus 1.
     */
    fun createPatrolComment(
        id: String,
        patrolLogId: String,
        context: String,
        creator: String,
        creatorId: String,
        replyCommentId: String? = null,
        replyCommentCreator: String? = null
    ): PatrolCommentEntity {
        return Db.sync {
            return@sync PatrolCommentEntity().apply {
                this.id = id
                this.patrolLogId = patrolLogId
                this.context = context
                this.creator = creator
                this.creatorId = creatorId
                this.ownId = creatorId
                this.ownName = creator
                this.createTime = System.currentTimeMillis()
                this.commentTime = System.currentTimeMillis()
                this.replyCommentId = replyCommentId
                this.replyCommentName = replyCommentCreator
                this.syncStatus = 1
                insertPatrolComment(this)
            }
        }
    }

    /**
     * Loads the log, sets star, syncStatus 1 and the current clientModifiedTime, then writes the
     * whole log back. If no log has this id, it throws a RuntimeException with an empty message.
     */
    fun updateStar(
        id: String,
        star: Int
    ): PatrolLogEntity {
        return Db.sync {
            return@sync queryPatrolLogById(id)?.apply {
                this.star = star
                this.syncStatus = 1
                this.clientModifiedTime = System.currentTimeMillis()
                insertPatrolLog(this)
            } ?: throw RuntimeException("")
        }
    }

    /**
     * Adds count to commentCount, so a negative count lowers it: a count of 3 with count -1
     * becomes 2. It sets syncStatus 1 but leaves clientModifiedTime untouched. A missing log
     * throws a RuntimeException with an empty message.
     */
    fun updatePatrolCommonCount(patrolLogId: String, count: Int = 1): PatrolLogEntity {
        return Db.sync {
            return@sync queryPatrolLogById(patrolLogId)?.apply {
                this.commentCount += count
                this.syncStatus = 1
                insertPatrolLog(this)
            } ?: throw java.lang.RuntimeException("")
        }
    }

    /**
     * An unknown id does nothing. A log marked onlyLocal that still has syncStatus -1 goes through
     * deletePatrolLogFromDB; every other log goes through deletePatrolLogById.
     */
    fun deletePatrolLog(id: String) {
        Db.sync {
            queryPatrolLogById(id)?.let {
                if (it.onlyLocal && it.syncStatus == -1) {
                    deletePatrolLogFromDB(id)
                } else {
                    deletePatrolLogById(id)
                }
            }
        }
    }

    /**
     * Builds one SQL query in which every optional filter ends with "and ", so the fixed "deleted
     * = 0" clause always closes the chain. pageNo starts at 1: pageNo 3 with pageSize 20 gives
     * "limit 20 offset 40". Geo ids and the label pattern are passed as bind arguments, while star
     * and the time bounds are written straight into the text.
     */
    fun getPatrolLogList(
        pageNo: Int,
        geoObjectList: List<String>? = null,
        labelId: String? = null,
        star: Int? = null,
        startTime: Long? = null,
        endTime: Long? = null,
        pageSize: Int = listConfig.limit
    ): List<PatrolLogEntity> {
        val builder = StringBuilder("select * from table_patrol_log where ")
        val bindArgs = arrayListOf<Any>()
        if (!geoObjectList.isNullOrEmpty()) {
            builder.append("geoId in (")
            // Writes one placeholder per id, separated by commas, so three ids give "geoId in
            // (?,?,?) and ".
            geoObjectList.forEachIndexed { index, it ->
                builder.append("?")
                bindArgs.add(it)
                if (index < geoObjectList.lastIndex) {
                    builder.append(",")
                }
            }
            builder.append(") and ")
        }
        if (!labelId.isNullOrEmpty()) {
            builder.append("labelIds like ? and ")
            // The label filter is a substring match on the labelIds column: the id is wrapped in %
            // for LIKE.
            bindArgs.add("%$labelId%")
        }

        if (star != null) {
            builder.append("star =$star and ")
        }

        // The time range is applied only when both bounds are given; one bound alone is ignored.
        if (startTime != null && endTime != null) {
            builder.append("recordTime between $startTime and $endTime and ")
        }
        builder.append("deleted = 0 order by recordTime DESC limit $pageSize offset ${(pageNo - 1) * pageSize}")
        // Only the query and the snapshot lookups run inside the sync block; the SQL text is built
        // before it.
        return Db.sync {
            val result = queryPatrolLogList(SimpleSQLiteQuery(builder.toString(), bindArgs.toTypedArray()))
            result
                .filter {
                    it.geoObject != null
                }
                .forEach {
                    val geoObject = it.geoObject?.id ?: ""
                    val version = it.geoObject?.version ?: ""
                    val land = queryLandSnapshotByLandIdAndVersion(geoObject, version)
                    // With a matching snapshot, the log takes its geometry through transformGeo.
                    // Without one, geoObject is cleared, so callers see the log as having no land.
                    if (land != null) {
                        it.transformGeo(land)
                    } else {
                        it.geoObject = null
                    }
                }
            return@sync result
        }
    }

    fun getPatrolLog(id: String): PatrolLogEntity {
        return Db.sync {
            // A missing id throws a RuntimeException with the localized "log does not exist" text
            // rather than returning null.
            val log = queryPatrolLogById(id) ?: throw RuntimeException(Res.getString(com.pellatra.db.R.string.patrol_log_no_existent))
            log.geoObject?.let {
                val land = queryLandSnapshotByLandIdAndVersion(it.id, it.version)
                if (land != null) {
                    log.transformGeo(land)
                } else {
                    log.geoObject = null
                }
            }
            log
        }
    }

    /**
     * Runs in one transaction. The focus point is taken in rising priority: first the caller's
     * pointOfFocusInfo, then the land's center when geoId matches a land, then the shooting
     * location of the first media item that has one. If a land is found and a photo carries GPS
     * data, the photo's location wins.
     */
    fun createPatrolLog(
        source: Int,
        geoId: String,
        remark: String,
        investigator: String,
        isVideo: Boolean,
        urlList: List<String>,
        labelList: List<PatrolLabelEntity>,
        pointOfFocusInfo: PatrolLogPointOfFocusInfo?,
        cropMetricsList: List<PatrolLogMetricsBean>? = null
    ): PatrolLogEntity {
        return Db.syncWithTransaction {
            var pointOfFocus = pointOfFocusInfo
            val land = queryLandById(geoId)
            var geoObjectBean: PatrolLogGeoObjectBean? = null
            if (land != null) {
                pointOfFocus = PatrolLogPointOfFocusInfo().apply {

                    // The land center is written as WKT text with longitude first.
                    pointOfFocusGeoData = getPointData(land.centerLng, land.centerLat)
                }
                geoObjectBean = PatrolLogGeoObjectBean().apply {
                    id = land.id
                    this.version = land.geoVersion
                }
            }
            // This copies the media files and inserts the media rows inside the same transaction
            // as the log.
            val urlInfoList: List<PatrolLogUrlBean> = createUrlInfoList(this, isVideo, urlList)
            urlInfoList.firstOrNull {
                it.geoDataInfo?.geoData != null
            }?.geoDataInfo?.let {
                pointOfFocus = PatrolLogPointOfFocusInfo().apply {
                    pointOfFocusGeoData = it.geoData
                }
            }

            // Ids starting with NEW_LABEL_ID_PREFIX mark labels made on the client. If a stored
            // label has the same name, the client label takes its id and typeId and syncStatus 1.
            // Otherwise it gets a random id and syncStatus -1. Labels that already have stored ids
            // get syncStatus 1. Every label gets the current recentlyUsedTime.
            labelList.forEach {
                if (it.id.startsWith(NEW_LABEL_ID_PREFIX)) {
                    val pl = queryPatrolLabelByName(it.name)
                    if (pl == null) {
                        it.id = UUIDEx.random()
                        it.syncStatus = -1
                    } else {
                        it.id = pl.id
                        it.typeId = pl.typeId
                        it.syncStatus = 1
                    }
                } else {
                    it.syncStatus = 1
                }
                it.recentlyUsedTime = System.currentTimeMillis()
            }
            // The caller's label objects are changed in place, and those same objects are stored
            // on the log below.
            insertPatrolLabelList(labelList)

            // Each new log gets a random id, and recordTime is set to the creation moment.
            return@syncWithTransaction PatrolLogEntity().apply {
                id = UUIDEx.random()
                this.investigator = investigator
                this.source = source
                this.remark = remark
                this.geoObject = geoObjectBean
                this.labelList = labelList
                this.urlInfoList = urlInfoList
                this.pointOfFocusInfo = pointOfFocus
                metricsInfoList = cropMetricsList
                recordTime = System.currentTimeMillis()
                insertPatrolLog(this)
            }
        }
    }

    /**
     * Follows the same steps as createPatrolLog, with two differences. Media from mediaPathList
     * are copied and stored first, and then the caller's existing urlInfoList is added after them.
     * The focus point therefore comes from the first bean with geo data among both sets.
     * recordTime and star are taken from the arguments.
     */
    fun updatePatrolLog(
        logId: String,
        source: Int,
        geoId: String,
        remark: String,
        investigator: String,
        star: Int,
        recordTime: Long,
        isVideo: Boolean,
        mediaPathList: List<String>,
        urlInfoList: List<PatrolLogUrlBean>? = null,
        labelList: List<PatrolLabelEntity>,
        pointOfFocusInfo: PatrolLogPointOfFocusInfo?,
        cropMetricsList: List<PatrolLogMetricsBean>? = null,
    ): PatrolLogEntity {
        return Db.syncWithTransaction {
            var pointOfFocus = pointOfFocusInfo
            val land = queryLandById(geoId)
            var geoObjectBean: PatrolLogGeoObjectBean? = null
            if (land != null) {
                pointOfFocus = PatrolLogPointOfFocusInfo().apply {

                    pointOfFocusGeoData = getPointData(land.centerLng, land.centerLat)
                }
                geoObjectBean = PatrolLogGeoObjectBean().apply {
                    id = land.id
                    version = land.geoVersion
                }
            }

            // Newly added media come before existing ones in the saved url list.
            val _urlInfoList = createUrlInfoList(this, isVideo, mediaPathList).toMutableList()
            if (!urlInfoList.isNullOrEmpty()) {
                _urlInfoList.addAll(urlInfoList)
            }
            _urlInfoList.firstOrNull {
                it.geoDataInfo?.geoData != null
            }?.geoDataInfo?.let {
                pointOfFocus = PatrolLogPointOfFocusInfo().apply {
                    pointOfFocusGeoData = it.geoData
                }
            }

            labelList.forEach {
                if (it.id.startsWith(NEW_LABEL_ID_PREFIX)) {
                    val pl = queryPatrolLabelByName(it.name)
                    if (pl == null) {
                        it.id = UUIDEx.random()
                        it.syncStatus = -1
                    } else {
                        it.id = pl.id
                        it.typeId = pl.typeId
                        it.syncStatus = 1
                    }
                } else {
                    it.syncStatus = 1
                }
                it.recentlyUsedTime = System.currentTimeMillis()
            }
            insertPatrolLabelList(labelList)

            val newCreateLabelList = labelList.filter {
                it.id.startsWith(NEW_LABEL_ID_PREFIX)
            }

            newCreateLabelList.filter {
                queryPatrolLabelByName(it.name) == null
            }.takeIf {
                it.isNotEmpty()
            }?.apply {
                forEach {
                    it.id = UUIDEx.random()
                    it.recentlyUsedTime = System.currentTimeMillis()
                    it.syncStatus = -1
                    it.clientModifiedTime = System.currentTimeMillis()
                }
                insertPatrolLabelList(this)
            }

            return@syncWithTransaction (queryPatrolLogById(logId) ?: PatrolLogEntity()).apply {
                // The stored log is reused when present, else a fresh entity is built with logId.
                // Fields not set here, such as commentCount, keep stored values; the log is marked
                // to be synced.
                id = logId
                syncStatus = -1
                this.investigator = investigator
                this.source = source
                this.remark = remark
                this.star = star
                this.geoObject = geoObjectBean
                this.labelList = labelList
                this.urlInfoList = _urlInfoList
                this.pointOfFocusInfo = pointOfFocus
                metricsInfoList = cropMetricsList
                this.recordTime = recordTime
                insertPatrolLog(this)
            }
        }
    }

    /**
     * Formats a WKT point with longitude before latitude: (120.5, 30.2) gives "POINT(120.5 30.2)".
     */
    private fun getPointData(lng: Double, lat: Double): String {
        return "POINT($lng $lat)"
    }

    // Copies media outside the patrol media dir into it, stores the media entities and builds the url beans with thumbnails
    private fun createUrlInfoList(
        dao: Dao,
        isVideo: Boolean,
        localPathList: List<String>
    ): List<PatrolLogUrlBean> {
        // A path already under the patrol media directory is kept as it is. Any other path is
        // copied to a new file there, named with a random UUID and keeping the extension, so
        // "/sdcard/a.jpg" becomes the directory plus a UUID plus ".jpg". When the directory is
        // null, the prefix is empty, so every path matches and is kept.
        val patrolLocalPathList: List<String> = localPathList.map {
            var newPath = ""
            if (it.startsWith(Caching.getPatrolMediaDir() ?: "")) {
                newPath = it
            } else {
                // The suffix includes the dot. A path with no dot makes lastIndexOf return -1, and
                // substring then throws.
                val suffix = it.substring(it.lastIndexOf("."))
                val patrolUrl = Caching.getPatrolMediaDir()?.let { p ->
                    "$p${UUID.randomUUID()}$suffix"
                }
                FileUtil.copy(it, patrolUrl.orEmpty())
                patrolUrl?.let { p ->
                    newPath = p
                }
            }
            newPath
        }

        val list = arrayListOf<PatrolLogUrlBean>()
        // In video mode, index 0 must be the video and index 1 the still image used as its
        // thumbnail. Fewer than two paths throws IndexOutOfBoundsException, and any extra paths
        // are ignored.
        if (isVideo) {
            val pathUrl = patrolLocalPathList[0]
            val simpleUrl = patrolLocalPathList[1]

            val mediaEntity = MediaEntity().apply {
                id = UUIDEx.random()
                localPath = pathUrl
                // The server path has the form "/<patrol upload type>/<random id>.<extension>",
                // and it becomes the bean's url.
                servicePath = "/${UploadType.PATROL.value}/${UUIDEx.random()}.${pathUrl.substringAfterLast(".")}"
            }
            dao.insertMedia(mediaEntity)

            // The thumbnail is the image decoded and compressed to JPEG at quality 10 into the
            // temp cache, named after the source file, and then encoded as base64 into the bean.
            val tempFile = File("${Caching.tempCacheDir}${simpleUrl.substringAfterLast("/")}")
            BitmapFactory.decodeFile(simpleUrl).compress(tempFile, 10, Bitmap.CompressFormat.JPEG)

            val (mediaTime, mediaLat, mediaLng) = MediaExiUtils.getMediaExi(pathUrl, true)
            val urlBean = PatrolLogUrlBean().apply {
                // Type 2 marks a video bean; the image branch below uses 1.
                type = 2
                url = mediaEntity.servicePath
                base64Url = FileUtil.toBase64(tempFile)
                shootTime = mediaTime
            }
            // Location is attached only when both latitude and longitude are nonzero, so a point
            // lying exactly on the equator or the prime meridian counts as having no location.
            if (mediaLat != 0.0 && mediaLng != 0.0) {
                urlBean.geoDataInfo = UrlGeoDataInfoBean().apply {
                    geoData = getPointData(mediaLng, mediaLat)
                }
            }
            list.add(urlBean)
        } else {
            // In image mode, every path becomes a media entity. They are inserted with a single
            // list call, and each image is also its own thumbnail source.
            val mediaEntities = patrolLocalPathList.map {
                MediaEntity().apply {
                    id = UUIDEx.random()
                    localPath = it
                    servicePath = "/${UploadType.PATROL.value}/${UUIDEx.random()}.${it.substringAfterLast(".")}"
                }
            }
            dao.insertMediaList(mediaEntities)
            mediaEntities.forEach {
                val (mediaTime, mediaLat, mediaLng) = MediaExiUtils.getMediaExi(it.localPath, false)
                val urlBean = PatrolLogUrlBean().apply {
                    type = 1
                    url = it.servicePath
                    val tempFile = File("${Caching.tempCacheDir}${it.localPath.substringAfterLast("/")}")
                    BitmapFactory.decodeFile(it.localPath).compress(tempFile, 10, Bitmap.CompressFormat.JPEG)
                    base64Url = FileUtil.toBase64(tempFile)
                    shootTime = mediaTime
                }
                if (mediaLat != 0.0 && mediaLng != 0.0) {
                    urlBean.geoDataInfo = UrlGeoDataInfoBean().apply {
                        geoData = getPointData(mediaLng, mediaLat)
                    }
                }
                list.add(urlBean)
            }
        }
        return list
    }
}
