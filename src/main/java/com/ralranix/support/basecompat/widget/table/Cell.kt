/*
 * Holds one table cell's text, visibility, icon resource, size and color.
 */
package com.ralranix.support.basecompat.widget.table

import android.graphics.Color

open class Cell {
    var text = ""
    var textVisible = true//显示文字
    var icon = 0//图标
    var textSize = 14.0f//字号
    var textColor = Color.GRAY//颜色
}
