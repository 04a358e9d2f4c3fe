/*
 * Shorthand animations on a View. Most of them drive the view's ViewPropertyAnimator with a
 * default 500 ms duration. The width animation instead goes through an ObjectAnimator on
 * WidthWrapper.
 */
package vector.ext.view

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator

const val DURATION = 500L
fun View.fadeOut(duration: Long = DURATION) {
    setAlpha(0, duration)
}

fun View.fadeIn(duration: Long = DURATION) {
    setAlpha(1, duration)
}

fun View.rotate(degree: Int, duration: Long = DURATION) {
    animate().setDuration(duration).rotation(degree.toFloat())
}

fun View.setAlpha(alpha: Long, duration: Long = DURATION) {
    animate().setDuration(duration).alpha(alpha.toFloat())
}

fun View.scaleX(scaleX: Float, duration: Long) {
    animate().setDuration(duration).scaleX(scaleX)
}

fun View.width(destWidth: Int, duration: Long) {
    val viewWrapper = WidthWrapper(this)
    // With a single value, the start width is read from WidthWrapper's getter. The name "width"
    // maps to its getter and setter.
    ObjectAnimator.ofInt(viewWrapper, "width", destWidth).setDuration(duration).start()
}

fun View.getTranslate(x: Float, y: Float, scale: Float = 1F, duration: Long = DURATION): ViewPropertyAnimator {
    val va = animate()
    va.setDuration(duration)
    va.scaleX(scale)
    va.scaleY(scale)
    // This offsets for scaling about the default centre pivot, so x and y mark the scaled view's
    // visible top-left. For width 100, scale 0.5 and x 10, realX is -15.
    val realX = x - (1f - scale) * width / 2
    val realY = y - (1f - scale) * height / 2

    va.x(realX)
    va.y(realY)
    return va
}

fun View.setXY(x: Float, y: Float) {
    getTranslate(x, y, duration = 0)
}

fun View.translationYBy(y: Float, duration: Long = DURATION) = animate().setDuration(duration).yBy(y).start()
/**
 * This moves to an absolute y, not by a translation offset.
 */
fun View.translationY(y: Float, duration: Long = DURATION) = animate().setDuration(duration).y(y).start()

fun View.setListener(l: AnimatorListenerAdapter) {
    // The view reuses one animator, so this listener also applies to its later animate() calls.
    animate().setListener(l)
}
