/*
 * Decides, move by move, whether this scroll view takes over a touch gesture, by comparing how far
 * the finger has travelled horizontally and vertically since ACTION_DOWN. It only intercepts when
 * vertical travel dominates and exceeds a tiny threshold, and even then only if isNeedScroll is
 * true. setProhibitScrolling(true) turns off both interception and the view's own touch handling.
 */
package com.xa.xdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 嵌套Scroll的滑动控件
 * 通过重写onInterceptTouchEvent 方法,根据X,Y轴滑动距离判断是否要拦截事件
 * 从而解决事件冲突
 *
 */

public class JudgeNestedScrollView extends NestedScrollView {

    /**
     * X,Y轴的累计滑动距离及上一个触摸点的坐标
     */
    private float xDistance, yDistance, xLast, yLast;

    /**
     * 是否需要滑动
     */
    private boolean isNeedScroll = true;

    /**
     * 是否禁止滑动
     */
    private boolean prohibitScroll = false;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Returning false here means the view does not consume the event, so it never scrolls
        // while prohibited.
        if (prohibitScroll) {
            // 禁止滑动
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * 当出现滚动冲突时，这是解决滚动冲突的一个优先手段
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (prohibitScroll) {
            // 禁止滑动
            return false;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xLast = ev.getX();
                yLast = ev.getY();
                // Each gesture starts with zero travel, so distances from a previous gesture never
                // affect this one.
                yDistance = xDistance = 0;

                return super.onInterceptTouchEvent(ev);

            case MotionEvent.ACTION_MOVE:

                final float curX = ev.getX();
                final float curY = ev.getY();

                // Absolute deltas are summed, so back-and-forth motion still adds up: moves of +5
                // then -5 on X give xDistance 10, not 0.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);

                //最后点的坐标
                xLast = curX;
                yLast = curY;

                // Mostly horizontal motion is never intercepted, which leaves sideways gestures to
                // the child views. The next check also refuses to intercept while both sums are at
                // most 0.1 pixels.
                if (xDistance > yDistance) {

                    return false;
                }

                // 移动距离小于精确度禁止滑动
                if (xDistance <= 1.0 / 10 && yDistance <= 1.0 / 10) {

                    return false;
                }

                // 是否需要滑动
                return isNeedScroll;
        }

        // UP, CANCEL and other actions fall back to the default interception logic.
        return super.onInterceptTouchEvent(ev);

    }

    /**
     * 设置NestedScrollView是否需要滑动[事件传递到子View]
     */
    public void setNeedScroll(boolean isNeedScroll) {
        // Only affects ACTION_MOVE events in which vertical travel has already won.
        this.isNeedScroll = isNeedScroll;
    }

    /**
     * 设置是否禁止滑动
     */
    public void setProhibitScrolling(boolean prohibit) {
        this.prohibitScroll = prohibit;
    }
}
