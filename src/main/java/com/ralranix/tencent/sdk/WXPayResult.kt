/*
 * Immutable pair of a payment status and a readable message.
 */
package com.ralranix.tencent.sdk

class WXPayResult(val payStatus: WXPayStatus, val msg: String) {
}
