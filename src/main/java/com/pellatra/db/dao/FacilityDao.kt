/*
 * Room data access for four SQLite tables: facility groups, custom (water valve) facilities,
 * irrigation facilities, and the links between devices and facilities. Rows are written through
 * REPLACE inserts and changed through targeted updates and deletes keyed by single ids or id
 * lists. Groups and facilities form trees through their parentId and groupId columns, which the
 * query methods walk one level at a time. Each table has a syncStatus column: the ToBeSync queries
 * select rows at -1 by default, and each rollback method sets rows at 0 or 2 back to -1 so the
 * next ToBeSync query returns them again. The Flowable variants emit a new list whenever Room sees
 * a write to the queried table; every other read returns a result once.
 */
package com.pellatra.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellatra.db.model.entity.device.DeviceRelateFacilityEntity
import com.pellatra.db.model.entity.facility.CustomFacilityEntity
import com.pellatra.db.model.entity.facility.FacilityGroupEntity
import com.pellatra.db.model.entity.facility.IrrigationFacilityEntity
import io.reactivex.Flowable

// The facility tables that the queries below name.
const val facilityGroupTable = "table_facility_group"
/**
 * Custom facilities are looked up in two ways: lists, deletes and color updates match facilityId,
 * while single lookups, renames and photo updates match offlineId, so callers must pass the
 * matching kind of id.
 */
const val facilityTable = "table_custom_facility"
/**
 * Irrigation facilities are identified by offlineId in every lookup, rename and delete below, and
 * their facilityType is compared against quoted string values such as '210' and '220'.
 */
const val irrigationFacilityTable = "table_irrigation_facility"
/**
 * Device-to-facility link rows; both deletes match on facilityOfflineId, and the sync methods
 * treat syncStatus the same way as in the other tables.
 */
const val relateFacilityTable = "table_relate_facility"

/**
 * Room generates the implementation of this interface, so each SQL string is checked against the
 * entity columns when the project is built, and a misspelled column fails the build rather than
 * failing at run time.
 */
