/*
 * Positional list mutation contract over T that adds per-position invalidation; only add(item) has
 * an updateUI flag, and it defaults to false.
 */
package vector.adapter

interface AdapterAction<T> : Action<T> {

    fun getItem(position: Int): T

    fun add(item: T, updateUI: Boolean = false)

    fun add(position: Int, item: T)

    fun addAll(data: List<T>)

    fun addAll(position: Int, data: List<T>)

    fun update(position: Int, item: T)

    fun remove(item: T)

    fun remove(position: Int)

    fun removeAll()

    fun invalidate(position: Int)

}
