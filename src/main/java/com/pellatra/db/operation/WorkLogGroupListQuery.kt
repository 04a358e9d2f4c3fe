/*
 * Wraps the SQL text built elsewhere in a SimpleSQLiteQuery with no bind arguments and runs it as
 * a raw work log group query.
 */
package com.pellatra.db.operation

import androidx.sqlite.db.SimpleSQLiteQuery
import com.pellatra.db.dao.Dao
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity

internal class WorkLogGroupListQuery(
    private val sb: StringBuilder
) : (Dao) -> List<WorkLogGroupEntity> {

    override fun invoke(sync: Dao): List<WorkLogGroupEntity> {
        // The builder is read only when invoked, so text appended before the call is included.
        val sb = SimpleSQLiteQuery(this.sb.toString())
        return sync.queryWorkLogGroupList(sb)
    }

}
