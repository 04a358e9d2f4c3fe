/*
 * Stand-in for uCrop's image view (com.yalantis.ucrop, not served here): shows the bitmap to
 * crop; while isRotateEnabled, a two-finger twist turns it.
 */
package com.yalantis.ucrop.view

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class GestureCropImageView(context: Context) : AppCompatImageView(context) {
    /**
     * Off by default, unlike uCrop, where rotation gestures start enabled. Pinch scaling and
     * dragging are not handled here.
     */
    var isRotateEnabled = false
    var bitmap: Bitmap? = null
        private set
    private var lastAngle = Float.NaN

    override fun setImageBitmap(bm: Bitmap?) {
        bitmap = bm
        super.setImageBitmap(bm)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isRotateEnabled || event.pointerCount < 2) {
            lastAngle = Float.NaN
            return true
        }
        val angle = Math.toDegrees(Math.atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()
        if (event.actionMasked == MotionEvent.ACTION_MOVE && !lastAngle.isNaN()) rotation += angle - lastAngle
        lastAngle = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) Float.NaN else angle
        return true
    }
}
