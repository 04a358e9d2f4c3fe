package com.pellatra.db

import com.pellatra.db.model.bean.FarmDeviceBean
import com.pellatra.db.model.entity.FarmEntity
import com.pellatra.db.model.entity.land.LandEntity
import com.pellatra.db.operation.LandDbOperator
import com.xa.farm.sync.SyncManagerService
import com.xa.farm.sync.provider.ISyncProvider
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
// Not in the providers' package, whose every class SyncProviderRegister takes for a provider.
class SyncProvidersTest {
    private val farm = useNewFarm()

    @After
    fun closeFarm() = Db.close(farm)

    @Suppress("UNCHECKED_CAST")
    private fun provider(format: String) = SyncManagerService.providers.getValue(format) as ISyncProvider<Any>

    private fun pending(format: String): List<Any> {
        var rows: List<Any>? = null
        provider(format).queryToBeSyncList(farm) { rows = it }
        return rows!!
    }

    @Test
    fun theStartRegistersAProviderForEachSyncedKindAndEachServesItsRows() {
        // App registered them at start: one per synced entity, under the entity's format key
        assertEquals(29, SyncManagerService.providers.size)
        for ((format, provider) in SyncManagerService.providers) {
            assertEquals(format, provider.format())
            assertTrue(format, pending(format).isEmpty())
            assertNotNull(format, provider.watch(farm).timeout(5, TimeUnit.SECONDS).blockingFirst())
            provider.updateSyncingAndSyncFailToBeSync(farm)
        }

        // a new land is to be synced; the server's copy written back is not; a failed upload is again
        val land = LandDbOperator.createLand("东地", null, "POLYGON((0 0, 1 0, 1 1, 0 0))", "{}", 0.0, 1.0, 1.0, 0.0, 0.5, 0.5, 1.0)
        assertEquals(listOf(land.id), pending("geo").map { (it as LandEntity).id })
        assertEquals(1, provider("geoSnapshot").watch(farm).timeout(5, TimeUnit.SECONDS).blockingFirst().size)
        provider("geo").update(farm, listOf(land.apply { syncStatus = 1; version = "7" }))
        assertTrue(pending("geo").isEmpty())
        assertEquals("7", Db.sync { queryLandById(land.id) }!!.version)
        provider("geo").update(farm, listOf(land.apply { syncStatus = 2 }))
        provider("geo").updateSyncingAndSyncFailToBeSync(farm)
        assertEquals(listOf(land.id), pending("geo").map { (it as LandEntity).id })

        // farms live in the shared database: only this farm's row is given, and the stored device stays
        val device = FarmDeviceBean().apply { sn = "LS-1" }
        CommonDb.sync { insertFarm(FarmEntity().apply { id = farm; name = "本场"; this.device = device }) }
        assertEquals(listOf(farm), pending("farm").map { (it as FarmEntity).id })
        provider("farm").update(farm, listOf(FarmEntity().apply { id = farm; name = "服务器名"; syncStatus = 1 }))
        val stored = CommonDb.sync { queryFarmById(farm) }!!
        assertEquals("服务器名" to "LS-1", stored.name to stored.device!!.sn)
        assertTrue(pending("farm").isEmpty())
    }
}
