/*
 * Shows fixed header and footer views around an inner adapter's items in one list. Headers,
 * footers and items are told apart by position alone: isHeader and isFooter compare against the
 * live counts, and each override turns a position into a header index, a footer index or an inner
 * position. View types steer holder creation: a key of either sparse array wraps its stored view,
 * and any other type goes to the inner adapter. Header and footer holders are never bound, and
 * grid layout managers are adjusted so they span a whole row.
 */
package vector.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Wraps an adapter with header views before its items and footer views after them. Positions
 * count the headers first, so item position p of the wrapper is p - headersCount of the inner
 * adapter.
 */
class HeaderAndFooterWrapper(private val inner: RecyclerView.Adapter<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keys rise in the order views are added and the array stays sorted by key, so keyAt(i) is the
     * i-th added header.
     */
    private val headers = SparseArrayCompat<View>()
    private val footers = SparseArrayCompat<View>()

    val headersCount: Int
        get() = headers.size()

    val footersCount: Int
        get() = footers.size()

    private val innerCount: Int
        get() = inner.itemCount

    /** Each header and footer gets a view type of its own, above the inner adapter's types. */
    fun addHeaderView(view: View) {
        // The third header gets type 100002. An inner view type equal to one of these keys would
        // be served the header view in onCreateViewHolder.
        headers.put(BASE_HEADER + headers.size(), view)
    }

    fun addFooterView(view: View) {
        footers.put(BASE_FOOTER + footers.size(), view)
    }

    private fun isHeader(position: Int) = position < headersCount

    /**
     * With 2 headers and 5 items, position 7 is footer 0.
     */
    private fun isFooter(position: Int) = position >= headersCount + innerCount

    override fun getItemCount(): Int = headersCount + innerCount + footersCount

    override fun getItemViewType(position: Int): Int = when {
        isHeader(position) -> headers.keyAt(position)
        isFooter(position) -> footers.keyAt(position - headersCount - innerCount)
        else -> inner.getItemViewType(position - headersCount)
    }

    /**
     * Ids count down from below NO_ID (-1): position 0 gives -2 and position 1 gives -3, so none
     * equals NO_ID.
     */
    override fun getItemId(position: Int): Long =
        if (isHeader(position) || isFooter(position)) RecyclerView.NO_ID - 1 - position
        else inner.getItemId(position - headersCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A header or footer type returns its one stored View, so each holder of that type shares
        // the same view.
        val fixed = headers[viewType] ?: footers[viewType]
        // A View can have only one parent, so the view is detached from any parent it still has
        // before it is handed to RecyclerView.
        if (fixed != null) {
            (fixed.parent as? ViewGroup)?.removeView(fixed)
            // Layout params the caller set are kept; only a view without params gets full width
            // and wrap-content height.
            if (fixed.layoutParams == null) {
                fixed.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            return FixedHolder(fixed)
        }
        return inner.onCreateViewHolder(parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer views are shown as they were added, with nothing bound.
        if (isHeader(position) || isFooter(position)) return
        (inner as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position - headersCount)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (isHeader(position) || isFooter(position)) return
        (inner as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position - headersCount, payloads)
    }

    /** In a grid, headers and footers take a whole row. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The inner adapter is told of the attach first, then a grid's span lookup is wrapped.
        inner.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            // The old lookup still sizes inner items at shifted positions. With 1 header and
            // spanCount 3, position 4 asks old for 3, while position 0 and the footers take all 3
            // spans.
            val old = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (isHeader(position) || isFooter(position)) manager.spanCount
                    else old?.getSpanSize(position - headersCount) ?: 1
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        inner.onDetachedFromRecyclerView(recyclerView)
    }

    /** In a staggered grid, headers and footers take the full width. */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Only header and footer holders with staggered-grid params get isFullSpan.
        val position = holder.layoutPosition
        if (isHeader(position) || isFooter(position)) {
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        }
    }

    private class FixedHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        /**
         * Footer keys start 100000 above header keys, keeping the two ranges apart for up to
         * 100000 headers.
         */
        const val BASE_HEADER = 100000
        const val BASE_FOOTER = 200000
    }
}
