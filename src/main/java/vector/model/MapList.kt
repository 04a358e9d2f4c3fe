/*
 * ArrayList that also maps keys to elements added through the keyed add methods, so elements can
 * be looked up and removed by key as well as by normal list access.
 */
package vector.model

/**
 *  可按键索引元素的列表
 * */
class MapList<K,E> : ArrayList<E>(){

    private val map:MutableMap<K,E> = mutableMapOf()

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): E {
        val e = super.removeAt(index)
        // Drops every key whose value equals the removed element, which keeps the map in step with
        // the list.
        map.values.removeAll { it == e }
        return e
    }

    fun add(key:K, e:E):Boolean {
        map[key] = e
        return super.add(e)
    }

    fun add(key:K,index:Int,e:E) {
        map[key] = e
        return super.add(index,e)
    }

    override fun clear() {
        map.clear()
        super.clear()
    }

    fun has(key:K):Boolean = map[key] != null

    fun removeByKey(key:K):Boolean {
        val e = map.remove(key)
        return if (e != null) super.remove(e) else false
    }

    fun getByKey(key:K):E ? = map[key]

    fun getKeys():Set<K> = map.keys

}
