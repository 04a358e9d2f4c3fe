package com.ralranix.auth.ktx

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.ralranix.auth.ktx.dsl.DslSpannableStringBuilder
import com.ralranix.auth.ktx.dsl.DslSpannableStringBuilderImpl

/**
 * Sets this view's text to the segments [init] adds; when one of them is clickable the view takes
 * taps on links.
 */
fun TextView.buildSpannableString(init: DslSpannableStringBuilder.() -> Unit) {
    val builder = DslSpannableStringBuilderImpl().apply(init)
    if (builder.isClickable) {
        movementMethod = LinkMovementMethod.getInstance()
    }
    text = builder.build()
}
