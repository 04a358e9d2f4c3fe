/*
 * Immutable value pair of a message string and a remark string.
 */
package com.ralranix.account.data

data class XagAppBean(val message: String, val remark: String)
