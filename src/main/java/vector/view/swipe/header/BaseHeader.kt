package vector.view.swipe.header

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The pull-to-refresh header view that ListConfig.headerClz hands out. Nothing in the tree reads
 * it yet, so it has no members of its own.
 */
abstract class BaseHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
