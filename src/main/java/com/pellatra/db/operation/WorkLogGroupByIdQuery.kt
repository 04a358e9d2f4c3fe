/*
 * Reads one work log group entity by id through the Dao and converts it with WorkLogDbOperator; a
 * missing group returns null without conversion.
 */
package com.pellatra.db.operation

import com.pellatra.db.dao.Dao
import com.pellatra.db.model.bean.WorkLogGroupBean

internal class WorkLogGroupByIdQuery(
    private val sb: String
) : (Dao) -> WorkLogGroupBean? {
    override fun invoke(sync: Dao): WorkLogGroupBean? {
        val queryWorkLogGroup = sync.queryWorkLogGroupEntity(sb) ?: return null
        return WorkLogDbOperator.workLogGroupEntityToBean(queryWorkLogGroup)
    }
}
