/*
 * Creates, updates, renames, moves, counts and deletes facilities and facility groups. It handles
 * two kinds, irrigation facilities (type 0) and custom facilities (type 1), by running queries and
 * inserts inside Db.sync or Db.syncWithTransaction blocks. CommonDb supplies the bind and property
 * configuration for each facility code, which is copied into new irrigation facilities. Create and
 * rename calls first reject a name that already exists, and each new entity gets a random UUID
 * before it is inserted. Updates load the record, change only the given fields, mark it with
 * setToBeSync and insert it again. Group trees are walked recursively, both to count facilities
 * under a group and to collect descendant groups before a batch delete.
 */
package com.pellatra.db.operation

import android.graphics.Bitmap
import com.pellatra.db.CommonDb
import com.pellatra.db.Db
import com.pellatra.db.model.entity.MediaEntity
import com.pellatra.db.model.entity.facility.CustomFacilityEntity
import com.pellatra.db.model.entity.facility.FacilityBindConfig
import com.pellatra.db.model.entity.facility.FacilityGroupEntity
import com.pellatra.db.model.entity.facility.IrrigationFacilityEntity
import com.xa.xdk.util.Caching
import com.xa.xdk.util.UUIDEx
import eth.model.EthException
import java.io.File
import vector.ext.bitmap
import vector.ext.saveToFile
import vector.util.FileUtil

/**
 * 设施相关数据库逻辑
 */
object FacilityDbOperator {

    /**
     * 自定义设施类型
     */
    private const val CUSTOM = 1

    /**
     * 灌溉设施类型
     */
    private const val IRRIGATION = 0

    /**
     * These are the codes of the cistern entries in an irrigation facility's propList.
     * updateCisternDepthRangConfig finds props by these codes to write the depth and the low and
     * high water levels.
     */
    private const val FACILITY_CISTERN_CODE_DEPTH = "cistern_depth"
    private const val FACILITY_CISTERN_CODE_LOW = "cistern_low"
    private const val FACILITY_CISTERN_CODE_HIGH = "cistern_high"

    /**
     * 自定义设施 创建
     * @param name 设施名称
     * @param extentType 地物类型
     * @param color 颜色
     * @param extent 地物坐标json字符串
     * @param lineWidth 线宽
     * @param groupId 所属组 ID
     * @param assistExtent 辅助坐标集合
     */
    fun createCustomFacility(
        name: String,
        extentType: Int,
        color: String,
        extent: String,
        lineWidth: Int? = null,
        area: Double? = null,
        assistExtent: String? = null,
        groupId: String? = null,
    ): CustomFacilityEntity {

        // Custom facility names must be unique. The count query runs in its own Db.sync before the
        // entity is built, so a name that is taken throws EthException and nothing is inserted.
        if (checkDuplicationCustomFacilityName(name)) {
            throw EthException(msg = "当前设施已存在")
        }

        // The id is a fresh random UUID, so the returned entity carries the key that
        // updateCustomFacility and deleteCustomFacilityById take later. Arguments left null are
        // stored as null.
        return CustomFacilityEntity().apply {
            id = UUIDEx.random()
            this.name = name
            this.extentType = extentType
            this.groupId = groupId
            this.color = color
            this.extent = extent
            this.lineWidth = lineWidth
            this.area = area
            this.assistExtent = assistExtent
        }.run {
            // run hands back the same entity after the insert, so the caller gets the exact object
            // that was written.
            Db.sync {
                insert(this@run)
            }
            this
        }
    }