@Dao
interface FacilityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(facilityGroup: FacilityGroupEntity)

    //新增水阀设施
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(facility: CustomFacilityEntity)

    //新增区域控灌设施
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(facility: IrrigationFacilityEntity)

    //批量添加水阀设施组
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFacilityGroupList(facilityGroupList: List<FacilityGroupEntity>)

    //批量添加水阀设施
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomFacilityList(facilityList: List<CustomFacilityEntity>)

    //批量添加区域控灌设施
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIrrigationFacilityList(facilityList: List<IrrigationFacilityEntity>)

    //批量插入设施引用关系
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDeviceRelateFacilityList(deviceRelateFacilityList: List<DeviceRelateFacilityEntity>)

    //插入设施引用关系的列表
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRelateFacilityList(list: List<DeviceRelateFacilityEntity>)

    //返回所有设施组
    @Query("select * from $facilityGroupTable")
    fun queryFacilityGroupList(): List<FacilityGroupEntity>

    //返回指定类型的设施组列表
    @Query("select * from $facilityGroupTable WHERE facilityType=:facilityType")
    fun queryFacilityGroupListByType(facilityType: Int): List<FacilityGroupEntity>

    //返回指定父节点下的设施组列表
    @Query("select * from $facilityGroupTable where parentId =:parentId")
    fun queryFacilityGroupListByParentId(parentId: String): List<FacilityGroupEntity>

    //返回指定组的水阀设施组列表
    @Query("select * from $facilityGroupTable where parentId =:parentId and " +
        "facilityType=:facilityType")
    /**
     * Filters on parentId and facilityType, not on groupId; the type comes first in the parameter
     * list, so callers must pass (type, parentId) in that order. Returns an empty list when
     * nothing matches.
     */
    fun queryFacilityGroupListByGroupId(
        facilityType: Int, parentId:String ):List<FacilityGroupEntity>

    //返回指定设施id列表
    @Query("select * from $facilityTable WHERE facilityId in(:idString) ")
    fun queryCustomFacilityListByIdList(idString:List<String>): List<CustomFacilityEntity>

    //返回指定区域控灌设施id列表
    @Query("select * from $irrigationFacilityTable WHERE offlineId in(:idString)")
    fun queryIrrigationFacilityListByIdList(idString: List<String>): List<IrrigationFacilityEntity>

    //返回指定设施组id列表
    @Query("select * from $facilityGroupTable WHERE groupId in(:idString)")
    fun queryFacilityGroupListByIdList(idString: List<String>): List<FacilityGroupEntity>

    //返回指定水阀设施组内的设施数量
    @Query("select count(*) from $facilityTable where groupId=:groupId")
    fun queryCustomFacilityCount(groupId:String): Int

    //返回指定灌溉设施组内的设施数量
    @Query("select count(*) from $irrigationFacilityTable where groupId=:groupId")
    fun queryIrrigationFacilityCount(groupId:String): Int

    //返回所有设施数量
    @Query("select count(*) from $facilityTable")
    fun queryCustomFacilityCount(): Int

    //返回所有灌溉设施数量
    @Query("select count(*) from $irrigationFacilityTable")
    fun queryIrrigationFacilityCount(): Int

    //返回类型下的设施组数
    @Query("select count(*) from $facilityGroupTable where facilityType=:facilityType")
    fun queryFacilityGroupCount(facilityType: Int): Int

    //返回类型下的指定名称的设施组数
    @Query("select count(*) from $facilityGroupTable where groupName=:name and " +
            "facilityType=:facilityType")
    /**
     * Counts groups of one type whose groupName equals the given name exactly; a result of 0 means
     * no group of that type has the name. The same name under a different facilityType is not
     * counted.
     */
    fun queryFacilityGroupCountByName(name:String, facilityType: Int):Int

    //返回指定名称的设施数量
    @Query("select count(*) from $facilityTable where facilityName=:name")
    fun queryCustomFacilityCountByName(name:String) : Int

    //返回指定名称的区域控灌设施数量
    @Query("select count(*) from $irrigationFacilityTable where facilityName=:name")
    fun queryIrrigationFacilityCountByName(name:String) : Int

    //返回该设施组内的所有设施列表
    @Query("select * from $facilityTable WHERE groupId=:groupId order by facilityName COLLATE NOCASE COLLATE LOCALIZED ASC")
    fun queryCustomFacilityListByGroupId(groupId: String): List<CustomFacilityEntity>

    //获取的区域控灌设施树形
    @Query("select * from $irrigationFacilityTable where facilityType in ('210', '220')")
    fun queryAllIrrigationFacilityList() : List<IrrigationFacilityEntity>

    //返回指定类型的区域控灌设施
    @Query("select * from $irrigationFacilityTable where facilityType=:facCode")
    fun queryIrrigationFacilityByType(facCode: String): List<IrrigationFacilityEntity>

    //获取指定组内的区域控灌设施
    @Query(
        "select * from $irrigationFacilityTable "+
            "where groupId =:groupId order by facilityName COLLATE NOCASE COLLATE LOCALIZED "+
            "ASC")
    /**
     * Returns only the direct members of the group, sorted by facilityName under the collations
     * named in the query; an unknown groupId yields an empty list.
     */
    fun queryIrrigationFacilityListByGroupId(groupId:String)
            : List<IrrigationFacilityEntity>

    //获取指定父节点下的子设施
    @Query(
        "select * from $irrigationFacilityTable "+
                "where parentId =:parentId order by facilityName COLLATE NOCASE COLLATE LOCALIZED"+
                " ASC")
    /**
     * Room maps a single nullable result from the first row of the cursor, so when a parent has
     * several children this returns only the first one in name order, and null when the parent has
     * none. To get all the children, use queryChildIrrigationFacilityList.
     */
    fun queryChildIrrigationFacility(parentId:String)
            : IrrigationFacilityEntity?

    //获取区域控灌的顶层父节点的列表
    @Query(
        "select * from $irrigationFacilityTable "+
                "where facilityType = '210'")
    /**
     * Top-level irrigation nodes are those without a parent (Dao_Impl: parentId null or empty).
     */
    fun queryTopLevelIrrigationFacilityList(): List<IrrigationFacilityEntity>

    //获取子节点列表
    @Query(
        "select * from $irrigationFacilityTable "+
                "where parentId =:parentId "+
                "order by facilityName COLLATE NOCASE ASC")
    /**
     * Returns every direct child of the parent, sorted with NOCASE only. That collation folds only
     * ASCII letters, so "apple" sorts before "Banana", while non-ASCII names sort by their raw
     * bytes. An unknown parentId yields an empty list.
     */
    fun queryChildIrrigationFacilityList(parentId:String)
            : List<IrrigationFacilityEntity>

    //获取顶层节点
    @Query(
        "select * from $facilityTable "+
                "where groupId = '10' "+
                "order by facilityName COLLATE NOCASE ASC")
    /**
     * Top-level custom facilities are those in no group (Dao_Impl: groupId null or empty), as the
     * operators create them; top-level groups likewise have no parentId.
     */
    fun queryTopLevelCustomFacilityList(): List<CustomFacilityEntity>

    //获取顶层节点
    @Query(
        "select * from $facilityGroupTable "+
                "where parentId = '10' and facilityType =:facilityType " +
                "order by groupName COLLATE NOCASE ASC")
    /**
     * Returns top-level groups of one type, sorted by name without regard to ASCII case.
     */
    fun queryTopLevelFacilityGroupListByType(facilityType: Int):
            List<FacilityGroupEntity>

    //返回设施组  下的指定设施
    @Query("select * from $irrigationFacilityTable where offlineId=:id")
    fun queryIrrigationFacilityById(id:String) : IrrigationFacilityEntity?

    //返回设施组  下的指定设施
    @Query("select * from $facilityTable where offlineId=:facilityId")
    fun queryCustomFacilityById(facilityId:String) : CustomFacilityEntity?

    //查询自定义设施
    @Query("select * from $facilityTable")
    fun queryAllCustomFacilityList(): List<CustomFacilityEntity>

    /**
     * Matches groupId only among rows whose facilityType is '3' and whose parentId is '11'; a
     * group with the same groupId but any other type or parent returns null.
     * queryFacilityGroupById differs in that it matches offlineId and applies no other filter.
     */
    @Query("select * from $facilityGroupTable where facilityType='3' and" +
        " parentId='11' and groupId=:id")
    fun queryFacilityGroup(id: String): FacilityGroupEntity?

    @Query("select * from $facilityGroupTable where offlineId=:id")
    fun queryFacilityGroupById(id: String): FacilityGroupEntity?

    //返回有需要上报的水阀设施组列表
    @Query("select * from $facilityGroupTable where syncStatus=:syncStatus")
    fun queryToBeSyncFacilityGroupList(syncStatus: Int = -1
    ): List<FacilityGroupEntity>

    //返回有需要上报的水阀设施组列表
    @Query("select * from $facilityGroupTable where syncStatus=:syncStatus")
    fun queryToBeSyncFacilityGroupListFlowable(syncStatus: Int = -1
    ): Flowable<List<FacilityGroupEntity>>

    //重置需要随着设施到同步走的设施组的同步状态
    @Query("update $facilityGroupTable set syncStatus =:newSyncStatus where syncStatus=:syncingStatus or syncStatus =:syncFailStatus")
    fun rollbackToBeSyncFacilityGroup(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2)

    //返回有需要上报的区域控灌设施列表
    @Query("select * from $irrigationFacilityTable where syncStatus=:syncStatus")
    fun queryToBeSyncIrrigationFacilityList(syncStatus: Int = -1
    ): List<IrrigationFacilityEntity>

    //返回有需要上报的区域控灌设施列表
    @Query("select * from $irrigationFacilityTable where syncStatus=:syncStatus")
    fun queryToBeSyncIrrigationFacilityListFlowable(syncStatus: Int = -1
    ): Flowable<List<IrrigationFacilityEntity>>

    //重置需要随着设施到同步走的区域控灌设施的同步状态
    @Query("update $irrigationFacilityTable set syncStatus =:newSyncStatus where syncStatus=:syncingStatus or syncStatus =:syncFailStatus")
    fun rollbackToBeSyncIrrigationFacility(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2)

    //返回本地最大版本号的 区域控灌设施
    @Query("SELECT * FROM $irrigationFacilityTable ORDER BY CAST(version as int) DESC limit 1")
    fun getLatestModifyIrrigationFacility() : IrrigationFacilityEntity?

    //修改设施名称
    @Query("update $irrigationFacilityTable set facilityName=:name where offlineId =:id")
    fun updateIrrigationFacilityName(id: String, name: String)

    //返回有需要上报的自定义的设施列表
    @Query("select * from $facilityTable where syncStatus=:syncStatus")
    fun queryToBeSyncCustomFacilityList(syncStatus: Int = -1
    ): List<CustomFacilityEntity>

    //返回有需要上报的自定义的设施列表
    @Query("select * from $facilityTable where syncStatus=:syncStatus")
    fun queryToBeSyncCustomFacilityListFlowable(syncStatus: Int = -1
    ): Flowable<List<CustomFacilityEntity>>

    //重置需要随着设施到同步走的自定义设施的同步状态
    @Query("update $facilityTable set syncStatus =:newSyncStatus where syncStatus=:syncingStatus or syncStatus =:syncFailStatus")
    fun rollbackToBeSyncCustomFacility(newSyncStatus: Int = -1, syncingStatus: Int = 0, syncFailStatus: Int = 2)

    /**
     * Selects link rows at the given status, -1 by default, so rows left at 0 or 2 are excluded
     * until rollbackToBeSyncDeviceRelateFacility moves them back to -1. This returns the result
     * once; the Flowable form below keeps emitting after each write.
     */
    @Query("select * from $relateFacilityTable where syncStatus=:syncStatus")
    fun queryToBeSyncDeviceRelateFacilityList(
        syncStatus: Int = -1
    ): List<DeviceRelateFacilityEntity>

    ///设废阀门引用的进行删除
    @Query("delete from $relateFacilityTable where facilityOfflineId in (:facilityIdList)")
    fun deleteRelateDeviceByFacilityIdList(facilityIdList: List<String>)

    /**
     * Matches on the facility id of the links. If no relation rows exist, nothing is deleted.
     */
    @Query("delete from $relateFacilityTable where facilityOfflineId =:facilityId")
    fun deleteRelateFacilityList(facilityId: String)

    //返回有需要上报的设施引用关系列表
    @Query("select * from $relateFacilityTable where syncStatus=:syncStatus")
    fun queryToBeSyncDeviceRelateFacilityListFlowable(
        syncStatus: Int = -1
    ): Flowable<List<DeviceRelateFacilityEntity>>

    //重置需要随着设施到同步走的设施引用关系的同步状态
    @Query(
        "update $relateFacilityTable set syncStatus =:newSyncStatus where"
                + " syncStatus=:syncingStatus or syncStatus =:syncFailStatus"
    )
    /**
     * The update runs in one statement, with the default values taken from the signature. For
     * example, rows at 0 and rows at 2 both become -1, while a row at 1 or at -1 is left
     * unchanged. The method returns nothing, so a caller cannot tell how many rows were reset.
     */
    fun rollbackToBeSyncDeviceRelateFacility(
        newSyncStatus: Int = -1,
        syncingStatus: Int = 0, syncFailStatus: Int = 2
    )

    //删除指定的水阀设施
    @Query("delete from $facilityTable where facilityId in (:list)")
    fun deleteCustomFacility(list: List<String>)

    //删除指定的区域控灌设施
    @Query("delete from $irrigationFacilityTable where offlineId in (:list)")
    fun deleteIrrigation(list: List<String>)

    /**
     * Single-id form of deleteIrrigation; both delete by the facility's id.
     */
    @Query("delete from $irrigationFacilityTable where offlineId=:id")
    fun deleteIrrigationById(id: String)

    //删除指定的自定义且用户创建的水阀分组
    @Query("delete from $facilityGroupTable where groupId in (:list) and userId>0")
    fun deleteFacilityGroup(list: List<String>)

    //重命名指定的设施组
    @Query("update $facilityGroupTable set groupName=:name where groupId =:groupId and facilityType=:facilityType")
    fun renameFacilityGroup(name: String, groupId: String, facilityType: Int)

    //更新水阀颜色
    @Query("update $facilityTable set color=:color where facilityId in (:idList)")
    fun updateCustomFacilityColor(idList: List<String>, color: String)

    //返回本地最大版本号的 自定义设施
    @Query("SELECT * FROM $facilityTable ORDER BY CAST(version as int) DESC limit 1")
    fun getLatestModifyCustomFacility(): CustomFacilityEntity?

    //修改自定义阀门名称
    @Query("update $facilityTable set facilityName=:name where offlineId =:id")
    fun updateCustomFacilityName(id: String, name: String)

    //修改自定义阀门照片
    @Query("update $facilityTable set photoUrl=:url, photoBase64=:base64Url where offlineId =:id")
    fun updateCustomFacilityPhoto(id: String, url: String, base64Url:String)

}
