/*
 * Builds a title bar from an inflated layout that holds a cancel image, a title text and a done
 * text, all styled from XML attributes. The constructor inflates the layout and attaches click
 * handlers that call the nullable cancelAction and doneAction callbacks. It then reads the
 * styleable attributes for colors, labels, backgrounds, visibility, enabled state and text sizes.
 * The two stored done colors are shared state: enabling or disabling the done view repaints it
 * with one of them, and each color setter repaints at once only when the view's enabled state
 * matches.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.xa.xdk.R

import vector.ext.view.onSingleClick
import vector.util.Res

class CircleBlackTabTitleView : FrameLayout {

    /**
     * Color for the disabled done text; the resource value is only a default, which the
     * doneTextDissColor attribute can replace in the constructor.
     */
    private var dissDoneTextColor = Res.getColor(R.color.c_999999)
    private var canDoneTextColor = Res.getColor(R.color.base_color_white)
    /**
     * Read when a click happens, not when the handler is attached, so assigning either callback
     * after construction still takes effect; null makes the click do nothing.
     */
    var cancelAction: (() -> Unit)? = null
    var doneAction: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.sas_circle_black_tab_title_view, this)
        // Clicks go through onSingleClick, so a callback runs only for clicks that helper passes
        // on.
        findViewById<ImageView>(R.id.sas_tab_cancel).onSingleClick {
            cancelAction?.invoke()
        }
        findViewById<TextView>(R.id.sas_tab_done).onSingleClick {
            doneAction?.invoke()
        }
        // The typed array is recycled at the end of the constructor, so every attribute read must
        // come before that call.
        val ta = context.obtainStyledAttributes(attr, R.styleable.SASCircleBlackTabTitleView)
        // Both colors are read before enableDone or dissabaleDone runs below, so the first text
        // color already reflects the attributes.
        dissDoneTextColor = ta.getColor(
            R.styleable.SASCircleBlackTabTitleView_doneTextDissColor,
            dissDoneTextColor
        )
        canDoneTextColor = ta.getColor(
            R.styleable.SASCircleBlackTabTitleView_doneTextNormalColor,
            canDoneTextColor
        )
        val doneText = ta.getString(R.styleable.SASCircleBlackTabTitleView_doneText)
        // A missing doneText attribute falls back to a fixed default label, and a missing title
        // falls back to an empty string.
        setDoneText(doneText ?: "完成")
        val title = ta.getString(R.styleable.SASCircleBlackTabTitleView_title)
        setTitle(title ?: "")
        // Without a doneBg or cancelBg attribute, the background is the transparent color
        // resource.
        findViewById<TextView>(R.id.sas_tab_done).setBackgroundResource(
            ta.getResourceId(
                R.styleable.SASCircleBlackTabTitleView_doneBg,
                R.color.base_color_transparent
            )
        )
        findViewById<ImageView>(R.id.sas_tab_cancel).setBackgroundResource(
            ta.getResourceId(
                R.styleable.SASCircleBlackTabTitleView_cancelBg,
                R.color.base_color_transparent
            )
        )
        val cancelView = findViewById<ImageView>(R.id.sas_tab_cancel)
        val hide_cancel = ta.getBoolean(R.styleable.SASCircleBlackTabTitleView_hide_cancel, false)
        cancelView.visibility = if (hide_cancel) View.GONE else View.VISIBLE
        val doneView = findViewById<TextView>(R.id.sas_tab_done)
        doneView.visibility =
            if (!ta.getBoolean(R.styleable.SASCircleBlackTabTitleView_hide_done, false)) View.VISIBLE else View.GONE
        // canDone defaults to true, so the done view starts enabled unless the attribute says
        // false.
        if (!ta.getBoolean(R.styleable.SASCircleBlackTabTitleView_canDone, true)) {
            dissabaleDone()
        } else {
            enableDone()
        }
        // getDimension returns pixels, so the size is applied in px units to avoid scaling it a
        // second time; both text sizes default to the sp_18 dimension.
        findViewById<TextView>(R.id.sas_tab_done).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ta.getDimension(
                R.styleable.SASCircleBlackTabTitleView_doneTextSize,
                Res.getDimen(R.dimen.sp_18)
            )
        )
        findViewById<TextView>(R.id.sas_tab_title_tv).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ta.getDimension(
                R.styleable.SASCircleBlackTabTitleView_titleTextSize,
                Res.getDimen(R.dimen.sp_18)
            )
        )
        ta.recycle()
    }

    fun setTitle(titleMessage: String) {
        findViewById<TextView>(R.id.sas_tab_title_tv).text = titleMessage
    }

    fun setDoneText(text: String) {
        findViewById<TextView>(R.id.sas_tab_done).text = text
    }

    /**
     * Besides blocking clicks, this recolors the text with the current disabled color; the
     * TextView's enabled flag is the only record of the state and is read back by the color
     * setters.
     */
    fun dissabaleDone() {
        findViewById<TextView>(R.id.sas_tab_done).setEnabled(false)
        findViewById<TextView>(R.id.sas_tab_done).setTextColor(
            dissDoneTextColor
        )
    }

    private fun enableDone() {
        findViewById<TextView>(R.id.sas_tab_done).setEnabled(true)
        findViewById<TextView>(R.id.sas_tab_done).setTextColor(
            canDoneTextColor
        )
    }

    fun setDoneEnable(enable: Boolean) {
        if (enable) enableDone() else dissabaleDone()
    }

    /**
     * Stores the new disabled color but repaints only if the done view is disabled now; otherwise
     * the color waits for the next dissabaleDone call.
     */
    fun setDissDoneEnableTextColor(color: Int) {
        dissDoneTextColor = color
        if (!findViewById<TextView>(R.id.sas_tab_done).isEnabled) {
            dissabaleDone()
        }
    }

    /**
     * Stores the enabled color and repaints only while the done view is enabled; a disabled view
     * keeps its color until enableDone runs.
     */
    fun caneDoneEnableTextColor(color: Int) {
        canDoneTextColor = color
        if (findViewById<TextView>(R.id.sas_tab_done).isEnabled) {
            enableDone()
        }
    }

    /**
     * Replaces the background chosen from the doneBg attribute.
     */
    fun setDoneBackgroundRes(res: Int) {
        findViewById<TextView>(R.id.sas_tab_done).setBackgroundResource(res)
    }

}
