/*
 * Turns the WeChat pay callback into a WXPayResult, publishes it on WXApiManager.wxPayLiveData,
 * then closes itself. The blank View gives the activity content while handleIntent processes the
 * incoming intent.
 */
package com.ralranix.tencent.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View(this)
        setContentView(view)
        api = WXAPIFactory.createWXAPI(this, WXApiManager.mAppId)
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // ERR_OK maps to success and ERR_USER_CANCEL to cancel. Any other code becomes PAY_ERROR,
        // with the code appended to the message.
        var payResult: WXPayResult = when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> WXPayResult(WXPayStatus.PAY_SUCCESS, "支付成功")
            BaseResp.ErrCode.ERR_USER_CANCEL -> WXPayResult(WXPayStatus.PAY_CANCEL, "取消支付")
            else -> WXPayResult(WXPayStatus.PAY_ERROR, "支付失败，错误码" + resp.errCode)
        }
        // Assigning value directly needs the main thread, which holds because handleIntent is
        // called from onCreate or onNewIntent.
        WXApiManager.wxPayLiveData.value = payResult
        Log.d("WXApi", "onPayFinish, errCode = " + resp.errCode)
        finish()
    }
}
