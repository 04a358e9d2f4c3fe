/*
 * An empty-data placeholder that inflates layout_empty_data into itself and lets callers change
 * its message text and color.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.xa.xdk.R
import vector.ext.bind.bindView
import vector.util.Res

/**
 * 自定义业务 空数据显示
 */
class SASEmptyView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * Looked up through bindView from the layout inflated in init.
     */
    private val emptyTextView: TextView by bindView(R.id.empty_view_message)

    init {
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(R.layout.layout_empty_data, this, true)
    }

    /**
     * 设置空数据文案
     */
    fun setText(text: String, @ColorRes textColor:Int = R.color.c_999999){
        // textColor is a color resource id resolved through Res.getColor; when omitted it is
        // c_999999.
        emptyTextView.text =  text
        emptyTextView.setTextColor(Res.getColor(textColor))
    }
}
