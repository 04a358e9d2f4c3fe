/*
 * Immutable list of nested UserSummary records, each with four string fields.
 */
package com.ralranix.account.data

data class BatchSearchUserBean(
    val users: List<UserSummary>
){
    data class UserSummary(
        val guid: String,
        val name: String,
        val mobile: String,
        val avatar: String
    )
}
