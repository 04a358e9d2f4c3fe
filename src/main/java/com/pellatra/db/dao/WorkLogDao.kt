/*
 * Reads and writes work logs and work log groups through Room: upserts, filtered and paged reads,
 * caller-built raw queries, hard deletes and a sync status cycle. Several reads leave out rows
 * with recordStatus 2 or above, while workLog lookups by id, by id list, by geo ids and by group
 * ids, the unpaged group read and the group lookup by id return every row. The default
 * to-be-synced reads select syncStatus -1, and the rollback updates move rows at 0 or 2 back to
 * that value so the next to-be-synced read returns them again.
 */
package com.pellatra.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.pellatra.db.model.entity.historysyn.HistoryLSSynRecordEntity
import com.pellatra.db.model.entity.worklog.WorkLogEntity
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity

import io.reactivex.Flowable

@Dao
interface WorkLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkLogGroupEntityList(workLogGroupEntityList: List<WorkLogGroupEntity>)

    /**
     * Two overloads share the name insert; Kotlin picks one by argument type, WorkLogEntity here
     * and WorkLogGroupEntity below, each replacing a row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(workLogEntity: WorkLogEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkLogEntityList(workLogEntityList: List<WorkLogEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(workLogEntity: WorkLogGroupEntity)

    /**
     * Keeps only the most recently modified group of the work type.
     */
    @Query(value = "select * from workTypeIdGroup where workTypeId=:workTypeId ORDER BY modifiedTime DESC LIMIT 1")
    fun queryWorkLogGroupToWorkTypeIdEntity(workTypeId: String): WorkLogGroupEntity

    /**
     * Newest start time first; deleted groups are left out.
     */
    @Query(value = "select * from workLogGroup where recordStatus<2  ORDER BY CASE WHEN workLogGroup.type='public' THEN 0 ELSE 1 END ASC,startTime DESC")
    fun queryWorkLogGroupEntityList(): List<WorkLogGroupEntity>

    /**
     * Returns the group even when its recordStatus marks it deleted, and null when the id is
     * unknown.
     */
    @Query(value = "select * from workLogGroup where workLogGroupId=:workGroupId")
    fun queryWorkLogGroupEntity(workGroupId: String): WorkLogGroupEntity?

    @Query(value = "select * from workLogGroup where recordStatus<2 and workLogGroupId in (:groupIdList)  ORDER BY startTime DESC")
    fun queryWorkLogGroupEntityList(groupIdList: List<String>): List<WorkLogGroupEntity>

    /**
     * The caller's SQL must yield workLogGroup columns; the result is read once, and
     * observedEntities only tells Room which table the query touches.
     */
    @RawQuery(observedEntities = [WorkLogGroupEntity::class])
    fun queryWorkLogGroupList(sql: SupportSQLiteQuery): List<WorkLogGroupEntity>

    @RawQuery(observedEntities = [WorkLogEntity::class])
    fun queryWorkLogEntityList(sql: SupportSQLiteQuery): List<WorkLogEntity>

    @Query(value = "select * from workLog where workLogId=:id")
    fun queryByIdWorkLogEntity(id: String): WorkLogEntity?

    @Query(value = "select * from workLog where workLogId in (:workIdList)")
    fun queryWorkLogEntityList(workIdList: List<String>): List<WorkLogEntity>

    @Query(value = "select * from workLog where workLogGroup=:workGroupId")
    fun queryByGroupIdWorkLogEntityList(workGroupId: String): List<WorkLogEntity>

    /**
     * Paged read, newest workStartTime first: offset 20 with limit 10 returns the 21st to 30th
     * live logs of the group, and an offset past the end gives an empty list.
     */
    @Query(value = "select * from workLog where workLogGroup=:workGroupId and recordStatus<2 ORDER BY workStartTime DESC LIMIT :limit OFFSET :offset")
    fun queryByGroupIdWorkLogEntityList(
        workGroupId: String,
        offset: Int,
        limit: Int
    ): List<WorkLogEntity>

    /**
     * Both bounds are inclusive: with startTime 1000 and endTime 2000, a log starting at exactly
     * 2000 is returned, while one at 2001 is not.
     */
    @Query(value = "select * from workLog where workGeoId=:geoId and workTypeId=:workTypeId and recordStatus<2 and workStartTime >=:startTime and workStartTime <= :endTime ORDER BY workStartTime DESC")
    fun queryWorkLogEntityList(
        geoId: String,
        workTypeId: String,
        startTime: Long,
        endTime: Long
    ): List<WorkLogEntity>

    @Query(value = "select * from workLog where workGeoId in (:geoList)")
    fun queryByGeoIdsWorkLogEntityList(geoList: List<String>): List<WorkLogEntity>

    @Query(value = "select * from workLog where workLogGroup in (:workGroupIds)")
    fun queryToGroupIdsWorkLogEntityList(workGroupIds: List<String>): List<WorkLogEntity>

    @RawQuery(observedEntities = [HistoryLSSynRecordEntity::class])
    fun queryHistoryLSSynRecordList(sql: SupportSQLiteQuery): List<HistoryLSSynRecordEntity>

    /**
     * Removes the row outright; no soft-delete marker is written, so the to-be-synced queries
     * never see this deletion.
     */
    @Query(value = "DELETE FROM workLog WHERE workLogId=:workLogId")
    fun deleteWorkLogById(workLogId: String)

    @Query(value = "DELETE FROM workLogGroup WHERE worklogGroupId=:workGroupId")
    fun deleteWorkLogGroupById(workGroupId: String)


    @Query(value = "SELECT * FROM workLogGroup WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncWorkLogGroupEntityListFlowable(syncStatus: Int = -1): Flowable<List<WorkLogGroupEntity>>

    @Query(value = "SELECT * FROM workLogGroup WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncWorkLogGroupEntityList(syncStatus: Int = -1): List<WorkLogGroupEntity>

    /**
     * With the defaults, groups at syncStatus 0 or 2 go back to -1, so
     * queryToBeSyncWorkLogGroupEntityList picks them up again; rows at other values stay as they
     * are.
     */
    @Query(value = "UPDATE workLogGroup SET syncStatus=:newSyncStatus WHERE syncStatus=:syncingStatus or syncStatus = :syncFailStatus")
    fun rollbackToBeSyncWorkLogGroupEntity(
        newSyncStatus: Int = -1,
        syncingStatus: Int = 0,
        syncFailStatus: Int = 2
    )


    /**
     * Emits again on every change to workLog, keeping an observer's pending-sync list current.
     */
    @Query(value = "SELECT * FROM workLog WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncWorkLogEntityListFlowable(syncStatus: Int = -1): Flowable<List<WorkLogEntity>>

    @Query(value = "SELECT * FROM workLog WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncWorkLogEntityList(syncStatus: Int = -1): List<WorkLogEntity>

    @Query(value = "UPDATE workLog SET syncStatus=:newSyncStatus WHERE syncStatus=:syncingStatus or syncStatus = :syncFailStatus")
    fun rollbackToBeSyncWorkLogEntity(
        newSyncStatus: Int = -1,
        syncingStatus: Int = 0,
        syncFailStatus: Int = 2
    )

    /**
     * Counts every workLog row, including soft-deleted ones and rows of any syncStatus.
     */
    @Query(value = "select count(*) from workLog")
    fun getWorkLogItem(): Int
}
