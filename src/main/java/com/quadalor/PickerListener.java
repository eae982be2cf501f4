package com.quadalor;

import android.support.v7.widget.RecyclerView;

import com.quadalor.ui.MyWearableListView;
import com.quadalor.ui.WheelListener;

/**
 * Wheel callbacks for one digit picker; pickerId is the picker's view id, which setAmountDigit
 * maps to a place value.
 */
class PickerListener implements WheelListener {
    final MainFragment fragment;
    final MyWearableListView picker;
    final int pickerId;

    PickerListener(MainFragment fragment, MyWearableListView picker, int pickerId) {
        this.fragment = fragment;
        this.picker = picker;
        this.pickerId = pickerId;
    }

    @Override
    public void onScrollStart(int position) {
    }

    @Override
    public void onScrollOffset(int dist) {
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Idle clears the highlight and schedules the divider fade; dragging shows the dividers and
        // highlights this wheel.
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                picker.setBackground(null);
                fragment.scheduleHide();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                fragment.showDividers();
                picker.setBackgroundResource(R.drawable.scrolling_digit);
            default:
                break;
        }

    }

    @Override
    public void onCenterPositionChanged(int position) {
        // Wheel positions repeat 0-9, so the position modulo 10 is the digit.
        fragment.setAmountDigit(position % 10, pickerId);
    }
}
