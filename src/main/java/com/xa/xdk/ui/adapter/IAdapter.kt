/*
 * Contract for list-backed adapters: adding, inserting, moving, replacing, removing and clearing
 * items, and getting or setting the whole data list or a single position.
 */
package com.xa.xdk.ui.adapter

@Deprecated(message = "replace by com.xa.xdk.ui.adapter.BaseAdapter")
interface IAdapter<T> {
    fun addFirstItem(model: T)

    fun addItem(position: Int, model: T)

    fun addLastItem(model: T)

    fun addMoreData(data: List<T>)

    fun addNewData(data: List<T>)

    fun clear()

    fun getData(): List<T>?

    fun getItem(position: Int): T?

    fun moveItem(fromPosition: Int, toPosition: Int)

    fun removeItem(position: Int)

    fun removeItem(model: T)

    fun setData(data: List<T>)

    fun setItem(position: Int, newModel: T)

    fun setItem(position: Int, newModel: T, payload: Any?)

    fun setItem(oldModel: T, newModel: T)
}
