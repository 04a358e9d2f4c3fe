package com.ralranix.auth.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The letter index of the auth area-code layout: the area-code picker's side bar.
 */
class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.ralranix.support.area.code.SideBar(context, attrs, defStyleAttr)
