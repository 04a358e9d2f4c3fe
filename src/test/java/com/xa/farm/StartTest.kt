package com.xa.farm

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import com.ralranix.account.domain.UserRepository
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIn() {
            SignInStandIn.server
        }
    }

    @Test
    fun splashGoesOnToTheHomeWhichShowsTheTitle() {
        // Someone is logged in, so the splash goes on to the home (not to the login).
        SignInStandIn.server.addAccount(86, "13900000000", "farm2024")
        UserRepository().loginByPassword("13900000000", "farm2024", 86)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val next = awaitMain { app.nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val bar = home.findViewById<vector.design.ui.nav.NavBar>(vector.R.id.nav_bar)
        assertEquals(home.getString(R.string.app_name), (bar.mid.getChildAt(0) as TextView).text.toString())
        assertNull(bar.findViewById(vector.R.id.nav_bar_back))
    }
}
