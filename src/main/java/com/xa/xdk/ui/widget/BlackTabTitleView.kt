/*
 * A title bar with a title text, a cancel button and a done button. The SASBlackTabTitleView
 * attributes set text, colours, backgrounds, visibility, text sizes and whether done starts
 * enabled. The done button's enabled flag and its text colour always change together through
 * dissabaleDone and enableDone. Each of those applies whichever of the two stored colours is
 * current, so the colour setters repaint only when the current state matches. Taps call
 * cancleAction and doneAction, which are read at tap time.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.xa.xdk.R
import kotlinx.android.synthetic.main.sas_black_tab_title_view.view.*
import vector.ext.view.onSingleClick
import vector.util.Res

class BlackTabTitleView : FrameLayout {

    /**
     * Fallback colours for the disabled and enabled done text. Attributes in the constructor or
     * the colour setters below can replace them.
     */
    private var dissDoneTextColor = Res.getColor(R.color.c_999999)
    private var canDoneTextColor = Res.getColor(R.color.base_color_white)
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.sas_black_tab_title_view, this)




        // The handlers read the action properties when tapped, so actions assigned after
        // construction are used. A null action makes the tap do nothing.
        sas_tab_cancel.onSingleClick {

            cancleAction?.invoke()
        }

        sas_tab_done.onSingleClick {


            doneAction?.invoke()

        }


        // Both colour fields are assigned from attributes before the canDone branch runs, so the
        // first enable or disable call already paints the colours from XML.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SASBlackTabTitleView
        )

        dissDoneTextColor = typedArray.getColor(
            R.styleable.SASBlackTabTitleView_doneTextDissColor,
            dissDoneTextColor
        )

        canDoneTextColor = typedArray.getColor(
            R.styleable.SASBlackTabTitleView_doneTextNormalColor,
            canDoneTextColor
        )

        val tabText = typedArray.getString(R.styleable.SASBlackTabTitleView_doneText)
        // If the doneText attribute is absent, a fixed default string is used. A missing title
        // becomes an empty string.
        setDoneText(tabText ?: "完成")
        val title = typedArray.getString(R.styleable.SASBlackTabTitleView_title)
        setTitle(title ?: "")


        // If doneBg or cancelBg is not given, each button's background is the transparent colour
        // resource.
        sas_tab_done.setBackgroundResource(
            typedArray.getResourceId(
                R.styleable.SASBlackTabTitleView_doneBg,
                R.color.base_color_transparent
            )
        )

        sas_tab_cancel.setBackgroundResource(
            typedArray.getResourceId(
                R.styleable.SASBlackTabTitleView_cancelBg,
                R.color.base_color_transparent
            )
        )


        // hide_cancel and hide_done both default to false, so each button stays visible unless the
        // XML hides it.
        sas_tab_cancel.visibility =
            if (typedArray.getBoolean(R.styleable.SASBlackTabTitleView_hide_cancel, false)) GONE else VISIBLE
        sas_tab_done.visibility =
            if (!typedArray.getBoolean(R.styleable.SASBlackTabTitleView_hide_done, false)) VISIBLE else GONE
        // canDone defaults to true. For example, canDone="false" disables done and colours its
        // text with dissDoneTextColor.
        if (!(typedArray.getBoolean(R.styleable.SASBlackTabTitleView_canDone, true)))
            dissabaleDone() else enableDone()



        // getDimension returns pixels, so the text size is set in COMPLEX_UNIT_PX to avoid scaling
        // it a second time. The fallback is the sp_18 dimen.
        sas_tab_done.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                R.styleable.SASBlackTabTitleView_doneTextSize,
                Res.getDimen(R.dimen.sp_18)
            )
        )

        sas_tab_title_tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                R.styleable.SASBlackTabTitleView_titleTextSize,
                Res.getDimen(R.dimen.sp_18)
            )
        )


        // Must stay after the last read from typedArray.
        typedArray.recycle()

    }

    fun setTitle(titleMessage: String) {

        sas_tab_title_tv.text = titleMessage

    }


    fun setDoneText(text: String) {

        sas_tab_done.text = text

    }


    /**
     * Along with setDoneEnable, this is the public way to disable done, because enableDone is
     * private.
     */
    fun dissabaleDone() {

        sas_tab_done.isEnabled = false
        sas_tab_done.setTextColor(dissDoneTextColor)

    }


    private fun enableDone() {
        sas_tab_done.isEnabled = true
        sas_tab_done.setTextColor(canDoneTextColor)
    }

    fun setDoneEnable(enable: Boolean){
        if (enable){
            enableDone()
        }else{
            dissabaleDone()
        }
    }

    var cancleAction: (() -> Unit)? = null
    var doneAction: (() -> Unit)? = null


    /**
     * The new colour is stored every time. The text is repainted only if done is disabled right
     * now; otherwise the colour waits for the next dissabaleDone.
     */
    fun setDissDoneEnableTextColor(
        color: Int
    ) {
        dissDoneTextColor = color
        if (!sas_tab_done.isEnabled)
            dissabaleDone()


    }


    /**
     * The counterpart of the setter above for the enabled colour. It repaints only while done is
     * enabled.
     */
    fun caneDoneEnableTextColor(
        color: Int
    ) {

        canDoneTextColor = color

        if (sas_tab_done.isEnabled)
            enableDone()


    }

    /**
     * Replaces the background that came from the doneBg attribute.
     */
    fun setDoneBackgroundRes(res: Int) {

        sas_tab_done.setBackgroundResource(res)

    }


}
