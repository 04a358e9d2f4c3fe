/*
 * Turns raw touches on a RecyclerView into item-level tap, double-tap and long-press callbacks.
 * onInterceptTouchEvent records the RecyclerView and passes each event to a GestureDetector. The
 * detector's callbacks find the child under the touch point and pass it, with its layout position,
 * to the optional listener. Interception always returns false, so scrolling and the children's own
 * clicks keep working.
 */
package com.ralranix.auth.widget.recycler

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CommonItemTouchListener(context: Context, private val mListener: OnItemGestureListener?) : RecyclerView.OnItemTouchListener {

    private val mGestureDetector: GestureDetector = GestureDetector(context,object :
        GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (null == mRecyclerView) return false
            val childView = mRecyclerView!!.findChildViewUnder(e.x,e.y) ?: return false
            // The layout position follows the on-screen order, which can differ from the adapter
            // position while updates are pending.
            val position = mRecyclerView!!.getChildLayoutPosition(childView)
            mListener?.onItemClick(childView,position)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (null == mRecyclerView) return false
            val childView = mRecyclerView!!.findChildViewUnder(e.x,e.y) ?: return true
            val position = mRecyclerView!!.getChildLayoutPosition(childView)
            mListener?.onItemDoubleClick(childView,position)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            val childView = mRecyclerView!!.findChildViewUnder(e.x,e.y) ?: return
            val position = mRecyclerView!!.getChildLayoutPosition(childView)
            mListener?.onItemLongPress(childView,position)
        }
    })
    /**
     * Set on each intercepted event and null until the first touch reaches onInterceptTouchEvent.
     */
    private var mRecyclerView: RecyclerView? = null
    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        mRecyclerView = view
        mGestureDetector.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(view: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

}
