/*
 * Tests for Live, an observable value tied to lifecycles, and its view bindings. Owner is a
 * LifecycleOwner whose state the test sets by hand; each test writes values, then checks what
 * observers, mapped copies or bound views received.
 */
package live

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveTest {

    private class Owner : LifecycleOwner {
        /**
         * Starts at CREATED rather than STARTED, and the test still expects observers here to
         * receive values.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun liveHoldsMapsAndDeliversValuesUntilItsOwnerIsDestroyed() {
        val live = Live<Int>()
        live.value = 3
        val doubled = live.map { it * 2 }
        val first = Owner()
        val second = Owner()
        val seenByFirst = mutableListOf<Int>()
        val seenBySecond = mutableListOf<Int>()
        // A new observer is expected to get the current value 3 at once.
        live.observe(first) { seenByFirst += it }
        live.observe(second) { seenBySecond += it }

        live.value = 4
        // Once first is DESTROYED it gets nothing more, while second still sees 5.
        first.registry.currentState = Lifecycle.State.DESTROYED
        live.value = 5

        assertEquals(listOf(3, 4), seenByFirst)
        assertEquals(listOf(3, 4, 5), seenBySecond)
        assertEquals(5, live.value)
        // The map follows its source: 5 doubled gives 10.
        assertEquals(10, doubled.value)
    }

    @Test
    fun oneWayBindingReachesTheView() {
        val live = Live<String>()
        val text = TextView(context)
        text.bind(live)

        live.value = "north field"

        assertEquals("north field", text.text.toString())
    }

    @Test
    fun twoWayBindingsReachTheViewAndBack() {
        val name = Live<String>()
        val edit = EditText(context)
        // Two-way: a value written to the Live shows in the view, and edits in the view are
        // written back to the Live.
        edit.bind(name)
        val irrigated = Live<Boolean>()
        val check = CheckBox(context)
        check.bind(irrigated)

        name.value = "wheat"
        irrigated.value = true
        assertEquals("wheat", edit.text.toString())
        assertTrue(check.isChecked)

        edit.setText("barley")
        // A change made straight on the view must reach the Live synchronously, with no looper
        // pass.
        check.isChecked = false
        assertEquals("barley", name.value)
        assertFalse(irrigated.value!!)
    }
}
