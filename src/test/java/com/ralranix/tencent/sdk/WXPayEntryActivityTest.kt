/*
 * Checks that WXPayEntryActivity maps each pay response's errCode to a WXPayStatus. The result is
 * posted to WXApiManager.wxPayLiveData, which holds only the latest result, and the activity
 * finishes.
 */
package com.ralranix.tencent.sdk

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {

    @Test
    fun payResponsesArePostedAsResults() {
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()

        activity.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        // A user cancel becomes PAY_CANCEL.
        assertEquals(WXPayStatus.PAY_CANCEL, WXApiManager.wxPayLiveData.value!!.payStatus)
        assertTrue(activity.isFinishing)

        activity.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM })
        // Any other error code becomes PAY_ERROR.
        assertEquals(WXPayStatus.PAY_ERROR, WXApiManager.wxPayLiveData.value!!.payStatus)
        // The message carries the numeric code of the failed response.
        assertEquals("支付失败，错误码-1", WXApiManager.wxPayLiveData.value!!.msg)
    }
}
