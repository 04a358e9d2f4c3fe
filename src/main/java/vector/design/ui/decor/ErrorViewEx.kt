/*
 * An abstract base for error-state views. During construction it inflates the subclass's layoutId
 * into itself, and clicks on chosen retry views are routed to listener with this view passed as
 * the source.
 */
package vector.design.ui.decor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import vector.ext.inflate
import vector.ext.view.onClick
import vector.util.view.LPUtil

@Suppress("MemberVisibilityCanBePrivate")
abstract class ErrorViewEx @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * This is read in the base init, before subclass initializers run, so overrides must be plain
     * getters rather than stored fields.
     */
    abstract val layoutId: Int

    var listener: OnClickListener? = null

    init {
        val view = context.inflate(layoutId)
        addView(view, LPUtil.relative(-1, -1))
    }

    /**
     * listener is read at click time, so it may be assigned after retryWith.
     */
    fun retryWith(v: View) {
        v.onClick {
            listener?.onClick(this@ErrorViewEx)
        }
    }

    fun retryWith(id: Int) {
        findViewById<View>(id).onClick {
            listener?.onClick(this@ErrorViewEx)
        }
    }

    /**
     * Replaces any current listener, including the errorListener DecorView copied in.
     */
    fun setOnRetryClickListener(block: (View) -> Unit) {
        listener = OnClickListener {
            block(it)
        }
    }
}
