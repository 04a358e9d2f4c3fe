/*
 * Linear layout that folds down to the space of a fixed number of rows or columns and animates
 * between that size and its full content size. onMeasure keeps LinearLayout's own measurement,
 * then replaces the extent along the orientation. The folded extent is rows times the first
 * child's size plus margins, plus padding, which assumes every child has that size. toggle flips
 * isOpen and animates animPercent from 0 to 1, and each step triggers a relayout, so the extent
 * moves between folded and full.
 */
package com.xa.xdk.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.MarginLayoutParamsCompat

open class ExpandLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    )
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr)

    /** 可见的行数 */
    private var rows: Int = 3

    /**
     * Sets the direction in onMeasure: true grows from folded to full as animPercent rises, false
     * shrinks from full to folded.
     */
    private var isOpen: Boolean = false

    // 通过 ObjectAnimator 以 "animPercent" 反射调用 setter
    var animPercent: Float = 0F
        set(value) {
            field = value
            // Each animator frame lands here, and the relayout makes onMeasure recompute the
            // extent with the new fraction.
            requestLayout()
        }

    init {
        initView()
    }


    /**
     * Only stores the count; the size changes on the next measure pass, such as one started by
     * toggle.
     */
    fun setRow(rows: Int): ExpandLinearLayout {
        this.rows = rows
        return this
    }

    fun setOpen(isOpen: Boolean): ExpandLinearLayout {
        this.isOpen = isOpen
        return this
    }

    open fun initView() {
        // With isOpen false by default, a fraction of 1 measures the view folded from the start.
        animPercent = 1F
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children and this view must be measured first, because the sums below read their
        // measured sizes and the cross-axis size is kept unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (orientation == VERTICAL) {
            //竖直方向
            var allChildHeight = 0
            var firstChildHeight = 0
            // With no children, the size from LinearLayout stays as it is.
            if (childCount > 0) {
                repeat(childCount) {
                    if (it == 0) {
                        // Only the first child sets the row size. The padding is added once to the
                        // collapsed size below.
                        firstChildHeight += getChildAt(it).measuredHeight +
                                ((getChildAt(it).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                                ((getChildAt(it).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    }
                    allChildHeight += getChildAt(it).measuredHeight +
                            ((getChildAt(it).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                            ((getChildAt(it).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    if (it == childCount - 1) {
                        allChildHeight += paddingTop + paddingBottom
                    }
                }
                // Example: five 40px children without margins, padding 8 and 8, and rows 3 give a
                // full size of 216 and a folded size of 136. At a fraction of 0.5 this is 136 + 80
                // × 0.5 = 176, and at 1 it is 216.
                if (isOpen) {
                    setMeasuredDimension(
                        measuredWidth, rows * firstChildHeight + paddingTop + paddingBottom +
                                ((allChildHeight - rows * firstChildHeight - paddingTop - paddingBottom) * animPercent).toInt()
                    )

                } else {
                    // Mirror of the open case: with the same numbers, 216 - 40 = 176 at 0.5 and
                    // 136 at 1.
                    setMeasuredDimension(
                        measuredWidth,
                        allChildHeight - ((allChildHeight - rows * firstChildHeight - paddingTop - paddingBottom) * animPercent).toInt()
                    )

                }
            }
        } else {
            //水平方向
            var allChildWidth = 0
            var firstChildWidth = 0
            if (childCount > 0) {
                repeat(childCount) {
                    if (it == 0) {
                        // Same sums as the vertical branch, but with start and end margins and
                        // padding, so they follow the layout direction.
                        firstChildWidth += getChildAt(it).measuredWidth + getChildAt(it).layoutParams.run { if (this is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(this) else 0 } +
                                getChildAt(it).layoutParams.run { if (this is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(this) else 0 }
                    }
                    allChildWidth += getChildAt(it).measuredWidth +
                            getChildAt(it).layoutParams.run { if (this is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(this) else 0 } +
                            getChildAt(it).layoutParams.run { if (this is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(this) else 0 }
                    if (it == childCount - 1) {
                        allChildWidth += paddingStart + paddingEnd
                    }
                }
                if (isOpen) {
                    setMeasuredDimension(
                        rows * firstChildWidth + paddingStart + paddingEnd +
                                ((allChildWidth - rows * firstChildWidth - paddingStart - paddingEnd) * animPercent).toInt(), measuredHeight
                    )

                } else {
                    setMeasuredDimension(
                        allChildWidth - ((allChildWidth - rows * firstChildWidth - paddingStart - paddingEnd) * animPercent).toInt(), measuredHeight
                    )

                }
            }
        }

    }

    fun toggle(): Boolean {
        // Flips the state before animating so every frame uses the new direction; returns the new
        // state.
        isOpen = !isOpen
        startAnim()
        return isOpen
    }

    private fun startAnim() {
        // A new animator is made on each toggle and always runs the fraction from 0 to 1 over 300
        // ms.
        ObjectAnimator.ofFloat(this, "animPercent", 0F, 1F).apply {
            duration = 300
        }.start()
    }


}
