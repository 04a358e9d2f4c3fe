/*
 * Generic base class holding an ordered mutable children list; the add, remove and lookup helpers
 * all operate directly on that list.
 */
package vector.model

/**
 *  自定义泛型
 * */
abstract class Group<CHILD>
{

    /**
     * 属性设置 ：内部集合
     * */
    var children: MutableList<CHILD> = mutableListOf()
        set(value) {
            // The old list is emptied before it is replaced, so anyone still holding it sees no
            // elements.
            field.clear()
            field = value
        }

    val childrenCount get() = children.size

    fun addChild(child: CHILD){
        children.add(child)
    }

    fun removeChild(child: CHILD): Boolean {
        return children.remove(child)
    }

    fun removeChild(position: Int):Boolean {
        return children.removeAt(position)!=null
    }

    fun getChildAt(position: Int):CHILD {
        return children[position]
    }

}
