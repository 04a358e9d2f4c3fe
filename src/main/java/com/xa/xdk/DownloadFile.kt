/*
 * Groups the string keys for download file names as compile-time constants.
 */
package com.xa.xdk

object DownloadFile {
    const val KEY_FILE_NAME = "file_name"
    const val KEY_MAP_FILE_NAME = "mapPackage"
}
