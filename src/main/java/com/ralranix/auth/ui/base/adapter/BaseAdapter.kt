/*
 * Generic RecyclerView adapter that keeps its own item list, inflates the ViewBinding class found
 * by GenericUtil.getClassType through reflection, and passes each row's binding, position and item
 * to the subclass's refreshView. setData replaces the whole list and redraws every row, and row
 * clicks go to onItemTouchEventListener.
 */
package com.ralranix.auth.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralranix.auth.ktx.GenericUtil
import com.ralranix.auth.ktx.addOnClickListener
import kotlin.reflect.KClass

abstract class BaseAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<com.ralranix.auth.ui.base.adapter.BindingViewHolder<VB>>() {

    /**
     * itemView 的点击事件监听
     */
    var onItemTouchEventListener: OnItemTouchEventListener? = null

    private val dataList: MutableList<T> = mutableListOf()

    /**
     * Resolved on first use; if no class is found, creating the first view holder throws
     * IllegalArgumentException.
     */
    private val vbClass: KClass<VB> by lazy {
        GenericUtil.getClassType(this, ViewBinding::class) ?:
        throw IllegalArgumentException("can not find view holder")
    }

    abstract fun refreshView(binding: VB, position: Int, model: T?)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): com.ralranix.auth.ui.base.adapter.BindingViewHolder<VB> {
        // Finds the binding class's static inflate(LayoutInflater, ViewGroup, boolean), invoked
        // with a null receiver; passing false leaves attaching the row to parent to RecyclerView.
        val inflate = vbClass.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        val binding =
            inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB

        val viewHolder = BindingViewHolder(binding)
        // 设置 itemView 点击事件
        viewHolder.itemView.addOnClickListener {
            onItemTouchEventListener?.onItemClick(
                it,
                viewHolder.bindingAdapterPosition
            )
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: com.ralranix.auth.ui.base.adapter.BindingViewHolder<VB>, position: Int) {
        refreshView(holder.binding, position, getItem(position))
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Returns null instead of throwing for an empty list or an out-of-range position, so
     * refreshView must accept a null model.
     */
    fun getItem(position: Int): T? {
        if (dataList.isEmpty()) return null
        if (position !in 0..dataList.size - 1) {
            return null
        }
        return dataList[position]
    }

    /**
     * Returns the backing list itself, so later setData calls change what callers see.
     */
    fun getDataList(): List<T> {
        return dataList
    }

    fun setData(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
}
