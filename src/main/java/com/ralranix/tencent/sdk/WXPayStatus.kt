/*
 * Payment outcomes WXPayEntryActivity derives from the response error code.
 */
package com.ralranix.tencent.sdk

enum class WXPayStatus {
    PAY_SUCCESS, PAY_CANCEL, PAY_ERROR
}
