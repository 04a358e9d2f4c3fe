/*
 * Holds only the option text of an OptionDialog row, bound by its view id.
 */
package com.xa.xdk.ui.dialog.option

import android.view.View
import android.widget.TextView

import com.xa.xdk.R
import com.xa.xdk.ui.adapter.RVHolder

import vector.ext.bind.bindView

class SASOptionVH(v: View) : RVHolder(v) {
    val tvOption: TextView by bindView(R.id.option_tv)
}
