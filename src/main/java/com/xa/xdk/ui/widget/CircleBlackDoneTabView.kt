/*
 * A bar with a black icon and a done icon. Each icon gets an EasyClickTouch listener that passes
 * the MotionEvent to a nullable callback, but only while that icon is enabled. The enable and
 * visibility methods change only the done icon.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.xa.xdk.R
import com.xa.xdk.util.EasyClickTouch
import kotlinx.android.synthetic.main.sas_circle_black_done_tab_view.view.*

class CircleBlackDoneTabView : FrameLayout {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.sas_circle_black_done_tab_view, this)



        // The enabled check runs inside each callback, so a disabled icon still receives touches
        // but calls no action.
        sas_tab_black_icon.setOnTouchListener(
            EasyClickTouch({

                if (sas_tab_black_icon.isEnabled)
                    blackAction?.invoke(it)

            })
        )

        sas_tab_done_icon.setOnTouchListener(
            EasyClickTouch({

                if (sas_tab_done_icon.isEnabled)
                    doneAction?.invoke(it)

            })
        )


    }


    // This sets only isEnabled. No colour or drawable is changed here.
    fun dissabaleDone() {


        sas_tab_done_icon.isEnabled = false


    }


    private fun enableDone() {
        sas_tab_done_icon.isEnabled = true
    }

    fun setDoneEnable(enable: Boolean){
        if (enable){
            enableDone()
        }else{
            dissabaleDone()
        }
    }
    // GONE hides the icon and removes its layout space. Its enabled flag is left unchanged.
    fun canShowDone(status: Boolean){

        if (status){
            sas_tab_done_icon.visibility = View.VISIBLE
        }else{
            sas_tab_done_icon.visibility = View.GONE

        }

    }

    // Both callbacks receive the MotionEvent passed in by EasyClickTouch. Because they are read at
    // touch time, they can be assigned after construction.
    var blackAction :((at:MotionEvent)->Unit)?= null


    var doneAction :((at:MotionEvent)->Unit)?= null

}
