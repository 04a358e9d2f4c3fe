/*
 * initGroupListPlugin stores the view, sets the adapter and routes the view's click callbacks to
 * the given action. Group and child clicks go straight through, the plain item listener handles
 * header and footer rows, and the optional long-click listener decodes the flat position into a
 * group or child. Because view is lateinit, addHeaderView and addFooterView work only after init.
 */
package vector.design.ui.plugin.list

import android.view.View
import android.widget.ExpandableListView
import vector.adapter.MultiGroupAdapterEx
import vector.view.scrollableView.GroupListScrollableView

class GroupListPluginImpl : GroupListPlugin {
    lateinit var view: GroupListScrollableView

    override fun initGroupListPlugin(
            scrollableView: GroupListScrollableView,
            action: GroupListAction,
            adapter: MultiGroupAdapterEx<*, *, *>,
            enableLongClick: Boolean
    ) {
        view = scrollableView
        view.setAdapter(adapter)

        view.scrollable.setOnGroupClickListener { parent, v, groupPosition, id ->
            action.onGroupClick(v, groupPosition)
        }

        view.scrollable.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            action.onChildClick(v, groupPosition, childPosition)
        }

        // A position below the header count is a header, and any other position that reaches this
        // listener is treated as a footer; with 2 headers, positions 0 and 1 go to onHeaderClick.
        view.scrollable.setOnItemClickListener { parent, v, position, id ->
            if (position < headerSize()) {
                action.onHeaderClick(v)
            } else {
                action.onFooterClick(v)
            }
        }

        if (enableLongClick) {
            view.scrollable.setOnItemLongClickListener { parent, v, position, id ->
                var returnValue = false
                val groupPosition: Int
                val childPosition: Int
                // Turns the flat list position into a packed value that holds the row type, the
                // group and, for a child, the child index.
                val pos = view.scrollable.getExpandableListPosition(position)
                val itemType = ExpandableListView.getPackedPositionType(pos)
                groupPosition = ExpandableListView.getPackedPositionGroup(pos)
                // Every row type other than child, group included, is passed to onGroupLongClick.
                if (itemType != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                    returnValue = action.onGroupLongClick(v, groupPosition)
                } else {
                    childPosition = ExpandableListView.getPackedPositionChild(pos)
                    returnValue = action.onChildLongClick(v, groupPosition, childPosition)
                }

                // Returning true tells the list the long click was consumed.
                returnValue
            }
        }


    }

    override fun addHeaderView(v: View) {
        view.scrollable.addHeaderView(v)
    }

    override fun addFooterView(v: View) {
        view.scrollable.addFooterView(v)
    }

    private fun headerSize(): Int {
        return view.scrollable.headerViewsCount
    }

}
