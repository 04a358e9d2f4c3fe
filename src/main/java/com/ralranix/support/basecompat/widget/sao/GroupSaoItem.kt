/*
 * Vertical LinearLayout that draws a divider between its children and inflates a header layout,
 * which holds a title TextView, into itself. The title is read from the saoTitle attribute, and
 * the TextView is hidden when the title is null or empty.
 */
package com.ralranix.support.basecompat.widget.sao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ralranix.support.basecompat.R

class GroupSaoItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val header: ViewGroup

    init {
        orientation = LinearLayout.VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.basecompat_shape_divider_item, null)

        // With attachToRoot implied by a non-null root, inflate returns this view itself, so
        // header lookups search the whole group.
        header = LayoutInflater.from(context).inflate(R.layout.basecompat_widget_saoitem_group, this) as ViewGroup
        context.obtainStyledAttributes(attrs, R.styleable.GroupSaoItem).apply {
            // The title is copied out before recycle, because the TypedArray must not be read
            // afterwards.
            val title = getString(R.styleable.GroupSaoItem_saoTitle)
            recycle()
            this@GroupSaoItem.title = title
        }
    }

    var title: CharSequence?
        get() = header.findViewById<TextView>(R.id.tv_title).text
        set(value) {
            header.findViewById<TextView>(R.id.tv_title).text = value
            // `value?.isEmpty() != false` is true for both null and "", so either one hides the
            // title.
            header.findViewById<TextView>(R.id.tv_title).visibility = if (value?.isEmpty() != false) View.GONE else View.VISIBLE
        }


}
