/*
 * RecyclerView holder that keeps a selectable flag and an activated flag, mirroring activation
 * onto itemView's selected state, and caches child views by id so repeated lookups skip
 * findViewById.
 */
package com.xa.xdk.ui.adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Deprecated("replace by ListViewHolderEx")
open class RVHolder(itemView: View):RecyclerView.ViewHolder(itemView) ,ISelectableHolder{
    val reusedViews = SparseArray<View>()
    private var canSelect = true
    private var activated:Boolean = false
    override fun setSelectable(selectable: Boolean) {
        canSelect = selectable
    }

    override fun isSelectable(): Boolean {
        return canSelect
    }

    override fun setActivated(activated: Boolean) {
        this.activated = activated
        itemView.isSelected = activated
    }

    override fun isActivated(): Boolean {
        return activated
    }
    /**
     * Returns the cached view when it is already a T; otherwise looks it up in itemView, stores
     * the result under that id (replacing any old entry) and casts it.
     */
    inline fun <reified T:View> getView(viewId:Int):T{
        val view = reusedViews[viewId]
        if (view != null && view is T) {
            return view
        }
        val foundView = itemView.findViewById<View>(viewId)
        reusedViews.put(viewId, foundView)
        return foundView as T
    }
}
