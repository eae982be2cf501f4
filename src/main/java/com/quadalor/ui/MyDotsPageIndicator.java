/*
 * Draws the pager's page dots. setPager registers the view as the pager's page listener, so each
 * page change triggers a redraw, and onDraw reads the column count of row 0 from the adapter on
 * every draw.
 */
package com.quadalor.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.wearable.view.GridViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot for each page of the pager's row; the current page's dot is white, the others grey.
 */
public class MyDotsPageIndicator extends View implements GridViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GridViewPager pager;

    public MyDotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPager(GridViewPager pager) {
        this.pager = pager;
        pager.setOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void onPageSelected(int row, int col) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null) {
            return;
        }
        int count = pager.getAdapter().a(0);
        // Dots are half the view's height across and sit one dot-width apart. For example, height
        // 20 and width 100 with two pages give radius 5, step 20, start x (100 - 20) / 2 = 40, and
        // centres at 40 and 60.
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2;
        for (int col = 0; col < count; col++) {
            paint.setColor(col == pager.getCurrentColumn() ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + col * step, getHeight() / 2f, radius, paint);
        }
    }
}
