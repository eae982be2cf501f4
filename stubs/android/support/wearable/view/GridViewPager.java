// Stand-in for the Wearable UI library: a pager of one row of fragment pages, one page filling it
// at a time, moved by a horizontal swipe.
package android.support.wearable.view;

import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GridViewPager extends ViewGroup {
    public interface OnPageChangeListener {
        /**
         * The library's listener also has page-scroll and scroll-state callbacks; this stub's
         * listener reports only the selected page.
         */
        void onPageSelected(int row, int col);
    }

    private final int touchSlop;
    private m adapter;
    private int currentColumn;
    private OnPageChangeListener listener;
    private float downX;
    private float downY;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(m adapter) {
        this.adapter = adapter;
        removeAllViews();
        FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
        // Only row 0 is built, with all its pages added at once; the library's pager also has rows
        // and moves between them vertically.
        for (int col = 0; col < adapter.a(0); col++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            addView(page);
            transaction.add(page.getId(), adapter.a(0, col));
        }
        transaction.commit();
        setCurrentColumn(0);
    }

    public m getAdapter() {
        return adapter;
    }

    public int getCurrentColumn() {
        return currentColumn;
    }

    public void setCurrentColumn(int col) {
        currentColumn = Math.max(0, Math.min(col, getChildCount() - 1));
        scrollTo(currentColumn * getWidth(), 0);
        if (listener != null) {
            listener.onPageSelected(0, currentColumn);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        scrollTo(currentColumn * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        return isSwipe(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isSwipe(event)) {
            // A swipe jumps straight to the next page on release, without the finger-following,
            // animated scroll of the library's pager.
            setCurrentColumn(currentColumn + (event.getX() < downX ? 1 : -1));
        }
        return true;
    }

    private boolean isSwipe(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        return dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }
}
