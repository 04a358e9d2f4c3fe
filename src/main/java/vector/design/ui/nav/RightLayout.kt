/*
 * Right-hand section of the nav bar: it keeps the base layout parameters and adds a rule that pins
 * the section to the parent's right edge.
 */
package vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import vector.R

class RightLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLayout(context, attrs, defStyleAttr) {
    init {
        id = R.id.nav_bar_right
    }

    override fun params(): RelativeLayout.LayoutParams {
        val lp = super.params()
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        return lp
    }
}
