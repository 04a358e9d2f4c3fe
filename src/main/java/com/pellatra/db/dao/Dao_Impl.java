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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellatra.db.model.bean.GeoInfoBean;
import com.pellatra.db.model.bean.PatrolLogGeoObjectBean;
import com.pellatra.db.model.bean.PatrolLogMetricsBean;
import com.pellatra.db.model.bean.PatrolLogPointOfFocusInfo;
import com.pellatra.db.model.bean.PatrolLogUrlBean;
import com.pellatra.db.model.bean.RoleInfoBean;
import com.pellatra.db.model.bean.UserBean;
import com.pellatra.db.model.entity.BindLocalServerEntity;
import com.pellatra.db.model.entity.MediaEntity;
import com.pellatra.db.model.entity.cost.CostEntity;
import com.pellatra.db.model.entity.cost.CostMeasureEntity;
import com.pellatra.db.model.entity.cost.CostSpecificationEntity;
import com.pellatra.db.model.entity.cost.CostStockEntity;
import com.pellatra.db.model.entity.cost.CostTypeEntity;
import com.pellatra.db.model.entity.cost.CostUnitEntity;
import com.pellatra.db.model.entity.cost.CostUnitMapEntity;
import com.pellatra.db.model.entity.crop.CropEntity;
import com.pellatra.db.model.entity.crop.CropMetricsEntity;
import com.pellatra.db.model.entity.device.DeviceEntity;
import com.pellatra.db.model.entity.device.DeviceLastData;
import com.pellatra.db.model.entity.device.DeviceRelateFacilityEntity;
import com.pellatra.db.model.entity.device.DeviceRelateLandEntity;
import com.pellatra.db.model.entity.facility.CustomFacilityEntity;
import com.pellatra.db.model.entity.facility.FacilityBindConfig;
import com.pellatra.db.model.entity.facility.FacilityDeviceRelats;
import com.pellatra.db.model.entity.facility.FacilityGroupEntity;
import com.pellatra.db.model.entity.facility.IrrigationFacilityEntity;
import com.pellatra.db.model.entity.facility.Oper;
import com.pellatra.db.model.entity.facility.Prop;
import com.pellatra.db.model.entity.farmwork.FarmTypeEntity;
import com.pellatra.db.model.entity.historysyn.HistoryLSSynRecordEntity;
import com.pellatra.db.model.entity.land.LandCropEntity;
import com.pellatra.db.model.entity.land.LandEntity;
import com.pellatra.db.model.entity.land.LandGroupEntity;
import com.pellatra.db.model.entity.land.LandSnapshotEntity;
import com.pellatra.db.model.entity.member.MemberEntity;
import com.pellatra.db.model.entity.patrol.PatrolCommentEntity;
import com.pellatra.db.model.entity.patrol.PatrolLabelEntity;
import com.pellatra.db.model.entity.patrol.PatrolLabelTypeEntity;
import com.pellatra.db.model.entity.patrol.PatrolLogEntity;
import com.pellatra.db.model.entity.worklog.WorkLogEntity;
import com.pellatra.db.model.entity.worklog.WorkLogGroupEntity;
import com.pellatra.db.typeConverter.DeviceConverter;
import com.pellatra.db.typeConverter.IrrigationFacilityTypeConverter;
import com.pellatra.db.typeConverter.MemberConverter;
import com.pellatra.db.typeConverter.PatrolTypeConverter;
import com.pellatra.db.typeConverter.WorkLogConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for one farm's database (the tables of DBConnection_Impl), written by hand in the
 * form Room's processor gives a DAO, since the entities carry no Room annotations. The @Query texts
 * of the Kotlin DAOs name an older schema; the SQL here is theirs on the tables and columns of
 * DBConnection_Impl, with the values bound as parameters. Every SELECT reads its rows through the
 * entity's cursor converter at the end of this file. Writes that the texts mark as not synced set
 * syncStatus to -1 (to be synced), as CommonDao_Impl does. All blocking methods run on the
 * calling thread; the Flowable methods query again each time their table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Dao_Impl implements Dao {
  private final RoomDatabase __db;

  private final DeviceConverter __deviceConverter = new DeviceConverter();

  private final IrrigationFacilityTypeConverter __irrigationFacilityTypeConverter = new IrrigationFacilityTypeConverter();

  private final MemberConverter __memberConverter = new MemberConverter();

  private final PatrolTypeConverter __patrolTypeConverter = new PatrolTypeConverter();

  private final WorkLogConverter __workLogConverter = new WorkLogConverter();

  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  private final EntityInsertionAdapter<DeviceRelateLandEntity> __insertionAdapterOfDeviceRelateLandEntity;

  private final EntityInsertionAdapter<DeviceRelateFacilityEntity> __insertionAdapterOfDeviceRelateFacilityEntity;

  private final EntityInsertionAdapter<CostEntity> __insertionAdapterOfCostEntity;

  private final EntityInsertionAdapter<CostMeasureEntity> __insertionAdapterOfCostMeasureEntity;

  private final EntityInsertionAdapter<CostSpecificationEntity> __insertionAdapterOfCostSpecificationEntity;

  private final EntityInsertionAdapter<CostStockEntity> __insertionAdapterOfCostStockEntity;

  private final EntityInsertionAdapter<CostTypeEntity> __insertionAdapterOfCostTypeEntity;

  private final EntityInsertionAdapter<CostUnitEntity> __insertionAdapterOfCostUnitEntity;

  private final EntityInsertionAdapter<CostUnitMapEntity> __insertionAdapterOfCostUnitMapEntity;

  private final EntityInsertionAdapter<CropEntity> __insertionAdapterOfCropEntity;

  private final EntityInsertionAdapter<CropMetricsEntity> __insertionAdapterOfCropMetricsEntity;

  private final EntityInsertionAdapter<CustomFacilityEntity> __insertionAdapterOfCustomFacilityEntity;

  private final EntityInsertionAdapter<IrrigationFacilityEntity> __insertionAdapterOfIrrigationFacilityEntity;

  private final EntityInsertionAdapter<FacilityGroupEntity> __insertionAdapterOfFacilityGroupEntity;

  private final EntityInsertionAdapter<LandGroupEntity> __insertionAdapterOfLandGroupEntity;

  private final EntityInsertionAdapter<LandEntity> __insertionAdapterOfLandEntity;

  private final EntityInsertionAdapter<LandCropEntity> __insertionAdapterOfLandCropEntity;

  private final EntityInsertionAdapter<LandSnapshotEntity> __insertionAdapterOfLandSnapshotEntity;

  private final EntityInsertionAdapter<FarmTypeEntity> __insertionAdapterOfFarmTypeEntity;

  private final EntityInsertionAdapter<PatrolLabelTypeEntity> __insertionAdapterOfPatrolLabelTypeEntity;

  private final EntityInsertionAdapter<PatrolLabelEntity> __insertionAdapterOfPatrolLabelEntity;

  private final EntityInsertionAdapter<PatrolLogEntity> __insertionAdapterOfPatrolLogEntity;

  private final EntityInsertionAdapter<PatrolCommentEntity> __insertionAdapterOfPatrolCommentEntity;

  private final EntityInsertionAdapter<BindLocalServerEntity> __insertionAdapterOfBindLocalServerEntity;

  private final EntityInsertionAdapter<MemberEntity> __insertionAdapterOfMemberEntity;

  private final EntityInsertionAdapter<WorkLogEntity> __insertionAdapterOfWorkLogEntity;

  private final EntityInsertionAdapter<WorkLogGroupEntity> __insertionAdapterOfWorkLogGroupEntity;

  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  private final EntityInsertionAdapter<HistoryLSSynRecordEntity> __insertionAdapterOfHistoryLSSynRecordEntity;

  private final EntityDeletionOrUpdateAdapter<LandGroupEntity> __deletionAdapterOfLandGroupEntity;

  private final EntityDeletionOrUpdateAdapter<BindLocalServerEntity> __deletionAdapterOfBindLocalServerEntity;

  private final EntityDeletionOrUpdateAdapter<MemberEntity> __deletionAdapterOfMemberEntity;

  private final EntityDeletionOrUpdateAdapter<MediaEntity> __deletionAdapterOfMediaEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMemberById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFarmType;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncMedia;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncMemberEntity;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncFarmType;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncCrop;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncCropMetrics;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncLandCrop;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncDevice;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncDeviceRelateLand;

  private final SharedSQLiteStatement __preparedStmtOfRenameLand;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncLandSnapshot;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncLandGroup;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncLand;

  private final SharedSQLiteStatement __preparedStmtOfRenameLandGroup;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncFacilityGroup;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncIrrigationFacility;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIrrigationFacilityName;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncCustomFacility;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRelateFacilityList;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncDeviceRelateFacility;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIrrigationById;

  private final SharedSQLiteStatement __preparedStmtOfRenameFacilityGroup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomFacilityName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomFacilityPhoto;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncPatrolLog;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncPatrolLabelType;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncPatrolLabel;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncPatrolComment;

  private final SharedSQLiteStatement __preparedStmtOfDeletePatrolLogById;

  private final SharedSQLiteStatement __preparedStmtOfDeletePatrolLogFromDB;

  private final SharedSQLiteStatement __preparedStmtOfDeletePatrolCommentById;

  private final SharedSQLiteStatement __preparedStmtOfDeletePatrolLabelTypeById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCostTypeOperator;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCostOperator;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCostSpecificationOperator;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCostUnitMapOperator;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCostUnitOperator;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCostStockOperator;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncCostType;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncCost;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncCostSpecification;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncCostUnitMap;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncCostUnit;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncCostStock;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncCostMeasure;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCostType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCost;

  private final SharedSQLiteStatement __preparedStmtOfRenameCostType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkLogById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkLogGroupById;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncWorkLogGroupEntity;

  private final SharedSQLiteStatement __preparedStmtOfRollbackToBeSyncWorkLogEntity;

  public Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_device` (`id`,`deviceId`,`deviceSn`,`deviceName`,`deviceTypeId`,`iconUrl`,`latitude`,`longitude`,`deviceVersion`,`unqDelKey`,`status`,`statusMessage`,`createTime`,`modifiedTime`,`creatorId`,`type`,`typeCode`,`typeName`,`modelCode`,`modelName`,`rssi`,`network`,`battery`,`lastDataList`,`autoExcute`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getDeviceSn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceSn());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceName());
        }
        stmt.bindLong(5, value.getDeviceTypeId());
        if (value.getIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconUrl());
        }
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        if (value.getDeviceVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceVersion());
        }
        if (value.getUnqDelKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnqDelKey());
        }
        stmt.bindLong(11, value.getStatus());
        if (value.getStatusMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatusMessage());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreateTime());
        }
        if (value.getModifiedTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getModifiedTime());
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatorId());
        }
        stmt.bindLong(16, value.getType());
        if (value.getTypeCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTypeCode());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTypeName());
        }
        if (value.getModelCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getModelCode());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getModelName());
        }
        if (value.getRssi() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getRssi());
        }
        if (value.getNetwork() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNetwork());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getBattery());
        }
        final String _tmpLastDataList;
        _tmpLastDataList = __deviceConverter.lastDataToString(value.getLastDataList());
        if (_tmpLastDataList == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmpLastDataList);
        }
        if (value.getAutoExcute() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getAutoExcute());
        }
        stmt.bindLong(26, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOperatorName());
        }
        stmt.bindLong(31, value.getClientModifiedTime());
        stmt.bindLong(32, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(34, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfDeviceRelateLandEntity = new EntityInsertionAdapter<DeviceRelateLandEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_relate_land` (`id`,`deviceId`,`landId`,`sort`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceRelateLandEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getLandId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLandId());
        }
        stmt.bindLong(4, value.getSort());
        stmt.bindLong(5, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOperatorName());
        }
        stmt.bindLong(10, value.getClientModifiedTime());
        stmt.bindLong(11, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(13, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfDeviceRelateFacilityEntity = new EntityInsertionAdapter<DeviceRelateFacilityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_relate_facility` (`id`,`deviceId`,`facilityId`,`sort`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceRelateFacilityEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getFacilityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFacilityId());
        }
        stmt.bindLong(4, value.getSort());
        stmt.bindLong(5, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOperatorName());
        }
        stmt.bindLong(10, value.getClientModifiedTime());
        stmt.bindLong(11, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(13, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfCostEntity = new EntityInsertionAdapter<CostEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_cost` (`id`,`name`,`typeId`,`typeName`,`unitId`,`unitName`,`total`,`value`,`calcType`,`standardUnitType`,`standardValue`,`standardUnitId`,`standardUnitName`,`unitPrice`,`totalPrice`,`transformUnitName`,`transformValue`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostEntity value) {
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
        if (value.getTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeId());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeName());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnitName());
        }
        stmt.bindDouble(7, value.getTotal());
        stmt.bindDouble(8, value.getValue());
        stmt.bindLong(9, value.getCalcType());
        stmt.bindLong(10, value.getStandardUnitType());
        stmt.bindDouble(11, value.getStandardValue());
        if (value.getStandardUnitId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStandardUnitId());
        }
        if (value.getStandardUnitName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStandardUnitName());
        }
        stmt.bindDouble(14, value.getUnitPrice());
        stmt.bindDouble(15, value.getTotalPrice());
        if (value.getTransformUnitName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransformUnitName());
        }
        stmt.bindDouble(17, value.getTransformValue());
        stmt.bindLong(18, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOperatorName());
        }
        stmt.bindLong(23, value.getClientModifiedTime());
        stmt.bindLong(24, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(26, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfCostMeasureEntity = new EntityInsertionAdapter<CostMeasureEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_cost_measure` (`id`,`agrUnitId`,`standardValue`,`unitId`,`unitName`,`unitPrice`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostMeasureEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAgrUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAgrUnitId());
        }
        stmt.bindDouble(3, value.getStandardValue());
        if (value.getUnitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitName());
        }
        stmt.bindDouble(6, value.getUnitPrice());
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
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(15, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfCostSpecificationEntity = new EntityInsertionAdapter<CostSpecificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_cost_specification` (`id`,`standardAgrMaterialId`,`standardUnitType`,`unitId`,`unitName`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostSpecificationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStandardAgrMaterialId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStandardAgrMaterialId());
        }
        stmt.bindLong(3, value.getStandardUnitType());
        if (value.getUnitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitName());
        }
        stmt.bindLong(6, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOperatorName());
        }
        stmt.bindLong(11, value.getClientModifiedTime());
        stmt.bindLong(12, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(14, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfCostStockEntity = new EntityInsertionAdapter<CostStockEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_cost_stock` (`id`,`code`,`name`,`subType`,`subTypeName`,`typeId`,`typeName`,`unitId`,`unitName`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostStockEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubType());
        }
        if (value.getSubTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubTypeName());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeId());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypeName());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnitName());
        }
        stmt.bindLong(10, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOperatorName());
        }
        stmt.bindLong(15, value.getClientModifiedTime());
        stmt.bindLong(16, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(18, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfCostTypeEntity = new EntityInsertionAdapter<CostTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_cost_type` (`id`,`name`,`sort`,`source`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostTypeEntity value) {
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
        stmt.bindLong(3, value.getSort());
        stmt.bindLong(4, value.getSource());
        stmt.bindLong(5, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOperatorName());
        }
        stmt.bindLong(10, value.getClientModifiedTime());
        stmt.bindLong(11, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(13, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfCostUnitEntity = new EntityInsertionAdapter<CostUnitEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_cost_unit` (`id`,`desc`,`name`,`orderNo`,`ratio`,`standardUnitType`,`source`,`type`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostUnitEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesc());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getOrderNo());
        stmt.bindDouble(5, value.getRatio());
        stmt.bindLong(6, value.getStandardUnitType());
        stmt.bindLong(7, value.getSource());
        stmt.bindLong(8, value.getType());
        stmt.bindLong(9, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOperatorName());
        }
        stmt.bindLong(14, value.getClientModifiedTime());
        stmt.bindLong(15, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(17, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfCostUnitMapEntity = new EntityInsertionAdapter<CostUnitMapEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_cost_unit_map` (`id`,`amTypeId`,`unitId`,`source`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostUnitMapEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAmTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAmTypeId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnitId());
        }
        stmt.bindLong(4, value.getSource());
        stmt.bindLong(5, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOperatorName());
        }
        stmt.bindLong(10, value.getClientModifiedTime());
        stmt.bindLong(11, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(13, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfCropEntity = new EntityInsertionAdapter<CropEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_crop` (`id`,`cropsName`,`orderNo`,`source`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCropsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCropsName());
        }
        stmt.bindLong(3, value.getOrderNo());
        stmt.bindLong(4, value.getSource());
        stmt.bindLong(5, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOperatorName());
        }
        stmt.bindLong(10, value.getClientModifiedTime());
        stmt.bindLong(11, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(13, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfCropMetricsEntity = new EntityInsertionAdapter<CropMetricsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_crop_metrics` (`id`,`cropsId`,`metricsName`,`orderNo`,`unit`,`source`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropMetricsEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCropsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCropsId());
        }
        if (value.getMetricsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMetricsName());
        }
        stmt.bindLong(4, value.getOrderNo());
        if (value.getUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnit());
        }
        stmt.bindLong(6, value.getSource());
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
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(15, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfCustomFacilityEntity = new EntityInsertionAdapter<CustomFacilityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_custom_facility` (`id`,`name`,`extentType`,`groupId`,`groupPath`,`color`,`lineWidth`,`iconUrl`,`extent`,`assistExtent`,`simpleIconUrl`,`area`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFacilityEntity value) {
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
        stmt.bindLong(3, value.getExtentType());
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getGroupPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupPath());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        if (value.getLineWidth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLineWidth());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconUrl());
        }
        if (value.getExtent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtent());
        }
        if (value.getAssistExtent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssistExtent());
        }
        if (value.getSimpleIconUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSimpleIconUrl());
        }
        if (value.getArea() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getArea());
        }
        stmt.bindLong(13, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOperatorName());
        }
        stmt.bindLong(18, value.getClientModifiedTime());
        stmt.bindLong(19, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(21, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfIrrigationFacilityEntity = new EntityInsertionAdapter<IrrigationFacilityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_irrigation_facility` (`id`,`extentType`,`extent`,`area`,`point`,`iconUrl`,`simpleIconUrl`,`facCode`,`status`,`parentId`,`parentIds`,`groupId`,`name`,`groupPath`,`iconStatus`,`hasChild`,`isNeedCorrect`,`propList`,`operList`,`facilityDeviceRelats`,`facilityBindConfigs`,`irrProjectId`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IrrigationFacilityEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getExtentType());
        if (value.getExtent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtent());
        }
        if (value.getArea() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArea());
        }
        if (value.getPoint() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPoint());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconUrl());
        }
        if (value.getSimpleIconUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSimpleIconUrl());
        }
        if (value.getFacCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFacCode());
        }
        stmt.bindLong(9, value.getStatus());
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentId());
        }
        if (value.getParentIds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentIds());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupId());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getGroupPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGroupPath());
        }
        stmt.bindLong(15, value.getIconStatus());
        stmt.bindLong(16, value.getHasChild());
        stmt.bindLong(17, value.getNeedCorrect());
        final String _tmpPropList;
        _tmpPropList = __irrigationFacilityTypeConverter.convertPropList(value.getPropList());
        if (_tmpPropList == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpPropList);
        }
        final String _tmpOperList;
        _tmpOperList = __irrigationFacilityTypeConverter.convertOperList(value.getOperList());
        if (_tmpOperList == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpOperList);
        }
        final String _tmpFacilityDeviceRelats;
        _tmpFacilityDeviceRelats = __irrigationFacilityTypeConverter.convertDeviceList(value.getFacilityDeviceRelats());
        if (_tmpFacilityDeviceRelats == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpFacilityDeviceRelats);
        }
        final String _tmpFacilityBindConfigs;
        _tmpFacilityBindConfigs = __irrigationFacilityTypeConverter.convertBindConfigList(value.getFacilityBindConfigs());
        if (_tmpFacilityBindConfigs == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpFacilityBindConfigs);
        }
        if (value.getIrrProjectId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIrrProjectId());
        }
        stmt.bindLong(23, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOperatorName());
        }
        stmt.bindLong(28, value.getClientModifiedTime());
        stmt.bindLong(29, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(31, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfFacilityGroupEntity = new EntityInsertionAdapter<FacilityGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_facility_group` (`id`,`name`,`parentId`,`parentIds`,`facilityType`,`sourceType`,`facilityCount`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FacilityGroupEntity value) {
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
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentId());
        }
        if (value.getParentIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentIds());
        }
        stmt.bindLong(5, value.getFacilityType());
        if (value.getSourceType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSourceType());
        }
        stmt.bindLong(7, value.getFacilityCount());
        stmt.bindLong(8, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOperatorName());
        }
        stmt.bindLong(13, value.getClientModifiedTime());
        stmt.bindLong(14, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(16, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfLandGroupEntity = new EntityInsertionAdapter<LandGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_land_group` (`id`,`parentGroupId`,`groupName`,`groupPath`,`geoObjectSum`,`geoObjectAreaSum`,`minLat`,`maxLat`,`maxLng`,`minLng`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LandGroupEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getParentGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getGroupPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupPath());
        }
        stmt.bindDouble(5, value.getGeoObjectSum());
        stmt.bindDouble(6, value.getGeoObjectAreaSum());
        stmt.bindDouble(7, value.getMinLat());
        stmt.bindDouble(8, value.getMaxLat());
        stmt.bindDouble(9, value.getMaxLng());
        stmt.bindDouble(10, value.getMinLng());
        stmt.bindLong(11, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOperatorName());
        }
        stmt.bindLong(16, value.getClientModifiedTime());
        stmt.bindLong(17, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(19, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfLandEntity = new EntityInsertionAdapter<LandEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_land` (`id`,`name`,`groupId`,`extent`,`style`,`minLat`,`maxLat`,`maxLng`,`minLng`,`centerLat`,`centerLng`,`area`,`geoGuid`,`businessType`,`geoVersion`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LandEntity value) {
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
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupId());
        }
        if (value.getExtent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExtent());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStyle());
        }
        stmt.bindDouble(6, value.getMinLat());
        stmt.bindDouble(7, value.getMaxLat());
        stmt.bindDouble(8, value.getMaxLng());
        stmt.bindDouble(9, value.getMinLng());
        stmt.bindDouble(10, value.getCenterLat());
        stmt.bindDouble(11, value.getCenterLng());
        stmt.bindDouble(12, value.getArea());
        if (value.getGeoGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGeoGuid());
        }
        stmt.bindLong(14, value.getBusinessType());
        if (value.getGeoVersion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGeoVersion());
        }
        stmt.bindLong(16, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOperatorName());
        }
        stmt.bindLong(21, value.getClientModifiedTime());
        stmt.bindLong(22, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(24, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfLandCropEntity = new EntityInsertionAdapter<LandCropEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_land_crop` (`id`,`geoObjectId`,`cropsId`,`cropsName`,`varietyName`,`sowTime`,`stageId`,`stageStartTime`,`varietyId`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LandCropEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getGeoObjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGeoObjectId());
        }
        if (value.getCropsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCropsId());
        }
        if (value.getCropsName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCropsName());
        }
        if (value.getVarietyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVarietyName());
        }
        if (value.getSowTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSowTime());
        }
        if (value.getStageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStageId());
        }
        if (value.getStageStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStageStartTime());
        }
        if (value.getVarietyId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVarietyId());
        }
        stmt.bindLong(10, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOperatorName());
        }
        stmt.bindLong(15, value.getClientModifiedTime());
        stmt.bindLong(16, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(18, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfLandSnapshotEntity = new EntityInsertionAdapter<LandSnapshotEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_land_snapshot` (`id`,`geoObjectId`,`geoVersion`,`recordTime`,`name`,`geoType`,`businessType`,`extent`,`style`,`area`,`minLat`,`maxLat`,`maxLng`,`minLng`,`centerLat`,`centerLng`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LandSnapshotEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLandId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLandId());
        }
        if (value.getGeoVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGeoVersion());
        }
        stmt.bindLong(4, value.getRecordTime());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getGeoType());
        stmt.bindLong(7, value.getBusinessType());
        if (value.getExtent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtent());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStyle());
        }
        stmt.bindDouble(10, value.getArea());
        stmt.bindDouble(11, value.getMinLat());
        stmt.bindDouble(12, value.getMaxLat());
        stmt.bindDouble(13, value.getMaxLng());
        stmt.bindDouble(14, value.getMinLng());
        stmt.bindDouble(15, value.getCenterLat());
        stmt.bindDouble(16, value.getCenterLng());
        stmt.bindLong(17, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOperatorName());
        }
        stmt.bindLong(22, value.getClientModifiedTime());
        stmt.bindLong(23, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(25, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfFarmTypeEntity = new EntityInsertionAdapter<FarmTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_farm_type` (`id`,`orderNum`,`workTypeName`,`source`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmTypeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getOrderNum());
        if (value.getWorkTypeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkTypeName());
        }
        stmt.bindLong(4, value.getSource());
        stmt.bindLong(5, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOperatorName());
        }
        stmt.bindLong(10, value.getClientModifiedTime());
        stmt.bindLong(11, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(13, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfPatrolLabelTypeEntity = new EntityInsertionAdapter<PatrolLabelTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_patrol_label_type` (`id`,`name`,`orderNo`,`source`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolLabelTypeEntity value) {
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
        stmt.bindLong(3, value.getOrderNo());
        stmt.bindLong(4, value.getSource());
        stmt.bindLong(5, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOperatorName());
        }
        stmt.bindLong(10, value.getClientModifiedTime());
        stmt.bindLong(11, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(13, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfPatrolLabelEntity = new EntityInsertionAdapter<PatrolLabelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_patrol_label` (`id`,`name`,`typeId`,`orderNo`,`recentlyUsedTime`,`source`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolLabelEntity value) {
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
        if (value.getTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeId());
        }
        stmt.bindLong(4, value.getOrderNo());
        stmt.bindLong(5, value.getRecentlyUsedTime());
        stmt.bindLong(6, value.getSource());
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
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(15, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfPatrolLogEntity = new EntityInsertionAdapter<PatrolLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_patrol_log` (`id`,`commentCount`,`star`,`source`,`investigator`,`recordTime`,`remark`,`labelList`,`metricsInfoList`,`urlInfoList`,`geoObject`,`pointOfFocusInfo`,`geoId`,`labelIds`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolLogEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getCommentCount());
        stmt.bindLong(3, value.getStar());
        stmt.bindLong(4, value.getSource());
        if (value.getInvestigator() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvestigator());
        }
        stmt.bindLong(6, value.getRecordTime());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        final String _tmpLabelList;
        _tmpLabelList = __patrolTypeConverter.convertLabelList(value.getLabelList());
        if (_tmpLabelList == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpLabelList);
        }
        final String _tmpMetricsInfoList;
        _tmpMetricsInfoList = __patrolTypeConverter.convertMetricsInfoList(value.getMetricsInfoList());
        if (_tmpMetricsInfoList == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpMetricsInfoList);
        }
        final String _tmpUrlInfoList;
        _tmpUrlInfoList = __patrolTypeConverter.convertUrlInfoList(value.getUrlInfoList());
        if (_tmpUrlInfoList == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpUrlInfoList);
        }
        final String _tmpGeoObject;
        _tmpGeoObject = __patrolTypeConverter.convertGeoObject(value.getGeoObject());
        if (_tmpGeoObject == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpGeoObject);
        }
        final String _tmpPointOfFocusInfo;
        _tmpPointOfFocusInfo = __patrolTypeConverter.convertPointOfFocusInfo(value.getPointOfFocusInfo());
        if (_tmpPointOfFocusInfo == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpPointOfFocusInfo);
        }
        if (value.getGeoId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGeoId());
        }
        final String _tmpLabelIds;
        _tmpLabelIds = __patrolTypeConverter.convertLabelIdList(value.getLabelIds());
        if (_tmpLabelIds == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpLabelIds);
        }
        stmt.bindLong(15, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOperatorName());
        }
        stmt.bindLong(20, value.getClientModifiedTime());
        stmt.bindLong(21, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(23, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfPatrolCommentEntity = new EntityInsertionAdapter<PatrolCommentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_patrol_comment` (`id`,`patrolLogId`,`commentTime`,`createTime`,`context`,`creator`,`creatorId`,`orgId`,`ownId`,`ownName`,`replyCommentId`,`replyCommentName`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolCommentEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPatrolLogId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPatrolLogId());
        }
        stmt.bindLong(3, value.getCommentTime());
        stmt.bindLong(4, value.getCreateTime());
        if (value.getContext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContext());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreator());
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatorId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrgId());
        }
        if (value.getOwnId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOwnId());
        }
        if (value.getOwnName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOwnName());
        }
        if (value.getReplyCommentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReplyCommentId());
        }
        if (value.getReplyCommentName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReplyCommentName());
        }
        stmt.bindLong(13, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOperatorName());
        }
        stmt.bindLong(18, value.getClientModifiedTime());
        stmt.bindLong(19, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(21, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfBindLocalServerEntity = new EntityInsertionAdapter<BindLocalServerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_bind_local_server` (`deviceId`,`type`,`serialNumber`,`wifiName`,`wifiPassword`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BindLocalServerEntity value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSerialNumber());
        }
        if (value.getWifiName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWifiName());
        }
        if (value.getWifiPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWifiPassword());
        }
      }
    };
    this.__insertionAdapterOfMemberEntity = new EntityInsertionAdapter<MemberEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_member` (`id`,`account`,`phone`,`name`,`xaGuid`,`avatar`,`useState`,`clearPassword`,`roleInfos`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getXaGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getXaGuid());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        stmt.bindLong(7, value.getUseState());
        if (value.getClearPassword() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClearPassword());
        }
        final String _tmpRoleInfos;
        _tmpRoleInfos = __memberConverter.convertMemberList(value.getRoleInfos());
        if (_tmpRoleInfos == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpRoleInfos);
        }
        stmt.bindLong(10, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOperatorName());
        }
        stmt.bindLong(15, value.getClientModifiedTime());
        stmt.bindLong(16, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(18, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfWorkLogEntity = new EntityInsertionAdapter<WorkLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_work_log` (`id`,`endTime`,`modifiedTime`,`source`,`startTime`,`totalWorkArea`,`userList`,`workGroupId`,`workTypeName`,`workTypeId`,`remark`,`workTypeDeleted`,`agriculturalMaterials`,`geoInfos`,`geoId`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkLogEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getEndTime());
        stmt.bindLong(3, value.getModifiedTime());
        stmt.bindLong(4, value.getSource());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindDouble(6, value.getTotalWorkArea());
        final String _tmpUserList;
        _tmpUserList = __workLogConverter.convertUserBeanList(value.getUserList());
        if (_tmpUserList == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpUserList);
        }
        if (value.getWorkGroupId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkGroupId());
        }
        if (value.getWorkTypeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWorkTypeName());
        }
        if (value.getWorkTypeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWorkTypeId());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemark());
        }
        stmt.bindLong(12, value.getWorkTypeDeleted());
        final String _tmpAgriculturalMaterials;
        _tmpAgriculturalMaterials = __workLogConverter.convertAgriculturalMaterialList(value.getAgriculturalMaterials());
        if (_tmpAgriculturalMaterials == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpAgriculturalMaterials);
        }
        final String _tmpGeoInfos;
        _tmpGeoInfos = __workLogConverter.convertGeoInfoBeanList(value.getGeoInfos());
        if (_tmpGeoInfos == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpGeoInfos);
        }
        if (value.getGeoId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGeoId());
        }
        stmt.bindLong(16, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOperatorName());
        }
        stmt.bindLong(21, value.getClientModifiedTime());
        stmt.bindLong(22, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(24, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfWorkLogGroupEntity = new EntityInsertionAdapter<WorkLogGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_work_log_group` (`id`,`workTypeName`,`workTypeId`,`totalPrice`,`minStartTime`,`maxEndTime`,`orgId`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkLogGroupEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getWorkTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkTypeName());
        }
        if (value.getWorkTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkTypeId());
        }
        stmt.bindDouble(4, value.getTotalPrice());
        stmt.bindLong(5, value.getMinStartTime());
        stmt.bindLong(6, value.getMaxEndTime());
        if (value.getOrgId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrgId());
        }
        stmt.bindLong(8, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOperatorName());
        }
        stmt.bindLong(13, value.getClientModifiedTime());
        stmt.bindLong(14, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(16, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_media` (`id`,`servicePath`,`localPath`,`syncStatus`,`syncDataFormat`,`tenantId`,`operatorId`,`operatorName`,`clientModifiedTime`,`deleted`,`version`,`onlyLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getServicePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServicePath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalPath());
        }
        stmt.bindLong(4, value.getSyncStatus());
        if (value.getSyncDataFormat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncDataFormat());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTenantId());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOperatorName());
        }
        stmt.bindLong(9, value.getClientModifiedTime());
        stmt.bindLong(10, value.getDeleted());
        if (value.getVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVersion());
        }
        final int _tmpOnlyLocal;
        _tmpOnlyLocal = value.getOnlyLocal() ? 1 : 0;
        stmt.bindLong(12, _tmpOnlyLocal);
      }
    };
    this.__insertionAdapterOfHistoryLSSynRecordEntity = new EntityInsertionAdapter<HistoryLSSynRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_history_syn_record` (`id`,`syncTime`,`dataType`,`errorLog`,`errorMsg`,`fileUuid`,`operatorTime`,`operType`,`operatorId`,`modifiedTime`,`operatorName`,`orgId`,`status`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryLSSynRecordEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getSyncTime());
        if (value.getDataType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDataType());
        }
        if (value.getErrorLog() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrorLog());
        }
        if (value.getErrorMsg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getErrorMsg());
        }
        if (value.getFileUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileUuid());
        }
        stmt.bindLong(7, value.getOperatorTime());
        stmt.bindLong(8, value.getOperType());
        if (value.getOperatorId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOperatorId());
        }
        stmt.bindLong(10, value.getModifiedTime());
        if (value.getOperatorName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOperatorName());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrgId());
        }
        stmt.bindLong(13, value.getStatus());
        if (value.getData() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getData());
        }
      }
    };
    this.__deletionAdapterOfLandGroupEntity = new EntityDeletionOrUpdateAdapter<LandGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_land_group` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LandGroupEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfBindLocalServerEntity = new EntityDeletionOrUpdateAdapter<BindLocalServerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_bind_local_server` WHERE `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BindLocalServerEntity value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
      }
    };
    this.__deletionAdapterOfMemberEntity = new EntityDeletionOrUpdateAdapter<MemberEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_member` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_media` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteMemberById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_member WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFarmType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_farm_type WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_media SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncMemberEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_member SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncFarmType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_farm_type SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncCrop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_crop SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncCropMetrics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_crop_metrics SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncLandCrop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_land_crop SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_device SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncDeviceRelateLand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_relate_land SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRenameLand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_land SET name = ?, syncStatus = -1, geoVersion = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncLandSnapshot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_land_snapshot SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncLandGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_land_group SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncLand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_land SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRenameLandGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_land_group SET groupName = ?, syncStatus = -1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncFacilityGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_facility_group SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncIrrigationFacility = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_irrigation_facility SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIrrigationFacilityName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_irrigation_facility SET name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncCustomFacility = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_custom_facility SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRelateFacilityList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_relate_facility WHERE facilityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncDeviceRelateFacility = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_relate_facility SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIrrigationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_irrigation_facility WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRenameFacilityGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_facility_group SET name = ? WHERE id = ? AND facilityType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomFacilityName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_custom_facility SET name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomFacilityPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_custom_facility SET iconUrl = ?, simpleIconUrl = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncPatrolLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_patrol_log SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncPatrolLabelType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_patrol_label_type SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncPatrolLabel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_patrol_label SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncPatrolComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_patrol_comment SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePatrolLogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_patrol_log SET deleted = 1, syncStatus = -1, clientModifiedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePatrolLogFromDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_patrol_log WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePatrolCommentById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_patrol_comment SET deleted = 1, syncStatus = -1, clientModifiedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePatrolLabelTypeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_patrol_label_type SET deleted = 1, syncStatus = -1, clientModifiedTime = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCostTypeOperator = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_type SET operatorId = ? WHERE operatorId IS NULL OR operatorId = ''";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCostOperator = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost SET operatorId = ? WHERE operatorId IS NULL OR operatorId = ''";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCostSpecificationOperator = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_specification SET operatorId = ? WHERE operatorId IS NULL OR operatorId = ''";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCostUnitMapOperator = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_unit_map SET operatorId = ? WHERE operatorId IS NULL OR operatorId = ''";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCostUnitOperator = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_unit SET operatorId = ? WHERE operatorId IS NULL OR operatorId = ''";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCostStockOperator = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_stock SET operatorId = ? WHERE operatorId IS NULL OR operatorId = ''";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncCostType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_type SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncCost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncCostSpecification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_specification SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncCostUnitMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_unit_map SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncCostUnit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_unit SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncCostStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_stock SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncCostMeasure = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_measure SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCostType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_type SET deleted = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost SET deleted = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRenameCostType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_cost_type SET name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWorkLogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_work_log WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWorkLogGroupById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_work_log_group WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncWorkLogGroupEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_work_log_group SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRollbackToBeSyncWorkLogEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_work_log SET syncStatus = ? WHERE syncStatus = ? OR syncStatus = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(MemberEntity memberEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberEntity.insert(memberEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MemberEntity memberEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMemberEntity.handle(memberEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMemberById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMemberById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMemberById.release(_stmt);
    }
  }

  @Override
  public List<MemberEntity> queryAllMemberList(int offset, int limit) {
    final String _sql = "SELECT * FROM table_member WHERE deleted = 0 ORDER BY clientModifiedTime DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MemberEntity> _result = new ArrayList<MemberEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityMemberMemberEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MemberEntity> queryAllMemberList() {
    final String _sql = "SELECT * FROM table_member WHERE deleted = 0 ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MemberEntity> _result = new ArrayList<MemberEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityMemberMemberEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MemberEntity queryMemberToId(String id) {
    final String _sql = "SELECT * FROM table_member WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MemberEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityMemberMemberEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertMemberEntityList(List<MemberEntity> memberEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberEntity.insert(memberEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(FarmTypeEntity farmTypeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFarmTypeEntity.insert(farmTypeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FarmTypeEntity> queryAllFarmTypeList() {
    final String _sql = "SELECT * FROM table_farm_type WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FarmTypeEntity> _result = new ArrayList<FarmTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmTypeEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFarmworkFarmTypeEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FarmTypeEntity queryFarmType(String id) {
    final String _sql = "SELECT * FROM table_farm_type WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FarmTypeEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityFarmworkFarmTypeEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FarmTypeEntity queryFarmTypeByName(String name) {
    final String _sql = "SELECT * FROM table_farm_type WHERE workTypeName LIKE '%' || ? || '%' AND (deleted IS NULL OR deleted = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FarmTypeEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityFarmworkFarmTypeEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertFarmType(List<FarmTypeEntity> farmTypeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFarmTypeEntity.insert(farmTypeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFarmTypeList(List<FarmTypeEntity> farmTypeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFarmTypeEntity.insert(farmTypeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFarmType(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFarmType.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFarmType.release(_stmt);
    }
  }

  @Override
  public void insertCrop(List<CropEntity> cropEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCropEntity.insert(cropEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCropList(List<CropEntity> cropEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCropEntity.insert(cropEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CropEntity queryCropById(String id) {
    final String _sql = "SELECT * FROM table_crop WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CropEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityCropCropEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CropEntity> queryCropList() {
    final String _sql = "SELECT * FROM table_crop WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CropEntity> _result = new ArrayList<CropEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CropEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCropCropEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertCropMetrics(List<CropMetricsEntity> cropMetricsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCropMetricsEntity.insert(cropMetricsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCropMetricsList(List<CropMetricsEntity> cropMetricsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCropMetricsEntity.insert(cropMetricsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CropMetricsEntity> queryCropMetricsListOfCropId(String cropId) {
    final String _sql = "SELECT * FROM table_crop_metrics WHERE cropsId = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cropId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CropMetricsEntity> _result = new ArrayList<CropMetricsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CropMetricsEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCropCropMetricsEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertLandCrop(LandCropEntity entityGeo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandCropEntity.insert(entityGeo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLandCropList(List<LandCropEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandCropEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LandCropEntity> queryAllLandCropList() {
    final String _sql = "SELECT * FROM table_land_crop WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandCropEntity> _result = new ArrayList<LandCropEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandCropEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandCropEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LandCropEntity> queryAllLandCropListByCropId(String cropsId) {
    final String _sql = "SELECT * FROM table_land_crop WHERE cropsId = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cropsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandCropEntity> _result = new ArrayList<LandCropEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandCropEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandCropEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LandCropEntity queryLandCropByLand(String geoId) {
    final String _sql = "SELECT * FROM table_land_crop WHERE geoObjectId = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (geoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, geoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LandCropEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityLandLandCropEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertDeviceList(List<DeviceEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeviceRelateLandList(List<DeviceRelateLandEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceRelateLandEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRelateLandList(List<DeviceRelateLandEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceRelateLandEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRelateDeviceByLandIdList(List<String> landIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_relate_land WHERE landId IN (");
    final int _inputSize = landIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : landIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRelateLandList(String landId, List<String> deviceIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_relate_land WHERE landId = ? AND deviceId IN (");
    final int _inputSize = deviceIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (landId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, landId);
    }
    _argIndex = 2;
    for (String _item : deviceIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeviceEntity> queryRelateDeviceByFacility(String facilityId) {
    final String _sql = "SELECT table_device.* FROM table_device INNER JOIN table_relate_facility ON table_device.id = table_relate_facility.deviceId WHERE table_relate_facility.facilityId = ? AND table_device.deleted = 0 AND table_relate_facility.deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (facilityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, facilityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityDeviceDeviceEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceEntity> queryRelateDeviceByLand(String landId) {
    final String _sql = "SELECT table_device.* FROM table_device INNER JOIN table_relate_land ON table_device.id = table_relate_land.deviceId WHERE table_relate_land.landId = ? AND table_device.deleted = 0 AND table_relate_land.deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (landId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, landId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityDeviceDeviceEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertMedia(MediaEntity mediaEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaEntity.insert(mediaEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMediaList(List<MediaEntity> mediaEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaEntity.insert(mediaEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMediaList(List<MediaEntity> mediaEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMediaEntity.handleMultiple(mediaEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String queryLocalFilePathByRelativePath(String relativePath) {
    final String _sql = "SELECT localPath FROM table_media WHERE servicePath = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (relativePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relativePath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(BindLocalServerEntity bindLSE) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBindLocalServerEntity.insert(bindLSE);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BindLocalServerEntity bindLSE) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBindLocalServerEntity.handle(bindLSE);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BindLocalServerEntity> getAllBindLocalServer() {
    final String _sql = "SELECT * FROM table_bind_local_server";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BindLocalServerEntity> _result = new ArrayList<BindLocalServerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BindLocalServerEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityBindLocalServerEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(HistoryLSSynRecordEntity historyLSEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryLSSynRecordEntity.insert(historyLSEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHistoryLSSynRecordList(List<HistoryLSSynRecordEntity> historyLSEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryLSSynRecordEntity.insert(historyLSEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String queryToBeSyncByFormat(SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<MediaEntity> queryToBeSyncMediaList(int syncStatus) {
    final String _sql = "SELECT * FROM table_media WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityMediaEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<MediaEntity>> queryToBeSyncMediaListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_media WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_media"}, new Callable<List<MediaEntity>>() {
      @Override
      public List<MediaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityMediaEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncMedia(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncMedia.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncMedia.release(_stmt);
    }
  }

  @Override
  public List<MemberEntity> queryToBeSyncMemberEntityList(int syncStatus) {
    final String _sql = "SELECT * FROM table_member WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MemberEntity> _result = new ArrayList<MemberEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityMemberMemberEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<MemberEntity>> queryToBeSyncMemberEntityListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_member WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_member"}, new Callable<List<MemberEntity>>() {
      @Override
      public List<MemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MemberEntity> _result = new ArrayList<MemberEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityMemberMemberEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncMemberEntity(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncMemberEntity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncMemberEntity.release(_stmt);
    }
  }

  @Override
  public List<FarmTypeEntity> queryToBeSyncFarmTypeList(int syncStatus) {
    final String _sql = "SELECT * FROM table_farm_type WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FarmTypeEntity> _result = new ArrayList<FarmTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmTypeEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFarmworkFarmTypeEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<FarmTypeEntity>> queryToBeSyncFarmTypeListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_farm_type WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_farm_type"}, new Callable<List<FarmTypeEntity>>() {
      @Override
      public List<FarmTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FarmTypeEntity> _result = new ArrayList<FarmTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarmTypeEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityFarmworkFarmTypeEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncFarmType(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncFarmType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncFarmType.release(_stmt);
    }
  }

  @Override
  public List<CropEntity> queryToBeSyncCropList(int syncStatus) {
    final String _sql = "SELECT * FROM table_crop WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CropEntity> _result = new ArrayList<CropEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CropEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCropCropEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CropEntity>> queryToBeSyncCropListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_crop WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_crop"}, new Callable<List<CropEntity>>() {
      @Override
      public List<CropEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CropEntity> _result = new ArrayList<CropEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CropEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityCropCropEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncCrop(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncCrop.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncCrop.release(_stmt);
    }
  }

  @Override
  public List<CropMetricsEntity> queryToBeSyncCropMetricsList(int syncStatus) {
    final String _sql = "SELECT * FROM table_crop_metrics WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CropMetricsEntity> _result = new ArrayList<CropMetricsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CropMetricsEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCropCropMetricsEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CropMetricsEntity>> queryToBeSyncCropMetricsListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_crop_metrics WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_crop_metrics"}, new Callable<List<CropMetricsEntity>>() {
      @Override
      public List<CropMetricsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CropMetricsEntity> _result = new ArrayList<CropMetricsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CropMetricsEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityCropCropMetricsEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncCropMetrics(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncCropMetrics.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncCropMetrics.release(_stmt);
    }
  }

  @Override
  public List<LandCropEntity> queryToBeSyncLandCropList(int syncStatus) {
    final String _sql = "SELECT * FROM table_land_crop WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandCropEntity> _result = new ArrayList<LandCropEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandCropEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandCropEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<LandCropEntity>> queryToBeSyncLandCropListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_land_crop WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_land_crop"}, new Callable<List<LandCropEntity>>() {
      @Override
      public List<LandCropEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LandCropEntity> _result = new ArrayList<LandCropEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LandCropEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityLandLandCropEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncLandCrop(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncLandCrop.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncLandCrop.release(_stmt);
    }
  }

  @Override
  public List<DeviceEntity> queryToBeSyncDeviceList(int syncStatus) {
    final String _sql = "SELECT * FROM table_device WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityDeviceDeviceEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<DeviceEntity>> queryToBeSyncDeviceListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_device WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_device"}, new Callable<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityDeviceDeviceEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncDevice(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncDevice.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncDevice.release(_stmt);
    }
  }

  @Override
  public List<DeviceRelateLandEntity> queryToBeSyncDeviceRelateLandList(int syncStatus) {
    final String _sql = "SELECT * FROM table_relate_land WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeviceRelateLandEntity> _result = new ArrayList<DeviceRelateLandEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceRelateLandEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityDeviceDeviceRelateLandEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<DeviceRelateLandEntity>> queryToBeSyncDeviceRelateLandListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_relate_land WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_relate_land"}, new Callable<List<DeviceRelateLandEntity>>() {
      @Override
      public List<DeviceRelateLandEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DeviceRelateLandEntity> _result = new ArrayList<DeviceRelateLandEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceRelateLandEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityDeviceDeviceRelateLandEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncDeviceRelateLand(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncDeviceRelateLand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncDeviceRelateLand.release(_stmt);
    }
  }

  @Override
  public List<LandEntity> queryAllLandList(boolean delete) {
    final String _sql = "SELECT * FROM table_land WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandEntity> _result = new ArrayList<LandEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<LandEntity>> queryAllLandListFlowable(boolean delete) {
    final String _sql = "SELECT * FROM table_land WHERE deleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmpDelete = delete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpDelete);
    return RxRoom.createFlowable(__db, false, new String[]{"table_land"}, new Callable<List<LandEntity>>() {
      @Override
      public List<LandEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LandEntity> _result = new ArrayList<LandEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LandEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<LandEntity> queryLandListByGroupId(String groupId, boolean delete) {
    final String _sql = "SELECT * FROM table_land WHERE deleted = ? AND groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmpDelete = delete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpDelete);
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandEntity> _result = new ArrayList<LandEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LandEntity> queryLandListByIdList(List<String> idString) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_land WHERE deleted = 0 AND id IN (");
    final int _inputSize = idString.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idString) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandEntity> _result = new ArrayList<LandEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<LandEntity>> queryLandListByGroupIdFlowable(String groupId, boolean delete) {
    final String _sql = "SELECT * FROM table_land WHERE deleted = ? AND groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmpDelete = delete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpDelete);
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"table_land"}, new Callable<List<LandEntity>>() {
      @Override
      public List<LandEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LandEntity> _result = new ArrayList<LandEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LandEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public Flowable<List<LandGroupEntity>> queryAllLandGroupFlowable(boolean delete) {
    final String _sql = "SELECT * FROM table_land_group WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"table_land_group"}, new Callable<List<LandGroupEntity>>() {
      @Override
      public List<LandGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LandGroupEntity> _result = new ArrayList<LandGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LandGroupEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<LandGroupEntity> queryAllLandGroup(boolean delete) {
    final String _sql = "SELECT * FROM table_land_group WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandGroupEntity> _result = new ArrayList<LandGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LandGroupEntity> queryAllLandGroup(String parentGroupId, boolean delete) {
    final String _sql = "SELECT * FROM table_land_group WHERE deleted = 0 AND parentGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandGroupEntity> _result = new ArrayList<LandGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<LandGroupEntity>> queryAllLandGroupFlowable(String parentGroupId, boolean delete) {
    final String _sql = "SELECT * FROM table_land_group WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"table_land_group"}, new Callable<List<LandGroupEntity>>() {
      @Override
      public List<LandGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LandGroupEntity> _result = new ArrayList<LandGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LandGroupEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public LandGroupEntity queryLandGroupById(String groupId, boolean delete) {
    final String _sql = "SELECT * FROM table_land_group WHERE deleted = 0 AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LandGroupEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LandGroupEntity> queryLandGroupListByIdList(List<String> idList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_land_group WHERE deleted = 0 AND id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandGroupEntity> _result = new ArrayList<LandGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LandGroupEntity getLandGroupByPath(String groupPath, boolean delete) {
    final String _sql = "SELECT * FROM table_land_group WHERE deleted = 0 AND groupPath LIKE '%' || ? || '%' ORDER BY groupPath";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LandGroupEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryLandCountByGroupId(String groupId) {
    final String _sql = "SELECT COUNT(*) FROM table_land WHERE deleted = 0 AND groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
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
  public List<LandGroupEntity> queryLandChildGroupListByGroupId(String groupId) {
    final String _sql = "SELECT * FROM table_land_group WHERE deleted = 0 AND parentGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandGroupEntity> _result = new ArrayList<LandGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LandEntity> queryTopLevelLandList(boolean delete) {
    final String _sql = "SELECT * FROM table_land WHERE deleted = 0 AND groupId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandEntity> _result = new ArrayList<LandEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryAllLandListCount(boolean delete) {
    final String _sql = "SELECT COUNT(*) FROM table_land WHERE deleted = 0";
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
  public List<LandGroupEntity> queryTopLevelLandGroup(boolean delete) {
    final String _sql = "SELECT * FROM table_land_group WHERE (parentGroupId IS NULL OR parentGroupId = '' OR parentGroupId = '0') AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandGroupEntity> _result = new ArrayList<LandGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LandSnapshotEntity queryLandSnapshotByLandIdAndVersion(String landId, String landVersion) {
    final String _sql = "SELECT * FROM table_land_snapshot WHERE geoObjectId = ? AND geoVersion = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (landId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, landId);
    }
    _argIndex = 2;
    if (landVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, landVersion);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LandSnapshotEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityLandLandSnapshotEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LandSnapshotEntity> queryLandSnapshotByLandIdAndVersionList(List<String> landIdList, List<String> landVersionList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_land_snapshot WHERE geoObjectId IN (");
    final int _inputSize = landIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND geoVersion IN (");
    final int _inputSize_1 = landVersionList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : landIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item : landVersionList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandSnapshotEntity> _result = new ArrayList<LandSnapshotEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandSnapshotEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandSnapshotEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertLandList(List<LandEntity> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandEntity.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLandGroupList(List<LandGroupEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandGroupEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LandGroupEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandGroupEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLandSnapshotList(List<LandSnapshotEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandSnapshotEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LandSnapshotEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandSnapshotEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LandGroupEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLandGroupEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<LandGroupEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLandGroupEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLandList(List<String> idList, long cModifiedTime) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE table_land SET deleted = 1, syncStatus = -1, clientModifiedTime = ? WHERE id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cModifiedTime);
    _argIndex = 2;
    for (String _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLandListByGroupIdList(List<String> groupIdList, long cModifiedTime) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE table_land SET deleted = 1, syncStatus = -1, clientModifiedTime = ? WHERE groupId IN (");
    final int _inputSize = groupIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cModifiedTime);
    _argIndex = 2;
    for (String _item : groupIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLandGroupList(List<String> idList, long cModifiedTime) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE table_land_group SET deleted = 1, syncStatus = -1, clientModifiedTime = ? WHERE id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cModifiedTime);
    _argIndex = 2;
    for (String _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LandEntity> queryToBeSyncLandList(int syncStatus) {
    final String _sql = "SELECT * FROM table_land WHERE syncStatus = ? LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandEntity> _result = new ArrayList<LandEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<LandEntity>> queryToBeSyncLandListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_land WHERE syncStatus = ? LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_land"}, new Callable<List<LandEntity>>() {
      @Override
      public List<LandEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LandEntity> _result = new ArrayList<LandEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LandEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<LandGroupEntity> queryToBeSyncLandGroupList(int syncStatus) {
    final String _sql = "SELECT * FROM table_land_group WHERE syncStatus = ? LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandGroupEntity> _result = new ArrayList<LandGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<LandGroupEntity>> queryToBeSyncLandGroupListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_land_group WHERE syncStatus = ? LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_land_group"}, new Callable<List<LandGroupEntity>>() {
      @Override
      public List<LandGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LandGroupEntity> _result = new ArrayList<LandGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LandGroupEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<LandSnapshotEntity> queryToBeSyncLandSnapshotList(int syncStatus) {
    final String _sql = "SELECT * FROM table_land_snapshot WHERE syncStatus = ? LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandSnapshotEntity> _result = new ArrayList<LandSnapshotEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandSnapshotEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandSnapshotEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<LandSnapshotEntity>> queryToBeSyncLandSnapshotListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_land_snapshot WHERE syncStatus = ? LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_land_snapshot"}, new Callable<List<LandSnapshotEntity>>() {
      @Override
      public List<LandSnapshotEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LandSnapshotEntity> _result = new ArrayList<LandSnapshotEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LandSnapshotEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityLandLandSnapshotEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<LandEntity> queryLandByIdList(List<String> idList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_land WHERE id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND deleted = 0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandEntity> _result = new ArrayList<LandEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LandEntity queryLandById(String id) {
    final String _sql = "SELECT * FROM table_land WHERE id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LandEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LandEntity> queryDeletedLand() {
    final String _sql = "SELECT * FROM table_land WHERE deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandEntity> _result = new ArrayList<LandEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LandEntity> queryLand(double minLat, double maxLat, double minLng, double maxLng) {
    final String _sql = "SELECT * FROM table_land WHERE centerLat > ? AND centerLat < ? AND centerLng > ? AND centerLng < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, minLat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, maxLat);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, minLng);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, maxLng);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandEntity> _result = new ArrayList<LandEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LandEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LandEntity queryLandByName(String name) {
    final String _sql = "SELECT * FROM table_land WHERE name LIKE '%' || ? || '%' AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LandEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LandGroupEntity queryLandGroupByName(String name) {
    final String _sql = "SELECT * FROM table_land_group WHERE groupName LIKE '%' || ? || '%' AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LandGroupEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double queryLandAreaByGroupId(String groupId) {
    final String _sql = "SELECT SUM(area) FROM table_land WHERE deleted = 0 AND groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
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
  public Double getLandMaxLng(String farmId, boolean delete) {
    final String _sql = "SELECT MAX(maxLng) FROM table_land WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getLandMinLng(String farmId, boolean delete) {
    final String _sql = "SELECT MIN(minLng) FROM table_land WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getLandMaxLat(String farmId, boolean delete) {
    final String _sql = "SELECT MAX(maxLat) FROM table_land WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getLandMinLat(String farmId, boolean delete) {
    final String _sql = "SELECT MIN(minLat) FROM table_land WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateLandStyle(List<String> idList, String style, String geoVersion, long cModifiedTime) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE table_land SET style = ?, syncStatus = -1, geoVersion = ?, clientModifiedTime = ? WHERE id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (style == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, style);
    }
    _argIndex = 2;
    if (geoVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, geoVersion);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cModifiedTime);
    _argIndex = 4;
    for (String _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void renameLand(String id, String name, String geoVersion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameLand.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (geoVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, geoVersion);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenameLand.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncLandSnapshot(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncLandSnapshot.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncLandSnapshot.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncLandGroup(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncLandGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncLandGroup.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncLand(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncLand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncLand.release(_stmt);
    }
  }

  @Override
  public void renameLandGroup(String id, String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameLandGroup.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenameLandGroup.release(_stmt);
    }
  }

  @Override
  public void insert(FacilityGroupEntity facilityGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFacilityGroupEntity.insert(facilityGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(CustomFacilityEntity facility) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomFacilityEntity.insert(facility);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(IrrigationFacilityEntity facility) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIrrigationFacilityEntity.insert(facility);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFacilityGroupList(List<FacilityGroupEntity> facilityGroupList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFacilityGroupEntity.insert(facilityGroupList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCustomFacilityList(List<CustomFacilityEntity> facilityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomFacilityEntity.insert(facilityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIrrigationFacilityList(List<IrrigationFacilityEntity> facilityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIrrigationFacilityEntity.insert(facilityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDeviceRelateFacilityList(List<DeviceRelateFacilityEntity> deviceRelateFacilityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceRelateFacilityEntity.insert(deviceRelateFacilityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRelateFacilityList(List<DeviceRelateFacilityEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceRelateFacilityEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FacilityGroupEntity> queryFacilityGroupList() {
    final String _sql = "SELECT * FROM table_facility_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FacilityGroupEntity> _result = new ArrayList<FacilityGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FacilityGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityFacilityGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FacilityGroupEntity> queryFacilityGroupListByType(int facilityType) {
    final String _sql = "SELECT * FROM table_facility_group WHERE facilityType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FacilityGroupEntity> _result = new ArrayList<FacilityGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FacilityGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityFacilityGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FacilityGroupEntity> queryFacilityGroupListByParentId(String parentId) {
    final String _sql = "SELECT * FROM table_facility_group WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FacilityGroupEntity> _result = new ArrayList<FacilityGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FacilityGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityFacilityGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FacilityGroupEntity> queryFacilityGroupListByGroupId(int facilityType, String parentId) {
    final String _sql = "SELECT * FROM table_facility_group WHERE parentId = ? AND facilityType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, facilityType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FacilityGroupEntity> _result = new ArrayList<FacilityGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FacilityGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityFacilityGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomFacilityEntity> queryCustomFacilityListByIdList(List<String> idString) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_custom_facility WHERE id IN (");
    final int _inputSize = idString.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idString) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CustomFacilityEntity> _result = new ArrayList<CustomFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityCustomFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IrrigationFacilityEntity> queryIrrigationFacilityListByIdList(List<String> idString) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_irrigation_facility WHERE id IN (");
    final int _inputSize = idString.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idString) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<IrrigationFacilityEntity> _result = new ArrayList<IrrigationFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IrrigationFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FacilityGroupEntity> queryFacilityGroupListByIdList(List<String> idString) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_facility_group WHERE id IN (");
    final int _inputSize = idString.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idString) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FacilityGroupEntity> _result = new ArrayList<FacilityGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FacilityGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityFacilityGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryCustomFacilityCount(String groupId) {
    final String _sql = "SELECT COUNT(*) FROM table_custom_facility WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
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
  public int queryIrrigationFacilityCount(String groupId) {
    final String _sql = "SELECT COUNT(*) FROM table_irrigation_facility WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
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
  public int queryCustomFacilityCount() {
    final String _sql = "SELECT COUNT(*) FROM table_custom_facility";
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
  public int queryIrrigationFacilityCount() {
    final String _sql = "SELECT COUNT(*) FROM table_irrigation_facility";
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
  public int queryFacilityGroupCount(int facilityType) {
    final String _sql = "SELECT COUNT(*) FROM table_facility_group WHERE facilityType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityType);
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
  public int queryFacilityGroupCountByName(String name, int facilityType) {
    final String _sql = "SELECT COUNT(*) FROM table_facility_group WHERE name = ? AND facilityType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, facilityType);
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
  public int queryCustomFacilityCountByName(String name) {
    final String _sql = "SELECT COUNT(*) FROM table_custom_facility WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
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
  public int queryIrrigationFacilityCountByName(String name) {
    final String _sql = "SELECT COUNT(*) FROM table_irrigation_facility WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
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
  public List<CustomFacilityEntity> queryCustomFacilityListByGroupId(String groupId) {
    final String _sql = "SELECT * FROM table_custom_facility WHERE groupId = ? ORDER BY name COLLATE NOCASE COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CustomFacilityEntity> _result = new ArrayList<CustomFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityCustomFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IrrigationFacilityEntity> queryAllIrrigationFacilityList() {
    final String _sql = "SELECT * FROM table_irrigation_facility";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<IrrigationFacilityEntity> _result = new ArrayList<IrrigationFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IrrigationFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IrrigationFacilityEntity> queryIrrigationFacilityByType(String facCode) {
    final String _sql = "SELECT * FROM table_irrigation_facility WHERE facCode = ?";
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
      final List<IrrigationFacilityEntity> _result = new ArrayList<IrrigationFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IrrigationFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IrrigationFacilityEntity> queryIrrigationFacilityListByGroupId(String groupId) {
    final String _sql = "SELECT * FROM table_irrigation_facility WHERE groupId = ? ORDER BY name COLLATE NOCASE COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<IrrigationFacilityEntity> _result = new ArrayList<IrrigationFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IrrigationFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IrrigationFacilityEntity queryChildIrrigationFacility(String parentId) {
    final String _sql = "SELECT * FROM table_irrigation_facility WHERE parentId = ? ORDER BY name COLLATE NOCASE COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final IrrigationFacilityEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IrrigationFacilityEntity> queryTopLevelIrrigationFacilityList() {
    final String _sql = "SELECT * FROM table_irrigation_facility WHERE parentId IS NULL OR parentId = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<IrrigationFacilityEntity> _result = new ArrayList<IrrigationFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IrrigationFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IrrigationFacilityEntity> queryChildIrrigationFacilityList(String parentId) {
    final String _sql = "SELECT * FROM table_irrigation_facility WHERE parentId = ? ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<IrrigationFacilityEntity> _result = new ArrayList<IrrigationFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IrrigationFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomFacilityEntity> queryTopLevelCustomFacilityList() {
    final String _sql = "SELECT * FROM table_custom_facility WHERE groupId IS NULL OR groupId = '' ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CustomFacilityEntity> _result = new ArrayList<CustomFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityCustomFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FacilityGroupEntity> queryTopLevelFacilityGroupListByType(int facilityType) {
    final String _sql = "SELECT * FROM table_facility_group WHERE (parentId IS NULL OR parentId = '') AND facilityType = ? ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FacilityGroupEntity> _result = new ArrayList<FacilityGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FacilityGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityFacilityGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IrrigationFacilityEntity queryIrrigationFacilityById(String id) {
    final String _sql = "SELECT * FROM table_irrigation_facility WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final IrrigationFacilityEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomFacilityEntity queryCustomFacilityById(String facilityId) {
    final String _sql = "SELECT * FROM table_custom_facility WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (facilityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, facilityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CustomFacilityEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityFacilityCustomFacilityEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomFacilityEntity> queryAllCustomFacilityList() {
    final String _sql = "SELECT * FROM table_custom_facility";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CustomFacilityEntity> _result = new ArrayList<CustomFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityCustomFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FacilityGroupEntity queryFacilityGroup(String id) {
    final String _sql = "SELECT * FROM table_facility_group WHERE facilityType = 3 AND (parentId IS NULL OR parentId = '') AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FacilityGroupEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityFacilityFacilityGroupEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FacilityGroupEntity queryFacilityGroupById(String id) {
    final String _sql = "SELECT * FROM table_facility_group WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FacilityGroupEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityFacilityFacilityGroupEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FacilityGroupEntity> queryToBeSyncFacilityGroupList(int syncStatus) {
    final String _sql = "SELECT * FROM table_facility_group WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FacilityGroupEntity> _result = new ArrayList<FacilityGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FacilityGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityFacilityGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<FacilityGroupEntity>> queryToBeSyncFacilityGroupListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_facility_group WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_facility_group"}, new Callable<List<FacilityGroupEntity>>() {
      @Override
      public List<FacilityGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FacilityGroupEntity> _result = new ArrayList<FacilityGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FacilityGroupEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityFacilityFacilityGroupEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncFacilityGroup(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncFacilityGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncFacilityGroup.release(_stmt);
    }
  }

  @Override
  public List<IrrigationFacilityEntity> queryToBeSyncIrrigationFacilityList(int syncStatus) {
    final String _sql = "SELECT * FROM table_irrigation_facility WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<IrrigationFacilityEntity> _result = new ArrayList<IrrigationFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IrrigationFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<IrrigationFacilityEntity>> queryToBeSyncIrrigationFacilityListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_irrigation_facility WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_irrigation_facility"}, new Callable<List<IrrigationFacilityEntity>>() {
      @Override
      public List<IrrigationFacilityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IrrigationFacilityEntity> _result = new ArrayList<IrrigationFacilityEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IrrigationFacilityEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncIrrigationFacility(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncIrrigationFacility.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncIrrigationFacility.release(_stmt);
    }
  }

  @Override
  public IrrigationFacilityEntity getLatestModifyIrrigationFacility() {
    final String _sql = "SELECT * FROM table_irrigation_facility ORDER BY CAST(version AS INT) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final IrrigationFacilityEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateIrrigationFacilityName(String id, String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIrrigationFacilityName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIrrigationFacilityName.release(_stmt);
    }
  }

  @Override
  public List<CustomFacilityEntity> queryToBeSyncCustomFacilityList(int syncStatus) {
    final String _sql = "SELECT * FROM table_custom_facility WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CustomFacilityEntity> _result = new ArrayList<CustomFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityFacilityCustomFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CustomFacilityEntity>> queryToBeSyncCustomFacilityListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_custom_facility WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_custom_facility"}, new Callable<List<CustomFacilityEntity>>() {
      @Override
      public List<CustomFacilityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CustomFacilityEntity> _result = new ArrayList<CustomFacilityEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomFacilityEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityFacilityCustomFacilityEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncCustomFacility(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncCustomFacility.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncCustomFacility.release(_stmt);
    }
  }

  @Override
  public List<DeviceRelateFacilityEntity> queryToBeSyncDeviceRelateFacilityList(int syncStatus) {
    final String _sql = "SELECT * FROM table_relate_facility WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeviceRelateFacilityEntity> _result = new ArrayList<DeviceRelateFacilityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceRelateFacilityEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityDeviceDeviceRelateFacilityEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteRelateDeviceByFacilityIdList(List<String> facilityIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_relate_facility WHERE facilityId IN (");
    final int _inputSize = facilityIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : facilityIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRelateFacilityList(String facilityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelateFacilityList.acquire();
    int _argIndex = 1;
    if (facilityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, facilityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRelateFacilityList.release(_stmt);
    }
  }

  @Override
  public Flowable<List<DeviceRelateFacilityEntity>> queryToBeSyncDeviceRelateFacilityListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_relate_facility WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_relate_facility"}, new Callable<List<DeviceRelateFacilityEntity>>() {
      @Override
      public List<DeviceRelateFacilityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DeviceRelateFacilityEntity> _result = new ArrayList<DeviceRelateFacilityEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceRelateFacilityEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityDeviceDeviceRelateFacilityEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public void rollbackToBeSyncDeviceRelateFacility(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncDeviceRelateFacility.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncDeviceRelateFacility.release(_stmt);
    }
  }

  @Override
  public void deleteCustomFacility(List<String> list) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_custom_facility WHERE id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteIrrigation(List<String> list) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_irrigation_facility WHERE id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteIrrigationById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIrrigationById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIrrigationById.release(_stmt);
    }
  }

  @Override
  public void deleteFacilityGroup(List<String> list) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_facility_group WHERE id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void renameFacilityGroup(String name, String groupId, int facilityType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameFacilityGroup.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, facilityType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenameFacilityGroup.release(_stmt);
    }
  }

  @Override
  public void updateCustomFacilityColor(List<String> idList, String color) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE table_custom_facility SET color = ? WHERE id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (color == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, color);
    }
    _argIndex = 2;
    for (String _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CustomFacilityEntity getLatestModifyCustomFacility() {
    final String _sql = "SELECT * FROM table_custom_facility ORDER BY CAST(version AS INT) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CustomFacilityEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityFacilityCustomFacilityEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateCustomFacilityName(String id, String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomFacilityName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomFacilityName.release(_stmt);
    }
  }

  @Override
  public void updateCustomFacilityPhoto(String id, String url, String base64Url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomFacilityPhoto.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    if (base64Url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, base64Url);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomFacilityPhoto.release(_stmt);
    }
  }

  @Override
  public void insertPatrolLog(PatrolLogEntity patrolLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatrolLogEntity.insert(patrolLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPatrolLogList(List<PatrolLogEntity> patrolLogList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatrolLogEntity.insert(patrolLogList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPatrolLabel(PatrolLabelEntity patrolLabelEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatrolLabelEntity.insert(patrolLabelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPatrolLabelList(List<PatrolLabelEntity> patrolLabelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatrolLabelEntity.insert(patrolLabelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPatrolComment(PatrolCommentEntity patrolCommentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatrolCommentEntity.insert(patrolCommentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPatrolCommentList(List<PatrolCommentEntity> patrolCommentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatrolCommentEntity.insert(patrolCommentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPatrolLabelType(PatrolLabelTypeEntity patrolLabelTypeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatrolLabelTypeEntity.insert(patrolLabelTypeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPatrolLabelTypeList(List<PatrolLabelTypeEntity> patrolLabelTypeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatrolLabelTypeEntity.insert(patrolLabelTypeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PatrolLogEntity> queryPatrolLogList(SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<PatrolLogEntity> _result = new ArrayList<PatrolLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolLogEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLogEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public PatrolLogEntity queryPatrolLogById(String id) {
    final String _sql = "SELECT * FROM table_patrol_log WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PatrolLogEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLogEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatrolLabelEntity> queryPatrolLabelList() {
    final String _sql = "SELECT * FROM table_patrol_label";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatrolLabelEntity> _result = new ArrayList<PatrolLabelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolLabelEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatrolLabelEntity> queryPatrolLabelList(List<String> idList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_patrol_label WHERE id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatrolLabelEntity> _result = new ArrayList<PatrolLabelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolLabelEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatrolCommentEntity> queryPatrolCommentListByLogId(String id) {
    final String _sql = "SELECT * FROM table_patrol_comment WHERE patrolLogId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatrolCommentEntity> _result = new ArrayList<PatrolCommentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolCommentEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolCommentEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PatrolLabelEntity queryPatrolLabelByNameAndTypeId(String name, String typeId) {
    final String _sql = "SELECT * FROM table_patrol_label WHERE name = ? AND typeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PatrolLabelEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PatrolLabelEntity queryPatrolLabelByName(String name) {
    final String _sql = "SELECT * FROM table_patrol_label WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PatrolLabelEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PatrolLabelTypeEntity queryPatrolLabelTypeById(String id) {
    final String _sql = "SELECT * FROM table_patrol_label_type WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PatrolLabelTypeEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelTypeEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PatrolLabelTypeEntity queryPatrolLabelTypeByName(String name) {
    final String _sql = "SELECT * FROM table_patrol_label_type WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PatrolLabelTypeEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelTypeEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatrolLabelTypeEntity> queryPatrolLabelTypeList() {
    final String _sql = "SELECT * FROM table_patrol_label_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatrolLabelTypeEntity> _result = new ArrayList<PatrolLabelTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolLabelTypeEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelTypeEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatrolLabelEntity> queryRecentUsedPatrolLabelList() {
    final String _sql = "SELECT * FROM table_patrol_label WHERE id IN (SELECT id FROM table_patrol_label WHERE recentlyUsedTime > 0 ORDER BY recentlyUsedTime DESC LIMIT 10) ORDER BY orderNo DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatrolLabelEntity> _result = new ArrayList<PatrolLabelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolLabelEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<PatrolCommentEntity>> queryToBeSyncPatrolCommentListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_patrol_comment WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_patrol_comment"}, new Callable<List<PatrolCommentEntity>>() {
      @Override
      public List<PatrolCommentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PatrolCommentEntity> _result = new ArrayList<PatrolCommentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PatrolCommentEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolCommentEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<PatrolCommentEntity> queryToBeSyncPatrolCommentList(int syncStatus) {
    final String _sql = "SELECT * FROM table_patrol_comment WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatrolCommentEntity> _result = new ArrayList<PatrolCommentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolCommentEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolCommentEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<PatrolLogEntity>> queryToBeSyncPatrolLogListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_patrol_log WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_patrol_log"}, new Callable<List<PatrolLogEntity>>() {
      @Override
      public List<PatrolLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PatrolLogEntity> _result = new ArrayList<PatrolLogEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PatrolLogEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLogEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<PatrolLogEntity> queryToBeSyncPatrolLogList(int syncStatus) {
    final String _sql = "SELECT * FROM table_patrol_log WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatrolLogEntity> _result = new ArrayList<PatrolLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolLogEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLogEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<PatrolLabelTypeEntity>> queryToBeSyncPatrolLabelTypeListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_patrol_label_type WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_patrol_label_type"}, new Callable<List<PatrolLabelTypeEntity>>() {
      @Override
      public List<PatrolLabelTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PatrolLabelTypeEntity> _result = new ArrayList<PatrolLabelTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PatrolLabelTypeEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelTypeEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<PatrolLabelTypeEntity> queryToBeSyncPatrolLabelTypeList(int syncStatus) {
    final String _sql = "SELECT * FROM table_patrol_label_type WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatrolLabelTypeEntity> _result = new ArrayList<PatrolLabelTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolLabelTypeEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelTypeEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<PatrolLabelEntity>> queryToBeSyncPatrolLabelListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_patrol_label WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_patrol_label"}, new Callable<List<PatrolLabelEntity>>() {
      @Override
      public List<PatrolLabelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PatrolLabelEntity> _result = new ArrayList<PatrolLabelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PatrolLabelEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<PatrolLabelEntity> queryToBeSyncPatrolLabelList(int syncStatus) {
    final String _sql = "SELECT * FROM table_patrol_label WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PatrolLabelEntity> _result = new ArrayList<PatrolLabelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatrolLabelEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void rollbackToBeSyncPatrolLog(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncPatrolLog.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncPatrolLog.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncPatrolLabelType(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncPatrolLabelType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncPatrolLabelType.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncPatrolLabel(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncPatrolLabel.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncPatrolLabel.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncPatrolComment(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncPatrolComment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncPatrolComment.release(_stmt);
    }
  }

  @Override
  public void deletePatrolLogById(String id, long modifiedTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePatrolLogById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, modifiedTime);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePatrolLogById.release(_stmt);
    }
  }

  @Override
  public void deletePatrolLogFromDB(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePatrolLogFromDB.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePatrolLogFromDB.release(_stmt);
    }
  }

  @Override
  public void deletePatrolCommentById(String id, long modifiedTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePatrolCommentById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, modifiedTime);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePatrolCommentById.release(_stmt);
    }
  }

  @Override
  public void deletePatrolLabelTypeById(String id, long modifiedTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePatrolLabelTypeById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, modifiedTime);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePatrolLabelTypeById.release(_stmt);
    }
  }

  @Override
  public void insertCostTypeList(List<CostTypeEntity> costTypeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostTypeEntity.insert(costTypeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCostList(List<CostEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCostSpecificationList(List<CostSpecificationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostSpecificationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCostUnitMapList(List<CostUnitMapEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostUnitMapEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCostUnitList(List<CostUnitEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostUnitEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCostMeasureList(List<CostMeasureEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostMeasureEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCostStockList(List<CostStockEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostStockEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CostTypeEntity> queryAllCostTypeList(int delete) {
    final String _sql = "SELECT * FROM table_cost_type WHERE deleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, delete);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostTypeEntity> _result = new ArrayList<CostTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostTypeEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostTypeEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CostEntity> queryAllCost(String typeId) {
    final String _sql = "SELECT * FROM table_cost WHERE typeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostEntity> _result = new ArrayList<CostEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CostUnitEntity> queryAllCostUnitList() {
    final String _sql = "SELECT * FROM table_cost_unit WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostUnitEntity> _result = new ArrayList<CostUnitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostUnitEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostUnitEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CostUnitEntity> queryAllCostUnitListByType(String amTypeId) {
    final String _sql = "SELECT table_cost_unit.* FROM table_cost_unit INNER JOIN table_cost_unit_map ON table_cost_unit.id = table_cost_unit_map.unitId WHERE table_cost_unit.deleted = 0 AND table_cost_unit_map.amTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (amTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, amTypeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostUnitEntity> _result = new ArrayList<CostUnitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostUnitEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostUnitEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CostUnitEntity queryCostUnitById(String id) {
    final String _sql = "SELECT * FROM table_cost_unit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CostUnitEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityCostCostUnitEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CostEntity>> queryToBeSyncCostListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_cost"}, new Callable<List<CostEntity>>() {
      @Override
      public List<CostEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CostEntity> _result = new ArrayList<CostEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CostEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityCostCostEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<CostEntity> queryToBeSyncCostList(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostEntity> _result = new ArrayList<CostEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CostSpecificationEntity>> queryToBeSyncCostSpecificationListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_specification WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_cost_specification"}, new Callable<List<CostSpecificationEntity>>() {
      @Override
      public List<CostSpecificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CostSpecificationEntity> _result = new ArrayList<CostSpecificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CostSpecificationEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityCostCostSpecificationEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<CostSpecificationEntity> queryToBeSyncCostSpecificationList(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_specification WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostSpecificationEntity> _result = new ArrayList<CostSpecificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostSpecificationEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostSpecificationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CostUnitMapEntity>> queryToBeSyncCostUnitMapListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_unit_map WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_cost_unit_map"}, new Callable<List<CostUnitMapEntity>>() {
      @Override
      public List<CostUnitMapEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CostUnitMapEntity> _result = new ArrayList<CostUnitMapEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CostUnitMapEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityCostCostUnitMapEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<CostUnitMapEntity> queryToBeSyncCostUnitMapList(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_unit_map WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostUnitMapEntity> _result = new ArrayList<CostUnitMapEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostUnitMapEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostUnitMapEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CostUnitEntity>> queryToBeSyncCostUnitListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_unit WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_cost_unit"}, new Callable<List<CostUnitEntity>>() {
      @Override
      public List<CostUnitEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CostUnitEntity> _result = new ArrayList<CostUnitEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CostUnitEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityCostCostUnitEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<CostUnitEntity> queryToBeSyncCostUnitList(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_unit WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostUnitEntity> _result = new ArrayList<CostUnitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostUnitEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostUnitEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CostTypeEntity>> queryToBeSyncCostTypeListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_type WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_cost_type"}, new Callable<List<CostTypeEntity>>() {
      @Override
      public List<CostTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CostTypeEntity> _result = new ArrayList<CostTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CostTypeEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityCostCostTypeEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<CostTypeEntity> queryToBeSyncCostTypeList(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_type WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostTypeEntity> _result = new ArrayList<CostTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostTypeEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostTypeEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CostMeasureEntity>> queryToBeSyncCostMeasureListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_measure WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_cost_measure"}, new Callable<List<CostMeasureEntity>>() {
      @Override
      public List<CostMeasureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CostMeasureEntity> _result = new ArrayList<CostMeasureEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CostMeasureEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityCostCostMeasureEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<CostMeasureEntity> queryToBeSyncCostMeasureList(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_measure WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostMeasureEntity> _result = new ArrayList<CostMeasureEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostMeasureEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostMeasureEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CostStockEntity>> queryToBeSyncCostStockListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_stock WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_cost_stock"}, new Callable<List<CostStockEntity>>() {
      @Override
      public List<CostStockEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CostStockEntity> _result = new ArrayList<CostStockEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CostStockEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityCostCostStockEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<CostStockEntity> queryToBeSyncCostStockList(int syncStatus) {
    final String _sql = "SELECT * FROM table_cost_stock WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostStockEntity> _result = new ArrayList<CostStockEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostStockEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostStockEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CostStockEntity> searchStandardCostStockByName(String name) {
    final String _sql = "SELECT * FROM table_cost_stock WHERE name LIKE ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostStockEntity> _result = new ArrayList<CostStockEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostStockEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostStockEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CostStockEntity> searchStandardCostStockByType(String typeId) {
    final String _sql = "SELECT * FROM table_cost_stock WHERE typeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostStockEntity> _result = new ArrayList<CostStockEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostStockEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostStockEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CostStockEntity> searchStandardCostStock(String name, String typeId) {
    final String _sql = "SELECT * FROM table_cost_stock WHERE name LIKE ? || '%' AND typeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostStockEntity> _result = new ArrayList<CostStockEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostStockEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostStockEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CostEntity> searchCostByName(String name) {
    final String _sql = "SELECT * FROM table_cost WHERE name LIKE ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostEntity> _result = new ArrayList<CostEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CostMeasureEntity> queryCostMeasureList(String agrUnitId) {
    final String _sql = "SELECT * FROM table_cost_measure WHERE agrUnitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (agrUnitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, agrUnitId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostMeasureEntity> _result = new ArrayList<CostMeasureEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostMeasureEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostMeasureEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CostSpecificationEntity> queryCostSpecificationList(String standardAgrId) {
    final String _sql = "SELECT * FROM table_cost_specification WHERE standardAgrMaterialId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (standardAgrId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, standardAgrId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CostSpecificationEntity> _result = new ArrayList<CostSpecificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostSpecificationEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityCostCostSpecificationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CostEntity queryCostById(String id) {
    final String _sql = "SELECT * FROM table_cost WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CostEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityCostCostEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CostEntity queryCostByName(String name) {
    final String _sql = "SELECT * FROM table_cost WHERE name = ? AND deleted = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CostEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityCostCostEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CostTypeEntity queryCostTypeByName(String name) {
    final String _sql = "SELECT * FROM table_cost_type WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CostTypeEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityCostCostTypeEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateCostTypeOperator(String operatorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCostTypeOperator.acquire();
    int _argIndex = 1;
    if (operatorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operatorId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCostTypeOperator.release(_stmt);
    }
  }

  @Override
  public void updateCostOperator(String operatorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCostOperator.acquire();
    int _argIndex = 1;
    if (operatorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operatorId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCostOperator.release(_stmt);
    }
  }

  @Override
  public void updateCostSpecificationOperator(String operatorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCostSpecificationOperator.acquire();
    int _argIndex = 1;
    if (operatorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operatorId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCostSpecificationOperator.release(_stmt);
    }
  }

  @Override
  public void updateCostUnitMapOperator(String operatorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCostUnitMapOperator.acquire();
    int _argIndex = 1;
    if (operatorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operatorId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCostUnitMapOperator.release(_stmt);
    }
  }

  @Override
  public void updateCostUnitOperator(String operatorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCostUnitOperator.acquire();
    int _argIndex = 1;
    if (operatorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operatorId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCostUnitOperator.release(_stmt);
    }
  }

  @Override
  public void updateCostStockOperator(String operatorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCostStockOperator.acquire();
    int _argIndex = 1;
    if (operatorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operatorId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCostStockOperator.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncCostType(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncCostType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncCostType.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncCost(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncCost.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncCost.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncCostSpecification(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncCostSpecification.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncCostSpecification.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncCostUnitMap(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncCostUnitMap.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncCostUnitMap.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncCostUnit(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncCostUnit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncCostUnit.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncCostStock(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncCostStock.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncCostStock.release(_stmt);
    }
  }

  @Override
  public void rollbackToBeSyncCostMeasure(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncCostMeasure.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncCostMeasure.release(_stmt);
    }
  }

  @Override
  public void deleteCostType(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCostType.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCostType.release(_stmt);
    }
  }

  @Override
  public void deleteCost(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCost.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCost.release(_stmt);
    }
  }

  @Override
  public void renameCostType(String id, String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameCostType.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenameCostType.release(_stmt);
    }
  }

  @Override
  public int queryCostTypeCount() {
    final String _sql = "SELECT COUNT(*) FROM table_cost_type";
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
  public void insertWorkLogGroupEntityList(List<WorkLogGroupEntity> workLogGroupEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkLogGroupEntity.insert(workLogGroupEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(WorkLogEntity workLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkLogEntity.insert(workLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWorkLogEntityList(List<WorkLogEntity> workLogEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkLogEntity.insert(workLogEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(WorkLogGroupEntity workLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkLogGroupEntity.insert(workLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WorkLogGroupEntity queryWorkLogGroupToWorkTypeIdEntity(String workTypeId) {
    final String _sql = "SELECT * FROM table_work_log_group WHERE workTypeId = ? ORDER BY clientModifiedTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workTypeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final WorkLogGroupEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogGroupEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkLogGroupEntity> queryWorkLogGroupEntityList() {
    final String _sql = "SELECT * FROM table_work_log_group WHERE deleted = 0 ORDER BY minStartTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkLogGroupEntity> _result = new ArrayList<WorkLogGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WorkLogGroupEntity queryWorkLogGroupEntity(String workGroupId) {
    final String _sql = "SELECT * FROM table_work_log_group WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final WorkLogGroupEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogGroupEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkLogGroupEntity> queryWorkLogGroupEntityList(List<String> groupIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_work_log_group WHERE deleted = 0 AND id IN (");
    final int _inputSize = groupIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY minStartTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : groupIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkLogGroupEntity> _result = new ArrayList<WorkLogGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkLogGroupEntity> queryWorkLogGroupList(SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<WorkLogGroupEntity> _result = new ArrayList<WorkLogGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<WorkLogEntity> queryWorkLogEntityList(SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<WorkLogEntity> _result = new ArrayList<WorkLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public WorkLogEntity queryByIdWorkLogEntity(String id) {
    final String _sql = "SELECT * FROM table_work_log WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final WorkLogEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkLogEntity> queryWorkLogEntityList(List<String> workIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_work_log WHERE id IN (");
    final int _inputSize = workIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : workIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkLogEntity> _result = new ArrayList<WorkLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkLogEntity> queryByGroupIdWorkLogEntityList(String workGroupId) {
    final String _sql = "SELECT * FROM table_work_log WHERE workGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkLogEntity> _result = new ArrayList<WorkLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkLogEntity> queryByGroupIdWorkLogEntityList(String workGroupId, int offset, int limit) {
    final String _sql = "SELECT * FROM table_work_log WHERE workGroupId = ? AND deleted = 0 ORDER BY startTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (workGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workGroupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkLogEntity> _result = new ArrayList<WorkLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkLogEntity> queryWorkLogEntityList(String geoId, String workTypeId, long startTime, long endTime) {
    final String _sql = "SELECT * FROM table_work_log WHERE geoId = ? AND workTypeId = ? AND deleted = 0 AND startTime >= ? AND startTime <= ? ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (geoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, geoId);
    }
    _argIndex = 2;
    if (workTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workTypeId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkLogEntity> _result = new ArrayList<WorkLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkLogEntity> queryByGeoIdsWorkLogEntityList(List<String> geoList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_work_log WHERE geoId IN (");
    final int _inputSize = geoList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : geoList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkLogEntity> _result = new ArrayList<WorkLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkLogEntity> queryToGroupIdsWorkLogEntityList(List<String> workGroupIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_work_log WHERE workGroupId IN (");
    final int _inputSize = workGroupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : workGroupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkLogEntity> _result = new ArrayList<WorkLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryLSSynRecordEntity> queryHistoryLSSynRecordList(SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<HistoryLSSynRecordEntity> _result = new ArrayList<HistoryLSSynRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryLSSynRecordEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityHistorysynHistoryLSSynRecordEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteWorkLogById(String workLogId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkLogById.acquire();
    int _argIndex = 1;
    if (workLogId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workLogId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkLogById.release(_stmt);
    }
  }

  @Override
  public void deleteWorkLogGroupById(String workGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkLogGroupById.acquire();
    int _argIndex = 1;
    if (workGroupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workGroupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkLogGroupById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<WorkLogGroupEntity>> queryToBeSyncWorkLogGroupEntityListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_work_log_group WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_work_log_group"}, new Callable<List<WorkLogGroupEntity>>() {
      @Override
      public List<WorkLogGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkLogGroupEntity> _result = new ArrayList<WorkLogGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkLogGroupEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogGroupEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<WorkLogGroupEntity> queryToBeSyncWorkLogGroupEntityList(int syncStatus) {
    final String _sql = "SELECT * FROM table_work_log_group WHERE syncStatus = ? ORDER BY clientModifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkLogGroupEntity> _result = new ArrayList<WorkLogGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogGroupEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogGroupEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void rollbackToBeSyncWorkLogGroupEntity(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncWorkLogGroupEntity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncWorkLogGroupEntity.release(_stmt);
    }
  }

  @Override
  public Flowable<List<WorkLogEntity>> queryToBeSyncWorkLogEntityListFlowable(int syncStatus) {
    final String _sql = "SELECT * FROM table_work_log WHERE syncStatus = ? ORDER BY modifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"table_work_log"}, new Callable<List<WorkLogEntity>>() {
      @Override
      public List<WorkLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkLogEntity> _result = new ArrayList<WorkLogEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkLogEntity _item;
            _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<WorkLogEntity> queryToBeSyncWorkLogEntityList(int syncStatus) {
    final String _sql = "SELECT * FROM table_work_log WHERE syncStatus = ? ORDER BY modifiedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkLogEntity> _result = new ArrayList<WorkLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkLogEntity _item;
        _item = __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void rollbackToBeSyncWorkLogEntity(int newSyncStatus, int syncingStatus, int syncFailStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRollbackToBeSyncWorkLogEntity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, syncingStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, syncFailStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRollbackToBeSyncWorkLogEntity.release(_stmt);
    }
  }

  @Override
  public int getWorkLogItem() {
    final String _sql = "SELECT COUNT(*) FROM table_work_log";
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
  public long queryTableStorageSize(SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private DeviceEntity __entityCursorConverter_comPellatraDbModelEntityDeviceDeviceEntity(Cursor cursor) {
    final DeviceEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndex(cursor, "deviceSn");
    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndex(cursor, "deviceName");
    final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndex(cursor, "deviceTypeId");
    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(cursor, "iconUrl");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndex(cursor, "deviceVersion");
    final int _cursorIndexOfUnqDelKey = CursorUtil.getColumnIndex(cursor, "unqDelKey");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndex(cursor, "statusMessage");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndex(cursor, "modifiedTime");
    final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndex(cursor, "creatorId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndex(cursor, "typeCode");
    final int _cursorIndexOfTypeName = CursorUtil.getColumnIndex(cursor, "typeName");
    final int _cursorIndexOfModelCode = CursorUtil.getColumnIndex(cursor, "modelCode");
    final int _cursorIndexOfModelName = CursorUtil.getColumnIndex(cursor, "modelName");
    final int _cursorIndexOfRssi = CursorUtil.getColumnIndex(cursor, "rssi");
    final int _cursorIndexOfNetwork = CursorUtil.getColumnIndex(cursor, "network");
    final int _cursorIndexOfBattery = CursorUtil.getColumnIndex(cursor, "battery");
    final int _cursorIndexOfLastDataList = CursorUtil.getColumnIndex(cursor, "lastDataList");
    final int _cursorIndexOfAutoExcute = CursorUtil.getColumnIndex(cursor, "autoExcute");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new DeviceEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfDeviceId != -1) {
      final String _tmpDeviceId;
      _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
      _entity.setDeviceId(_tmpDeviceId);
    }
    if (_cursorIndexOfDeviceSn != -1) {
      final String _tmpDeviceSn;
      _tmpDeviceSn = cursor.getString(_cursorIndexOfDeviceSn);
      _entity.setDeviceSn(_tmpDeviceSn);
    }
    if (_cursorIndexOfDeviceName != -1) {
      final String _tmpDeviceName;
      _tmpDeviceName = cursor.getString(_cursorIndexOfDeviceName);
      _entity.setDeviceName(_tmpDeviceName);
    }
    if (_cursorIndexOfDeviceTypeId != -1) {
      final int _tmpDeviceTypeId;
      _tmpDeviceTypeId = cursor.getInt(_cursorIndexOfDeviceTypeId);
      _entity.setDeviceTypeId(_tmpDeviceTypeId);
    }
    if (_cursorIndexOfIconUrl != -1) {
      final String _tmpIconUrl;
      _tmpIconUrl = cursor.getString(_cursorIndexOfIconUrl);
      _entity.setIconUrl(_tmpIconUrl);
    }
    if (_cursorIndexOfLatitude != -1) {
      final double _tmpLatitude;
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      _entity.setLatitude(_tmpLatitude);
    }
    if (_cursorIndexOfLongitude != -1) {
      final double _tmpLongitude;
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      _entity.setLongitude(_tmpLongitude);
    }
    if (_cursorIndexOfDeviceVersion != -1) {
      final String _tmpDeviceVersion;
      _tmpDeviceVersion = cursor.getString(_cursorIndexOfDeviceVersion);
      _entity.setDeviceVersion(_tmpDeviceVersion);
    }
    if (_cursorIndexOfUnqDelKey != -1) {
      final String _tmpUnqDelKey;
      _tmpUnqDelKey = cursor.getString(_cursorIndexOfUnqDelKey);
      _entity.setUnqDelKey(_tmpUnqDelKey);
    }
    if (_cursorIndexOfStatus != -1) {
      final int _tmpStatus;
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfStatusMessage != -1) {
      final String _tmpStatusMessage;
      _tmpStatusMessage = cursor.getString(_cursorIndexOfStatusMessage);
      _entity.setStatusMessage(_tmpStatusMessage);
    }
    if (_cursorIndexOfCreateTime != -1) {
      final Long _tmpCreateTime;
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _tmpCreateTime = null;
      } else {
        _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
      }
      _entity.setCreateTime(_tmpCreateTime);
    }
    if (_cursorIndexOfModifiedTime != -1) {
      final Long _tmpModifiedTime;
      if (cursor.isNull(_cursorIndexOfModifiedTime)) {
        _tmpModifiedTime = null;
      } else {
        _tmpModifiedTime = cursor.getLong(_cursorIndexOfModifiedTime);
      }
      _entity.setModifiedTime(_tmpModifiedTime);
    }
    if (_cursorIndexOfCreatorId != -1) {
      final String _tmpCreatorId;
      _tmpCreatorId = cursor.getString(_cursorIndexOfCreatorId);
      _entity.setCreatorId(_tmpCreatorId);
    }
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfTypeCode != -1) {
      final String _tmpTypeCode;
      _tmpTypeCode = cursor.getString(_cursorIndexOfTypeCode);
      _entity.setTypeCode(_tmpTypeCode);
    }
    if (_cursorIndexOfTypeName != -1) {
      final String _tmpTypeName;
      _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
      _entity.setTypeName(_tmpTypeName);
    }
    if (_cursorIndexOfModelCode != -1) {
      final String _tmpModelCode;
      _tmpModelCode = cursor.getString(_cursorIndexOfModelCode);
      _entity.setModelCode(_tmpModelCode);
    }
    if (_cursorIndexOfModelName != -1) {
      final String _tmpModelName;
      _tmpModelName = cursor.getString(_cursorIndexOfModelName);
      _entity.setModelName(_tmpModelName);
    }
    if (_cursorIndexOfRssi != -1) {
      final Integer _tmpRssi;
      if (cursor.isNull(_cursorIndexOfRssi)) {
        _tmpRssi = null;
      } else {
        _tmpRssi = cursor.getInt(_cursorIndexOfRssi);
      }
      _entity.setRssi(_tmpRssi);
    }
    if (_cursorIndexOfNetwork != -1) {
      final String _tmpNetwork;
      _tmpNetwork = cursor.getString(_cursorIndexOfNetwork);
      _entity.setNetwork(_tmpNetwork);
    }
    if (_cursorIndexOfBattery != -1) {
      final Integer _tmpBattery;
      if (cursor.isNull(_cursorIndexOfBattery)) {
        _tmpBattery = null;
      } else {
        _tmpBattery = cursor.getInt(_cursorIndexOfBattery);
      }
      _entity.setBattery(_tmpBattery);
    }
    if (_cursorIndexOfLastDataList != -1) {
      final List<DeviceLastData> _tmpLastDataList;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfLastDataList);
      _tmpLastDataList = __deviceConverter.stringToLastData(_tmp);
      _entity.setLastDataList(_tmpLastDataList);
    }
    if (_cursorIndexOfAutoExcute != -1) {
      final Integer _tmpAutoExcute;
      if (cursor.isNull(_cursorIndexOfAutoExcute)) {
        _tmpAutoExcute = null;
      } else {
        _tmpAutoExcute = cursor.getInt(_cursorIndexOfAutoExcute);
      }
      _entity.setAutoExcute(_tmpAutoExcute);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private DeviceRelateLandEntity __entityCursorConverter_comPellatraDbModelEntityDeviceDeviceRelateLandEntity(Cursor cursor) {
    final DeviceRelateLandEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfLandId = CursorUtil.getColumnIndex(cursor, "landId");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new DeviceRelateLandEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfDeviceId != -1) {
      final String _tmpDeviceId;
      _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
      _entity.setDeviceId(_tmpDeviceId);
    }
    if (_cursorIndexOfLandId != -1) {
      final String _tmpLandId;
      _tmpLandId = cursor.getString(_cursorIndexOfLandId);
      _entity.setLandId(_tmpLandId);
    }
    if (_cursorIndexOfSort != -1) {
      final int _tmpSort;
      _tmpSort = cursor.getInt(_cursorIndexOfSort);
      _entity.setSort(_tmpSort);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private DeviceRelateFacilityEntity __entityCursorConverter_comPellatraDbModelEntityDeviceDeviceRelateFacilityEntity(Cursor cursor) {
    final DeviceRelateFacilityEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndex(cursor, "facilityId");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new DeviceRelateFacilityEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfDeviceId != -1) {
      final String _tmpDeviceId;
      _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
      _entity.setDeviceId(_tmpDeviceId);
    }
    if (_cursorIndexOfFacilityId != -1) {
      final String _tmpFacilityId;
      _tmpFacilityId = cursor.getString(_cursorIndexOfFacilityId);
      _entity.setFacilityId(_tmpFacilityId);
    }
    if (_cursorIndexOfSort != -1) {
      final int _tmpSort;
      _tmpSort = cursor.getInt(_cursorIndexOfSort);
      _entity.setSort(_tmpSort);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private CostEntity __entityCursorConverter_comPellatraDbModelEntityCostCostEntity(Cursor cursor) {
    final CostEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(cursor, "typeId");
    final int _cursorIndexOfTypeName = CursorUtil.getColumnIndex(cursor, "typeName");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(cursor, "unitId");
    final int _cursorIndexOfUnitName = CursorUtil.getColumnIndex(cursor, "unitName");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final int _cursorIndexOfCalcType = CursorUtil.getColumnIndex(cursor, "calcType");
    final int _cursorIndexOfStandardUnitType = CursorUtil.getColumnIndex(cursor, "standardUnitType");
    final int _cursorIndexOfStandardValue = CursorUtil.getColumnIndex(cursor, "standardValue");
    final int _cursorIndexOfStandardUnitId = CursorUtil.getColumnIndex(cursor, "standardUnitId");
    final int _cursorIndexOfStandardUnitName = CursorUtil.getColumnIndex(cursor, "standardUnitName");
    final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndex(cursor, "unitPrice");
    final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(cursor, "totalPrice");
    final int _cursorIndexOfTransformUnitName = CursorUtil.getColumnIndex(cursor, "transformUnitName");
    final int _cursorIndexOfTransformValue = CursorUtil.getColumnIndex(cursor, "transformValue");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new CostEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfTypeId != -1) {
      final String _tmpTypeId;
      _tmpTypeId = cursor.getString(_cursorIndexOfTypeId);
      _entity.setTypeId(_tmpTypeId);
    }
    if (_cursorIndexOfTypeName != -1) {
      final String _tmpTypeName;
      _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
      _entity.setTypeName(_tmpTypeName);
    }
    if (_cursorIndexOfUnitId != -1) {
      final String _tmpUnitId;
      _tmpUnitId = cursor.getString(_cursorIndexOfUnitId);
      _entity.setUnitId(_tmpUnitId);
    }
    if (_cursorIndexOfUnitName != -1) {
      final String _tmpUnitName;
      _tmpUnitName = cursor.getString(_cursorIndexOfUnitName);
      _entity.setUnitName(_tmpUnitName);
    }
    if (_cursorIndexOfTotal != -1) {
      final double _tmpTotal;
      _tmpTotal = cursor.getDouble(_cursorIndexOfTotal);
      _entity.setTotal(_tmpTotal);
    }
    if (_cursorIndexOfValue != -1) {
      final double _tmpValue;
      _tmpValue = cursor.getDouble(_cursorIndexOfValue);
      _entity.setValue(_tmpValue);
    }
    if (_cursorIndexOfCalcType != -1) {
      final int _tmpCalcType;
      _tmpCalcType = cursor.getInt(_cursorIndexOfCalcType);
      _entity.setCalcType(_tmpCalcType);
    }
    if (_cursorIndexOfStandardUnitType != -1) {
      final int _tmpStandardUnitType;
      _tmpStandardUnitType = cursor.getInt(_cursorIndexOfStandardUnitType);
      _entity.setStandardUnitType(_tmpStandardUnitType);
    }
    if (_cursorIndexOfStandardValue != -1) {
      final double _tmpStandardValue;
      _tmpStandardValue = cursor.getDouble(_cursorIndexOfStandardValue);
      _entity.setStandardValue(_tmpStandardValue);
    }
    if (_cursorIndexOfStandardUnitId != -1) {
      final String _tmpStandardUnitId;
      _tmpStandardUnitId = cursor.getString(_cursorIndexOfStandardUnitId);
      _entity.setStandardUnitId(_tmpStandardUnitId);
    }
    if (_cursorIndexOfStandardUnitName != -1) {
      final String _tmpStandardUnitName;
      _tmpStandardUnitName = cursor.getString(_cursorIndexOfStandardUnitName);
      _entity.setStandardUnitName(_tmpStandardUnitName);
    }
    if (_cursorIndexOfUnitPrice != -1) {
      final double _tmpUnitPrice;
      _tmpUnitPrice = cursor.getDouble(_cursorIndexOfUnitPrice);
      _entity.setUnitPrice(_tmpUnitPrice);
    }
    if (_cursorIndexOfTotalPrice != -1) {
      final double _tmpTotalPrice;
      _tmpTotalPrice = cursor.getDouble(_cursorIndexOfTotalPrice);
      _entity.setTotalPrice(_tmpTotalPrice);
    }
    if (_cursorIndexOfTransformUnitName != -1) {
      final String _tmpTransformUnitName;
      _tmpTransformUnitName = cursor.getString(_cursorIndexOfTransformUnitName);
      _entity.setTransformUnitName(_tmpTransformUnitName);
    }
    if (_cursorIndexOfTransformValue != -1) {
      final double _tmpTransformValue;
      _tmpTransformValue = cursor.getDouble(_cursorIndexOfTransformValue);
      _entity.setTransformValue(_tmpTransformValue);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private CostMeasureEntity __entityCursorConverter_comPellatraDbModelEntityCostCostMeasureEntity(Cursor cursor) {
    final CostMeasureEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAgrUnitId = CursorUtil.getColumnIndex(cursor, "agrUnitId");
    final int _cursorIndexOfStandardValue = CursorUtil.getColumnIndex(cursor, "standardValue");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(cursor, "unitId");
    final int _cursorIndexOfUnitName = CursorUtil.getColumnIndex(cursor, "unitName");
    final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndex(cursor, "unitPrice");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new CostMeasureEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfAgrUnitId != -1) {
      final String _tmpAgrUnitId;
      _tmpAgrUnitId = cursor.getString(_cursorIndexOfAgrUnitId);
      _entity.setAgrUnitId(_tmpAgrUnitId);
    }
    if (_cursorIndexOfStandardValue != -1) {
      final double _tmpStandardValue;
      _tmpStandardValue = cursor.getDouble(_cursorIndexOfStandardValue);
      _entity.setStandardValue(_tmpStandardValue);
    }
    if (_cursorIndexOfUnitId != -1) {
      final String _tmpUnitId;
      _tmpUnitId = cursor.getString(_cursorIndexOfUnitId);
      _entity.setUnitId(_tmpUnitId);
    }
    if (_cursorIndexOfUnitName != -1) {
      final String _tmpUnitName;
      _tmpUnitName = cursor.getString(_cursorIndexOfUnitName);
      _entity.setUnitName(_tmpUnitName);
    }
    if (_cursorIndexOfUnitPrice != -1) {
      final double _tmpUnitPrice;
      _tmpUnitPrice = cursor.getDouble(_cursorIndexOfUnitPrice);
      _entity.setUnitPrice(_tmpUnitPrice);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private CostSpecificationEntity __entityCursorConverter_comPellatraDbModelEntityCostCostSpecificationEntity(Cursor cursor) {
    final CostSpecificationEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfStandardAgrMaterialId = CursorUtil.getColumnIndex(cursor, "standardAgrMaterialId");
    final int _cursorIndexOfStandardUnitType = CursorUtil.getColumnIndex(cursor, "standardUnitType");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(cursor, "unitId");
    final int _cursorIndexOfUnitName = CursorUtil.getColumnIndex(cursor, "unitName");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new CostSpecificationEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfStandardAgrMaterialId != -1) {
      final String _tmpStandardAgrMaterialId;
      _tmpStandardAgrMaterialId = cursor.getString(_cursorIndexOfStandardAgrMaterialId);
      _entity.setStandardAgrMaterialId(_tmpStandardAgrMaterialId);
    }
    if (_cursorIndexOfStandardUnitType != -1) {
      final int _tmpStandardUnitType;
      _tmpStandardUnitType = cursor.getInt(_cursorIndexOfStandardUnitType);
      _entity.setStandardUnitType(_tmpStandardUnitType);
    }
    if (_cursorIndexOfUnitId != -1) {
      final String _tmpUnitId;
      _tmpUnitId = cursor.getString(_cursorIndexOfUnitId);
      _entity.setUnitId(_tmpUnitId);
    }
    if (_cursorIndexOfUnitName != -1) {
      final String _tmpUnitName;
      _tmpUnitName = cursor.getString(_cursorIndexOfUnitName);
      _entity.setUnitName(_tmpUnitName);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private CostStockEntity __entityCursorConverter_comPellatraDbModelEntityCostCostStockEntity(Cursor cursor) {
    final CostStockEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfSubType = CursorUtil.getColumnIndex(cursor, "subType");
    final int _cursorIndexOfSubTypeName = CursorUtil.getColumnIndex(cursor, "subTypeName");
    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(cursor, "typeId");
    final int _cursorIndexOfTypeName = CursorUtil.getColumnIndex(cursor, "typeName");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(cursor, "unitId");
    final int _cursorIndexOfUnitName = CursorUtil.getColumnIndex(cursor, "unitName");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new CostStockEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfSubType != -1) {
      final String _tmpSubType;
      _tmpSubType = cursor.getString(_cursorIndexOfSubType);
      _entity.setSubType(_tmpSubType);
    }
    if (_cursorIndexOfSubTypeName != -1) {
      final String _tmpSubTypeName;
      _tmpSubTypeName = cursor.getString(_cursorIndexOfSubTypeName);
      _entity.setSubTypeName(_tmpSubTypeName);
    }
    if (_cursorIndexOfTypeId != -1) {
      final String _tmpTypeId;
      _tmpTypeId = cursor.getString(_cursorIndexOfTypeId);
      _entity.setTypeId(_tmpTypeId);
    }
    if (_cursorIndexOfTypeName != -1) {
      final String _tmpTypeName;
      _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
      _entity.setTypeName(_tmpTypeName);
    }
    if (_cursorIndexOfUnitId != -1) {
      final String _tmpUnitId;
      _tmpUnitId = cursor.getString(_cursorIndexOfUnitId);
      _entity.setUnitId(_tmpUnitId);
    }
    if (_cursorIndexOfUnitName != -1) {
      final String _tmpUnitName;
      _tmpUnitName = cursor.getString(_cursorIndexOfUnitName);
      _entity.setUnitName(_tmpUnitName);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private CostTypeEntity __entityCursorConverter_comPellatraDbModelEntityCostCostTypeEntity(Cursor cursor) {
    final CostTypeEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new CostTypeEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfSort != -1) {
      final int _tmpSort;
      _tmpSort = cursor.getInt(_cursorIndexOfSort);
      _entity.setSort(_tmpSort);
    }
    if (_cursorIndexOfSource != -1) {
      final int _tmpSource;
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      _entity.setSource(_tmpSource);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private CostUnitEntity __entityCursorConverter_comPellatraDbModelEntityCostCostUnitEntity(Cursor cursor) {
    final CostUnitEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(cursor, "desc");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "orderNo");
    final int _cursorIndexOfRatio = CursorUtil.getColumnIndex(cursor, "ratio");
    final int _cursorIndexOfStandardUnitType = CursorUtil.getColumnIndex(cursor, "standardUnitType");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new CostUnitEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfDesc != -1) {
      final String _tmpDesc;
      _tmpDesc = cursor.getString(_cursorIndexOfDesc);
      _entity.setDesc(_tmpDesc);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfOrderNo != -1) {
      final int _tmpOrderNo;
      _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
      _entity.setOrderNo(_tmpOrderNo);
    }
    if (_cursorIndexOfRatio != -1) {
      final double _tmpRatio;
      _tmpRatio = cursor.getDouble(_cursorIndexOfRatio);
      _entity.setRatio(_tmpRatio);
    }
    if (_cursorIndexOfStandardUnitType != -1) {
      final int _tmpStandardUnitType;
      _tmpStandardUnitType = cursor.getInt(_cursorIndexOfStandardUnitType);
      _entity.setStandardUnitType(_tmpStandardUnitType);
    }
    if (_cursorIndexOfSource != -1) {
      final int _tmpSource;
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      _entity.setSource(_tmpSource);
    }
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private CostUnitMapEntity __entityCursorConverter_comPellatraDbModelEntityCostCostUnitMapEntity(Cursor cursor) {
    final CostUnitMapEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAmTypeId = CursorUtil.getColumnIndex(cursor, "amTypeId");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(cursor, "unitId");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new CostUnitMapEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfAmTypeId != -1) {
      final String _tmpAmTypeId;
      _tmpAmTypeId = cursor.getString(_cursorIndexOfAmTypeId);
      _entity.setAmTypeId(_tmpAmTypeId);
    }
    if (_cursorIndexOfUnitId != -1) {
      final String _tmpUnitId;
      _tmpUnitId = cursor.getString(_cursorIndexOfUnitId);
      _entity.setUnitId(_tmpUnitId);
    }
    if (_cursorIndexOfSource != -1) {
      final int _tmpSource;
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      _entity.setSource(_tmpSource);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private CropEntity __entityCursorConverter_comPellatraDbModelEntityCropCropEntity(Cursor cursor) {
    final CropEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCropsName = CursorUtil.getColumnIndex(cursor, "cropsName");
    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "orderNo");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new CropEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfCropsName != -1) {
      final String _tmpCropsName;
      _tmpCropsName = cursor.getString(_cursorIndexOfCropsName);
      _entity.setCropsName(_tmpCropsName);
    }
    if (_cursorIndexOfOrderNo != -1) {
      final int _tmpOrderNo;
      _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
      _entity.setOrderNo(_tmpOrderNo);
    }
    if (_cursorIndexOfSource != -1) {
      final int _tmpSource;
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      _entity.setSource(_tmpSource);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private CropMetricsEntity __entityCursorConverter_comPellatraDbModelEntityCropCropMetricsEntity(Cursor cursor) {
    final CropMetricsEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCropsId = CursorUtil.getColumnIndex(cursor, "cropsId");
    final int _cursorIndexOfMetricsName = CursorUtil.getColumnIndex(cursor, "metricsName");
    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "orderNo");
    final int _cursorIndexOfUnit = CursorUtil.getColumnIndex(cursor, "unit");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new CropMetricsEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfCropsId != -1) {
      final String _tmpCropsId;
      _tmpCropsId = cursor.getString(_cursorIndexOfCropsId);
      _entity.setCropsId(_tmpCropsId);
    }
    if (_cursorIndexOfMetricsName != -1) {
      final String _tmpMetricsName;
      _tmpMetricsName = cursor.getString(_cursorIndexOfMetricsName);
      _entity.setMetricsName(_tmpMetricsName);
    }
    if (_cursorIndexOfOrderNo != -1) {
      final int _tmpOrderNo;
      _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
      _entity.setOrderNo(_tmpOrderNo);
    }
    if (_cursorIndexOfUnit != -1) {
      final String _tmpUnit;
      _tmpUnit = cursor.getString(_cursorIndexOfUnit);
      _entity.setUnit(_tmpUnit);
    }
    if (_cursorIndexOfSource != -1) {
      final int _tmpSource;
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      _entity.setSource(_tmpSource);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private CustomFacilityEntity __entityCursorConverter_comPellatraDbModelEntityFacilityCustomFacilityEntity(Cursor cursor) {
    final CustomFacilityEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfExtentType = CursorUtil.getColumnIndex(cursor, "extentType");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfGroupPath = CursorUtil.getColumnIndex(cursor, "groupPath");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndex(cursor, "color");
    final int _cursorIndexOfLineWidth = CursorUtil.getColumnIndex(cursor, "lineWidth");
    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(cursor, "iconUrl");
    final int _cursorIndexOfExtent = CursorUtil.getColumnIndex(cursor, "extent");
    final int _cursorIndexOfAssistExtent = CursorUtil.getColumnIndex(cursor, "assistExtent");
    final int _cursorIndexOfSimpleIconUrl = CursorUtil.getColumnIndex(cursor, "simpleIconUrl");
    final int _cursorIndexOfArea = CursorUtil.getColumnIndex(cursor, "area");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new CustomFacilityEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfExtentType != -1) {
      final int _tmpExtentType;
      _tmpExtentType = cursor.getInt(_cursorIndexOfExtentType);
      _entity.setExtentType(_tmpExtentType);
    }
    if (_cursorIndexOfGroupId != -1) {
      final String _tmpGroupId;
      _tmpGroupId = cursor.getString(_cursorIndexOfGroupId);
      _entity.setGroupId(_tmpGroupId);
    }
    if (_cursorIndexOfGroupPath != -1) {
      final String _tmpGroupPath;
      _tmpGroupPath = cursor.getString(_cursorIndexOfGroupPath);
      _entity.setGroupPath(_tmpGroupPath);
    }
    if (_cursorIndexOfColor != -1) {
      final String _tmpColor;
      _tmpColor = cursor.getString(_cursorIndexOfColor);
      _entity.setColor(_tmpColor);
    }
    if (_cursorIndexOfLineWidth != -1) {
      final Integer _tmpLineWidth;
      if (cursor.isNull(_cursorIndexOfLineWidth)) {
        _tmpLineWidth = null;
      } else {
        _tmpLineWidth = cursor.getInt(_cursorIndexOfLineWidth);
      }
      _entity.setLineWidth(_tmpLineWidth);
    }
    if (_cursorIndexOfIconUrl != -1) {
      final String _tmpIconUrl;
      _tmpIconUrl = cursor.getString(_cursorIndexOfIconUrl);
      _entity.setIconUrl(_tmpIconUrl);
    }
    if (_cursorIndexOfExtent != -1) {
      final String _tmpExtent;
      _tmpExtent = cursor.getString(_cursorIndexOfExtent);
      _entity.setExtent(_tmpExtent);
    }
    if (_cursorIndexOfAssistExtent != -1) {
      final String _tmpAssistExtent;
      _tmpAssistExtent = cursor.getString(_cursorIndexOfAssistExtent);
      _entity.setAssistExtent(_tmpAssistExtent);
    }
    if (_cursorIndexOfSimpleIconUrl != -1) {
      final String _tmpSimpleIconUrl;
      _tmpSimpleIconUrl = cursor.getString(_cursorIndexOfSimpleIconUrl);
      _entity.setSimpleIconUrl(_tmpSimpleIconUrl);
    }
    if (_cursorIndexOfArea != -1) {
      final Double _tmpArea;
      if (cursor.isNull(_cursorIndexOfArea)) {
        _tmpArea = null;
      } else {
        _tmpArea = cursor.getDouble(_cursorIndexOfArea);
      }
      _entity.setArea(_tmpArea);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private IrrigationFacilityEntity __entityCursorConverter_comPellatraDbModelEntityFacilityIrrigationFacilityEntity(Cursor cursor) {
    final IrrigationFacilityEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfExtentType = CursorUtil.getColumnIndex(cursor, "extentType");
    final int _cursorIndexOfExtent = CursorUtil.getColumnIndex(cursor, "extent");
    final int _cursorIndexOfArea = CursorUtil.getColumnIndex(cursor, "area");
    final int _cursorIndexOfPoint = CursorUtil.getColumnIndex(cursor, "point");
    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(cursor, "iconUrl");
    final int _cursorIndexOfSimpleIconUrl = CursorUtil.getColumnIndex(cursor, "simpleIconUrl");
    final int _cursorIndexOfFacCode = CursorUtil.getColumnIndex(cursor, "facCode");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final int _cursorIndexOfParentIds = CursorUtil.getColumnIndex(cursor, "parentIds");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfGroupPath = CursorUtil.getColumnIndex(cursor, "groupPath");
    final int _cursorIndexOfIconStatus = CursorUtil.getColumnIndex(cursor, "iconStatus");
    final int _cursorIndexOfHasChild = CursorUtil.getColumnIndex(cursor, "hasChild");
    final int _cursorIndexOfIsNeedCorrect = CursorUtil.getColumnIndex(cursor, "isNeedCorrect");
    final int _cursorIndexOfPropList = CursorUtil.getColumnIndex(cursor, "propList");
    final int _cursorIndexOfOperList = CursorUtil.getColumnIndex(cursor, "operList");
    final int _cursorIndexOfFacilityDeviceRelats = CursorUtil.getColumnIndex(cursor, "facilityDeviceRelats");
    final int _cursorIndexOfFacilityBindConfigs = CursorUtil.getColumnIndex(cursor, "facilityBindConfigs");
    final int _cursorIndexOfIrrProjectId = CursorUtil.getColumnIndex(cursor, "irrProjectId");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new IrrigationFacilityEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfExtentType != -1) {
      final int _tmpExtentType;
      _tmpExtentType = cursor.getInt(_cursorIndexOfExtentType);
      _entity.setExtentType(_tmpExtentType);
    }
    if (_cursorIndexOfExtent != -1) {
      final String _tmpExtent;
      _tmpExtent = cursor.getString(_cursorIndexOfExtent);
      _entity.setExtent(_tmpExtent);
    }
    if (_cursorIndexOfArea != -1) {
      final String _tmpArea;
      _tmpArea = cursor.getString(_cursorIndexOfArea);
      _entity.setArea(_tmpArea);
    }
    if (_cursorIndexOfPoint != -1) {
      final Double _tmpPoint;
      if (cursor.isNull(_cursorIndexOfPoint)) {
        _tmpPoint = null;
      } else {
        _tmpPoint = cursor.getDouble(_cursorIndexOfPoint);
      }
      _entity.setPoint(_tmpPoint);
    }
    if (_cursorIndexOfIconUrl != -1) {
      final String _tmpIconUrl;
      _tmpIconUrl = cursor.getString(_cursorIndexOfIconUrl);
      _entity.setIconUrl(_tmpIconUrl);
    }
    if (_cursorIndexOfSimpleIconUrl != -1) {
      final String _tmpSimpleIconUrl;
      _tmpSimpleIconUrl = cursor.getString(_cursorIndexOfSimpleIconUrl);
      _entity.setSimpleIconUrl(_tmpSimpleIconUrl);
    }
    if (_cursorIndexOfFacCode != -1) {
      final String _tmpFacCode;
      _tmpFacCode = cursor.getString(_cursorIndexOfFacCode);
      _entity.setFacCode(_tmpFacCode);
    }
    if (_cursorIndexOfStatus != -1) {
      final int _tmpStatus;
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfParentId != -1) {
      final String _tmpParentId;
      _tmpParentId = cursor.getString(_cursorIndexOfParentId);
      _entity.setParentId(_tmpParentId);
    }
    if (_cursorIndexOfParentIds != -1) {
      final String _tmpParentIds;
      _tmpParentIds = cursor.getString(_cursorIndexOfParentIds);
      _entity.setParentIds(_tmpParentIds);
    }
    if (_cursorIndexOfGroupId != -1) {
      final String _tmpGroupId;
      _tmpGroupId = cursor.getString(_cursorIndexOfGroupId);
      _entity.setGroupId(_tmpGroupId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfGroupPath != -1) {
      final String _tmpGroupPath;
      _tmpGroupPath = cursor.getString(_cursorIndexOfGroupPath);
      _entity.setGroupPath(_tmpGroupPath);
    }
    if (_cursorIndexOfIconStatus != -1) {
      final int _tmpIconStatus;
      _tmpIconStatus = cursor.getInt(_cursorIndexOfIconStatus);
      _entity.setIconStatus(_tmpIconStatus);
    }
    if (_cursorIndexOfHasChild != -1) {
      final int _tmpHasChild;
      _tmpHasChild = cursor.getInt(_cursorIndexOfHasChild);
      _entity.setHasChild(_tmpHasChild);
    }
    if (_cursorIndexOfIsNeedCorrect != -1) {
      final int _tmpNeedCorrect;
      _tmpNeedCorrect = cursor.getInt(_cursorIndexOfIsNeedCorrect);
      _entity.setNeedCorrect(_tmpNeedCorrect);
    }
    if (_cursorIndexOfPropList != -1) {
      final ArrayList<Prop> _tmpPropList;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfPropList);
      _tmpPropList = __irrigationFacilityTypeConverter.convertPropList(_tmp);
      _entity.setPropList(_tmpPropList);
    }
    if (_cursorIndexOfOperList != -1) {
      final ArrayList<Oper> _tmpOperList;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfOperList);
      _tmpOperList = __irrigationFacilityTypeConverter.convertOperList(_tmp);
      _entity.setOperList(_tmpOperList);
    }
    if (_cursorIndexOfFacilityDeviceRelats != -1) {
      final ArrayList<FacilityDeviceRelats> _tmpFacilityDeviceRelats;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfFacilityDeviceRelats);
      _tmpFacilityDeviceRelats = __irrigationFacilityTypeConverter.convertDeviceList(_tmp);
      _entity.setFacilityDeviceRelats(_tmpFacilityDeviceRelats);
    }
    if (_cursorIndexOfFacilityBindConfigs != -1) {
      final ArrayList<FacilityBindConfig> _tmpFacilityBindConfigs;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfFacilityBindConfigs);
      _tmpFacilityBindConfigs = __irrigationFacilityTypeConverter.convertBindConfigList(_tmp);
      _entity.setFacilityBindConfigs(_tmpFacilityBindConfigs);
    }
    if (_cursorIndexOfIrrProjectId != -1) {
      final String _tmpIrrProjectId;
      _tmpIrrProjectId = cursor.getString(_cursorIndexOfIrrProjectId);
      _entity.setIrrProjectId(_tmpIrrProjectId);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private FacilityGroupEntity __entityCursorConverter_comPellatraDbModelEntityFacilityFacilityGroupEntity(Cursor cursor) {
    final FacilityGroupEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final int _cursorIndexOfParentIds = CursorUtil.getColumnIndex(cursor, "parentIds");
    final int _cursorIndexOfFacilityType = CursorUtil.getColumnIndex(cursor, "facilityType");
    final int _cursorIndexOfSourceType = CursorUtil.getColumnIndex(cursor, "sourceType");
    final int _cursorIndexOfFacilityCount = CursorUtil.getColumnIndex(cursor, "facilityCount");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new FacilityGroupEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfParentId != -1) {
      final String _tmpParentId;
      _tmpParentId = cursor.getString(_cursorIndexOfParentId);
      _entity.setParentId(_tmpParentId);
    }
    if (_cursorIndexOfParentIds != -1) {
      final String _tmpParentIds;
      _tmpParentIds = cursor.getString(_cursorIndexOfParentIds);
      _entity.setParentIds(_tmpParentIds);
    }
    if (_cursorIndexOfFacilityType != -1) {
      final int _tmpFacilityType;
      _tmpFacilityType = cursor.getInt(_cursorIndexOfFacilityType);
      _entity.setFacilityType(_tmpFacilityType);
    }
    if (_cursorIndexOfSourceType != -1) {
      final String _tmpSourceType;
      _tmpSourceType = cursor.getString(_cursorIndexOfSourceType);
      _entity.setSourceType(_tmpSourceType);
    }
    if (_cursorIndexOfFacilityCount != -1) {
      final int _tmpFacilityCount;
      _tmpFacilityCount = cursor.getInt(_cursorIndexOfFacilityCount);
      _entity.setFacilityCount(_tmpFacilityCount);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private LandGroupEntity __entityCursorConverter_comPellatraDbModelEntityLandLandGroupEntity(Cursor cursor) {
    final LandGroupEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndex(cursor, "parentGroupId");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfGroupPath = CursorUtil.getColumnIndex(cursor, "groupPath");
    final int _cursorIndexOfGeoObjectSum = CursorUtil.getColumnIndex(cursor, "geoObjectSum");
    final int _cursorIndexOfGeoObjectAreaSum = CursorUtil.getColumnIndex(cursor, "geoObjectAreaSum");
    final int _cursorIndexOfMinLat = CursorUtil.getColumnIndex(cursor, "minLat");
    final int _cursorIndexOfMaxLat = CursorUtil.getColumnIndex(cursor, "maxLat");
    final int _cursorIndexOfMaxLng = CursorUtil.getColumnIndex(cursor, "maxLng");
    final int _cursorIndexOfMinLng = CursorUtil.getColumnIndex(cursor, "minLng");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new LandGroupEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfParentGroupId != -1) {
      final String _tmpParentGroupId;
      _tmpParentGroupId = cursor.getString(_cursorIndexOfParentGroupId);
      _entity.setParentGroupId(_tmpParentGroupId);
    }
    if (_cursorIndexOfGroupName != -1) {
      final String _tmpGroupName;
      _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
      _entity.setGroupName(_tmpGroupName);
    }
    if (_cursorIndexOfGroupPath != -1) {
      final String _tmpGroupPath;
      _tmpGroupPath = cursor.getString(_cursorIndexOfGroupPath);
      _entity.setGroupPath(_tmpGroupPath);
    }
    if (_cursorIndexOfGeoObjectSum != -1) {
      final double _tmpGeoObjectSum;
      _tmpGeoObjectSum = cursor.getDouble(_cursorIndexOfGeoObjectSum);
      _entity.setGeoObjectSum(_tmpGeoObjectSum);
    }
    if (_cursorIndexOfGeoObjectAreaSum != -1) {
      final double _tmpGeoObjectAreaSum;
      _tmpGeoObjectAreaSum = cursor.getDouble(_cursorIndexOfGeoObjectAreaSum);
      _entity.setGeoObjectAreaSum(_tmpGeoObjectAreaSum);
    }
    if (_cursorIndexOfMinLat != -1) {
      final double _tmpMinLat;
      _tmpMinLat = cursor.getDouble(_cursorIndexOfMinLat);
      _entity.setMinLat(_tmpMinLat);
    }
    if (_cursorIndexOfMaxLat != -1) {
      final double _tmpMaxLat;
      _tmpMaxLat = cursor.getDouble(_cursorIndexOfMaxLat);
      _entity.setMaxLat(_tmpMaxLat);
    }
    if (_cursorIndexOfMaxLng != -1) {
      final double _tmpMaxLng;
      _tmpMaxLng = cursor.getDouble(_cursorIndexOfMaxLng);
      _entity.setMaxLng(_tmpMaxLng);
    }
    if (_cursorIndexOfMinLng != -1) {
      final double _tmpMinLng;
      _tmpMinLng = cursor.getDouble(_cursorIndexOfMinLng);
      _entity.setMinLng(_tmpMinLng);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private LandEntity __entityCursorConverter_comPellatraDbModelEntityLandLandEntity(Cursor cursor) {
    final LandEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfExtent = CursorUtil.getColumnIndex(cursor, "extent");
    final int _cursorIndexOfStyle = CursorUtil.getColumnIndex(cursor, "style");
    final int _cursorIndexOfMinLat = CursorUtil.getColumnIndex(cursor, "minLat");
    final int _cursorIndexOfMaxLat = CursorUtil.getColumnIndex(cursor, "maxLat");
    final int _cursorIndexOfMaxLng = CursorUtil.getColumnIndex(cursor, "maxLng");
    final int _cursorIndexOfMinLng = CursorUtil.getColumnIndex(cursor, "minLng");
    final int _cursorIndexOfCenterLat = CursorUtil.getColumnIndex(cursor, "centerLat");
    final int _cursorIndexOfCenterLng = CursorUtil.getColumnIndex(cursor, "centerLng");
    final int _cursorIndexOfArea = CursorUtil.getColumnIndex(cursor, "area");
    final int _cursorIndexOfGeoGuid = CursorUtil.getColumnIndex(cursor, "geoGuid");
    final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndex(cursor, "businessType");
    final int _cursorIndexOfGeoVersion = CursorUtil.getColumnIndex(cursor, "geoVersion");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new LandEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfGroupId != -1) {
      final String _tmpGroupId;
      _tmpGroupId = cursor.getString(_cursorIndexOfGroupId);
      _entity.setGroupId(_tmpGroupId);
    }
    if (_cursorIndexOfExtent != -1) {
      final String _tmpExtent;
      _tmpExtent = cursor.getString(_cursorIndexOfExtent);
      _entity.setExtent(_tmpExtent);
    }
    if (_cursorIndexOfStyle != -1) {
      final String _tmpStyle;
      _tmpStyle = cursor.getString(_cursorIndexOfStyle);
      _entity.setStyle(_tmpStyle);
    }
    if (_cursorIndexOfMinLat != -1) {
      final double _tmpMinLat;
      _tmpMinLat = cursor.getDouble(_cursorIndexOfMinLat);
      _entity.setMinLat(_tmpMinLat);
    }
    if (_cursorIndexOfMaxLat != -1) {
      final double _tmpMaxLat;
      _tmpMaxLat = cursor.getDouble(_cursorIndexOfMaxLat);
      _entity.setMaxLat(_tmpMaxLat);
    }
    if (_cursorIndexOfMaxLng != -1) {
      final double _tmpMaxLng;
      _tmpMaxLng = cursor.getDouble(_cursorIndexOfMaxLng);
      _entity.setMaxLng(_tmpMaxLng);
    }
    if (_cursorIndexOfMinLng != -1) {
      final double _tmpMinLng;
      _tmpMinLng = cursor.getDouble(_cursorIndexOfMinLng);
      _entity.setMinLng(_tmpMinLng);
    }
    if (_cursorIndexOfCenterLat != -1) {
      final double _tmpCenterLat;
      _tmpCenterLat = cursor.getDouble(_cursorIndexOfCenterLat);
      _entity.setCenterLat(_tmpCenterLat);
    }
    if (_cursorIndexOfCenterLng != -1) {
      final double _tmpCenterLng;
      _tmpCenterLng = cursor.getDouble(_cursorIndexOfCenterLng);
      _entity.setCenterLng(_tmpCenterLng);
    }
    if (_cursorIndexOfArea != -1) {
      final double _tmpArea;
      _tmpArea = cursor.getDouble(_cursorIndexOfArea);
      _entity.setArea(_tmpArea);
    }
    if (_cursorIndexOfGeoGuid != -1) {
      final String _tmpGeoGuid;
      _tmpGeoGuid = cursor.getString(_cursorIndexOfGeoGuid);
      _entity.setGeoGuid(_tmpGeoGuid);
    }
    if (_cursorIndexOfBusinessType != -1) {
      final int _tmpBusinessType;
      _tmpBusinessType = cursor.getInt(_cursorIndexOfBusinessType);
      _entity.setBusinessType(_tmpBusinessType);
    }
    if (_cursorIndexOfGeoVersion != -1) {
      final String _tmpGeoVersion;
      _tmpGeoVersion = cursor.getString(_cursorIndexOfGeoVersion);
      _entity.setGeoVersion(_tmpGeoVersion);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private LandCropEntity __entityCursorConverter_comPellatraDbModelEntityLandLandCropEntity(Cursor cursor) {
    final LandCropEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGeoObjectId = CursorUtil.getColumnIndex(cursor, "geoObjectId");
    final int _cursorIndexOfCropsId = CursorUtil.getColumnIndex(cursor, "cropsId");
    final int _cursorIndexOfCropsName = CursorUtil.getColumnIndex(cursor, "cropsName");
    final int _cursorIndexOfVarietyName = CursorUtil.getColumnIndex(cursor, "varietyName");
    final int _cursorIndexOfSowTime = CursorUtil.getColumnIndex(cursor, "sowTime");
    final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(cursor, "stageId");
    final int _cursorIndexOfStageStartTime = CursorUtil.getColumnIndex(cursor, "stageStartTime");
    final int _cursorIndexOfVarietyId = CursorUtil.getColumnIndex(cursor, "varietyId");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new LandCropEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfGeoObjectId != -1) {
      final String _tmpGeoObjectId;
      _tmpGeoObjectId = cursor.getString(_cursorIndexOfGeoObjectId);
      _entity.setGeoObjectId(_tmpGeoObjectId);
    }
    if (_cursorIndexOfCropsId != -1) {
      final String _tmpCropsId;
      _tmpCropsId = cursor.getString(_cursorIndexOfCropsId);
      _entity.setCropsId(_tmpCropsId);
    }
    if (_cursorIndexOfCropsName != -1) {
      final String _tmpCropsName;
      _tmpCropsName = cursor.getString(_cursorIndexOfCropsName);
      _entity.setCropsName(_tmpCropsName);
    }
    if (_cursorIndexOfVarietyName != -1) {
      final String _tmpVarietyName;
      _tmpVarietyName = cursor.getString(_cursorIndexOfVarietyName);
      _entity.setVarietyName(_tmpVarietyName);
    }
    if (_cursorIndexOfSowTime != -1) {
      final Long _tmpSowTime;
      if (cursor.isNull(_cursorIndexOfSowTime)) {
        _tmpSowTime = null;
      } else {
        _tmpSowTime = cursor.getLong(_cursorIndexOfSowTime);
      }
      _entity.setSowTime(_tmpSowTime);
    }
    if (_cursorIndexOfStageId != -1) {
      final String _tmpStageId;
      _tmpStageId = cursor.getString(_cursorIndexOfStageId);
      _entity.setStageId(_tmpStageId);
    }
    if (_cursorIndexOfStageStartTime != -1) {
      final Long _tmpStageStartTime;
      if (cursor.isNull(_cursorIndexOfStageStartTime)) {
        _tmpStageStartTime = null;
      } else {
        _tmpStageStartTime = cursor.getLong(_cursorIndexOfStageStartTime);
      }
      _entity.setStageStartTime(_tmpStageStartTime);
    }
    if (_cursorIndexOfVarietyId != -1) {
      final String _tmpVarietyId;
      _tmpVarietyId = cursor.getString(_cursorIndexOfVarietyId);
      _entity.setVarietyId(_tmpVarietyId);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private LandSnapshotEntity __entityCursorConverter_comPellatraDbModelEntityLandLandSnapshotEntity(Cursor cursor) {
    final LandSnapshotEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGeoObjectId = CursorUtil.getColumnIndex(cursor, "geoObjectId");
    final int _cursorIndexOfGeoVersion = CursorUtil.getColumnIndex(cursor, "geoVersion");
    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndex(cursor, "recordTime");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfGeoType = CursorUtil.getColumnIndex(cursor, "geoType");
    final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndex(cursor, "businessType");
    final int _cursorIndexOfExtent = CursorUtil.getColumnIndex(cursor, "extent");
    final int _cursorIndexOfStyle = CursorUtil.getColumnIndex(cursor, "style");
    final int _cursorIndexOfArea = CursorUtil.getColumnIndex(cursor, "area");
    final int _cursorIndexOfMinLat = CursorUtil.getColumnIndex(cursor, "minLat");
    final int _cursorIndexOfMaxLat = CursorUtil.getColumnIndex(cursor, "maxLat");
    final int _cursorIndexOfMaxLng = CursorUtil.getColumnIndex(cursor, "maxLng");
    final int _cursorIndexOfMinLng = CursorUtil.getColumnIndex(cursor, "minLng");
    final int _cursorIndexOfCenterLat = CursorUtil.getColumnIndex(cursor, "centerLat");
    final int _cursorIndexOfCenterLng = CursorUtil.getColumnIndex(cursor, "centerLng");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new LandSnapshotEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfGeoObjectId != -1) {
      final String _tmpLandId;
      _tmpLandId = cursor.getString(_cursorIndexOfGeoObjectId);
      _entity.setLandId(_tmpLandId);
    }
    if (_cursorIndexOfGeoVersion != -1) {
      final String _tmpGeoVersion;
      _tmpGeoVersion = cursor.getString(_cursorIndexOfGeoVersion);
      _entity.setGeoVersion(_tmpGeoVersion);
    }
    if (_cursorIndexOfRecordTime != -1) {
      final long _tmpRecordTime;
      _tmpRecordTime = cursor.getLong(_cursorIndexOfRecordTime);
      _entity.setRecordTime(_tmpRecordTime);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfGeoType != -1) {
      final int _tmpGeoType;
      _tmpGeoType = cursor.getInt(_cursorIndexOfGeoType);
      _entity.setGeoType(_tmpGeoType);
    }
    if (_cursorIndexOfBusinessType != -1) {
      final int _tmpBusinessType;
      _tmpBusinessType = cursor.getInt(_cursorIndexOfBusinessType);
      _entity.setBusinessType(_tmpBusinessType);
    }
    if (_cursorIndexOfExtent != -1) {
      final String _tmpExtent;
      _tmpExtent = cursor.getString(_cursorIndexOfExtent);
      _entity.setExtent(_tmpExtent);
    }
    if (_cursorIndexOfStyle != -1) {
      final String _tmpStyle;
      _tmpStyle = cursor.getString(_cursorIndexOfStyle);
      _entity.setStyle(_tmpStyle);
    }
    if (_cursorIndexOfArea != -1) {
      final double _tmpArea;
      _tmpArea = cursor.getDouble(_cursorIndexOfArea);
      _entity.setArea(_tmpArea);
    }
    if (_cursorIndexOfMinLat != -1) {
      final double _tmpMinLat;
      _tmpMinLat = cursor.getDouble(_cursorIndexOfMinLat);
      _entity.setMinLat(_tmpMinLat);
    }
    if (_cursorIndexOfMaxLat != -1) {
      final double _tmpMaxLat;
      _tmpMaxLat = cursor.getDouble(_cursorIndexOfMaxLat);
      _entity.setMaxLat(_tmpMaxLat);
    }
    if (_cursorIndexOfMaxLng != -1) {
      final double _tmpMaxLng;
      _tmpMaxLng = cursor.getDouble(_cursorIndexOfMaxLng);
      _entity.setMaxLng(_tmpMaxLng);
    }
    if (_cursorIndexOfMinLng != -1) {
      final double _tmpMinLng;
      _tmpMinLng = cursor.getDouble(_cursorIndexOfMinLng);
      _entity.setMinLng(_tmpMinLng);
    }
    if (_cursorIndexOfCenterLat != -1) {
      final double _tmpCenterLat;
      _tmpCenterLat = cursor.getDouble(_cursorIndexOfCenterLat);
      _entity.setCenterLat(_tmpCenterLat);
    }
    if (_cursorIndexOfCenterLng != -1) {
      final double _tmpCenterLng;
      _tmpCenterLng = cursor.getDouble(_cursorIndexOfCenterLng);
      _entity.setCenterLng(_tmpCenterLng);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private FarmTypeEntity __entityCursorConverter_comPellatraDbModelEntityFarmworkFarmTypeEntity(Cursor cursor) {
    final FarmTypeEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndex(cursor, "orderNum");
    final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndex(cursor, "workTypeName");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new FarmTypeEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfOrderNum != -1) {
      final int _tmpOrderNum;
      _tmpOrderNum = cursor.getInt(_cursorIndexOfOrderNum);
      _entity.setOrderNum(_tmpOrderNum);
    }
    if (_cursorIndexOfWorkTypeName != -1) {
      final String _tmpWorkTypeName;
      _tmpWorkTypeName = cursor.getString(_cursorIndexOfWorkTypeName);
      _entity.setWorkTypeName(_tmpWorkTypeName);
    }
    if (_cursorIndexOfSource != -1) {
      final int _tmpSource;
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      _entity.setSource(_tmpSource);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private PatrolLabelTypeEntity __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelTypeEntity(Cursor cursor) {
    final PatrolLabelTypeEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "orderNo");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new PatrolLabelTypeEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfOrderNo != -1) {
      final int _tmpOrderNo;
      _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
      _entity.setOrderNo(_tmpOrderNo);
    }
    if (_cursorIndexOfSource != -1) {
      final int _tmpSource;
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      _entity.setSource(_tmpSource);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private PatrolLabelEntity __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLabelEntity(Cursor cursor) {
    final PatrolLabelEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(cursor, "typeId");
    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(cursor, "orderNo");
    final int _cursorIndexOfRecentlyUsedTime = CursorUtil.getColumnIndex(cursor, "recentlyUsedTime");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new PatrolLabelEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfTypeId != -1) {
      final String _tmpTypeId;
      _tmpTypeId = cursor.getString(_cursorIndexOfTypeId);
      _entity.setTypeId(_tmpTypeId);
    }
    if (_cursorIndexOfOrderNo != -1) {
      final int _tmpOrderNo;
      _tmpOrderNo = cursor.getInt(_cursorIndexOfOrderNo);
      _entity.setOrderNo(_tmpOrderNo);
    }
    if (_cursorIndexOfRecentlyUsedTime != -1) {
      final long _tmpRecentlyUsedTime;
      _tmpRecentlyUsedTime = cursor.getLong(_cursorIndexOfRecentlyUsedTime);
      _entity.setRecentlyUsedTime(_tmpRecentlyUsedTime);
    }
    if (_cursorIndexOfSource != -1) {
      final int _tmpSource;
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      _entity.setSource(_tmpSource);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private PatrolLogEntity __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolLogEntity(Cursor cursor) {
    final PatrolLogEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndex(cursor, "commentCount");
    final int _cursorIndexOfStar = CursorUtil.getColumnIndex(cursor, "star");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfInvestigator = CursorUtil.getColumnIndex(cursor, "investigator");
    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndex(cursor, "recordTime");
    final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(cursor, "remark");
    final int _cursorIndexOfLabelList = CursorUtil.getColumnIndex(cursor, "labelList");
    final int _cursorIndexOfMetricsInfoList = CursorUtil.getColumnIndex(cursor, "metricsInfoList");
    final int _cursorIndexOfUrlInfoList = CursorUtil.getColumnIndex(cursor, "urlInfoList");
    final int _cursorIndexOfGeoObject = CursorUtil.getColumnIndex(cursor, "geoObject");
    final int _cursorIndexOfPointOfFocusInfo = CursorUtil.getColumnIndex(cursor, "pointOfFocusInfo");
    final int _cursorIndexOfGeoId = CursorUtil.getColumnIndex(cursor, "geoId");
    final int _cursorIndexOfLabelIds = CursorUtil.getColumnIndex(cursor, "labelIds");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new PatrolLogEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfCommentCount != -1) {
      final int _tmpCommentCount;
      _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
      _entity.setCommentCount(_tmpCommentCount);
    }
    if (_cursorIndexOfStar != -1) {
      final int _tmpStar;
      _tmpStar = cursor.getInt(_cursorIndexOfStar);
      _entity.setStar(_tmpStar);
    }
    if (_cursorIndexOfSource != -1) {
      final int _tmpSource;
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      _entity.setSource(_tmpSource);
    }
    if (_cursorIndexOfInvestigator != -1) {
      final String _tmpInvestigator;
      _tmpInvestigator = cursor.getString(_cursorIndexOfInvestigator);
      _entity.setInvestigator(_tmpInvestigator);
    }
    if (_cursorIndexOfRecordTime != -1) {
      final long _tmpRecordTime;
      _tmpRecordTime = cursor.getLong(_cursorIndexOfRecordTime);
      _entity.setRecordTime(_tmpRecordTime);
    }
    if (_cursorIndexOfRemark != -1) {
      final String _tmpRemark;
      _tmpRemark = cursor.getString(_cursorIndexOfRemark);
      _entity.setRemark(_tmpRemark);
    }
    if (_cursorIndexOfLabelList != -1) {
      final List<PatrolLabelEntity> _tmpLabelList;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfLabelList);
      _tmpLabelList = __patrolTypeConverter.convertLabelList(_tmp);
      _entity.setLabelList(_tmpLabelList);
    }
    if (_cursorIndexOfMetricsInfoList != -1) {
      final List<PatrolLogMetricsBean> _tmpMetricsInfoList;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfMetricsInfoList);
      _tmpMetricsInfoList = __patrolTypeConverter.convertMetricsInfoList(_tmp);
      _entity.setMetricsInfoList(_tmpMetricsInfoList);
    }
    if (_cursorIndexOfUrlInfoList != -1) {
      final List<PatrolLogUrlBean> _tmpUrlInfoList;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfUrlInfoList);
      _tmpUrlInfoList = __patrolTypeConverter.convertUrlInfoList(_tmp);
      _entity.setUrlInfoList(_tmpUrlInfoList);
    }
    if (_cursorIndexOfGeoObject != -1) {
      final PatrolLogGeoObjectBean _tmpGeoObject;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfGeoObject);
      _tmpGeoObject = __patrolTypeConverter.convertGeoObject(_tmp);
      _entity.setGeoObject(_tmpGeoObject);
    }
    if (_cursorIndexOfPointOfFocusInfo != -1) {
      final PatrolLogPointOfFocusInfo _tmpPointOfFocusInfo;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfPointOfFocusInfo);
      _tmpPointOfFocusInfo = __patrolTypeConverter.convertPointOfFocusInfo(_tmp);
      _entity.setPointOfFocusInfo(_tmpPointOfFocusInfo);
    }
    if (_cursorIndexOfGeoId != -1) {
      final String _tmpGeoId;
      _tmpGeoId = cursor.getString(_cursorIndexOfGeoId);
      _entity.setGeoId(_tmpGeoId);
    }
    if (_cursorIndexOfLabelIds != -1) {
      final List<String> _tmpLabelIds;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfLabelIds);
      _tmpLabelIds = __patrolTypeConverter.convertLabelIdList(_tmp);
      _entity.setLabelIds(_tmpLabelIds);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private PatrolCommentEntity __entityCursorConverter_comPellatraDbModelEntityPatrolPatrolCommentEntity(Cursor cursor) {
    final PatrolCommentEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPatrolLogId = CursorUtil.getColumnIndex(cursor, "patrolLogId");
    final int _cursorIndexOfCommentTime = CursorUtil.getColumnIndex(cursor, "commentTime");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfContext = CursorUtil.getColumnIndex(cursor, "context");
    final int _cursorIndexOfCreator = CursorUtil.getColumnIndex(cursor, "creator");
    final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndex(cursor, "creatorId");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfOwnId = CursorUtil.getColumnIndex(cursor, "ownId");
    final int _cursorIndexOfOwnName = CursorUtil.getColumnIndex(cursor, "ownName");
    final int _cursorIndexOfReplyCommentId = CursorUtil.getColumnIndex(cursor, "replyCommentId");
    final int _cursorIndexOfReplyCommentName = CursorUtil.getColumnIndex(cursor, "replyCommentName");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new PatrolCommentEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfPatrolLogId != -1) {
      final String _tmpPatrolLogId;
      _tmpPatrolLogId = cursor.getString(_cursorIndexOfPatrolLogId);
      _entity.setPatrolLogId(_tmpPatrolLogId);
    }
    if (_cursorIndexOfCommentTime != -1) {
      final long _tmpCommentTime;
      _tmpCommentTime = cursor.getLong(_cursorIndexOfCommentTime);
      _entity.setCommentTime(_tmpCommentTime);
    }
    if (_cursorIndexOfCreateTime != -1) {
      final long _tmpCreateTime;
      _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
      _entity.setCreateTime(_tmpCreateTime);
    }
    if (_cursorIndexOfContext != -1) {
      final String _tmpContext;
      _tmpContext = cursor.getString(_cursorIndexOfContext);
      _entity.setContext(_tmpContext);
    }
    if (_cursorIndexOfCreator != -1) {
      final String _tmpCreator;
      _tmpCreator = cursor.getString(_cursorIndexOfCreator);
      _entity.setCreator(_tmpCreator);
    }
    if (_cursorIndexOfCreatorId != -1) {
      final String _tmpCreatorId;
      _tmpCreatorId = cursor.getString(_cursorIndexOfCreatorId);
      _entity.setCreatorId(_tmpCreatorId);
    }
    if (_cursorIndexOfOrgId != -1) {
      final String _tmpOrgId;
      _tmpOrgId = cursor.getString(_cursorIndexOfOrgId);
      _entity.setOrgId(_tmpOrgId);
    }
    if (_cursorIndexOfOwnId != -1) {
      final String _tmpOwnId;
      _tmpOwnId = cursor.getString(_cursorIndexOfOwnId);
      _entity.setOwnId(_tmpOwnId);
    }
    if (_cursorIndexOfOwnName != -1) {
      final String _tmpOwnName;
      _tmpOwnName = cursor.getString(_cursorIndexOfOwnName);
      _entity.setOwnName(_tmpOwnName);
    }
    if (_cursorIndexOfReplyCommentId != -1) {
      final String _tmpReplyCommentId;
      _tmpReplyCommentId = cursor.getString(_cursorIndexOfReplyCommentId);
      _entity.setReplyCommentId(_tmpReplyCommentId);
    }
    if (_cursorIndexOfReplyCommentName != -1) {
      final String _tmpReplyCommentName;
      _tmpReplyCommentName = cursor.getString(_cursorIndexOfReplyCommentName);
      _entity.setReplyCommentName(_tmpReplyCommentName);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private BindLocalServerEntity __entityCursorConverter_comPellatraDbModelEntityBindLocalServerEntity(Cursor cursor) {
    final BindLocalServerEntity _entity;
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndex(cursor, "serialNumber");
    final int _cursorIndexOfWifiName = CursorUtil.getColumnIndex(cursor, "wifiName");
    final int _cursorIndexOfWifiPassword = CursorUtil.getColumnIndex(cursor, "wifiPassword");
    _entity = new BindLocalServerEntity();
    if (_cursorIndexOfDeviceId != -1) {
      final String _tmpDeviceId;
      _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
      _entity.setDeviceId(_tmpDeviceId);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfSerialNumber != -1) {
      final String _tmpSerialNumber;
      _tmpSerialNumber = cursor.getString(_cursorIndexOfSerialNumber);
      _entity.setSerialNumber(_tmpSerialNumber);
    }
    if (_cursorIndexOfWifiName != -1) {
      final String _tmpWifiName;
      _tmpWifiName = cursor.getString(_cursorIndexOfWifiName);
      _entity.setWifiName(_tmpWifiName);
    }
    if (_cursorIndexOfWifiPassword != -1) {
      final String _tmpWifiPassword;
      _tmpWifiPassword = cursor.getString(_cursorIndexOfWifiPassword);
      _entity.setWifiPassword(_tmpWifiPassword);
    }
    return _entity;
  }

  private MemberEntity __entityCursorConverter_comPellatraDbModelEntityMemberMemberEntity(Cursor cursor) {
    final MemberEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAccount = CursorUtil.getColumnIndex(cursor, "account");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "phone");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfXaGuid = CursorUtil.getColumnIndex(cursor, "xaGuid");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(cursor, "avatar");
    final int _cursorIndexOfUseState = CursorUtil.getColumnIndex(cursor, "useState");
    final int _cursorIndexOfClearPassword = CursorUtil.getColumnIndex(cursor, "clearPassword");
    final int _cursorIndexOfRoleInfos = CursorUtil.getColumnIndex(cursor, "roleInfos");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new MemberEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfAccount != -1) {
      final String _tmpAccount;
      _tmpAccount = cursor.getString(_cursorIndexOfAccount);
      _entity.setAccount(_tmpAccount);
    }
    if (_cursorIndexOfPhone != -1) {
      final String _tmpPhone;
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      _entity.setPhone(_tmpPhone);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfXaGuid != -1) {
      final String _tmpXaGuid;
      _tmpXaGuid = cursor.getString(_cursorIndexOfXaGuid);
      _entity.setXaGuid(_tmpXaGuid);
    }
    if (_cursorIndexOfAvatar != -1) {
      final String _tmpAvatar;
      _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
      _entity.setAvatar(_tmpAvatar);
    }
    if (_cursorIndexOfUseState != -1) {
      final int _tmpUseState;
      _tmpUseState = cursor.getInt(_cursorIndexOfUseState);
      _entity.setUseState(_tmpUseState);
    }
    if (_cursorIndexOfClearPassword != -1) {
      final String _tmpClearPassword;
      _tmpClearPassword = cursor.getString(_cursorIndexOfClearPassword);
      _entity.setClearPassword(_tmpClearPassword);
    }
    if (_cursorIndexOfRoleInfos != -1) {
      final List<RoleInfoBean> _tmpRoleInfos;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfRoleInfos);
      _tmpRoleInfos = __memberConverter.convertMemberList(_tmp);
      _entity.setRoleInfos(_tmpRoleInfos);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private WorkLogEntity __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogEntity(Cursor cursor) {
    final WorkLogEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
    final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndex(cursor, "modifiedTime");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
    final int _cursorIndexOfTotalWorkArea = CursorUtil.getColumnIndex(cursor, "totalWorkArea");
    final int _cursorIndexOfUserList = CursorUtil.getColumnIndex(cursor, "userList");
    final int _cursorIndexOfWorkGroupId = CursorUtil.getColumnIndex(cursor, "workGroupId");
    final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndex(cursor, "workTypeName");
    final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndex(cursor, "workTypeId");
    final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(cursor, "remark");
    final int _cursorIndexOfWorkTypeDeleted = CursorUtil.getColumnIndex(cursor, "workTypeDeleted");
    final int _cursorIndexOfAgriculturalMaterials = CursorUtil.getColumnIndex(cursor, "agriculturalMaterials");
    final int _cursorIndexOfGeoInfos = CursorUtil.getColumnIndex(cursor, "geoInfos");
    final int _cursorIndexOfGeoId = CursorUtil.getColumnIndex(cursor, "geoId");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new WorkLogEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfEndTime != -1) {
      final long _tmpEndTime;
      _tmpEndTime = cursor.getLong(_cursorIndexOfEndTime);
      _entity.setEndTime(_tmpEndTime);
    }
    if (_cursorIndexOfModifiedTime != -1) {
      final long _tmpModifiedTime;
      _tmpModifiedTime = cursor.getLong(_cursorIndexOfModifiedTime);
      _entity.setModifiedTime(_tmpModifiedTime);
    }
    if (_cursorIndexOfSource != -1) {
      final int _tmpSource;
      _tmpSource = cursor.getInt(_cursorIndexOfSource);
      _entity.setSource(_tmpSource);
    }
    if (_cursorIndexOfStartTime != -1) {
      final long _tmpStartTime;
      _tmpStartTime = cursor.getLong(_cursorIndexOfStartTime);
      _entity.setStartTime(_tmpStartTime);
    }
    if (_cursorIndexOfTotalWorkArea != -1) {
      final double _tmpTotalWorkArea;
      _tmpTotalWorkArea = cursor.getDouble(_cursorIndexOfTotalWorkArea);
      _entity.setTotalWorkArea(_tmpTotalWorkArea);
    }
    if (_cursorIndexOfUserList != -1) {
      final List<UserBean> _tmpUserList;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfUserList);
      _tmpUserList = __workLogConverter.convertUserBeanList(_tmp);
      _entity.setUserList(_tmpUserList);
    }
    if (_cursorIndexOfWorkGroupId != -1) {
      final String _tmpWorkGroupId;
      _tmpWorkGroupId = cursor.getString(_cursorIndexOfWorkGroupId);
      _entity.setWorkGroupId(_tmpWorkGroupId);
    }
    if (_cursorIndexOfWorkTypeName != -1) {
      final String _tmpWorkTypeName;
      _tmpWorkTypeName = cursor.getString(_cursorIndexOfWorkTypeName);
      _entity.setWorkTypeName(_tmpWorkTypeName);
    }
    if (_cursorIndexOfWorkTypeId != -1) {
      final String _tmpWorkTypeId;
      _tmpWorkTypeId = cursor.getString(_cursorIndexOfWorkTypeId);
      _entity.setWorkTypeId(_tmpWorkTypeId);
    }
    if (_cursorIndexOfRemark != -1) {
      final String _tmpRemark;
      _tmpRemark = cursor.getString(_cursorIndexOfRemark);
      _entity.setRemark(_tmpRemark);
    }
    if (_cursorIndexOfWorkTypeDeleted != -1) {
      final int _tmpWorkTypeDeleted;
      _tmpWorkTypeDeleted = cursor.getInt(_cursorIndexOfWorkTypeDeleted);
      _entity.setWorkTypeDeleted(_tmpWorkTypeDeleted);
    }
    if (_cursorIndexOfAgriculturalMaterials != -1) {
      final List<CostEntity> _tmpAgriculturalMaterials;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfAgriculturalMaterials);
      _tmpAgriculturalMaterials = __workLogConverter.convertAgriculturalMaterialList(_tmp);
      _entity.setAgriculturalMaterials(_tmpAgriculturalMaterials);
    }
    if (_cursorIndexOfGeoInfos != -1) {
      final List<GeoInfoBean> _tmpGeoInfos;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfGeoInfos);
      _tmpGeoInfos = __workLogConverter.convertGeoInfoBeanList(_tmp);
      _entity.setGeoInfos(_tmpGeoInfos);
    }
    if (_cursorIndexOfGeoId != -1) {
      final String _tmpGeoId;
      _tmpGeoId = cursor.getString(_cursorIndexOfGeoId);
      _entity.setGeoId(_tmpGeoId);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private WorkLogGroupEntity __entityCursorConverter_comPellatraDbModelEntityWorklogWorkLogGroupEntity(Cursor cursor) {
    final WorkLogGroupEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfWorkTypeName = CursorUtil.getColumnIndex(cursor, "workTypeName");
    final int _cursorIndexOfWorkTypeId = CursorUtil.getColumnIndex(cursor, "workTypeId");
    final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(cursor, "totalPrice");
    final int _cursorIndexOfMinStartTime = CursorUtil.getColumnIndex(cursor, "minStartTime");
    final int _cursorIndexOfMaxEndTime = CursorUtil.getColumnIndex(cursor, "maxEndTime");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new WorkLogGroupEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfWorkTypeName != -1) {
      final String _tmpWorkTypeName;
      _tmpWorkTypeName = cursor.getString(_cursorIndexOfWorkTypeName);
      _entity.setWorkTypeName(_tmpWorkTypeName);
    }
    if (_cursorIndexOfWorkTypeId != -1) {
      final String _tmpWorkTypeId;
      _tmpWorkTypeId = cursor.getString(_cursorIndexOfWorkTypeId);
      _entity.setWorkTypeId(_tmpWorkTypeId);
    }
    if (_cursorIndexOfTotalPrice != -1) {
      final double _tmpTotalPrice;
      _tmpTotalPrice = cursor.getDouble(_cursorIndexOfTotalPrice);
      _entity.setTotalPrice(_tmpTotalPrice);
    }
    if (_cursorIndexOfMinStartTime != -1) {
      final long _tmpMinStartTime;
      _tmpMinStartTime = cursor.getLong(_cursorIndexOfMinStartTime);
      _entity.setMinStartTime(_tmpMinStartTime);
    }
    if (_cursorIndexOfMaxEndTime != -1) {
      final long _tmpMaxEndTime;
      _tmpMaxEndTime = cursor.getLong(_cursorIndexOfMaxEndTime);
      _entity.setMaxEndTime(_tmpMaxEndTime);
    }
    if (_cursorIndexOfOrgId != -1) {
      final String _tmpOrgId;
      _tmpOrgId = cursor.getString(_cursorIndexOfOrgId);
      _entity.setOrgId(_tmpOrgId);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private MediaEntity __entityCursorConverter_comPellatraDbModelEntityMediaEntity(Cursor cursor) {
    final MediaEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfServicePath = CursorUtil.getColumnIndex(cursor, "servicePath");
    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndex(cursor, "localPath");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(cursor, "syncStatus");
    final int _cursorIndexOfSyncDataFormat = CursorUtil.getColumnIndex(cursor, "syncDataFormat");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(cursor, "tenantId");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfClientModifiedTime = CursorUtil.getColumnIndex(cursor, "clientModifiedTime");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfOnlyLocal = CursorUtil.getColumnIndex(cursor, "onlyLocal");
    _entity = new MediaEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfServicePath != -1) {
      final String _tmpServicePath;
      _tmpServicePath = cursor.getString(_cursorIndexOfServicePath);
      _entity.setServicePath(_tmpServicePath);
    }
    if (_cursorIndexOfLocalPath != -1) {
      final String _tmpLocalPath;
      _tmpLocalPath = cursor.getString(_cursorIndexOfLocalPath);
      _entity.setLocalPath(_tmpLocalPath);
    }
    if (_cursorIndexOfSyncStatus != -1) {
      final int _tmpSyncStatus;
      _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus);
      _entity.setSyncStatus(_tmpSyncStatus);
    }
    if (_cursorIndexOfSyncDataFormat != -1) {
      final String _tmpSyncDataFormat;
      _tmpSyncDataFormat = cursor.getString(_cursorIndexOfSyncDataFormat);
      _entity.setSyncDataFormat(_tmpSyncDataFormat);
    }
    if (_cursorIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfClientModifiedTime != -1) {
      final long _tmpClientModifiedTime;
      _tmpClientModifiedTime = cursor.getLong(_cursorIndexOfClientModifiedTime);
      _entity.setClientModifiedTime(_tmpClientModifiedTime);
    }
    if (_cursorIndexOfDeleted != -1) {
      final int _tmpDeleted;
      _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
      _entity.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfOnlyLocal != -1) {
      final boolean _tmpOnlyLocal;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfOnlyLocal);
      _tmpOnlyLocal = _tmp != 0;
      _entity.setOnlyLocal(_tmpOnlyLocal);
    }
    return _entity;
  }

  private HistoryLSSynRecordEntity __entityCursorConverter_comPellatraDbModelEntityHistorysynHistoryLSSynRecordEntity(Cursor cursor) {
    final HistoryLSSynRecordEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndex(cursor, "syncTime");
    final int _cursorIndexOfDataType = CursorUtil.getColumnIndex(cursor, "dataType");
    final int _cursorIndexOfErrorLog = CursorUtil.getColumnIndex(cursor, "errorLog");
    final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndex(cursor, "errorMsg");
    final int _cursorIndexOfFileUuid = CursorUtil.getColumnIndex(cursor, "fileUuid");
    final int _cursorIndexOfOperatorTime = CursorUtil.getColumnIndex(cursor, "operatorTime");
    final int _cursorIndexOfOperType = CursorUtil.getColumnIndex(cursor, "operType");
    final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndex(cursor, "operatorId");
    final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndex(cursor, "modifiedTime");
    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(cursor, "operatorName");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    _entity = new HistoryLSSynRecordEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSyncTime != -1) {
      final long _tmpSyncTime;
      _tmpSyncTime = cursor.getLong(_cursorIndexOfSyncTime);
      _entity.setSyncTime(_tmpSyncTime);
    }
    if (_cursorIndexOfDataType != -1) {
      final String _tmpDataType;
      _tmpDataType = cursor.getString(_cursorIndexOfDataType);
      _entity.setDataType(_tmpDataType);
    }
    if (_cursorIndexOfErrorLog != -1) {
      final String _tmpErrorLog;
      _tmpErrorLog = cursor.getString(_cursorIndexOfErrorLog);
      _entity.setErrorLog(_tmpErrorLog);
    }
    if (_cursorIndexOfErrorMsg != -1) {
      final String _tmpErrorMsg;
      _tmpErrorMsg = cursor.getString(_cursorIndexOfErrorMsg);
      _entity.setErrorMsg(_tmpErrorMsg);
    }
    if (_cursorIndexOfFileUuid != -1) {
      final String _tmpFileUuid;
      _tmpFileUuid = cursor.getString(_cursorIndexOfFileUuid);
      _entity.setFileUuid(_tmpFileUuid);
    }
    if (_cursorIndexOfOperatorTime != -1) {
      final long _tmpOperatorTime;
      _tmpOperatorTime = cursor.getLong(_cursorIndexOfOperatorTime);
      _entity.setOperatorTime(_tmpOperatorTime);
    }
    if (_cursorIndexOfOperType != -1) {
      final int _tmpOperType;
      _tmpOperType = cursor.getInt(_cursorIndexOfOperType);
      _entity.setOperType(_tmpOperType);
    }
    if (_cursorIndexOfOperatorId != -1) {
      final String _tmpOperatorId;
      _tmpOperatorId = cursor.getString(_cursorIndexOfOperatorId);
      _entity.setOperatorId(_tmpOperatorId);
    }
    if (_cursorIndexOfModifiedTime != -1) {
      final long _tmpModifiedTime;
      _tmpModifiedTime = cursor.getLong(_cursorIndexOfModifiedTime);
      _entity.setModifiedTime(_tmpModifiedTime);
    }
    if (_cursorIndexOfOperatorName != -1) {
      final String _tmpOperatorName;
      _tmpOperatorName = cursor.getString(_cursorIndexOfOperatorName);
      _entity.setOperatorName(_tmpOperatorName);
    }
    if (_cursorIndexOfOrgId != -1) {
      final String _tmpOrgId;
      _tmpOrgId = cursor.getString(_cursorIndexOfOrgId);
      _entity.setOrgId(_tmpOrgId);
    }
    if (_cursorIndexOfStatus != -1) {
      final int _tmpStatus;
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfData != -1) {
      final String _tmpData;
      _tmpData = cursor.getString(_cursorIndexOfData);
      _entity.setData(_tmpData);
    }
    return _entity;
  }
}
