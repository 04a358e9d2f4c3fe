package com.ralranix.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralranix.account.domain.AccountManager
import com.ralranix.auth.ui.LoginActivity
import com.ralranix.auth.ui.R
import com.ralranix.auth.ui.dialog.YesNoHtmlDialog
import com.xa.farm.SignInStandIn
import com.xa.farm.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.awaitMain

/**
 * Drives the program from its start for the login tests: SplashActivity with App as the
 * application, the screens through their views, and the activities they start, against the
 * sign-in stand-in.
 */
abstract class LoginFlow {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIn() {
            SignInStandIn.server
        }
    }

    protected val server get() = SignInStandIn.server
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val user get() = AccountManager.instance.user

    /** AccountManager is one per process, and Robolectric keeps it from one test to the next. */
    @Before
    fun nobodyLoggedIn() {
        if (!user.isEmpty()) AccountManager.instance.logout(app)
        ShadowToast.reset()
        shadowOf(app).clearNextStartedActivities()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread run until [done], while calls to the stand-in finish off it. */
    protected fun waitUntil(what: String, done: () -> Boolean) {
        awaitMain({ "timed out waiting for $what" }, 10_000) { done().takeIf { it } }
    }

    /** The next activity started, of the class [cls]. */
    protected fun next(cls: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil("${cls.simpleName} to start") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }

    protected fun <A : Activity> open(cls: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The agreement tip (or another YesNoHtmlDialog) shown by [host], once it is on screen. */
    protected fun dialog(host: FragmentActivity, inFragment: Boolean = false): View {
        var view: View? = null
        waitUntil("a dialog") {
            val manager = if (inFragment) screen(host).childFragmentManager else host.supportFragmentManager
            view = (manager.findFragmentByTag("YesNoDialog") as YesNoHtmlDialog?)?.view
            view != null
        }
        return view!!
    }

    /** Starts the program, accepts the agreement tip, and opens the login it goes on to. */
    protected fun startToLogin(): LoginActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        dialog(splash).findViewById<View>(R.id.btn_yes).performClick()
        return open(LoginActivity::class.java, next(LoginActivity::class.java)).also { login ->
            waitUntil("the login screen") { login.findViewById<View>(R.id.et_phone) != null }
        }
    }

    /** The screen of the login graph on show. */
    protected fun screen(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.main_fragment_host)!!
            .childFragmentManager.primaryNavigationFragment!!

    protected fun <T : Fragment> waitForScreen(activity: FragmentActivity, cls: Class<T>): T {
        waitUntil(cls.simpleName) { cls.isInstance(screen(activity)) && screen(activity).view != null }
        return cls.cast(screen(activity))!!
    }

    protected fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    protected fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
        idle()
    }

    /** The text of the last toast (ToastFactory's view). */
    protected fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_title)?.text?.toString()

    /** Logs in with a password from the login screen. */
    protected fun passwordLogin(login: LoginActivity, phone: String, password: String) {
        click(login, R.id.btn_login_password)
        type(login, R.id.et_phone, phone)
        type(login, R.id.et_password, password)
        val box = login.findViewById<android.widget.CheckBox>(R.id.cb_agreement)
        if (!box.isChecked) click(login, R.id.cb_agreement)
        click(login, R.id.btn_sign_in)
    }
}
