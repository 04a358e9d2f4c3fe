package com.ralranix.auth.ktx.dsl

/**
 * Each addText call appends after all earlier text, so call order sets display order.
 */
interface DslSpannableStringBuilder {

    /**
     * 添加一段文字，并且对该段文字进行样式化
     * @param text 将要添加的文字
     * @param method 设置文字样式：点击事件与字体颜色
     */
    fun addText(text: String, method: (DslSpanBuilder.() -> Unit)? = null)
}
