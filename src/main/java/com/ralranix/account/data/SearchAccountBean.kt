/*
 * Immutable record of four non-null strings: guid, name, phone and avatar.
 */
package com.ralranix.account.data

data class SearchAccountBean(
    val guid: String,
    val name: String,
    val phone: String,
    val avatar: String
)
