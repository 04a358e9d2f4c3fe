package vector.view.swipe.header

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import vector.view.swipe.OnSwipeListener

/**
 * The pull-to-refresh header view that ListConfig.headerClz hands out. SwipeRefreshLayout shows it
 * above its content while pulled and tells it each state change.
 */
abstract class BaseHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), OnSwipeListener
