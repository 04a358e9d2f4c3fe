/*
 * Drives the identity check that login opens for an unverified account: the intro, the status
 * check, ID-card input, photo upload, the waiting-review sheet, the card camera's licence step,
 * the liveness step and the success screen. Each test starts with handedOff, which keeps the
 * account, the login activity and the hand-off intent in fields so that backToLogin can later feed
 * the check's result to login. Fields of the server's account, such as identity, verifyType,
 * review and bizTokens, steer each step and record what was handed in. Tests that change global
 * upload, licence or TLS settings restore them in finally.
 */
package com.ralranix.faceverify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.idcard.flow.ResultSetupLambda
import app.ui.util.LicenseManager
import app.verify.api.ApiRequest
import app.verify.api.AuthApiHolder
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.ralranix.auth.LoginFlow
import com.ralranix.auth.ui.LoginActivity
import com.ralranix.faceverify.ui.AuthMainActivity
import com.ralranix.faceverify.ui.FragmentIdentityAuthDesc
import com.ralranix.faceverify.ui.FragmentIdentityAuthSucceed
import com.ralranix.faceverify.ui.FragmentInputIDCard
import com.ralranix.faceverify.ui.FragmentUploadPhoto
import com.ralranix.faceverify.ui.FragmentWaitingReview
import com.xa.farm.MainActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.net.ssl.SSLContext
import license.LicenseServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import qiniu.QiniuUploadServer
import signin.SignInServer

/**
 * The identity check's jobs, each from the login hand-off: login starts AuthMainActivity for an
 * account whose identity is not checked, against the sign-in stand-in (the certify API too).
 */
@RunWith(RobolectricTestRunner::class)
class IdentityCheckTest : LoginFlow() {

    /**
     * Set by handedOff; a test must call it before using these fields.
     */
    private lateinit var account: SignInServer.Account
    private lateinit var login: LoginActivity
    private lateinit var handOff: Intent

    /** Logs in an account whose identity is not checked; login hands it to the identity check. */
    private fun handedOff(phone: String): AuthMainActivity {
        account = server.addAccount(86, phone, "farm2024").apply { identity = 0 }
        login = startToLogin()
        passwordLogin(login, phone, "farm2024")
        handOff = next(AuthMainActivity::class.java)
        // The hand-off intent carries the access token login just received.
        assertEquals(user.accessToken, handOff.getStringExtra("access_token"))
        // Returns only once the intro fragment is on screen.
        return open(AuthMainActivity::class.java, handOff).also { waitForScreen(it, FragmentIdentityAuthDesc::class.java) }
    }

    /** From the intro, the status check (nothing handed in yet) goes on to the ID-card input. */
    private fun toInput(check: AuthMainActivity): FragmentInputIDCard {
        click(check, R.id.btn_auth_main_verify)
        return waitForScreen(check, FragmentInputIDCard::class.java)
    }

    private fun typeIdentity(check: AuthMainActivity) {
        type(check, R.id.et_input_id_card_name, "张三")
        type(check, R.id.et_input_id_card_number, "11010519491231002X")
    }

    /** Android hands the finished check's result back to login. */
    private fun backToLogin(check: Activity) {
        assertTrue(check.isFinishing)
        // Robolectric does not deliver the result on its own, so the check's code and data are
        // passed to login as Android would.
        shadowOf(login).receiveResult(handOff, shadowOf(check).resultCode, shadowOf(check).resultIntent)
    }

    /**
     * Waits until a dialog of type T among host's child fragments has its view created, then
     * returns it. The reified type both names the wait and filters the fragments.
     */
    private inline fun <reified T : DialogFragment> shown(host: Fragment): T {
        var dialog: T? = null
        waitUntil(T::class.java.simpleName) {
            dialog = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
            dialog != null
        }
        return dialog!!
    }

    /**
     * True while a DialogLoading is added under the screen; tests use it to confirm the spinner
     * was dismissed.
     */
    private fun loadingShown(screen: Fragment) =
        screen.childFragmentManager.fragments.any { it is com.ralranix.faceverify.ui.DialogLoading && it.isAdded }

