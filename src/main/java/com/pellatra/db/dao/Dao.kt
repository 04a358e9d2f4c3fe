/*
 * A Room data-access interface for the member, farm work type, crop, crop metrics, land crop,
 * device, device-land link, media, local-server binding and sync-history tables, and it also
 * inherits the queries of six other DAOs. Every insert uses REPLACE, so writing a row whose
 * primary key already exists overwrites that row. Many list reads hide rows flagged isDeleted, but
 * the delete methods remove rows outright. Sync code reads rows by their _syncStatus, either once
 * or as a stream, and the rollback updates put rows that are syncing or failed back to pending, so
 * the next read picks them up again.
 */
package com.pellatra.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RoomWarnings
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

import com.pellatra.db.model.entity.BindLocalServerEntity
import com.pellatra.db.model.entity.MediaEntity
import com.pellatra.db.model.entity.crop.CropEntity
import com.pellatra.db.model.entity.crop.CropMetricsEntity
import com.pellatra.db.model.entity.device.DeviceEntity
import com.pellatra.db.model.entity.device.DeviceRelateLandEntity
import com.pellatra.db.model.entity.farmwork.FarmTypeEntity
import com.pellatra.db.model.entity.historysyn.HistoryLSSynRecordEntity
import com.pellatra.db.model.entity.land.LandCropEntity
import com.pellatra.db.model.entity.member.MemberEntity

import io.reactivex.Flowable

// 同步状态默认值：-1 待同步，0 同步中，2 同步失败
@androidx.room.Dao
@SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
interface Dao : LandDao, FacilityDao, PatrolDao, CostDao, WorkLogDao, CacheDao {
    // member
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(memberEntity: MemberEntity)

    /**
     * Room matches the row by the entity's primary key. Other fields of the passed object are not
     * checked.
     */
    @Delete
    fun delete(memberEntity: MemberEntity)

    /**
     * Removes the row outright rather than setting isDeleted. The row then no longer shows up in
     * any query, including the sync reads.
     */
    @Query("DELETE FROM member WHERE id=:id")
    fun deleteMemberById(id: String)

    /**
     * In SQLite, "LIMIT a, b" means skip a rows, then return b rows. For example, offset 20 and
     * limit 10 returns the 21st to 30th newest non-deleted members.
     */
    @Query("SELECT * FROM member WHERE isDeleted = 0 ORDER BY createdAt DESC LIMIT :offset, :limit ")
    fun queryAllMemberList(offset: Int, limit: Int): MutableList<MemberEntity>

    /**
     * Uses the same filter and newest-first order as the paged version, but returns all matching
     * rows in one list.
     */
    @Query("SELECT * FROM member WHERE isDeleted = 0 ORDER BY createdAt DESC")
    fun queryAllMemberList(): MutableList<MemberEntity>

    /**
     * Matches on the id column, as deleteMemberById does. Returns null when no row matches.
     */
    @Query("SELECT * FROM member WHERE id =:id")
    fun queryMemberToId(id: String): MemberEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMemberEntityList(memberEntityList: List<MemberEntity>)

    // workType
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(farmTypeEntity: FarmTypeEntity)

    // 查询
    @Query("SELECT * FROM farm_work_type WHERE isDeleted = 0;")
    fun queryAllFarmTypeList(): MutableList<FarmTypeEntity>

    // 查询
    @Query("SELECT * FROM farm_work_type WHERE id =:id;")
    fun queryFarmType(id: String):FarmTypeEntity

    // 查询
    @Query("SELECT * FROM farm_work_type WHERE name like '%'||:name||'%' and (isDeleted IS NULL or isDeleted = 0);")
    fun queryFarmTypeByName(name: String): FarmTypeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFarmType(farmTypeList: List<FarmTypeEntity>)

    /**
     * Has the same REPLACE behaviour as insertFarmType. Each element whose id already exists
     * overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFarmTypeList(farmTypeList: List<FarmTypeEntity>)

    /**
     * A hard delete by id. Reads that filter on isDeleted are not needed to hide the row
     * afterwards.
     */
    @Query("DELETE FROM farm_work_type WHERE id =:id;")
    fun deleteFarmType(id:String)

