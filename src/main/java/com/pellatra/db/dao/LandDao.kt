/*
 * Declares the Room data access interface for lands, land groups and land snapshots; Room
 * generates the implementation, and each method runs the SQL in its annotation against the Land,
 * LandGroup or LandSnapshot table. Removal is mostly a soft delete that sets delete = 1 and resets
 * sync_status, so many reads filter on delete = 0, while the @Delete methods remove group rows
 * outright. A sync flow reads batches of at most 20 rows through the queryToBeSync methods, and
 * the rollback methods rewrite sync_status so that rows come back into those batches. Flowable
 * variants re-emit a fresh list whenever their table changes; the others run once and block, so
 * they belong off the main thread.
 */
package com.pellatra.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellatra.db.model.entity.land.LandEntity
import com.pellatra.db.model.entity.land.LandGroupEntity
import com.pellatra.db.model.entity.land.LandSnapshotEntity

import io.reactivex.Flowable

/**
 * 地块、地块分组
 */
@Dao
interface LandDao {

    /**
     * Soft-deleted rows stay in the table with delete = 1, so this read filters on delete = 0; it
     * returns an empty list when no row matches.
     */
    @Query("SELECT * FROM Land WHERE delete = 0")
    fun queryAllLandList(delete: Boolean = false): List<LandEntity>

    /**
     * Room binds the Boolean as 0 or 1, so the default false yields only rows not soft-deleted,
     * and a new list is emitted after every write to Land.
     */
    @Query("SELECT * FROM Land WHERE delete = :delete")
    fun queryAllLandListFlowable(delete: Boolean = false): Flowable<List<LandEntity>>

    @Query(
        "SELECT * FROM Land " +
                "WHERE delete = :delete " +
                "AND groupId = :groupId"
    )
    /**
     * A row whose groupId is null never matches an equality test, so ungrouped lands are read
     * through queryTopLevelLandList instead.
     */
    fun queryLandListByGroupId(groupId: String, delete: Boolean = false): List<LandEntity>

    @Query(
        "SELECT * FROM Land " +
                "WHERE delete = 0 " +
                "AND id IN (:idString)"
    )
    /**
     * Room expands the list into one bound parameter per element, so an empty list matches
     * nothing, and a very long list can exceed SQLite's limit on bound parameters.
     */
    fun queryLandListByIdList(idString: List<String>): List<LandEntity>

    @Query(
        "SELECT * FROM Land " +
                "WHERE delete = :delete " +
                "AND groupId = :groupId"
    )
    /**
     * This is the observable form of queryLandListByGroupId and emits again whenever the Land
     * table changes.
     */
    fun queryLandListByGroupIdFlowable(groupId: String, delete: Boolean = false): Flowable<List<LandEntity>>

    @Query("SELECT * FROM LandGroup WHERE delete = 0")
    fun queryAllLandGroupFlowable(delete: Boolean = false): Flowable<List<LandGroupEntity>>

    @Query("SELECT * FROM LandGroup WHERE delete = 0")
    fun queryAllLandGroup(delete: Boolean = false): List<LandGroupEntity>

    @Query(
        "SELECT * FROM LandGroup " +
                "WHERE delete = 0 " +
                "AND parentGroupId = :parentGroupId"
    )
    /**
     * Only direct children are returned; grandchildren need another call with each child's id.
     */
    fun queryAllLandGroup(parentGroupId: String, delete: Boolean = false): List<LandGroupEntity>

    @Query("SELECT * FROM LandGroup WHERE delete = 0")
    fun queryAllLandGroupFlowable(parentGroupId: String? = null, delete: Boolean = false): Flowable<List<LandGroupEntity>>

    /**
     * The return is null when no live group has this id.
     */
    @Query("SELECT * FROM LandGroup WHERE delete = 0 AND id = :groupId")
    fun queryLandGroupById(groupId: String, delete: Boolean = false): LandGroupEntity?

    @Query("SELECT * FROM LandGroup WHERE delete = 0 AND id IN (:idList)")
    fun queryLandGroupListByIdList(idList: List<String>): List<LandGroupEntity>

    /**
     * The match is a substring LIKE, which is ASCII case-insensitive and treats % and _ in the
     * argument as wildcards; because the return is a single entity, only the first row is kept.
     * For example, "a/b" matches "a/b", "a/b/c" and "x/a/b/c", and the ordering returns "a/b".
     */
    @Query("SELECT * FROM LandGroup WHERE delete = 0 AND groupPath LIKE '%' || :groupPath || '%' ORDER BY groupPath")
    fun getLandGroupByPath(groupPath: String, delete: Boolean = false): LandGroupEntity?

    @Query("SELECT count(*) FROM Land WHERE delete = 0 AND groupId = :groupId")
    fun queryLandCountByGroupId(groupId: String): Int

    /**
     * This covers one level only, as with the parentGroupId overload of queryAllLandGroup.
     */
    @Query("SELECT * FROM LandGroup WHERE delete = 0 AND parentGroupId = :groupId")
    fun queryLandChildGroupListByGroupId(groupId: String): List<LandGroupEntity>

