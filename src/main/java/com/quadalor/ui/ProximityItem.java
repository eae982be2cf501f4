package com.quadalor.ui;

/**
 * An item of a MyWearableListView that shows whether it sits at the centre.
 */
public interface ProximityItem {
    void applyState(boolean command);

    /**
     * belowCenter is true when the item's middle lies below the wheel's middle.
     */
    void applyDimmedState(boolean command, boolean belowCenter);

    void setScalingValue(float value);

    float getProximityMinValue();

    float getProximityMaxValue();
}
