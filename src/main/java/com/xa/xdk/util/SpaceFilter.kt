/*
 * Strips whitespace from each inserted run of text before the field accepts it.
 */
package com.xa.xdk.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops whitespace from typed or pasted text.
 */
class SpaceFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        // Returning null tells the framework to keep the original source unchanged, spans
        // included.
        if (text.none { it.isWhitespace() }) return null
        return text.filterNot { it.isWhitespace() }
    }
}
