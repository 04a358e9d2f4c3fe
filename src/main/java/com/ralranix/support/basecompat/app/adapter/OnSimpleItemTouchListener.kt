/*
 * Turns raw touches on a RecyclerView into item click and long-press callbacks. On each
 * ACTION_DOWN it records the child under the finger and that child's adapter position. It then
 * passes every event to a gesture detector, whose tap and long-press handlers report the recorded
 * pair and reset it.
 */
package com.ralranix.support.basecompat.app.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

open class OnSimpleItemTouchListener(
    private val context: Context?,
    private val listener: OnItemTouchListener
) : RecyclerView.OnItemTouchListener {

    //Support v4 GestureDetector
    private var gestureDetector: GestureDetectorCompat =
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Position is checked because getChildAdapterPosition gives -1 (NO_POSITION) for a
                // child being removed or not yet laid out. Resetting afterwards stops one recorded
                // down from firing twice.
                if (touchChildView != null && position >= 0) {
                    listener.onItemClick(touchChildView!!, position)
                    touchChildView = null
                    position = -1
                }
                return false
            }

            override fun onLongPress(e: MotionEvent) {
                if (touchChildView != null && position >= 0) {
                    listener.onItemLongClick(touchChildView!!, position)
                    touchChildView = null
                    position = -1
                }
            }
        })
    private var touchChildView: View? = null
    private var position: Int = -1

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            // A down outside any child is not passed to the detector and leaves the earlier record
            // unchanged.
            val view = rv.findChildViewUnder(e.x, e.y) ?: return false
            touchChildView = view
            // The position is taken at touch-down, so the callback reports where the row was when
            // the finger landed.
            position = rv.getChildAdapterPosition(view)
        }
        return gestureDetector.onTouchEvent(e)
    }

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    interface OnItemTouchListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }
}
