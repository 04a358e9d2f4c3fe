/*
 * Shows a divider row from an inflated layout, with a title label that disappears when no title is
 * given, whether the title comes from XML or from code.
 */
package com.ralranix.support.basecompat.widget.sao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ralranix.support.basecompat.R

/**
 * 分隔条SaoItem
 * */
class DividerSaoItem@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

    var title: CharSequence?
        get() = findViewById<TextView>(R.id.tv_title).text
        set(value) {
            findViewById<TextView>(R.id.tv_title).text = value
            // With null or empty text the label is set to GONE, so the divider shows without a
            // title.
            findViewById<TextView>(R.id.tv_title).visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }


    init {
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_saoitem_divider, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividerSaoItem)
        // An absent attribute yields null, which hides the label through the setter.
        val saoTitle = typedArray.getString(R.styleable.DividerSaoItem_saoTitle)
        typedArray.recycle()

        this.title = saoTitle

    }
}
