/*
 * A LinearLayout that, during construction, inflates the layout a subclass names as its child and
 * lets the subclass find and set up views in it. Scroll state arrives through changeState, which
 * drops repeats and sends each new state to one callback. hide and show affect only that inflated
 * content.
 */
package vector.view.swipe.history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import vector.ext.inflate
import vector.ext.view.gone
import vector.ext.view.show
import vector.util.view.LPUtil
import vector.view.swipe.ScrollableExtend

abstract class BaseHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ScrollableExtend {

    private val contentView: View

    var state: ScrollableExtend.State = ScrollableExtend.State.IDLE
        private set

    /**
     * This runs before any subclass property initializer, so subclasses must fill their view
     * fields in findViews and setViews.
     */
    init {
        contentView = context.inflate(getContentViewId())
        // -1 and -2 are the Android values of MATCH_PARENT and WRAP_CONTENT, giving full width and
        // content height.
        addView(contentView, LPUtil.linear(-1, -2))
        findViews()
        setViews()
    }

    fun hide() {
        contentView.gone()
    }

    fun show() {
        contentView.show()
    }

    override fun changeState(state: ScrollableExtend.State) {
        // Identity check: two LOADING calls in a row start loading only once.
        if (this.state === state) {
            return
        }
        // The callback runs before state is updated, so during it state still reports the previous
        // value.
        onStateChanged(state)
        this.state = state
    }

    private fun onStateChanged(state: ScrollableExtend.State) {
        when (state) {
            ScrollableExtend.State.IDLE -> onNormal()
            ScrollableExtend.State.READY -> onReady()
            ScrollableExtend.State.LOADING -> onLoading()
            ScrollableExtend.State.ERROR -> onError()
            ScrollableExtend.State.FINISH -> onFinish()
        }
    }

    @LayoutRes
    protected abstract fun getContentViewId(): Int

    protected abstract fun findViews()

    protected abstract fun setViews()
}
