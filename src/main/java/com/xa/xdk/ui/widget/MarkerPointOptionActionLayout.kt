/*
 * Hosts a bar of five OptionBottomView buttons and relays each button's click to a nullable
 * callback property that the host assigns; while a callback is unset, its click does nothing. The
 * host pushes state back in through setters: an enabled status for each action button, one shared
 * always-show status, and a tint for the color button. Every method looks its child up by id on
 * each call, so the inflation in init must run before any of them.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.xa.xdk.R
import vector.ext.view.gone

class MarkerPointOptionActionLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr){
    init {
        LayoutInflater.from(context).inflate(R.layout.sas_marker_point_option_action_layout,this)
        // Each lambda reads its property when the click happens, not when it is built, so
        // callbacks assigned after construction are still picked up even though the properties are
        // declared below init.
        findViewById<OptionBottomView>(R.id.redo).canDoClickAction = {
            redoAction?.invoke()
        }
        findViewById<OptionBottomView>(R.id.undo).canDoClickAction = {
            undoAction?.invoke()
        }
        // The delect button fires iconAction and next_point fires textAction; setIconStatus and
        // setTextStatus target these same two ids.
        findViewById<OptionBottomView>(R.id.delect).canDoClickAction = {
            iconAction?.invoke()
        }
        findViewById<OptionBottomView>(R.id.next_point).canDoClickAction = {
            textAction?.invoke()
        }
        findViewById<OptionBottomView>(R.id.color_pick).canDoClickAction = {
            colorChoseAction?.invoke()
        }
    }

    var redoAction: (() -> Unit)? = null
    var undoAction: (() -> Unit)? = null
    var iconAction: (() -> Unit)? = null
    var textAction: (() -> Unit)? = null
    var colorChoseAction: (() -> Unit)? = null

    /**
     * Covers the redo, undo, delect and next_point buttons only; color_pick keeps whatever
     * always-show status it had.
     */
    fun setAlwaysShowOptionStatus(status : Boolean){
        findViewById<OptionBottomView>(R.id.redo).setAlwaysShowOptionDoStatus(status)
        findViewById<OptionBottomView>(R.id.undo).setAlwaysShowOptionDoStatus(status)
        findViewById<OptionBottomView>(R.id.delect).setAlwaysShowOptionDoStatus(status)
        findViewById<OptionBottomView>(R.id.next_point).setAlwaysShowOptionDoStatus(status)
    }

    fun setRedoStatus(status : Boolean){
        findViewById<OptionBottomView>(R.id.redo).setDoStatus(status)
    }

    fun setUndoStatus(status : Boolean){
        findViewById<OptionBottomView>(R.id.undo).setDoStatus(status)
    }

    fun setIconStatus(status : Boolean){
        findViewById<OptionBottomView>(R.id.delect).setDoStatus(status)
    }

    fun setTextStatus(status : Boolean){
        findViewById<OptionBottomView>(R.id.next_point).setDoStatus(status)
    }

    /**
     * Tints color_pick's icon with the given color so the button shows the current color.
     */
    fun setShowColor(color : Int){
        findViewById<OptionBottomView>(R.id.color_pick).setIconColorFilter(color)
    }

    /**
     * Hides only delect and next_point through the gone() extension; redo, undo and color_pick
     * stay, and nothing here shows the two again.
     */
    fun hideView(){
        findViewById<OptionBottomView>(R.id.delect).gone()
        findViewById<OptionBottomView>(R.id.next_point).gone()
    }
}
