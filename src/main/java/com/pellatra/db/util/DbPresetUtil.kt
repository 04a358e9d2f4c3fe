/*
 * Seeds the local databases with preset reference data shipped in the app's assets. import reads a
 * zip archive one entry at a time. It copies each entry to a file in the temp cache, reads that
 * file back as text and parses it with Gson into a list of the entity type chosen by the entry
 * name. It passes that list to the matching insert inside Db.sync, then deletes the file.
 * importBaseData runs on a background thread and fills three CommonDb tables from JSON assets,
 * each only when its row count is zero. readerFileFromAssets supplies the text for those three
 * loads.
 */
package com.pellatra.db.util

import com.pellatra.db.CommonDb
import com.pellatra.db.Db
import com.pellatra.db.model.entity.RegionEntity
import com.pellatra.db.model.entity.cost.CostMeasureEntity
import com.pellatra.db.model.entity.cost.CostSpecificationEntity
import com.pellatra.db.model.entity.cost.CostStockEntity
import com.pellatra.db.model.entity.cost.CostTypeEntity
import com.pellatra.db.model.entity.cost.CostUnitEntity
import com.pellatra.db.model.entity.cost.CostUnitMapEntity
import com.pellatra.db.model.entity.crop.CropEntity
import com.pellatra.db.model.entity.crop.CropMetricsEntity
import com.pellatra.db.model.entity.facility.FacilityBindConfigEntity
import com.pellatra.db.model.entity.facility.FacilityPropConfigEntity
import com.pellatra.db.model.entity.farmwork.FarmTypeEntity
import com.pellatra.db.model.entity.patrol.PatrolLabelEntity
import com.pellatra.db.model.entity.patrol.PatrolLabelTypeEntity
import com.google.gson.reflect.TypeToken
import com.xa.xdk.ext.gson
import com.xa.xdk.util.Caching
import vector.appContext
import vector.ext.runOnSubThread
import vector.util.FileUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object DbPresetUtil {

    private const val COST_MEASURE = "standard_agr_measure.txt"
    private const val COST_SPECIFICATION = "standard_agr_unit.txt"
    private const val COST_STOCK = "standard_agr_material.txt"
    private const val COST_TYPE = "agricultural_material_type.txt"
    private const val COST_UNIT = "unit.txt"
    private const val COST_UNIT_MAP = "unit_map.txt"
    private const val CROP = "crops.txt"
    private const val CROP_METRICS = "crops_metrics.txt"
    private const val FARM_WORK_TYPE = "farm_type.txt"
    private const val PATROL_LABEL = "patrol_label.txt"
    private const val PATROL_LABEL_TYPE = "patrol_label_type.txt"

    /**
     * 导入基础数据到db
     */
    fun import() {
        // Runs on the caller's thread. Each nextEntry call positions the stream at the start of
        // that entry's bytes, and read then returns -1 at the end of the current entry rather than
        // at the end of the archive.
        val zipInputStream = ZipInputStream(appContext.assets.open("base_data_db.zip"))
        var zipEntry: ZipEntry? = zipInputStream.nextEntry
        while (zipEntry != null) {
            val entryName = zipEntry.name
            // The path is built by plain string concatenation, so tempCacheDir must end with a
            // separator for the file to land inside that directory. If the file already exists,
            // createNewFile leaves it and FileOutputStream truncates it.
            val file = File(Caching.tempCacheDir + entryName)
            file.createNewFile()
            val fileOutputStream = FileOutputStream(file)
            // Copies in chunks of up to 1024 bytes and writes only length bytes, because a read
            // can return fewer. For example, a 2500-byte entry may read as 1024, 1024 and 452,
            // then -1.
            val buffer = ByteArray(1024)
            var length = zipInputStream.read(buffer)
            while (length != -1) {
                fileOutputStream.write(buffer, 0, length)
                fileOutputStream.flush()
                length = zipInputStream.read(buffer)
            }
            // The output stream is closed before FileUtil.read so that every copied byte is in the
            // file when it is read back.
            fileOutputStream.close()
            val content = FileUtil.read(file)
            // An entry whose name matches no branch is still extracted and deleted, but it is
            // never parsed or inserted.
            when (entryName) {
                "crops.txt" -> Db.sync {
                    insertCrop(gson.fromJson(content, object : TypeToken<List<CropEntity>>() {}.type))
                }

                "crops_metrics.txt" -> Db.sync {
                    insertCropMetrics(gson.fromJson(content, object : TypeToken<List<CropMetricsEntity>>() {}.type))
                }

                "standard_agr_unit.txt" -> Db.sync {
                    // Cost specification, measure and stock rows get syncStatus 1 before insert.
                    // The other lists keep whatever the JSON or entity defaults give them. onEach
                    // returns the same list, so it can be passed straight to the insert.
                    insertCostSpecificationList(
                        gson.fromJson<List<CostSpecificationEntity>>(content, object : TypeToken<List<CostSpecificationEntity>>() {}.type).onEach {
                            it.syncStatus = 1
                        })
                }

                "standard_agr_measure.txt" -> Db.sync {
                    insertCostMeasureList(
                        gson.fromJson<List<CostMeasureEntity>>(content, object : TypeToken<List<CostMeasureEntity>>() {}.type).onEach {
                            it.syncStatus = 1
                        })
                }

                "standard_agr_material.txt" -> Db.sync {
                    insertCostStockList(
                        gson.fromJson<List<CostStockEntity>>(content, object : TypeToken<List<CostStockEntity>>() {}.type).onEach {
                            it.syncStatus = 1
                        })
                }

                "agricultural_material_type.txt" -> Db.sync {
                    insertCostTypeList(
                        gson.fromJson(content, object : TypeToken<List<CostTypeEntity>>() {}.type)
                    )
                }

                "unit.txt" -> Db.sync {
                    insertCostUnitList(
                        gson.fromJson(content, object : TypeToken<List<CostUnitEntity>>() {}.type)
                    )
                }

                "unit_map.txt" -> Db.sync {
                    insertCostUnitMapList(
                        gson.fromJson(content, object : TypeToken<List<CostUnitMapEntity>>() {}.type)
                    )
                }

                "patrol_label.txt" -> Db.sync {
                    insertPatrolLabelList(
                        gson.fromJson(content, object : TypeToken<List<PatrolLabelEntity>>() {}.type)
                    )
                }

                "patrol_label_type.txt" -> Db.sync {
                    insertPatrolLabelTypeList(
                        gson.fromJson(content, object : TypeToken<List<PatrolLabelTypeEntity>>() {}.type)
                    )
                }

                "farm_type.txt" -> Db.sync {
                    insertFarmType(
                        gson.fromJson(content, object : TypeToken<List<FarmTypeEntity>>() {}.type)
                    )
                }
            }
            // Each temp file is deleted before the next entry is read, so at most one extracted
            // file exists at a time.
            FileUtil.delete(file)
            zipEntry = zipInputStream.nextEntry
        }
        zipInputStream.close()
    }

    /**
     * Returns at once and does the work on a sub thread. Each table is checked on its own, so a
     * table that already has rows is left as it is while empty ones are filled.
     */
    fun importBaseData() = runOnSubThread {
        CommonDb.sync {
            if (queryRegionCount() == 0) {
                insertRegionList(gson.fromJson(readerFileFromAssets("region.json"), object : TypeToken<List<RegionEntity>>() {}.type))
            }
            if (queryFacilityBindConfigCount() == 0) {
                insertFacilityBindConfigList(gson.fromJson(readerFileFromAssets("facility_bind_config.json"), object : TypeToken<List<FacilityBindConfigEntity>>() {}.type))
            }
            if (queryFacilityPropConfigCount() == 0) {
                insertFacilityPropConfigList(gson.fromJson(readerFileFromAssets("facility_prop_config.json"), object : TypeToken<List<FacilityPropConfigEntity>>() {}.type))
            }
        }
    }

    /**
     * readLine drops line terminators and the lines are joined with nothing between them, so
     * "a\nb" becomes "ab". Gson still parses the result, since JSON allows no raw line breaks
     * inside strings.
     */
    private fun readerFileFromAssets(fileName: String): String {
        val br = BufferedReader(InputStreamReader(appContext.assets.open(fileName)))
        val sb = StringBuilder()
        var line: String? = null
        // also stores each line before the null test, so the loop ends when readLine returns null
        // at the end of the stream.
        while (br.readLine().also { line = it } != null) {
            sb.append(line)
        }
        br.close()
        return sb.toString()
    }
}
