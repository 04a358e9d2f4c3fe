/*
 * A base dialog built on DialogEx with the R.style.dialog theme by default. It extends setGravity
 * so that bottom gravity also installs a bottom slide animation on the window; other gravities
 * only call the parent method.
 */
package com.xa.xdk.ui.dialog.base

import android.content.Context
import android.view.Gravity
import com.xa.xdk.R
import vector.design.ui.dialog.DialogEx

/**
 * 基于 vector 的 DialogEx 实现
 */

abstract class BaseDialog(context: Context, themeId: Int = R.style.dialog) :
    DialogEx(context, themeId) {

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)

        when (gravity) {
            Gravity.BOTTOM -> {
                enableBottomAnim()
            }
            else -> {
            }
        }
    }

    /**
     * This reads the window attributes, sets windowAnimations and writes the attributes back so
     * the window takes the change; it does nothing when dialogWindow is null.
     */
    private fun enableBottomAnim() {
        val window = dialogWindow
        val lp = window?.attributes

        dialogWindow?.let {
            lp?.windowAnimations = R.style.Dialog_Anim_Bottom_Slide
            it.attributes = lp
        }
    }
}
