/*
 * Callbacks for taps and long presses on a list row, plus clicks on the row's registered child
 * views.
 */
package com.ralranix.support.basecompat.app.adapter

import android.view.View

@Deprecated(message = "准备抛弃 别用")
interface OnItemTouchEventListener {
    fun onItemClick(view: View, position: Int)
    fun onItemLongClick(view: View, position: Int): Boolean
    fun onItemChildClick(view: View, position: Int)
}
