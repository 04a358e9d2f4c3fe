/*
 * Contract for wiring a grouped list view to its adapter and to a GroupListAction that receives
 * the clicks.
 */
package vector.design.ui.plugin.list

import android.view.View
import vector.adapter.MultiGroupAdapterEx
import vector.view.scrollableView.GroupListScrollableView

/**
 * Group list plugin.
 */
interface GroupListPlugin {
    /**
     * Must be called before addHeaderView or addFooterView.
     */
    fun initGroupListPlugin(
            scrollableView: GroupListScrollableView,
            action: GroupListAction,
            adapter: MultiGroupAdapterEx<*, *, *>,
            enableLongClick: Boolean
    )

    fun addHeaderView(v: View)

    fun addFooterView(v: View)
}
