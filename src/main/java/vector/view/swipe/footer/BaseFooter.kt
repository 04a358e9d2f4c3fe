/*
 * Base for a footer view that inflates a layout chosen by the subclass, adds it at full width, and
 * turns state changes into per-state callbacks. Construction calls getContentViewId, then
 * findViews, then setViews. After that, changeState drives which callback runs.
 */
package vector.view.swipe.footer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import vector.ext.inflate
import vector.ext.view.gone
import vector.ext.view.show
import vector.util.view.LPUtil
import vector.view.swipe.ScrollableExtend

abstract class BaseFooter @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleId: Int = 0
) : LinearLayout(context, attributeSet, styleId), ScrollableExtend {

    /**
     * Inflated during construction, before any subclass property initializers run, so
     * getContentViewId must not rely on subclass fields.
     */
    private val contentView = context.inflate(getContentViewId())

    var state = ScrollableExtend.State.IDLE
        private set

    init {
        addView(contentView, LPUtil.linear(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // findViews runs before setViews so that setViews can use the views it has just looked up.
        findViews()
        setViews()
    }

    protected abstract fun getContentViewId(): Int

    protected abstract fun findViews()

    protected abstract fun setViews()

    /**
     * Acts only on the inflated content, not on the footer container itself.
     */
    fun hide() {
        contentView.gone()
    }

    fun show() {
        contentView.show()
    }

    override fun changeState(state: ScrollableExtend.State) {
        // A request for the current state is ignored, so each callback fires only on a real
        // transition.
        if (this.state == state) return
        // The callback runs before the field is updated, so inside it state still reads the
        // previous value.
        onStateChanged(state)
        this.state = state
    }

    private fun onStateChanged(newState: ScrollableExtend.State) {
        when (newState) {
            ScrollableExtend.State.IDLE -> onNormal()
            ScrollableExtend.State.READY -> onReady()
            ScrollableExtend.State.LOADING -> onLoading()
            ScrollableExtend.State.ERROR -> onError()
            ScrollableExtend.State.FINISH -> onFinish()
            else -> {
            }
        }
    }
}
