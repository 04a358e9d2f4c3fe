/*
 * FlexboxLayoutManager that defaults to row direction with wrapping. Its only change converts any
 * incoming layout params into flexbox layout params, so views created with other params types can
 * still take flex attributes.
 */
package com.xa.xdk.ui.layoutmanager

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class HeaderFooterFlexboxLayoutManager @JvmOverloads constructor(
    context: Context,
    flexDirection: Int = FlexDirection.ROW,
    flexWrap: Int = FlexWrap.WRAP
) : FlexboxLayoutManager(context, flexDirection, flexWrap) {

    // 按传入的LayoutParams类型生成对应的FlexboxLayoutManager.LayoutParams
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        // Each branch smart-casts lp, which picks the matching constructor overload; RecyclerView
        // and margin params keep their margins.
        return when (lp) {
            is RecyclerView.LayoutParams -> {
                FlexboxLayoutManager.LayoutParams(lp)
            }
            is ViewGroup.MarginLayoutParams -> {
                FlexboxLayoutManager.LayoutParams(lp)
            }
            else -> {
                FlexboxLayoutManager.LayoutParams(lp)
            }
        }
    }
}
