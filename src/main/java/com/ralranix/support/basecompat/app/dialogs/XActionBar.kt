/*
 * A custom action-bar view that inflates its layout into itself, whichever of the three standard
 * view constructors is used. It then exposes only a title setter and a back-button click hook.
 */
package com.ralranix.support.basecompat.app.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import com.ralranix.support.basecompat.R

class XActionBar : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_acionbar, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_acionbar, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_acionbar, this)
    }


    /**
     * Each call looks up the child views in the inflated layout again, so no view references are
     * stored as fields.
     */
    fun setTitle(text: String) {
        findViewById<TextView>(R.id.tv_title).text = text
    }

    fun setOnBackListener(listener: View.OnClickListener) {
        findViewById<ImageButton>(R.id.btn_back).setOnClickListener(listener)
    }
}
