/*
 * Tests AirRouter path resolution after init with a plain activity. A registered path yields a
 * reused service instance or starts its activity with query parameters as extras, while a path
 * whose class is absent reports onLost and starts nothing.
 */
package router.air.api

import android.app.Activity
import com.xa.farm.userimpl.SasLoginActivity
import com.xa.farm.userimpl.UserServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.air.api.logistics.Track

@RunWith(RobolectricTestRunner::class)
class AirRouterTest {

    private lateinit var host: Activity

    @Before
    fun setUp() {
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // init runs before each test with a new host.
        AirRouter.init(host)
    }

    @Test
    fun pathsOfTheLoadedTablesResolveAndHandOnExtras() {
        val service = AirRouter.getService("/user/service")
        assertTrue(service is UserServiceImpl)
        // The second lookup returns the same instance, so the service is created once and reused.
        assertSame(service, AirRouter.getService("/user/service"))

        var found: String? = null
        // The query parameter phone=123 becomes a string extra, and Int.MAX_VALUE must reach
        // startActivityForResult unchanged as the request code.
        AirRouter.build("/user/home?phone=123").found { found = it }.post(host, Int.MAX_VALUE)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(SasLoginActivity::class.java.name, found)
        assertEquals(SasLoginActivity::class.java.name, started.intent.component!!.className)
        assertEquals("123", started.intent.getStringExtra("phone"))
        assertEquals(Int.MAX_VALUE, started.requestCode)
    }

    @Test
    fun aPathWhoseClassIsAbsentEndsInOnLost() {
        var lost = false
        val track = object : Track {
            override fun onFound(classPath: String) {}
            override fun onIntercept() {}
            override fun onLost() { lost = true }
            override fun onArrival() {}
        }
        // found would throw through error() if it ran, so reaching onLost shows the class was
        // never resolved.
        AirRouter.build("/edit/land/list").found { error("found $it") }.post(host, 1, track)
        assertTrue(lost)
        assertNull(shadowOf(host).nextStartedActivity)
        // An unresolved service path is expected to give null instead of throwing.
        assertNull(AirRouter.getService("/localserver/service"))
    }
}
