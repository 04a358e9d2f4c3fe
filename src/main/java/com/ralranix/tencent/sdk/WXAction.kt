/*
 * Action names for broadcasts that carry forwarded WeChat callbacks.
 */
package com.ralranix.tencent.sdk

object WXAction {
    const val ACTION_REQ = "com.ralranix.tencent.sdk.WXEntryActivity.onReq"
    const val ACTION_RESP = "com.ralranix.tencent.sdk.WXEntryActivity.onResp"
}
