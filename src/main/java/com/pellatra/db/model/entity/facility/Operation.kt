/*
 * Holds one operation request: target id, parameter, on/off flag and code.
 */
package com.pellatra.db.model.entity.facility

data class Operation(
    val id: String = "",
    val operateParam: Int = 0,
    var operateOnOff: Boolean  = false,
    var code: String
)
