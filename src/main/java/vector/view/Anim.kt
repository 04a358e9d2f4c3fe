/*
 * Builds one full-turn rotation animation that runs without end.
 */
package vector.view

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * An endless, even turn about the view's centre.
 */
@Suppress("UNUSED_PARAMETER")
fun createAnim(context: Context): Animation =
    RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        // Linear timing keeps the speed constant, so each new turn follows the last without a
        // pause.
        interpolator = LinearInterpolator()
        repeatCount = Animation.INFINITE
        // Jumping back to 0° looks the same as stopping at 360°, so the turn never reverses.
        repeatMode = Animation.RESTART
    }
