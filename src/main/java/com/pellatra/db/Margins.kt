/*
 * Holds a Room migration that takes a database from schema version 5 to 6.
 */
package com.pellatra.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.xa.xdk.util.SqlBuilder

object Margins {
    /**
     * Creates table_farm with a non-null text id marked primary, non-null name, modifyTime and
     * deleted columns, and nullable type, device and Wi-Fi columns. It then drops
     * sas_data_v3_project together with all its rows.
     */
    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                SqlBuilder()
                    .createTable("table_farm")
                    .textNotNull("id")
                    .primary()
                    .textNotNull("name")
                    .intNotNull("modifyTime")
                    .text("typeName")
                    .text("deviceId")
                    .text("wifiName")
                    .text("sn")
                    .text("deviceName")
                    .intNotNull("deleted")
                    .build()
            )
            database.execSQL(
                SqlBuilder()
                    .dropTable("sas_data_v3_project")
                    .build()
            )
        }
    }
}
