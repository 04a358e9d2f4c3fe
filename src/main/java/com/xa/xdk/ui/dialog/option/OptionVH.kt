/*
 * Holds the option text and selection image of one bottom sheet row, each bound by its id in the
 * row layout.
 */
package com.xa.xdk.ui.dialog.option

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.xa.xdk.R
import com.xa.xdk.ui.adapter.RVHolder

import vector.ext.bind.bindView

class OptionVH(v: View) : RVHolder(v) {
    val tvOption: TextView by bindView(R.id.option_tv)

    val ivSelect: ImageView by bindView(R.id.iv_select)

}
