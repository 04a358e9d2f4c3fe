/*
 * Holds one agreement record, as returned in a list by PosterApi's latest-agreement request.
 */
package com.ralranix.auth.ui.poster

data class AgreementBean(
    val agreement_id: Long,
    val agreement_updated_at: Long,
    val agreement_uuid: String
)
