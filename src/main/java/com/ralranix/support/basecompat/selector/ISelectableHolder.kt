package com.ralranix.support.basecompat.selector

/**
 * Selection state of one item; position identifies it among the holders.
 */
interface ISelectableHolder {

    val position: Int

    var isActivated: Boolean

    var isSelectable: Boolean

}
