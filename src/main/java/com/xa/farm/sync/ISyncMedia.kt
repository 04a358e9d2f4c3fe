package com.xa.farm.sync

/**
 * A media file that is synced: its path on the server and its local file.
 */
interface ISyncMedia {
    fun servicePath(): String

    fun localPath(): String
}
