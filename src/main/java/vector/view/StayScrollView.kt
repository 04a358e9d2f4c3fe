/*
 * Answers zero whenever asked how far to scroll to bring a child rectangle on screen, so such
 * requests leave the scroll position unchanged.
 */
package vector.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

class StayScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ObservableScrollView(context, attrs, defStyleAttr) {

    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect): Int {
        return 0
    }
}
