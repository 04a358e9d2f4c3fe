/*
 * Checks that a response handed to WXEntryActivity goes out as a broadcast limited to the app's
 * own package. The response travels as extras that rebuild an equal response, and the activity
 * finishes afterwards.
 */
package com.ralranix.tencent.sdk

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @Test
    fun responsesGoOnAsBroadcastsWithinTheApp() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()

        activity.onResp(SendMessageToWX.Resp().apply { errCode = 0; transaction = "webpage1" })

        // Exactly one broadcast was sent for the response.
        val sent = shadowOf(activity.application).broadcastIntents.single()
        assertEquals(WXAction.ACTION_RESP, sent.action)
        assertEquals(activity.packageName, sent.`package`)
        // The extras rebuild the response, so the transaction survives the trip.
        assertEquals("webpage1", SendMessageToWX.Resp(sent.extras).transaction)
        assertTrue(activity.isFinishing)
    }
}
