/*
 * Immutable record of apply_guid, execution_at and audit_status plus a nested CancellationMessage.
 */
package com.ralranix.account.data

data class AuthErrorData(
    val apply_guid: String,
    val execution_at: Long,
    val audit_status: Int,
    val cancellation_message: CancellationMessage
)
