package com.ralranix.support.basecompat.utils

object HexString {
    /**
     * Two upper-case hex digits a byte, joined by [split]: {0x0A, 0xFF} with " " gives "0A FF".
     */
    fun valueOf(bytes: ByteArray, split: String): String =
        bytes.joinToString(split) { String.format("%02X", it) }
}
