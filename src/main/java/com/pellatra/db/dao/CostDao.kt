/*
 * Room DAO for the cost tables: cost types, costs, specifications, unit maps, units, measures,
 * stock and the standard plan. Every insert uses REPLACE, so rows are upserted by key. Each table
 * has a pair of to-be-synced queries, one blocking and one Flowable, with the default isSync of
 * -1. A matching rollback with its defaults moves rows at 0 (syncingStatus) or 2 (syncFailStatus)
 * back to -1, so they are picked up again. Deletes are logical and set isDelete to 1. The operator
 * updates fill in only rows whose operator is null or empty, leaving rows that already have an
 * operator unchanged.
 */
package com.pellatra.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellatra.db.model.entity.cost.CostEntity
import com.pellatra.db.model.entity.cost.CostMeasureEntity
import com.pellatra.db.model.entity.cost.CostSpecificationEntity
import com.pellatra.db.model.entity.cost.CostStockEntity
import com.pellatra.db.model.entity.cost.CostTypeEntity
import com.pellatra.db.model.entity.cost.CostUnitEntity
import com.pellatra.db.model.entity.cost.CostUnitMapEntity
import io.reactivex.Flowable

/**
 * 成本相关
 */
@Dao
interface CostDao {
    //-----------------增-----------------
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCostTypeList(costTypeList: List<CostTypeEntity>)

    /**
     * Upserts costs. A cost whose key exists replaces the stored row entirely, including its
     * isSync and isDelete values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCostList(entity: List<CostEntity>)

    /**
     * Upserts specifications by key. Incoming rows bring their own isSync value, so they are
     * queued for upload only if it is -1.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCostSpecificationList(entity: List<CostSpecificationEntity>)

    /**
     * Upserts unit-map rows by key, replacing any stored row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCostUnitMapList(entity: List<CostUnitMapEntity>)

    /**
     * Upserts units by key, replacing any stored row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCostUnitList(entity: List<CostUnitEntity>)

    /**
     * Upserts measures by key, replacing any stored row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCostMeasureList(entity: List<CostMeasureEntity>)

    /**
     * Upserts stock rows into the table the stock sync queries read.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCostStockList(entity: List<CostStockEntity>)

    // --------------查----------------
    @Query("SELECT * FROM tb_am_cost_type WHERE isDelete=(:delete)")
    fun queryAllCostTypeList(delete: Int = 0): List<CostTypeEntity>

    /**
     * Has no isDelete filter, so costs removed with deleteCost still appear for their type.
     */
    @Query("SELECT * FROM tb_am_cost WHERE tb_am_cost.typeId=(:typeId)")
    fun queryAllCost(typeId:String): List<CostEntity>

    /**
     * Lists only units that are not logically deleted, across all types.
     */
    @Query("SELECT * FROM tb_am_cost_unit WHERE isDelete = 0")
    fun queryAllCostUnitList(): List<CostUnitEntity>

    /**
     * Same as queryAllCostUnitList, narrowed to one amTypeId. An unknown id gives an empty list.
     */
    @Query("SELECT * FROM tb_am_cost_unit WHERE isDelete = 0 AND amTypeId=(:amTypeId)")
    fun queryAllCostUnitListByType(amTypeId:String): List<CostUnitEntity>

    /**
     * Looks a unit up by uuid whatever its isDelete value, and returns null when no row matches.
     */
    @Query("SELECT * FROM tb_am_cost_unit WHERE uuid = (:id)")
    fun queryCostUnitById(id: String): CostUnitEntity?

