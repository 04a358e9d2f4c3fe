/*
 * Binds a mutable list to RecyclerView rows inflated from one layout. Holders of the subclass's
 * declared holder type are created by reflection, and each one is given the current click
 * listener. Each bind first lets the selector update the holder's selection, then calls fillData
 * so the subclass can fill the row. List edits change the backing list and then send the matching
 * RecyclerView notification. Removals, moves and clear also update the selector.
 */
package com.ralranix.support.basecompat.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranix.support.basecompat.selector.Selector
import java.lang.reflect.ParameterizedType

@Deprecated(message = "准备抛弃 别用")
open class XAdapter<T, VH : RVHolder>(
    protected val layoutId: Int
) :RecyclerView.Adapter<VH>(), IAdapter<T> {


    private var data: MutableList<T> = ArrayList()

    val selector = Selector()

    init {
        selector.setSelectMode(1)
    }

    private var onItemTouchEventListener: OnItemTouchEventListener? = null

    // VH is read once from the subclass' type arguments, so a holder type of its own is made, not
    // a plain RVHolder cast to it.
    private val vhClass by lazy {
        (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(1) as? Class<*>
    }

    fun setOnItemTouchListener(onItemTouchListener: OnItemTouchEventListener) {
        this.onItemTouchEventListener = onItemTouchListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        // The subclass must declare VH directly in its supertype and give it a public constructor
        // taking a View, or getConstructor throws. Without a concrete type argument, vhClass is
        // null and a plain RVHolder is made.
        val rvHolder = (vhClass?.getConstructor(View::class.java)?.newInstance(itemView) ?: RVHolder(itemView)) as RVHolder
        // The listener is copied at creation, so setOnItemTouchListener only reaches holders
        // created after it is called.
        rvHolder.onItemTouchEventListener = onItemTouchEventListener
        return  rvHolder as VH
    }

    override fun getItemCount(): Int {
        return data.size
    }
    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        // Selection is bound before fillData, so the row's selected state is current when the
        // subclass fills it.
        selector.bindHolder(viewHolder, position)
        fillData(viewHolder, position, getItem(position))
    }

    open fun fillData(rvHolder: VH, position: Int, model: T?) {
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////// IAdapter ///////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////

    override fun getItem(position: Int): T? {
        if (data.isEmpty()) return null
        // Out-of-range positions return null: with 3 items, positions 3 and -1 both give null.
        return if (position < 0 || position > data.size - 1) null else data[position]
    }

    /**
     * Returns the live list; changing it directly sends no notification.
     */
    override fun getData(): MutableList<T> {
        return data
    }

    override fun addNewData(data: List<T>) {
        // Prepends the batch, so the inserted range starts at 0 and spans the new batch's size.
        this.data.addAll(0, data)
        notifyItemRangeInserted(0, data.size)
    }

    override fun addMoreData(data: List<T>) {
        // Appends after the current end: 5 items plus 3 new ones notifies positions 5 to 7.
        val positionStart = this.data.size
        this.data.addAll(positionStart, data)
        notifyItemRangeInserted(positionStart, data.size)
    }

    override fun setData(data: List<T>) {
        this.data.run {
            clear()
            addAll(data)
            // The selector is left untouched here, unlike in clear.
            notifyDataSetChanged()
        }
    }

    override fun clear() {
        data.clear()
        notifyDataSetChanged()
        selector.clearSelections()
    }

    override fun removeItem(position: Int) {
        // removeAt throws for an invalid position. The selector is told about the removal before
        // the full refresh.
        data.removeAt(position)
        selector.removed(position)
        notifyDataSetChanged()
    }

    override fun removeItem(model: T) {
        // A model not in the list gives index -1, which removeAt rejects with an exception.
        // setItem(oldModel, newModel) instead ignores a missing model.
        removeItem(data.indexOf(model))
    }

    override fun addItem(position: Int, model: T) {
        data.add(position, model)
        notifyItemInserted(position)
    }

    override fun addFirstItem(model: T) {
        this.addItem(0, model)
    }

    override fun addLastItem(model: T) {
        addItem(data.size, model)
    }

    override fun setItem(position: Int, newModel: T) {
        data[position] = newModel
        notifyItemChanged(position)
    }

    override fun setItem(oldModel: T, newModel: T) {
        val position = data.indexOf(oldModel)
        if (position >= 0) {
            setItem(position, newModel)
        }
    }

    override fun moveItem(fromPosition: Int, toPosition: Int) {
        // Removal happens first, so toPosition indexes the shortened list: moving 0 to 2 in
        // [A,B,C,D] gives [B,C,A,D].
        data.add(toPosition, data.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
        // Positions shift during a move, so all selections are dropped.
        selector.clearSelections()
    }
}
