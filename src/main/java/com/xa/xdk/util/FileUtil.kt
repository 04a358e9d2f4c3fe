/*
 * Formats a byte count in B, KB, MB or GB with 1024 steps, passing the scaled value and 1 to
 * decimalPlaces; e.g. 1536 becomes 1.5 in the KB branch.
 */
package com.xa.xdk.util

import com.xa.xdk.ext.decimalPlaces

object FileUtil {
    fun getFileSizeDesc(size: Long): String {
        return when {
            size < 1024 -> "${decimalPlaces(size.toDouble(), 1)} B"
            size < 1024 * 1024 -> "${decimalPlaces(size.toDouble() / 1024, 1)} KB"
            size < 1024 * 1024 * 1024 -> "${decimalPlaces(size.toDouble() / 1024 / 1024, 1)} MB"
            else -> "${decimalPlaces(size.toDouble() / 1024 / 1024 / 1024, 1)} GB"
        }
    }
}
