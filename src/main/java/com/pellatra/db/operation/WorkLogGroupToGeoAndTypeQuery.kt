/*
 * Queries work log entities by sb, sub and one date, then converts them into WorkLogGroupBean
 * objects through WorkLogDbOperator.
 */
package com.pellatra.db.operation

import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.WorkLogGroupBean

internal class WorkLogGroupToGeoAndTypeQuery(
    private val sb: String,
    private val sub: String,
    private val date: Long
) : (Dao) -> List<WorkLogGroupBean> {

    override fun invoke(sync: Dao): List<WorkLogGroupBean> {
        val workLogList =
            sync.queryWorkLogEntityList(sb, sub, date, date)
        return WorkLogDbOperator.workLogEntityToBeanList(workLogList)
    }

}
