/*
 * Contract for wiring a RecyclerScrollableView to an adapter and to a ListAction, plus scrolling,
 * layout manager and decoration helpers.
 */
package vector.design.ui.plugin.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vector.adapter.MultiAdapterEx
import vector.view.scrollableView.RecyclerScrollableView

/**
 * List plugin.
 */
interface ListPlugin {


    /**
     * hasStableIds defaults to false.
     */
    fun initListPlugin(
            v: RecyclerScrollableView,
            action: ListAction,
            adapter: MultiAdapterEx<*, *>,
            enableLongClick: Boolean,
            hasStableIds: Boolean = false
    )

    /**
     * smoothScrollTo animates to the position; scrollTo below jumps straight to it.
     */
    fun smoothScrollTo(position: Int)

    fun scrollTo(position: Int)

    /**
     * header
     */
    fun addHeaderView(v: View)

    /**
     * footer
     */
    fun addFooterView(v: View)

    fun setLayoutManager(layoutStyle: RecyclerView.LayoutManager)

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration)
}