    @Test
    fun theStatusCheckRoutesPendingToTheReviewNothingToTheInputAndVerifiedBackToLogin() {
        val check = handedOff("13700000001")
        // In these steps verifyType 1 sends the status check to the review, 0 sends it to the
        // input, and identity 1 ends the check.
        account.verifyType = 1
        click(check, R.id.btn_auth_main_verify)
        val waiting = waitForScreen(check, FragmentWaitingReview::class.java)
        // Reached from the status check, the review is opened without the single flag.
        assertFalse(waiting.requireArguments().getBoolean("single"))
        click(check, R.id.top_bar_back)

        waitForScreen(check, FragmentIdentityAuthDesc::class.java)
        account.verifyType = 0
        toInput(check)
        click(check, R.id.top_bar_back)

        waitForScreen(check, FragmentIdentityAuthDesc::class.java)
        account.identity = 1
        click(check, R.id.btn_auth_main_verify)
        // A verified identity ends the check with RESULT_OK, and login then goes home.
        waitUntil("the check to end") { check.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
        backToLogin(check)
        next(MainActivity::class.java)
    }

    @Test
    fun theDevicesBackGoesUpAndOnTheIntroEndsTheCheckAsTheTopBarsBackDoes() {
        val check = handedOff("13700000007")
        toInput(check)
        // The device's back steps from the input to the intro; on the intro it ends the check
        // unfinished, which logs the user out.
        check.onBackPressedDispatcher.onBackPressed()
        waitForScreen(check, FragmentIdentityAuthDesc::class.java)
        check.onBackPressedDispatcher.onBackPressed()
        backToLogin(check)
        assertTrue(user.isEmpty())
        next(LoginActivity::class.java)
    }

    @Test
    fun threePhotosAreUploadedAndHandedInForAManualReview() {
        // Starts a local upload server with the keys the sign-in server issues and points the
        // upload SDK at it over http. The finally restores the default configuration and stops the
        // server.
        val qiniu = QiniuUploadServer(server.uploadAccessKey, server.uploadSecretKey).start()
        AuthApiHolder.uploadConfiguration = Configuration.Builder().zone(FixedZone(arrayOf(qiniu.host))).useHttps(false).build()
        try {
            val check = handedOff("13700000002")
            toInput(check)
            typeIdentity(check)
            click(check, R.id.tv_input_id_card_upload_photo)
            val upload = waitForScreen(check, FragmentUploadPhoto::class.java)
            val submit = check.findViewById<View>(R.id.btn_upload_photo_submit)
            // Submit stays disabled until all three slots are filled. For each slot, the bottom
            // item of the choice sheet starts the gallery pick.
            listOf(R.id.rl_upload_photo_body, R.id.rl_upload_photo_emblem, R.id.rl_upload_photo_group).forEachIndexed { i, slot ->
                assertFalse(submit.isEnabled)
                click(check, slot)
                shown<DialogFragment>(upload).requireView().findViewById<View>(R.id.tv_bottom_title).performClick()
                idle()
                // The gallery, then the system's crop screen, answer as they would.
                val pick = shadowOf(check).nextStartedActivityForResult
                assertEquals(Intent.ACTION_PICK, pick.intent.action)
                // The gallery returns a distinct content uri per slot, and the crop request must
                // carry that same uri.
                shadowOf(check).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/$i")))
                idle()
                val crop = shadowOf(check).nextStartedActivityForResult
                assertEquals(Uri.parse("content://media/external/images/media/$i"), crop.intent.data)
                // The crop's output uri yields a distinct PNG per slot, 3×2, 6×4 and 9×6 pixels
                // for slots 0 to 2, so the three uploads differ.
                shadowOf(check.contentResolver).registerInputStream(crop.intent.getParcelableExtra("output"), ByteArrayInputStream(png(i + 1)))
                shadowOf(check).receiveResult(crop.intent, Activity.RESULT_OK, null)
                idle()
            }
            assertTrue(submit.isEnabled)
            click(check, R.id.btn_upload_photo_submit)

            val waiting = waitForScreen(check, FragmentWaitingReview::class.java)
            val review = account.review!!
            assertEquals("张三", review.name)
            assertEquals("11010519491231002X", review.number)
            assertEquals(1, account.verifyType)
            // Three distinct photo keys, each stored non-empty in the upload bucket.
            assertEquals(3, review.photos.toSet().size)
            review.photos.forEach { assertTrue(qiniu.file(server.uploadBucket, it)!!.isNotEmpty()) }
            // The loading dialog must be gone once the hand-in finishes.
            assertFalse(loadingShown(upload))
            // Handed in from here, the review offers only to hand the photos in again.
            click(check, R.id.top_bar_more)
            assertEquals(View.GONE, shown<DialogFragment>(waiting).requireView().findViewById<View>(R.id.btn_goto_identity_auth).visibility)
        } finally {
            AuthApiHolder.uploadConfiguration = Configuration.Builder().build()
            qiniu.stop()
        }
    }

    @Test
    fun theReviewsMoreSheetGoesBackToTheInputToUploadAgainOrAfterAYesToFaceVerification() {
        val check = handedOff("13700000003")
        // Starts from the review, reached through the status check.
        account.verifyType = 1
        click(check, R.id.btn_auth_main_verify)
        val waiting = waitForScreen(check, FragmentWaitingReview::class.java)

        click(check, R.id.top_bar_more)
        shown<DialogFragment>(waiting).requireView().findViewById<View>(R.id.btn_goto_identity_auth).performClick()
        val confirm = shown<com.ralranix.faceverify.ui.DialogYesNo>(waiting).requireView()
        assertEquals(check.getString(R.string.id_auth_upload_retry_des), confirm.findViewById<TextView>(R.id.dialog_yes_no_msg).text.toString())
        // Answering no keeps the review on screen.
        confirm.findViewById<View>(R.id.dialog_btn_no).performClick()
        idle()
        assertTrue(screen(check) is FragmentWaitingReview)

        Thread.sleep(600) // the more button drops a second tap within 500 ms
        click(check, R.id.top_bar_more)
        shown<DialogFragment>(waiting).requireView().findViewById<View>(R.id.btn_goto_identity_auth).performClick()
        shown<com.ralranix.faceverify.ui.DialogYesNo>(waiting).requireView().findViewById<View>(R.id.dialog_btn_yes).performClick()
        waitForScreen(check, FragmentInputIDCard::class.java)

        // Back from the input returns to the review, whose re-upload button leads to the input
        // without a confirm.
        click(check, R.id.top_bar_back)
        val again = waitForScreen(check, FragmentWaitingReview::class.java)
        click(check, R.id.top_bar_more)
        shown<DialogFragment>(again).requireView().findViewById<View>(R.id.btn_re_upload_photo).performClick()
        waitForScreen(check, FragmentInputIDCard::class.java)
    }

    @Test
    fun theIdCardCameraStopsAtTheLicenceThatTheLicenceServerRefuses() {
        val licence = LicenseServer().start()
        // The default TLS context and the licence url are process-wide, so both are saved here and
        // put back in finally.
        val defaultTls = SSLContext.getDefault()
        val defaultUrl = LicenseManager.serverUrl
        LicenseManager.serverUrl = licence.url
        SSLContext.setDefault(licence.trust)
        try {
            val check = handedOff("13700000004")
            val input = toInput(check)
            click(check, R.id.tv_input_id_card_camera)
            // The licence server refuses, so the camera setup fails with the init-failure toast.
            waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == check.getString(R.string.id_auth_ocr_init_fail) }

            // Exactly one licence request is made; its body is a fixed tag, a semicolon and the
            // trimmed uuid stored under key_uuid.
            val uuid = check.getSharedPreferences("meg_idcard_quality", Context.MODE_PRIVATE).getString("key_uuid", "")!!
            assertEquals(listOf("MegIDCardQuality 1.4.0A;${uuid.trim()}"), licence.requests.map { it.body })
            assertNull(shadowOf(check).nextStartedActivity) // no camera screen
            assertFalse(loadingShown(input))
            assertTrue(screen(check) is FragmentInputIDCard)
        } finally {
            SSLContext.setDefault(defaultTls)
            LicenseManager.serverUrl = defaultUrl
            licence.stop()
        }
    }

