/*
 * Underline span that clears the paint's underline flag instead of setting it.
 */
package com.ralranix.auth.ktx.dsl

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
