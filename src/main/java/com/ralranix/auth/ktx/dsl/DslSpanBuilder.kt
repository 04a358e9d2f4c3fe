package com.ralranix.auth.ktx.dsl

import android.view.View

/**
 * Receiver for the addText style block; each call styles only that one text segment.
 */
interface DslSpanBuilder {

    /**
     * 设置字体颜色
     * @param color 十六进制表示的颜色，如 #FF0000
     */
    fun setColor(color: String)

    /**
     * 设置点击事件
     * @param useUnderLine 如果为TURE，则字体带有下划线样式
     * @param onClick 点击事件回调
     */
    fun onClick(useUnderLine: Boolean = false, onClick: (View) -> Unit)
}
