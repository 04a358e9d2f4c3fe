/*
 * Holds one list row and caches its child views by id. It keeps a selectable flag and an activated
 * state used for selection. It forwards row clicks, long clicks and registered child clicks to one
 * listener, together with the holder's adapter position.
 */
package com.ralranix.support.basecompat.app.adapter

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.ralranix.support.basecompat.selector.ISelectableHolder

@Deprecated(message = "准备抛弃 别用")
open class RVHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ISelectableHolder {

    private var canSelect = true
    private var activated = false

    override fun setSelectable(selectable: Boolean) {
        canSelect = selectable
    }

    override fun isSelectable(): Boolean {
        return canSelect
    }

    // 选中状态通过 itemView 的 selected 表现
    override fun setActivated(activated: Boolean) {
        this.activated = activated
        this.itemView.isSelected = activated
    }

    override fun isActivated(): Boolean {
        return activated
    }


    // Views indexed with their IDs
    val reusedViews: SparseArray<View> = SparseArray()
    /**
     * Set by XAdapter when the holder is created; while it is null, clicks do nothing.
     */
    var onItemTouchEventListener: OnItemTouchEventListener? = null
    // 点击 事件

    init {
        itemView.setOnClickListener {
            // adapterPosition can be -1 (NO_POSITION) while the row is being removed, so listeners
            // must check it before indexing data.
            onItemTouchEventListener?.onItemClick(itemView, adapterPosition)
        }
        itemView.setOnLongClickListener {
            // With no listener this returns false, so the long press is not consumed.
            onItemTouchEventListener?.onItemLongClick(itemView, adapterPosition) ?: false
        }
    }

    /**
     * 在给定的 [viewId] 找到 View 并进行缓存，如果存在则直接返回
     * @param viewId The view id.
     * @return A view with the given id.
     */
    inline fun <reified T : View> getView(@IdRes viewId: Int): T {
        // The type check lets a cached view of another type fall through to a fresh lookup, which
        // replaces the cache entry.
        val view: View? = reusedViews.get(viewId)
        if (view is T) {
            return view
        }
        // An id not found in itemView yields null here, which fails the non-null View type and
        // throws.
        val foundView: View = itemView.findViewById(viewId)
        reusedViews.put(viewId, foundView)
        return foundView as T
    }


    private val clickItemChild = mutableListOf<Int>()

    /**
     * 为子 View 设置点击事件，回调 onItemChildClick
     */
    fun addClickItemChild(@IdRes childId: Int) {
        // The lookup goes through the cache, so the same View instance is reached later by
        // removeClickItemChild.
        val view = getView<View>(childId)
        view.setOnClickListener {
            onItemTouchEventListener?.onItemChildClick(it, adapterPosition)
        }

        // Each call records the id once more, so adding one id twice stores it twice, and a single
        // remove drops only one entry.
        clickItemChild.add(childId)
    }

    /**
     * 移除子 View 的点击事件
     */
    fun removeClickItemChild(@IdRes childId: Int) {
        val view = getView<View>(childId)
        view.setOnClickListener(null)
        clickItemChild.remove(childId)
    }
}
