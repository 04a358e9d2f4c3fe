/*
 * Stores one facility-to-device-model binding rule in table_facility_bind_config. Gson reads its
 * fields from snake_case JSON keys, and transform() copies the fields it needs into a
 * FacilityBindConfig.
 */
package com.pellatra.db.model.entity.facility

import com.pellatra.db.Table
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Table(name = "table_facility_bind_config")
class FacilityBindConfigEntity :Serializable {


    /**
     * deviceModelType : 2
     * deviceModelTypeName : 环境监测仪
     * deviceTypeCode : web_camera
     * deviceTypeName : 摄像头设备
     * facCode : camera
     * quantity : 1
     * tenantId : 0
     */

    var id:String=""
    @SerializedName(value = "tenant_id")
    var tenantId: Long=0
    @SerializedName(value = "fac_code")
    var facCode: String=""//对应的设施类型code

    @SerializedName(value = "device_type_code")
    var deviceTypeCode: String=""//设备的type Code
    @SerializedName(value = "device_type_name")
    var deviceTypeName: String=""

    @SerializedName(value = "device_model_type")
    var deviceModelType: String=""
    @SerializedName(value = "device_model_type_name")
    var deviceModelTypeName: String=""
    /**
     * Defaults to 1 here but to 0 in FacilityBindConfig. A row without a quantity key therefore
     * still yields 1 after transform().
     */
    var quantity: Int=1
    @SerializedName("is_master")
    var master:Int=0

    /**
     * The explicit no-arg constructor lets Gson run the property initializers, so defaults survive
     * when keys are missing.
     */
    constructor()

    /**
     * Copies only the model type, model type name, quantity and master. It drops id, tenantId,
     * facCode and the device type fields, and leaves tag null.
     */
    fun transform():FacilityBindConfig{
        val tempConfig =FacilityBindConfig()
        tempConfig.deviceModelType=this.deviceModelType
        tempConfig.deviceModelTypeName=this.deviceModelTypeName
        tempConfig.quantity=this.quantity
        tempConfig.master=this.master
        return tempConfig
    }
}
