/*
 * Builds a collapsible picker for point, line and polygon marker types from an inflated layout,
 * where a MotionLayout animates the menu open (end state) and closed (start state). The private
 * showMenuStatus flag mirrors that state. The toggle card, the dismiss image and a touch on the
 * background image each change the flag and run the matching transition. The three type cards only
 * report the choice through their callbacks. The host supplies requsetCurrentType and calls
 * resetInitControlViewStatus to repaint the highlight and caption, or updateMenuStatus to set the
 * flag without animating.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout

import com.xa.xdk.R

import vector.ext.view.onSingleClick

/**
 * 描述： 地图上编辑状态支持点、线、面的切换控件
 */
class ControlMarkerTypeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val white = Color.WHITE
    private val unSelectTextColor = Color.parseColor("#333333")
    private val bgSelectColor = Color.parseColor("#1FCC75")
    /**
     * Each choice callback may be null; the click then only clears the open flag.
     */
    var chosePolygonAction: (() -> Unit)? = null
    var choseLineAction: (() -> Unit)? = null
    var chosePointAction: (() -> Unit)? = null
    /**
     * resetInitControlViewStatus asks this for the type to highlight, and uses POINT when it is
     * null.
     */
    var requsetCurrentType:(() -> MarkerTypeAction)? = null
    //显示菜单状态
    private var showMenuStatus = false

    /**
     * Only POINT, LINE and POLYGON have a highlight in this view; the other three values leave the
     * cards as they are.
     */
    enum class MarkerTypeAction{
        LINE,
        POLYGON,
        POINT,
        CISTERN,
        WATER_PUMP,
        OUTLET_PILE
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.sas_control_markerv3_type_view, this)
        findViewById<CardView>(R.id.control_iv).onSingleClick {
            if(showMenuStatus){
                showMenuStatus = false
                findViewById<MotionLayout>(R.id.motion_layout).transitionToStart()
            }else{
                showMenuStatus = true
                findViewById<MotionLayout>(R.id.motion_layout).transitionToEnd()
            }
        }
        findViewById<ImageView>(R.id.diss_iv).onSingleClick {
            showMenuStatus = false
            findViewById<MotionLayout>(R.id.motion_layout).transitionToStart()
        }
        // The touch is consumed only while the menu is open, so the first tap on the background
        // closes it. When the menu is closed, returning false lets the touch reach the views
        // below.
        findViewById<ImageView>(R.id.bg_iv).setOnTouchListener { v, event ->
            if(showMenuStatus){
                showMenuStatus = false
                findViewById<MotionLayout>(R.id.motion_layout).transitionToStart()
                true
            }else{
                false
            }
        }

        findViewById<CardView>(R.id.polygon_iv).onSingleClick {
            chosePolygonAction?.invoke()
            // Only the flag is cleared here; no transition runs and the highlight is not
            // repainted.
            showMenuStatus = false
        }
        findViewById<CardView>(R.id.line_iv).onSingleClick {
            choseLineAction?.invoke()
            showMenuStatus = false
        }
        findViewById<CardView>(R.id.point_iv).onSingleClick {
            chosePointAction?.invoke()
            showMenuStatus = false
        }
    }

    /**
     * Sets the flag without moving the MotionLayout, for when the host changes the menu state
     * itself.
     */
    fun updateMenuStatus(show:Boolean){
        showMenuStatus = show
    }

    //初始化状态时，默认点状态
    fun resetInitControlViewStatus(){
        // A value other than the three handled ones falls into the empty branch, so the previous
        // highlight stays.
        when(requsetCurrentType?.invoke() ?: MarkerTypeAction.POINT){
            MarkerTypeAction.POINT -> {
                pointSelector()
            }
            MarkerTypeAction.LINE -> {
                lineSelector()
            }
            MarkerTypeAction.POLYGON -> {
                polygonSelector()
            }
            else -> {
            }
        }
        // The closing transition runs only when the flag says the menu is open; the flag itself is
        // left unchanged.
        if(showMenuStatus){
            findViewById<MotionLayout>(R.id.motion_layout).transitionToStart()
        }
    }

    //选择面
    private fun polygonSelector() {
        // Exactly one card is highlighted: the chosen card gets bgSelectColor with white text, the
        // other two get white cards with unSelectTextColor, and control_tv gets the caption for
        // the chosen type.
        findViewById<CardView>(R.id.point_iv).setCardBackgroundColor(white)
        findViewById<TextView>(R.id.point_tv).setTextColor(unSelectTextColor)
        findViewById<CardView>(R.id.line_iv).setCardBackgroundColor(white)
        findViewById<TextView>(R.id.line_tv).setTextColor(unSelectTextColor)
        findViewById<CardView>(R.id.polygon_iv).setCardBackgroundColor(bgSelectColor)
        findViewById<TextView>(R.id.polygon_tv).setTextColor(white)
        findViewById<TextView>(R.id.control_tv).text = "面"
    }

    //选择点
    private fun pointSelector() {
        findViewById<CardView>(R.id.polygon_iv).setCardBackgroundColor(white)
        findViewById<TextView>(R.id.polygon_tv).setTextColor(unSelectTextColor)
        findViewById<CardView>(R.id.line_iv).setCardBackgroundColor(white)
        findViewById<TextView>(R.id.line_tv).setTextColor(unSelectTextColor)
        findViewById<CardView>(R.id.point_iv).setCardBackgroundColor(bgSelectColor)
        findViewById<TextView>(R.id.point_tv).setTextColor(white)
        findViewById<TextView>(R.id.control_tv).text = "点"
    }

    //选择线
    private fun lineSelector() {
        findViewById<CardView>(R.id.polygon_iv).setCardBackgroundColor(white)
        findViewById<TextView>(R.id.polygon_tv).setTextColor(unSelectTextColor)
        findViewById<CardView>(R.id.point_iv).setCardBackgroundColor(white)
        findViewById<TextView>(R.id.point_tv).setTextColor(unSelectTextColor)
        findViewById<CardView>(R.id.line_iv).setCardBackgroundColor(bgSelectColor)
        findViewById<TextView>(R.id.line_tv).setTextColor(white)
        findViewById<TextView>(R.id.control_tv).text = "线"
    }
}
