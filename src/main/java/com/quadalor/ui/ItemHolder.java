/*
 * Base holder that only passes an item view to RecyclerView's holder.
 */
package com.quadalor.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
