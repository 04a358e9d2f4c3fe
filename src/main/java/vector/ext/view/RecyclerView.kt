/*
 * Small RecyclerView helpers: top and bottom checks based on vertical scrollability, and a hook
 * that runs one callback on every kind of adapter data change.
 */
package vector.ext.view

import androidx.recyclerview.widget.RecyclerView

/**
 * True when the list cannot scroll further up (direction -1), meaning its content is at the top.
 */
val RecyclerView.isAlreadyScrollToTop
    get() = !this.canScrollVertically(-1)

val RecyclerView.isAlreadyScrollToBottom
    get() = !this.canScrollVertically(1)

/**
 * Each call registers a new observer that is never unregistered, so calling this twice runs block
 * twice per change.
 */
fun <T : RecyclerView.ViewHolder> RecyclerView.Adapter<T>.addDataChangeListener(block: () -> Unit) {
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            block()
        }

        // Its super would call the two-argument variant above, and block would run twice.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            block()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            block()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            block()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            block()
        }

        override fun onChanged() {
            super.onChanged()
            block()
        }
    })
}
