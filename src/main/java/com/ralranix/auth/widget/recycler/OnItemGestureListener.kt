/*
 * Callbacks that receive the touched item view and its layout position.
 */
package com.ralranix.auth.widget.recycler

import android.view.View

interface OnItemGestureListener {

    fun onItemClick(view: View, position: Int)

    fun onItemDoubleClick(view: View?, position: Int)

    fun onItemLongPress(view: View,position: Int)

}
