/*
 * Generic RecyclerView adapter that stores its items in dataList and builds each row's ViewBinding
 * by reflection. The binding class is resolved from the subclass's type argument, and its static
 * inflate(LayoutInflater, ViewGroup, boolean) is then called for each new holder. Row clicks are
 * forwarded with the holder's current position. Subclasses only fill in refreshView, and setData
 * replaces the whole list.
 */
package com.ralranix.support.area.code.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralranix.support.area.code.ktx.addOnClickListener
import kotlin.reflect.KClass

abstract class BaseAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<BindingViewHolder<VB>>() {

    /**
     * 获取ViewBinding的class对象
     */
    private val vbClass: KClass<VB> by lazy {
        // This is resolved once, when the first holder is created; a null result throws
        // IllegalArgumentException.
        GenericUtil.getClassType(this, ViewBinding::class)
            ?: throw IllegalArgumentException("can not find view holder")
    }
    var onItemTouchEventListener: OnItemTouchEventListener? = null
    val dataList: MutableList<T> = mutableListOf()

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        val clazz = vbClass.java
        // getMethod throws NoSuchMethodException if the binding class has no static inflate with
        // exactly this signature.
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        return BindingViewHolder<VB>(
            method.invoke(
                null,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as VB
        ).apply {
            itemView.addOnClickListener {
                // adapterPosition is read at click time, so it reflects moves since binding and
                // can be RecyclerView.NO_POSITION.
                onItemTouchEventListener?.onItemClick(it, adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        refreshView(holder.binding, position, getItem(position))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Out-of-range positions return null instead of throwing; with three items, position 3 gives
     * null.
     */
    fun getItem(position: Int): T? {
        if (dataList.isEmpty()) {
            return null
        }
        if (position >= 0 && position <= dataList.size - 1)
            return dataList[position]
        else return null
    }

    fun setData(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        // Every visible row is rebound, with no per-item change tracking.
        notifyDataSetChanged()
    }

    /**
     * 子View需要实现的方法，刷新View
     */
    abstract fun refreshView(binding: VB, position: Int, model: T?)

}
