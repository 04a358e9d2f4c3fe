/*
 * Defines a shared contract for marker style panels: subclasses implement setters for line width,
 * style type, colour, alpha and stroke, plus a hook that redraws colour choices. The listener
 * properties are nullable, and this class never invokes them itself; subclasses decide when to
 * call them.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.xa.xdk.util.SASConstant
import java.util.ArrayList

abstract class MarkerBaseStyleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Values 0 to 2 for the style type; this class doesn't read them.
         */
        const val LINE_TYPE_NORMAL = 0
        const val LINE_TYPE_MIN__DISPH = 1
        const val LINE_TYPE_MAX_DISPH = 2
    }

    abstract fun setCurrentLineWidth(widthSize: Int)

    abstract fun setLineStyleType(type: Int)

    abstract fun setCurrentSelectorColor(color: Int)

    abstract fun setCurrentColorAlpha(alpha: Int)

    abstract fun setCurrentLineStore(strokeSize: Int)

    var colorAlphaUserControlChangeAction: ((Int) -> Unit)? = null

    var colorAlphaUserControlTouchingChangeAction: ((Int) -> Unit)? = null

    var lineWidthUserControlChangeAction: ((Int) -> Unit)? = null

    var lineWidthUserControlTouchingChangeAction: ((Int) -> Unit)? = null

    var lineStorkeUserControlChangeAction: ((Int) -> Unit)? = null

    var lineStorkeUserControlTouchingChangeAction: ((Int) -> Unit)? = null

    var lineStyleTypeChangeAction: ((Int) -> Unit)? = null

    var colorAction: ((Int) -> Unit)? = null

    // 1.数据定义
    protected var defaultColorList = SASConstant.colorList

    /**
     * Replaces the colour list and then calls the subclass hook, so the hook sees the new list.
     */
    open fun resetColo(colorList: ArrayList<Int>) {
        defaultColorList = colorList
        reSetColorChangeUiAction()
    }

    protected abstract fun reSetColorChangeUiAction()

}
