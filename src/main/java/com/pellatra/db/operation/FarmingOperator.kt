/*
 * Manages farm work types in Db, running each read or write inside Db.sync. Create and update both
 * throw EthException when queryFarmTypeByName already finds the name, then build a FarmTypeEntity
 * and write it with insert. Create generates the id with UUIDEx.random, while update reuses the id
 * it is given.
 */
package com.pellatra.db.operation

import com.pellatra.db.Db
import com.pellatra.db.model.entity.farmwork.FarmTypeEntity
import com.xa.xdk.util.UUIDEx
import eth.model.EthException

object FarmingOperator {

    fun createFarmWorkType(typeName: String): FarmTypeEntity {
        return Db.sync { db ->
            if (db.queryFarmTypeByName(typeName) != null) {
                throw EthException(message = "当前农事类型已存在")
            }
            FarmTypeEntity().also {
                it.id = UUIDEx.random()
                it.workTypeName = typeName
                db.insert(it)
            }
        }
    }

    fun getFarmWorkTypeList() = Db.sync { db -> db.queryAllFarmTypeList() }

    fun updateFarmWorkType(id: String, workTypeName: String): FarmTypeEntity {
        return Db.sync { db ->
            if (db.queryFarmTypeByName(workTypeName) != null) {
                throw EthException(message = "当前农事类型已存在")
            }
            FarmTypeEntity().also {
                it.workTypeName = workTypeName
                it.id = id
                db.insert(it)
            }
        }
    }

    fun deleteFarmWorkType(id: String) {
        Db.sync { db -> db.deleteFarmType(id) }
    }

    /**
     * The whole list goes to insertFarmType in one call inside a single Db.sync block.
     */
    fun updateFarmWorkTypeOrderNumber(list: List<FarmTypeEntity>) {
        Db.sync { db ->
            db.insertFarmType(list)
        }
    }
}
