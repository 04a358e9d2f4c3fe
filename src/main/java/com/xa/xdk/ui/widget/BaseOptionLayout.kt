/*
 * A panel that inflates sas_base_option_layout and turns clicks on its redo, undo, delect,
 * next_point and color_pick children into calls to nullable lambda properties that the host
 * assigns. The host sends state the other way through the setters, each of which passes to one
 * child or, for the always-show flag, to four children. Nothing is kept in this class apart from
 * the five callbacks.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.xa.xdk.R
import kotlinx.android.synthetic.main.sas_base_option_layout.view.*
import vector.ext.view.gone

class BaseOptionLayout : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.sas_base_option_layout, this)


        // Each handler reads its action property when the click happens, so an action assigned
        // after construction still runs. A null action makes the click do nothing.
        redo.canDoClickAction = {
            redoAction?.invoke()
        }
        undo.canDoClickAction = {
            undoAction?.invoke()
        }
        delect.canDoClickAction = {
            delectAction?.invoke()
        }
        // A click on next_point calls fitMapSizeAction.
        next_point.canDoClickAction = {
            fitMapSizeAction?.invoke()

        }
        color_pick.canDoClickAction = {
            colorChoseAction?.invoke()
        }

    }

    var redoAction: (() -> Unit)? = null

    var undoAction: (() -> Unit)? = null
    var delectAction: (() -> Unit)? = null

    var fitMapSizeAction: (() -> Unit)? = null
    var colorChoseAction: (() -> Unit)? = null
    /**
     * Only redo, undo, delect and next_point receive the flag. color_pick keeps its own state.
     */
    fun setAlwaysShowOptionStatus(status: Boolean) {
        redo.setAlwaysShowOptionDoStatus(status)
        undo.setAlwaysShowOptionDoStatus(status)
        delect.setAlwaysShowOptionDoStatus(status)
        next_point.setAlwaysShowOptionDoStatus(status)

    }

    fun setRedoStatus(status: Boolean) {

        redo.setDoStatus(status)

    }

    fun setUndoStatus(status: Boolean) {

        undo.setDoStatus(status)

    }

    fun setDeleStatus(status: Boolean) {

        delect.setDoStatus(status)

    }

    fun setFitMapStatus(status: Boolean) {

        next_point.setDoStatus(status)

    }

    fun setShowColor(color: Int) {

        color_pick.setIconColorFilter(color)

    }

    /**
     * After this call, setFitMapStatus still updates next_point, even though it is not shown.
     */
    fun hideNextPoint(){

        next_point.gone()
    }


    fun setColorStatus(selected: Boolean) {

        color_pick.setStatus(selected)

    }

    fun setColorStyle(resId: Int, colorId: Int, textId: Int) {

        color_pick.setStyle(resId, colorId, textId)

    }


}
