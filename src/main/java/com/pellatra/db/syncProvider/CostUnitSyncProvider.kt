/*
 * Adapts cost-unit rows to the ISyncProvider contract by passing each call to the database that
 * Db.get(farmId) returns, inside its sync block. The provider holds no state, so its methods can
 * be called in any order and for any farm.
 */
package com.pellatra.db.syncProvider

import com.pellatra.db.Db
import com.pellatra.db.model.entity.cost.CostUnitEntity
import com.xa.farm.sync.provider.ISyncProvider
import io.reactivex.Flowable

class CostUnitSyncProvider : ISyncProvider<CostUnitEntity> {
    /**
     * The callback is invoked once, synchronously, with the query result before this method
     * returns.
     */
    override fun queryToBeSyncList(farmId: String, callback: (List<CostUnitEntity>) -> Unit) {
        return callback.invoke(
            Db.get(farmId).sync {
                queryToBeSyncCostUnitList()
            })
    }

    override fun watch(farmId: String): Flowable<List<CostUnitEntity>> {
        return Db.get(farmId).sync {
            queryToBeSyncCostUnitListFlowable()
        }
    }

    override fun update(farmId: String, syncList: List<CostUnitEntity>) {
        Db.get(farmId).sync {
            insertCostUnitList(syncList)
        }
    }

    override fun updateSyncingAndSyncFailToBeSync(farmId: String) {
        Db.get(farmId).sync {
            rollbackToBeSyncCostUnit()
        }
    }

    override fun format(): String {
        return "unit"
    }
}