    @Query("SELECT * FROM tb_am_cost WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostListFlowable(syncStatus: Int = -1): Flowable<List<CostEntity>>

    /**
     * Blocking snapshot counterpart of the Flowable above. The default of -1 lists costs waiting
     * to upload.
     */
    @Query("SELECT * FROM tb_am_cost WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostList(syncStatus: Int = -1): List<CostEntity>

    /**
     * Emits again each time Room sees tb_am_cost_specification change, and carries the current
     * to-be-synced rows each time.
     */
    @Query("SELECT * FROM tb_am_cost_specification WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostSpecificationListFlowable(syncStatus: Int = -1): Flowable<List<CostSpecificationEntity>>

    /**
     * Blocking read of specifications at the given isSync, which defaults to -1.
     */
    @Query("SELECT * FROM tb_am_cost_specification WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostSpecificationList(syncStatus: Int = -1): List<CostSpecificationEntity>

    /**
     * Emits again whenever tb_am_cost_unit_map is written.
     */
    @Query("SELECT * FROM tb_am_cost_unit_map WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostUnitMapListFlowable(syncStatus: Int = -1): Flowable<List<CostUnitMapEntity>>

    /**
     * Blocking read of unit-map rows at the given isSync, which defaults to -1.
     */
    @Query("SELECT * FROM tb_am_cost_unit_map WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostUnitMapList(syncStatus: Int = -1): List<CostUnitMapEntity>

    /**
     * Emits again whenever tb_am_cost_unit is written. Deleted units are included if their isSync
     * matches.
     */
    @Query("SELECT * FROM tb_am_cost_unit WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostUnitListFlowable(syncStatus: Int = -1): Flowable<List<CostUnitEntity>>

    /**
     * Blocking read of units at the given isSync, which defaults to -1.
     */
    @Query("SELECT * FROM tb_am_cost_unit WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostUnitList(syncStatus: Int = -1): List<CostUnitEntity>

    /**
     * Emits again whenever tb_am_cost_type is written.
     */
    @Query("SELECT * FROM tb_am_cost_type WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostTypeListFlowable(syncStatus: Int = -1): Flowable<List<CostTypeEntity>>

    /**
     * Blocking read of cost types at the given isSync, which defaults to -1.
     */
    @Query("SELECT * FROM tb_am_cost_type WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostTypeList(syncStatus: Int = -1): List<CostTypeEntity>

    /**
     * Emits again whenever tb_am_cost_measure is written.
     */
    @Query("SELECT * FROM tb_am_cost_measure WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostMeasureListFlowable(syncStatus: Int = -1): Flowable<List<CostMeasureEntity>>

    /**
     * Blocking read of measures at the given isSync, which defaults to -1.
     */
    @Query("SELECT * FROM tb_am_cost_measure WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostMeasureList(syncStatus: Int = -1): List<CostMeasureEntity>

    /**
     * Emits again whenever tb_am_cost_stock is written.
     */
    @Query("SELECT * FROM tb_am_cost_stock WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostStockListFlowable(syncStatus: Int = -1): Flowable<List<CostStockEntity>>

    /**
     * Blocking read of stock rows at the given isSync, which defaults to -1.
     */
    @Query("SELECT * FROM tb_am_cost_stock WHERE isSync = (:syncStatus)")
    fun queryToBeSyncCostStockList(syncStatus: Int = -1): List<CostStockEntity>

    /**
     * Prefix match on standardType across all types, so "N" matches "NPK" but not "Urea N". Rows
     * with a higher isStandardShow come first, and ties have no fixed order.
     */
    @Query("SELECT * FROM tb_am_standard_plan WHERE tb_am_standard_plan.standardType LIKE (:name)|| '%' ORDER BY tb_am_standard_plan.isStandardShow DESC")
    fun searchStandardCostStockByName(name: String): List<CostStockEntity>

    /**
     * Rows must match the type exactly; their order is not fixed.
     */
    @Query("SELECT * FROM tb_am_standard_plan WHERE tb_am_standard_plan.amTypeId = (:typeId) ORDER BY tb_am_standard_plan.isStandardShow DESC")
    fun searchStandardCostStockByType(typeId: String): List<CostStockEntity>

    /**
     * This is a prefix match, so name "Ur" matches "Urea" but not "Pure urea". SQLite LIKE ignores
     * ASCII case, and a '%' or '_' inside name acts as a wildcard.
     */
    @Query("SELECT * FROM tb_am_standard_plan WHERE tb_am_standard_plan.standardType LIKE (:name) || '%'  AND tb_am_standard_plan.amTypeId = (:typeId) ORDER BY tb_am_standard_plan.isStandardShow DESC")
    fun searchStandardCostStock(name: String, typeId: String): List<CostStockEntity>

    /**
     * Prefix match on attrname across every type, with no isDelete filter, so logically deleted
     * costs can match.
     */
    @Query("SELECT * FROM tb_am_cost WHERE tb_am_cost.attrname LIKE (:name) || '%'")
    fun searchCostByName(name: String): List<CostEntity>

    /**
     * Returns every measure of the given standard unit (specification), with no delete or sync
     * filter.
     */
    @Query("SELECT * FROM tb_am_cost_unit_map WHERE tb_am_cost_unit_map.amUnitId = (:agrUnitId)")
    fun queryCostMeasureList(agrUnitId: String): MutableList<CostMeasureEntity>

    /**
     * Lists every specification linked to one standardAgrId, including deleted rows and rows in
     * any sync state.
     */
    @Query("SELECT * FROM tb_am_cost_specification WHERE tb_am_cost_specification.standardAgrId = (:standardAgrId)")
    fun queryCostSpecificationList(standardAgrId: String): List<CostSpecificationEntity>

    /**
     * Looks a cost up by uuid whatever its isDelete value, and returns null when there is no such
     * row.
     */
    @Query("SELECT * FROM tb_am_cost WHERE tb_am_cost.uuid = (:id)")
    fun queryCostById(id: String): CostEntity?

    /**
     * The cost of this name that is not deleted, whatever its type; null when there is none.
     */
    @Query("SELECT * FROM table_cost WHERE name = :name AND deleted = 0 LIMIT 1")
    fun queryCostByName(name: String): CostEntity?

    @Query("SELECT * FROM tb_am_cost_type WHERE tb_am_cost_type.name = (:name)")
    fun queryCostTypeByName(name: String): CostTypeEntity?

    // ---------------改-----------
    /**
     * 操作人修正
     */
    @Query("UPDATE tb_am_cost_type SET operator = (:operatorId) WHERE operator is null or operator = ''")
    fun updateCostTypeOperator(operatorId:String)
    /**
     * 修改成本操作人
     */
    @Query("UPDATE tb_am_cost SET operator = (:operatorId) WHERE operator is null or operator = ''")
    fun updateCostOperator(operatorId:String)

    /**
     * 修改成本规格操作人
     */
    @Query("UPDATE tb_am_cost_specification SET operator = (:operatorId) WHERE operator is null or operator = ''")
    fun updateCostSpecificationOperator(operatorId:String)
    /**
     * 修改成本规格换算成本单位操作人
     */
    @Query("UPDATE tb_am_cost_unit_map SET operator = (:operatorId) WHERE operator is null or operator = ''")
    fun updateCostUnitMapOperator(operatorId:String)
    /**
     * 修改成本单位操作人
     */
    @Query("UPDATE tb_am_cost_unit SET operator = (:operatorId) WHERE operator is null or operator = ''")
    fun updateCostUnitOperator(operatorId:String)
    /**
     * 修改成本库存操作人
     */
    @Query("UPDATE tb_am_standard_plan SET operator = (:operatorId) WHERE operator is null or operator = ''")
    fun updateCostStockOperator(operatorId:String)

    //----------同步相关--------
    /**
     * 标记成本类型失败后回滚成待同步
     */
    @Query("UPDATE tb_am_cost_type SET isSync = (:newSyncStatus) WHERE isSync = (:syncingStatus) OR isSync = (:syncFailStatus);")
    fun rollbackToBeSyncCostType(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2)

    /**
     * 标记农资失败后回滚成待同步
     */
    @Query("UPDATE tb_am_cost SET isSync = (:newSyncStatus) WHERE isSync = (:syncingStatus) OR isSync = (:syncFailStatus);")
    fun rollbackToBeSyncCost(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2)

    /**
     * 标记规格失败后回滚成待同步
     */
    @Query("UPDATE tb_am_cost_specification SET isSync = (:newSyncStatus) WHERE isSync = (:syncingStatus) OR isSync = (:syncFailStatus);")
    fun rollbackToBeSyncCostSpecification(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2)

    /**
     * 标记农资规格换算单位标失败后回滚成待同步
     */
    @Query("UPDATE tb_am_cost_unit_map SET isSync = (:newSyncStatus) WHERE isSync = (:syncingStatus) OR isSync = (:syncFailStatus);")
    fun rollbackToBeSyncCostUnitMap(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2)

    /**
     * 标记农资单位失败后回滚成待同步
     */
    @Query("UPDATE tb_am_cost_unit SET isSync = (:newSyncStatus) WHERE isSync = (:syncingStatus) OR isSync = (:syncFailStatus);")
    fun rollbackToBeSyncCostUnit(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2)

    /**
     * 标记农资库存失败后回滚成待同步
     */
    @Query("UPDATE tb_am_cost_stock SET isSync = (:newSyncStatus) WHERE isSync = (:syncingStatus) OR isSync = (:syncFailStatus);")
    fun rollbackToBeSyncCostStock(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2)

    /**
     * 标记农资计量失败后回滚成待同步
     */
    @Query("UPDATE tb_am_cost_measure SET isSync = (:newSyncStatus) WHERE isSync = (:syncingStatus) OR isSync = (:syncFailStatus);")
    fun rollbackToBeSyncCostMeasure(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2)

    /**
     * 逻辑删除成本类型
     */
    @Query("UPDATE tb_am_cost_type SET isDelete = 1 WHERE uuid = (:id)")
    fun deleteCostType(id: String)

    /**
     * 逻辑删除成本
     */
    @Query("UPDATE tb_am_cost SET isDelete = 1 WHERE uuid = (:id)")
    fun deleteCost(id: String)

    /**
     * 重命名成本类型
     */
    @Query("UPDATE tb_am_cost_type SET name = (:name) WHERE uuid = (:id)")
    fun renameCostType(id: String, name: String)

    /**
     * 统计成本类型条数
     */
    @Query("SELECT count(*) from tb_am_cost_type")
    fun queryCostTypeCount():Int
}
