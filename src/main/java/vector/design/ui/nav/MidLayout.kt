/*
 * Middle nav bar section: it tags itself with the nav_bar_mid id and widens the base placement
 * params to full width. The height and vertical-centring rules from the base params are kept.
 */
package vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import vector.R

class MidLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayout(context, attrs, defStyleAttr) {
    init {
        id = R.id.nav_bar_mid
    }

    override fun params(): RelativeLayout.LayoutParams {
        return super.params().apply {
            width = RelativeLayout.LayoutParams.MATCH_PARENT
        }
    }
}
