package com.quadalor.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel whose selection is the item at its vertical centre. When a drag or fling ends
 * the nearest item settles exactly at the centre.
 */
public class MyWearableListView extends RecyclerView {
    private final List<WheelListener> listeners = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final int touchSlop;
    /**
     * Starts as NO_POSITION so the first centred position always reaches the listeners.
     */
    private int centeredPosition = NO_POSITION;
    /**
     * The position to bring to the centre at the next layout; a new wheel starts on its first item.
     */
    private int pendingCenter = 0;
    private boolean greedyTouchMode;
    private float downX;
    private float downY;

    public MyWearableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        // The padding that lets the first and the last item reach the centre stays scrollable.
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                // For each listener, onScrollStart comes before onScrollStateChanged. It carries
                // the position that was centred as the drag began.
                for (WheelListener listener : listeners) {
                    if (state == SCROLL_STATE_DRAGGING) {
                        listener.onScrollStart(getCenteredPosition());
                    }
                    listener.onScrollStateChanged(state);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                for (WheelListener listener : listeners) {
                    listener.onScrollOffset(dy);
                }
                updateCenter();
            }
        });
    }

    public void addWheelListener(WheelListener listener) {
        listeners.add(listener);
    }

    /**
     * Once a gesture that began here moves vertically, the parents may no longer intercept it.
     */
    public void setGreedyTouchMode(boolean greedy) {
        greedyTouchMode = greedy;
    }

    public void setType(int type) {
        setLayerType(type, null);
    }

    public View getCenteredChild() {
        // Null while the wheel has no children.
        return snapHelper.findSnapView(layoutManager);
    }

    public int getCenteredPosition() {
        View child = getCenteredChild();
        return child == null ? NO_POSITION : getChildAdapterPosition(child);
    }

    @Override
    public void scrollToPosition(int position) {
        // Recorded so that the next onLayout moves this position to the centre. On its own, the
        // superclass call only brings the position into view.
        pendingCenter = position;
        super.scrollToPosition(position);
    }

    /**
     * Every item of a wheel is as tall as the others, so the distance to the position follows from
     * the centred item.
     */
    @Override
    public void smoothScrollToPosition(int position) {
        View centered = getCenteredChild();
        // Worked example: centred position 500, items 40 px tall, 6 px still to snap, target 503.
        // The scroll is 6 + 3 × 40 = 126 px.
        int toCenter = snapHelper.calculateDistanceToFinalSnap(layoutManager, centered)[1];
        smoothScrollBy(0, toCenter + (position - getChildAdapterPosition(centered)) * centered.getHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (greedyTouchMode) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dy = Math.abs(event.getY() - downY);
                // Only a move past the touch slop that is more vertical than horizontal claims the
                // gesture.
                if (dy > touchSlop && dy > Math.abs(event.getX() - downX)) {
                    // The request passes up through every ancestor and lasts until the gesture
                    // ends, so a horizontal pager cannot take this drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The first child stands for all items, since every item is as tall as the others.
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        // Worked example: a wheel 240 px tall with items 80 px tall gets 80 px top and bottom, so
        // the first and last items can reach the centre. An item taller than the wheel gives 0.
        int edge = Math.max(0, (getHeight() - child.getHeight()) / 2);
        if (edge != getPaddingTop()) {
            // The new padding lets the item that is centred now scroll back to the centre.
            if (pendingCenter == NO_POSITION) {
                pendingCenter = centeredPosition;
            }
            setPadding(getPaddingLeft(), edge, getPaddingRight(), edge);
        }
        View target = pendingCenter == NO_POSITION ? null : layoutManager.findViewByPosition(pendingCenter);
        // A request is used once. A target that is not among the laid-out children is dropped, not
        // retried.
        pendingCenter = NO_POSITION;
        if (target != null) {
            // This scroll calls onScrolled at once. That is why pendingCenter was cleared first,
            // so that updateCenter there is not skipped.
            scrollBy(0, snapHelper.calculateDistanceToFinalSnap(layoutManager, target)[1]);
        }
        updateCenter();
    }

    /**
     * Shows the centred item as selected and the others dimmed, and tells the listeners when
     * another position has come to the centre.
     */
    private void updateCenter() {
        // While a centring is pending, the child at the centre is not yet the final one.
        if (pendingCenter != NO_POSITION) {
            return;
        }
        View centered = getCenteredChild();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ProximityItem) {
                ProximityItem item = (ProximityItem) child;
                if (child == centered) {
                    item.applyState(false);
                    item.setScalingValue(item.getProximityMaxValue());
                } else {
                    item.applyDimmedState(false, child.getTop() + child.getBottom() > getHeight());
                    item.setScalingValue(item.getProximityMinValue());
                }
            }
        }
        int position = getCenteredPosition();
        // A position that is already reported is not reported again.
        if (position != NO_POSITION && position != centeredPosition) {
            if (isInLayout()) {
                // Listeners change the texts of other views, which a layout under way would miss.
                post(this::updateCenter);
                // centeredPosition stays unchanged here, so the posted call still sees the change
                // and reports it.
                return;
            }
            centeredPosition = position;
            for (WheelListener listener : listeners) {
                listener.onCenterPositionChanged(position);
            }
        }
    }
}
