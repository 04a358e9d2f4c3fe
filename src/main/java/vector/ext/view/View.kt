package vector.ext.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * Function forms for views that may be null; a null view is skipped.
 */
fun gone(vararg views: View?) = views.forEach { it?.gone() }

fun show(vararg views: View?) = views.forEach { it?.show() }

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

fun View.removeOnClick() {
    setOnClickListener(null)
    isClickable = false
}

fun View.setHeight(height: Int) {
    val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    lp.height = height
    layoutParams = lp
}

fun View.setWidth(width: Int) {
    val lp = layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    lp.width = width
    layoutParams = lp
}

/**
 * Sets the margins when the view has margin layout params; otherwise does nothing.
 */
fun View.margin(left: Int, top: Int, right: Int, bottom: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.setMargins(left, top, right, bottom)
    layoutParams = lp
}

fun View.padding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)

/**
 * Runs action now if the view is laid out with no layout pending, otherwise once after its next
 * layout.
 */
fun View.doOnLayout(action: (View) -> Unit) {
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        action(this)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                action(v)
            }
        })
    }
}

/**
 * Runs action once, just before the view's next draw.
 */
fun View.doOnPreDraw(action: (View) -> Unit) {
    val vto = viewTreeObserver
    vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            action(this@doOnPreDraw)
            if (vto.isAlive) vto.removeOnPreDrawListener(this)
            else viewTreeObserver.removeOnPreDrawListener(this)
            return true
        }
    })
}
