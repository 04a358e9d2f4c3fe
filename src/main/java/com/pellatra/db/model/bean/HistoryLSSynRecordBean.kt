/*
 * Gson model of one sync history record, with readable labels for its operation and data type, and
 * conversion to and from HistoryLSSynRecordEntity. The data field holds a JSON payload that
 * dataToBean parses on demand. Neither converter copies dataAny or errorMsg, so a round trip
 * through the entity drops them.
 */
package com.pellatra.db.model.bean

import android.text.TextUtils
import com.pellatra.db.R
import com.pellatra.db.model.entity.historysyn.HistoryLSSynRecordEntity
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import vector.util.Res

class HistoryLSSynRecordBean {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("syncTime")
    var syncTime: Long = 0

    @SerializedName("dataType")
    var dataType: String = ""

    @SerializedName("errorLog")
    var errorLog: String = ""

    @SerializedName("fileUuid")
    var fileUuid: String = ""

    @SerializedName("operatorTime")
    var operatorTime: Long = 0

    //操作类型：0表示新增，1表示修改，2表示删除
    @SerializedName("operType")
    var operType: Int = 0

    @SerializedName("operatorId")
    var operatorId: String = ""

    @SerializedName("modifiedTime")
    var modifiedTime: Long = 0

    @SerializedName("operatorName")
    var operatorName: String? = null

    @SerializedName("orgId")
    var orgId: String = ""

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("data")
    var data: String = ""

    var dataAny: Any? = null

    @SerializedName("errorMsg")
    var errorMsg: String? = null

    /**
     * Parses the JSON in data into clazz with a new Gson instance; empty data or a parse error
     * yields null, and the error is only printed.
     */
    fun <T> dataToBean(clazz: Class<T>): T? {
        if (!TextUtils.isEmpty(data)) {
            return try {
                val gson = Gson()
                gson.fromJson(data, clazz)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

    /**
     * Maps the code to a localized label; for example, 1 gives the revise string, and any code
     * outside 0 to 2 gives an empty string.
     */
    fun operTypeDes(): String {
        return when (operType) {
            0 -> Res.getString(R.string.sync_record_new_add)
            1 -> Res.getString(R.string.sync_record_revise)
            2 -> Res.getString(R.string.sync_record_delete)
            else -> ""
        }
    }

    /**
     * Resolves the key through DataType.getDataType, so an unknown or differently cased key lands
     * on NONE and yields an empty label.
     */
    fun dataTypeDes(): String {
        return when (DataType.getDataType(dataType)) {
            DataType.AGRMATERIAL -> Res.getString(R.string.sync_record_cost_control)
            DataType.DEVICE -> Res.getString(R.string.device)
            DataType.CUSTOMFAC -> Res.getString(R.string.tab_title_custom_facility)
            DataType.IRRFAC -> Res.getString(R.string.tab_title_irrigation_facility)
            DataType.GEO -> Res.getString(R.string.title_land)
            DataType.PATROLLOG -> Res.getString(R.string.title_patrol_log)
            DataType.WORKLOG -> Res.getString(R.string.title_farm_work_record)
            DataType.FACILITY -> Res.getString(R.string.tab_title_facility)
            DataType.NONE -> ""
        }
    }

    companion object {
        /**
         * Copies field by field into a new entity; a null operatorName is stored as an empty
         * string.
         */
        fun beanToEntity(bean: HistoryLSSynRecordBean): HistoryLSSynRecordEntity {
            return HistoryLSSynRecordEntity().apply {
                id = bean.id
                syncTime = bean.syncTime
                dataType = bean.dataType
                errorLog = bean.errorLog
                fileUuid = bean.fileUuid
                operatorTime = bean.operatorTime
                operType = bean.operType
                operatorId = bean.operatorId
                modifiedTime = bean.modifiedTime
                operatorName = bean.operatorName ?: ""
                orgId = bean.orgId
                status = bean.status
                data = bean.data
            }
        }

        /**
         * Reverse copy; dataAny and errorMsg stay at their defaults on the new bean.
         */
        fun entityToBean(bean: HistoryLSSynRecordEntity): HistoryLSSynRecordBean {
            return HistoryLSSynRecordBean().apply {
                id = bean.id
                syncTime = bean.syncTime
                dataType = bean.dataType
                errorLog = bean.errorLog
                fileUuid = bean.fileUuid
                operatorTime = bean.operatorTime
                operType = bean.operType
                operatorId = bean.operatorId
                modifiedTime = bean.modifiedTime
                operatorName = bean.operatorName ?: ""
                orgId = bean.orgId
                status = bean.status
                data = bean.data
            }
        }

        /**
         * The list forms keep order and pass each element through the single-item converters; an
         * empty list gives an empty list.
         */
        fun beanToEntity(beanList: List<HistoryLSSynRecordBean>): List<HistoryLSSynRecordEntity> {
            return beanList.map { beanToEntity(it) }
        }

        fun entityToBean(entityList: List<HistoryLSSynRecordEntity>): List<HistoryLSSynRecordBean>{
            return entityList.map { entityToBean(it) }
        }
    }
}
