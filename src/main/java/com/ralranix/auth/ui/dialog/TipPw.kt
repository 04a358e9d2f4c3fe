/*
 * Popup window that shows a single agreement icon directly above an anchor view. The icon's height
 * is measured once at construction, and showAsPullUp uses it so the popup's bottom edge meets the
 * anchor's top, left-aligned with the anchor.
 */
package com.ralranix.auth.ui.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import com.ralranix.auth.ui.R

class TipPw(val context: Context) : PopupWindow() {
    private var popupHeight: Int

    init {
        val iv = AppCompatImageView(context)
        iv.setImageResource(R.drawable.auth_icon_agreement)
        // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the image's natural height,
        // known before the popup is shown.
        iv.measure(0, 0)
        popupHeight = iv.measuredHeight
        contentView = iv
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置焦点
        this.isFocusable = true
        // 背景
        setBackgroundDrawable(BitmapDrawable())
        // 设置动画效果
        animationStyle = android.R.style.Animation_Dialog
        update()
    }

    fun showAsPullUp(anchor: View) {
        val location = IntArray(2)
        // location receives the anchor's screen x at index 0 and y at index 1.
        anchor.getLocationOnScreen(location)

        var atLocation: Int

        if (Build.VERSION.SDK_INT >= 24) {

            // With the anchor at y 1500 and the popup 100 px tall, this gives
            // 1500 − 100 = 1400, measured from the top to match the gravity.
            atLocation =
                location[1] - popupHeight
            showAtLocation(anchor, Gravity.LEFT or Gravity.TOP, location[0], atLocation)
        } else {
            atLocation = location[1] - popupHeight
            super.showAtLocation(anchor, Gravity.LEFT or Gravity.TOP, location[0], atLocation)
        }
    }

}
