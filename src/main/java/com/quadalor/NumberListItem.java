/*
 * Number text view that reacts to its distance from a list's centre: the whole view scales from
 * 1.0 to 1.2, applyState shows it in the selected colour, and applyDimmedState turns it white at
 * 0.1 alpha.
 */
package com.quadalor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.quadalor.ui.ProximityItem;

public class NumberListItem extends TextView implements ProximityItem {
    private final int selectedColor;
    private boolean disabled;

    public NumberListItem(Context context) {
        this(context, null);
    }

    public NumberListItem(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NumberListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        selectedColor = getResources().getColor(R.color.select_number);
    }

    @Override
    public void applyState(boolean command) {
        // A disabled item stays at 0.1 alpha even when selected, so it fades like a dimmed one but
        // keeps the selected colour.
        setAlpha(disabled ? 0.1f : 1f);
        setTextColor(selectedColor);
    }

    public float getProximityMinValue() {
        return 1.0f;
    }

    public float getProximityMaxValue() {
        return 1.2f;
    }

    public float getCurrentProximityValue() {
        return getScaleX();
    }

    @Override
    public void applyDimmedState(boolean command, boolean belowCenter) {
        setAlpha(0.1f);
        setTextColor(Color.WHITE);
    }

    @Override
    public void setScalingValue(float value) {
        setScaleX(value);
        setScaleY(value);
    }

    public View getScalingView() {
        return this;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        // The alpha is applied at once, so the change shows without waiting for the next state
        // call.
        setAlpha(disabled ? 0.1f : 1f);
    }
}
