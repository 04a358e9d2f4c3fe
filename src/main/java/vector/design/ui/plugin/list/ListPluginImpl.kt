/*
 * Wires a RecyclerScrollableView to a MultiAdapterEx by wrapping the adapter in a
 * HeaderAndFooterWrapper, so header and footer rows sit around the adapter's items. initListPlugin
 * must run before any other method, because it sets the lateinit view and wrapper that every other
 * method uses. Clicks arrive in wrapper positions and are shifted back by the header count before
 * they reach the ListAction. Data changes travel the other way: an observer on the inner adapter
 * shifts each change forward onto the wrapper.
 */
package vector.design.ui.plugin.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vector.adapter.MultiAdapterEx
import vector.adapter.RecyclerClickSupport
import vector.ui.adapter.HeaderAndFooterWrapper
import vector.view.scrollableView.RecyclerScrollableView

class ListPluginImpl : ListPlugin {

    lateinit var view: RecyclerScrollableView
    private lateinit var wrapper: HeaderAndFooterWrapper
    private lateinit var dataObserver: RecyclerView.AdapterDataObserver

    override fun initListPlugin(
        v: RecyclerScrollableView,
        action: ListAction,
        adapter: MultiAdapterEx<*, *>,
        enableLongClick: Boolean,
        hasStableIds: Boolean
    ) {
        view = v
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the last state seen by onScrollStateChanged, starting at idle, so each
            // onScrolled call can pass along the current scroll state.
            private var state: Int = RecyclerView.SCROLL_STATE_IDLE
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                action.onScrolled(dx, dy, state)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                state = newState
                action.onScrollStateChanged(newState)
            }
        })

        wrapper = HeaderAndFooterWrapper(adapter)
        wrapper.setHasStableIds(hasStableIds)
        view.setAdapter(wrapper)

        RecyclerClickSupport.with(view.scrollable).setOnItemClickListener { itemView, position ->
            val index = position - wrapper.headersCount
            when {
                index < 0 -> action.onHeaderClick(itemView)
                index >= adapter.count -> action.onFooterClick(itemView)
                else -> action.onItemClick(itemView, index)
            }
        }

        if (enableLongClick) {
            RecyclerClickSupport.with(view.scrollable).setOnItemLongClickListener { itemView, position ->
                (position - wrapper.headersCount).let {
                    // Only real items reach onItemLongClick; a header or footer long press returns
                    // true without calling the action.
                    if (it in 0 until adapter.count)
                        action.onItemLongClick(itemView, it)
                    else
                        true
                }
            }
        }

        // Relays every change in the inner adapter to the wrapper, which is the adapter the view
        // actually observes, shifted past the header rows.
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                wrapper.notifyItemRangeInserted(wrapper.headersCount + positionStart, itemCount)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                wrapper.notifyItemRangeChanged(wrapper.headersCount + positionStart, itemCount)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                wrapper.notifyItemRangeChanged(wrapper.headersCount + positionStart, itemCount, payload)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                wrapper.notifyItemMoved(wrapper.headersCount + fromPosition, wrapper.headersCount + toPosition)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                wrapper.notifyItemRangeRemoved(wrapper.headersCount + positionStart, itemCount)
            }

            override fun onChanged() {
                wrapper.notifyDataSetChanged()
            }
        }
        // Registered only after the wrapper exists, since every callback reads
        // wrapper.headersCount.
        adapter.registerAdapterDataObserver(dataObserver)
    }

    override fun setLayoutManager(layoutStyle: RecyclerView.LayoutManager) {
        view.setLayoutManager(layoutStyle)
        // Calls the wrapper's attach hook again once the new layout manager is set, so whatever it
        // reads from the RecyclerView sees this manager.
        wrapper.onAttachedToRecyclerView(view.scrollable)
    }

    override fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        view.addItemDecoration(decoration)
    }

    override fun addHeaderView(v: View) {
        // Each added header shifts every item's wrapper position by one. The click and observer
        // offsets read headersCount when they run, so they pick up the change.
        wrapper.addHeaderView(v)
    }

    override fun addFooterView(v: View) {
        wrapper.addFooterView(v)
    }

    override fun scrollTo(position: Int) {
        // The position is a wrapper position, so header rows count; with 1 header, adapter item 0
        // is position 1.
        view.scrollable.scrollToPosition(position)
    }

    override fun smoothScrollTo(position: Int) {
        view.scrollable.smoothScrollToPosition(position)
    }
}
