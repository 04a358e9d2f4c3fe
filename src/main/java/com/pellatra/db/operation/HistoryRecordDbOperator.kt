/*
 * Builds a paged SQL query over table_history_syn_record from optional filters and maps the
 * resulting entities to HistoryLSSynRecordBean. Each filter that is present appends a condition
 * ending in "and ". The trailing "and" is then stripped, or the bare "where" when no filter was
 * given. Results are ordered by syncTime, newest first, and paged by listConfig.limit. String
 * filters are bound as SimpleSQLiteQuery arguments, while time bounds are written into the SQL
 * text.
 */
package com.pellatra.db.operation

import android.util.Log
import com.pellatra.db.Db
import com.pellatra.db.model.bean.DataType
import com.pellatra.db.model.bean.HistoryLSSynRecordBean
import vector.listConfig
import androidx.sqlite.db.SimpleSQLiteQuery

object HistoryRecordDbOperator {
    fun getHistorySynRecordList(
        operStartTime: Long? = null,
        operEndTime: Long? = null,
        startTime: Long? = null,
        endTime: Long? = null,
        dataType: String? = null,
        operatorId: String? = null,
        pageNo: Int
    ): List<HistoryLSSynRecordBean> {

        val sb = StringBuilder("select * from table_history_syn_record where ")
        // values bound to the "?" placeholders, in order
        val args = mutableListOf<Any>()

        dataType?.let{
             when(DataType.getDataType(it)){
                 // Facility types match two fixed dataType values instead of the passed string, so
                 // no argument is bound for them.
                 DataType.FACILITY->{
                     sb.append(" (dataType like 'customFac' or dataType like 'irrFac') and ")
                 }
                 else-> {
                     sb.append("dataType like ? and ")
                     args.add(it)
                 }
             }
        }
        operatorId?.let{
            sb.append("operatorId like ? and ")
            args.add(it)
        }
        // A range applies only when both of its bounds are given; a single bound is ignored.
        if(operStartTime != null && operEndTime != null){
            sb.append("operatorTime between $operStartTime and $operEndTime and ")
        }
        if(startTime != null && endTime != null) {
            sb.append("modifiedTime between $startTime and $endTime and ")
        }
        if(sb.endsWith("and ")){
            // Cuts at the last "and", leaving a trailing space before " order by".
            val substring = sb.substring(0, sb.lastIndexOf("and"))
            sb.clear()
            sb.append(substring)
        }
        // no filter given: drop the dangling "where"
        if(sb.endsWith("where ")){
            sb.setLength(sb.length - "where ".length)
        }

        // Pages are 1-based: with listConfig.limit 20, pageNo 2 gives "limit 20 offset 20".
        sb.append(" order by syncTime DESC limit ${listConfig.limit} offset ${listConfig.limit * (pageNo - 1)}")
        Log.e("skj", "sb: $sb")

        return Db.sync {
            it.queryHistoryLSSynRecordList(SimpleSQLiteQuery(sb.toString(), args.toTypedArray()))
        }.map {
            HistoryLSSynRecordBean.entityToBean(it)
        }
    }

}
