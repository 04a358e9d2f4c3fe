/*
 * Immutable wrapper that holds one non-null XagAppBean in its nf_app property.
 */
package com.ralranix.account.data

data class CancellationMessage(
    val nf_app: XagAppBean
)
