/*
 * Draws a slide-to-confirm switch on the canvas: a rounded track, a white fill from the left edge
 * up to a square knob, and a centred label. A down touch inside the leftmost knob-sized area arms
 * dragging. Later moves shift currentOffset, clamped to the track. On release, the knob snaps back
 * to the start or to the end, and reaching the end notifies the listener. After completion,
 * touches are consumed but ignored until reset() or setup(false, ...). dispatchTouchEvent asks the
 * parent not to intercept once a gesture is more horizontal than vertical.
 */
package com.xa.xdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.xa.xdk.R;

import vector.util.Res;

public class SliderSwitchView extends View {

    private Paint mBottomPaint, mTopPaint, mBottomPaint_Left;

    private Paint mTextOperatePaint, mTextHintPaint;

    private float mTextOperateWidth;

    private float mTextOperateBaseLineOffset;

    private float mTextHintWidth;

    private float mTextHintBaseLineOffset;

    /**
     * Knob width, set equal to the view height in onSizeChanged so the knob is square; it stays 0
     * until the first size change.
     */
    private float widthSlide = 0;

    private float viewWidth;

    private float viewHeight;

    private String textOperate = "上水";

    private String textHint = "向右滑动";

    /**
     * Once true, onTouchEvent ignores all input; it is cleared by reset(), setup(false, ...) or a
     * release short of the end.
     */
    private boolean isCompleted = false;

    private final RectF backgroundRect = new RectF();

    private final RectF slideRect = new RectF();

    private final int highLightColor = Color.parseColor("#1FCC75");

    private final int normalColor = Color.parseColor("#FFFFFF");

    /**
     * Semi-transparent white used for the track behind the knob.
     */
    private final int backgroundColor = Color.parseColor("#8dFFFFFF");

    private final int textSize = Res.INSTANCE.sp2px(18);

    private ScrollCompletedListener scrollCompletedListener;

    /*
     * 以下为滚动相关变量
     */
    float lastX = 0, currentOffset = 0;

    /**
     * A release within this distance of the track end still counts as completed.
     */
    final float slideEndThreshold = Res.INSTANCE.dp2px(2);

    /**
     * Once the knob has moved past this distance, the label switches from the operate text to the
     * hint text.
     */
    final float slideHintThreshold = Res.INSTANCE.dp2px(5);

    /**
     * Set on ACTION_DOWN; moves only drag the knob when the press started on it.
     */
    boolean canMove = false;

    /**
     * Start point of the gesture, used by dispatchTouchEvent to compare total X and Y travel.
     */
    float downX = 0, downY = 0;

    public SliderSwitchView(Context context) {

        this(context, null);
    }


    public SliderSwitchView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public SliderSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray typedArray = null;
        if (attrs != null) {
            // Styled attributes are only read when XML attributes exist; otherwise the default
            // texts stay in place.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.SliderSwitch);
        }
        if (typedArray != null) {
            String operate = typedArray.getString(R.styleable.SliderSwitch_sw_text_operate);
            if (operate != null) {
                textOperate = operate;
            }
            String hint = typedArray.getString(R.styleable.SliderSwitch_sw_text_hint);
            if (hint != null) {
                textHint = hint;
            }
            typedArray.recycle();
        }
        /*
         * 初始化画笔
         */
        mBottomPaint = new Paint();
        mBottomPaint.setAntiAlias(true);
        mBottomPaint.setColor(backgroundColor);

        mTopPaint = new Paint();
        mTopPaint.setAntiAlias(true);
        mTopPaint.setColor(Color.WHITE);

        mBottomPaint_Left = new Paint();
        mBottomPaint_Left.setAntiAlias(true);
        mBottomPaint_Left.setColor(Color.WHITE);

        mTextOperatePaint = new TextPaint();
        // Both text paints start in normalColor; onDraw later switches the operate paint between
        // normal and highlight colours.
        mTextOperatePaint.setColor(normalColor);
        mTextOperatePaint.setTextSize(textSize);
        mTextOperatePaint.setAntiAlias(true);

