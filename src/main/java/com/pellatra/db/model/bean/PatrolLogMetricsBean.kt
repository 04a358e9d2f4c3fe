/*
 * Carries one named metric parsed by Gson; id and name default to empty strings, while unit, value
 * and deleted stay null when the JSON omits them.
 */
package com.pellatra.db.model.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PatrolLogMetricsBean: Serializable {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("unit")
    var unit: String? = null
    @SerializedName("value")
    var value: String? = null
    @SerializedName("deleted")
    var deleted: Int? = null
}
