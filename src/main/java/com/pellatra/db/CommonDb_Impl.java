/*
 * Builds, for Room, the open helper, the invalidation tracker and the DAO of the shared farm
 * database, whose four tables are declared in createAllTables. On a new file, RoomOpenHelper runs
 * createAllTables, checks the result with onValidateSchema and then calls onCreate. On later opens
 * it compares the identity hash stored in room_master_table with the one given here, and onOpen
 * then hands the database to the base class and starts change tracking. clearAllTables empties the
 * same four tables, and getDao builds a single CommonDao_Impl over this database on first use.
 * Table names, column types and nullability appear in the CREATE statements, the validation maps
 * and the tracker list, and these must be changed together with the schema version and hash.
 */
package com.pellatra.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pellatra.db.dao.CommonDao;
import com.pellatra.db.dao.CommonDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The shared database "db_farm" (farms, regions, facility bind and property configuration), written
 * by hand in the form Room's processor gives a database, since CommonDb carries no @Database. Its
 * four tables are those that CommonDao_Impl reads and writes; the identity hash is the MD5 of the
 * four CREATE statements below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDb_Impl extends CommonDb {
  // Cached DAO. It is volatile so that the unlocked read in getDao sees an instance that another
  // thread has fully built.
  private volatile CommonDao _commonDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Schema version 1. Both hash arguments must equal the value that createAllTables writes into
    // room_master_table, or Room refuses to open a file whose stored hash differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Each NOT NULL column here must have notNull true in onValidateSchema, and each column
        // without it must have false. The single-column PRIMARY KEY(`id`) appears there as
        // primary-key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_farm` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `xaUserId` TEXT, `modifiedTime` INTEGER NOT NULL, `device` TEXT, `extent` TEXT, `syncStatus` INTEGER NOT NULL, `syncDataFormat` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `operatorId` TEXT NOT NULL, `operatorName` TEXT NOT NULL, `clientModifiedTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `version` TEXT NOT NULL, `onlyLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_region` (`id` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `code` TEXT NOT NULL, `mergerName` TEXT NOT NULL, `parentId` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `regionName` TEXT NOT NULL, `shortname` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `level` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_facility_bind_config` (`id` TEXT NOT NULL, `facCode` TEXT NOT NULL, `deviceTypeCode` TEXT NOT NULL, `deviceTypeName` TEXT NOT NULL, `deviceModelType` TEXT NOT NULL, `deviceModelTypeName` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `tenantId` INTEGER NOT NULL, `master` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_facility_prop_config` (`id` TEXT NOT NULL, `facCode` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `type` INTEGER NOT NULL, `value` TEXT, `tenantId` INTEGER NOT NULL, `unit` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps a single row, id 42, that holds the identity hash. INSERT OR REPLACE
        // overwrites that row instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ef9289edd7c79409d46cf9c68ffb7b5')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Only the four entity tables are dropped, and room_master_table stays. On a destructive
        // migration Room recreates the schema through createAllTables after this method.
        db.execSQL("DROP TABLE IF EXISTS `table_farm`");
        db.execSQL("DROP TABLE IF EXISTS `table_region`");
        db.execSQL("DROP TABLE IF EXISTS `table_facility_bind_config`");
        db.execSQL("DROP TABLE IF EXISTS `table_facility_prop_config`");
        // Callbacks are told about the destructive rebuild only after the tables are gone, and in
        // the order they were registered. The loop is skipped when mCallbacks is null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull SupportSQLiteDatabase db) {
        // This runs only when the file was just created and its tables made, and it passes the new
        // database to each registered callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is set up before any callback runs, so a
        // callback's own onOpen already sees a database with tracking in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // Expected shape of table_farm. The Column arguments are name, SQL type, notNull,
        // primary-key position (1 for id, 0 for the rest) and default value (none here). The
        // capacity of 15 is the column count.
        final HashMap<String, TableInfo.Column> _columnsTableFarm = new HashMap<String, TableInfo.Column>(15);
        _columnsTableFarm.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // xaUserId is nullable (notNull false), matching its CREATE column, which lacks NOT NULL.
        // For example, a file where this column were NOT NULL would read back notNull true and
        // fail the comparison below.
        _columnsTableFarm.put("xaUserId", new TableInfo.Column("xaUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("extent", new TableInfo.Column("extent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("syncDataFormat", new TableInfo.Column("syncDataFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("operatorId", new TableInfo.Column("operatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("operatorName", new TableInfo.Column("operatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("clientModifiedTime", new TableInfo.Column("clientModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFarm.put("onlyLocal", new TableInfo.Column("onlyLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for this table, and the three other tables
        // expect none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableFarm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableFarm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableFarm = new TableInfo("table_farm", _columnsTableFarm, _foreignKeysTableFarm, _indicesTableFarm);
        // Reads the table as it actually exists in the file, so that the expected and found
        // descriptions can be compared.
        final TableInfo _existingTableFarm = TableInfo.read(db, "table_farm");
        if (!_infoTableFarm.equals(_existingTableFarm)) {
          // The first table that differs ends validation, and the tables after it are not checked.
          // The message names the table, its entity class and both shapes, and Room fails with
          // that message.
          return new RoomOpenHelper.ValidationResult(false, "table_farm(com.pellatra.db.model.entity.FarmEntity).\n"
                  + " Expected:\n" + _infoTableFarm + "\n"
                  + " Found:\n" + _existingTableFarm);
        }
        // Expected shape of table_region. All twelve of its columns are NOT NULL, and lat and lng
        // are REAL.
        final HashMap<String, TableInfo.Column> _columnsTableRegion = new HashMap<String, TableInfo.Column>(12);
        _columnsTableRegion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRegion.put("cityCode", new TableInfo.Column("cityCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRegion.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRegion.put("mergerName", new TableInfo.Column("mergerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRegion.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRegion.put("pinyin", new TableInfo.Column("pinyin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRegion.put("regionName", new TableInfo.Column("regionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRegion.put("shortname", new TableInfo.Column("shortname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRegion.put("zipCode", new TableInfo.Column("zipCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRegion.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRegion.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRegion.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRegion = new TableInfo("table_region", _columnsTableRegion, _foreignKeysTableRegion, _indicesTableRegion);
        final TableInfo _existingTableRegion = TableInfo.read(db, "table_region");
        if (!_infoTableRegion.equals(_existingTableRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "table_region(com.pellatra.db.model.entity.RegionEntity).\n"
                  + " Expected:\n" + _infoTableRegion + "\n"
                  + " Found:\n" + _existingTableRegion);
        }
        // tenantId is INTEGER in both facility config tables but TEXT in table_farm, so each map
        // has to follow its own table's CREATE statement, not a shared definition.
        final HashMap<String, TableInfo.Column> _columnsTableFacilityBindConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsTableFacilityBindConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityBindConfig.put("facCode", new TableInfo.Column("facCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityBindConfig.put("deviceTypeCode", new TableInfo.Column("deviceTypeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityBindConfig.put("deviceTypeName", new TableInfo.Column("deviceTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityBindConfig.put("deviceModelType", new TableInfo.Column("deviceModelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityBindConfig.put("deviceModelTypeName", new TableInfo.Column("deviceModelTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityBindConfig.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityBindConfig.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityBindConfig.put("master", new TableInfo.Column("master", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableFacilityBindConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableFacilityBindConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableFacilityBindConfig = new TableInfo("table_facility_bind_config", _columnsTableFacilityBindConfig, _foreignKeysTableFacilityBindConfig, _indicesTableFacilityBindConfig);
        final TableInfo _existingTableFacilityBindConfig = TableInfo.read(db, "table_facility_bind_config");
        if (!_infoTableFacilityBindConfig.equals(_existingTableFacilityBindConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "table_facility_bind_config(com.pellatra.db.model.entity.facility.FacilityBindConfigEntity).\n"
                  + " Expected:\n" + _infoTableFacilityBindConfig + "\n"
                  + " Found:\n" + _existingTableFacilityBindConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsTableFacilityPropConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsTableFacilityPropConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityPropConfig.put("facCode", new TableInfo.Column("facCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityPropConfig.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityPropConfig.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityPropConfig.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // value and unit are the only nullable columns of table_facility_prop_config. Every other
        // column there is declared NOT NULL.
        _columnsTableFacilityPropConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityPropConfig.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFacilityPropConfig.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableFacilityPropConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableFacilityPropConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableFacilityPropConfig = new TableInfo("table_facility_prop_config", _columnsTableFacilityPropConfig, _foreignKeysTableFacilityPropConfig, _indicesTableFacilityPropConfig);
        final TableInfo _existingTableFacilityPropConfig = TableInfo.read(db, "table_facility_prop_config");
        if (!_infoTableFacilityPropConfig.equals(_existingTableFacilityPropConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "table_facility_prop_config(com.pellatra.db.model.entity.facility.FacilityPropConfigEntity).\n"
                  + " Expected:\n" + _infoTableFacilityPropConfig + "\n"
                  + " Found:\n" + _existingTableFacilityPropConfig);
        }
        // All four tables match the expected description, so the schema is accepted as it is.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1ef9289edd7c79409d46cf9c68ffb7b5", "1ef9289edd7c79409d46cf9c68ffb7b5");
    // The file takes its name from the builder's configuration. The callback above is what
    // creates, migrates, checks and opens that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory set in the configuration builds the actual SQLite helper. The file is
    // opened only when a database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches the
    // four tables by name, and observers of them are notified after writes that change one.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_farm","table_region","table_facility_bind_config","table_facility_prop_config");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes run in one transaction, so either every table is emptied or, if one
      // delete fails, none of them is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_farm`");
      _db.execSQL("DELETE FROM `table_region`");
      _db.execSQL("DELETE FROM `table_facility_bind_config`");
      _db.execSQL("DELETE FROM `table_facility_prop_config`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached first. The checkpoint
      // and VACUUM below sit in the finally block, so they also run after a failed delete.
      super.endTransaction();
      // A full WAL checkpoint writes the write-ahead log back into the main database file before
      // the file is rebuilt.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so the VACUUM is skipped while this thread
      // still holds an outer one, for example when clearAllTables is called from inside
      // runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CommonDao getDao() {
    // Double-checked locking. The first read skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads that both saw null from each building an instance.
    if (_commonDao != null) {
      return _commonDao;
    } else {
      synchronized(this) {
        if(_commonDao == null) {
          // The DAO receives this database and so runs its queries through this database's open
          // helper and transactions.
          _commonDao = new CommonDao_Impl(this);
        }
        return _commonDao;
      }
    }
  }
}
