/*
 * Contract for adapters that add, update and read groups and their children, on top of Action.
 */
package vector.adapter

import vector.model.Group

/**
 * T is any Group, so CHILD is not tied to the group's own type argument.
 */
interface GroupAdapterAction<T: Group<*>,CHILD> : Action<T> {
    fun addAll(data: List<T>)

    fun addGroupChild(groupPosition: Int, data: CHILD?)

    fun updateGroupChild(data: CHILD)

    fun addGroup(data: T?)

    fun addGroup(groupPosition: Int, data: T?)

    fun addGroup(groupPosition: Int, data: List<T>)

    fun getGroup(groupPosition: Int): T?

    fun getGroupChild(groupPosition: Int, childPosition: Int): CHILD?

    fun getAll(): List<T>?
}
