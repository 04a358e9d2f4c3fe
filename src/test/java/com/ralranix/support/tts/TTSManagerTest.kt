/*
 * Drives TTSManager's default engine and GoogleTTS against Robolectric's ShadowTextToSpeech. The
 * tests play the engine's start-up by calling the captured onInitListener by hand. Statuses reach
 * the listener set with setOnTTSStatusListener. Text reaches the engine only after a successful
 * init, and only if the language is available.
 */
package com.ralranix.support.tts

import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TTSManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun speaksThroughTextToSpeechOnceTheEngineIsReady() {
        // Makes the default locale available, so the successful init below goes on to speech.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        val tts = TTSManager.getDefault()
        val statuses = mutableListOf<Int>()
        tts.setOnTTSStatusListener { _, status -> statuses += status }
        tts.start(context)
        // Picks up the engine that start(context) has just created.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

        tts.speak("too early")
        // Before onInit nothing is passed to the engine.
        assertNull(engine.lastSpokenText)
        // a rate set before the engine is ready is kept for it
        tts.speechRate = 1.2f

        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(1.2f, tts.speechRate)
        tts.speak("Turn left")
        assertEquals("Turn left", engine.lastSpokenText)
        // A plain speak flushes the queue; passing true as the second argument appends with
        // QUEUE_ADD instead.
        assertEquals(TextToSpeech.QUEUE_FLUSH, engine.queueMode)
        tts.speak("then right", true)
        assertEquals(TextToSpeech.QUEUE_ADD, engine.queueMode)
        // Exactly one status is reported, and it is the successful init.
        assertEquals(listOf(ITTS.STATUS_INIT_OK), statuses)

        tts.stop(context)
        assertTrue(engine.isShutdown)
        tts.speak("after stop")
        // The last spoken text is still the one from before stop, so speech after stop never
        // reaches the shut-down engine.
        assertEquals("then right", engine.lastSpokenText)
    }

    @Test
    fun anUnsupportedLanguageLeavesTheEngineSilent() {
        // Locale("xx") is never added to the shadow's available languages.
        val tts = GoogleTTS(Locale("xx"))
        val statuses = mutableListOf<Int>()
        tts.setOnTTSStatusListener { _, status -> statuses += status }
        tts.start(context)
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        tts.speak("Turn left")

        assertEquals(listOf(ITTS.STATUS_LANG_NOT_SUPPORTED), statuses)
        // The unsupported language gives its own status, and speak then passes nothing to the
        // engine.
        assertNull(engine.lastSpokenText)
    }
}
