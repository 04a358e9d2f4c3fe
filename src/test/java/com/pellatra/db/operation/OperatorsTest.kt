/*
 * Exercises the farm data operators (lands, costs, facilities, work types, patrol logs, work logs,
 * sync history, regions) on Robolectric databases. Before each test useNewFarm makes a fresh farm
 * current, so every operator call starts on an empty database, and the farm is closed afterwards.
 * Duplicate names are expected to raise EthException, and deleting data with a sync history is
 * checked to leave rows marked for the server. Tests that need preset rows call
 * DbPresetUtil.import or importBaseData first. importBaseData fills CommonDb in the background, so
 * those tests wait with awaitMain until a count turns positive.
 */
package com.pellatra.db.operation

import android.graphics.Bitmap
import com.pellatra.db.CommonDb
import com.pellatra.db.Db
import testing.awaitMain
import com.pellatra.db.model.entity.FarmEntity
import com.pellatra.db.model.entity.cost.CostEntity
import com.pellatra.db.model.entity.historysyn.HistoryLSSynRecordEntity
import com.pellatra.db.model.entity.land.LandEntity
import com.pellatra.db.model.entity.land.LandSnapshotEntity
import com.pellatra.db.model.entity.patrol.PatrolLabelEntity
import com.pellatra.db.model.entity.worklog.GeoAreaInfoData
import com.pellatra.db.useNewFarm
import com.pellatra.db.util.DbPresetUtil
import com.pellatra.db.util.DbUtil
import com.xa.xdk.util.Caching
import eth.model.EthException
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class OperatorsTest {
    /**
     * Set before each test and read by closeFarm to close that test's database.
     */
    private lateinit var farm: String

    @Before
    fun newFarm() {
        farm = useNewFarm()
    }

    @After
    fun closeFarm() = Db.close(farm)

    /**
     * The bounds 30.0–30.1 and 120.0–120.1 and the centre 30.05, 120.05 match the polygon. The
     * scope query and the patrol log's centre check below rely on these values. The default area
     * of 666.7 feeds the group total.
     */
    private fun land(name: String, groupId: String? = null, area: Double = 666.7): LandEntity =
        LandDbOperator.createLand(name, groupId, "POLYGON((120 30, 120.1 30, 120.1 30.1, 120 30))", "{}",
            30.0, 30.1, 120.1, 120.0, 30.05, 120.05, area)

    @Test
    fun landsGroupsSnapshotsAndDeletion() {
        val top = LandDbOperator.createLandGroup("一区", null)
        val sub = LandDbOperator.createLandGroup("二片", top.id)
        val land = land("东地", sub.id)
        assertEquals("东地", LandDbOperator.getLandSnapshot(land.id, land.geoVersion)!!.name)
        // Land names are unique across the farm, not only within a group, so the same name with no
        // group still throws.
        assertThrows(EthException::class.java) { land("东地") }
        assertEquals("一区/二片/东地", LandDbOperator.getLandFullNameDesc(land.id))
        // The count and area at the top group include lands in its sub-groups: the one land of
        // 666.7 sits in sub, yet top reports 1 land and 666.7.
        assertEquals(1 to 666.7, LandDbOperator.getLandCountAndAreaByGroupId(top.id))

        // a rename is a new geometry version with its own snapshot; the old one stays
        val renamed = LandDbOperator.renameLand(land.id, "西地")
        assertEquals("西地", LandDbOperator.getLandSnapshot(land.id, renamed.geoVersion)!!.name)
        assertEquals("东地", LandDbOperator.getLandSnapshot(land.id, land.geoVersion)!!.name)
        // synced snapshots whose versions repeat across lands are found by id and version as pairs
        fun snapshot(landId: String, version: String) = LandSnapshotEntity().apply {
            id = "$landId@$version"; this.landId = landId; geoVersion = version }
        Db.sync { insertLandSnapshotList(listOf(snapshot("a", "1"), snapshot("a", "2"), snapshot("b", "1"))) }
        // The two lists are matched by position, giving the pairs (a, 2) and (b, 1). So a@1 is
        // left out even though both "a" and "1" appear in the lists.
        assertEquals(setOf("a@2", "b@1"), LandDbOperator.getLandSnapshotList(listOf("a", "b"), listOf("2", "1")).map { it.id }.toSet())

        // Moves the renamed land out of sub and straight into top.
        LandDbOperator.moveLandAndGroup(emptyList(), listOf(renamed), top.id)
        assertEquals(1, LandDbOperator.getLandCountByGroupId(top.id))
        assertEquals(listOf(renamed.id), LandDbOperator.getLandByLatLngScope(30.0, 30.1, 120.0, 120.1).map { it.id })

        // deleting the top group takes its sub-groups and their lands, and marks them to be synced
        val inSub = land("北地", sub.id)
        LandDbOperator.deleteLandAndLandGroup(listOf(top), listOf(renamed))
        assertEquals(0, LandDbOperator.getAllLandListCount())
        val deleted = Db.sync { queryDeletedLand() }
        assertEquals(setOf(renamed.id, inSub.id), deleted.map { it.id }.toSet())
        // The lands are kept as rows with syncStatus -1: the live count is 0, yet queryDeletedLand
        // still returns both.
        assertTrue(deleted.all { it.syncStatus == -1 })
    }

    @Test
    fun costTypesCostsAndTheStandardLibrary() {
        DbPresetUtil.import()
        val type = CostDbOperator.createCostType("有机肥")
        // import adds three cost types, so the first type created after them gets sort 3.
        assertEquals(3, type.sort)
        assertThrows(EthException::class.java) { CostDbOperator.createCostType("有机肥") }
        val cost = CostDbOperator.createCost("鸡粪", type.id, type.name, "2", "公斤", 0, unitPrice = 1.5)
        assertThrows(EthException::class.java) { CostDbOperator.createCost("鸡粪", type.id, type.name, "2", "公斤", 0) }
        // The update replaces both the unit id "2" and the price. The listing below shows "6" and
        // 1200.0.
        CostDbOperator.updateCost(cost.id, "鸡粪", "6", unitPrice = 1200.0)
        assertEquals(listOf("6" to 1200.0), CostDbOperator.getAllCostByType(type.id).map { it.unitId to it.unitPrice })
        // The type still holds a cost, so it cannot be deleted; the cost goes first.
        assertThrows(EthException::class.java) { CostDbOperator.deleteCostType(type.id) }
        CostDbOperator.deleteCost(cost.id)

        val empty = CostDbOperator.createCostType("杂项")
        CostDbOperator.updateCostType(empty, "其他")
        CostDbOperator.deleteCostType(empty.id)
        // The presets come first, then the type created here. The renamed empty type is absent
        // because it was deleted.
        assertEquals(listOf("种子", "肥料", "农药", "有机肥"), CostDbOperator.getAllCostTypeList().map { it.name })

        // units of a type come through the unit map; the national library is searched by name
        assertEquals(setOf("升", "毫升", "罐"), CostDbOperator.getCostUnitList("type_pesticide").map { it.name }.toSet())
        assertEquals(5, CostDbOperator.getCostUnitList().size)
        assertEquals(listOf("尿素" to "肥料"), CostDbOperator.searchStandardAgrMaterial("尿").map { it.name to it.typeName })
        assertEquals(setOf("尿素", "复合肥"), CostDbOperator.searchStandardAgrMaterial(typeId = "type_fertilizer").map { it.name }.toSet())
        // with neither a keyword nor a type, the whole library is listed
        assertTrue(CostDbOperator.searchStandardAgrMaterial().map { it.name }.containsAll(listOf("尿素", "复合肥")))
        val units = CostDbOperator.getStandardAgrUnit("std_urea").associateBy { it.id }
        // The bag spec of std_urea carries one measure with a standard value of 40, while the
        // kilogram spec carries none.
        assertEquals(listOf(40.0), units.getValue("spec_urea_bag").measures!!.map { it.standardValue })
        assertTrue(units.getValue("spec_urea_kg").measures!!.isEmpty())
    }

    @Test
    fun facilitiesTakeTheirConfigurationGroupsAndNames() {
        DbPresetUtil.importBaseData()
        // importBaseData fills CommonDb in the background, so the test waits until the facility
        // property config count is above zero.
        awaitMain { CommonDb.sync { queryFacilityPropConfigCount() }.takeIf { it > 0 } }
        // a pump's gauge with quantity 2 becomes a front and a back gauge
        val pump = FacilityDbOperator.createIrrigateFacility("1号泵", "pump", 0, "POINT(120 30)", angle = 90)
        assertEquals(listOf("前端压力计", "后端压力计", "水泵控制器"), pump.facilityBindConfigs.map { it.deviceModelTypeName })
        // The pump's preset bindings have quantities 2 and 1. The gauge is split into two rows
        // tagged 1 and 2, and the single controller has no tag, which gives the three rows.
        assertEquals(listOf(1, 2, null), pump.facilityBindConfigs.map { it.tag })
        assertEquals(3, FacilityDbOperator.getIrrigationFacilityById(pump.id).propList.size)
        // In the WKT POINT(120 30) the first number is the longitude, so the centre's latitude is
        // 30.
        assertEquals(30.0, pump.center!!.latitude, 0.0)
        assertThrows(EthException::class.java) { FacilityDbOperator.createIrrigateFacility("1号泵", "pump", 0, "POINT(120 30)") }

        val group = FacilityDbOperator.createFacilityGroup(0, "灌区")
        val sub = FacilityDbOperator.createFacilityGroup(0, "支渠", group.id)
        FacilityDbOperator.createIrrigateFacility("水池", "cistern", 0, "POINT(120 30)", groupId = sub.id)
        FacilityDbOperator.moveBatch(0, emptyList(), listOf(pump.id), group.id)
        // Group counts include sub-groups: pump, moved straight into group, plus the cistern in
        // sub gives 2.
        assertEquals(2, FacilityDbOperator.getFacilityCountByGroupId(0, group.id))
        // A group may not take the name of another group of the same type, here its own parent.
        assertThrows(EthException::class.java) { FacilityDbOperator.renameGroup(sub.id, "灌区", 0) }

        val valve = FacilityDbOperator.createCustomFacility("阀门", 0, "#ff0000", "POINT(120 30)")
        FacilityDbOperator.updateBatchCustomFacilityColor(listOf(valve.id), "#00ff00")
        assertEquals(listOf("#00ff00"), FacilityDbOperator.getAllCustomFacilityList().map { it.color })
        val other = FacilityDbOperator.createCustomFacility("阀门2", 1, "#0000ff", "LINESTRING(120 30, 121 31)")
        // The name clash is detected even though other was made with 1 instead of 0 as the second
        // argument and with a line geometry.
        assertThrows(EthException::class.java) { FacilityDbOperator.renameCustomFacility(other.id, "阀门") }

        val gate = FacilityDbOperator.createIrrigateFacility("闸阀", "valve", 0, "POINT(120 30)", parentId = pump.id)
        assertEquals(gate.id, FacilityDbOperator.getChildIrrigationFacility(pump.id)!!.id)

        // a facility with changes to sync is kept; once synced it may go
        assertFalse(FacilityDbOperator.checkIfNeedDelete(pump.id))
        // The stored row is read back and written again with syncStatus 1, so the pump now counts
        // as synced.
        Db.sync { insert(FacilityDbOperator.getIrrigationFacilityById(pump.id).apply { syncStatus = 1 }) }
        assertTrue(FacilityDbOperator.checkIfNeedDelete(pump.id))
    }

    @Test
    fun irrigationFacilitiesGoInABatchOnlyWithTheirChildren() {
        val pump = FacilityDbOperator.createIrrigateFacility("泵", "pump", 0, "POINT(120 30)")
        val gate = FacilityDbOperator.createIrrigateFacility("阀", "valve", 0, "POINT(120 30)", parentId = pump.id)
        val stored = { id: String -> FacilityDbOperator.getIrrigationFacilityById(id) }
        // Deleting a parent without its child is refused. The next call, which includes gate, goes
        // through, and the elvis check confirms both rows are gone.
        assertThrows(EthException::class.java) { FacilityDbOperator.batchDeleteIrrigation(listOf(stored(pump.id)), emptyList()) }
        FacilityDbOperator.batchDeleteIrrigation(listOf(stored(pump.id), stored(gate.id)), emptyList())
        assertNull(Db.sync { queryIrrigationFacilityById(pump.id) ?: queryIrrigationFacilityById(gate.id) })
    }

    @Test
    fun farmWorkTypes() {
        val type = FarmingOperator.createFarmWorkType("施肥")
        // A second work type with the same name throws EthException.
        assertThrows(EthException::class.java) { FarmingOperator.createFarmWorkType("施肥") }
        FarmingOperator.updateFarmWorkType(type.id, "追肥")
        assertEquals(listOf("追肥"), FarmingOperator.getFarmWorkTypeList().map { it.workTypeName })
        FarmingOperator.deleteFarmWorkType(type.id)
        assertTrue(FarmingOperator.getFarmWorkTypeList().isEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun patrolLogsWithMediaLabelsStarsAndComments() {
        val field = land("南地")
        val photo = File(Caching.tempCacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The NEW_LABEL_ID_PREFIX marks a label not yet stored. createPatrolLog stores it and
        // gives this same object a new id, which a later assertion checks.
        val newLabel = PatrolLabelEntity().apply { id = PatrolDaoOperator.NEW_LABEL_ID_PREFIX + "1"; name = "倒伏" }
        val log = PatrolDaoOperator.createPatrolLog(1, field.id, "有虫", "张三", false, listOf(photo.path), listOf(newLabel), null)

        // the photo is copied into the farm's patrol folder and kept as a media row under its upload path
        val url = log.urlInfoList!!.single()
        // The log keeps a relative path under /patrol/. DbUtil resolves that path into Caching's
        // patrol media dir, where the copied file must exist.
        assertTrue(url.url!!.startsWith("/patrol/"))
        assertTrue(url.base64Url!!.isNotEmpty())
        val local = DbUtil.getLocalFilePathByRelativePath(url.url!!)!!
        assertTrue(local.startsWith(Caching.getPatrolMediaDir()) && File(local).exists())
        assertFalse(newLabel.id.startsWith(PatrolDaoOperator.NEW_LABEL_ID_PREFIX))
        assertEquals(listOf("倒伏", "更多"), PatrolDaoOperator.getRecentUsedPatrolLabelList().map { it.name })

        val listed = PatrolDaoOperator.getPatrolLogList(1).single()
        assertEquals("南地", listed.getDisplayLandName())
        assertEquals(listOf(newLabel.id), listed.labelIds)
        // The log's centre comes from its land, whose centre latitude is 30.05.
        assertEquals(30.05, PatrolDaoOperator.getPatrolLog(log.id).getCenter()!!.latitude, 1e-9)
        // updateStar returns the updated log, and the star filter then finds it.
        assertTrue(PatrolDaoOperator.updateStar(log.id, 1).isStar())
        assertEquals(listOf(log.id), PatrolDaoOperator.getPatrolLogList(1, star = 1).map { it.id })

        val comment = PatrolDaoOperator.createPatrolComment("c1", log.id, "注意", "李四", "u2")
        // The comment count is not kept up to date on insert; this call recounts it so the log
        // reads 1.
        PatrolDaoOperator.updatePatrolCommonCount(log.id)
        assertEquals(1, PatrolDaoOperator.getPatrolLog(log.id).commentCount)
        PatrolDaoOperator.deletePatrolComment(comment.id)
        // A deleted comment is still listed but flagged isDelete.
        assertTrue(PatrolDaoOperator.getPatrolCommentListOfPatrolLog(log.id).single().isDelete())

        val type = PatrolDaoOperator.createPatrolLabelType("灾害", 1)
        // A second label type with the same name throws, even with a different second argument.
        assertThrows(RuntimeException::class.java) { PatrolDaoOperator.createPatrolLabelType("灾害", 2) }
        PatrolDaoOperator.updateLabelType(type.id, "天灾", 2)
        assertEquals(listOf("天灾"), PatrolDaoOperator.getPatrolLabelTypeList().map { it.name })

        // a new log that is only here goes at once; the starred one is marked deleted for the server
        val fresh = PatrolDaoOperator.createPatrolLog(1, field.id, "", "张三", false, emptyList(), emptyList(), null)
        PatrolDaoOperator.deletePatrolLog(fresh.id)
        PatrolDaoOperator.deletePatrolLog(log.id)
        assertNull(Db.sync { queryPatrolLogById(fresh.id) })
        assertTrue(Db.sync { queryPatrolLogById(log.id) }!!.isDelete())
        // Rows flagged deleted are hidden from the log list, so nothing is left.
        assertTrue(PatrolDaoOperator.getPatrolLogList(1).isEmpty())
    }

    @Test
    fun workLogGroupsAreSavedListedUpdatedAndDeleted() {
        val east = land("东地", area = 1000.0)
        val west = land("西地", area = 2000.0)
        val sow = FarmingOperator.createFarmWorkType("播种")
        val seed = CostEntity().apply { id = "seed"; name = "稻种"; unitPrice = 2.0; value = 3.0; totalPrice = 6.0 }
        // A fixed time in epoch milliseconds. The work ends one hour later (3,600,000 ms).
        val day = 1_700_000_000_000L
        WorkLogDbOperator.saveWorkLogsGroup(farm, sow, listOf(east.id to 100.0, west.id to 50.0), day, day + 3_600_000,
            arrayListOf(seed), "早播", arrayListOf())

        val group = WorkLogDbOperator.getWorkLogGroupBeanList(null, null, null, null, true, false).single()
        assertEquals(setOf("东地", "西地"), group.geoNameList!!.toSet())
        assertEquals(150.0, group.totalWorkArea, 0.0)
        // Each of the two logs carries the seed cost of 6.0 (3 × 2.0), so the group totals 12.0.
        // The work area is 100 + 50 = 150.
        assertEquals(12.0, group.agriculturalMaterials!!.single().totalPrice, 0.0)
        assertEquals(listOf(group.groupId),
            WorkLogDbOperator.getWorkLogGroupBeanList(listOf(west.id), listOf(sow.id), day - 1, day + 1, true, false).map { it.groupId })
        // The window day+1..day+2 lies inside the hour of work yet matches nothing, so the filter
        // is applied to the start time, not to overlap.
        assertTrue(WorkLogDbOperator.getWorkLogGroupBeanList(null, null, day + 1, day + 2, true, false).isEmpty())
        assertEquals("早播", WorkLogDbOperator.getWorkLogGroupById(group.groupId)!!.remark)
        // One entry for each land in the group.
        assertEquals(2, WorkLogDbOperator.getGeoToGroup(group.groupId).size)

        // an update of the group reaches its logs on the lands named
        val weed = FarmingOperator.createFarmWorkType("除草")
        // Only east is listed, so only its log takes the new type and remark. West keeps the old
        // ones, as the next lines show.
        WorkLogDbOperator.updateWorkGroups(group.groupId, weed.id, listOf(GeoAreaInfoData(east.id, 100.0)), day, null, remark = "改期")
        val logs = Db.sync { queryByGroupIdWorkLogEntityList(group.groupId) }.associateBy { it.geoId }
        assertEquals("除草" to "改期", logs.getValue(east.id).let { it.workTypeName to it.remark })
        assertEquals("播种" to "早播", logs.getValue(west.id).let { it.workTypeName to it.remark })

        // a log moved out makes a group of its own
        WorkLogDbOperator.updateWorkLog(farm, logs.getValue(west.id).id, sow.id, listOf(GeoAreaInfoData(west.id, 50.0)), day + 60_000, null)
        // The west log now forms a group of its own next to the original, giving two groups.
        assertEquals(2, WorkLogDbOperator.getWorkLogGroupBeanList(null, null, null, null, true, false).size)
        // the moved log takes the new times, as its new group does
        val moved = Db.sync { queryByIdWorkLogEntity(logs.getValue(west.id).id) }!!
        // With a null end the end equals the new start, day + 60,000.
        assertEquals(day + 60_000 to day + 60_000, moved.startTime to moved.endTime)
        WorkLogDbOperator.deleteWorkLogGroupById(group.groupId)
        assertNull(WorkLogDbOperator.getWorkLogGroupById(group.groupId))
    }

    @Test
    fun historyRecordsArePagedAndFiltered() {
        Db.sync {
            insertHistoryLSSynRecordList((1..3).map { i ->
                HistoryLSSynRecordEntity().apply { id = "h$i"; dataType = if (i == 2) "irrFac" else "geo"; syncTime = i.toLong(); operatorId = "u$i" }
            })
        }
        // h1 and h3 are geo records and come newest first by syncTime (3, then 1).
        assertEquals(listOf("h3", "h1"), HistoryRecordDbOperator.getHistorySynRecordList(dataType = "geo", pageNo = 1).map { it.id })
        // The filter value "facility" matches the record stored with dataType "irrFac".
        assertEquals(listOf("h2"), HistoryRecordDbOperator.getHistorySynRecordList(dataType = "facility", pageNo = 1).map { it.id })
        assertEquals(listOf("h1"), HistoryRecordDbOperator.getHistorySynRecordList(operatorId = "u1", pageNo = 1).map { it.id })
        // The three rows all fit on page 1, so page 2 is empty.
        assertTrue(HistoryRecordDbOperator.getHistorySynRecordList(pageNo = 2).isEmpty())
    }

    @Test
    fun nearestRegionAndTheCurrentFarm() {
        DbPresetUtil.importBaseData()
        // Regions are filled in the background as well, so the test waits for a non-zero region
        // count.
        awaitMain { CommonDb.sync { queryRegionCount() }.takeIf { it > 0 } }
        assertEquals("东城区", CommonDbOperator.queryRegionByLocation(39.93, 116.41)!!.regionName)
        // The point 0, 0 matches no preset region and gets null.
        assertNull(CommonDbOperator.queryRegionByLocation(0.0, 0.0))
        CommonDb.sync { insertFarm(FarmEntity().apply { id = farm; name = "本场" }) }
        // getFarm reads the current farm's row from CommonDb.
        assertEquals("本场", CommonDbOperator.getFarm()!!.name)
    }
}
