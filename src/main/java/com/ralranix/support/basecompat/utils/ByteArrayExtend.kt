/*
 * Turns a byte array into hex text through HexString.valueOf, using a space as the default
 * separator and placing prefix in front.
 */
package com.ralranix.support.basecompat.utils

fun ByteArray.toHexString(spilt: String = " ".also{} , prefix: String = "".also{}) = prefix+ HexString.valueOf(this, spilt)
