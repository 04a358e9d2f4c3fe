/*
 * Checks that Db keeps a separate database for each farm and always routes its calls to the farm
 * whose id useNewFarm last stored under SpApp.KEY_FARM_ID, while Db.get(id) reaches a named farm
 * directly. It also checks that CommonDb holds farm rows for all farms. Both objects offer sync,
 * async (result delivered on the main thread) and syncWithTransaction. Farm ids opened here are
 * collected so that the @After step closes each database.
 */
package com.pellatra.db

import com.pellatra.db.model.entity.FarmEntity
import com.pellatra.db.model.entity.land.LandEntity
import com.xa.xdk.sp.SpApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class DbTest {
    /**
     * Every farm this test opens is added here, so closeFarms closes them all even when an
     * assertion fails partway.
     */
    private val farms = mutableListOf<String>()

    @After
    fun closeFarms() = farms.forEach { Db.close(it) }

    private fun land(id: String) = LandEntity().apply { this.id = id; name = id }

    @Test
    fun eachFarmHasItsDatabaseAndCallsGoToTheCurrentFarm() {
        val first = useNewFarm().also { farms += it }
        Db.sync { insert(land("a")) }
        val second = useNewFarm().also { farms += it }
        // "a" was written while the first farm was current, so after the switch the lookup goes to
        // the second, empty database.
        assertNull(Db.sync { queryLandById("a") })
        Db.sync { insert(land("b")) }
        assertEquals(listOf("a"), Db.get(first).sync { queryAllLandList() }.map { it.id })
        assertEquals(listOf("b"), Db.get(second).sync { queryAllLandList() }.map { it.id })

        // async hands the result to the callback on the main thread, an error as null
        var found: LandEntity? = null
        Db.async({ queryLandById("b") }) { found = it }
        assertEquals("b", awaitMain { found }.id)
        var failed = false
        Db.async({ error("broken") }) { failed = it == null }
        // takeIf turns false into null, so the wait ends only once the error callback has set
        // failed to true.
        assertTrue(awaitMain { failed.takeIf { it } })

        // a transaction that throws leaves nothing behind
        runCatching { Db.syncWithTransaction { insert(land("c")); error("rolled back") } }
        assertNull(Db.sync { queryLandById("c") })

        // a closed farm opens again on the next call
        Db.close()
        // "b" was written before close, so finding it shows the reopened database is the same one
        // and not a fresh empty file.
        assertEquals("b", Db.sync { queryLandById("b") }!!.id)
    }

    @Test
    fun commonDbHoldsTheFarmsSyncAsyncAndInTransaction() {
        val id = useNewFarm()
        CommonDb.sync { insertFarm(FarmEntity().apply { this.id = id; name = "农场" }) }
        assertEquals("农场", CommonDb.sync { queryFarmById(SpApp.getString(SpApp.KEY_FARM_ID, "")) }!!.name)

        var farm: FarmEntity? = null
        CommonDb.async({ queryFarmById(id) }) { farm = it }
        assertEquals("农场", awaitMain { farm }.name)

        // The rollback leaves the stored name untouched; the same call without the throw on the
        // next line does commit.
        runCatching { CommonDb.syncWithTransaction { updateFarmName(id, "改名", 1L); error("rolled back") } }
        assertEquals("农场", CommonDb.sync { queryFarmById(id) }!!.name)
        CommonDb.syncWithTransaction { updateFarmName(id, "改名", 1L) }
        assertEquals("改名", CommonDb.sync { queryFarmById(id) }!!.name)
    }
}