    /**
     * This returns lands that belong to no group.
     */
    @Query("SELECT * FROM Land WHERE delete = 0 AND groupId is null")
    fun queryTopLevelLandList(delete: Boolean = false): List<LandEntity>

    /**
     * The count covers only lands not soft-deleted.
     */
    @Query("SELECT COUNT(*) FROM Land WHERE delete = 0 ")
    fun queryAllLandListCount(delete: Boolean = false): Int

    /**
     * The filter uses schemeId, not parentGroupId, to pick these groups.
     */
    @Query("SELECT * FROM LandGroup WHERE schemeId is null AND delete = 0")
    fun queryTopLevelLandGroup(delete: Boolean = false): List<LandGroupEntity>

    /**
     * The return is null when no snapshot matches both id and version.
     */
    @Query("SELECT * from LandSnapshot where land_id = :landId AND land_version = :landVersion")
    fun queryLandSnapshotByLandIdAndVersion(landId: String, landVersion: String): LandSnapshotEntity?

    @Query("SELECT * from LandSnapshot where land_id in (:landIdList) AND land_version in (:landVersionList)")
    fun queryLandSnapshotByLandIdAndVersionList(landIdList: List<String>, landVersionList: List<String>): List<LandSnapshotEntity>

    /**
     * With REPLACE, a row whose primary key already exists is removed and the new row is inserted,
     * so every column takes the new values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLandList(dataList: List<LandEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: LandEntity)

    /**
     * A list insert applies the same REPLACE rule to each element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLandGroupList(entityList: List<LandGroupEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: LandGroupEntity)

    /**
     * Snapshots use the same REPLACE rule, which makes rewriting a fetched batch idempotent.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLandSnapshotList(entityList: List<LandSnapshotEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: LandSnapshotEntity)

    /**
     * This is a hard delete matched on primary key, unlike deleteLandGroupList, which only sets
     * the flag.
     */
    @Delete
    fun delete(entity: LandGroupEntity)

    @Delete
    fun delete(entityList: List<LandGroupEntity>)

    /**
     * The rows stay in the table with delete = 1 and sync_status = 0; the default timestamp is
     * taken at each call, so the whole batch shares one time.
     */
    @Query("UPDATE Land SET delete = 1, sync_status = 0, c_modified_time = :cModifiedTime WHERE id IN (:idList)")
    fun deleteLandList(idList: List<String>, cModifiedTime: Long = System.currentTimeMillis())

    /**
     * Only lands whose groupId is in the list are marked; lands in subgroups are marked only if
     * those subgroup ids are passed as well.
     */
    @Query("UPDATE Land SET delete = 1, sync_status = 0, c_modified_time = :cModifiedTime WHERE groupId IN (:groupIdList)")
    fun deleteLandListByGroupIdList(groupIdList: List<String>, cModifiedTime: Long = System.currentTimeMillis())

    /**
     * Land rows are not touched here; their lands are marked through deleteLandListByGroupIdList.
     */
    @Query("UPDATE LandGroup SET delete = 1, sync_status = 0, c_modified_time = :cModifiedTime WHERE id IN (:idList)")
    fun deleteLandGroupList(idList: List<String>, cModifiedTime: Long = System.currentTimeMillis())

    /**
     * Returns at most 20 rows per call, taking only rows whose syncStatus is the one given.
     */
    @Query("SELECT * FROM Land WHERE sync_status = :syncStatus LIMIT 20")
    fun queryToBeSyncLandList(syncStatus: Int = -1): List<LandEntity>

    /**
     * Rows with any sync_status other than 0 qualify, 20 at most per emission, and the list is
     * emitted again on each change to Land.
     */
    @Query("SELECT * FROM Land WHERE sync_status <> 0 LIMIT 20")
    fun queryToBeSyncLandListFlowable(syncStatus: Int = -1): Flowable<List<LandEntity>>

    /**
     * The same 20-row batch rule applies to LandGroup rows whose sync_status is not 0.
     */
    @Query("SELECT * FROM LandGroup WHERE sync_status <> 0 LIMIT 20")
    fun queryToBeSyncLandGroupList(syncStatus: Int = -1): List<LandGroupEntity>

    @Query("SELECT * FROM LandGroup WHERE sync_status <> 0 LIMIT 20")
    fun queryToBeSyncLandGroupListFlowable(syncStatus: Int = -1): Flowable<List<LandGroupEntity>>

    /**
     * Snapshot rows are batched the same way, with no delete filter.
     */
    @Query("SELECT * FROM LandSnapshot WHERE sync_status <> 0 LIMIT 20")
    fun queryToBeSyncLandSnapshotList(syncStatus: Int = -1): List<LandSnapshotEntity>

    @Query("SELECT * FROM LandSnapshot WHERE sync_status <> 0 LIMIT 20")
    fun queryToBeSyncLandSnapshotListFlowable(syncStatus: Int = -1): Flowable<List<LandSnapshotEntity>>

