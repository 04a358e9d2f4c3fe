package com.xa.xdk.ui.adapter

/**
 * Activation and selectability flags of a holder, plus its position.
 */
@Deprecated(message = "replace by ListViewHolderEx")
interface ISelectableHolder {
    fun isActivated(): Boolean

    fun setActivated(activated: Boolean)

    fun isSelectable(): Boolean

    fun setSelectable(selectable: Boolean)

    val position: Int
}
