/*
 * Sets the left slot of the nav bar. It has a fixed id and layout params pinned to the parent's
 * left edge.
 */
package vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import vector.R

class LeftLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLayout(context, attrs, defStyleAttr) {
    init {
        // The fixed id lets sibling views be placed relative to this one.
        id = R.id.nav_bar_left
    }

    /**
     * Pins the base params to the parent's left edge.
     */
    override fun params(): RelativeLayout.LayoutParams {
        val lp = super.params()
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        return lp
    }
}
