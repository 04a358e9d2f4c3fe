/*
 * Holds one facility property reading with its unit and a Gson-mapped flag marking history
 * support.
 */
package com.pellatra.db.model.entity.facility

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Prop : Serializable {
    @SerializedName("isExistHistoryRecord")
    var existHistoryRecord: Int = 0;
    var value: String? = null
    var id: String = ""
    var name: String = ""
    var code: String = ""
    var unit: String? = ""
    var unitValue: String = ""

    /**
     * Returns "-" when value is null or empty; otherwise it returns value unchanged.
     */
    fun getDisplayValue(): String {
        return if (value.isNullOrEmpty()) {
            "-"
        } else {
            value
        } ?: ""
    }
}
