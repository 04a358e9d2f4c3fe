/*
 * Enum mapping the string keys used in serialized records to fixed constants, each constant
 * keeping its key in dataType.
 */
package com.pellatra.db.model.bean

enum class DataType(val dataType: String) {
    AGRMATERIAL("agrMaterial"), //成本管控
    DEVICE("device"),
    CUSTOMFAC("customFac"), //自定义设施
    IRRFAC("irrFac"), //水肥一体化设施
    GEO("geo"),
    PATROLLOG("patrolLog"),
    WORKLOG("workLog"),
    FACILITY("facility"), //农建设施
    NONE("NONE");

    companion object {

        /**
         * Exact, case-sensitive match on the key: "geo" gives GEO, while "Geo" or any unknown key
         * falls through to NONE.
         */
        fun getDataType(dataType: String): DataType {
            return when (dataType) {
                AGRMATERIAL.dataType -> AGRMATERIAL
                DEVICE.dataType -> DEVICE
                CUSTOMFAC.dataType -> CUSTOMFAC
                IRRFAC.dataType -> IRRFAC
                GEO.dataType -> GEO
                PATROLLOG.dataType -> PATROLLOG
                WORKLOG.dataType -> WORKLOG
                FACILITY.dataType -> FACILITY
                else -> NONE
            }
        }
    }
}
