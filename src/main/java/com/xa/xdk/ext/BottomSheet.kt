/*
 * Each extension adds a new BottomSheetCallback that forwards one event to the block and ignores
 * the other. Calling an extension again adds another callback instead of replacing the earlier
 * one.
 */
package com.xa.xdk.ext

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** 监听状态变化
 * */
fun <V : View> BottomSheetBehavior<V>.onStateChanged(block: (View, Int) -> Unit) {
    this.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            block(bottomSheet, newState)
        }

        // Left empty because this callback only reports state changes.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    })
}

/** 监听拖动
 * */
fun <V : View> BottomSheetBehavior<V>.onSlide(block: (View, Float) -> Unit) {
    this.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            block(bottomSheet, slideOffset)
        }
    })
}
