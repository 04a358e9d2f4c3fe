package vector.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

object StatusBarUtil {
    /**
     * Dark status-bar icons for a dark color (on a light bar), light icons otherwise.
     */
    fun setTextColor(activity: Activity, color: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        val dark = Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 < 128000
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
