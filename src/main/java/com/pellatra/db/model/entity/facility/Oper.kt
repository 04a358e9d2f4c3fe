/*
 * Holds one operation a facility offers, with UI running and selected flags.
 */
package com.pellatra.db.model.entity.facility

import java.io.Serializable

class Oper : Serializable {
    var running: Boolean = false
    var selected: Boolean = false
    var id: String = ""
    var name: String = ""
    var code: String = ""
    var value: String = ""
}
