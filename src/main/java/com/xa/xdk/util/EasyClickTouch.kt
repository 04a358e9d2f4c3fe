/*
 * Turns a touch sequence into a tap: a down records its time, and an up within clickInvalidTime
 * milliseconds fires clickAction with the up event. Multi-touch, slow presses and other actions
 * reset the time and return false.
 */
package com.xa.xdk.util

import android.view.MotionEvent
import android.view.View

/**
 * 简单的点击事件，不需要点击区域的
 */
class EasyClickTouch(
    var clickAction: (motionEvent: MotionEvent) -> Unit,
    var clickInvalidTime: Long = 200
) : View.OnTouchListener {

    private var lastDownTime: Long = -1

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event ?: return false
        if (event.pointerCount >= 2) {
            //判定为多点触控，触发被取消
            lastDownTime = -1
            return false
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastDownTime = System.currentTimeMillis()
            return true
        } else if (event.action == MotionEvent.ACTION_UP) {
            val currentTime = System.currentTimeMillis()
            val timeInterval = currentTime - lastDownTime
            // E.g. a down at 1000 and an up at 1150 gives 150, inside 0..200, so it fires; with
            // lastDownTime at -1 the interval is about the current epoch time and never fits.
            if (timeInterval in 0..clickInvalidTime) {
                clickAction.invoke(event)
                return true
            }
        }
        lastDownTime = -1
        return false
    }

}
