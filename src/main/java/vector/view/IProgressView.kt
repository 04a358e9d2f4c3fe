/*
 * Base for image views that run a progress animation: subclasses implement start and stop and keep
 * isStart current, and the base view restarts the animation on reattach and clears it on detach.
 */
package vector.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

abstract class IProgressView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Read on attach to decide whether to resume; subclasses set it in start and stop.
     */
    protected var isStart = false

    abstract fun start()

    abstract fun stop()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isStart) {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
    }
}
