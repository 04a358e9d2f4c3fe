/*
 * Callback that BaseAdapter calls with the clicked row view and its adapter position.
 */
package com.ralranix.auth.ui.base.adapter

import android.view.View

interface OnItemTouchEventListener {

    fun onItemClick(view: View, position: Int)
}
