/*
 * Fetches the work log group entities matching a list of ids in one Dao call and returns them
 * unconverted.
 */
package com.pellatra.db.operation

import com.pellatra.db.dao.Dao
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity

internal class WorkLogGroupListToIdsQuery(
    private val sb: List<String>
) : (Dao) -> List<WorkLogGroupEntity> {
    override fun invoke(sync: Dao): List<WorkLogGroupEntity> {
        return sync.queryWorkLogGroupEntityList(sb)
    }

}