    /**
     * 自定义设施 更新
     * 更新的时候，不应该更新名称，移动（不同设备）设施应该用移动的方法
     */
    fun updateCustomFacility(
        id: String,
        color: String? = null,
        extent: String? = null,
        assistExtent: String? = null,
        lineWidth: Int? = null,
        area: Double? = null
    ): CustomFacilityEntity {

        // Loading, changing and re-inserting happen in one Db.sync block. An unknown id throws a
        // plain Exception, not EthException.
        return Db.sync {
            val facility = queryCustomFacilityById(id)
                ?: throw Exception("该设施不存在")

            // A null argument leaves its field unchanged, so null cannot clear a value. For
            // example, updateCustomFacility(id, color = "#FF0000") changes only color. Name and
            // groupId are never touched here; renameCustomFacility and moveBatch change those.
            color?.apply { facility.color = this }
            extent?.apply { facility.extent = this }
            assistExtent?.apply { facility.assistExtent = this }
            lineWidth?.apply { facility.lineWidth = this }
            area?.apply { facility.area = this }

            // The record is marked for sync before it is written back, as in every update and move
            // in this object.
            facility.setToBeSync()

            insert(facility)
            facility
        }

    }


    /**
     * 灌溉设施 create
     *
     * @param angle 指北角
     * @param facCode 设施编码，用于查询对应的设施配置信息
     */
    fun createIrrigateFacility(
        name: String,
        facCode: String,
        extentType: Int,
        extent: String,
        area: String? = null,
        angle: Int? = null,
        groupId: String? = null,
        irrProjectId: String? = null,
        parentId: String? = null
    ): IrrigationFacilityEntity {

        // The same uniqueness rule applies to irrigation facility names, checked before any
        // configuration is read.
        if (checkDuplicationIrrigationFacilityName(name)) {
            throw EthException(msg = "当前设施已存在")
        }

        // 绑定设备配置表
        val bingConfigList = CommonDb.sync {
            // Bind config rows for facCode are read from CommonDb, and each row is converted with
            // transform into the list the new facility will hold.
            queryFacilityBindConfigList(facCode)
        }.run {
            val newBingConfigList = ArrayList<FacilityBindConfig>()
            /**
             * 当facCode == pump,且数量>1的时候，拆分为数量为1的两条配置，tag 1、2分别表示前端、后端
             */
            if (facCode == "pump") {
                this.forEach {
                    // For example, a pump config with quantity 2 becomes two entries with quantity
                    // 1, tagged 1 and 2. A quantity of 3 also yields exactly these two entries,
                    // because only the front and back gauges are produced.
                    if (it.quantity > 1) {
                        // 前端压力计
                        val frontend = it.transform().apply {
                            quantity = 1
                            tag = 1
                            deviceModelTypeName = "前端压力计"
                        }
                        newBingConfigList.add(frontend)
                        // 后端压力计
                        newBingConfigList.add(
                            it.transform().apply {
                                quantity = 1
                                tag = 2
                                deviceModelTypeName = "后端压力计"
                            }
                        )
                    } else {
                        // Pump entries with quantity 1 or less are converted without any change to
                        // quantity or tag.
                        newBingConfigList.add(it.transform())
                    }
                }
            } else {
                // Other facility codes are never split; every row is converted as it is.
                newBingConfigList.addAll(this.map { it.transform() })
            }

            newBingConfigList
        }


        // 设施属性配置表
        val propList = CommonDb.sync {
            // Property config rows for facCode become the facility's propList, where the cistern
            // codes are later looked up.
            queryFacilityPropConfigList(facCode)
        }.map {
            it.transform()
        }

        return IrrigationFacilityEntity().apply {
            this.id = UUIDEx.random()
            this.name = name
            this.facCode = facCode
            this.extentType = extentType
            this.extent = extent
            this.area = area
            // The north angle is stored in point as a Double, so 90 becomes 90.0, and a null angle
            // leaves point null.
            this.point = angle?.toDouble()
            this.groupId = groupId
            this.irrProjectId = irrProjectId
            this.parentId = parentId

            // propList is copied into a new ArrayList so the entity holds its own mutable list.
            // facilityBindConfigs takes the list built above, with pump entries already split.
            this.propList = ArrayList(propList)
            this.facilityBindConfigs = bingConfigList
        }.run {
            // Configuration comes from CommonDb, but the new facility is written to Db in a
            // separate block.
            Db.sync {
                insert(this@run)
            }
            this
        }

    }

