/*
 * Declares the list operations an adapter exposes: reading items, replacing all of them,
 * inserting, removing, updating and moving them by position or by model, and prepending or
 * appending batches.
 */
package com.ralranix.support.basecompat.app.adapter

@Deprecated(message = "准备抛弃 别用")
interface IAdapter<T> {
    fun getData(): MutableList<T>
    fun setData(data: List<T>)
    fun getItem(position: Int): T?
    fun clear()
    fun removeItem(position: Int)
    fun removeItem(model: T)
    fun addItem(position: Int, model: T)
    fun addFirstItem(model: T)
    fun addLastItem(model: T)
    fun setItem(position: Int, newModel: T)
    fun setItem(oldModel: T, newModel: T)
    fun moveItem(fromPosition: Int, toPosition: Int)
    fun addNewData(data: List<T>)
    fun addMoreData(data: List<T>)
}