    /** 作物 **/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCrop(cropEntityList: List<CropEntity>)

    /**
     * Has the same REPLACE behaviour as insertCrop.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCropList(cropEntityList: List<CropEntity>)

    /**
     * There is no isDeleted filter, so a soft-deleted crop is still returned. The result is null
     * only when no row has this id.
     */
    @Query("SELECT * FROM crop WHERE id = :id")
    fun queryCropById(id: String): CropEntity?

    @Query("SELECT * FROM crop WHERE isDeleted = 0")
    fun queryCropList(): MutableList<CropEntity>

    /**
     * REPLACE overwrites any metrics row whose primary key is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCropMetrics(cropMetricsList: List<CropMetricsEntity>)

    /**
     * Has the same REPLACE behaviour as insertCropMetrics.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCropMetricsList(cropMetricsList: List<CropMetricsEntity>)

    /**
     * Returns only the non-deleted metrics whose cropId equals the argument exactly.
     */
    @Query("SELECT * FROM crop_metrics WHERE cropId = :cropId AND isDeleted = 0")
    fun queryCropMetricsListOfCropId(cropId: String): MutableList<CropMetricsEntity>

    /** 地块作物 **/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLandCrop(entityGeo: LandCropEntity)

    /**
     * Each element replaces a stored row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLandCropList(list: List<LandCropEntity>)

    /**
     * Returns every land-crop link that is not flagged deleted, in no set order.
     */
    @Query("SELECT * FROM land_crop WHERE isDeleted = 0")
    fun queryAllLandCropList(): MutableList<LandCropEntity>

    /**
     * Matches cropsId by exact equality and skips soft-deleted rows.
     */
    @Query("SELECT * FROM land_crop WHERE cropsId = :cropsId AND isDeleted = 0")
    fun queryAllLandCropListByCropId(cropsId: String = ""): MutableList<LandCropEntity>

    /**
     * Room fills the single result from the first row of the cursor. With no ORDER BY, the row
     * chosen is not defined when several links share this geoId. The result is null when none
     * match.
     */
    @Query("SELECT * FROM land_crop WHERE geoId = :geoId AND isDeleted = 0")
    fun queryLandCropByLand(geoId: String): LandCropEntity?

    /** 设备 **/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDeviceList(list: List<DeviceEntity>)

    /**
     * Each element replaces any stored link row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDeviceRelateLandList(list: List<DeviceRelateLandEntity>)

    /**
     * Has the same REPLACE behaviour as insertDeviceRelateLandList.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRelateLandList(list: List<DeviceRelateLandEntity>)

    /**
     * Room expands the list into the IN clause. Every link row for any listed land is removed,
     * whatever its isDeleted value.
     */
    @Query("DELETE FROM device_relate_land WHERE landId IN (:landIdList)")
    fun deleteRelateDeviceByLandIdList(landIdList: List<String>)

    /**
     * Removes only the links between this one land and the listed devices. Links from those
     * devices to other lands stay.
     */
    @Query("DELETE FROM device_relate_land WHERE landId = :landId AND deviceId IN (:deviceIdList)")
    fun deleteRelateLandList(landId: String, deviceIdList: List<String>)

    /**
     * The devices linked to the facility through the facility links (Dao_Impl reads
     * table_relate_facility). A device is returned only if both it and its link row are not
     * deleted.
     */
    @Query("SELECT device.* FROM device INNER JOIN device_relate_land ON device.id = device_relate_land.deviceId WHERE device_relate_land.landId = :facilityId AND device.isDeleted = 0 AND device_relate_land.isDeleted = 0")
    fun queryRelateDeviceByFacility(facilityId: String): MutableList<DeviceEntity>

    /**
     * Runs the same SQL as queryRelateDeviceByFacility, matching the id against the landId column.
     * The join has no DISTINCT, so a device with two live links to the same land is returned
     * twice.
     */
    @Query("SELECT device.* FROM device INNER JOIN device_relate_land ON device.id = device_relate_land.deviceId WHERE device_relate_land.landId = :landId AND device.isDeleted = 0 AND device_relate_land.isDeleted = 0")
    fun queryRelateDeviceByLand(landId: String): MutableList<DeviceEntity>

