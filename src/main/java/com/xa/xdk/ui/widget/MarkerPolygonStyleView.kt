/*
 * Style panel for a polygon marker, built on MarkerBaseStyleView. It offers an alpha seek bar
 * (0–100, shown as a percent), a width seek bar whose progress 0–3 maps to widths 1–4, an
 * eight-column color grid, and three icons that act as a radio group for line types 0, 1 and 2.
 * User input leaves through the base class callbacks: a touching callback fires while a slider is
 * dragged, and a plain change callback fires on release. The host pushes current values back in
 * through the override setters.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xa.xdk.R
import com.xa.xdk.ui.adapter.color.ColorPickAdapterH24
import com.xa.xdk.ui.layoutmanager.DissSlideVerticalGrideLayoutManager
import vector.ext.view.onSingleClick

class MarkerPolygonStyleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
    MarkerBaseStyleView(context, attrs, defStyleAttr) {

    /**
     * Last chosen color; it stays null until the grid or setCurrentSelectorColor supplies one, and
     * reSetColorChangeUiAction reselects it after reloading the list.
     */
    private var color : Int? = null
    private val colorPickAdapter = ColorPickAdapterH24()
    private var currentAlpha = 40
    private var currentLineWidth = 1
    /**
     * Offset between seek bar progress and the reported width: progress 0 is width 1 and progress
     * 3 is width 4.
     */
    val minLineStrokeValue = 1
    /**
     * Selected line type (0, 1 or 2); the icon click handlers compare against it to ignore repeat
     * taps.
     */
    private var currentLineType = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.marker_polygon_style_view, this)
        colorPickAdapter.setData(defaultColorList)

        findViewById<SeekBar>(R.id.seek_bar_alpha).setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
            var startTrackingStatus = false
            var stopTrackStatus = false
            // This also fires when setCurrentColorAlpha sets progress from code and the value
            // changes, so a programmatic update also reaches the touching callback.
            override fun onProgressChanged(sb: SeekBar?, progress: Int, fromUser: Boolean) {
                findViewById<TextView>(R.id.alpha_tv).text = "$progress%"
                colorAlphaUserControlTouchingChangeAction?.invoke(findViewById<SeekBar>(R.id.seek_bar_alpha).progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                colorAlphaUserControlTouchingChangeAction?.invoke(findViewById<SeekBar>(R.id.seek_bar_alpha).progress)
            }

            // Only the release reports through colorAlphaUserControlChangeAction, so that callback
            // gets one final value per gesture.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                colorAlphaUserControlChangeAction?.invoke(findViewById<SeekBar>(R.id.seek_bar_alpha).progress)
            }
        })

        findViewById<SeekBar>(R.id.seek_bar_width).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            var startTrackingStatus = false
            var stopTrackStatus = false
            override fun onProgressChanged(sb: SeekBar?, progress: Int, fromUser: Boolean) {
                // Label and callbacks both add the offset; for example, progress 2 shows "3" and
                // reports 3.
                findViewById<TextView>(R.id.width_tv).text = "${(minLineStrokeValue+progress)}"
                lineWidthUserControlTouchingChangeAction?.invoke(findViewById<SeekBar>(R.id.seek_bar_width).progress+minLineStrokeValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                lineWidthUserControlTouchingChangeAction?.invoke(findViewById<SeekBar>(R.id.seek_bar_width).progress+minLineStrokeValue)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                lineWidthUserControlChangeAction?.invoke(findViewById<SeekBar>(R.id.seek_bar_width).progress+minLineStrokeValue)
            }
        })

        // A max of 3 with the offset of 1 limits widths to 1–4.
        findViewById<SeekBar>(R.id.seek_bar_width).max = 3
        findViewById<SeekBar>(R.id.seek_bar_alpha).max = 100

        val layoutManager = DissSlideVerticalGrideLayoutManager(context,8)
        findViewById<RecyclerView>(R.id.color_recycler).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.color_recycler).adapter = colorPickAdapter
        // The picked color is stored before colorAction runs, so a later reset can reselect it.
        colorPickAdapter.colorSelector = {
            this.color = it
            colorAction?.invoke(it)
        }

        findViewById<ImageView>(R.id.normal_ic).onSingleClick{
            // Tapping the style that is already selected changes no icons and fires no callback.
            if(currentLineType == 0) return@onSingleClick
            showNormaleSelectStatus(true)
            showMinieSelectStatus(false)
            showMaxeSelectStatus(false)
            currentLineType = 0
            lineStyleTypeChangeAction?.invoke(0)
        }
        findViewById<ImageView>(R.id.mini_despth_ic).onSingleClick{
            if(currentLineType == 1) return@onSingleClick
            showNormaleSelectStatus(false)
            showMinieSelectStatus(true)
            showMaxeSelectStatus(false)
            currentLineType = 1
            lineStyleTypeChangeAction?.invoke(1)
        }
        findViewById<ImageView>(R.id.max_despth_ic).onSingleClick{
            if(currentLineType == 2) return@onSingleClick
            showNormaleSelectStatus(false)
            showMinieSelectStatus(false)
            showMaxeSelectStatus(true)
            currentLineType = 2
            lineStyleTypeChangeAction?.invoke(2)
        }

    }

    /**
     * Reloads the default colors, which can drop the highlight, and then reselects the stored
     * color if there is one.
     */
    override fun reSetColorChangeUiAction() {
        colorPickAdapter.setData(defaultColorList)
        color?.let {
            colorPickAdapter.setSelectColor(it)
        }
    }

    override fun setCurrentSelectorColor(color: Int) {
        this.color = color
        colorPickAdapter.setSelectColor(color)
    }

    override fun setCurrentColorAlpha(alpha: Int) {
        this.currentAlpha = alpha
        findViewById<TextView>(R.id.alpha_tv).text = "${alpha}%"
        findViewById<SeekBar>(R.id.seek_bar_alpha).progress = alpha
    }

    /**
     * Stroke size has no control in the polygon panel, so the call is ignored.
     */
    override fun setCurrentLineStore(strokeSize: Int) {
        return
    }

    /**
     * Takes a real width and turns it back into progress: width 3 gives progress 2 and the label
     * "3". If the progress changes, the seek bar listener also fires the touching width callback.
     */
    override fun setCurrentLineWidth(widthSize: Int) {
        currentLineWidth  = widthSize-minLineStrokeValue
        findViewById<TextView>(R.id.width_tv).text = "${(widthSize)}"
        findViewById<SeekBar>(R.id.seek_bar_width).progress = widthSize-minLineStrokeValue
    }

    /**
     * Updates the icons without firing lineStyleTypeChangeAction. Any value other than 0, 1 or 2
     * clears all three icons, and the next tap on any icon then passes the repeat guard.
     */
    override fun setLineStyleType(type: Int) {
        this.currentLineType = type
        when(type){
            0 ->{
                showMaxeSelectStatus(false)
                showMinieSelectStatus(false)
                showNormaleSelectStatus(true)
            }
            1 ->{
                showMaxeSelectStatus(false)
                showMinieSelectStatus(true)
                showNormaleSelectStatus(false)
            }
            2 ->{
                showMaxeSelectStatus(true)
                showMinieSelectStatus(false)
                showNormaleSelectStatus(false)
            }
            else ->{
                showMaxeSelectStatus(false)
                showMinieSelectStatus(false)
                showNormaleSelectStatus(false)
            }
        }
    }

    /**
     * Swaps between the selected and normal drawables; the two show methods below follow the same
     * pattern for their icons.
     */
    private fun showNormaleSelectStatus(status : Boolean){
        if(status)
            findViewById<ImageView>(R.id.normal_ic).setImageResource(R.drawable.ic_selecter_marker_v3_line_style)
        else
            findViewById<ImageView>(R.id.normal_ic).setImageResource(R.drawable.ic_normal_marker_v3_line_style)
    }

    private fun showMinieSelectStatus(status : Boolean){
        if(status)
            findViewById<ImageView>(R.id.mini_despth_ic).setImageResource(R.drawable.ic_selecter_marker_v3_line_mini__dis_style)
        else
            findViewById<ImageView>(R.id.mini_despth_ic).setImageResource(R.drawable.ic_normal_marker_v3_line_mini__dis_style)
    }

    private fun showMaxeSelectStatus(status : Boolean){
        if(status)
            findViewById<ImageView>(R.id.max_despth_ic).setImageResource(R.drawable.ic_selecter_marker_v3_line_max__dis_style)
        else
            findViewById<ImageView>(R.id.max_despth_ic).setImageResource(R.drawable.ic_normal_marker_v3_line_max__dis_style)
    }
}
