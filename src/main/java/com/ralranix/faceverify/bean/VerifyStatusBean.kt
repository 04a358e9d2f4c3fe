package com.ralranix.faceverify.bean

/**
 * The account's identity check: verify_result 1 is passed; with 0, verify_type 1 means photos are
 * waiting for a manual review.
 */
data class VerifyStatusBean(val verify_result: Int, val verify_type: Int)
