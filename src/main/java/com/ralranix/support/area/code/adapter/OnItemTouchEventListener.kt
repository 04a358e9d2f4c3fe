/*
 * Callback that receives the tapped row's view and its adapter position.
 */
package com.ralranix.support.area.code.adapter

import android.view.View

interface OnItemTouchEventListener {
    fun onItemClick(view: View, position: Int)
}
