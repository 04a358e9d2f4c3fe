/*
 * Runs every cost-catalogue read and write inside a Db.sync block, where calls such as
 * queryAllCost and insertCostList are made unqualified, and returns the block's result to the
 * caller. Methods that create or rename costs and types look up the name first and throw
 * EthException with a localized message on a clash. Deleting a type is refused while costs remain
 * under it. New rows get an id from UUIDEx.random(), and updates are written back through the same
 * insert calls that creation uses.
 */
package com.pellatra.db.operation

import com.pellatra.db.Db
import com.pellatra.db.R
import com.pellatra.db.model.entity.cost.CostEntity
import com.pellatra.db.model.entity.cost.CostSpecificationEntity
import com.pellatra.db.model.entity.cost.CostTypeEntity
import com.pellatra.db.model.entity.cost.CostUnitEntity
import com.xa.xdk.util.UUIDEx
import eth.model.EthException
import vector.util.Res

object CostDbOperator {

    /**
     * 获取全部成本分类
     */
    fun getAllCostTypeList(): List<CostTypeEntity> = Db.sync {
        queryAllCostTypeList()
    }

    /**
     * 获取分类下的全部成本科目
     */
    fun getAllCostByType(typeId: String): List<CostEntity> = Db.sync {
        queryAllCost(typeId)
    }

    /**
     * 删除成本科目
     */
    fun deleteCost(id: String) {
        Db.sync {
            deleteCost(id)
        }
    }

    /**
     * 获取国标分类全部计量单位
     */
    fun getCostUnitList(amTypeId: String? = null): List<CostUnitEntity> = Db.sync {
        // A null or empty amTypeId both list every unit; any other value filters by that type.
        if (amTypeId.isNullOrEmpty()) {
            queryAllCostUnitList()
        } else {
            queryAllCostUnitListByType(amTypeId)
        }
    }

    /**
     * 国标库搜索农资
     */
    fun searchStandardAgrMaterial(keyword: String? = null, typeId: String? = null) = Db.sync {
        // An empty keyword searches by type only; with no type either, every row matches.
        if (keyword.isNullOrEmpty() && !typeId.isNullOrEmpty()) {
            // Example: keyword "" with typeId "t1" searches by type only. Keyword "urea" with a
            // null typeId goes to the name search. Both set uses the combined query.
            searchStandardCostStockByType(typeId.toString())
        } else if (typeId.isNullOrEmpty()) {
            // orEmpty turns a null keyword into "", so a call with neither argument still reaches
            // the name search.
            searchStandardCostStockByName(keyword.orEmpty())
        } else {
            searchStandardCostStock(keyword.toString(), typeId.toString())
        }
    }.map { it.toCostEntity() }

    /**
     * 获取国标农资的标准单位，同时一并查询出关联的计量单位
     */
    fun getStandardAgrUnit(standardAgrId: String) = Db.sync {
        queryCostSpecificationList(standardAgrId).apply {
            // Each specification gets its own measure query, all within the same sync block, so N
            // specifications cost N+1 queries.
            for (standard in this) {
                standard.measures = queryCostMeasureList(standard.id)
            }
        }
    }

    /**
     * 创建成本科目
     */
    fun createCost(
        name: String, typeId: String, typeName: String,
        unitId: String, unitDesc: String, standardUnitType: Int,
        standardUnitId: String? = null,
        standardUnitDesc: String? = null,
        standardValue: Double? = null,
        unitPrice: Double? = null
    ): CostEntity = Db.sync {
        // The lookup takes only the name, so a cost name must be unique across all types.
        if (queryCostByName(name) != null) {
            throw EthException(message = Res.getString(R.string.tips_had_same_cost))
        }
        CostEntity().also {
            it.id = UUIDEx.random()
            it.name = name
            it.typeId = typeId
            it.typeName = typeName
            it.unitId = unitId
            it.unitName = unitDesc
            it.standardUnitType = standardUnitType
            // Optional arguments left null are stored as 0.0 or "" rather than null.
            it.standardValue = standardValue ?: 0.0
            it.standardUnitId = standardUnitId ?: ""
            it.standardUnitName = standardUnitDesc ?: ""
            it.unitPrice = unitPrice ?: 0.0
            // The insert runs inside also, so the returned entity is exactly the one written.
            insertCostList(arrayListOf(it))
        }
    }

    /**
     * 更改成本科目
     */
    fun updateCost(
        id: String, name: String, unitId: String, standardUnitId: String? = null,
        standardValue: Double? = null, unitPrice: Double? = null
    ): CostEntity = Db.sync {
        // An unknown id throws before any name check or write.
        val costEntity = queryCostById(id) ?: throw EthException("-9001")
        // Raises the duplicate-name error only when another cost already has this name.
        val sameNameCost = queryCostByName(name)
        // Comparing ids lets a cost keep its own name.
        if (sameNameCost != null && sameNameCost.id != costEntity.id) {
            throw EthException(message = Res.getString(R.string.tips_had_same_cost))
        }
        costEntity.also {
            it.name = name
            it.unitId = unitId
            // Null arguments leave the stored field as it was, unlike createCost, which replaces
            // nulls with defaults.
            standardUnitId?.let { v -> it.standardUnitId = v }
            standardValue?.let { v -> it.standardValue = v }
            unitPrice?.let { v -> it.unitPrice = v }
            insertCostList(arrayListOf(it))
        }
    }

    /**
     * 搜索成本科目
     */
    fun searchCostByName(keyWord: String) = Db.sync {
        searchCostByName(keyWord)
    }

    /**
     * 创建成本科目分类
     */
    fun createCostType(name: String): CostTypeEntity = Db.sync {
        if (queryCostTypeByName(name) != null) {
            throw EthException(message = Res.getString(R.string.tips_had_same_cost_type))
        }
        CostTypeEntity().also {
            it.id = UUIDEx.random()
            it.name = name
            // sort is the type count taken before the insert, so with 3 existing types the new one
            // gets sort 3.
            it.sort = queryCostTypeCount()
            insertCostTypeList(arrayListOf(it))
        }
    }

    /**
     * 删除成本科目分类
     */
    fun deleteCostType(id: String) {
        Db.sync {
            // Costs are listed by this type id; one or more blocks the delete.
            val costList = queryAllCost(id)
            if (costList.isNotEmpty()) {
                throw EthException(message = Res.getString(R.string.tips_had_item_in_cost))
            }
            deleteCostType(id)
        }
    }

    /**
     * 重命名成本科目分类
     */
    fun updateCostType(bean: CostTypeEntity, name: String) {
        // The name check and the rename run in two separate sync blocks.
        if (Db.sync { queryCostTypeByName(name) } != null) {
            throw EthException(message = Res.getString(R.string.tips_had_same_cost_type))
        }
        Db.sync {
            // The caller's bean is renamed in memory as well as in storage.
            bean.name = name
            renameCostType(bean.id, name)
        }
    }

    /**
     * 改变成本分类排序
     */
    fun updateCostTypeOrder(list: List<CostTypeEntity>) {
        Db.sync {
            // The entities are saved with the sort values they already carry. This method does not
            // renumber them.
            insertCostTypeList(list)
        }
    }
}
