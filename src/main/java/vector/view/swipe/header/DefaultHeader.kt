/*
 * Maps each SwipeState to the header's label and runs the spinner only in START.
 * SwipeRefreshLayout drives it through onSwipeStateChanged.
 */
package vector.view.swipe.header

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import vector.R
import vector.util.Res
import vector.util.view.LPUtil
import vector.view.ProgressView
import vector.view.swipe.SwipeState

/**
 * The plain pull-to-refresh header: a spinner and a line that says what a release will do.
 */
class DefaultHeader(context: Context) : BaseHeader(context) {

    private val progress = ProgressView(context).apply { setImageResource(R.drawable.vector_progress) }
    private val text = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val size = Res.getDimenPixel(R.dimen.vector_footer_icon_size)
        addView(progress, LPUtil.linear(size, size))
        // The label wraps its text and sits half an icon's width right of the spinner.
        addView(text, LPUtil.linear(-2, -2).apply { leftMargin = size / 2 })
        // The header is measured at its wanted height, so this is at least the height startRefresh
        // opens to.
        minimumHeight = Res.getDimenPixel(R.dimen.vector_footer_height)
        // Sets the first label before any state arrives.
        onSwipeStateChanged(SwipeState.NORMAL)
    }

    override fun onSwipeStateChanged(state: SwipeState) {
        text.setText(
            when (state) {
                SwipeState.NORMAL, SwipeState.PULL -> R.string.vector_pull_to_refresh
                SwipeState.READY -> R.string.vector_release_to_refresh
                SwipeState.START, SwipeState.FINISH -> R.string.vector_refreshing
            }
        )
        // In FINISH the spinner stops while the label still reads refreshing.
        if (state == SwipeState.START) progress.start() else progress.stop()
    }
}
