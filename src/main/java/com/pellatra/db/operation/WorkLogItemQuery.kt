/*
 * Stateless singleton that returns the Dao's getWorkLogItem result unchanged.
 */
package com.pellatra.db.operation

import com.pellatra.db.dao.Dao

internal object WorkLogItemQuery : (Dao) -> Int? {
    override fun invoke(sync: Dao): Int? {
        return sync.getWorkLogItem()
    }
}
