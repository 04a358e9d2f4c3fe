/*
 * Builds a marker line style panel from an inflated layout: an alpha slider, a line-width slider,
 * a stroke slider, a color grid and three line-type icons. User input goes out through nullable
 * action callbacks, with "touching" callbacks during a drag and a final callback when the finger
 * lifts. The setter overrides push values into the controls from code and share the was-set flags
 * with the slider listeners, so a value set from code is not reported back as user input. The
 * width and stroke sliders work in zero-based progress, and the values they show and report add
 * the matching minimum.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener

import com.xa.xdk.R
import com.xa.xdk.ui.adapter.color.ColorPickAdapterH24
import com.xa.xdk.ui.layoutmanager.DissSlideVerticalGrideLayoutManager

import kotlinx.android.synthetic.main.sas_marker_line_v3_style_view.view.*

import vector.ext.view.onSingleClick

class MarkerLineStyleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MarkerBaseStyleView(context, attrs, defStyleAttr) {
    private val colorPickAdapter = ColorPickAdapterH24()
    private var currentAlpha = 40
    private var currentLineWidth = 3
    /**
     * 0, 1 and 2 select the normal, mini and max icons; setLineStyleType shows no icon as selected
     * for any other value.
     */
    private var currentLineType = 0
    /**
     * Width progress 0 maps to width 1, so a reported width is always progress plus this minimum.
     */
    private val currentLineMinLine = 1
    private val currentLineMaxLine = 15
    /**
     * Stroke progress 0 maps to stroke 1; with the slider max of 3, shown strokes run from 1 to 4.
     */
    private val currentLineMinStroke = 1
    private val currentLineMaxStroke = 3
    private var currentLineStroke = 1

    // Set while a control is updated from code, so its listener skips the user callback once
    private  var wasSetAlpha = false
    private var wasSetLineWidth = false
    private var wasSetLineStroke = false

    /**
     * Holds the last color picked by the user or set from code, so reSetColorChangeUiAction can
     * restore the selection; it stays null until then.
     */
    private var color:Int? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.sas_marker_line_v3_style_view, this)
        colorPickAdapter.setData(defaultColorList)

        // Alpha progress is used directly as a percent with no offset, and any change not flagged
        // by wasSetAlpha reports through the touching callback, whether or not a drag is in
        // progress.
        seek_bar_alpha.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            var  startTrackingStatus = false
            var  stopTrackStatus = false
            override fun onProgressChanged(sb: SeekBar, progress: Int, fromUser: Boolean) {

                alpha_tv.text = "${progress}%"
                if (wasSetAlpha) {
                    wasSetAlpha = false
                    return
                }
                 // The release callback below gives the final value, while this reports
                 // intermediate values.
                 colorAlphaUserControlTouchingChangeAction?.invoke(seek_bar_alpha.progress)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                colorAlphaUserControlTouchingChangeAction?.invoke(seek_bar_alpha.progress)
                startTrackingStatus = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                colorAlphaUserControlChangeAction?.invoke(seek_bar_alpha.progress)


            }
        })

        seek_bar_width.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            var  startTrackingStatus = false
            var  stopTrackStatus = false
            override fun onProgressChanged(sb: SeekBar, progress: Int, fromUser: Boolean) {


                // For example, progress 4 is shown and reported as width 5.
                var realProgress = seek_bar_width.progress + currentLineMinLine
                width_tv.text = "$realProgress"

                if (wasSetLineWidth) {
                    wasSetLineWidth = false
                    return
                }


                // Progress changes outside a drag, when startTrackingStatus is false, update the
                // label but report nothing.
                if (startTrackingStatus){

                    lineWidthUserControlTouchingChangeAction?.invoke(realProgress)
                }
            }

            // The flag is set first so that the onProgressChanged calls that follow during the
            // drag report their values.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                startTrackingStatus = true
                var realProgress = seek_bar_width.progress + currentLineMinLine
                lineWidthUserControlTouchingChangeAction?.invoke(realProgress)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                startTrackingStatus = false
                var realProgress = seek_bar_width.progress + currentLineMinLine
                lineWidthUserControlChangeAction?.invoke(realProgress)
            }
        })
        // Width progress runs from 0 to 15, so widths run from 1 to 16.
        seek_bar_width.max = currentLineMaxLine
        seek_bar_stroke_width.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            var  startTrackingStatus = false
            var  stopTrackStatus = false

            override fun onProgressChanged(sb: SeekBar, progress: Int, fromUser: Boolean) {
                width_stroke_tv.text = "${currentLineMinStroke + progress}"

                if (wasSetLineStroke) {
                    wasSetLineStroke = false
                    return
                }
                if (startTrackingStatus){
                    lineStorkeUserControlTouchingChangeAction?.invoke(seek_bar_stroke_width.progress + currentLineMinStroke)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                startTrackingStatus = true
                lineStorkeUserControlTouchingChangeAction?.invoke(seek_bar_stroke_width.progress + currentLineMinStroke)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                startTrackingStatus = false
                lineStorkeUserControlChangeAction?.invoke(seek_bar_stroke_width.progress + currentLineMinStroke)
            }
        })
        seek_bar_stroke_width.max = currentLineMaxStroke

        val layoutManager = DissSlideVerticalGrideLayoutManager(context, 8)
        color_recycler.layoutManager = layoutManager
        color_recycler.adapter = colorPickAdapter
        // The picked color is stored before it is forwarded, so a later list reset can select it
        // again.
        colorPickAdapter.colorSelector = {
            color = it
            colorAction?.invoke(it)
        }


        normal_ic.onSingleClick {
            // Tapping the type that is already selected returns early, so no callback fires for an
            // unchanged type.
            if (currentLineType == 0) return@onSingleClick
            showNormaleSelectStatus(true)
            showMinieSelectStatus(false)
            showMaxeSelectStatus(false)
            currentLineType = 0
            lineStyleTypeChangeAction?.invoke(currentLineType)
        }


        mini_despth_ic.onSingleClick {
            if (currentLineType == 1) return@onSingleClick
            showNormaleSelectStatus(false)
            showMinieSelectStatus(true)
            showMaxeSelectStatus(false)
            currentLineType = 1
            lineStyleTypeChangeAction?.invoke(currentLineType)
        }

        max_despth_ic.onSingleClick{

            if (currentLineType == 2) return@onSingleClick

            showNormaleSelectStatus(false)
            showMinieSelectStatus(false)
            showMaxeSelectStatus(true)
            currentLineType = 2
            lineStyleTypeChangeAction?.invoke(currentLineType)
        }


    }


    /**
     * Reloading the default list may drop the current selection, so the saved color, if any, is
     * selected again afterwards.
     */
    override fun reSetColorChangeUiAction() {
        colorPickAdapter.setData(defaultColorList)

        color?.let {
            colorPickAdapter.setSelectColor(it)
        }

    }
    /**
     * Only updates the grid selection; colorAction is not invoked for a color set from code.
     */
    override fun setCurrentSelectorColor(color: Int) {
        this.color = color
        colorPickAdapter.setSelectColor(color)
    }

    /**
     * Updates the label and slider without reaching the alpha callbacks; the alpha value is
     * assigned as progress unchanged.
     */
    override fun setCurrentColorAlpha(alpha: Int) {
        wasSetAlpha = true
        currentAlpha = alpha
        alpha_tv.text = "${alpha}%"
        seek_bar_alpha.progress = alpha
        wasSetAlpha = false

    }

    override fun setCurrentLineStore(strokeSize: Int) {
        // The flag must be set before progress is assigned, because the assignment runs the
        // listener at once; it is cleared again after, as an unchanged value runs no listener.
        wasSetLineStroke = true
        currentLineStroke = strokeSize
        width_stroke_tv.text = "$strokeSize"
        seek_bar_stroke_width.progress = strokeSize - currentLineMinStroke
        wasSetLineStroke = false
    }

    /**
     * For example, widthSize 5 sets progress 4, and the listener's label shows 4 plus 1, which is
     * 5 again.
     */
    override fun setCurrentLineWidth(widthSize: Int) {
        wasSetLineWidth = true
        currentLineWidth = widthSize
        width_tv.text = "$widthSize"
        seek_bar_width.progress = widthSize - currentLineMinLine
        wasSetLineWidth = false

    }

    /**
     * Unlike the icon clicks, this updates the icons and the stored type without invoking
     * lineStyleTypeChangeAction.
     */
    override fun setLineStyleType(type: Int) {
        currentLineType = type
        when (type) {
            0 -> {
                showNormaleSelectStatus(true)
                showMinieSelectStatus(false)
                showMaxeSelectStatus(false)
            }
            1 -> {
                showNormaleSelectStatus(false)
                showMinieSelectStatus(true)
                showMaxeSelectStatus(false)
            }
            2 -> {
                showNormaleSelectStatus(false)
                showMinieSelectStatus(false)
                showMaxeSelectStatus(true)
            }
            else -> {
                showNormaleSelectStatus(false)
                showMinieSelectStatus(false)
                showMaxeSelectStatus(false)
            }
        }
    }

    /**
     * Swaps the normal icon between its selected and unselected drawables; the two methods below
     * do the same for the mini and max icons.
     */
    private fun showNormaleSelectStatus(statues:Boolean){
        if (statues) {
            normal_ic.setImageResource(R.drawable.ic_selecter_marker_v3_line_style)
        } else {
            normal_ic.setImageResource(R.drawable.ic_normal_marker_v3_line_style)
        }
    }


    private fun showMinieSelectStatus(statues:Boolean){
        if (statues) {
            mini_despth_ic.setImageResource(R.drawable.ic_selecter_marker_v3_line_mini__dis_style)
        } else {
            mini_despth_ic.setImageResource(R.drawable.ic_normal_marker_v3_line_mini__dis_style)
        }
    }


    private fun showMaxeSelectStatus(statues:Boolean){
        if (statues) {
            max_despth_ic.setImageResource(R.drawable.ic_selecter_marker_v3_line_max__dis_style)
        } else {
            max_despth_ic.setImageResource(R.drawable.ic_normal_marker_v3_line_max__dis_style)
        }
    }

}
