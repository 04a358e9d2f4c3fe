/*
 * Holds the styles one text segment asks for; setColor and onClick each overwrite a stored span
 * that the segment builder reads back afterwards.
 */
package com.ralranix.auth.ktx.dsl

import android.graphics.Color
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

class DslSpanBuilderImpl : DslSpanBuilder {

    var foregroundColorSpan: ForegroundColorSpan? = null
    var onClickSpan: ClickableSpan? = null
    /**
     * Stays true unless onClick runs, whose own default of false turns the underline off.
     */
    var useUnderLine: Boolean = true

    override fun setColor(color: String) {
        foregroundColorSpan =
            ForegroundColorSpan(Color.parseColor(color))
    }

    override fun onClick(useUnderLine: Boolean, onClick: (View) -> Unit) {
        onClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke(widget)
            }
        }
        this.useUnderLine = useUnderLine
    }
}
