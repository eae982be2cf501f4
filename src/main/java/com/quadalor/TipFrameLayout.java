/*
 * Frame holding a tip-percent label that dims, tilts and scales with its distance from a list's
 * centre in the same way as the people frame, except that getScalingView returns the label. It
 * also adapts to square screens: attaching requests window insets, and the first non-round insets
 * centre the label and clear its padding.
 */
package com.quadalor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadalor.ui.ProximityItem;

public class TipFrameLayout extends FrameLayout implements ProximityItem {
    private final int selectedColor;
    private TextView label;
    private boolean insetsApplied;

    public TipFrameLayout(Context context) {
        this(context, null);
    }

    public TipFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TipFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        selectedColor = getResources().getColor(R.color.select_tip_pct);
    }

    @Override
    public void applyState(boolean command) {
        label.setAlpha(1f);
        label.setTextColor(selectedColor);
        label.setRotationX(0f);
    }

    public float getProximityMinValue() {
        return 1.0f;
    }

    public float getProximityMaxValue() {
        return 1.2f;
    }

    public float getCurrentProximityValue() {
        return label.getScaleX();
    }

    @Override
    public void applyDimmedState(boolean command, boolean belowCenter) {
        label.setAlpha(0.4f);
        label.setTextColor(Color.WHITE);
        label.setRotationX(belowCenter ? 60f : -60f);
    }

    public void setScalingValue(float value) {
        label.setScaleX(value);
        label.setScaleY(value);
    }

    public View getScalingView() {
        return label;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        label = (TextView) findViewById(R.id.text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests a fresh dispatch, so onApplyWindowInsets sees the insets of the window this
        // view has joined.
        requestApplyInsets();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // insetsApplied makes this change run only once; on a round screen nothing changes and the
        // label keeps the gravity and padding it was inflated with.
        if (!insetsApplied && !insets.isRound()) {
            LayoutParams params = (LayoutParams) label.getLayoutParams();
            params.gravity = Gravity.CENTER;
            label.setPadding(0, 0, 0, 0);
            insetsApplied = true;
        }
        // Passing the insets on to the superclass keeps its default inset handling.
        return super.onApplyWindowInsets(insets);
    }
}
