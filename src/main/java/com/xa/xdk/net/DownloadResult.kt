package com.xa.xdk.net

/**
 * The return type of a download call: the converters stream the body to a file and describe it
 * here.
 */
class DownloadResult {
    var contentLength: Long = 0
    var path: String? = null
    var name: String? = null
}
