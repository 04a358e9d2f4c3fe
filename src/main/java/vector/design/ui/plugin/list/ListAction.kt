/*
 * Callbacks for a flat list, each with a default, so a caller implements only what it handles.
 */
package vector.design.ui.plugin.list

import android.view.View

interface ListAction {
    fun onDataSetChanged() {}

    fun onScrollStateChanged(state: Int) {}

    fun onScrolled(dx: Int, dy: Int, state: Int) {}

    /**
     * item点击
     */
    fun onItemClick(v: View?, position: Int) {}

    /**
     * item长按
     */
    fun onItemLongClick(v: View?, position: Int): Boolean {
        return false
    }

    fun onHeaderClick(v: View?) {}

    fun onFooterClick(v: View?) {}

    fun onAdapterViewClick(position: Int, v: View) {}

    fun onAdapterViewLongClick(position: Int, v: View) {}

}
