/*
 * A farm row in table_farm that syncs as a SyncEntity under the format name "farm". Its id()
 * override hands the id field to the sync code.
 */
package com.pellatra.db.model.entity

import com.pellatra.db.Table
import com.pellatra.db.model.bean.FarmDeviceBean
import com.xa.farm.sync.model.entity.SyncEntity

@Table(name = "table_farm")
class FarmEntity : SyncEntity() {

    override fun syncDataFormat(): String {
        return "farm"
    }

    override fun id(): String {
        return id
    }

    var modifiedTime = 0L

    var id = ""

    var xaUserId: String? = ""

    var name = ""

    var extent: String? = ""

    var device: FarmDeviceBean? = null
}
