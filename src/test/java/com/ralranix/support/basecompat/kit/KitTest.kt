/*
 * Tests the basecompat kit helpers on Robolectric: preferences and AppConfigItem, toasts and
 * speech through KitImpl, posting to the main thread, and FragmentKitImpl's transactions. It also
 * covers the event bus and the callback form of startActivityForResult. Robolectric's shadows
 * record toasts, speech and started activities. The main looper is paused, so posted work appears
 * only after idle().
 */
package com.ralranix.support.basecompat.kit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralranix.support.basecompat.config.AppConfigItem
import com.ralranix.support.basecompat.config.AppConfigManager
import com.ralranix.support.basecompat.kit.ui.postUI
import com.ralranix.support.basecompat.kit.ui.startActivityForResult
import com.ralranix.support.tts.TTSManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class KitTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun preferencesKeepValuesPerFile() {
        // Values are kept per file name: a second helper on the same file reads the value back,
        // while the default file lacks the key and getString gives an empty string.
        SPHelper(context, "login_config").setString("user", "ann")
        assertEquals("ann", SPHelper(context, "login_config").getString("user"))
        assertEquals("", SPHelper(context).getString("user"))

        // AppConfigItem stores through the file named here, so init comes first; the last assert
        // reads the same key from that file directly.
        AppConfigManager.init(context, "app_config")
        AppConfigItem("map_opacity", 0.0).value = 0.75
        AppConfigItem("show_grid", false).value = true
        // A fresh item with the same key reads the stored value; its type follows the default
        // given, Double here and Boolean below.
        val opacity: Double = AppConfigItem("map_opacity", 0.0).value
        assertEquals(0.75, opacity, 1e-6)
        assertTrue(AppConfigItem("show_grid", false).value)
        assertTrue(SPHelper(context, "app_config").getBoolean("show_grid"))
    }

    @Test
    fun kitShowsToastsAndSpeaks() {
        val kit = KitImpl(context)
        kit.showToast("Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        kit.showErrorToast("Upload failed")
        assertEquals("Upload failed", ShadowToast.getTextOfLatestToast())

        // The language must be registered as available with the shadow, and the test completes the
        // engine's init through its listener before speaking.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        TTSManager.getDefault().start(context)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        kit.speak("Field saved")
        assertEquals("Field saved", tts.lastSpokenText)
        TTSManager.getDefault().stop(context)
    }

    @Test
    fun workFromOtherThreadsRunsOnTheMainThreadOnceAppKitIsSetGoing() {
        // Set up before the worker thread posts anything.
        AppKit.init(context)
        val ranOn = mutableListOf<Thread>()
        val worker = Thread {
            // Both calls return on the worker without running their blocks; the blocks are queued
            // for the main looper.
            KitImpl(context).runOnMainThread { ranOn += Thread.currentThread() }
            postUI(this) { ranOn += Thread.currentThread() }
        }
        worker.start()
        worker.join()
        // Nothing has run yet, because the paused main looper runs posts only when idled.
        assertTrue(ranOn.isEmpty())

        idle()
        // Both blocks ran on the main looper's thread, not on the worker.
        assertEquals(listOf(Looper.getMainLooper().thread, Looper.getMainLooper().thread), ranOn)
    }

    @Test
    fun fragmentKitAddsHidesAndPopsFragments() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The container gets an id so the fragment can be placed in it by id.
        val container = FrameLayout(activity).apply { id = 0x7000 }
        activity.setContentView(container)
        val fm = activity.supportFragmentManager
        val kit = FragmentKitImpl(fm)
        val fragment = Fragment()

        // Going by the asserts, addFragment puts the transaction on the back stack, and
        // findFragment finds the fragment under the name Fragment, its class's simple name.
        kit.addFragment(container.id, fragment)
        idle()
        assertSame(fragment, kit.findFragment("Fragment"))
        assertEquals(container.id, fragment.id)
        assertEquals(1, fm.backStackEntryCount)

        kit.hideFragment(fragment)
        idle()
        assertTrue(fragment.isHidden)
        kit.showFragment(fragment)
        idle()
        assertFalse(fragment.isHidden)

        // Popping the back-stack entry removes the fragment, so it can no longer be found.
        kit.popFragment()
        idle()
        assertNull(kit.findFragment("Fragment"))
        assertEquals(0, fm.backStackEntryCount)
    }

    /**
     * Its Subscribe method taking String receives each String posted on the bus while the listener
     * is registered.
     */
    class Listener {
        var heard: String? = null

        @org.greenrobot.eventbus.Subscribe
        fun on(event: String) {
            heard = event
        }
    }

    @Test
    fun theBusDeliversToItsSubscribers() {
        val listener = Listener()
        Bus.register(listener)
        try {
            Bus.post("field saved")
            // Checked right after post with no idling, so delivery happens on the posting thread.
            assertEquals("field saved", listener.heard)
        } finally {
            // Unregistered in finally, so a failed assert does not leave the listener on the
            // shared bus.
            Bus.unregister(listener)
        }
    }

    @Test
    fun anActivitysResultComesBackToTheCallback() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var result: Intent? = null
        // The extension starts the given intent from the activity and hands the returned data to
        // the callback.
        Intent().startActivityForResult(activity, Intent(Intent.ACTION_PICK)) { result = it }
        idle()
        // Robolectric records the started intent instead of launching anything; receiveResult then
        // feeds a result back as if that activity had finished.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("field", "7"))
        idle()
        assertEquals("7", result!!.getStringExtra("field"))
    }
}
