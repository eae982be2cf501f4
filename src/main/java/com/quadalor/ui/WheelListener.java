package com.quadalor.ui;

/**
 * Hears a MyWearableListView: its scroll states are RecyclerView's (0 idle, 1 dragging,
 * 2 settling).
 */
public interface WheelListener {
    /**
     * Called as a drag starts, with the position centred just before it.
     */
    void onScrollStart(int position);

    void onScrollOffset(int dist);

    void onScrollStateChanged(int state);

    void onCenterPositionChanged(int position);
}
