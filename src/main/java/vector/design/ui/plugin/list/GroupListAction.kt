/*
 * Callbacks for a grouped list, each with a default, so a caller implements only what it handles.
 */
package vector.design.ui.plugin.list

import android.view.View

interface GroupListAction {
    fun onDataSetChanged() {}

    fun onScrollStateChanged(state: Int) {}

    fun onScrolled(dx: Int, dy: Int, state: Int) {}

    /**
     * Returning true marks the click as handled, so by default the list does not expand or
     * collapse the group itself.
     */
    fun onGroupClick(v: View?, groupPosition: Int): Boolean {
        return true
    }

    fun onChildClick(v: View?, groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * The long-click defaults return false, so the event is not consumed.
     */
    fun onGroupLongClick(v: View?, groupPosition: Int): Boolean {
        return false
    }

    fun onChildLongClick(v: View?, groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    fun onHeaderClick(v: View?) {}

    fun onFooterClick(v: View?) {}

    fun onAdapterGroupClick(groupPosition: Int, v: View) {}

    fun onAdapterChildClick(groupPosition: Int, childPosition: Int, v: View) {}

    fun onAdapterGroupLongClick(groupPosition: Int, v: View) {}

    fun onAdapterChildLongClick(groupPosition: Int, childPosition: Int, v: View) {}

}
