/*
 * Immutable request payload that carries a non-null list of user GUID strings.
 */
package com.ralranix.account.data

data class ReqBatchSearchBody(
    val user_guids: List<String>
)
