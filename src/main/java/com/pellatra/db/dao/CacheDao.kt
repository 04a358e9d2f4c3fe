/*
 * Declares one raw query that returns a caller-built statement's result as Long.
 */
package com.pellatra.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface CacheDao {
    @RawQuery
    fun queryTableStorageSize(sql: SupportSQLiteQuery):Long


}