    @Test
    fun theLivenessCheckThatCantRunEndsInTheFailureHandlingOnTheInput() {
        val check = handedOff("13700000005")
        val input = toInput(check)
        typeIdentity(check)
        click(check, R.id.btn_input_id_card_next)
        // The server issues one biz token. The liveness step cannot run here, so the wait ends
        // once the loading dialog is gone.
        waitUntil("the liveness SDK's answer") { account.bizTokens.size == 1 && !loadingShown(input) }

        // The failure keeps the input screen and the check open, with no OK result and the
        // identity still unverified.
        assertTrue(screen(check) is FragmentInputIDCard)
        assertFalse(check.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
        assertEquals(0, account.identity)
    }

    @Test
    fun aVerifiedUploadShowsTheSucceedScreenWhichEndsTheCheckWithOk() {
        val check = handedOff("13700000006")
        val input = toInput(check)
        // The verification upload's answer "verified" (200, no data), as launchRequest hands it on.
        ApiRequest<Unit>().also(ResultSetupLambda(input)).onComplete()
        waitForScreen(check, FragmentIdentityAuthSucceed::class.java)
        // Complete on the succeed screen sets RESULT_OK and finishes the check.
        click(check, R.id.btn_result_complete)
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
        backToLogin(check)
        next(MainActivity::class.java)
    }

    /**
     * Encodes a blank ARGB bitmap of 3·size by 2·size pixels as PNG; different sizes give
     * different bytes.
     */
    private fun png(size: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(3 * size, 2 * size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
}
