package vector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that can keep the header of the group on top pinned while its children
 * scroll under it (floating group), pushed up by the next group's header. A tap on the pinned
 * header clicks that group. Written in Java so that floatingGroupEnabled reads both as a property
 * and as its setter.
 */
public class GroupListView extends ExpandableListView {

    /** Told which group's header floats and how far the next header has pushed it up. */
    public interface OnScrollFloatingGroupListener {
        void onScrollFloatingGroupListener(View floatingGroupView, int scrollY);
    }

    private boolean floatingGroupEnabled;
    private OnScrollFloatingGroupListener floatingListener;
    private View floatingView;
    private int floatingGroup = -1;
    private int floatingTop;

    public GroupListView(Context context) {
        super(context);
    }

    public GroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isFloatingGroupEnabled() {
        return floatingGroupEnabled;
    }

    public void setFloatingGroupEnabled(boolean enabled) {
        floatingGroupEnabled = enabled;
        invalidate();
    }

    public void setOnScrollFloatingGroupListener(OnScrollFloatingGroupListener listener) {
        floatingListener = listener;
    }

    /** Works out which header floats, builds it from the adapter and lays it out at the top. */
    private void updateFloatingView() {
        floatingGroup = -1;
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (!floatingGroupEnabled || adapter == null || getChildCount() == 0) return;
        int first = getFirstVisiblePosition();
        long packed = getExpandableListPosition(first);
        int group = getPackedPositionGroup(packed);
        if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_NULL || group < 0 || !isGroupExpanded(group)) return;
        View firstView = getChildAt(0);
        if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_GROUP && firstView.getTop() >= 0) return;
        floatingView = adapter.getGroupView(group, true, floatingView, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        floatingView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = floatingView.getMeasuredHeight();
        floatingView.layout(0, 0, width, height);
        // The next group's header, when on screen within the pinned header's height, pushes it up.
        floatingTop = 0;
        for (int i = 1; i < getChildCount(); i++) {
            long next = getExpandableListPosition(first + i);
            if (getPackedPositionType(next) == PACKED_POSITION_TYPE_GROUP && getPackedPositionGroup(next) > group) {
                int nextTop = getChildAt(i).getTop();
                if (nextTop < height) floatingTop = nextTop - height;
                break;
            }
        }
        floatingGroup = group;
        if (floatingListener != null) floatingListener.onScrollFloatingGroupListener(floatingView, -floatingTop);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        updateFloatingView();
        if (floatingGroup < 0) return;
        int save = canvas.save();
        canvas.translate(getPaddingLeft(), floatingTop);
        floatingView.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (floatingGroup >= 0 && ev.getY() < floatingTop + floatingView.getHeight()) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                int group = floatingGroup;
                long id = getExpandableListAdapter().getGroupId(group);
                int position = getFlatListPosition(getPackedPositionForGroup(group));
                performItemClick(floatingView, position, id);
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
