/*
 * Stores one facility property configuration row in the table named by the annotation, with Gson
 * mapping the tenant and facility code to snake_case keys. transform() turns the row into a Prop
 * for display and sets the Prop's history flag from a fixed set of codes.
 */
package com.pellatra.db.model.entity.facility

import com.pellatra.db.Table
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Table("table_facility_prop_config")
class FacilityPropConfigEntity : Serializable {

    @SerializedName("tenant_id")
    var tenantId: Long = 0
    var type: Int = 0
    var value: String? = null
    var id: String = ""
    @SerializedName("fac_code")
    var facCode: String = ""
    var name: String = ""
    var code: String = ""
    var unit: String? = ""

    /**
     * Copies only name, code and unit into the Prop, so its value, id and unitValue keep their
     * defaults.
     */
    fun transform(): Prop {
        return Prop().apply {
            name = this@FacilityPropConfigEntity.name
            code = this@FacilityPropConfigEntity.code
            unit = this@FacilityPropConfigEntity.unit
            existHistoryRecord = isExistHistoryRecord()
        }
    }

    // 1 for property codes that keep a history record, otherwise 0
    private fun isExistHistoryRecord(): Int {
        when (code) {
            "pump_flow_rate",
            "cistern_level",
            "pump_pressure_1",
            "pump_pressure_2",
            "cistern_flow_rate",
            "faucet_pressure_left",
            "faucet_pressure_right",
            "cistern_flow_out" -> return 1
            else -> {}
        }
        // Any code outside the list, including an empty code, gives 0.
        return 0
    }

}
