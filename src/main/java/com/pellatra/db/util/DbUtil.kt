/*
 * Helpers over the farm and sync databases: they check whether the current farm has a device
 * bound, count how many data tables still hold records waiting to sync, and build new farm and
 * media entities. The current farm is always looked up by the "org_id" preference. The sync count
 * finds entity classes by reflection, runs one small query per table inside a single transaction,
 * then adds the farm row separately. Media entities are inserted before they are returned.
 */
package com.pellatra.db.util

import androidx.sqlite.db.SimpleSQLiteQuery

import com.pellatra.db.CommonDb
import com.pellatra.db.Db
import com.pellatra.db.Table
import com.pellatra.db.model.entity.FarmEntity
import com.pellatra.db.model.entity.MediaEntity
import com.xa.farm.sync.model.entity.SyncEntity
import com.xa.xdk.UploadType
import com.xa.xdk.ext.cloudUser
import com.xa.xdk.sp.SpApp
import com.xa.xdk.util.ClassUtil
import com.xa.xdk.util.UUIDEx

import vector.ext.isNotNull

object DbUtil {

    fun hasBindLocalServer(): Boolean {
        // 查询当前农场
        val farm = CommonDb.sync {
            queryFarmById(SpApp.getString("org_id") ?: "")
        }
        return farm?.device.isNotNull()
    }

    // 获取有数据字段要同步的表的数量
    fun getToBeSyncDataFormatCount(): Int {
        // 创建查询数组
        val sqliteQueryList = mutableListOf<SimpleSQLiteQuery>()
        // Class names come from FarmEntity's package and each is loaded with Class.forName.
        val classList =
            ClassUtil.getClassNameListByPackageName(FarmEntity::class.java.`package`?.name ?: "")
                .map { Class.forName(it) }
        classList.forEach { clazz ->
            if (clazz.superclass == SyncEntity::class.java) {
                val tableName = clazz.getAnnotation(Table::class.java)?.name
                // 农场表过滤掉，单独统计
                if (clazz != FarmEntity::class.java) {
                    // 待同步的记录
                    sqliteQueryList.add(
                        SimpleSQLiteQuery(
                            "select syncDataFormat from $tableName where syncStatus = -1 or syncStatus = 0 or syncStatus = 2 limit 1"
                        )
                    )
                }
            }
        }
        // 获得有数据字段的没同步的列表
        val toBeSyncDataFormatList = Db.syncWithTransaction {
            // Each query has limit 1, so a table adds at most one element, and mapNotNull drops
            // tables with no pending row. The total therefore counts tables, not records: with
            // three tables, two of them pending, plus a farm that needs sync, the result is 2 + 1
            // = 3.
            sqliteQueryList.mapNotNull {
                this.queryToBeSyncByFormat(it)
            }
        }
        // 当前农场需要同步就加一条
        val currentFarmNeedToSync =
            CommonDb.sync {
                // A missing farm makes the comparison false, so it adds nothing to the count.
                this.queryFarmById(SpApp.getString("org_id", ""))
            }?.isNeedToBeSync == true
        // 返回总数
        return toBeSyncDataFormatList.size + if (currentFarmNeedToSync) 1 else 0
    }

    /**
     * The entity is only built here and is not saved; it gets a fresh UUID and the current time in
     * milliseconds, and its user id is blank when there is no cloud user.
     */
    fun createFarm(name: String, mapBoundary: String): FarmEntity {
        return FarmEntity().apply {
            this.id = UUIDEx.random()
            this.name = name
            this.xaUserId = cloudUser?.id ?: ""
            this.modifiedTime = System.currentTimeMillis()
            this.extent = mapBoundary
        }
    }

    fun createMedia(
        mediaList: List<String>,
        uploadType: UploadType
    ): List<MediaEntity> {
        return Db.sync {
            mediaList.map {
                MediaEntity().apply {
                    this.id = UUIDEx.random()
                    this.localPath = it
                    // For a local path /a/b.jpg this gives /<uploadType.value>/<new uuid>.jpg. A
                    // path with no dot uses the whole path as the extension.
                    this.servicePath = "/${uploadType.value}/${UUIDEx.random()}.${it.substringAfterLast(".")}"
                }
            }.also { list ->
                insertMediaList(list)
            }
        }
    }

    fun getLocalFilePathByRelativePath(relativePath: String): String? {
        return Db.sync {
            queryLocalFilePathByRelativePath(relativePath)
        }
    }
}
