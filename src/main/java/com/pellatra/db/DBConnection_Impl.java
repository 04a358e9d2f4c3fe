/*
 * Defines a Room database of thirty SQLite tables at schema version 1. A RoomOpenHelper creates,
 * drops and validates those tables; the same tables are registered with an invalidation tracker,
 * can be emptied in one call, and are reached through a single lazily built data-access object.
 * The helper runs createAllTables on a new file, dropAllTables on destructive migration, and
 * onValidateSchema to compare each table on disk with the shape declared here. The table list
 * appears again in the CREATE, DROP, validation, tracker and DELETE sections, and all of these
 * must stay in step. Twenty-eight of the tables end in the same nine sync and audit columns.
 */
package com.pellatra.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pellatra.db.dao.Dao;
import com.pellatra.db.dao.Dao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room finds this implementation by the abstract class name plus the _Impl suffix, so renaming or
 * moving either class breaks the database builder. The warnings suppressed here cover the whole
 * class, including the large validation method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBConnection_Impl extends DBConnection {
  // Holds the one data-access object after the first getDao call and is null until then. It is
  // volatile so that the unlocked null check in getDao sees an instance that another thread has
  // fully published.
  private volatile Dao _dao;

  // Assembles the open helper from the builder's configuration. It wraps a RoomOpenHelper callback
  // for creation, migration hooks and validation in a SQLite configuration that carries the
  // context and file name, then lets the configured factory build the helper. No file is opened
  // here; that happens the first time a readable or writable database is requested.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, which RoomOpenHelper compares with the file's user
    // version to choose between creating, migrating or simply opening it. The two strings after
    // the delegate are the identity hash and a legacy hash. The first is the same literal that
    // createAllTables writes into room_master_table, and a stored value that matches neither of
    // them makes opening an existing file fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a brand-new file to create the schema. IF NOT EXISTS leaves any table that is
      // already present, and its rows, untouched. Each column's SQL type, NOT NULL flag and
      // primary-key membership must match the expected maps in onValidateSchema, or the first
      // validation reports the table as mismatched. No indices or foreign keys are created, which
      // matches the empty sets that validation expects.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Device table with 34 columns, keyed by the text id. deviceId is a separate required
        // column with no unique constraint, so two rows may carry the same deviceId. Ten columns
        // accept NULL: unqDelKey, statusMessage, createTime, modifiedTime, creatorId, rssi,
        // network, battery, lastDataList and autoExcute. latitude and longitude are required REAL
        // values. The last nine columns, syncStatus through onlyLocal, form the shared tail that
        // recurs on most tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_device` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceSn` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `deviceTypeId` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `deviceVersion` TEXT NOT NULL, `unqDelKey` TEXT, `status` INTEGER NOT NULL, `statusMessage` TEXT, `createTime` INTEGER, `modifiedTime` INTEGER, `creatorId` TEXT, `type` INTEGER NOT NULL, `typeCode` TEXT NOT NULL, `typeName` TEXT NOT NULL, `modelCode` TEXT NOT NULL, `modelName` TEXT NOT NULL, `rssi` INTEGER, `network` TEXT, `battery` INTEGER, `lastDataList` TEXT, `autoExcute` INTEGER, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Link table pairing a deviceId with a landId: 13 columns, all NOT NULL. It is keyed by
        // its own id rather than by the pair, so the schema does not stop the same device and land
        // from being linked twice under different ids. sort is a required INTEGER held on each
        // link.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_relate_land` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `landId` TEXT NOT NULL, `sort` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same 13-column layout as table_relate_land, with facilityId in place of landId. Every
        // column is required, and the key is again the row's own id, not the device and facility
        // pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_relate_facility` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `facilityId` TEXT NOT NULL, `sort` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The widest cost table, with 26 columns that are all NOT NULL. total, value,
        // standardValue, unitPrice, totalPrice and transformValue are REAL. calcType and
        // standardUnitType are INTEGER codes whose allowed values the schema does not restrict.
        // Type and unit names are stored next to their ids, so a later change to a unit's name
        // elsewhere leaves these copies as they were unless the writer updates them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_cost` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `typeId` TEXT NOT NULL, `typeName` TEXT NOT NULL, `unitId` TEXT NOT NULL, `unitName` TEXT NOT NULL, `total` REAL NOT NULL, `value` REAL NOT NULL, `calcType` INTEGER NOT NULL, `standardUnitType` INTEGER NOT NULL, `standardValue` REAL NOT NULL, `standardUnitId` TEXT NOT NULL, `standardUnitName` TEXT NOT NULL, `unitPrice` REAL NOT NULL, `totalPrice` REAL NOT NULL, `transformUnitName` TEXT NOT NULL, `transformValue` REAL NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 15 columns, all required: agrUnitId, a REAL standardValue, a unitId and unitName pair
        // and a REAL unitPrice, followed by the shared nine-column tail. It has no link to
        // table_cost_unit beyond the text ids it stores.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_cost_measure` (`id` TEXT NOT NULL, `agrUnitId` TEXT NOT NULL, `standardValue` REAL NOT NULL, `unitId` TEXT NOT NULL, `unitName` TEXT NOT NULL, `unitPrice` REAL NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 14 columns, all required: standardAgrMaterialId, the INTEGER standardUnitType and a unit
        // id and name pair, followed by the shared tail. As in the other cost tables, the unit
        // name is kept as a copy next to its id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_cost_specification` (`id` TEXT NOT NULL, `standardAgrMaterialId` TEXT NOT NULL, `standardUnitType` INTEGER NOT NULL, `unitId` TEXT NOT NULL, `unitName` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 18 columns, all required. Apart from the shared tail, every column is TEXT, including
        // subType, which is stored as text here while many other tables hold type-like values as
        // INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_cost_stock` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `subType` TEXT NOT NULL, `subTypeName` TEXT NOT NULL, `typeId` TEXT NOT NULL, `typeName` TEXT NOT NULL, `unitId` TEXT NOT NULL, `unitName` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Small lookup table with 13 columns: name, an INTEGER sort value and an INTEGER source,
        // plus the shared tail. Every column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_cost_type` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `source` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unit table with 17 columns. `desc` is the SQL keyword DESC, so it stays in backticks
        // here and in any hand-written query; without them the statement would not parse. ratio is
        // REAL; orderNo, standardUnitType, source and type are INTEGER, and all columns are
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_cost_unit` (`id` TEXT NOT NULL, `desc` TEXT NOT NULL, `name` TEXT NOT NULL, `orderNo` INTEGER NOT NULL, `ratio` REAL NOT NULL, `standardUnitType` INTEGER NOT NULL, `source` INTEGER NOT NULL, `type` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 13 columns mapping an amTypeId to a unitId, with an INTEGER source. Both ids are
        // required text with no uniqueness, so one pair can appear in several rows under different
        // ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_cost_unit_map` (`id` TEXT NOT NULL, `amTypeId` TEXT NOT NULL, `unitId` TEXT NOT NULL, `source` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Crop list with 13 columns: cropsName, orderNo and source plus the shared tail. All are
        // NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_crop` (`id` TEXT NOT NULL, `cropsName` TEXT NOT NULL, `orderNo` INTEGER NOT NULL, `source` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 15 columns. Unlike most lookup tables, the descriptive columns cropsId, metricsName and
        // unit accept NULL, while orderNo and source stay required. A metric can therefore be
        // stored without any crop it belongs to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_crop_metrics` (`id` TEXT NOT NULL, `cropsId` TEXT, `metricsName` TEXT, `orderNo` INTEGER NOT NULL, `unit` TEXT, `source` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 21 columns. Apart from the shared tail, only id, name and extentType are required. The
        // other nine accept NULL: groupId, groupPath, color, lineWidth, iconUrl, extent,
        // assistExtent, simpleIconUrl and area. Geometry is kept as text in extent and
        // assistExtent, with area held as REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_custom_facility` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `extentType` INTEGER NOT NULL, `groupId` TEXT, `groupPath` TEXT, `color` TEXT, `lineWidth` INTEGER, `iconUrl` TEXT, `extent` TEXT, `assistExtent` TEXT, `simpleIconUrl` TEXT, `area` REAL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The widest facility table, with 31 columns. extent is required here, though it is
        // nullable in table_custom_facility. area is declared TEXT and point REAL, and validation
        // expects exactly these types. propList, operList, facilityDeviceRelats and
        // facilityBindConfigs are required TEXT columns. Seven columns accept NULL: area, point,
        // parentId, parentIds, groupId, groupPath and irrProjectId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_irrigation_facility` (`id` TEXT NOT NULL, `extentType` INTEGER NOT NULL, `extent` TEXT NOT NULL, `area` TEXT, `point` REAL, `iconUrl` TEXT NOT NULL, `simpleIconUrl` TEXT NOT NULL, `facCode` TEXT NOT NULL, `status` INTEGER NOT NULL, `parentId` TEXT, `parentIds` TEXT, `groupId` TEXT, `name` TEXT NOT NULL, `groupPath` TEXT, `iconStatus` INTEGER NOT NULL, `hasChild` INTEGER NOT NULL, `isNeedCorrect` INTEGER NOT NULL, `propList` TEXT NOT NULL, `operList` TEXT NOT NULL, `facilityDeviceRelats` TEXT NOT NULL, `facilityBindConfigs` TEXT NOT NULL, `irrProjectId` TEXT, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 16 columns. parentId and parentIds are nullable, so a group with both NULL has no parent
        // recorded. facilityCount is a stored INTEGER rather than a computed value, so it holds
        // whatever the writer last stored, regardless of how many facility rows exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_facility_group` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `parentId` TEXT, `parentIds` TEXT, `facilityType` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `facilityCount` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 19 columns. parentGroupId, groupName and groupPath accept NULL. geoObjectSum and
        // geoObjectAreaSum are required REAL values. minLat, maxLat, maxLng and minLng are a
        // required REAL bounding box; their order in the statement does not matter, because
        // validation matches columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_land_group` (`id` TEXT NOT NULL, `parentGroupId` TEXT, `groupName` TEXT, `groupPath` TEXT, `geoObjectSum` REAL NOT NULL, `geoObjectAreaSum` REAL NOT NULL, `minLat` REAL NOT NULL, `maxLat` REAL NOT NULL, `maxLng` REAL NOT NULL, `minLng` REAL NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Land table with 24 columns. Only groupId and geoGuid accept NULL. extent and style are
        // required TEXT. The bounding box, centerLat, centerLng and area are required REAL values.
        // businessType is an INTEGER, and geoVersion is text stored alongside the shared version
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_land` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `groupId` TEXT, `extent` TEXT NOT NULL, `style` TEXT NOT NULL, `minLat` REAL NOT NULL, `maxLat` REAL NOT NULL, `maxLng` REAL NOT NULL, `minLng` REAL NOT NULL, `centerLat` REAL NOT NULL, `centerLng` REAL NOT NULL, `area` REAL NOT NULL, `geoGuid` TEXT, `businessType` INTEGER NOT NULL, `geoVersion` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 18 columns keyed by geoObjectId, not id, so the table holds at most one crop row per
        // land object, and a second insert for the same geoObjectId conflicts on the key. id is
        // still NOT NULL but is not unique. Seven crop details accept NULL: cropsId, cropsName,
        // varietyName, sowTime, stageId, stageStartTime and varietyId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_land_crop` (`id` TEXT NOT NULL, `geoObjectId` TEXT NOT NULL, `cropsId` TEXT, `cropsName` TEXT, `varietyName` TEXT, `sowTime` INTEGER, `stageId` TEXT, `stageStartTime` INTEGER, `varietyId` TEXT, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`geoObjectId`))");
        // 25 columns, all required. It is keyed by id, so one geoObjectId can have many snapshots,
        // told apart by geoVersion and recordTime. It repeats the geometry columns of table_land
        // (extent, style, area, bounding box, centre) and adds geoType.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_land_snapshot` (`id` TEXT NOT NULL, `geoObjectId` TEXT NOT NULL, `geoVersion` TEXT NOT NULL, `recordTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `geoType` INTEGER NOT NULL, `businessType` INTEGER NOT NULL, `extent` TEXT NOT NULL, `style` TEXT NOT NULL, `area` REAL NOT NULL, `minLat` REAL NOT NULL, `maxLat` REAL NOT NULL, `maxLng` REAL NOT NULL, `minLng` REAL NOT NULL, `centerLat` REAL NOT NULL, `centerLng` REAL NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 13 columns: an INTEGER orderNum (spelled differently from orderNo in the other lookup
        // tables), the required workTypeName and source, plus the shared tail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_farm_type` (`id` TEXT NOT NULL, `orderNum` INTEGER NOT NULL, `workTypeName` TEXT NOT NULL, `source` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 13 columns with the same layout as table_crop: name, orderNo and source, all NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_patrol_label_type` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `orderNo` INTEGER NOT NULL, `source` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 15 columns. typeId is required text and has no foreign key to table_patrol_label_type.
        // recentlyUsedTime is a required INTEGER, so every label row carries a value even if it
        // was never used.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_patrol_label` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `typeId` TEXT NOT NULL, `orderNo` INTEGER NOT NULL, `recentlyUsedTime` INTEGER NOT NULL, `source` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 23 columns. commentCount, star, source, investigator and recordTime are required. Eight
        // columns accept NULL: remark, labelList, metricsInfoList, urlInfoList, geoObject,
        // pointOfFocusInfo, geoId and labelIds. commentCount is stored on its own, and nothing in
        // the schema keeps it equal to the number of matching rows in table_patrol_comment.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_patrol_log` (`id` TEXT NOT NULL, `commentCount` INTEGER NOT NULL, `star` INTEGER NOT NULL, `source` INTEGER NOT NULL, `investigator` TEXT NOT NULL, `recordTime` INTEGER NOT NULL, `remark` TEXT, `labelList` TEXT, `metricsInfoList` TEXT, `urlInfoList` TEXT, `geoObject` TEXT, `pointOfFocusInfo` TEXT, `geoId` TEXT, `labelIds` TEXT, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 21 columns. patrolLogId is required but has no foreign key, so deleting a patrol log row
        // leaves its comments in place. Only replyCommentId and replyCommentName accept NULL, so a
        // top-level comment stores NULL in both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_patrol_comment` (`id` TEXT NOT NULL, `patrolLogId` TEXT NOT NULL, `commentTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `context` TEXT NOT NULL, `creator` TEXT NOT NULL, `creatorId` TEXT NOT NULL, `orgId` TEXT NOT NULL, `ownId` TEXT NOT NULL, `ownName` TEXT NOT NULL, `replyCommentId` TEXT, `replyCommentName` TEXT, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Five columns keyed by deviceId, all required. This table has none of the shared sync
        // tail, so code that reads syncStatus or deleted from every table must skip it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_bind_local_server` (`deviceId` TEXT NOT NULL, `type` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `wifiName` TEXT NOT NULL, `wifiPassword` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
        // 18 columns. Only clearPassword and roleInfos accept NULL. account, phone, name, xaGuid
        // and avatar are required text, so an absent value has to be written as text rather than
        // NULL. useState is a required INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_member` (`id` TEXT NOT NULL, `account` TEXT NOT NULL, `phone` TEXT NOT NULL, `name` TEXT NOT NULL, `xaGuid` TEXT NOT NULL, `avatar` TEXT NOT NULL, `useState` INTEGER NOT NULL, `clearPassword` TEXT, `roleInfos` TEXT, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 24 columns. userList, agriculturalMaterials and geoInfos accept NULL. remark and geoId
        // are required here, although both are nullable in table_patrol_log. startTime, endTime
        // and modifiedTime are required INTEGER values, totalWorkArea is REAL, and workTypeDeleted
        // is an INTEGER flag column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_work_log` (`id` TEXT NOT NULL, `endTime` INTEGER NOT NULL, `modifiedTime` INTEGER NOT NULL, `source` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `totalWorkArea` REAL NOT NULL, `userList` TEXT, `workGroupId` TEXT NOT NULL, `workTypeName` TEXT NOT NULL, `workTypeId` TEXT NOT NULL, `remark` TEXT NOT NULL, `workTypeDeleted` INTEGER NOT NULL, `agriculturalMaterials` TEXT, `geoInfos` TEXT, `geoId` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 16 columns, all required. totalPrice, minStartTime and maxEndTime are stored values, not
        // computed from table_work_log, so they reflect whatever the writer last saved.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_work_log_group` (`id` TEXT NOT NULL, `workTypeName` TEXT NOT NULL, `workTypeId` TEXT NOT NULL, `totalPrice` REAL NOT NULL, `minStartTime` INTEGER NOT NULL, `maxEndTime` INTEGER NOT NULL, `orgId` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 12 columns: servicePath and localPath, both required, plus the shared tail. A row
        // therefore always holds two path strings, even when one of them is empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_media` (`id` TEXT NOT NULL, `servicePath` TEXT NOT NULL, `localPath` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 14 columns with no shared tail; it has its own operatorId, operatorName and
        // modifiedTime, but no syncStatus, deleted or onlyLocal. errorMsg is the only nullable
        // column, while errorLog and data are required text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_history_syn_record` (`id` TEXT NOT NULL, `syncTime` INTEGER NOT NULL, `dataType` TEXT NOT NULL, `errorLog` TEXT NOT NULL, `errorMsg` TEXT, `fileUuid` TEXT NOT NULL, `operatorTime` INTEGER NOT NULL, `operType` INTEGER NOT NULL, `operatorId` TEXT NOT NULL, `modifiedTime` INTEGER NOT NULL, `operatorName` TEXT NOT NULL, `orgId` TEXT NOT NULL, `status` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, which holds the identity hash. It is not among the thirty
        // entity tables, so dropAllTables, clearAllTables and the invalidation tracker all leave
        // it alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id means repeated runs overwrite the same single row
        // instead of adding new ones. The literal must match the first hash passed to
        // RoomOpenHelper below. When an existing file is opened, RoomOpenHelper reads this row and
        // refuses the file if the stored value matches neither expected hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c34928baa8c72f640d8ebcf70714c12b')");
      }

      // Used for destructive migration. It drops the thirty entity tables, then notifies the
      // builder callbacks. RoomOpenHelper calls createAllTables afterwards, which recreates every
      // table empty and rewrites the identity row. room_master_table itself is not dropped.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // IF EXISTS lets this run on a file that lacks some tables, such as one left partly
        // created. Drop order is free because no table declares a foreign key to another.
        db.execSQL("DROP TABLE IF EXISTS `table_device`");
        db.execSQL("DROP TABLE IF EXISTS `table_relate_land`");
        db.execSQL("DROP TABLE IF EXISTS `table_relate_facility`");
        db.execSQL("DROP TABLE IF EXISTS `table_cost`");
        db.execSQL("DROP TABLE IF EXISTS `table_cost_measure`");
        db.execSQL("DROP TABLE IF EXISTS `table_cost_specification`");
        db.execSQL("DROP TABLE IF EXISTS `table_cost_stock`");
        db.execSQL("DROP TABLE IF EXISTS `table_cost_type`");
        db.execSQL("DROP TABLE IF EXISTS `table_cost_unit`");
        db.execSQL("DROP TABLE IF EXISTS `table_cost_unit_map`");
        db.execSQL("DROP TABLE IF EXISTS `table_crop`");
        db.execSQL("DROP TABLE IF EXISTS `table_crop_metrics`");
        db.execSQL("DROP TABLE IF EXISTS `table_custom_facility`");
        db.execSQL("DROP TABLE IF EXISTS `table_irrigation_facility`");
        db.execSQL("DROP TABLE IF EXISTS `table_facility_group`");
        db.execSQL("DROP TABLE IF EXISTS `table_land_group`");
        db.execSQL("DROP TABLE IF EXISTS `table_land`");
        db.execSQL("DROP TABLE IF EXISTS `table_land_crop`");
        db.execSQL("DROP TABLE IF EXISTS `table_land_snapshot`");
        db.execSQL("DROP TABLE IF EXISTS `table_farm_type`");
        db.execSQL("DROP TABLE IF EXISTS `table_patrol_label_type`");
        db.execSQL("DROP TABLE IF EXISTS `table_patrol_label`");
        db.execSQL("DROP TABLE IF EXISTS `table_patrol_log`");
        db.execSQL("DROP TABLE IF EXISTS `table_patrol_comment`");
        // Drops the only table keyed by deviceId rather than id. It is listed here like any other
        // table, so it loses its rows on destructive migration too.
        db.execSQL("DROP TABLE IF EXISTS `table_bind_local_server`");
        db.execSQL("DROP TABLE IF EXISTS `table_member`");
        db.execSQL("DROP TABLE IF EXISTS `table_work_log`");
        db.execSQL("DROP TABLE IF EXISTS `table_work_log_group`");
        db.execSQL("DROP TABLE IF EXISTS `table_media`");
        // Last of the thirty drops; the list must name every table that createAllTables makes, or
        // a stale table survives and the next CREATE IF NOT EXISTS keeps its old shape.
        db.execSQL("DROP TABLE IF EXISTS `table_history_syn_record`");
        // mCallbacks holds the callbacks registered on the builder and may be null when none were
        // added. In that case no notification is sent.
        if (mCallbacks != null) {
          // The size is read once before the loop, so the callback list must not change while the
          // callbacks run.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback is told about the destructive migration after every table has been
            // dropped but before createAllTables recreates them, so at this point it sees a schema
            // without the entity tables.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Forwards the creation event to the builder callbacks. RoomOpenHelper calls it once a new
      // file has its tables, so a callback can insert seed rows. This method writes nothing
      // itself.
      @Override
      protected void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, whether after creation, migration or neither. It stores the handle,
      // prepares the invalidation tracker and only then calls the builder callbacks, so the
      // callbacks run against a fully set-up database object.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Stores the open handle in the field that RoomDatabase consults, for example when
        // reporting whether the database is open.
        mDatabase = db;
        // Sets up the tracker's bookkeeping on this connection. Without this step, observers of
        // the tables listed in createInvalidationTracker would not be told about changes.
        internalInitInvalidationTracker(db);
        // User onOpen callbacks run last and are skipped when no callback list was given.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before the migration steps. DBUtil.dropFtsSyncTriggers removes Room's full-text sync
      // triggers so that migrations can change tables. This schema has no full-text shadow tables
      // (the map in createInvalidationTracker is empty), so there are normally none to remove.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration, because no full-text tables exist whose sync
      // triggers would have to be rebuilt.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      // For each table in turn, builds the expected TableInfo (columns, no foreign keys, no
      // indices), reads the live one and compares the two. It returns at the first table that
      // differs, so a report names only one table even if several are wrong. It reports success
      // only after all thirty match.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // The capacity of 34 equals the number of device columns and only sizes the map. The keys
        // must be the exact column names, because the expected and actual column maps are compared
        // by name. This is also why column order in CREATE TABLE does not affect this check.
        final HashMap<String, TableInfo.Column> _columnsTableDevice = new HashMap<String, TableInfo.Column>(34);
        // The arguments are column name, declared type, notNull, primary-key position (1 for the
        // first key column, 0 for none), expected default (null means none) and origin. id is the
        // only column at position 1, so the key is id alone.
        _columnsTableDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("deviceSn", new TableInfo.Column("deviceSn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("deviceVersion", new TableInfo.Column("deviceVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the CREATE column that has no NOT NULL. Changing this flag on only
        // one side makes validation fail for table_device.
        _columnsTableDevice.put("unqDelKey", new TableInfo.Column("unqDelKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("statusMessage", new TableInfo.Column("statusMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createTime and modifiedTime are nullable here, although the same names are NOT NULL in
        // some other tables. Each table's flags must be checked against its own CREATE statement.
        _columnsTableDevice.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("creatorId", new TableInfo.Column("creatorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("typeCode", new TableInfo.Column("typeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("modelCode", new TableInfo.Column("modelCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("modelName", new TableInfo.Column("modelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("rssi", new TableInfo.Column("rssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("network", new TableInfo.Column("network", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("battery", new TableInfo.Column("battery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("lastDataList", new TableInfo.Column("lastDataList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("autoExcute", new TableInfo.Column("autoExcute", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDevice.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key set. The live table must have none either, so adding a REFERENCES
        // clause to the CREATE statement alone would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDevice = new HashSet<TableInfo.ForeignKey>(0);
        // Empty index set. An index added to the file by other means would count as a difference
        // once the indices are compared.
        final HashSet<TableInfo.Index> _indicesTableDevice = new HashSet<TableInfo.Index>(0);
        // The expected shape for table_device, built from its name and the three collections
        // above.
        final TableInfo _infoTableDevice = new TableInfo("table_device", _columnsTableDevice, _foreignKeysTableDevice, _indicesTableDevice);
        // Reads the table's actual columns, keys and indices from the open database. A table that
        // is missing comes back with no columns, which fails the comparison below.
        final TableInfo _existingTableDevice = TableInfo.read(db, "table_device");
        // Any difference in a column's type, nullability, key position or default, or in the key
        // and index sets, counts as a mismatch.
        if (!_infoTableDevice.equals(_existingTableDevice)) {
          // The message names the table and its entity class and prints both shapes, so the log
          // shows which column differs. RoomOpenHelper turns a false result into a failed open.
          return new RoomOpenHelper.ValidationResult(false, "table_device(com.pellatra.db.model.entity.device.DeviceEntity).\n"
                  + " Expected:\n" + _infoTableDevice + "\n"
                  + " Found:\n" + _existingTableDevice);
        }
        // 13 entries: deviceId, landId and sort plus the id key and the nine shared tail columns.
        // Every entry has notNull true, matching the all-NOT NULL CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTableRelateLand = new HashMap<String, TableInfo.Column>(13);
        _columnsTableRelateLand.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("landId", new TableInfo.Column("landId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateLand.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRelateLand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRelateLand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRelateLand = new TableInfo("table_relate_land", _columnsTableRelateLand, _foreignKeysTableRelateLand, _indicesTableRelateLand);
        final TableInfo _existingTableRelateLand = TableInfo.read(db, "table_relate_land");
        if (!_infoTableRelateLand.equals(_existingTableRelateLand)) {
          // Mismatch report for the device-to-land link table. The checks for later tables are
          // skipped once this returns.
          return new RoomOpenHelper.ValidationResult(false, "table_relate_land(com.pellatra.db.model.entity.device.DeviceRelateLandEntity).\n"
                  + " Expected:\n" + _infoTableRelateLand + "\n"
                  + " Found:\n" + _existingTableRelateLand);
        }
        // Same 13 columns as the land link block, with facilityId in place of landId. Every column
        // is required, and only id holds key position 1.
        final HashMap<String, TableInfo.Column> _columnsTableRelateFacility = new HashMap<String, TableInfo.Column>(13);
        _columnsTableRelateFacility.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("facilityId", new TableInfo.Column("facilityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRelateFacility.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRelateFacility = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRelateFacility = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRelateFacility = new TableInfo("table_relate_facility", _columnsTableRelateFacility, _foreignKeysTableRelateFacility, _indicesTableRelateFacility);
        final TableInfo _existingTableRelateFacility = TableInfo.read(db, "table_relate_facility");
        if (!_infoTableRelateFacility.equals(_existingTableRelateFacility)) {
          // The same early return; it stops validation at the facility link table and names
          // DeviceRelateFacilityEntity.
          return new RoomOpenHelper.ValidationResult(false, "table_relate_facility(com.pellatra.db.model.entity.device.DeviceRelateFacilityEntity).\n"
                  + " Expected:\n" + _infoTableRelateFacility + "\n"
                  + " Found:\n" + _existingTableRelateFacility);
        }
        // 26 entries: 17 own columns and the nine-column tail, all notNull. The REAL entries for
        // the amount columns must keep their REAL type, or the type comparison fails.
        final HashMap<String, TableInfo.Column> _columnsTableCost = new HashMap<String, TableInfo.Column>(26);
        _columnsTableCost.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("typeId", new TableInfo.Column("typeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("calcType", new TableInfo.Column("calcType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("standardUnitType", new TableInfo.Column("standardUnitType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("standardValue", new TableInfo.Column("standardValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("standardUnitId", new TableInfo.Column("standardUnitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("standardUnitName", new TableInfo.Column("standardUnitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("unitPrice", new TableInfo.Column("unitPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("transformUnitName", new TableInfo.Column("transformUnitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("transformValue", new TableInfo.Column("transformValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCost.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCost = new TableInfo("table_cost", _columnsTableCost, _foreignKeysTableCost, _indicesTableCost);
        final TableInfo _existingTableCost = TableInfo.read(db, "table_cost");
        if (!_infoTableCost.equals(_existingTableCost)) {
          // Returns the first mismatch found in the cost table. If this fails, the cost_measure
          // through history tables are not examined in the same pass.
          return new RoomOpenHelper.ValidationResult(false, "table_cost(com.pellatra.db.model.entity.cost.CostEntity).\n"
                  + " Expected:\n" + _infoTableCost + "\n"
                  + " Found:\n" + _existingTableCost);
        }
        // 15 entries: agrUnitId, standardValue, unitId, unitName and unitPrice plus id and the
        // shared tail, all required.
        final HashMap<String, TableInfo.Column> _columnsTableCostMeasure = new HashMap<String, TableInfo.Column>(15);
        _columnsTableCostMeasure.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("agrUnitId", new TableInfo.Column("agrUnitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("standardValue", new TableInfo.Column("standardValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("unitPrice", new TableInfo.Column("unitPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostMeasure.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCostMeasure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCostMeasure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCostMeasure = new TableInfo("table_cost_measure", _columnsTableCostMeasure, _foreignKeysTableCostMeasure, _indicesTableCostMeasure);
        final TableInfo _existingTableCostMeasure = TableInfo.read(db, "table_cost_measure");
        if (!_infoTableCostMeasure.equals(_existingTableCostMeasure)) {
          return new RoomOpenHelper.ValidationResult(false, "table_cost_measure(com.pellatra.db.model.entity.cost.CostMeasureEntity).\n"
                  + " Expected:\n" + _infoTableCostMeasure + "\n"
                  + " Found:\n" + _existingTableCostMeasure);
        }
        // 14 entries for the cost specification table; standardUnitType is INTEGER, and every
        // column is notNull.
        final HashMap<String, TableInfo.Column> _columnsTableCostSpecification = new HashMap<String, TableInfo.Column>(14);
        _columnsTableCostSpecification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("standardAgrMaterialId", new TableInfo.Column("standardAgrMaterialId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("standardUnitType", new TableInfo.Column("standardUnitType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostSpecification.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCostSpecification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCostSpecification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCostSpecification = new TableInfo("table_cost_specification", _columnsTableCostSpecification, _foreignKeysTableCostSpecification, _indicesTableCostSpecification);
        final TableInfo _existingTableCostSpecification = TableInfo.read(db, "table_cost_specification");
        if (!_infoTableCostSpecification.equals(_existingTableCostSpecification)) {
          return new RoomOpenHelper.ValidationResult(false, "table_cost_specification(com.pellatra.db.model.entity.cost.CostSpecificationEntity).\n"
                  + " Expected:\n" + _infoTableCostSpecification + "\n"
                  + " Found:\n" + _existingTableCostSpecification);
        }
        // 18 entries, every one TEXT or INTEGER and notNull. subType is compared as TEXT, so
        // storing it as an INTEGER column would fail here.
        final HashMap<String, TableInfo.Column> _columnsTableCostStock = new HashMap<String, TableInfo.Column>(18);
        _columnsTableCostStock.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("subType", new TableInfo.Column("subType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("subTypeName", new TableInfo.Column("subTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("typeId", new TableInfo.Column("typeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostStock.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCostStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCostStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCostStock = new TableInfo("table_cost_stock", _columnsTableCostStock, _foreignKeysTableCostStock, _indicesTableCostStock);
        final TableInfo _existingTableCostStock = TableInfo.read(db, "table_cost_stock");
        if (!_infoTableCostStock.equals(_existingTableCostStock)) {
          return new RoomOpenHelper.ValidationResult(false, "table_cost_stock(com.pellatra.db.model.entity.cost.CostStockEntity).\n"
                  + " Expected:\n" + _infoTableCostStock + "\n"
                  + " Found:\n" + _existingTableCostStock);
        }
        // 13 entries: name, sort and source plus id and the shared tail.
        final HashMap<String, TableInfo.Column> _columnsTableCostType = new HashMap<String, TableInfo.Column>(13);
        _columnsTableCostType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostType.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCostType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCostType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCostType = new TableInfo("table_cost_type", _columnsTableCostType, _foreignKeysTableCostType, _indicesTableCostType);
        final TableInfo _existingTableCostType = TableInfo.read(db, "table_cost_type");
        if (!_infoTableCostType.equals(_existingTableCostType)) {
          return new RoomOpenHelper.ValidationResult(false, "table_cost_type(com.pellatra.db.model.entity.cost.CostTypeEntity).\n"
                  + " Expected:\n" + _infoTableCostType + "\n"
                  + " Found:\n" + _existingTableCostType);
        }
        // 17 entries for the unit table. ratio is the only REAL column apart from the tail.
        final HashMap<String, TableInfo.Column> _columnsTableCostUnit = new HashMap<String, TableInfo.Column>(17);
        _columnsTableCostUnit.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is plain desc without backticks, because that is the name the live schema
        // reports. The quoting is needed only in SQL text.
        _columnsTableCostUnit.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("ratio", new TableInfo.Column("ratio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("standardUnitType", new TableInfo.Column("standardUnitType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnit.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCostUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCostUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCostUnit = new TableInfo("table_cost_unit", _columnsTableCostUnit, _foreignKeysTableCostUnit, _indicesTableCostUnit);
        final TableInfo _existingTableCostUnit = TableInfo.read(db, "table_cost_unit");
        if (!_infoTableCostUnit.equals(_existingTableCostUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "table_cost_unit(com.pellatra.db.model.entity.cost.CostUnitEntity).\n"
                  + " Expected:\n" + _infoTableCostUnit + "\n"
                  + " Found:\n" + _existingTableCostUnit);
        }
        // 13 entries; amTypeId and unitId are both required text, and source is an INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTableCostUnitMap = new HashMap<String, TableInfo.Column>(13);
        _columnsTableCostUnitMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("amTypeId", new TableInfo.Column("amTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCostUnitMap.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCostUnitMap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCostUnitMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCostUnitMap = new TableInfo("table_cost_unit_map", _columnsTableCostUnitMap, _foreignKeysTableCostUnitMap, _indicesTableCostUnitMap);
        final TableInfo _existingTableCostUnitMap = TableInfo.read(db, "table_cost_unit_map");
        if (!_infoTableCostUnitMap.equals(_existingTableCostUnitMap)) {
          return new RoomOpenHelper.ValidationResult(false, "table_cost_unit_map(com.pellatra.db.model.entity.cost.CostUnitMapEntity).\n"
                  + " Expected:\n" + _infoTableCostUnitMap + "\n"
                  + " Found:\n" + _existingTableCostUnitMap);
        }
        // 13 entries matching the crop CREATE statement: cropsName, orderNo and source, all
        // required.
        final HashMap<String, TableInfo.Column> _columnsTableCrop = new HashMap<String, TableInfo.Column>(13);
        _columnsTableCrop.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("cropsName", new TableInfo.Column("cropsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCrop.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCrop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCrop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCrop = new TableInfo("table_crop", _columnsTableCrop, _foreignKeysTableCrop, _indicesTableCrop);
        final TableInfo _existingTableCrop = TableInfo.read(db, "table_crop");
        if (!_infoTableCrop.equals(_existingTableCrop)) {
          return new RoomOpenHelper.ValidationResult(false, "table_crop(com.pellatra.db.model.entity.crop.CropEntity).\n"
                  + " Expected:\n" + _infoTableCrop + "\n"
                  + " Found:\n" + _existingTableCrop);
        }
        // 15 entries. cropsId, metricsName and unit are flagged nullable (false), and the rest are
        // required.
        final HashMap<String, TableInfo.Column> _columnsTableCropMetrics = new HashMap<String, TableInfo.Column>(15);
        _columnsTableCropMetrics.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here must stay in step with the CREATE statement's missing NOT NULL on cropsId.
        _columnsTableCropMetrics.put("cropsId", new TableInfo.Column("cropsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("metricsName", new TableInfo.Column("metricsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCropMetrics.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCropMetrics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCropMetrics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCropMetrics = new TableInfo("table_crop_metrics", _columnsTableCropMetrics, _foreignKeysTableCropMetrics, _indicesTableCropMetrics);
        final TableInfo _existingTableCropMetrics = TableInfo.read(db, "table_crop_metrics");
        if (!_infoTableCropMetrics.equals(_existingTableCropMetrics)) {
          return new RoomOpenHelper.ValidationResult(false, "table_crop_metrics(com.pellatra.db.model.entity.crop.CropMetricsEntity).\n"
                  + " Expected:\n" + _infoTableCropMetrics + "\n"
                  + " Found:\n" + _existingTableCropMetrics);
        }
        // 21 entries. Nine have notNull false, and only id, name, extentType and the tail are
        // required.
        final HashMap<String, TableInfo.Column> _columnsTableCustomFacility = new HashMap<String, TableInfo.Column>(21);
        _columnsTableCustomFacility.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("extentType", new TableInfo.Column("extentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("groupPath", new TableInfo.Column("groupPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("lineWidth", new TableInfo.Column("lineWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("extent", new TableInfo.Column("extent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("assistExtent", new TableInfo.Column("assistExtent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("simpleIconUrl", new TableInfo.Column("simpleIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("area", new TableInfo.Column("area", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCustomFacility.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCustomFacility = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCustomFacility = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCustomFacility = new TableInfo("table_custom_facility", _columnsTableCustomFacility, _foreignKeysTableCustomFacility, _indicesTableCustomFacility);
        final TableInfo _existingTableCustomFacility = TableInfo.read(db, "table_custom_facility");
        if (!_infoTableCustomFacility.equals(_existingTableCustomFacility)) {
          return new RoomOpenHelper.ValidationResult(false, "table_custom_facility(com.pellatra.db.model.entity.facility.CustomFacilityEntity).\n"
                  + " Expected:\n" + _infoTableCustomFacility + "\n"
                  + " Found:\n" + _existingTableCustomFacility);
        }
        // 31 entries, the largest expected map after table_device. Seven columns are nullable:
        // area, point, parentId, parentIds, groupId, groupPath and irrProjectId.
        final HashMap<String, TableInfo.Column> _columnsTableIrrigationFacility = new HashMap<String, TableInfo.Column>(31);
        _columnsTableIrrigationFacility.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("extentType", new TableInfo.Column("extentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("extent", new TableInfo.Column("extent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // area is expected as TEXT in this table, although it is REAL in the land and custom
        // facility tables. The CREATE statement declares it TEXT, so both sides agree.
        _columnsTableIrrigationFacility.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // point is the REAL column here and is nullable, so a facility row may lack it entirely.
        _columnsTableIrrigationFacility.put("point", new TableInfo.Column("point", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("simpleIconUrl", new TableInfo.Column("simpleIconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("facCode", new TableInfo.Column("facCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("parentIds", new TableInfo.Column("parentIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("groupPath", new TableInfo.Column("groupPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("iconStatus", new TableInfo.Column("iconStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("hasChild", new TableInfo.Column("hasChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("isNeedCorrect", new TableInfo.Column("isNeedCorrect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("propList", new TableInfo.Column("propList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("operList", new TableInfo.Column("operList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("facilityDeviceRelats", new TableInfo.Column("facilityDeviceRelats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("facilityBindConfigs", new TableInfo.Column("facilityBindConfigs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("irrProjectId", new TableInfo.Column("irrProjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableIrrigationFacility.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableIrrigationFacility = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableIrrigationFacility = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableIrrigationFacility = new TableInfo("table_irrigation_facility", _columnsTableIrrigationFacility, _foreignKeysTableIrrigationFacility, _indicesTableIrrigationFacility);
        final TableInfo _existingTableIrrigationFacility = TableInfo.read(db, "table_irrigation_facility");
        if (!_infoTableIrrigationFacility.equals(_existingTableIrrigationFacility)) {
          // Failure return for the irrigation facility table. The message includes both shapes,
          // which for 31 columns makes a long log line.
          return new RoomOpenHelper.ValidationResult(false, "table_irrigation_facility(com.pellatra.db.model.entity.facility.IrrigationFacilityEntity).\n"
                  + " Expected:\n" + _infoTableIrrigationFacility + "\n"
                  + " Found:\n" + _existingTableIrrigationFacility);
        }
        // 16 entries; parentId and parentIds are nullable, and facilityCount is a required
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTableFacilityGroup = new HashMap<String, TableInfo.Column>(16);
        _columnsTableFacilityGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("parentIds", new TableInfo.Column("parentIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("facilityType", new TableInfo.Column("facilityType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("sourceType", new TableInfo.Column("sourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("facilityCount", new TableInfo.Column("facilityCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityGroup.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableFacilityGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableFacilityGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableFacilityGroup = new TableInfo("table_facility_group", _columnsTableFacilityGroup, _foreignKeysTableFacilityGroup, _indicesTableFacilityGroup);
        final TableInfo _existingTableFacilityGroup = TableInfo.read(db, "table_facility_group");
        if (!_infoTableFacilityGroup.equals(_existingTableFacilityGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "table_facility_group(com.pellatra.db.model.entity.facility.FacilityGroupEntity).\n"
                  + " Expected:\n" + _infoTableFacilityGroup + "\n"
                  + " Found:\n" + _existingTableFacilityGroup);
        }
        // 19 entries; parentGroupId, groupName and groupPath are nullable. The four bounding-box
        // columns and the two sums are required REAL values.
        final HashMap<String, TableInfo.Column> _columnsTableLandGroup = new HashMap<String, TableInfo.Column>(19);
        _columnsTableLandGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("parentGroupId", new TableInfo.Column("parentGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("groupPath", new TableInfo.Column("groupPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // geoObjectSum is expected as REAL, not INTEGER, so changing its declared type would fail
        // this comparison.
        _columnsTableLandGroup.put("geoObjectSum", new TableInfo.Column("geoObjectSum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("geoObjectAreaSum", new TableInfo.Column("geoObjectAreaSum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("minLat", new TableInfo.Column("minLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("maxLat", new TableInfo.Column("maxLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("maxLng", new TableInfo.Column("maxLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("minLng", new TableInfo.Column("minLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandGroup.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLandGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLandGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLandGroup = new TableInfo("table_land_group", _columnsTableLandGroup, _foreignKeysTableLandGroup, _indicesTableLandGroup);
        final TableInfo _existingTableLandGroup = TableInfo.read(db, "table_land_group");
        if (!_infoTableLandGroup.equals(_existingTableLandGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "table_land_group(com.pellatra.db.model.entity.land.LandGroupEntity).\n"
                  + " Expected:\n" + _infoTableLandGroup + "\n"
                  + " Found:\n" + _existingTableLandGroup);
        }
        // 24 entries; only groupId and geoGuid have notNull false.
        final HashMap<String, TableInfo.Column> _columnsTableLand = new HashMap<String, TableInfo.Column>(24);
        _columnsTableLand.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("extent", new TableInfo.Column("extent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("style", new TableInfo.Column("style", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("minLat", new TableInfo.Column("minLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("maxLat", new TableInfo.Column("maxLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("maxLng", new TableInfo.Column("maxLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("minLng", new TableInfo.Column("minLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("centerLat", new TableInfo.Column("centerLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("centerLng", new TableInfo.Column("centerLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("area", new TableInfo.Column("area", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("geoGuid", new TableInfo.Column("geoGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("businessType", new TableInfo.Column("businessType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("geoVersion", new TableInfo.Column("geoVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLand.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLand = new TableInfo("table_land", _columnsTableLand, _foreignKeysTableLand, _indicesTableLand);
        final TableInfo _existingTableLand = TableInfo.read(db, "table_land");
        if (!_infoTableLand.equals(_existingTableLand)) {
          return new RoomOpenHelper.ValidationResult(false, "table_land(com.pellatra.db.model.entity.land.LandEntity).\n"
                  + " Expected:\n" + _infoTableLand + "\n"
                  + " Found:\n" + _existingTableLand);
        }
        // 18 entries for the land crop table, whose key differs from every other table with an id
        // column.
        final HashMap<String, TableInfo.Column> _columnsTableLandCrop = new HashMap<String, TableInfo.Column>(18);
        // id has key position 0 here: it is required but is not the key.
        _columnsTableLandCrop.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // geoObjectId holds key position 1, making it the whole primary key. This matches PRIMARY
        // KEY(`geoObjectId`) in the CREATE statement.
        _columnsTableLandCrop.put("geoObjectId", new TableInfo.Column("geoObjectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("cropsId", new TableInfo.Column("cropsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("cropsName", new TableInfo.Column("cropsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("varietyName", new TableInfo.Column("varietyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("sowTime", new TableInfo.Column("sowTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("stageId", new TableInfo.Column("stageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("stageStartTime", new TableInfo.Column("stageStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("varietyId", new TableInfo.Column("varietyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandCrop.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLandCrop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLandCrop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLandCrop = new TableInfo("table_land_crop", _columnsTableLandCrop, _foreignKeysTableLandCrop, _indicesTableLandCrop);
        final TableInfo _existingTableLandCrop = TableInfo.read(db, "table_land_crop");
        if (!_infoTableLandCrop.equals(_existingTableLandCrop)) {
          // Reports a land crop mismatch. A key declared on id in one place and on geoObjectId in
          // the other would be caught by this comparison.
          return new RoomOpenHelper.ValidationResult(false, "table_land_crop(com.pellatra.db.model.entity.land.LandCropEntity).\n"
                  + " Expected:\n" + _infoTableLandCrop + "\n"
                  + " Found:\n" + _existingTableLandCrop);
        }
        // 25 entries, all notNull; geoObjectId is an ordinary column at key position 0, so many
        // snapshots may share it.
        final HashMap<String, TableInfo.Column> _columnsTableLandSnapshot = new HashMap<String, TableInfo.Column>(25);
        _columnsTableLandSnapshot.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("geoObjectId", new TableInfo.Column("geoObjectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("geoVersion", new TableInfo.Column("geoVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("geoType", new TableInfo.Column("geoType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("businessType", new TableInfo.Column("businessType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("extent", new TableInfo.Column("extent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("style", new TableInfo.Column("style", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("area", new TableInfo.Column("area", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("minLat", new TableInfo.Column("minLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("maxLat", new TableInfo.Column("maxLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("maxLng", new TableInfo.Column("maxLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("minLng", new TableInfo.Column("minLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("centerLat", new TableInfo.Column("centerLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("centerLng", new TableInfo.Column("centerLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLandSnapshot.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLandSnapshot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLandSnapshot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLandSnapshot = new TableInfo("table_land_snapshot", _columnsTableLandSnapshot, _foreignKeysTableLandSnapshot, _indicesTableLandSnapshot);
        final TableInfo _existingTableLandSnapshot = TableInfo.read(db, "table_land_snapshot");
        if (!_infoTableLandSnapshot.equals(_existingTableLandSnapshot)) {
          return new RoomOpenHelper.ValidationResult(false, "table_land_snapshot(com.pellatra.db.model.entity.land.LandSnapshotEntity).\n"
                  + " Expected:\n" + _infoTableLandSnapshot + "\n"
                  + " Found:\n" + _existingTableLandSnapshot);
        }
        // 13 entries; the column name orderNum must match the CREATE spelling exactly, because map
        // keys are compared by name.
        final HashMap<String, TableInfo.Column> _columnsTableFarmType = new HashMap<String, TableInfo.Column>(13);
        _columnsTableFarmType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("workTypeName", new TableInfo.Column("workTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarmType.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableFarmType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableFarmType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableFarmType = new TableInfo("table_farm_type", _columnsTableFarmType, _foreignKeysTableFarmType, _indicesTableFarmType);
        final TableInfo _existingTableFarmType = TableInfo.read(db, "table_farm_type");
        if (!_infoTableFarmType.equals(_existingTableFarmType)) {
          return new RoomOpenHelper.ValidationResult(false, "table_farm_type(com.pellatra.db.model.entity.farmwork.FarmTypeEntity).\n"
                  + " Expected:\n" + _infoTableFarmType + "\n"
                  + " Found:\n" + _existingTableFarmType);
        }
        // 13 entries for the patrol label type table: name, orderNo and source, all required.
        final HashMap<String, TableInfo.Column> _columnsTablePatrolLabelType = new HashMap<String, TableInfo.Column>(13);
        _columnsTablePatrolLabelType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabelType.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePatrolLabelType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePatrolLabelType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePatrolLabelType = new TableInfo("table_patrol_label_type", _columnsTablePatrolLabelType, _foreignKeysTablePatrolLabelType, _indicesTablePatrolLabelType);
        final TableInfo _existingTablePatrolLabelType = TableInfo.read(db, "table_patrol_label_type");
        if (!_infoTablePatrolLabelType.equals(_existingTablePatrolLabelType)) {
          return new RoomOpenHelper.ValidationResult(false, "table_patrol_label_type(com.pellatra.db.model.entity.patrol.PatrolLabelTypeEntity).\n"
                  + " Expected:\n" + _infoTablePatrolLabelType + "\n"
                  + " Found:\n" + _existingTablePatrolLabelType);
        }
        // 15 entries; typeId and recentlyUsedTime are both required.
        final HashMap<String, TableInfo.Column> _columnsTablePatrolLabel = new HashMap<String, TableInfo.Column>(15);
        _columnsTablePatrolLabel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("typeId", new TableInfo.Column("typeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("orderNo", new TableInfo.Column("orderNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("recentlyUsedTime", new TableInfo.Column("recentlyUsedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLabel.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePatrolLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePatrolLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePatrolLabel = new TableInfo("table_patrol_label", _columnsTablePatrolLabel, _foreignKeysTablePatrolLabel, _indicesTablePatrolLabel);
        final TableInfo _existingTablePatrolLabel = TableInfo.read(db, "table_patrol_label");
        if (!_infoTablePatrolLabel.equals(_existingTablePatrolLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_patrol_label(com.pellatra.db.model.entity.patrol.PatrolLabelEntity).\n"
                  + " Expected:\n" + _infoTablePatrolLabel + "\n"
                  + " Found:\n" + _existingTablePatrolLabel);
        }
        // 23 entries; eight are nullable, from remark through labelIds, and the five patrol fields
        // before them are required.
        final HashMap<String, TableInfo.Column> _columnsTablePatrolLog = new HashMap<String, TableInfo.Column>(23);
        _columnsTablePatrolLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("investigator", new TableInfo.Column("investigator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("labelList", new TableInfo.Column("labelList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("metricsInfoList", new TableInfo.Column("metricsInfoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("urlInfoList", new TableInfo.Column("urlInfoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("geoObject", new TableInfo.Column("geoObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("pointOfFocusInfo", new TableInfo.Column("pointOfFocusInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("geoId", new TableInfo.Column("geoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("labelIds", new TableInfo.Column("labelIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolLog.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePatrolLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePatrolLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePatrolLog = new TableInfo("table_patrol_log", _columnsTablePatrolLog, _foreignKeysTablePatrolLog, _indicesTablePatrolLog);
        final TableInfo _existingTablePatrolLog = TableInfo.read(db, "table_patrol_log");
        if (!_infoTablePatrolLog.equals(_existingTablePatrolLog)) {
          return new RoomOpenHelper.ValidationResult(false, "table_patrol_log(com.pellatra.db.model.entity.patrol.PatrolLogEntity).\n"
                  + " Expected:\n" + _infoTablePatrolLog + "\n"
                  + " Found:\n" + _existingTablePatrolLog);
        }
        // 21 entries; replyCommentId and replyCommentName are the only nullable columns.
        final HashMap<String, TableInfo.Column> _columnsTablePatrolComment = new HashMap<String, TableInfo.Column>(21);
        _columnsTablePatrolComment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("patrolLogId", new TableInfo.Column("patrolLogId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("commentTime", new TableInfo.Column("commentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("context", new TableInfo.Column("context", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("creatorId", new TableInfo.Column("creatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("ownId", new TableInfo.Column("ownId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("ownName", new TableInfo.Column("ownName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("replyCommentId", new TableInfo.Column("replyCommentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("replyCommentName", new TableInfo.Column("replyCommentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePatrolComment.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePatrolComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePatrolComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePatrolComment = new TableInfo("table_patrol_comment", _columnsTablePatrolComment, _foreignKeysTablePatrolComment, _indicesTablePatrolComment);
        final TableInfo _existingTablePatrolComment = TableInfo.read(db, "table_patrol_comment");
        if (!_infoTablePatrolComment.equals(_existingTablePatrolComment)) {
          return new RoomOpenHelper.ValidationResult(false, "table_patrol_comment(com.pellatra.db.model.entity.patrol.PatrolCommentEntity).\n"
                  + " Expected:\n" + _infoTablePatrolComment + "\n"
                  + " Found:\n" + _existingTablePatrolComment);
        }
        // Five entries and no shared tail, so the capacity here is 5 instead of the 13 or more
        // seen elsewhere.
        final HashMap<String, TableInfo.Column> _columnsTableBindLocalServer = new HashMap<String, TableInfo.Column>(5);
        // deviceId holds key position 1 and is the whole key; this table has no id column.
        _columnsTableBindLocalServer.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBindLocalServer.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBindLocalServer.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBindLocalServer.put("wifiName", new TableInfo.Column("wifiName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBindLocalServer.put("wifiPassword", new TableInfo.Column("wifiPassword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBindLocalServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBindLocalServer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBindLocalServer = new TableInfo("table_bind_local_server", _columnsTableBindLocalServer, _foreignKeysTableBindLocalServer, _indicesTableBindLocalServer);
        final TableInfo _existingTableBindLocalServer = TableInfo.read(db, "table_bind_local_server");
        if (!_infoTableBindLocalServer.equals(_existingTableBindLocalServer)) {
          // Mismatch report for the five-column server binding table, naming
          // BindLocalServerEntity.
          return new RoomOpenHelper.ValidationResult(false, "table_bind_local_server(com.pellatra.db.model.entity.BindLocalServerEntity).\n"
                  + " Expected:\n" + _infoTableBindLocalServer + "\n"
                  + " Found:\n" + _existingTableBindLocalServer);
        }
        // 18 entries; clearPassword and roleInfos are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsTableMember = new HashMap<String, TableInfo.Column>(18);
        _columnsTableMember.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("xaGuid", new TableInfo.Column("xaGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("useState", new TableInfo.Column("useState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("clearPassword", new TableInfo.Column("clearPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("roleInfos", new TableInfo.Column("roleInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMember.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMember = new TableInfo("table_member", _columnsTableMember, _foreignKeysTableMember, _indicesTableMember);
        final TableInfo _existingTableMember = TableInfo.read(db, "table_member");
        if (!_infoTableMember.equals(_existingTableMember)) {
          return new RoomOpenHelper.ValidationResult(false, "table_member(com.pellatra.db.model.entity.member.MemberEntity).\n"
                  + " Expected:\n" + _infoTableMember + "\n"
                  + " Found:\n" + _existingTableMember);
        }
        // 24 entries; userList, agriculturalMaterials and geoInfos are nullable, while remark and
        // geoId are required.
        final HashMap<String, TableInfo.Column> _columnsTableWorkLog = new HashMap<String, TableInfo.Column>(24);
        _columnsTableWorkLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("totalWorkArea", new TableInfo.Column("totalWorkArea", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("userList", new TableInfo.Column("userList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("workGroupId", new TableInfo.Column("workGroupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("workTypeName", new TableInfo.Column("workTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("workTypeId", new TableInfo.Column("workTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("workTypeDeleted", new TableInfo.Column("workTypeDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("agriculturalMaterials", new TableInfo.Column("agriculturalMaterials", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("geoInfos", new TableInfo.Column("geoInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("geoId", new TableInfo.Column("geoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLog.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableWorkLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableWorkLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableWorkLog = new TableInfo("table_work_log", _columnsTableWorkLog, _foreignKeysTableWorkLog, _indicesTableWorkLog);
        final TableInfo _existingTableWorkLog = TableInfo.read(db, "table_work_log");
        if (!_infoTableWorkLog.equals(_existingTableWorkLog)) {
          return new RoomOpenHelper.ValidationResult(false, "table_work_log(com.pellatra.db.model.entity.worklog.WorkLogEntity).\n"
                  + " Expected:\n" + _infoTableWorkLog + "\n"
                  + " Found:\n" + _existingTableWorkLog);
        }
        // 16 entries, all required, including the REAL totalPrice and the INTEGER time bounds.
        final HashMap<String, TableInfo.Column> _columnsTableWorkLogGroup = new HashMap<String, TableInfo.Column>(16);
        _columnsTableWorkLogGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("workTypeName", new TableInfo.Column("workTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("workTypeId", new TableInfo.Column("workTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("minStartTime", new TableInfo.Column("minStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("maxEndTime", new TableInfo.Column("maxEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWorkLogGroup.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableWorkLogGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableWorkLogGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableWorkLogGroup = new TableInfo("table_work_log_group", _columnsTableWorkLogGroup, _foreignKeysTableWorkLogGroup, _indicesTableWorkLogGroup);
        final TableInfo _existingTableWorkLogGroup = TableInfo.read(db, "table_work_log_group");
        if (!_infoTableWorkLogGroup.equals(_existingTableWorkLogGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "table_work_log_group(com.pellatra.db.model.entity.worklog.WorkLogGroupEntity).\n"
                  + " Expected:\n" + _infoTableWorkLogGroup + "\n"
                  + " Found:\n" + _existingTableWorkLogGroup);
        }
        // 12 entries, the smallest map among the tables with the shared tail: servicePath,
        // localPath, id and the nine tail columns.
        final HashMap<String, TableInfo.Column> _columnsTableMedia = new HashMap<String, TableInfo.Column>(12);
        _columnsTableMedia.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMedia.put("servicePath", new TableInfo.Column("servicePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMedia.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMedia.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMedia.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMedia.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMedia.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMedia.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMedia.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMedia.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMedia.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMedia.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMedia = new TableInfo("table_media", _columnsTableMedia, _foreignKeysTableMedia, _indicesTableMedia);
        final TableInfo _existingTableMedia = TableInfo.read(db, "table_media");
        if (!_infoTableMedia.equals(_existingTableMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "table_media(com.pellatra.db.model.entity.MediaEntity).\n"
                  + " Expected:\n" + _infoTableMedia + "\n"
                  + " Found:\n" + _existingTableMedia);
        }
        // 14 entries with no shared tail. operatorId, operatorName and modifiedTime are this
        // table's own required columns.
        final HashMap<String, TableInfo.Column> _columnsTableHistorySynRecord = new HashMap<String, TableInfo.Column>(14);
        // id is the key here, as in most tables, though the table has none of the sync columns.
        _columnsTableHistorySynRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("dataType", new TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("errorLog", new TableInfo.Column("errorLog", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // errorMsg is the one column with notNull false in this table, while errorLog stays
        // required.
        _columnsTableHistorySynRecord.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("fileUuid", new TableInfo.Column("fileUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("operatorTime", new TableInfo.Column("operatorTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("operType", new TableInfo.Column("operType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHistorySynRecord.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableHistorySynRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableHistorySynRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableHistorySynRecord = new TableInfo("table_history_syn_record", _columnsTableHistorySynRecord, _foreignKeysTableHistorySynRecord, _indicesTableHistorySynRecord);
        final TableInfo _existingTableHistorySynRecord = TableInfo.read(db, "table_history_syn_record");
        if (!_infoTableHistorySynRecord.equals(_existingTableHistorySynRecord)) {
          // Last failure return. Reaching it means the twenty-nine earlier tables all matched.
          return new RoomOpenHelper.ValidationResult(false, "table_history_syn_record(com.pellatra.db.model.entity.historysyn.HistoryLSSynRecordEntity).\n"
                  + " Expected:\n" + _infoTableHistorySynRecord + "\n"
                  + " Found:\n" + _existingTableHistorySynRecord);
        }
        // Success is returned only after all thirty comparisons pass; the null message is not used
        // in that case.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c34928baa8c72f640d8ebcf70714c12b", "92ad7265c7585ebce67c41c35649a824");
    // Carries the builder's context and file name into the SQLite configuration. A null name, as
    // an in-memory builder supplies, gives a database that is not backed by a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder and builds the helper that actually opens the file. The
    // result is returned unopened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that records writes to the listed tables and tells observers, such as
  // reactive queries, when those tables change.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because the schema has no full-text tables whose shadow tables would need mapping to
    // their parents.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no database views that would need mapping to their
    // underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names all thirty entity tables and leaves out room_master_table. A query over a table
    // missing from this list would not be refreshed when that table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_device","table_relate_land","table_relate_facility","table_cost","table_cost_measure","table_cost_specification","table_cost_stock","table_cost_type","table_cost_unit","table_cost_unit_map","table_crop","table_crop_metrics","table_custom_facility","table_irrigation_facility","table_facility_group","table_land_group","table_land","table_land_crop","table_land_snapshot","table_farm_type","table_patrol_label_type","table_patrol_label","table_patrol_log","table_patrol_comment","table_bind_local_server","table_member","table_work_log","table_work_log_group","table_media","table_history_syn_record");
  }

  // Empties all thirty tables in one transaction while keeping the schema and the identity row,
  // then checkpoints and vacuums to shrink the file. If any DELETE throws,
  // setTransactionSuccessful is skipped, so endTransaction rolls back every deletion; the finally
  // block still runs, and then the exception propagates.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM can take a long time on a large file.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which can itself run
    // creation, migration and validation first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try holds the deletions, and the finally always ends the transaction before the cleanup
    // steps run.
    try {
      // The transaction goes through RoomDatabase rather than straight to the connection, so the
      // invalidation tracker takes part and observers learn about the deletions once the
      // transaction ends.
      super.beginTransaction();
      // Unlike dropAllTables, this keeps the tables and removes only rows. Order is free because
      // no table references another.
      _db.execSQL("DELETE FROM `table_device`");
      _db.execSQL("DELETE FROM `table_relate_land`");
      _db.execSQL("DELETE FROM `table_relate_facility`");
      _db.execSQL("DELETE FROM `table_cost`");
      _db.execSQL("DELETE FROM `table_cost_measure`");
      _db.execSQL("DELETE FROM `table_cost_specification`");
      _db.execSQL("DELETE FROM `table_cost_stock`");
      _db.execSQL("DELETE FROM `table_cost_type`");
      _db.execSQL("DELETE FROM `table_cost_unit`");
      _db.execSQL("DELETE FROM `table_cost_unit_map`");
      _db.execSQL("DELETE FROM `table_crop`");
      _db.execSQL("DELETE FROM `table_crop_metrics`");
      _db.execSQL("DELETE FROM `table_custom_facility`");
      _db.execSQL("DELETE FROM `table_irrigation_facility`");
      _db.execSQL("DELETE FROM `table_facility_group`");
      _db.execSQL("DELETE FROM `table_land_group`");
      _db.execSQL("DELETE FROM `table_land`");
      _db.execSQL("DELETE FROM `table_land_crop`");
      _db.execSQL("DELETE FROM `table_land_snapshot`");
      _db.execSQL("DELETE FROM `table_farm_type`");
      _db.execSQL("DELETE FROM `table_patrol_label_type`");
      _db.execSQL("DELETE FROM `table_patrol_label`");
      _db.execSQL("DELETE FROM `table_patrol_log`");
      _db.execSQL("DELETE FROM `table_patrol_comment`");
      // Clears the server binding rows along with everything else; no table is spared.
      _db.execSQL("DELETE FROM `table_bind_local_server`");
      _db.execSQL("DELETE FROM `table_member`");
      _db.execSQL("DELETE FROM `table_work_log`");
      _db.execSQL("DELETE FROM `table_work_log_group`");
      _db.execSQL("DELETE FROM `table_media`");
      _db.execSQL("DELETE FROM `table_history_syn_record`");
      // Marks the thirty deletions for commit; endTransaction then commits them together.
      super.setTransactionSuccessful();
    } finally {
      // Commits when marked successful and rolls back otherwise. This must come before VACUUM,
      // which cannot run inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller had already opened an outer transaction, this one was nested and the
      // connection is still in a transaction. VACUUM is then skipped, so rows are gone but the
      // file is not shrunk.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to release the pages freed by the deletions. This can take
        // time on large files.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single data-access object for this database, building it on first use with
  // double-checked locking. Every caller of one database instance gets the same object.
  @Override
  public Dao getDao() {
    // Fast path with no lock: once the volatile field is set, later calls return immediately.
    if (_dao != null) {
      return _dao;
    } else {
      // The lock is this database object itself, so any other code that synchronizes on the
      // database also waits here.
      synchronized(this) {
        // A second check inside the lock, because another thread may have built the object while
        // this thread was waiting.
        if(_dao == null) {
          // The object is built with this database so that its queries run through this database's
          // connection and transactions.
          _dao = new Dao_Impl(this);
        }
        // Returns from inside the lock the instance that this thread or another one has just
        // stored.
        return _dao;
      }
    }
  }
}
