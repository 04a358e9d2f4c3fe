/*
 * Runs all land, land-group, snapshot and crop database work inside Db.sync or
 * Db.syncWithTransaction blocks, whose receiver serves as the DAO for every query, insert, update
 * and delete. Each write that changes a land's geometry, style or name first stamps a fresh random
 * geoVersion, then inserts a LandSnapshotEntity copied from the land, so every version has a
 * snapshot that getLandSnapshot and getLandSnapshotList can find by land id and version. Groups
 * form a tree through parentGroupId, which deletion and counting walk downward recursively and
 * getLandFullNameDesc walks upward.
 */
package com.pellatra.db.operation

import com.pellatra.db.Db
import com.pellatra.db.R
import com.pellatra.db.model.entity.land.LandCropEntity
import com.pellatra.db.model.entity.land.LandEntity
import com.pellatra.db.model.entity.land.LandGroupEntity
import com.pellatra.db.model.entity.land.LandSnapshotEntity
import com.xa.xdk.util.UUIDEx
import eth.model.EthException
import vector.ext.isNull
import vector.ext.toString
import vector.util.Res

object LandDbOperator {
    /**
     * 创建一块地，包括创建新增记录（地快快照）.
     */
    fun createLand(
        name: String,
        groupId: String?,
        extent: String,
        style: String,
        minLat: Double,
        maxLat: Double,
        maxLng: Double,
        minLng: Double,
        centerLat: Double,
        centerLng: Double,
        area: Double
    ) : LandEntity{
        // The duplicate-name check, the land insert and the snapshot insert share one
        // syncWithTransaction block, and the EthException is thrown before either insert runs.
        return Db.syncWithTransaction<LandEntity> {
            val dao = this
            if (dao.queryLandByName(name) != null) {
                throw EthException(message = "当前地块已存在")
            }
            // The same version goes to the land and, through createLandSnapshot, to its first
            // snapshot, which pairs the two rows.
            val version = UUIDEx.random()
            //新增一块地块
            val land = LandEntity().apply {
                id = UUIDEx.random()
                this.name = name
                this.groupId = groupId
                this.extent = extent
                this.style = style
                this.minLat = minLat
                this.maxLat = maxLat
                this.maxLng = maxLng
                this.minLng = minLng
                this.centerLat = centerLat
                this.centerLng = centerLng
                this.area = area
                clientModifiedTime = System.currentTimeMillis()
                geoVersion = version
            }
            dao.insert(land)
            //添加一个快照
            dao.insert(land.createLandSnapshot())
            land
        }
    }

    /**
     * Copies the land's id, geoVersion, name, extent, style, area, bounding box and centre into a
     * new row with its own random id and the current time; groupId is not copied, and the land's
     * geoVersion must already be the new one when this runs.
     */
    private fun LandEntity.createLandSnapshot() = LandSnapshotEntity().apply {
        id = UUIDEx.random()
        landId = this@createLandSnapshot.id
        geoVersion = this@createLandSnapshot.geoVersion
        recordTime = System.currentTimeMillis()

        name = this@createLandSnapshot.name
        extent = this@createLandSnapshot.extent
        style = this@createLandSnapshot.style
        area = this@createLandSnapshot.area
        minLat = this@createLandSnapshot.minLat
        maxLat = this@createLandSnapshot.maxLat
        maxLng = this@createLandSnapshot.maxLng
        minLng = this@createLandSnapshot.minLng
        centerLat = this@createLandSnapshot.centerLat
        centerLng = this@createLandSnapshot.centerLng
    }

    fun createLandGroup(groupName: String, parentGroupId: String?): LandGroupEntity {
        return Db.sync<LandGroupEntity> {
            val dao = this
            // Any group returned for this name aborts creation before the insert.
            if (dao.queryLandGroupByName(groupName) != null) {
                throw EthException(message = "地块分组已存在")
            }
            val landGroup = LandGroupEntity().apply {
                id = UUIDEx.random()
                this.groupName = groupName
                this.parentGroupId = parentGroupId
                clientModifiedTime = System.currentTimeMillis()
            }
            dao.insert(landGroup)
            landGroup
        }
    }

    /**
     * 更新一块多地块的style
     */
    fun updateLandStyle(landIdList: List<String>, style: String) {
        Db.syncWithTransaction {
            val dao = this
            //更新地块样式，和几何版本为一个新版本
            val version = UUIDEx.random()
            // Style and a new version are written for all ids in one DAO call, and the lands are
            // read back only afterwards, so each snapshot carries the updated style and version
            // rather than the old ones.
            dao.updateLandStyle(landIdList, style, version)
            //查询到要修改的地块记录，后面新增一份
            val landList = queryLandByIdList(landIdList)
            landList.forEach { land ->
                insert(land.createLandSnapshot())
            }
        }
    }

