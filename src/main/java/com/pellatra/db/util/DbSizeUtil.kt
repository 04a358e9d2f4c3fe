/*
 * Estimates how many characters the rows of given entity tables hold by summing the length of
 * every column value in SQL. For each class, getTableSizeQuery uses reflection over its declared
 * fields, plus those of SyncEntity for subclasses, to build a select sum(...) query. Each query is
 * passed to queryTableStorageSize and the results are added. getTableSize runs inside a Db
 * transaction and getCommonTableSize inside a CommonDb one.
 */
package com.pellatra.db.util

import androidx.sqlite.db.SimpleSQLiteQuery
import com.pellatra.db.CommonDb
import com.pellatra.db.Db
import com.pellatra.db.RuntimeTransient
import com.pellatra.db.Table
import com.pellatra.db.model.entity.facility.IrrigationFacilityEntity
import com.pellatra.db.model.entity.land.LandSnapshotEntity
import com.google.gson.annotations.SerializedName
import com.xa.farm.sync.model.entity.SyncEntity

object DbSizeUtil {

    /**
     * 针对Db表，查询所有表的总大小，仅供参考
     */
    fun getTableSize(vararg tableClassList: Class<*>): Long {
        return Db.syncWithTransaction {
            tableClassList.map {
                getTableSizeQuery(it)
            }.sumOf {
                queryTableStorageSize(it)
            }
        }
    }

    /**
     * 针对CommonDb表，查询所有表的总大小，仅供参考
     */
    fun getCommonTableSize(vararg tableClassList: Class<*>): Long {
        return CommonDb.syncWithTransaction {
            tableClassList.map {
                getTableSizeQuery(it)
            }.sumOf {
                queryTableStorageSize(it)
            }
        }
    }

    private fun getTableSizeQuery(tableClass: Class<*>): SimpleSQLiteQuery {
        var sb = StringBuilder()
        sb.append("select sum(")
        // Inherited columns are not in tableClass.declaredFields, so the SyncEntity fields are
        // added first, each followed by a plus.
        if (SyncEntity::class.java.isAssignableFrom(tableClass)) {
            //如果使用了 继承，那么父类的的属性需要全部拎出来
            SyncEntity::class.java.declaredFields.asSequence().forEach {
                if (!it.isAnnotationPresent(
                        RuntimeTransient::class.java
                    )
                ) {
                    val name = it.name
                    sb.append("length(coalesce($name, ''))+")
                }
            }
        }
        val fieldList = tableClass.declaredFields
        // index counts every field, skipped ones included, so comparing it with fieldList.size
        // tells whether a field is the last declared one.
        var index = 0
        for (field in fieldList) {
            val isTransient = field.isAnnotationPresent(RuntimeTransient::class.java)
            //需要使用@SerializedName注解的名字来转化
            val fieldName = if (tableClass == IrrigationFacilityEntity::class.java && field.name == "needCorrect" ||
                tableClass == LandSnapshotEntity::class.java && field.name == "landId") {
                (field.getAnnotation(SerializedName::class.java)?.value ?: field.name)
            } else {
                field.name
            }
            //需要过滤掉伴生对象对应的名称
            //需要过滤掉字段名称大写开头
            if (isTransient ||
                fieldName == "Companion" ||
                Character.isUpperCase(fieldName.first())
            ) {
                index++
                continue
            }
            sb.append("length(coalesce($fieldName, ''))")
            // Example: fields id, name and Companion give id plus, then name plus because name is
            // not last, then Companion is skipped. The trailing plus is removed below, leaving
            // select sum(length(coalesce(id, ''))+length(coalesce(name, ''))) from the table.
            if (index != fieldList.size - 1) {
                sb.append("+")
            }
            index++
        }
        // The table name comes from the Table annotation on the class, not from the class name.
        val tableName = tableClass.getAnnotation(Table::class.java)?.name
        //末尾的字段被过滤掉时，需要删除多余的+
        if (sb.last() == '+') {
            sb = StringBuilder(sb.removeRange(sb.length - 1, sb.length))
        }
        sb.append(") from $tableName")
        return SimpleSQLiteQuery(sb.toString())
    }
}
