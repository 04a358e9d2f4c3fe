/*
 * Lets callers follow a ScrollView's scrolling through a function property.
 */
package vector.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that reports each scroll change to onScrollChangedListener.
 */
open class ObservableScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Gets the new and old horizontal (l, oldl) and vertical (t, oldt) offsets in pixels; null
     * means nobody listens.
     */
    var onScrollChangedListener: ((l: Int, t: Int, oldl: Int, oldt: Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // super runs first, so the view has handled the scroll before the listener sees it.
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedListener?.invoke(l, t, oldl, oldt)
    }
}
