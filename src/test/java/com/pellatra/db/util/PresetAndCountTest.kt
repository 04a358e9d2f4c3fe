/*
 * Checks what DbPresetUtil writes into the current farm's database and into CommonDb, how DbUtil
 * counts the data kinds waiting for upload, and how DbSizeUtil measures tables. Each instance
 * makes a fresh farm current through useNewFarm and closes it after the test.
 */
package com.pellatra.db.util

import com.pellatra.db.CommonDb
import com.pellatra.db.Db
import testing.awaitMain
import com.pellatra.db.model.entity.FarmEntity
import com.pellatra.db.model.entity.land.LandEntity
import com.pellatra.db.model.entity.land.LandSnapshotEntity
import com.pellatra.db.operation.LandDbOperator
import com.pellatra.db.useNewFarm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresetAndCountTest {
    private val farm = useNewFarm()

    @After
    fun closeFarm() = Db.close(farm)

    @Test
    fun theBaseDataGoesIntoTheFarmAndTheSharedDatabase() {
        // import writes per-farm presets, which are read back in one sync block.
        DbPresetUtil.import()
        Db.sync {
            assertEquals(listOf("水稻", "小麦", "玉米"), queryCropList().map { it.cropsName })
            assertEquals(listOf("株高", "分蘖数"), queryCropMetricsListOfCropId("crop_rice").map { it.metricsName })
            assertEquals(5, queryAllFarmTypeList().size)
            assertEquals(3, queryAllCostTypeList(0).size)
            assertEquals(4, queryPatrolLabelList().size)
            assertEquals("病虫害", queryPatrolLabelTypeById("label_type_pest")!!.name)
            // preset rows are not uploaded
            assertTrue(queryToBeSyncCostStockList().isEmpty() && queryToBeSyncCropList().isEmpty())
        }

        DbPresetUtil.importBaseData()
        // importBaseData finishes in the background, so the test waits for facility configs to
        // appear.
        awaitMain { CommonDb.sync { queryFacilityPropConfigCount() }.takeIf { it > 0 } }
        CommonDb.sync {
            assertEquals(7, queryRegionCount())
            // The two pump bindings keep their preset quantities, 2 then 1.
            assertEquals(listOf(2, 1), queryFacilityBindConfigList("pump").map { it.quantity })
            assertEquals(4, queryFacilityPropConfigList("cistern").size)
        }
    }

    @Test
    fun theKindsWithRowsToSyncAreCountedAndTheFarmToo() {
        // syncStatus 1 marks the farm row as synced, so it adds nothing to the count below.
        CommonDb.sync { insertFarm(FarmEntity().apply { id = farm; name = "本场"; syncStatus = 1 }) }
        assertFalse(DbUtil.hasBindLocalServer())
        assertEquals(0, DbUtil.getToBeSyncDataFormatCount())
        // a new land and its snapshot are two kinds
        LandDbOperator.createLand("东地", null, "POLYGON((0 0, 1 0, 1 1, 0 0))", "{}", 0.0, 1.0, 1.0, 0.0, 0.5, 0.5, 1.0)
        // The new land and its snapshot are two kinds waiting, giving 2.
        assertEquals(2, DbUtil.getToBeSyncDataFormatCount())
        CommonDb.sync { updateFarmName(farm, "新名", 1L) }
        // Renaming the farm makes it pending again, a third kind.
        assertEquals(3, DbUtil.getToBeSyncDataFormatCount())
    }

    @Test
    fun theTablesAreSizedByTheTextOfTheirColumns() {
        // Both tables start empty, so their combined size is 0.
        assertEquals(0L, DbSizeUtil.getTableSize(LandEntity::class.java, LandSnapshotEntity::class.java))
        LandDbOperator.createLand("东地", null, "POLYGON((0 0, 1 0, 1 1, 0 0))", "{}", 0.0, 1.0, 1.0, 0.0, 0.5, 0.5, 1.0)
        // the snapshot's landId is its geoObjectId column
        assertTrue(DbSizeUtil.getTableSize(LandSnapshotEntity::class.java) > 0)
        CommonDb.sync { insertFarm(FarmEntity().apply { id = farm; name = "本场" }) }
        // getCommonTableSize measures a table in CommonDb rather than in the farm database.
        assertTrue(DbSizeUtil.getCommonTableSize(FarmEntity::class.java) > 0)
    }
}
