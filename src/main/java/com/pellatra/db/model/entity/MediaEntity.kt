/*
 * A media row in table_media that syncs under the format name "media". Its overrides return the
 * id, servicePath and localPath fields, which are empty by default.
 */
package com.pellatra.db.model.entity

import com.pellatra.db.Table
import com.xa.farm.sync.ISyncMedia
import com.xa.farm.sync.model.entity.SyncEntity

@Table(name = "table_media")
class MediaEntity : SyncEntity(), ISyncMedia {

    var id = ""

    var servicePath = ""

    var localPath = ""

    override fun syncDataFormat(): String {
        return "media"
    }

    override fun id(): String {
        return id
    }

    override fun servicePath(): String {
        return servicePath
    }

    override fun localPath(): String {
        return localPath
    }
}
