/*
 * Re-declares the base selectable-holder contract unchanged: activated and selectable flags plus
 * the holder's position.
 */
package com.xa.xdk.ui.adapter

@Deprecated(message = "replace by ListViewHolderEx")
interface ISelectableHolder : com.ralranix.support.basecompat.selector.ISelectableHolder {
    override fun isActivated(): Boolean

    override fun setActivated(activated: Boolean)

    override fun isSelectable(): Boolean

    override fun setSelectable(selectable: Boolean)

    override fun getPosition(): Int
}
