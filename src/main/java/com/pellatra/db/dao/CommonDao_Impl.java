/*
 * Stores and reads farm, region and facility configuration rows in a Room-managed SQLite database,
 * implementing the CommonDao contract. Writes go through insertion and update adapters or shared
 * prepared statements, and each write runs inside its own begin, mark-successful, end transaction
 * on the single RoomDatabase held by the class. Reads acquire a RoomSQLiteQuery, run it through
 * DBUtil.query, and map cursor columns, looked up by name, into fresh entity objects; the cursor
 * is closed in a finally block. Two Flowable queries re-run their cursor mapping whenever
 * table_farm changes and release their statement only when the callable is finalized. The device
 * column passes through one shared FarmTypeConverter in both directions, so what the bind code
 * writes is what the read code parses.
 */
package com.pellatra.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatra.db.model.bean.FarmDeviceBean;
import com.pellatra.db.model.entity.FarmEntity;
import com.pellatra.db.model.entity.RegionEntity;
import com.pellatra.db.model.entity.facility.FacilityBindConfigEntity;
import com.pellatra.db.model.entity.facility.FacilityPropConfigEntity;
import com.pellatra.db.typeConverter.FarmTypeConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements every CommonDao method against the database passed to the constructor. The unchecked
 * and deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDao_Impl implements CommonDao {
  // The database shared by all adapters, shared statements and queries below. Every transaction
  // here begins and ends on it, and every cursor is opened against it.
  private final RoomDatabase __db;

  // Converts a FarmDeviceBean to the String stored in the device column and back. The same
  // instance serves the farm insert adapter, the farm update adapter and all four farm read paths,
  // so the stored text format must stay readable by the reverse conversion.
  private final FarmTypeConverter __farmTypeConverter = new FarmTypeConverter();

  // Writes FarmEntity rows using INSERT OR REPLACE. Used by both the single-farm and the list
  // insert.
  private final EntityInsertionAdapter<FarmEntity> __insertionAdapterOfFarmEntity;

  // Writes RegionEntity rows used later by queryRegionCount and queryRegionByLocation.
  private final EntityInsertionAdapter<RegionEntity> __insertionAdapterOfRegionEntity;

  // Writes FacilityBindConfigEntity rows that are read back per facCode by
  // queryFacilityBindConfigList.
  private final EntityInsertionAdapter<FacilityBindConfigEntity> __insertionAdapterOfFacilityBindConfigEntity;

  // Writes FacilityPropConfigEntity rows that are read back per facCode by
  // queryFacilityPropConfigList.
  private final EntityInsertionAdapter<FacilityPropConfigEntity> __insertionAdapterOfFacilityPropConfigEntity;

  // Rewrites every column of an existing farm row matched by its id. Used only by updateFarm.
  private final EntityDeletionOrUpdateAdapter<FarmEntity> __updateAdapterOfFarmEntity;

  // Reusable statement that changes only extent, syncStatus and clientModifiedTime of one farm.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFarmBoundary;

  // Reusable statement that changes only name, syncStatus and clientModifiedTime of one farm.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFarmName;

  // Reusable statement that moves farms from either of two sync statuses to a third.
  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncFarm;

  // Builds each adapter and shared statement with its SQL text and, for the adapters, its bind
  // logic. Every placeholder index used in a bind method must match the position of its column in
  // the SQL text above it.
  public CommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarmEntity = new EntityInsertionAdapter<FarmEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a farm whose id already matches a stored row deletes that row
        // and writes the new one. All fifteen columns, including deleted and syncStatus, take the
        // incoming values. Placeholder 1 is id, and the rest follow the column list in order.
        return "INSERT OR REPLACE INTO `table_farm` (`id`,`name`,`xaUserId`,`modifiedTime`,`device`,`extent`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmEntity value) {
        // Each nullable String is bound with bindNull when absent, because bindString does not
        // accept a null value. A null getter therefore stores SQL NULL, and the read paths get
        // null back from getString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getXaUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getXaUserId());
        }
        // Primitive long fields have no null case and are bound directly. A farm that never set
        // modifiedTime stores 0.
        stmt.bindLong(4, value.getModifiedTime());
        final String _tmp;
        // The device bean is turned into text before binding. If the converter returns null,
        // column 5 is stored as NULL instead of failing.
        _tmp = __farmTypeConverter.convertFarmDevice(value.getDevice());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getExtent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtent());
        }
        // syncStatus is an int widened to long for binding. The shared statements and the rollback
        // statement below compare against this same column.
        stmt.bindLong(7, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOperatorName());
        }
        stmt.bindLong(12, value.getClientModifiedTime());
        // deleted is stored as a plain integer. The list and by-id reads keep only rows where it
        // equals 0.
        stmt.bindLong(13, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVersion());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so onlyLocal is stored as 1 for true and 0 for false. The
        // read paths turn any nonzero value back into true.
        _tmp_1 = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
      }
    };
    this.__insertionAdapterOfRegionEntity = new EntityInsertionAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        // Region rows are also replaced on key conflict, so re-importing a region list overwrites
        // matching rows instead of duplicating them. Twelve placeholders map to the twelve listed
        // columns in order.
        return "INSERT OR REPLACE INTO `table_region` (`id`,`cityCode`,`code`,`mergerName`,`parentId`,`pinyin`,`regionName`,`shortname`,`zipCode`,`level`,`lat`,`lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getMergerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMergerName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentId());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinyin());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegionName());
        }
        if (value.getShortname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortname());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZipCode());
        }
        // level, lat and lng are primitives bound without null checks. queryRegionByLocation
        // filters on exactly these three columns.
        stmt.bindLong(10, value.getLevel());
        // Latitude and longitude are bound as doubles, so the BETWEEN range comparison in
        // queryRegionByLocation works on numbers, not text.
        stmt.bindDouble(11, value.getLat());
        stmt.bindDouble(12, value.getLng());
      }
    };
    this.__insertionAdapterOfFacilityBindConfigEntity = new EntityInsertionAdapter<FacilityBindConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine columns, so placeholder 9 is the last one bound in the method below.
        return "INSERT OR REPLACE INTO `table_facility_bind_config` (`id`,`facCode`,`deviceTypeCode`,`deviceTypeName`,`deviceModelType`,`deviceModelTypeName`,`quantity`,`tenantId`,`master`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FacilityBindConfigEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFacCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFacCode());
        }
        if (value.getDeviceTypeCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceTypeCode());
        }
        if (value.getDeviceTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceTypeName());
        }
        if (value.getDeviceModelType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceModelType());
        }
        if (value.getDeviceModelTypeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceModelTypeName());
        }
        // quantity, tenantId and master are primitives and are bound without null handling.
        stmt.bindLong(7, value.getQuantity());
        // Unlike the farm table, where tenantId is a String, tenantId here is bound as a long. The
        // read path uses getLong to match.
        stmt.bindLong(8, value.getTenantId());
        stmt.bindLong(9, value.getMaster());
      }
    };
    this.__insertionAdapterOfFacilityPropConfigEntity = new EntityInsertionAdapter<FacilityPropConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight columns. type and tenantId are numeric, and the rest are nullable strings.
        return "INSERT OR REPLACE INTO `table_facility_prop_config` (`id`,`facCode`,`name`,`code`,`type`,`value`,`tenantId`,`unit`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FacilityPropConfigEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFacCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFacCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        // type is a primitive int, so it is bound directly with no null branch.
        stmt.bindLong(5, value.getType());
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        // tenantId is a primitive long here, unlike the nullable string tenantId of farms.
        stmt.bindLong(7, value.getTenantId());
        if (value.getUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnit());
        }
      }
    };
    this.__updateAdapterOfFarmEntity = new EntityDeletionOrUpdateAdapter<FarmEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: the first fifteen set every column in the same order as the
        // insert, and the sixteenth is the id in the WHERE clause. If no row has that id, nothing
        // is written.
        return "UPDATE OR REPLACE `table_farm` SET `id` = ?,`name` = ?,`xaUserId` = ?,`modifiedTime` = ?,`device` = ?,`extent` = ?,`syncStatus` = ?,`syncDataFormat` = ?,`tenantId` = ?,`operatorId` = ?,`operatorName` = ?,`clientModifiedTime` = ?,`deleted` = ?,`version` = ?,`onlyLocal` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getXaUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getXaUserId());
        }
        stmt.bindLong(4, value.getModifiedTime());
        final String _tmp;
        _tmp = __farmTypeConverter.convertFarmDevice(value.getDevice());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getExtent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtent());
        }
        stmt.bindLong(7, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOperatorName());
        }
        stmt.bindLong(12, value.getClientModifiedTime());
        stmt.bindLong(13, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVersion());
        }
        final int _tmp_1;
        _tmp_1 = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        // Placeholder 16 takes the same id as placeholder 1, so the matched row keeps its key. A
        // null id binds NULL, which matches no row because = NULL is never true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateFarmBoundary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides the new extent and timestamp, this statement writes syncStatus as -1 whatever
        // its previous value. queryToBeSyncFarmList(-1) therefore returns the farm afterwards.
        final String _query = "update table_farm set extent = ?, syncStatus = -1, clientModifiedTime = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFarmName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same pattern as the boundary statement, but for name. syncStatus is again forced to -1,
        // and clientModifiedTime comes from the caller.
        final String _query = "update table_farm set name = ?, syncStatus = -1, clientModifiedTime = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncFarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the target status, and placeholders 2 and 3 are the two statuses to
        // move away from. Rows in any other status are left untouched.
        final String _query = "update table_farm set syncStatus = ? where syncStatus = ? or syncStatus = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFarm(FarmEntity farm) {
    // Room check that this blocking call is not made from inside a suspending transaction. It runs
    // before any statement work starts.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFarmEntity.insert(farm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFarmList(List<FarmEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so a failure on any element rolls back
      // the whole list. An empty list inserts nothing and commits an empty transaction.
      __insertionAdapterOfFarmEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRegionList(List<RegionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts all regions atomically. Because of OR REPLACE, duplicate ids within the list leave
      // only the last one stored.
      __insertionAdapterOfRegionEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFacilityBindConfigList(List<FacilityBindConfigEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts all bind configs in one transaction, replacing rows with colliding keys.
      __insertionAdapterOfFacilityBindConfigEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFacilityPropConfigList(List<FacilityPropConfigEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts all prop configs in one transaction, replacing rows with colliding keys.
      __insertionAdapterOfFacilityPropConfigEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFarm(FarmEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here. Updating a farm that
      // does not exist is therefore silent.
      __updateAdapterOfFarmEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFarmBoundary(String farmId, String boundary, long clientModifiedTime) {
    __db.assertNotSuspendingTransaction();
    // Acquiring borrows the shared compiled statement. It must be released in the finally block
    // below, even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFarmBoundary.acquire();
    int _argIndex = 1;
    // The boundary goes to placeholder 1 even though farmId is the first method parameter. The
    // bind order follows the SQL text, not the parameter list.
    if (boundary == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, boundary);
    }
    _argIndex = 2;
    // The caller supplies the timestamp, and this method does not read the clock itself.
    _stmt.bindLong(_argIndex, clientModifiedTime);
    _argIndex = 3;
    // farmId fills the WHERE placeholder. A null id binds NULL, which matches no row, so the call
    // changes nothing.
    if (farmId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, farmId);
    }
    __db.beginTransaction();
    try {
      // Returns the affected row count, which is ignored. An unknown farmId updates zero rows
      // without an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it is not handed to another
      // caller while this update is still in progress.
      __preparedStmtOfUpdateFarmBoundary.release(_stmt);
    }
  }

  @Override
  public void updateFarmName(String farmId, String name, long clientModifiedTime) {
    __db.assertNotSuspendingTransaction();
    // Same flow as updateFarmBoundary: bind values, run inside a transaction, release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFarmName.acquire();
    int _argIndex = 1;
    // The new name goes to placeholder 1, clientModifiedTime to 2 and farmId to 3, following the
    // SQL text.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, clientModifiedTime);
    _argIndex = 3;
    if (farmId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, farmId);
    }
    __db.beginTransaction();
    try {
      // Affected row count is discarded, so a farmId with no row is silently ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFarmName.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncFarm(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    // The three ints map in parameter order to the three placeholders. For example,
    // rollbackToBeSyncFarm(0, 1, 2) sets syncStatus to 0 on rows whose status is 1 or 2, and rows
    // already at 0 or 3 stay as they are.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncFarm.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      // One UPDATE statement changes every matching farm, and the surrounding transaction makes
      // the change all or nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncFarm.release(_stmt);
    }
  }

  @Override
  public Flowable<List<FarmEntity>> queryFarmListFlowable() {
    // Rows with a nonzero deleted flag are left out. A farm marked deleted stays in the table but
    // no longer appears in this stream.
    final String _sql = "select * from table_farm where deleted = 0";
    // No arguments, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable and emits a new list every time table_farm is invalidated by a
    // write. Writes through this DAO therefore push fresh lists to subscribers. The false argument
    // means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"table_farm"}, new Callable<List<FarmEntity>>() {
      @Override
      public List<FarmEntity> call() throws Exception {
        // This path has no assertNotSuspendingTransaction, because the callable runs whenever
        // RxRoom decides, on its own thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and not by position, so the mapping does not depend on
          // column order in the table. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfXaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "xaUserId");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfExtent = CursorUtil.getColumnIndexOrThrow(_cursor, "extent");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDataFormat");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clientModifiedTime");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyLocal");
          // The list is sized from the row count, so it does not grow while rows are copied.
          final List<FarmEntity> _result = new ArrayList<FarmEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarmEntity _item;
            _item = new FarmEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpXaUserId;
            _tmpXaUserId = _cursor.getString(_cursorIndexOfXaUserId);
            _item.setXaUserId(_tmpXaUserId);
            final long _tmpModifiedTime;
            _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
            _item.setModifiedTime(_tmpModifiedTime);
            final FarmDeviceBean _tmpDevice;
            final String _tmp;
            // The raw device text is read first and then parsed by the same converter that wrote
            // it. A NULL column yields whatever the converter returns for null.
            _tmp = _cursor.getString(_cursorIndexOfDevice);
            _tmpDevice = __farmTypeConverter.convertFarmDevice(_tmp);
            _item.setDevice(_tmpDevice);
            final String _tmpExtent;
            _tmpExtent = _cursor.getString(_cursorIndexOfExtent);
            _item.setExtent(_tmpExtent);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item.setSyncStatus(_tmpSyncStatus);
            final String _tmpSyncDataFormat;
            _tmpSyncDataFormat = _cursor.getString(_cursorIndexOfSyncDataFormat);
            _item.setSyncDataFormat(_tmpSyncDataFormat);
            final String _tmpTenantId;
            _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            _item.setTenantId(_tmpTenantId);
            final String _tmpOperatorId;
            _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
            _item.setOperatorId(_tmpOperatorId);
            final String _tmpOperatorName;
            _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            _item.setOperatorName(_tmpOperatorName);
            final long _tmpClientModifiedTime;
            _tmpClientModifiedTime = _cursor.getLong(_cursorIndexOfClientModifiedTime);
            _item.setClientModifiedTime(_tmpClientModifiedTime);
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            _item.setDeleted(_tmpDeleted);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpOnlyLocal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnlyLocal);
            // Any nonzero stored value reads as true, not just 1.
            _tmpOnlyLocal = _tmp_1 != 0;
            _item.setOnlyLocal(_tmpOnlyLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay alive, because RxRoom may
          // call this method again on the next table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is garbage-collected, because the
        // Flowable can re-query for as long as it is subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public List<FarmEntity> queryFarmList() {
    // Same query and mapping as queryFarmListFlowable, but run once, synchronously, on the calling
    // thread.
    final String _sql = "select * from table_farm where deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfXaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "xaUserId");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfExtent = CursorUtil.getColumnIndexOrThrow(_cursor, "extent");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDataFormat");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clientModifiedTime");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyLocal");
      // An empty table or one where every row is deleted gives an empty list, never null.
      final List<FarmEntity> _result = new ArrayList<FarmEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmEntity _item;
        _item = new FarmEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpXaUserId;
        _tmpXaUserId = _cursor.getString(_cursorIndexOfXaUserId);
        _item.setXaUserId(_tmpXaUserId);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item.setModifiedTime(_tmpModifiedTime);
        final FarmDeviceBean _tmpDevice;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDevice);
        _tmpDevice = __farmTypeConverter.convertFarmDevice(_tmp);
        _item.setDevice(_tmpDevice);
        final String _tmpExtent;
        _tmpExtent = _cursor.getString(_cursorIndexOfExtent);
        _item.setExtent(_tmpExtent);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpSyncDataFormat;
        _tmpSyncDataFormat = _cursor.getString(_cursorIndexOfSyncDataFormat);
        _item.setSyncDataFormat(_tmpSyncDataFormat);
        final String _tmpTenantId;
        _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        _item.setTenantId(_tmpTenantId);
        final String _tmpOperatorId;
        _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpOperatorName;
        _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        _item.setOperatorName(_tmpOperatorName);
        final long _tmpClientModifiedTime;
        _tmpClientModifiedTime = _cursor.getLong(_cursorIndexOfClientModifiedTime);
        _item.setClientModifiedTime(_tmpClientModifiedTime);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpOnlyLocal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnlyLocal);
        _tmpOnlyLocal = _tmp_1 != 0;
        _item.setOnlyLocal(_tmpOnlyLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement is released right away, because there is no later re-run that needs it.
      _statement.release();
    }
  }

  @Override
  public FarmEntity queryFarmById(String id) {
    // A farm that exists but has a nonzero deleted flag is treated as absent, and the method
    // returns null for it.
    final String _sql = "select * from table_farm where id = ? and deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfXaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "xaUserId");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfExtent = CursorUtil.getColumnIndexOrThrow(_cursor, "extent");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDataFormat");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clientModifiedTime");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyLocal");
      final FarmEntity _result;
      // Only the first row is mapped. If more than one row matched, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new FarmEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpXaUserId;
        _tmpXaUserId = _cursor.getString(_cursorIndexOfXaUserId);
        _result.setXaUserId(_tmpXaUserId);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _result.setModifiedTime(_tmpModifiedTime);
        final FarmDeviceBean _tmpDevice;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDevice);
        _tmpDevice = __farmTypeConverter.convertFarmDevice(_tmp);
        _result.setDevice(_tmpDevice);
        final String _tmpExtent;
        _tmpExtent = _cursor.getString(_cursorIndexOfExtent);
        _result.setExtent(_tmpExtent);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.setSyncStatus(_tmpSyncStatus);
        final String _tmpSyncDataFormat;
        _tmpSyncDataFormat = _cursor.getString(_cursorIndexOfSyncDataFormat);
        _result.setSyncDataFormat(_tmpSyncDataFormat);
        final String _tmpTenantId;
        _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        _result.setTenantId(_tmpTenantId);
        final String _tmpOperatorId;
        _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        _result.setOperatorId(_tmpOperatorId);
        final String _tmpOperatorName;
        _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        _result.setOperatorName(_tmpOperatorName);
        final long _tmpClientModifiedTime;
        _tmpClientModifiedTime = _cursor.getLong(_cursorIndexOfClientModifiedTime);
        _result.setClientModifiedTime(_tmpClientModifiedTime);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _result.setDeleted(_tmpDeleted);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final boolean _tmpOnlyLocal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnlyLocal);
        _tmpOnlyLocal = _tmp_1 != 0;
        _result.setOnlyLocal(_tmpOnlyLocal);
      } else {
        // The caller must handle null for an unknown or deleted farm.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FarmEntity> queryToBeSyncFarmList(int syncStatus) {
    // Unlike the other farm list queries, this one does not filter on deleted, so soft-deleted
    // farms with the given status are included.
    final String _sql = "select * from table_farm where syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status value is bound as a long. After updateFarmBoundary or updateFarmName, passing -1
    // returns the farms those calls touched.
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfXaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "xaUserId");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfExtent = CursorUtil.getColumnIndexOrThrow(_cursor, "extent");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDataFormat");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clientModifiedTime");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyLocal");
      // A status that no row has gives an empty list.
      final List<FarmEntity> _result = new ArrayList<FarmEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmEntity _item;
        _item = new FarmEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpXaUserId;
        _tmpXaUserId = _cursor.getString(_cursorIndexOfXaUserId);
        _item.setXaUserId(_tmpXaUserId);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item.setModifiedTime(_tmpModifiedTime);
        final FarmDeviceBean _tmpDevice;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDevice);
        _tmpDevice = __farmTypeConverter.convertFarmDevice(_tmp);
        _item.setDevice(_tmpDevice);
        final String _tmpExtent;
        _tmpExtent = _cursor.getString(_cursorIndexOfExtent);
        _item.setExtent(_tmpExtent);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpSyncDataFormat;
        _tmpSyncDataFormat = _cursor.getString(_cursorIndexOfSyncDataFormat);
        _item.setSyncDataFormat(_tmpSyncDataFormat);
        final String _tmpTenantId;
        _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        _item.setTenantId(_tmpTenantId);
        final String _tmpOperatorId;
        _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpOperatorName;
        _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        _item.setOperatorName(_tmpOperatorName);
        final long _tmpClientModifiedTime;
        _tmpClientModifiedTime = _cursor.getLong(_cursorIndexOfClientModifiedTime);
        _item.setClientModifiedTime(_tmpClientModifiedTime);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item.setDeleted(_tmpDeleted);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpOnlyLocal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnlyLocal);
        _tmpOnlyLocal = _tmp_1 != 0;
        _item.setOnlyLocal(_tmpOnlyLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<FarmEntity>> queryToBeSyncFarmListFlowable(int syncStatus) {
    // The status is bound once when the Flowable is created. Every re-run after a table change
    // uses that same value.
    final String _sql = "select * from table_farm where syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    // Watches table_farm, so any farm write, including the rollback statement, triggers a new
    // emission.
    return RxRoom.createFlowable(__db, false, new String[]{"table_farm"}, new Callable<List<FarmEntity>>() {
      @Override
      public List<FarmEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfXaUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "xaUserId");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfExtent = CursorUtil.getColumnIndexOrThrow(_cursor, "extent");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDataFormat");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clientModifiedTime");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyLocal");
          final List<FarmEntity> _result = new ArrayList<FarmEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarmEntity _item;
            _item = new FarmEntity();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpXaUserId;
            _tmpXaUserId = _cursor.getString(_cursorIndexOfXaUserId);
            _item.setXaUserId(_tmpXaUserId);
            final long _tmpModifiedTime;
            _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
            _item.setModifiedTime(_tmpModifiedTime);
            final FarmDeviceBean _tmpDevice;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDevice);
            _tmpDevice = __farmTypeConverter.convertFarmDevice(_tmp);
            _item.setDevice(_tmpDevice);
            final String _tmpExtent;
            _tmpExtent = _cursor.getString(_cursorIndexOfExtent);
            _item.setExtent(_tmpExtent);
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item.setSyncStatus(_tmpSyncStatus);
            final String _tmpSyncDataFormat;
            _tmpSyncDataFormat = _cursor.getString(_cursorIndexOfSyncDataFormat);
            _item.setSyncDataFormat(_tmpSyncDataFormat);
            final String _tmpTenantId;
            _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            _item.setTenantId(_tmpTenantId);
            final String _tmpOperatorId;
            _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
            _item.setOperatorId(_tmpOperatorId);
            final String _tmpOperatorName;
            _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            _item.setOperatorName(_tmpOperatorName);
            final long _tmpClientModifiedTime;
            _tmpClientModifiedTime = _cursor.getLong(_cursorIndexOfClientModifiedTime);
            _item.setClientModifiedTime(_tmpClientModifiedTime);
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            _item.setDeleted(_tmpDeleted);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final boolean _tmpOnlyLocal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnlyLocal);
            _tmpOnlyLocal = _tmp_1 != 0;
            _item.setOnlyLocal(_tmpOnlyLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As with queryFarmListFlowable, the statement outlives each cursor and is freed only in
          // finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int queryRegionCount() {
    // COUNT(*) always returns one row, so an empty region table gives 0 through the first branch.
    final String _sql = "SELECT COUNT(*) FROM table_region";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch only covers a cursor with no rows, in which case the count is reported as
      // 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RegionEntity> queryRegionByLocation(double lat1, double lng1) {
    // Selects level-3 regions inside a box of plus or minus 1 degree around the point, with both
    // ends inclusive. For lat1 = 30.5 and lng1 = 114.3, that is lat 29.5 to 31.5 and lng 113.3 to
    // 115.3. The rows come back unsorted, so picking the nearest one is up to the caller.
    final String _sql = "select * from table_region where level = 3 and lat between ? - 1 and ? + 1 and lng between ? - 1 and ? + 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Each coordinate is bound twice, once for the lower bound and once for the upper bound, which
    // is why four slots are acquired.
    _statement.bindDouble(_argIndex, lat1);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, lat1);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, lng1);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, lng1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMergerName = CursorUtil.getColumnIndexOrThrow(_cursor, "mergerName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
      final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      // No region in the box gives an empty list, for example when the region table has not been
      // filled yet.
      final List<RegionEntity> _result = new ArrayList<RegionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegionEntity _item;
        _item = new RegionEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        _item.setCityCode(_tmpCityCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpMergerName;
        _tmpMergerName = _cursor.getString(_cursorIndexOfMergerName);
        _item.setMergerName(_tmpMergerName);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpPinyin;
        _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        _item.setPinyin(_tmpPinyin);
        final String _tmpRegionName;
        _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        _item.setRegionName(_tmpRegionName);
        final String _tmpShortname;
        _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
        _item.setShortname(_tmpShortname);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        _item.setZipCode(_tmpZipCode);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final double _tmpLat;
        // Coordinates are read back as doubles, the same type used to bind them on insert.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryFacilityBindConfigCount() {
    // Counts every bind config row regardless of facCode. On an empty table the result is 0.
    final String _sql = "SELECT COUNT(*) FROM table_facility_bind_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryFacilityPropConfigCount() {
    // Counts every prop config row regardless of facCode. On an empty table the result is 0.
    final String _sql = "SELECT COUNT(*) FROM table_facility_prop_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FacilityBindConfigEntity> queryFacilityBindConfigList(String facCode) {
    // Returns all bind configs for one facCode. A null facCode binds NULL, which matches nothing,
    // so the result is an empty list.
    final String _sql = "select * from table_facility_bind_config where facCode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (facCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, facCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFacCode = CursorUtil.getColumnIndexOrThrow(_cursor, "facCode");
      final int _cursorIndexOfDeviceTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeCode");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDeviceModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelType");
      final int _cursorIndexOfDeviceModelTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelTypeName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
      // A facCode with no rows gives an empty list, not null.
      final List<FacilityBindConfigEntity> _result = new ArrayList<FacilityBindConfigEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FacilityBindConfigEntity _item;
        _item = new FacilityBindConfigEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFacCode;
        _tmpFacCode = _cursor.getString(_cursorIndexOfFacCode);
        _item.setFacCode(_tmpFacCode);
        final String _tmpDeviceTypeCode;
        _tmpDeviceTypeCode = _cursor.getString(_cursorIndexOfDeviceTypeCode);
        _item.setDeviceTypeCode(_tmpDeviceTypeCode);
        final String _tmpDeviceTypeName;
        _tmpDeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
        _item.setDeviceTypeName(_tmpDeviceTypeName);
        final String _tmpDeviceModelType;
        _tmpDeviceModelType = _cursor.getString(_cursorIndexOfDeviceModelType);
        _item.setDeviceModelType(_tmpDeviceModelType);
        final String _tmpDeviceModelTypeName;
        _tmpDeviceModelTypeName = _cursor.getString(_cursorIndexOfDeviceModelTypeName);
        _item.setDeviceModelTypeName(_tmpDeviceModelTypeName);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final long _tmpTenantId;
        // tenantId is read with getLong, to match the long it was bound as on insert.
        _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
        _item.setTenantId(_tmpTenantId);
        final int _tmpMaster;
        _tmpMaster = _cursor.getInt(_cursorIndexOfMaster);
        _item.setMaster(_tmpMaster);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FacilityPropConfigEntity> queryFacilityPropConfigList(String facCode) {
    // Returns all prop configs for one facCode. A null facCode yields an empty list because = NULL
    // matches no row.
    final String _sql = "select * from table_facility_prop_config where facCode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (facCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, facCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFacCode = CursorUtil.getColumnIndexOrThrow(_cursor, "facCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final List<FacilityPropConfigEntity> _result = new ArrayList<FacilityPropConfigEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FacilityPropConfigEntity _item;
        _item = new FacilityPropConfigEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFacCode;
        _tmpFacCode = _cursor.getString(_cursorIndexOfFacCode);
        _item.setFacCode(_tmpFacCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final int _tmpType;
        // type is read as an int, and value and unit stay as strings with no conversion.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final long _tmpTenantId;
        // Read as a long, the same type it was bound with in the prop config adapter.
        _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
        _item.setTenantId(_tmpTenantId);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long queryTableStorageSize(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so only the cursor is closed here and nothing is
    // released back to a pool.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Only column 0 of the first row is read. Extra columns or rows returned by the caller's
        // query are ignored.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
