/*
 * A serializable record of one device-model requirement for a facility binding.
 */
package com.pellatra.db.model.entity.facility

import java.io.Serializable

class FacilityBindConfig :Serializable {
    /** deviceModelType : 70
     * deviceModelTypeName : 空气盒子
     * quantity : 1
     */
    var deviceModelType: String=""
    var deviceModelTypeName: String=""
    var quantity: Int=0
    var tag: Int?=null
    var master:Int=0

    /**
     * Only master == 1 counts as master, so 0 or any other value returns false.
     */
    fun isMaster():Boolean= master==1
}