    fun renameLand(id: String, name: String): LandEntity {
        return Db.sync<LandEntity> {
            val dao = this
            if (dao.queryLandByName(name) != null) {
                throw EthException(message = "当前地块已存在")
            }
            val version = UUIDEx.random()
            dao.renameLand(id, name, version)
            //为了创建快照，重新获取一次entity
            val land = dao.queryLandListByIdList(arrayListOf(id)).first()
            dao.insert(land.createLandSnapshot())
            land
        }
    }

    fun renameGroup(id: String, groupName: String) {
        Db.sync {
            val dao = this
            if (dao.queryLandGroupByName(groupName) != null) {
                throw EthException(message = "地块分组已存在")
            }
            // No version or snapshot is involved, so group renames leave no history.
            dao.renameLandGroup(id, groupName)
        }
    }

    fun deleteLandAndLandGroup(
        landGroupList: List<LandGroupEntity>,
        landList: List<LandEntity>
    ) {
        Db.syncWithTransaction {
            val dao = this
            // groupBy on parentGroupId counts distinct parents, with null counted as one value;
            // two groups under A and one under B give size 2 and throw, while an empty list gives
            // 0 and passes.
            if (landGroupList.groupBy { it.parentGroupId }.size > 1) {
                throw EthException(message = "父分组数量有多个")
            }

            //判断分组下是否有地块?
            if (landGroupList.any { it.geoObjectSum > 0 }) {
                throw EthException(message = "要删除的地块分组下有地块")
            }
            // Each selected group's whole subtree is collected, the lands in those subgroups are
            // deleted before the subgroups themselves, and the selected group is not in that list,
            // so it is removed after the loop.
            landGroupList.forEach {
                //获取所有需要删除的GroupId集合
                val subLandGroupIdList =
                    getAllLandGroupList(it.id).map { it.id }

                //删除所有地块，仅限自己的分组地块哈!
                dao.deleteLandListByGroupIdList(subLandGroupIdList)
                //删除所有分组
                dao.deleteLandGroupList(subLandGroupIdList)
            }

            //删除分组
            dao.deleteLandGroupList(landGroupList.map { it.id })
            // Device relations are removed only for the lands passed in by id.
            val landIdList = landList.map { it.id }

            dao.deleteLandList(landIdList)
            deleteRelateDeviceByLandIdList(landIdList)
        }
    }


    fun moveLandAndGroup(
        groupList: List<LandGroupEntity>,
        landList: List<LandEntity>,
        targetParentGroupId: String?
    ) {
        Db.syncWithTransaction {
            val dao = this
            // Each entity is changed in place, so the caller's objects also hold the new parent;
            // each is marked with setToBeSync and then written by insert.
            groupList.onEach {
                it.parentGroupId = targetParentGroupId
                it.setToBeSync()
                dao.insert(it)
            }

            landList.onEach {
                it.groupId = targetParentGroupId
                it.setToBeSync()
                dao.insert(it)
            }
        }
    }


    /**
     * Depth-first: a level's children are added, then each child's descendants, so the result
     * holds all descendants but not the group with this id; A with child B, and B with child C,
     * gives [B, C].
     */
    private fun getAllLandGroupList(parentGroupId: String): List<LandGroupEntity> {
        val totalGroupList = ArrayList<LandGroupEntity>()
        Db.sync {
            val currentLevelLandGroupList = queryAllLandGroup(parentGroupId)
            totalGroupList.addAll(currentLevelLandGroupList)
            currentLevelLandGroupList.forEach {
                totalGroupList.addAll(getAllLandGroupList(it.id))
            }
        }
        return totalGroupList
    }

    /**
     * Each call inserts a new row with a fresh id, and the crop name is copied from the definition
     * as it stands now.
     */
    fun updateGeoCropsInfo(geoId: String, cropsId: String): LandCropEntity {
        return Db.sync<LandCropEntity> {
            val dao = this
            // An unknown crop id throws with a localized message before anything is inserted.
            val cropDefinition = dao.queryCropById(cropsId)
            if (cropDefinition == null) {
                throw RuntimeException(Res.getString(R.string.crop_no_existent))
            }
            val landCrop = LandCropEntity().apply {
                id = UUIDEx.random()
                geoObjectId = geoId
                this.cropsId = cropsId
                cropsName = cropDefinition.cropsName
            }
            insertLandCrop(landCrop)
            landCrop
        }
    }

