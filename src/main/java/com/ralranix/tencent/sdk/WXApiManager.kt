/*
 * Process-wide singleton that wraps the WeChat OpenSDK IWXAPI for sharing web pages, opening mini
 * programs and paying. registerApp must run before any other call, because every method reads the
 * api field it sets. The share and mini program methods throw on a null api, while unregisterApp,
 * isWxInstalled and wxPay do nothing or report false. Payment outcomes arrive later through the
 * companion's wxPayLiveData, which the pay entry activity writes.
 */
package com.ralranix.tencent.sdk

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneTimeline
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXApiManager private constructor(var context: Context, var appId: String) {

    companion object {

        private var instance: WXApiManager? = null

        @Synchronized
        fun getInstance(context: Context): WXApiManager {
            // Only the first call's context is kept, and later calls return that instance without
            // using their argument. mAppId must therefore be set before the first call.
            instance ?: WXApiManager(context, mAppId).also { instance = it }
            return instance!!
        }

        /**
         * init MM_APPID
         */
        var mAppId = "YOUR_WECHAT_APP_ID"

        //支付结果
        var wxPayLiveData = MutableLiveData<WXPayResult>()
    }

    private var api: IWXAPI? = null

    fun registerApp() {
        // Each call replaces any earlier api object with a new one.
        api = WXAPIFactory.createWXAPI(context, appId, true)
        api?.registerApp(mAppId)
    }

    fun unregisterApp() {
        getIWXAPI()?.unregisterApp()
    }


    fun getIWXAPI(): IWXAPI? {
        return api
    }

    fun isWxInstalled(): Boolean {
        return getIWXAPI()?.isWXAppInstalled ?: false
    }

    /**
     * 分享至朋友圈
     */
    fun shareToMoments(title: String, pageUrl: String, description: String, bitmap: Bitmap) {
        WXUtils.sendWebPage(
            getIWXAPI()!!,
            pageUrl,
            title,
            description, bitmap,
            WXSceneTimeline
        )
    }


    /**
     * 分享至微信
     */
    fun shareToWeChat(title: String, pageUrl: String, description: String, bitmap: Bitmap) {
        WXUtils.sendWebPage(
            getIWXAPI()!!,
            pageUrl,
            title,
            description, bitmap,
            WXSceneSession
        )
    }

    fun openMiniProgram(userName: String, path: String) {
        WXUtils.openMiniProgram(getIWXAPI()!!, userName, path)
    }

    /**
     * 微信支付
     */
    fun wxPay(payReq: PayReq) {
        getIWXAPI()?.sendReq(payReq)
    }

}
