/*
 * Runs the builder's current text as a raw work log query, wrapped in a SimpleSQLiteQuery without
 * bind arguments.
 */
package com.pellatra.db.operation

import androidx.sqlite.db.SimpleSQLiteQuery
import com.pellatra.db.dao.Dao
import com.pellatra.db.model.entity.worklog.WorkLogEntity

internal class WorkLogListQuery(
    private val sb: StringBuilder,
) : (Dao) -> List<WorkLogEntity> {

    override fun invoke(sync: Dao): List<WorkLogEntity> {
        return sync.queryWorkLogEntityList(SimpleSQLiteQuery(sb.toString()))
    }

}
