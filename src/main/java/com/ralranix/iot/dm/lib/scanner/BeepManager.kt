package com.ralranix.iot.dm.lib.scanner

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Vibrator

/**
 * Beeps and buzzes when a code is read. The beep is a system tone, so no sound file is needed;
 * the buzz needs the VIBRATE permission.
 */
class BeepManager(private val context: Context) {

    private var toneGenerator: ToneGenerator? = null

    fun playBeepSoundAndVibrate() {
        if (toneGenerator == null) {
            toneGenerator = try {
                ToneGenerator(AudioManager.STREAM_MUSIC, 80)
            } catch (e: RuntimeException) {
                // No audio device free: scan without the beep.
                null
            }
        }
        toneGenerator?.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        @Suppress("DEPRECATION")
        vibrator?.vibrate(200L)
    }

    fun close() {
        toneGenerator?.release()
        toneGenerator = null
    }
}
