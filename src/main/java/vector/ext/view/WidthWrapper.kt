package vector.ext.view

import android.view.View

/**
 * Exposes a View's layout width as a property that ObjectAnimator can read and write.
 */
class WidthWrapper(private val targetView: View) {
    var width: Int
        get() = targetView.layoutParams.width.let { if (it < 0) targetView.width else it }
        set(width) {
            targetView.layoutParams.width = width
            targetView.requestLayout()
        }
}