        mTextHintPaint = new TextPaint();
        mTextHintPaint.setColor(normalColor);
        mTextHintPaint.setTextSize(textSize);
        mTextHintPaint.setAntiAlias(true);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    private int measureSize(int measureSpec) {

        int specMode = MeasureSpec.getMode(measureSpec);

        int specSize = MeasureSpec.getSize(measureSpec);

        int result;

        if (specMode == MeasureSpec.EXACTLY) {

            result = specSize;
        } else {

            // Without an exact size, the default is 200 px, capped by an AT_MOST limit: AT_MOST
            // 150 gives 150, while UNSPECIFIED gives 200.
            result = 200;
            if (specMode == MeasureSpec.AT_MOST) {

                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getWidth();

        // The knob width follows the height, so a 600x100 view lets the knob travel from 0 to 500.
        widthSlide = viewHeight = getHeight();

        // Text widths are measured here, on size changes, and again when setup changes the texts.
        mTextOperateWidth = mTextOperatePaint.measureText(textOperate);

        mTextHintWidth = mTextHintPaint.measureText(textHint);

        mTextOperateBaseLineOffset = getBaseLineOffset(mTextOperatePaint);

        mTextHintBaseLineOffset = getBaseLineOffset(mTextHintPaint);

        // The rectangles' left and top stay at 0, so the track fills the view and the fill always
        // starts at the left edge.
        backgroundRect.right = viewWidth;

        backgroundRect.bottom = viewHeight;

        slideRect.bottom = viewHeight;


    }

    private int getBaseLineOffset(Paint textPaint) {

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;

        // Gives the shift from the vertical centre to the baseline that centres the glyphs. For
        // example, top -20 and bottom 5 give (int)(10 - 2.5) = 7.
        return (int) (-top / 2 - bottom / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        //渲染背景
        canvas.drawRoundRect(backgroundRect, viewHeight / 2, viewHeight / 2, mBottomPaint);

        //滑动块
        slideRect.right = currentOffset + widthSlide;
        // slideRect.left is 0, so this draws one white shape from the left edge through the knob.
        canvas.drawRoundRect(slideRect, viewHeight / 2, viewHeight / 2, mTopPaint);

        // There are three label states. At or below the hint threshold, the operate text is drawn
        // in the normal colour. Between that threshold and half the width, the hint text is shown.
        // Past half the width, the operate text is drawn highlighted.
        if (currentOffset > slideHintThreshold) {

            if (currentOffset > viewWidth / 2) {

                mTextOperatePaint.setColor(highLightColor);
                canvas.drawText(textOperate, viewWidth / 2 - mTextOperateWidth / 2, viewHeight / 2 + mTextOperateBaseLineOffset, mTextOperatePaint);
            } else {

                canvas.drawText(textHint, viewWidth / 2 - mTextHintWidth / 2, viewHeight / 2 + mTextHintBaseLineOffset, mTextHintPaint);
            }
        } else {

            // The operate paint's colour is stateful, so it must be restored here after a
            // highlighted frame.
            mTextOperatePaint.setColor(normalColor);
            canvas.drawText(textOperate, viewWidth / 2 - mTextOperateWidth / 2, viewHeight / 2 + mTextOperateBaseLineOffset, mTextOperatePaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();

                // Travel is measured from the down point, not the previous move, so a slow
                // sideways drift still triggers the request.
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                    //若X轴上的滑动距离大于 Y 轴 ，则说明用户是在左右滑动，此时禁止父控件拦截事件【解决冲突】
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!isCompleted) {

            switch (event.getAction()) {

                case MotionEvent.ACTION_MOVE:

                    if (canMove) {

                        float currentX = event.getX();
                        float offset = currentX - lastX;
                        lastX = currentX;
                        //移动滑动块
                        currentOffset += offset;
                        // These two clamps keep the knob inside the track: for viewWidth 600 and
                        // widthSlide 100, the offset stays within 0..500.
                        currentOffset = Math.max(0, currentOffset);
                        currentOffset = Math.min(viewWidth - widthSlide, currentOffset);

                        //重绘View
                        invalidate();
                    }

                    break;

                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    //判断用户当前点下的位置是否位于滑动块上
                    canMove = (lastX <= widthSlide);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    checkIsComplete();
                    invalidate();
                    break;

            }

            // Every event is consumed, which keeps the rest of the gesture coming to this view
            // even when it ignores the events.
            return true;

        }

        return true;
    }

    private void checkIsComplete() {

        // Example with viewWidth 600, widthSlide 100 and a threshold of 6: a release below 494
        // snaps back to 0, and anything else locks at 500 and fires the listener.
        if (currentOffset < viewWidth - widthSlide - slideEndThreshold) {

            currentOffset = 0;
            isCompleted = false;
        } else {

            currentOffset = viewWidth - widthSlide;
            isCompleted = true;
            if (scrollCompletedListener != null) {

                scrollCompletedListener.scrollCompleted();
            }
        }

    }

    public void setup(final boolean isOpen, String textHint, String textOperate) {

        this.textHint = textHint;

        this.textOperate = textOperate;

        // Widths are measured at once, so an already laid-out view redraws with the new texts
        // centred correctly.
        mTextOperateWidth = mTextOperatePaint.measureText(this.textOperate);

        mTextHintWidth = mTextHintPaint.measureText(this.textHint);

        // Before layout, viewWidth and widthSlide are still 0, so an open state would compute the
        // wrong offset; applying the state waits for the first global layout.
        if (isLaidOut()) {

            setupOpenStatus(isOpen);
            invalidate();
        } else {

            getViewTreeObserver().addOnGlobalLayoutListener(

                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            setupOpenStatus(isOpen);
                            // Removing the listener makes the deferred state apply only once, so
                            // later layouts do not override user input.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
        }
    }

    /**
     * Sets the state without calling the listener, unlike a completed drag.
     */
    private void setupOpenStatus(boolean isOpen) {

        if (isOpen) {

            currentOffset = viewWidth - widthSlide;
            isCompleted = true;
        } else {

            currentOffset = 0;
            isCompleted = false;
        }

        invalidate();
    }

    /**
     * Returns the knob to the start and re-enables dragging, without notifying the listener.
     */
    public void reset() {

        currentOffset = 0;
        isCompleted = false;
        invalidate();
    }

    public void setOnCompletedListener(ScrollCompletedListener listener) {

        scrollCompletedListener = listener;

    }


    /**
     * Called from checkIsComplete each time a release ends at or near the end of the track.
     */
    public interface ScrollCompletedListener {

        void scrollCompleted();
    }
}
