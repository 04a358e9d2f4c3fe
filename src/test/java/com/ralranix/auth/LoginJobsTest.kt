/*
 * Drives the app's login jobs under Robolectric: SMS and password login, registration, password
 * reset, area codes, the agreement tips and links, the splash poster, the tester gate, account
 * cancellation, the identity hand-off, and account calls made after login. Each test starts from
 * the login or splash screen and checks both the screens and the state recorded by the
 * SignInServer instance. Typing, clicking, waiting for a screen, following a started activity,
 * reading the latest toast, and the server and user objects all come from LoginFlow. AuthConfig
 * flags are global, so each test that changes one puts it back. Tests sleep 600 ms before a
 * repeated tap because a second tap within 500 ms is dropped.
 */
package com.ralranix.auth

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralranix.account.domain.AccountManager
import com.ralranix.account.domain.UserLoader
import com.ralranix.account.domain.UserRepository
import com.ralranix.auth.config.AuthConfig
import com.ralranix.auth.ui.ForgetPasswordFragmentV2
import com.ralranix.auth.ui.InputVerifyCodeFragmentV2
import com.ralranix.auth.ui.LoginActivity
import com.ralranix.auth.ui.LoginFragmentV2
import com.ralranix.auth.ui.PasswordSettingFragmentV2
import com.ralranix.auth.ui.R
import com.ralranix.auth.ui.ResetPasswordFragmentV2
import com.ralranix.auth.ui.WabActivity
import com.ralranix.auth.ui.WebH5Activity
import com.ralranix.auth.widget.PasswordEditText
import com.ralranix.faceverify.ui.AuthMainActivity
import com.ralranix.support.area.code.AreaCodeDialog
import com.ralranix.support.basecompat.app.dialogs.OKDialog
import com.ralranix.support.webview.XWebViewFragment
import com.xa.farm.MainActivity
import com.xa.farm.SplashActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signin.SignInServer

