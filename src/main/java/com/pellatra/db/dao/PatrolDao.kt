/*
 * Stores and reads patrol logs, labels, label types and comments through Room, all on one sync
 * scheme: rows carry a syncStatus, the to-be-synced queries select -1 by default, and the rollback
 * updates move rows at 0 or 2 back to -1 so the next read finds them again. Deleting a log,
 * comment or label type by id is a soft update that keeps the row, while deletePatrolLogFromDB
 * removes it outright. Every insert replaces on key conflict, so inserting an entity again
 * overwrites the stored row.
 */
package com.pellatra.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.pellatra.db.model.entity.patrol.PatrolCommentEntity
import com.pellatra.db.model.entity.patrol.PatrolLabelEntity
import com.pellatra.db.model.entity.patrol.PatrolLabelTypeEntity
import com.pellatra.db.model.entity.patrol.PatrolLogEntity

import io.reactivex.Flowable

@Dao
interface PatrolDao {
    /**
     * REPLACE makes this an upsert: a log whose primary key already exists is removed and the new
     * one written in its place, so every column, syncStatus included, takes its value from the
     * passed entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatrolLog(patrolLogEntity: PatrolLogEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatrolLogList(patrolLogList: List<PatrolLogEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatrolLabel(patrolLabelEntity: PatrolLabelEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatrolLabelList(patrolLabelList: List<PatrolLabelEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatrolComment(patrolCommentEntity: PatrolCommentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatrolCommentList(patrolCommentList: List<PatrolCommentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatrolLabelType(patrolLabelTypeEntity: PatrolLabelTypeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPatrolLabelTypeList(patrolLabelTypeList: List<PatrolLabelTypeEntity>)

    /**
     * The caller builds the SQL, which must return patrolLog columns; observedEntities tells Room
     * which table is read, and with a plain List result the query runs once, synchronously, on the
     * calling thread.
     */
    @RawQuery(observedEntities = [PatrolLogEntity::class])
    fun queryPatrolLogList(sql: SupportSQLiteQuery): List<PatrolLogEntity>

    /**
     * Returns null when no log has this id.
     */
    @Query("SELECT * FROM patrolLog WHERE patrolLogId=:id")
    fun queryPatrolLogById(id: String): PatrolLogEntity?

    @Query("SELECT * FROM patrolLabel")
    fun queryPatrolLabelList(): List<PatrolLabelEntity>

    /**
     * Labels whose ids are in the list, in no set order; an empty list matches nothing and gives
     * an empty result.
     */
    @Query("SELECT * FROM patrolLabel WHERE patrolLabelId in (:idList)")
    fun queryPatrolLabelList(idList: List<String>): List<PatrolLabelEntity>

    /**
     * Comments are not filtered by recordStatus, so ones soft-deleted by deletePatrolCommentById
     * are returned too.
     */
    @Query("SELECT * FROM patrolComment WHERE patrolLogId=:id")
    fun queryPatrolCommentListByLogId(id: String): List<PatrolCommentEntity>

    /**
     * Matches content exactly, as SQLite's = compares text case-sensitively by default; if several
     * rows match, Room returns the first row read.
     */
    @Query("SELECT * FROM patrolLabel WHERE content=:name AND labelTypeId=:typeId")
    fun queryPatrolLabelByNameAndTypeId(name: String, typeId: String): PatrolLabelEntity?

    @Query("SELECT * FROM patrolLabel WHERE content=:name")
    fun queryPatrolLabelByName(name: String): PatrolLabelEntity?

    @Query("SELECT * FROM patrolLabelType WHERE labelTypeId=:id")
    fun queryPatrolLabelTypeById(id: String): PatrolLabelTypeEntity?

    @Query("SELECT * FROM patrolLabelType WHERE type=:name")
    fun queryPatrolLabelTypeByName(name: String): PatrolLabelTypeEntity?

    @Query("SELECT * FROM patrolLabelType")
    fun queryPatrolLabelTypeList(): List<PatrolLabelTypeEntity>

    /**
     * Takes the 10 most recently used labels (Dao_Impl reads their recentlyUsedTime); the result
     * is then sorted by the labels' orderNo, so the recency order is not kept.
     */
    @Query("SELECT * FROM patrolLabel WHERE patrolLabelId in (select distinct labelId from recentUsedLabel order by orderNo desc limit 10) ORDER BY orderNo DESC")
    fun queryRecentUsedPatrolLabelList(): List<PatrolLabelEntity>

