package vector.model

import vector.appContext
import vector.util.UIUtil

/**
 * The screen's size in pixels and its density, read from the app's resources.
 */
object Screen {
    val width: Int
        get() = appContext.resources.displayMetrics.widthPixels

    val height: Int
        get() = appContext.resources.displayMetrics.heightPixels

    val density: Float
        get() = appContext.resources.displayMetrics.density

    /** The height left to the app below the status bar. */
    val releaseHeight: Int
        get() = height - UIUtil.statusBarHeight
}
