/*
 * Checks that ServiceEx hands the intent of a start command to onHandleIntent, and that its
 * lifecycle is STARTED after the start and DESTROYED after destroy.
 */
package vector.service

import android.content.Intent
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class EchoService : ServiceEx() {
    val handled = mutableListOf<String?>()
    override fun onHandleIntent(intent: Intent) {
        handled += intent.getStringExtra("job")
    }
}

@RunWith(RobolectricTestRunner::class)
class ServiceExTest {

    @Test
    fun eachStartHandsItsIntentToOnHandleIntent() {
        val intent = Intent().putExtra("job", "sync")
        val controller = Robolectric.buildService(EchoService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        // The job has been handled by the time startCommand returns, with no looper idling in
        // between.
        assertEquals(listOf<String?>("sync"), service.handled)
        assertEquals(Lifecycle.State.STARTED, service.lifecycle.currentState)

        controller.destroy()
        assertEquals(Lifecycle.State.DESTROYED, service.lifecycle.currentState)
    }
}
