/*
 * Keeps one vertical offset that onLayout applies to header and content alike, so offset pixels of
 * the header show above the content. A drag sets the offset directly. animateOffset moves it on
 * release, startRefresh and stopRefresh. Each state change goes to the header first, then to the
 * listener. The content is the one child besides the header, found lazily by target().
 */
package vector.view.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import vector.AppExKt;
import vector.config.ListConfig;
import vector.view.swipe.header.BaseHeader;

/**
 * Pull-to-refresh around one scrolling child. Pulling down while the child is at its top slides the
 * child down and shows the header from ListConfig.headerClz above it; releasing past
 * ListConfig.headerMax starts a refresh (SwipeState.START), which lasts until stopRefresh.
 * Written in Java so that enabledRefresh reads both as a property and as its setter.
 */
public class SwipeRefreshLayout extends ViewGroup {

    /**
     * Duration in ms of every offset animation: opening for a refresh, closing, and springing
     * back.
     */
    private static final long ANIM_DURATION = 200L;
    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    private final BaseHeader header;
    /**
     * Pull in pixels (after DRAG_RATE) at which the state turns READY.
     */
    private final int headerMax;
    /**
     * Finger travel ignored before a drag starts; it is also subtracted from the pull.
     */
    private final int touchSlop;
    private View target;
    private OnSwipeListener listener;
    private SwipeState state = SwipeState.NORMAL;
    private boolean enabledRefresh = true;
    /**
     * How far, in pixels, the header is open and the content pushed down; 0 at rest.
     */
    private int offset;
    private float downY;
    /**
     * Set once a downward move past touchSlop starts a pull; the intercept and touch handlers
     * share it.
     */
    private boolean dragging;
    /**
     * The running offset animation; a new animation or a new drag cancels it.
     */
    private ValueAnimator animator;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ListConfig config = AppExKt.getListConfig();
        header = config.headerClz(context);
        headerMax = config.headerMax(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Index 0 puts the header beneath children added later in drawing order.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean getEnabledRefresh() {
        return enabledRefresh;
    }

    public void setEnabledRefresh(boolean enabled) {
        enabledRefresh = enabled;
    }

    public void setSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    public SwipeState getState() {
        return state;
    }

    /** Opens the header and starts a refresh, as a pull past headerMax would. */
    public void startRefresh() {
        // A running refresh is neither restarted nor announced again.
        if (state == SwipeState.START) return;
        changeState(SwipeState.START);
        // Opens to the header's full height, not to headerMax.
        animateOffset(headerHeight(), null);
    }

    /**
     * Ends the refresh and closes the header. With waitAnim the state goes back to NORMAL once the
     * header has closed, otherwise at once.
     */
    public void stopRefresh(boolean waitAnim) {
        if (state != SwipeState.START) return;
        changeState(SwipeState.FINISH);
        if (waitAnim) {
            // NORMAL is sent only if the close finishes; a drag or another animation that cancels
            // it skips NORMAL here.
            animateOffset(0, () -> changeState(SwipeState.NORMAL));
        } else {
            // Listeners get NORMAL while the header is still closing.
            changeState(SwipeState.NORMAL);
            animateOffset(0, null);
        }
    }

    private int headerHeight() {
        // A header measured at 0 still gives 1.
        return Math.max(header.getMeasuredHeight(), 1);
    }

    private View target() {
        // The first non-header child is kept for every later call.
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != header) {
                    target = getChildAt(i);
                    break;
                }
            }
        }
        return target;
    }

    private void changeState(SwipeState newState) {
        // Repeats are dropped, so a drag notifies only when it crosses headerMax.
        if (state == newState) return;
        state = newState;
        header.onSwipeStateChanged(newState);
        if (listener != null) listener.onSwipeStateChanged(newState);
    }

    private void setOffset(int value) {
        offset = value;
        // Offset moves children in onLayout, so a layout pass is needed, not just a redraw.
        requestLayout();
        invalidate();
    }

    private void animateOffset(int to, Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, to).setDuration(ANIM_DURATION);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel too; this flag keeps a
            // canceled animation from running its end action.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && end != null) end.run();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        measureChild(header, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        View content = target();
        if (content != null) {
            // The content fills the layout exactly; a pull moves it down rather than shrinking it.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // The header's bottom meets the content's top at offset. With offset 60 and a 100 px
        // header, it spans -40 to 60, showing its lower 60 px.
        header.layout(0, offset - header.getMeasuredHeight(), width, offset);
        View content = target();
        if (content != null) {
            content.layout(0, offset, width, offset + content.getMeasuredHeight());
        }
    }

    /**
     * A pull can start only with refresh enabled, no refresh running or closing, and content that
     * can't scroll further up.
     */
    private boolean canPull() {
        View content = target();
        return enabledRefresh && state != SwipeState.START && state != SwipeState.FINISH
                && content != null && !content.canScrollVertically(-1);
    }

    /**
     * The gesture is taken from the child only after a downward move past touchSlop while a pull
     * is possible; returning true sends the child ACTION_CANCEL.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) dragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // A down reaches here only if no child took it; claiming it keeps the rest of the
                // gesture coming.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // Starts the drag here when no child claimed the gesture and the intercept
                    // never did.
                    if (!canPull() || ev.getY() - downY <= touchSlop) return false;
                    dragging = true;
                }
                // Grabbing the header stops any opening or closing animation.
                if (animator != null) animator.cancel();
                // A finger 250 px below downY with touchSlop 16 pulls (250 - 16) * 0.5 = 117 px;
                // moving above the start clamps to 0.
                int pulled = (int) Math.max(0, (ev.getY() - downY - touchSlop) * DRAG_RATE);
                setOffset(pulled);
                changeState(pulled >= headerMax ? SwipeState.READY : SwipeState.PULL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                // READY opens the header fully and refreshes; any other state closes it and
                // returns to NORMAL.
                if (state == SwipeState.READY) {
                    startRefresh();
                } else {
                    animateOffset(0, () -> changeState(SwipeState.NORMAL));
                }
                return true;
        }
        return false;
    }
}
