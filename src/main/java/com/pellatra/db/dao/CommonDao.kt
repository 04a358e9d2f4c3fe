/*
 * Room DAO for regions, farms and the facility property and bind configs. Reads mostly hide
 * soft-deleted rows with isDelete = 0. Inserts use REPLACE, so a row whose key already exists is
 * overwritten. Farm sync runs on isSync: rows at -1 are read for upload, the name and boundary
 * edits set isSync to 0, and rollbackToBeSyncFarm with its defaults moves 0 and 2 back to -1. The
 * Flowable variants emit again each time Room sees tb_farm change.
 */
package com.pellatra.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.pellatra.db.model.entity.FarmEntity
import com.pellatra.db.model.entity.RegionEntity
import com.pellatra.db.model.entity.facility.FacilityBindConfigEntity
import com.pellatra.db.model.entity.facility.FacilityPropConfigEntity
import io.reactivex.Flowable

@Dao
interface CommonDao {
    /**
     * 根据经纬度查询区域
     */
    @Query("Select * From tb_mt_region where :lat1 >= minlat and :lat1 <= maxlat and :lng1 >= minlng and :lng1 <= maxlng")
    fun queryRegionByLocation(lat1: Double, lng1: Double): List<RegionEntity>

    /**
     * 根据ID查询农场
     */
    @Query("SELECT * FROM tb_farm WHERE uuid = (:id) LIMIT 1")
    fun queryFarmById(id: String): FarmEntity?

    /**
     * 查询农场列表
     */
    @Query("SELECT * FROM tb_farm Where isDelete = 0")
    fun queryFarmList(): List<FarmEntity>?

    @Query("SELECT * FROM tb_farm Where isDelete = 0")
    fun queryFarmListFlowable(): Flowable<List<FarmEntity>>?

    /**
     * 增
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFarm(farm: FarmEntity)

    /**
     * With REPLACE, each incoming farm whose key already exists replaces the whole stored row, so
     * stored columns take the new entity's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFarmList(list: List<FarmEntity>?)

    /**
     * Region rows are replaced by key, so a repeated download overwrites rather than duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRegionList(list: List<RegionEntity>?)

    /**
     * 改
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateFarm(item: FarmEntity?)

    /**
     * Sets isSync to 0 and clears operator to an empty string. With its defaults,
     * rollbackToBeSyncFarm then turns 0 into -1, which queryToBeSyncFarmList reads by default. The
     * clientModifiedTime default is taken at call time, in milliseconds.
     */
    @Query("UPDATE tb_farm SET isSync = 0,  name = (:name), operator = '', clientModifiedTime = (:clientModifiedTime) WHERE uuid = (:farmId);")
    fun updateFarmName(farmId:String, name:String, clientModifiedTime:Long = System.currentTimeMillis())

    /**
     * Unlike updateFarmName, this leaves operator untouched and changes only boundary, isSync and
     * clientModifiedTime.
     */
    @Query("UPDATE tb_farm SET isSync = 0,  boundary = (:boundary), clientModifiedTime = (:clientModifiedTime) WHERE uuid = (:farmId);")
    fun updateFarmBoundary(farmId:String, boundary:String,clientModifiedTime:Long = System.currentTimeMillis())

    /**
     * The default of -1 selects farms waiting to upload. It has no isDelete filter, so
     * soft-deleted farms are returned too.
     */
    @Query("SELECT * FROM tb_farm WHERE isSync = (:syncStatus)")
    fun queryToBeSyncFarmList(syncStatus: Int = -1): List<FarmEntity>

    /**
     * Observable form of queryToBeSyncFarmList. It re-runs and emits whenever tb_farm is written.
     */
    @Query("SELECT * FROM tb_farm WHERE isSync = (:syncStatus)")
    fun queryToBeSyncFarmListFlowable(syncStatus: Int = -1): Flowable<List<FarmEntity>>

    /**
     * 同步相关
     */
    @Query("UPDATE tb_farm SET isSync = (:newSyncStatus) WHERE isSync = (:syncingStatus) OR isSync = (:syncFailStatus);")
    fun rollbackToBeSyncFarm(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2)

    //--------统计相关--------
    @Query("SELECT count(*) from tb_mt_region")
    fun queryRegionCount(): Int

    /**
     * The caller builds the SQL. Room reads the first column of the first row as the Long result.
     */
    @RawQuery
    fun queryTableStorageSize(sql: SupportSQLiteQuery):Long


    // -----------设施更新-----------
    // 按设施编码查询设施属性配置
    @Query("SELECT * FROM tb_facility_prop_config WHERE isDelete=0 AND facCode = (:facCode)")
    fun queryFacilityPropConfigList(facCode:String):List<FacilityPropConfigEntity>

    /**
     * REPLACE overwrites configs with the same key, so a full re-download refreshes the table in
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFacilityPropConfigList(list: List<FacilityPropConfigEntity>)

    /**
     * Counts only rows that are not deleted, unlike queryRegionCount, which counts every region
     * row.
     */
    @Query("SELECT count(uuid) FROM tb_facility_prop_config WHERE isDelete = 0")
    fun queryFacilityPropConfigCount(): Int

    /**
     * Returns the live bind configs for one facility code. An unknown code gives an empty list.
     */
    @Query("SELECT * FROM tb_facility_bind_config WHERE isDelete=0 AND facCode = (:facCode)")
    fun queryFacilityBindConfigList(facCode:String):List<FacilityBindConfigEntity>

    /**
     * REPLACE overwrites bind configs that share a key with incoming rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFacilityBindConfigList(list: List<FacilityBindConfigEntity>)

    /**
     * Counting uuid skips rows whose uuid is null, and deleted rows are excluded.
     */
    @Query("SELECT count(uuid) FROM tb_facility_bind_config WHERE isDelete = 0")
    fun queryFacilityBindConfigCount(): Int



}
