/*
 * Image view that stretches its image to its bounds and, while started, plays the animation from
 * createAnim with a 500 ms duration; stop clears it.
 */
package vector.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.ImageView

class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : IProgressView(
    context, attrs, defStyleAttr
) {
    private val duration: Long
        get() = 500L

    /**
     * Reading it in init creates it during construction, and its duration is set only once, there.
     */
    private val anim: Animation by lazy { createAnim(context) }

    init {
        scaleType = ImageView.ScaleType.FIT_XY
        anim.duration = duration
    }

    override fun start() {
        isStart = true
        startAnimation(anim)
    }

    override fun stop() {
        isStart = false
        clearAnimation()
    }
}