/** The login jobs, each run from the program's start against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : LoginFlow() {

    /**
     * Runs after every test so the permission gate cannot leak into the next one. Only the
     * tester-gate test turns it on, and this resets both the flag and the permission name.
     */
    @After
    fun gateOff() {
        AuthConfig.isCheckPermission = false
        AuthConfig.permissionName = ""
    }

    /** The send-code step: phone, agreement ticked, then the code screen. */
    private fun sendCode(login: LoginActivity, phone: String): PasswordEditText {
        type(login, R.id.et_phone, phone)
        click(login, R.id.cb_agreement)
        click(login, R.id.btn_send_code)
        return waitForScreen(login, InputVerifyCodeFragmentV2::class.java).requireView().findViewById(R.id.et_code)
    }

    /**
     * Gives a six-digit code that always differs from the real one: 000000 maps to 111111, and any
     * other code maps to 000000.
     */
    private fun wrong(code: String) = if (code == "000000") "111111" else "000000"

    @Test
    fun smsLoginRefusesAWrongCodeWithItsMessageAndGoesHomeWithTheRightOne() {
        // The account already exists, so the right code goes straight home instead of to password
        // setting as in the registration test.
        server.addAccount(86, "13800000001", "farm2024")
        val login = startToLogin()
        // A space typed after the fifth digit is dropped.
        val phoneBox = login.findViewById<TextView>(R.id.et_phone)
        phoneBox.text = "138 00"
        // "138 00" already holds five digits. Appending through the Editable goes through the
        // field's handling of typed text, and the unchanged text shows the space was refused.
        phoneBox.editableText.append(" ")
        assertEquals("138 00", phoneBox.text.toString())
        // Spaces in the typed number are removed before the request, so the server records the
        // code under the bare 13800000001.
        val codeBox = sendCode(login, "138 0000 0001")
        val code = server.lastCode(86, "13800000001")!!

        // A full-length code is submitted without a button press; on refusal the box is emptied,
        // which the next assertion checks.
        codeBox.setText(wrong(code))
        waitUntil("the refusal") { toast() == "The code is wrong" }
        assertEquals("", codeBox.text.toString())
        codeBox.setText(code)
        next(MainActivity::class.java)
        assertEquals("13800000001", user.mobile)
        assertEquals(server.account(86, "13800000001")!!.accessToken, user.accessToken)
        // The login is also saved locally: UserLoader.load reads back the same guid as the
        // in-memory user.
        assertEquals(user.guid, UserLoader.load().guid)
    }

    @Test
    fun passwordLoginRefusesAWrongPasswordAndGoesHomeWithTheRightOne() {
        server.addAccount(86, "13800000002", "farm2024")
        val login = startToLogin()
        // The password differs in one character; after the refusal no user is stored.
        passwordLogin(login, "13800000002", "farm2025")
        waitUntil("the refusal") { toast() == "The user name or the password is wrong" }
        assertTrue(user.isEmpty())

        type(login, R.id.et_password, "farm2024")
        Thread.sleep(600) // a second tap within 500 ms is dropped
        click(login, R.id.btn_sign_in)
        next(MainActivity::class.java)
        assertEquals("13800000002", user.mobile)
    }

    @Test
    fun aNewPhoneRegistersThroughItsCodeAndAPassword() {
        // No account is added, so this number is unknown and its code leads to password setting
        // instead of home.
        val login = startToLogin()
        val codeBox = sendCode(login, "13800000003")
        codeBox.setText(server.lastCode(86, "13800000003"))
        val setting = waitForScreen(login, PasswordSettingFragmentV2::class.java).requireView()

        setting.findViewById<TextView>(R.id.et_new_password).text = "123456"
        // The too-easy password is refused when confirm is tapped, and the toast can be read at
        // once without waiting.
        setting.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("This password is too easy to guess", toast())
        setting.findViewById<TextView>(R.id.et_new_password).text = "farm2024"
        // Waits out the 500 ms window in which confirm drops a second tap.
        Thread.sleep(600)
        setting.findViewById<View>(R.id.btn_confirm).performClick()
        next(MainActivity::class.java)
        // The server stores the chosen password, and the new account's guid becomes the local
        // user's.
        assertEquals("farm2024", server.account(86, "13800000003")!!.password)
        assertEquals(server.account(86, "13800000003")!!.guid, user.guid)
    }

    @Test
    fun aForgottenPasswordIsResetThroughTheCode() {
        server.addAccount(86, "13800000004", "farm2024")
        val login = startToLogin()
        // Forget-password is reached from the password panel, so that panel is opened first.
        click(login, R.id.btn_login_password)
        click(login, R.id.btn_forget_password)
        val forget = waitForScreen(login, ForgetPasswordFragmentV2::class.java).requireView()
        // An unknown number is refused before any code is sent.
        forget.findViewById<TextView>(R.id.et_phone).text = "13800000099"
        forget.findViewById<View>(R.id.btn_send_code).performClick()
        waitUntil("the refusal") { toast() == "No account has this phone number" }

        forget.findViewById<TextView>(R.id.et_phone).text = "13800000004"
        Thread.sleep(600)
        forget.findViewById<View>(R.id.btn_send_code).performClick()
        val codeBox = waitForScreen(login, InputVerifyCodeFragmentV2::class.java)
            .requireView().findViewById<PasswordEditText>(R.id.et_code)
        codeBox.setText(server.lastCode(86, "13800000004"))
        val reset = waitForScreen(login, ResetPasswordFragmentV2::class.java).requireView()
        // The + and & must reach the server unchanged; the final assertion compares the stored
        // password character for character.
        reset.findViewById<TextView>(R.id.et_new_password).text = "pass+word&1"
        reset.findViewById<View>(R.id.btn_confirm).performClick()
        // After the reset the flow returns to the login screen, and the success toast shows there.
        waitForScreen(login, LoginFragmentV2::class.java)
        assertEquals("Your password has been changed", toast())
        assertEquals("pass+word&1", server.account(86, "13800000004")!!.password)
    }

    @Test
    fun thePickedAreaCodeIsTheOneTheCodeGoesTo() {
        val login = startToLogin()
        click(login, R.id.tv_icc)
        // The area-code picker is a child dialog of the current login screen, found by its tag.
        val dialog = screen(login).childFragmentManager.findFragmentByTag(AreaCodeDialog.TAG) as AreaCodeDialog
        val list = dialog.requireView().findViewById<RecyclerView>(com.ralranix.support.area.code.R.id.rv_area_code)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 阿尔巴尼亚, +355
        idle()
        // The picked entry's code replaces the login screen's prefix.
        assertEquals("+355", login.findViewById<TextView>(R.id.tv_icc).text.toString())

        sendCode(login, "69 123 4567")
        // The code is recorded under area 355 and the space-free number, not under the default 86.
        assertTrue(server.lastCode(355, "691234567") != null)
    }

    @Test
    fun theAgreementTipAndTheLinksOpenTheAgreementAndPolicyPages() {
        // A fresh splash shows the agreement tip as a dialog before going on.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val tip = dialog(splash)
        assertEquals("User Agreement and Privacy Policy", tip.findViewById<TextView>(R.id.yes_no_title).text.toString())
        val tipLinks = tip.findViewById<TextView>(R.id.yes_no_msg).text as Spanned
        // The tip's message has clickable spans. The second one opens the privacy page at the
        // server's url plus "privacy".
        tipLinks.getSpans(0, tipLinks.length, ClickableSpan::class.java)[1].onClick(tip)
        assertEquals("${server.url}privacy", next(WabActivity::class.java).getStringExtra("url"))
        // Agreeing leads on to the login screen.
        tip.findViewById<View>(R.id.btn_yes).performClick()
        val login = open(LoginActivity::class.java, next(LoginActivity::class.java))
        waitUntil("the login screen") { login.findViewById<View>(R.id.et_phone) != null }

        // Unticked, the agreement stops the code and says so.
        type(login, R.id.et_phone, "13800000005")
        click(login, R.id.btn_send_code)
        // The agreement hint becomes visible and the server records no code for the number.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.iv_agreement).visibility)
        assertNull(server.lastCode(86, "13800000005"))
        val line = login.findViewById<TextView>(R.id.tv_agreement_policy)
        val spans = (line.text as Spanned).getSpans(0, line.text.length, ClickableSpan::class.java)
        spans[0].onClick(line) // "I have read and agree" ticks the box
        assertTrue(login.findViewById<android.widget.CheckBox>(R.id.cb_agreement).isChecked)
        // The second span of the agreement line opens the agreement page in a web-view fragment.
        spans[1].onClick(line)
        val page = open(WabActivity::class.java, next(WabActivity::class.java))
        idle()
        // getWebView returns a wrapper whose view is the real WebView; its shadow records the last
        // loaded url.
        val web = page.supportFragmentManager.fragments.filterIsInstance<XWebViewFragment>().single().getWebView()!!.view as WebView
        assertEquals("${server.url}agreement", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theServersPosterShowsOnTheNextStartWithItsCountdownAndSkip() {
        // The app's own agreement icon serves as the poster image bytes.
        val image = app.resources.openRawResource(R.drawable.auth_icon_agreement).readBytes()
        // The poster links to the agreement page. The finally clears it so later starts show no
        // poster.
        server.poster = SignInServer.Poster(image, "${server.url}agreement")
        try {
            startToLogin()
            // The first start only fetches the poster for the next one.
            val saved = File(app.getExternalFilesDir(null), "${image.contentHashCode().toUInt()}.png")
            // The wait needs both the full-size file and an entry in shared_user keyed by the
            // package name.
            waitUntil("the poster download") { saved.length() == image.size.toLong() && app.getSharedPreferences("shared_user", 0).contains(app.packageName) }

            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val skip = splash.findViewById<Button>(R.id.btn_skip)
            // Skip shows once the countdown runs. One second of main-looper time changes its
            // label, which starts with "Skip ".
            waitUntil("the countdown") { skip.visibility == View.VISIBLE }
            val first = skip.text.toString()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertTrue(first.startsWith("Skip ") && first != skip.text.toString())
            // Skipping goes straight to login and finishes the splash.
            skip.performClick()
            next(LoginActivity::class.java)
            assertTrue(splash.isFinishing)
        } finally {
            server.poster = null
        }
    }

    @Test
    fun theTesterGateLogsOutThoseWithoutThePermissionAndLetsInThoseWithIt() {
        // The gate is on for this test only; gateOff turns it off afterwards.
        AuthConfig.isCheckPermission = true
        AuthConfig.permissionName = "farm_beta"
        val account = server.addAccount(86, "13800000006", "farm2024")
        val login = startToLogin()
        passwordLogin(login, "13800000006", "farm2024")
        var gate: OKDialog? = null
        // Waits until the gate dialog among the login activity's fragments has a view; the also
        // keeps it for the checks below.
        waitUntil("the gate") { login.supportFragmentManager.fragments.filterIsInstance<OKDialog>().firstOrNull()?.also { gate = it }?.view != null }
        assertEquals("退出应用", gate!!.requireView().findViewById<TextView>(com.ralranix.support.basecompat.R.id.btn_ok).text.toString())
        // OK on the gate logs the user out and returns to login.
        gate!!.requireView().findViewById<View>(com.ralranix.support.basecompat.R.id.btn_ok).performClick()
        assertTrue(user.isEmpty())
        val back = next(LoginActivity::class.java)

        // The permission is added on the server, so the next login passes the gate and reaches
        // home.
        account.permissions += "farm_beta"
        val again = open(LoginActivity::class.java, back)
        waitUntil("the login screen") { again.findViewById<View>(R.id.et_phone) != null }
        passwordLogin(again, "13800000006", "farm2024")
        next(MainActivity::class.java)
    }

    @Test
    fun anAccountUnderCancellationSeesItsTipAndCanGiveItUpOrReadWhy() {
        val account = server.addAccount(86, "13800000007", "farm2024")
        account.cancellation = SignInServer.Cancellation(1, "Your account is being closed", "It closes in 7 days.")
        val login = startToLogin()
        passwordLogin(login, "13800000007", "farm2024")
        // The cancellation tip is hosted inside the login screen's fragment, hence inFragment =
        // true.
        val tip = dialog(login, inFragment = true)
        assertEquals("Your account is being closed", tip.findViewById<TextView>(R.id.yes_no_title).text.toString())
        tip.findViewById<View>(R.id.btn_yes).performClick() // give it up
        waitUntil("the cancellation given up") { toast() == "The cancellation of your account has been given up" }
        // Giving up removes the cancellation record from the server's account.
        assertNull(account.cancellation)

        account.cancellation = SignInServer.Cancellation(3, "Your account is closed", "It was closed on request.")
        Thread.sleep(600)
        // A new record is set before signing in again, so this login shows a second tip with its
        // own title.
        click(login, R.id.btn_sign_in)
        waitUntil("the second tip") { dialog(login, true).findViewById<TextView>(R.id.yes_no_title).text == "Your account is closed" }
        dialog(login, true).findViewById<View>(R.id.btn_yes).performClick() // see why
        val why = open(WebH5Activity::class.java, next(WebH5Activity::class.java))
        val url = shadowOf(why.findViewById<WebView>(R.id.web)).lastLoadedUrl
        // The page url carries the record's applyGuid as id. The url doubles as the failure
        // message so a mismatch shows it.
        assertTrue(url, url.startsWith("${server.url}close-account/reason?id=${account.cancellation!!.applyGuid}"))
    }

    /** Runs a blocking call of the account API off the main thread, as the app does. */
    private fun offMain(block: () -> Unit) {
        var error: Throwable? = null
        // The thread is joined at once, so the test still blocks on the call. A failure in the
        // thread is kept and rethrown on the test thread, where JUnit reports it.
        Thread { runCatching(block).onFailure { error = it } }.apply { start(); join() }
        error?.let { throw it }
    }

    /**
     * Creates the account, logs in by password from a fresh start, and waits for home, leaving a
     * logged-in user for the account-API tests.
     */
    private fun loggedIn(phone: String) {
        server.addAccount(86, phone, "farm2024")
        passwordLogin(startToLogin(), phone, "farm2024")
        next(MainActivity::class.java)
    }

    @Test
    fun theTokenIsRefreshed() {
        loggedIn("13800000008")
        val old = user.accessToken
        // The refresh replaces the access token in memory with the server's new one and saves it,
        // as the last two assertions check.
        offMain { UserRepository().refreshToken(user.refreshToken) }
        assertNotEquals(old, user.accessToken)
        assertEquals(server.account(86, "13800000008")!!.accessToken, user.accessToken)
        assertEquals(user.accessToken, UserLoader.load().accessToken)
    }

    @Test
    fun nicknameAndAvatarAreChangedOnTheServerAndKept() {
        loggedIn("13800000009")
        // Four known bytes let the server's stored avatar be compared byte for byte.
        val picture = File(app.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        offMain {
            AccountManager.instance.modifyName("Field lead")
            AccountManager.instance.modifyAvatar(picture)
        }
        val account = server.account(86, "13800000009")!!
        assertEquals("Field lead", account.name)
        assertEquals(listOf<Byte>(1, 2, 3, 4), account.avatarImage!!.toList())
        // The avatar url assigned by the server is copied to the local user, and the new name is
        // saved.
        assertEquals(account.avatar, user.avatar)
        assertEquals("Field lead", UserLoader.load().name)
    }

    @Test
    fun backingOutOfTheIdentityCheckLogsOutAndLoginComesBack() {
        // With identity set to 0, login hands this account to AuthMainActivity instead of going
        // home.
        server.addAccount(86, "13800000010", "farm2024").identity = 0
        val login = startToLogin()
        passwordLogin(login, "13800000010", "farm2024")
        val intent = next(AuthMainActivity::class.java)
        // The user is already stored at the hand-off; leaving the check is what logs out.
        assertFalse(user.isEmpty())

        // The identity check's intro: its back ends the check unfinished.
        val identity = open(AuthMainActivity::class.java, intent)
        waitUntil("the identity check") { identity.findViewById<View>(com.ralranix.faceverify.R.id.top_bar_back) != null }
        click(identity, com.ralranix.faceverify.R.id.top_bar_back)
        assertTrue(identity.isFinishing)
        // Robolectric does not deliver the result on its own, so the finished check's code and
        // data are handed to login here. Login then clears the user and the saved access token.
        shadowOf(login).receiveResult(intent, shadowOf(identity).resultCode, shadowOf(identity).resultIntent)
        assertTrue(user.isEmpty())
        assertEquals("", UserLoader.load().accessToken)
        next(LoginActivity::class.java)
    }

    @Test
    fun aChangedAgreementIsAskedAgainAndRefusingTwiceClosesTheApp() {
        val prefs = app.getSharedPreferences("shared_user", 0)
        // Without a stored agreement record, the first start asks for agreement from scratch.
        prefs.edit().remove("Privacy_Agreement").commit()
        startToLogin()
        // The next start learns of a newer agreement; the one after asks again.
        val was = server.agreementUpdatedAt
        // An update time after now makes the next splash mark the stored record with isUpdate
        // true. The finally restores the old time.
        server.agreementUpdatedAt = System.currentTimeMillis() / 1000 + 1000
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            // The record is stored as JSON text, so the wait matches the isUpdate field as a
            // substring.
            waitUntil("the newer agreement") { prefs.getString("Privacy_Agreement", "")!!.contains("\"isUpdate\":true") }
        } finally {
            server.agreementUpdatedAt = was
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val tip = dialog(splash)
        assertEquals(
            "The User Agreement and the Privacy Policy have changed. Tap Agree to accept the new texts.",
            tip.findViewById<TextView>(R.id.yes_no_msg).text.toString()
        )
        // Refusing once shows a second tip titled by auth_tips, and refusing that one too finishes
        // the splash.
        tip.findViewById<View>(R.id.btn_no).performClick()
        idle()
        val second = dialog(splash)
        assertEquals(app.getString(R.string.auth_tips), second.findViewById<TextView>(R.id.yes_no_title).text.toString())
        second.findViewById<View>(R.id.btn_no).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withUserNameLoginThePasswordPanelTakesTheUserName() {
        server.addAccount(86, "13800000011", "farm2024").username = "farmer_ann"
        val login = startToLogin()
        // The flag is set after the login screen is up and takes effect when the password panel
        // opens. The finally turns it off again.
        AuthConfig.isUserNameLogin = true
        try {
            click(login, R.id.btn_login_password)
            // With user-name login the phone row is hidden, and the account field takes the user
            // name.
            assertEquals(View.GONE, login.findViewById<View>(R.id.ll_phone).visibility)
            type(login, R.id.et_account, "farmer_ann")
            type(login, R.id.et_password, "farm2024")
            click(login, R.id.cb_agreement)
            click(login, R.id.btn_sign_in)
            next(MainActivity::class.java)
            assertEquals("farmer_ann", user.username)
        } finally {
            AuthConfig.isUserNameLogin = false
        }
    }

    @Test
    fun aNewCodeCanBeAskedForOnceTheCountdownIsOver() {
        val login = startToLogin()
        sendCode(login, "13800000012")
        val first = server.lastCode(86, "13800000012")
        val again = login.findViewById<Button>(R.id.btn_send_again)
        assertFalse(again.isEnabled)
        // 61 seconds of main-looper time lets the resend countdown run out, which re-enables the
        // button.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertTrue(again.isEnabled)
        Thread.sleep(600)
        again.performClick()
        // A new request replaces the server's last code for the number and restarts the countdown,
        // disabling the button again.
        waitUntil("a new code") { server.lastCode(86, "13800000012") != first }
        assertFalse(again.isEnabled)
    }

    @Test
    fun theSelectedTeamIsKept() {
        loggedIn("13800000013")
        val heard = mutableListOf<String>()
        val listener = object : com.ralranix.account.core.ITeamSelectListener {
            override fun onTeamSelected(team: com.ralranix.account.data.Team) { heard += team.guid }
        }
        // The listener is removed straight away, so it hears only this one selection.
        AccountManager.instance.addTeamSelectListener(listener)
        AccountManager.instance.selectTeam(com.ralranix.account.data.Team().apply { guid = "t1"; name = "North"; roleId = "1" })
        AccountManager.instance.removeTeamSelectListener(listener)
        assertEquals(listOf("t1"), heard)
        // The rename updates the saved team. With roleId "1" the saved team reports isLeader.
        AccountManager.instance.updateTeamName("North field")
        val team = UserLoader.load().team
        assertEquals("t1", team.guid)
        assertEquals("North field", team.name)
        assertTrue(team.isLeader)
    }
}
