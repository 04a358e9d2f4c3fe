/*
 * Menu item data: an icon resource (-1 when none), a label, a type code and a clickable flag.
 */
package com.xa.xdk.ui.popupwindow

import androidx.annotation.DrawableRes

open class BaseMenuPopupData(
    @DrawableRes
    val icon: Int = -1,
    val message: String,
    val type: Int,
    val clickAble: Boolean = true,
) {
    /**
     * Two items are equal when message and type match; icon and clickAble are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BaseMenuPopupData) {
            return false
        }
        return this.message == other.message && this.type == other.type
    }


}