    /**
     * 灌溉设施 更新
     *
     * @param angle 指北角
     */
    fun updateIrrigateFacility(
        id: String,
        extent: String,
        angle: Int? = null,
        parentId: String? = null
    ): IrrigationFacilityEntity {

        // extent is required and always overwritten. angle and parentId change only when they are
        // not null.
        return Db.sync {
            val facility = queryIrrigationFacilityById(id)
                ?: throw Exception("该设施不存在")

            facility.extent = extent

            angle?.apply {
                facility.point = this.toDouble()
            }
            parentId?.let { facility.parentId = it }

            facility.setToBeSync()

            insert(facility)
            facility
        }

    }

    /**
     * 创建设施组
     * @param parentGroupId 可选 父组id
     * @param facilityType 设施类型 0 表示灌溉设施 1 表示自定义设施
     * @param groupName 设施组名称
     */
    fun createFacilityGroup(
        facilityType: Int,
        groupName: String,
        parentGroupId: String? = null
    ): FacilityGroupEntity {

        // Group names are unique within one facility type, so the same name may exist once among
        // irrigation groups and once among custom groups.
        if (checkDuplicationGroupName(groupName, facilityType)) {
            throw EthException(msg = "当前设施分组已存在")
        }

        val group = FacilityGroupEntity().apply {
            this.id = UUIDEx.random()
            this.name = groupName
            this.parentId = parentGroupId
            this.facilityType = facilityType
        }
        Db.sync {
            insert(group)
        }
        return group
    }

    /**
     * 设施分组重命名
     * @param groupId 要更新组的ID
     * @param groupName 更新的组名称
     * @param facilityType 精准截取要更新的组
     */
    fun renameGroup(groupId: String, groupName: String, facilityType: Int) {

        // The check counts every group of the type with this name, the group being renamed
        // included, so renaming a group to its current name also throws.
        if (checkDuplicationGroupName(groupName, facilityType)) {
            throw EthException(msg = "当前设施分组已存在")
        }

        Db.sync {
            renameFacilityGroup(groupName, groupId, facilityType)
        }
    }

    /**
     * 自定义设施重命名
     * 查询是否重复名称，重复时抛出异常，不重复再重命名
     * @param id 要重命名的自定义设施的ID
     * @param name 重命名的名称
     *
     */
    fun renameCustomFacility(id: String, name: String) {

        // The check and the update share one transaction, so when the check throws, no name is
        // written.
        Db.syncWithTransaction {
            if (checkDuplicationCustomFacilityName(name)) {
                throw EthException(msg = "当前设施已存在")
            }
            updateCustomFacilityName(id, name)
        }
    }

    /**
     * 灌溉设施重命名
     * 查询是否重复名称，重复时抛出异常，不重复再重命名
     * @param id 要重命名的灌溉设施的ID
     * @param name 重命名的名称
     *
     */
    fun renameIrrigationFacility(id: String, name: String) {
        // As with custom facilities, the duplicate check and the update share one transaction.
        Db.syncWithTransaction {
            if (checkDuplicationIrrigationFacilityName(name)) {
                throw EthException(msg = "当前设施已存在")
            }
            updateIrrigationFacilityName(id, name)
        }
    }

    /**
     * 根据id删除设施
     * 删除设施下的关联设备
     * @param id 删除设施的id
     */
    fun deleteCustomFacilityById(id: String) {
        // Both delete calls take lists, so the single id is wrapped. The facility's related
        // devices are removed in the same Db.sync block.
        Db.sync {
            deleteCustomFacility(arrayListOf(id))
            deleteRelateDeviceByFacilityIdList(arrayListOf(id))
        }
    }

