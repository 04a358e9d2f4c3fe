package live.view

import android.view.View
import live.Live

/**
 * A two-way binding between a [Live] and a view. [checkChanged] keeps a change that comes back
 * from the other side from being applied again, so view -> live -> view does not loop.
 */
abstract class BaseViewLive<T, V : View>(protected val live: Live<T>) {
    private var changing = false

    abstract fun bind(v: V)

    protected fun checkChanged(block: () -> Unit) {
        if (changing) return
        changing = true
        try {
            block()
        } finally {
            changing = false
        }
    }
}
