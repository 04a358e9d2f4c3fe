/*
 * Checks that a subscriber made with with(owner).accept(7) on an RxBus subclass gets only events
 * sent with id 7, and stops getting them once its owner's lifecycle is destroyed. The main looper
 * is idled after each round of sends, before the test checks what arrived.
 */
package rx.bus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxBusTest {

    private class TestBus : RxBus()

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eventsWithAnAcceptedIdReachTheSubscriberUntilItsLifecycleEnds() {
        val bus = TestBus()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val received = mutableListOf<Any?>()
        bus.with(owner).accept(7).subscribe { received.add(it.any) }

        bus.send(7, "first")
        bus.send(8, "other id")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("first"), received)

        // Moving the registry to DESTROYED is the only step between the two checks, so a later
        // send with the accepted id must not reach the list.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        bus.send(7, "after destroy")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("first"), received)
    }
}