    /**
     * 删除自定义设施
     * 删除自定义设施下的关联设备
     * @param facilityList 删除设施列表
     * @param facilityGroupList 删除设施组列表
     */
    fun batchDeleteCustom(
        facilityList: List<CustomFacilityEntity>,
        facilityGroupList: List<FacilityGroupEntity>
    ) {
        Db.syncWithTransaction {
            // Any selected group whose facilityCount is above zero stops the whole batch before
            // anything is deleted. Because the work runs in a transaction, the exception leaves
            // the data unchanged.
            if (facilityGroupList.any { group -> group.facilityCount > 0 }) {
                throw EthException(msg = "该设施已关联其他子设施，不可删除")
            }

            // For each selected group, the descendant groups collected by getAllFacilityGroupList
            // are deleted first; the selected groups themselves are deleted by the next call.
            facilityGroupList.forEach { group ->
                deleteFacilityGroup(getAllFacilityGroupList(group.id).map { facilityGroup ->
                    facilityGroup.id
                })
            }

            deleteFacilityGroup(facilityGroupList.map { group -> group.id })

            // Facilities and their related devices are deleted by the same id list.
            val facilityIdList = facilityList.map { facility -> facility.id }
            deleteCustomFacility(facilityIdList)
            deleteRelateDeviceByFacilityIdList(facilityIdList)
        }
    }

    /**
     * 删除灌溉设施
     * @param facilityList 删除设施列表
     * @param facilityGroupList 删除设施组列表
     */
    fun batchDeleteIrrigation(
        facilityList: List<IrrigationFacilityEntity>,
        facilityGroupList: List<FacilityGroupEntity>
    ) {
        // All checks here run before the first delete, so a failed check throws with nothing
        // removed. The block uses Db.sync rather than syncWithTransaction.
        Db.sync {

            if (facilityGroupList.any { group -> group.facilityCount > 0 }) {
                throw EthException(msg = "该设施已关联其他子设施，不可删除")
            }

            /* 所选设施的子设施必须全部被选中 */
            facilityList.flatMap { facility ->
                queryChildIrrigationFacilityList(facility.id)
            }.run list@{
                // Every child of each selected facility must also be selected. Otherwise this
                // throws before any group or facility is deleted. The queried children are matched
                // with the passed entities by id.
                if (facilityList.map { it.id }.containsAll(this@list.map { it.id }).not()) throw EthException(msg = "设施下有子设施未选中")
            }


            // The groups are deleted in the same order as in batchDeleteCustom: descendants of
            // each selected group first, then the selected groups.
            facilityGroupList.forEach { group ->
                deleteFacilityGroup(getAllFacilityGroupList(group.id).map { facilityGroup ->
                    facilityGroup.id
                })
            }

            deleteFacilityGroup(facilityGroupList.map { group -> group.id })

            deleteIrrigation(facilityList.map { facility -> facility.id })
        }
    }


    /**
     * 批量移动设施组和设施到目标组
     */
    fun moveBatch(
        facilityType: Int,
        groupIdList: List<String>,
        facilityIdList: List<String>,
        targetParentGroupId: String?,
    ) {
        // Any type other than IRRIGATION (0), not only CUSTOM, takes the custom path.
        if (facilityType == IRRIGATION) {
            moveBatchIrrigation(groupIdList, facilityIdList, targetParentGroupId)
        } else {
            moveBatchCustom(groupIdList, facilityIdList, targetParentGroupId)
        }
    }


    /**
     * 批量更新自定义设施颜色
     * @param color 设施颜色
     * @param facilityIdList 设施id列表
     */
    fun updateBatchCustomFacilityColor(
        facilityIdList: List<String>,
        color: String
    ) {
        Db.sync {
            updateCustomFacilityColor(facilityIdList, color)
        }
    }

    /**
     * 查询所有自定义设施
     */
    fun getAllCustomFacilityList(): List<CustomFacilityEntity> {
        return Db.sync {
            queryAllCustomFacilityList()
        }
    }