    /** 多媒体 **/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMedia(mediaEntity: MediaEntity)

    /**
     * Each element replaces a stored media row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMediaList(mediaEntityList: List<MediaEntity>)

    /**
     * Each entity is matched by primary key. An entity with no stored row removes nothing.
     */
    @Delete
    fun deleteMediaList(mediaEntityList: List<MediaEntity>)

    @Query("SELECT * FROM media WHERE relativePath = :relativePath AND isDeleted = 0")
    fun queryLocalFilePathByRelativePath(relativePath: String): String?


    /** 绑定本地服务器**/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bindLSE:BindLocalServerEntity)

    /**
     * Removes the binding row matched by the entity's primary key.
     */
    @Delete
    fun delete(bindLSE:BindLocalServerEntity)

    /**
     * Returns every binding row with no filter, in no set order.
     */
    @Query("SELECT * FROM bind_local_server")
    fun getAllBindLocalServer(): MutableList<BindLocalServerEntity>

    /** 同步记录 **/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(historyLSEntity: HistoryLSSynRecordEntity)

    /**
     * The whole list is written in one transaction, so a failure part-way leaves none of the
     * records stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertHistoryLSSynRecordList(historyLSEntityList:List<HistoryLSSynRecordEntity>)

    /** 任务同步 **/
    // 按传入的 SQL 查询待同步数据
    @RawQuery(observedEntities = [MemberEntity::class, DeviceEntity::class, DeviceRelateLandEntity::class, CropMetricsEntity::class, MediaEntity::class, FarmTypeEntity::class, CropEntity::class, LandCropEntity::class])
    fun queryToBeSyncByFormat(sql: SupportSQLiteQuery): String

    // 查询待同步的对象
    @Query("SELECT * FROM media WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncMediaList(syncStatus: Int = -1): MutableList<MediaEntity>

    /**
     * Room emits the current result, then runs the query again and emits each time the media table
     * changes. The stream keeps running until it is disposed.
     */
    @Query("SELECT * FROM media WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncMediaListFlowable(syncStatus: Int = -1): Flowable<List<MediaEntity>>

    /**
     * The default selects pending members. Passing another status, such as the failed value, lists
     * those rows instead, newest first.
     */
    @Query("SELECT * FROM member WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncMemberEntityList(syncStatus: Int = -1): MutableList<MemberEntity>

    /**
     * A stream form of queryToBeSyncMemberEntityList that re-emits whenever the member table
     * changes.
     */
    @Query("SELECT * FROM member WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncMemberEntityListFlowable(syncStatus: Int = -1): Flowable<List<MemberEntity>>

    /**
     * Selects farm work types by sync status, newest first. The default is pending.
     */
    @Query("SELECT * FROM farm_work_type WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncFarmTypeList(syncStatus: Int = -1): MutableList<FarmTypeEntity>

    /**
     * Re-emits the matching farm work types whenever that table changes.
     */
    @Query("SELECT * FROM farm_work_type WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncFarmTypeListFlowable(syncStatus: Int = -1): Flowable<List<FarmTypeEntity>>

    /**
     * Selects crops by sync status, newest first.
     */
    @Query("SELECT * FROM crop WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncCropList(syncStatus: Int = -1): MutableList<CropEntity>

    /**
     * Re-emits the matching crops whenever the crop table changes.
     */
    @Query("SELECT * FROM crop WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncCropListFlowable(syncStatus: Int = -1): Flowable<List<CropEntity>>

    /**
     * Selects crop metrics rows by sync status, newest first.
     */
    @Query("SELECT * FROM crop_metrics WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncCropMetricsList(syncStatus: Int = -1): MutableList<CropMetricsEntity>

    /**
     * Re-emits the matching metrics whenever crop_metrics changes.
     */
    @Query("SELECT * FROM crop_metrics WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncCropMetricsListFlowable(syncStatus: Int = -1): Flowable<List<CropMetricsEntity>>

    /**
     * Selects land-crop links by sync status, newest first.
     */
    @Query("SELECT * FROM land_crop WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncLandCropList(syncStatus: Int = -1): MutableList<LandCropEntity>

    /**
     * Re-emits the matching links whenever land_crop changes.
     */
    @Query("SELECT * FROM land_crop WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncLandCropListFlowable(syncStatus: Int = -1): Flowable<List<LandCropEntity>>

    /**
     * Selects devices by sync status, newest first.
     */
    @Query("SELECT * FROM device WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncDeviceList(syncStatus: Int = -1): MutableList<DeviceEntity>

    /**
     * Re-emits the matching devices whenever the device table changes.
     */
    @Query("SELECT * FROM device WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncDeviceListFlowable(syncStatus: Int = -1): Flowable<List<DeviceEntity>>

    /**
     * Selects device-land links by sync status, newest first.
     */
    @Query("SELECT * FROM device_relate_land WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncDeviceRelateLandList(syncStatus: Int = -1): MutableList<DeviceRelateLandEntity>

    /**
     * Re-emits the matching links whenever device_relate_land changes.
     */
    @Query("SELECT * FROM device_relate_land WHERE _syncStatus = :syncStatus ORDER BY createdAt DESC")
    fun queryToBeSyncDeviceRelateLandListFlowable(syncStatus: Int = -1): Flowable<List<DeviceRelateLandEntity>>


    /**
     * Puts rows that are syncing or failed back to pending. For example, rows at 0, 2 and -1 all
     * end at -1. Rows with any other status are left alone, and the next queryToBeSyncMediaList
     * call picks the reset rows up.
     */
    @Query("UPDATE media SET _syncStatus = :newSyncStatus WHERE _syncStatus = :syncingStatus OR _syncStatus = :syncFailStatus")
    fun rollbackToBeSyncMedia(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2);

    /**
     * Runs the same reset on member rows. It writes to the member table, so it also fires the
     * member sync stream.
     */
    @Query("UPDATE member SET _syncStatus = :newSyncStatus WHERE _syncStatus = :syncingStatus OR _syncStatus = :syncFailStatus")
    fun rollbackToBeSyncMemberEntity(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2);

    /**
     * Runs the same reset on farm work type rows.
     */
    @Query("UPDATE farm_work_type SET _syncStatus = :newSyncStatus WHERE _syncStatus = :syncingStatus OR _syncStatus = :syncFailStatus")
    fun rollbackToBeSyncFarmType(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2);

    /**
     * Runs the same reset on crop rows.
     */
    @Query("UPDATE crop SET _syncStatus = :newSyncStatus WHERE _syncStatus = :syncingStatus OR _syncStatus = :syncFailStatus")
    fun rollbackToBeSyncCrop(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2);

    /**
     * Runs the same reset on crop metrics rows.
     */
    @Query("UPDATE crop_metrics SET _syncStatus = :newSyncStatus WHERE _syncStatus = :syncingStatus OR _syncStatus = :syncFailStatus")
    fun rollbackToBeSyncCropMetrics(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2);

    /**
     * Runs the same reset on land-crop rows.
     */
    @Query("UPDATE land_crop SET _syncStatus = :newSyncStatus WHERE _syncStatus = :syncingStatus OR _syncStatus = :syncFailStatus")
    fun rollbackToBeSyncLandCrop(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2);

    /**
     * Runs the same reset on device rows.
     */
    @Query("UPDATE device SET _syncStatus = :newSyncStatus WHERE _syncStatus = :syncingStatus OR _syncStatus = :syncFailStatus")
    fun rollbackToBeSyncDevice(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2);

    /**
     * Runs the same reset on device-land link rows.
     */
    @Query("UPDATE device_relate_land SET _syncStatus = :newSyncStatus WHERE _syncStatus = :syncingStatus OR _syncStatus = :syncFailStatus")
    fun rollbackToBeSyncDeviceRelateLand(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2);


}