    /**
     * Room emits the list again whenever patrolComment changes, so subscribers see new or updated
     * to-be-synced comments without polling; the plain variant below reads once.
     */
    @Query("SELECT * FROM patrolComment WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncPatrolCommentListFlowable(syncStatus: Int = -1): Flowable<List<PatrolCommentEntity>>

    @Query("SELECT * FROM patrolComment WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncPatrolCommentList(syncStatus: Int = -1): List<PatrolCommentEntity>

    @Query("SELECT * FROM patrolLog WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncPatrolLogListFlowable(syncStatus: Int = -1): Flowable<List<PatrolLogEntity>>

    @Query("SELECT * FROM patrolLog WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncPatrolLogList(syncStatus: Int = -1): List<PatrolLogEntity>

    @Query("SELECT * FROM patrolLabelType WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncPatrolLabelTypeListFlowable(syncStatus: Int = -1): Flowable<List<PatrolLabelTypeEntity>>

    @Query("SELECT * FROM patrolLabelType WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncPatrolLabelTypeList(syncStatus: Int = -1): List<PatrolLabelTypeEntity>

    @Query("SELECT * FROM patrolLabel WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncPatrolLabelListFlowable(syncStatus: Int = -1): Flowable<List<PatrolLabelEntity>>

    @Query("SELECT * FROM patrolLabel WHERE syncStatus = :syncStatus ORDER BY modifiedTime DESC")
    fun queryToBeSyncPatrolLabelList(syncStatus: Int = -1): List<PatrolLabelEntity>

    /**
     * Example with the defaults: a log at syncStatus 0 or 2 goes to -1, the value the default
     * to-be-synced queries select, while a log at 1 is left alone.
     */
    @Query("UPDATE patrolLog SET syncStatus=:newSyncStatus WHERE syncStatus=:syncingStatus or syncStatus = :syncFailStatus")
    fun rollbackToBeSyncPatrolLog(
        newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2
    )

    @Query("UPDATE patrolLabelType SET syncStatus=:newSyncStatus WHERE syncStatus=:syncingStatus or syncStatus = :syncFailStatus")
    fun rollbackToBeSyncPatrolLabelType(
        newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2
    )

    @Query("UPDATE patrolLabel SET syncStatus=:newSyncStatus WHERE syncStatus=:syncingStatus or syncStatus = :syncFailStatus")
    fun rollbackToBeSyncPatrolLabel(
        newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2
    )

    @Query("UPDATE patrolComment SET syncStatus=:newSyncStatus WHERE syncStatus=:syncingStatus or syncStatus = :syncFailStatus")
    fun rollbackToBeSyncPatrolComment(
        newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2
    )

    //删除
    @Query("UPDATE patrolLog SET recordStatus=3, syncStatus = 0, modifiedTime = :modifiedTime WHERE patrolLogId=:id")
    fun deletePatrolLogById(id: String, modifiedTime: Long = System.currentTimeMillis())

    /**
     * Hard delete: unlike deletePatrolLogById, which sets recordStatus 3 and syncStatus 0, this
     * removes the row, so no later query or sync read sees the log.
     */
    @Query("DELETE FROM patrolLog WHERE patrolLogId=:id")
    fun deletePatrolLogFromDB(id: String)

    /**
     * Soft delete of the comment with this id: marked deleted and to be synced, modified now.
     */
    @Query("UPDATE patrolComment SET recordStatus=3, syncStatus = 0, modifiedTime = :modifiedTime WHERE cid=:id")
    fun deletePatrolCommentById(id: String, modifiedTime: Long = System.currentTimeMillis())

    /**
     * The timestamp default is evaluated on each call. The row gets syncStatus 0, which the
     * default to-be-synced queries (-1) skip until rollbackToBeSyncPatrolLabelType turns it into
     * -1.
     */
    @Query("UPDATE patrolLabelType SET recordStatus=3, syncStatus = 0, modifiedTime = :modifiedTime WHERE labelTypeId=:id")
    fun deletePatrolLabelTypeById(id: String, modifiedTime: Long = System.currentTimeMillis())
}
