package vector.util.view

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

/**
 * Layout params by width and height (pixels, or -1 MATCH_PARENT and -2 WRAP_CONTENT).
 */
object LPUtil {
    fun linear(width: Int, height: Int) = LinearLayout.LayoutParams(width, height)

    fun relative(width: Int, height: Int) = RelativeLayout.LayoutParams(width, height)

    fun viewGroup(width: Int, height: Int) = ViewGroup.LayoutParams(width, height)
}
