/*
 * Receives WeChat SDK callbacks for requests and responses and forwards them to the app as
 * broadcasts. Every incoming intent, whether it starts the activity or reaches it again through
 * onNewIntent, goes to handleIntent, which calls back onReq or onResp. Each callback flattens the
 * SDK object into a Bundle and broadcasts it under a WXAction name, limited to this app's package.
 */
package com.ralranix.tencent.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WXApiManager.mAppId, true)
        try {
            // Exceptions raised while handling the launching intent are printed here, whereas
            // onNewIntent lets them propagate.
            api!!.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        Log.d("WXApi", "onReq==" + baseReq + " ")
        //自己定义一个对象作为广播的消息主题
        val bundle = Bundle()
        baseReq.toBundle(bundle)
        val intent = Intent(WXAction.ACTION_REQ)
        intent.setPackage(packageName)
        intent.putExtras(bundle)
        sendBroadcast(intent)
    }

    override fun onResp(baseResp: BaseResp) {
        Log.d("WXApi", "baseResp==errCode is " + baseResp.errCode + ",type is ${baseResp.type}")
        //自己定义一个对象作为广播的消息主题
        val bundle = Bundle()
        baseResp.toBundle(bundle);
        val intent = Intent(WXAction.ACTION_RESP)
        intent.setPackage(packageName)
        intent.putExtras(bundle)
        sendBroadcast(intent)
        // Only a response closes the activity; after a request it stays open.
        finish()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        Log.d("WXApi", "onPointerCaptureChanged==hasCapture is " + hasCapture)
    }

}
