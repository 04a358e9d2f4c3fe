/*
 * Binds the row's text view and places one drawable at its start or its end, clearing the other
 * slots and setting padding for the side used.
 */
package com.xa.xdk.ui.popupwindow

import android.view.View
import android.widget.TextView
import com.xa.xdk.R
import com.xa.xdk.ext.dp
import com.xa.xdk.ui.adapter.RVHolder
import vector.ext.bind.bindView
import vector.ext.view.padding

class TextMenuPopupVH(v: View) : RVHolder(v) {

    val iconTextView: TextView by bindView(R.id.menu_type_tv)

    fun setImageResource(resId: Int, isLeft: Boolean = false) {
        // A start-side icon gets 12dp leading padding, and an end-side icon keeps 16dp on both
        // sides.
        if (isLeft) {
            iconTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
            iconTextView.padding(left = 12.dp, right = 16.dp)
        } else {
            iconTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
            iconTextView.padding(left = 16.dp, right = 16.dp)
        }
    }
}
