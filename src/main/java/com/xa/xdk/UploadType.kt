package com.xa.xdk

/**
 * What an upload is for. [value] is the remote folder name of the upload.
 */
enum class UploadType(val value: String) {
    USER("user"),
    PATROL("patrol"),
    FACILITY("facility")
}
