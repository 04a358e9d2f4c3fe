package com.ralranix.support.basecompat.selector

import java.lang.ref.WeakReference

/**
 * Selected positions of a list. The modes follow ListView's choice modes: 0 selects nothing, 1 keeps
 * one selection, 2 keeps many. Bound holders are refreshed when the selection changes.
 */
class Selector {
    private var selectMode = 1
    private val selections = sortedSetOf<Int>()
    private val holders = mutableListOf<WeakReference<ISelectableHolder>>()

    fun setSelectMode(mode: Int) {
        selectMode = mode
        clearSelections()
    }

    fun bindHolder(holder: ISelectableHolder, position: Int) {
        holders.removeAll { it.get() == null || it.get() === holder }
        holders.add(WeakReference(holder))
        holder.setSelectable(selectMode != 0)
        holder.setActivated(position in selections)
    }

    fun setSelected(position: Int, selected: Boolean) {
        if (selected && selectMode == 0) return
        if (selected && selectMode == 1) selections.clear()
        if (selected) selections.add(position) else selections.remove(position)
        refresh()
    }

    fun clearSelections() {
        selections.clear()
        refresh()
    }

    /**
     * The item at [position] left the list: its selection goes and later positions move up by one.
     */
    fun removed(position: Int) {
        val shifted = selections.filter { it != position }.map { if (it > position) it - 1 else it }
        selections.clear()
        selections.addAll(shifted)
        refresh()
    }

    private fun refresh() {
        holders.mapNotNull { it.get() }.forEach { it.setActivated(it.getPosition() in selections) }
    }
}
