package vector.util

import android.annotation.SuppressLint
import vector.appContext

object UIUtil {
    /**
     * The status bar's height in pixels, 0 where the system names none.
     */
    @get:JvmName("statusBarHeightPx")
    val statusBarHeight: Int
        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        get() {
            val res = appContext.resources
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }

    fun getStatusBarHeight(): Int = statusBarHeight
}
