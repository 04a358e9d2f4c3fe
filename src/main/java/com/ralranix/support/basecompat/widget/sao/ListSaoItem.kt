/*
 * A row inflated from a layout, with a title, a description and a CheckBox, plus a cover view laid
 * over the checkbox. When the cover is visible, it takes taps. Its listener only reports the
 * checkbox's current state to checkerClickAction and does not change the checkbox itself.
 */
package com.ralranix.support.basecompat.widget.sao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.ralranix.support.basecompat.R

class ListSaoItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the checkbox's state as it was at the moment of the tap.
     */
    var checkerClickAction:((Boolean)->Unit)?=null

    var actionClickable: Boolean = false
        set(value) {
            field = value
            // The cover shows only when both flags are true; isEnabled is read only here, so later
            // enable changes do not update it.
            findViewById<View>(R.id.checker_cover).visibility = if (value && isEnabled) View.VISIBLE else View.GONE
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_saolistitem_checkbox, this)
        // title, description and checked have no backing fields and only touch the inflated views,
        // so they can be assigned here before their declarations.
        context.obtainStyledAttributes(attrs, R.styleable.ListSaoItem).apply {
            title = getString(R.styleable.ListSaoItem_saoTitle)
            checked = getBoolean(R.styleable.ListSaoItem_saoChecked, false)
            // With the empty default, the description view starts GONE when the attribute is
            // absent.
            description = getString(R.styleable.ListSaoItem_saoDescription) ?: ""
            actionClickable = getBoolean(R.styleable.ListSaoItem_saoActionClickable, false)
            recycle()
        }
        findViewById<View>(R.id.checker_cover).setOnClickListener {
            checkerClickAction?.invoke(findViewById<CheckBox>(R.id.checker).isChecked)
        }
    }

    var title: CharSequence?
        get() = findViewById<TextView>(R.id.tv_title).text
        set(value) {
            findViewById<TextView>(R.id.tv_title).text = value
        }

    var description: CharSequence?
        get() = findViewById<TextView>(R.id.tv_description).text
        set(value) {
            findViewById<TextView>(R.id.tv_description).text = value
            findViewById<TextView>(R.id.tv_description).visibility = if (value == null || value.isEmpty()) View.GONE else View.VISIBLE
        }

    var checked: Boolean
        get() = findViewById<CheckBox>(R.id.checker).isChecked
        set(value) {
            findViewById<CheckBox>(R.id.checker).isChecked = value
        }
}
