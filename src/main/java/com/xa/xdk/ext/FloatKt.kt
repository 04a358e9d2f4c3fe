/*
 * Formats a Float without ".0" when it is whole, e.g. 2f gives "2".
 */
package com.xa.xdk.ext

fun Float.removeZero(): String {
    val intValue = toInt()

    return if (intValue - this == 0f) {
        intValue.toString()
    } else {
        toString()
    }
}
