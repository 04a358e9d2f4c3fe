package vector.ext.view

import android.view.View

class WidthWrapper(private val targetView: View) {
    var width: Int
        get() = targetView.layoutParams.width
        set(width) {
            targetView.layoutParams.width = width
            // A new params width takes effect only after a layout pass.
            targetView.requestLayout()
        }
}
