/*
 * Lets callers read a holder's position and read or toggle its activated and selectable flags.
 */
package com.ralranix.support.basecompat.selector

interface ISelectableHolder {

    fun getPosition(): Int

    fun isActivated(): Boolean

    fun setActivated(activated: Boolean)

    fun isSelectable(): Boolean

    fun setSelectable(selectable: Boolean)

}
