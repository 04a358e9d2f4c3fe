/*
 * Generic RecyclerView adapter over an in-memory list: it inflates one layout for every row,
 * builds the holder reflectively from the subclass' generic type, and on bind lets the selector
 * bind the holder before fillData draws the row. Each mutator changes the list first and then
 * sends the matching notify call, keeping list and RecyclerView in step.
 */
package com.xa.xdk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import vector.util.GenericUtil
import vector.util.ReflectUtil

@Deprecated("replace by com.xa.xdk.ui.adapter.BaseAdapter")
open class XAdapter<T:Any, VH:RVHolder>(protected val layoutId:Int):RecyclerView.Adapter<VH>(),IAdapter<T>{
    // view holder class resolved from the subclass' generic arguments
    private val vhClass: KClass<VH> by lazy { GenericUtil.getClassType(this, RVHolder::class)?: error("can not find view holder") }
    /**
     * getData returns this same instance, so edits made through it send no notifications.
     */
    private val data:MutableList<T> = mutableListOf()
    val selector = Selector().apply { setSelectMode(1) }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself; a
        // null from newInst throws.
        return ReflectUtil.newInst(vhClass,
            LayoutInflater.from(parent.context).inflate(layoutId, parent,false)
        )?: error("can not find view holder")
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(viewHolder: VH, position:Int) {
        selector.bindHolder(viewHolder,position)
        fillData(viewHolder,position,getItem(position))
    }

    open fun fillData(rvHolder:VH, position :Int, model:T?){

    }


    /**
     * Yields null instead of throwing for an empty list or an out-of-range position, e.g. position
     * 3 in a 3-item list.
     */
    override fun getItem(position :Int):T?{
        return when {
            data.isEmpty() -> {
                null
            }
            position in 0..data.size-1 -> {
                data[position]
            }
            else -> {
                null
            }
        }
    }

    override fun getData(): MutableList<T> {
        return data
    }

    /**
     * Prepends the batch, so existing rows shift down: 2 items added before 5 rows notify range
     * (0, 2).
     */
    override fun addNewData(data: List<T>){
        this.data.addAll( 0,data)
        notifyItemRangeInserted(0,data.size)
    }

    /**
     * Appends after the last row: with 5 rows and 3 new items the notified range is (5, 3).
     */
    override fun addMoreData(data: List<T>) {
        val start = this.data.size
        this.data.addAll(start,data)
        notifyItemRangeInserted(start,data.size)
    }

    override fun setData(data:List<T>){
        this.data.clear()
        this.data.addAll(data)
        this.notifyDataSetChanged()
    }

    override fun clear(){
        this.data.clear()
        this.notifyDataSetChanged()
        selector.clearSelections()
    }

    override fun removeItem(position:Int) {
        data.removeAt(position)
        selector.removed(position)
        notifyDataSetChanged()
    }

    override fun removeItem(model:T) {
        val index = data.indexOf(model)
        if (index >= 0) {
            removeItem(index)
        }
    }

    override fun addItem(position:Int, model:T) {
        data.add(position,model)
        notifyItemInserted(position)
    }

    override fun addFirstItem(model:T) {
        addItem(0,model)
    }

    override fun addLastItem(model:T) {
        addItem(data.size,model)
    }

    override fun setItem(position:Int, newModel:T) {
        data[position] = newModel
        notifyItemChanged(position)
    }

    override fun setItem(position: Int, newModel: T, payload: Any?) {
        data[position] = newModel
        notifyItemChanged(position,payload)
    }

    override fun setItem(oldModel:T, newModel:T) {
        val position = data.indexOf(oldModel)
        if (position >= 0) {
            setItem(position,newModel)
        }
    }

    /**
     * Removing and then inserting at toPosition leaves the list in the order RecyclerView expects
     * after notifyItemMoved; selections are cleared afterwards.
     */
    override fun moveItem(fromPosition:Int, toPosition:Int) {
        data.add(toPosition, data.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
        selector.clearSelections()
    }

}