    @Query("SELECT * from Land where id IN (:idList) AND delete = 0")
    fun queryLandByIdList(idList: List<String>): List<LandEntity>

    /**
     * The return is null when the id is missing or the land is soft-deleted.
     */
    @Query("SELECT * from Land where id = :id AND delete = 0")
    fun queryLandById(id: String): LandEntity?

    @Query("SELECT * from Land where delete = 1")
    fun queryDeletedLand(): List<LandEntity>

    @Query(
        "SELECT * from Land where " +
                "central_latitude > :minLat " + "AND central_latitude < :maxLat " +
                "AND central_longitude > :minLng " + "AND central_longitude < :maxLng"
    )
    /**
     * The bounds are strict, so a land whose centre lies exactly on an edge is left out. This read
     * has no delete filter, so soft-deleted lands are returned too.
     */
    fun queryLand(minLat: Double, maxLat: Double, minLng: Double, maxLng: Double): List<LandEntity>

    /**
     * When several names contain the text, only the first row returned is kept.
     */
    @Query("SELECT * from Land where name like '%' || :name || '%' AND delete = 0")
    fun queryLandByName(name: String): LandEntity?

    @Query("SELECT * from LandGroup where name like '%' || :name || '%' AND delete = 0")
    fun queryLandGroupByName(name: String): LandGroupEntity?

    @Query("SELECT SUM(area) from Land where delete = 0 AND groupId = :groupId")
    fun queryLandAreaByGroupId(groupId: String): Double

    /**
     * Over an empty set SQL MAX gives NULL, hence the nullable Double; the four bounds together
     * give the farm's extent.
     */
    @Query("SELECT MAX(max_longitude) from Land where delete = 0 AND farmId = :farmId")
    fun getLandMaxLng(farmId: String, delete: Boolean = false): Double?

    @Query("SELECT MIN(min_longitude) from Land where delete = 0 AND farmId = :farmId")
    fun getLandMinLng(farmId: String, delete: Boolean = false): Double?

    @Query("SELECT MAX(max_latitude) from Land where delete = 0 AND farmId = :farmId")
    fun getLandMaxLat(farmId: String, delete: Boolean = false): Double?

    @Query("SELECT MIN(min_latitude) from Land where delete = 0 AND farmId = :farmId")
    fun getLandMinLat(farmId: String, delete: Boolean = false): Double?

    @Query("UPDATE Land SET style = :style, sync_status = 0, " +
            "geoVersion = :geoVersion, " +
            "c_modified_time = :cModifiedTime WHERE id IN (:idList)")
    /**
     * Every land in idList gets the same style and geoVersion, and is marked to be synced.
     */
    fun updateLandStyle(idList: List<String>, style: String, geoVersion: String, cModifiedTime: Long = System.currentTimeMillis())

    @Query("UPDATE Land SET name = :name, sync_status = 0, " +
            "geoVersion = :geoVersion " +
            "WHERE id = :id")
    /**
     * This sets sync_status to 0 and writes geoVersion, but it leaves c_modified_time unchanged.
     */
    fun renameLand(id: String, name: String, geoVersion: String)


    /**
     * With the default arguments, every snapshot row that is syncing (0) or failed (2) is set to
     * -1, so the to-be-synced queries pick it up again.
     */
    @Query(
        "UPDATE LandSnapshot SET sync_status = :newSyncStatus WHERE sync_status = :syncingStatus OR sync_status = :syncFailStatus"
    )
    fun rollbackToBeSyncLandSnapshot(
        newSyncStatus: Int = -1,
        syncingStatus: Int = 0,
        syncFailStatus: Int = 2
    )

    @Query(
        "UPDATE LandGroup SET sync_status = :newSyncStatus WHERE sync_status = :syncingStatus OR sync_status = :syncFailStatus"
    )
    /**
     * With the defaults, a group at sync_status 2 or 0 becomes -1, and one at 1 stays as it is.
     */
    fun rollbackToBeSyncLandGroup(
        newSyncStatus: Int = -1,
        syncingStatus: Int = 0,
        syncFailStatus: Int = 2
    )

    /**
     * Same rollback for Land: rows whose syncStatus equals syncingStatus (0 by default) or
     * syncFailStatus (2 by default) are set to newSyncStatus (-1 by default).
     */
    @Query(
        "UPDATE Land SET sync_status = :newSyncStatus WHERE sync_status = :syncingStatus OR sync_status = :syncFailStatus"
    )
    fun rollbackToBeSyncLand(
        newSyncStatus: Int = -1,
        syncingStatus: Int = 0,
        syncFailStatus: Int = 2
    )

    /**
     * Writes the groupName column and marks the group to be synced.
     */
    @Query("UPDATE LandGroup SET groupName = :name, sync_status = 0 WHERE id = :id")
    fun renameLandGroup(id: String, name: String)

}
