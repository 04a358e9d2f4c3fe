/*
 * Builds one styled text by appending segments in order, each optionally styled through a
 * DslSpanBuilder block whose collected click, underline and color spans are attached over exactly
 * that segment's range.
 */
package com.ralranix.auth.ktx.dsl

import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * 单个TextView自定义文字点击内容
 */
class DslSpannableStringBuilderImpl : DslSpannableStringBuilder {

    /**
     * 表示该文字是否有点击事件
     */
    var isClickable: Boolean = false

    /**
     * End offset of all text appended so far; each segment's spans run from its old value to its
     * new one, e.g. "ab" then "cde" gives 2 to 5 for the second.
     */
    var lastIndex: Int = 0
    private val builder = SpannableStringBuilder()

    override fun addText(text: String, method: (DslSpanBuilder.() -> Unit)?) {
        val start = lastIndex
        builder.append(text)
        lastIndex += text.length
        val spanBuilder = DslSpanBuilderImpl()
        method?.invoke(spanBuilder)
        if (spanBuilder.onClickSpan != null) {
            builder.setSpan(spanBuilder.onClickSpan, start, lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            isClickable = true
        }
        if (!spanBuilder.useUnderLine) {
            val noUnderlineSpan = NoUnderlineSpan()
            builder.setSpan(noUnderlineSpan, start, lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (spanBuilder.foregroundColorSpan != null) {
            builder.setSpan(
                spanBuilder.foregroundColorSpan,
                start,
                lastIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun build(): SpannableStringBuilder = builder
}
