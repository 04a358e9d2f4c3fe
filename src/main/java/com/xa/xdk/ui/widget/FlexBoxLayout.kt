/*
 * Arranges children left to right and wraps them into rows as tall as the tallest child, with
 * foxWidth between neighbours and foxHeight between rows. onMeasure and onLayout each run the same
 * walk on their own: first they measure every child to find the row height, then they add up
 * widths to decide where a row breaks. onMeasure reports the spec width and the resulting height.
 * onLayout places each child and centres shorter ones in their row.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.xa.xdk.ext.getDp

open class FlexBoxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    var foxWidth = getDp(12)
    var foxHeight = getDp(12)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mWidth = MeasureSpec.getSize(widthMeasureSpec)   //FlexBoxLayout的宽度
        var childTemp = 0       // 下一个child的左偏移位置
        var lineTemp = 0        // 第几行
        var maxHeight = 0     // 行高

        // 获取最大的高度
        for (i in 0 until childCount) {
            // measure(0, 0) passes an UNSPECIFIED spec, so each child reports its natural size;
            // this loop doesn't skip GONE children, so they also count towards the row height.
            getChildAt(i).measure(0, 0)
            if (getChildAt(i).measuredHeight > maxHeight) {
                maxHeight = getChildAt(i).measuredHeight
            }
        }

        var totalHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }

            child.measure(0, 0)
            val childWidth = child.measuredWidth
            val childHeight = maxHeight

            childTemp += if (i == 0) { // 如果是第一个子view，不需要空白隙间距
                childWidth
            } else {
                foxWidth + childWidth
            }

            // 重新设置高度
            totalHeight = lineTemp * (maxHeight + foxHeight) + childHeight + paddingBottom + paddingTop

            // Example: width 300, three 100-wide children, foxWidth 12 give running offsets 100,
            // 212 and 324; the third passes 300, so it starts row 1 with offset 100.
            if (childTemp > mWidth) { // 实际宽度超出FlexboxLayout的最大宽度需要换行
                // With maxHeight 40, foxHeight 12 and lineTemp 2 this gives 2 * 52 + 40 = 144 plus
                // vertical padding.
                totalHeight = (lineTemp + 1) * (maxHeight + foxHeight) + childHeight + paddingBottom + paddingTop
                lineTemp += 1
                childTemp = childWidth
            }
        }

        // With no visible children totalHeight stays 0, so padding is left out in that case.
        setMeasuredDimension(mWidth, totalHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        val mWidth = r - l   //FlexBoxLayout的宽度  不用MeasureSpec.getSize(widthMeasureSpec) 是因为图省事，反正结果一样，因为onLayout 会在onMeasure 方法之后调用
        var childTemp = 0       // 下一个child的左偏移位置
        var lineTemp = 0        // 第几行

        var maxHeight = 0     // 行高

        // 获取最大的高度
        for (i in 0 until childCount) {
            getChildAt(i).measure(0, 0)
            if (getChildAt(i).measuredHeight > maxHeight) {
                maxHeight = getChildAt(i).measuredHeight
            }
        }

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            val childWidth = child.measuredWidth
            var childHeight = maxHeight
            childTemp += if (i == 0) { // 如果是第一个子view，不需要空白隙间距
                childWidth
            } else {
                foxWidth + childWidth
            }

            // Despite its name, top is the bottom edge of the current row: row index times row
            // pitch, plus one row height, plus paddingTop.
            var top = lineTemp * (maxHeight + foxHeight) + childHeight + paddingTop

            if (childTemp > mWidth) { // 实际宽度超出FlexboxLayout的最大宽度，需要换行
                top = (lineTemp + 1) * (maxHeight + foxHeight) + childHeight + paddingTop
                lineTemp += 1
                childTemp = childWidth
            }

            // Example: row height 40 and child height 30 give an inset of 5 at both ends, so the
            // child spans top - 35 to top - 5.
            if (child.measuredHeight < maxHeight) { // 实际高度小于最大高度，需要剧中显示 , top 需要重新设置
                child.layout(childTemp - childWidth + paddingLeft, top - childHeight + (maxHeight - child.measuredHeight) / 2,
                    childTemp + paddingLeft, top - (maxHeight - child.measuredHeight) / 2)
            } else {
                child.layout(childTemp - childWidth + paddingLeft, top - childHeight,
                    childTemp + paddingLeft, top)
            }
        }
    }

}
