/*
 * Gives one short 50 ms haptic pulse and picks the API that fits the running SDK level.
 */
package com.ralranix.support.basecompat.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibrateHelper {

    /**
     * The lint check for the VIBRATE permission is suppressed, so the manifest must declare that
     * permission.
     */
    @SuppressLint("MissingPermission")
    fun vibrate(context: Context){
        val vib = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 onward the amplitude can be set, and 150 lies on the 1–255 scale.
            vib?.vibrate(VibrationEffect.createOneShot(50, 150))
        } else {
            vib?.vibrate(50)
        }
    }
}
