/*
 * Frame holding a text label that reacts to its distance from a list's centre: when selected the
 * label is opaque, in the selected colour and upright, and when dimmed it is white at 0.4 alpha
 * and tilted. Scaling from 1.0 to 1.2 is applied to the label, not to the frame.
 */
package com.quadalor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadalor.ui.ProximityItem;

public class PeopleFrameLayout extends FrameLayout implements ProximityItem {
    private final int selectedColor;
    private TextView label;

    public PeopleFrameLayout(Context context) {
        this(context, null);
    }

    public PeopleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The shorter constructors pass 0 for both the default style attribute and the default style
     * resource.
     */
    public PeopleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public PeopleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        selectedColor = getResources().getColor(R.color.select_text);
    }

    @Override
    public void applyState(boolean command) {
        label.setAlpha(1f);
        label.setTextColor(selectedColor);
        // Resetting the rotation undoes the tilt that applyDimmedState sets.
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
        // Tilts the label by plus or minus 60 degrees, depending on its side of the centre.
        label.setRotationX(belowCenter ? 60f : -60f);
    }

    public void setScalingValue(float value) {
        label.setScaleX(value);
        label.setScaleY(value);
    }

    public View getScalingView() {
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // label is null until inflation finishes, so the state and scaling methods must not run
        // before this point.
        label = (TextView) findViewById(R.id.text);
    }
}
