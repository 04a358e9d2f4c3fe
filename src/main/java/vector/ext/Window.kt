/*
 * Helpers for window and activity display: a see-through status bar, window width and transition
 * animations.
 */
package vector.ext

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Transparent status bar with the content laid out behind it.
 */
fun Window.flatStatusBar() {
    // The translucent flag would override statusBarColor, and DRAWS_SYSTEM_BAR_BACKGROUNDS is
    // needed for the color to take effect.
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    statusBarColor = Color.TRANSPARENT
}

fun Window.setWidth(width: Int) {
    // Writing attributes back is what applies the changed width to the window.
    attributes = attributes.apply { this.width = width }
}

fun Activity.startAnim(enterAnim: Int, exitAnim: Int) {
    overridePendingTransition(enterAnim, exitAnim)
}
