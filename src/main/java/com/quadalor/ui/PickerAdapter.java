package com.quadalor.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the wheel adapters.
 */
public abstract class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