    /**
     * 自定义设施更新照片
     * @return String 缩略图的base64字符串
     */
    fun updateCustomFacilityPhoto(id: String, media: MediaEntity): String {
        return Db.sync {
            // The thumbnail goes to a temporary file named with a random UUID in the cache
            // directory. It is saved as JPEG at quality 10, read back as base64, and the file is
            // then deleted.
            val path = Caching.tempCacheDir?.let { dir -> dir + UUIDEx.random() } ?: ""
            val file = File(path).apply { createNewFile() }
            media.localPath.bitmap()?.saveToFile(file, Bitmap.CompressFormat.JPEG, 10)
            val base64 = FileUtil.toBase64(file)
            file.delete()
            // Here this is the Db.sync receiver, so the call goes to its three-argument
            // updateCustomFacilityPhoto with the server path and thumbnail, not back to this
            // method.
            this.updateCustomFacilityPhoto(id, media.servicePath, base64)
            base64
        }
    }

    /**
     * 根据设施组id获取设施数量
     * @param facilityType 设施类型 0 灌溉设施 1 自定义设施
     * @param groupId 设施组id
     * @return Int 设施数量
     */
    fun getFacilityCountByGroupId(
        facilityType: Int,
        groupId: String,
    ): Int {
        return Db.sync {
            // Any type other than IRRIGATION counts custom facilities.
            if (facilityType == IRRIGATION) {
                getIrrigationFacilityCountByGroupId(groupId)
            } else {
                getCustomFacilityCountByGroupId(groupId)
            }
        }

    }






    // ====================================================================================================================


    /**
     * 自定义设施-获取组下全部设施包括子组
     */
    private fun getCustomFacilityCountByGroupId(groupId: String): Int {
        return Db.sync {
            // The total is the group's own facilities plus those of every subgroup, counted
            // recursively. For example, 2 direct facilities and two subgroups holding 3 and 0 give
            // 5. Each recursive call opens its own Db.sync.
            var count: Int = queryCustomFacilityCount(groupId)
            queryFacilityGroupListByGroupId(CUSTOM, groupId).forEach { group ->
                count += getCustomFacilityCountByGroupId(group.id)
            }
            count
        }
    }

    /**
     * 灌溉设施-获取组下全部设施包括子组
     */
    private fun getIrrigationFacilityCountByGroupId(groupId: String): Int {
        return Db.sync {
            // This counts irrigation facilities the same way, with subgroups limited to the
            // IRRIGATION type.
            var count: Int = queryIrrigationFacilityCount(groupId)
            queryFacilityGroupListByGroupId(IRRIGATION, groupId).forEach { group ->
                count += getIrrigationFacilityCountByGroupId(group.id)
            }
            count
        }
    }

    /**
     * 自定义设施-批量移动
     */
    private fun moveBatchCustom(
        groupIdList: List<String>,
        facilityIdList: List<String>,
        targetParentGroupId: String?,
    ) {
        Db.syncWithTransaction {
            // Groups and facilities are re-parented in one transaction, so either all moves are
            // written or none are. A null target sets parentId and groupId to null.
            val groupList = queryFacilityGroupListByIdList(groupIdList)
            val facilityList = queryCustomFacilityListByIdList(facilityIdList)

            groupList.forEach { group ->
                group.parentId = targetParentGroupId
                group.setToBeSync()
                insert(group)
            }
            facilityList.forEach { facility ->
                facility.groupId = targetParentGroupId
                facility.setToBeSync()
                insert(facility)
            }
        }
    }

    /**
     * 灌溉设施-批量移动
     */
    private fun moveBatchIrrigation(
        groupIdList: List<String>,
        facilityIdList: List<String>,
        targetParentGroupId: String?,
    ) {
        Db.syncWithTransaction {
            // Groups are loaded by id alone, as in moveBatchCustom. Only the facility query is
            // specific to irrigation.
            val groupList = queryFacilityGroupListByIdList(groupIdList)
            val facilityList = queryIrrigationFacilityListByIdList(facilityIdList)

            groupList.forEach { group ->
                group.parentId = targetParentGroupId
                group.setToBeSync()
                insert(group)
            }
            facilityList.forEach { facility ->
                facility.groupId = targetParentGroupId
                facility.setToBeSync()
                insert(facility)
            }
        }
    }

