/*
 * Loads the work log entities for a list of ids and converts them into WorkLogGroupBean objects
 * through WorkLogDbOperator.workLogEntityToBeanList.
 */
package com.pellatra.db.operation

import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.WorkLogGroupBean

internal class WorkLogListToIdsQuery(
    private val sb: List<String>
) : (Dao) -> List<WorkLogGroupBean> {
    override operator fun invoke(sync: Dao): List<WorkLogGroupBean> {
        val workLogList = sync.queryWorkLogEntityList(sb)
        return WorkLogDbOperator.workLogEntityToBeanList(workLogList)
    }
}