    fun getAllLandListCount(delete: Boolean = false): Int {
        return Db.sync<Int> {
            queryAllLandListCount(delete)
        }
    }

    /**
     * Writes the caller's entity back with a new geoVersion and snapshots it, so each call makes a
     * new version even if nothing else changed.
     */
    fun updateLand(entity: LandEntity) {
        Db.syncWithTransaction {
            //更新几何版本，并新增一个快照记录
            entity.geoVersion = UUIDEx.random()
            insert(entity)
            insert(entity.createLandSnapshot())
        }
    }

    fun getLandFullNameDesc(id: String): String {
        // Returned when no land has this id, and also used as the lookup id and group name when a
        // value is missing.
        val defaultNull: String = ""
        return Db.sync<String> {
            val dao = this
            val child = queryLandById(id)
            child?.run {
                if (this.groupId.isNull()) {
                    this.name
                } else {
                    //构造分组解构
                    val groupNameList = ArrayList<String>()
                    // Walks up from the land's group through parentGroupId, collecting names leaf
                    // first, and stops when a group's parent is null or empty or a lookup returns
                    // null; land F in group B under A collects [B, A], which reversed and joined
                    // gives "A/B" for the string resource together with the land's name.
                    var groupId: String? = this.groupId
                    var group: LandGroupEntity? = dao.queryLandGroupById(groupId ?: defaultNull)
                    groupNameList.add(group?.groupName ?: defaultNull)
                    while (!group?.parentGroupId.isNullOrEmpty()) {
                        group = dao.queryLandGroupById(group?.parentGroupId ?: defaultNull)
                        groupNameList.add(group?.groupName ?: defaultNull)
                    }
                    Res.getString(
                        R.string.format_create_patrol_group_name,
                        this.name,
                        groupNameList.reversed().toString("/")
                    )
                }
            } ?: defaultNull
        }
    }

    /**
     * Adds each child group's recursive totals to this group's direct count and area; a group
     * holding 2 lands of 1.5 total area with a child holding 3 lands of 4.0 returns (5, 5.5).
     */
    fun getLandCountAndAreaByGroupId(groupId: String): Pair<Int, Double> {
        return Db.sync<Pair<Int, Double>> {
            val dao = this
            var currentLandCount = dao.queryLandCountByGroupId(groupId)
            var currentArea = dao.queryLandAreaByGroupId(groupId)
            //查子集数量
            val childGroupList = dao.queryLandChildGroupListByGroupId(groupId)
            childGroupList.forEach {
                currentLandCount += getLandCountAndAreaByGroupId(it.id).first
                currentArea += getLandCountAndAreaByGroupId(it.id).second
            }

            currentLandCount to currentArea
        }
    }

    /**
     * Gives the same subtree total as getLandCountAndAreaByGroupId but keeps only the count,
     * taking children's totals from that method and discarding their area.
     */
    fun getLandCountByGroupId(groupId: String): Int {
        return Db.sync<Int> {
            val dao = this
            var currentLandCount = dao.queryLandCountByGroupId(groupId)
            //查子集数量
            val childGroupList = dao.queryLandChildGroupListByGroupId(groupId)
            childGroupList.forEach {
                currentLandCount += getLandCountAndAreaByGroupId(it.id).first
            }

            currentLandCount
        }.toInt()
    }

    /**
     * The order here is minLat, maxLat, minLng, maxLng, unlike createLand's, and it is passed to
     * queryLand in that order.
     */
    fun getLandByLatLngScope(minLat: Double, maxLat: Double, minLng: Double, maxLng: Double): List<LandEntity> {
        return Db.sync<List<LandEntity>> {
            val dao = this
            dao.queryLand(minLat,maxLat, minLng,maxLng)
        }
    }

    /**
     * The nullable result covers a land that has no snapshot with this version.
     */
    fun getLandSnapshot(landId: String,landVersion: String) : LandSnapshotEntity?{
        return Db.sync<LandSnapshotEntity?>{
            val dao = this
            dao.queryLandSnapshotByLandIdAndVersion(landId,landVersion)
        }
    }

    /**
     * An id and a version count only as the pair at the same index.
     */
    fun getLandSnapshotList(landIds: List<String>, landVersions: List<String>) : List<LandSnapshotEntity>{
        return Db.sync<List<LandSnapshotEntity>>{
            val dao = this
            dao.queryLandSnapshotByLandIdAndVersionList(landIds, landVersions)
                .filter { s -> landIds.indices.any { landIds[it] == s.landId && landVersions[it] == s.geoVersion } }
        }
    }
}