    /**
     * 校验同名分组是否存在
     *
     * @param name （显示的名字）
     * @param facilityType 设施类型
     */
    private fun checkDuplicationGroupName(name: String, facilityType: Int): Boolean {
        return Db.sync {
            // Returns true when at least one group of that type already has this name.
            queryFacilityGroupCountByName(name, facilityType) > 0
        }
    }


    /**
     * 校验自定义设施名称
     */
    private fun checkDuplicationCustomFacilityName(name: String): Boolean {
        return Db.sync { queryCustomFacilityCountByName(name) > 0 }
    }

    /**
     * 校验灌溉设施名称
     */
    private fun checkDuplicationIrrigationFacilityName(name: String): Boolean {
        return Db.sync { queryIrrigationFacilityCountByName(name) > 0 }
    }

    /**
     * 查询子项
     * @param parentGroupId 父id
     */
    internal fun getAllFacilityGroupList(parentGroupId: String): MutableList<FacilityGroupEntity> {
        // The walk is depth-first, and each level's groups are added before their descendants. For
        // a parent with children B and C, where B has child D, the result is B, C, D. The parent
        // itself is not included.
        val totalGroupList = mutableListOf<FacilityGroupEntity>()
        Db.sync {
            val currentLevelFacilityGroupList =
                queryFacilityGroupListByParentId(parentGroupId)
            totalGroupList.addAll(currentLevelFacilityGroupList)
            currentLevelFacilityGroupList.forEach { group ->
                totalGroupList.addAll(getAllFacilityGroupList(group.id))
            }
        }
        return totalGroupList
    }

    /**
     * 根据设施id删除设施
     * @param id 设施id
     */
    fun removeFacility(id: String) {
        // The irrigation facility and its related facility list are removed together in one
        // transaction.
        Db.syncWithTransaction {
            deleteIrrigationById(id)
            deleteRelateFacilityList(id)
        }
    }

    /**
     * 根据设施id查询 设施详情
     * @param id
     */
    fun getIrrigationFacilityById(id: String): IrrigationFacilityEntity {
        // An unknown id throws EthException with code -9002 instead of returning null.
        return Db.sync {
            queryIrrigationFacilityById(id)
                ?: throw EthException(code = "-9002")
        }
    }

    /**
     * 校验设施id是否需要删除
     * @param facilityId 设施id
     */
    fun checkIfNeedDelete(facilityId: String): Boolean {
        return Db.sync {
            // The record is deleted and true returned only when it exists and is not marked for
            // sync. A missing record, or one still waiting for sync, returns false and is kept.
            queryIrrigationFacilityById(facilityId)?.run {
                if (!isNeedToBeSync) {
                    deleteIrrigationById(facilityId)
                    // return@sync leaves the Db.sync lambda with true and skips the false below.
                    return@sync true
                }
            }
            return@sync false
        }
    }

    /**
     * 更新蓄水池深度及高低水位配置
     */
    fun updateCisternDepthRangConfig(id: String, depth: String, min: String, max: String) {
        Db.sync {
            val entity = queryIrrigationFacilityById(id)
                ?: throw Exception("该设施不存在")

            entity.run {
                // Each value is written only if a prop with that code exists. A missing code is
                // skipped without error. As with the other updates, the record is marked for
                // sync.
                propList.find { prop -> prop.code == FACILITY_CISTERN_CODE_DEPTH }?.value = depth
                propList.find { prop -> prop.code == FACILITY_CISTERN_CODE_LOW }?.value = min
                propList.find { prop -> prop.code == FACILITY_CISTERN_CODE_HIGH }?.value = max
                setToBeSync()
            }
            // The entity is inserted even when none of the three codes matched, so it is still
            // marked for sync and written again.
            insert(entity)
        }
    }

    /**
     * 根据父设施id查询子设施
     */
    fun getChildIrrigationFacility(parentId: String): IrrigationFacilityEntity? {

        return Db.sync {
            // The result is nullable, so callers must handle a parent that has no child.
            queryChildIrrigationFacility(parentId)
        }
    }

}
