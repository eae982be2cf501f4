/*
 * Supplies the rows of each digit wheel: 1000 items labelled position % 10, so the digits 0–9
 * repeat a hundred times. Each row's TextView is found once and cached in the row view's tag under
 * R.id.text, so later binds skip findViewById.
 */
package com.quadalor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadalor.ui.ItemHolder;
import com.quadalor.ui.PickerAdapter;
import com.quadalor.ui.SimpleItemHolder;

final class NumberAdapter extends PickerAdapter {
    private final LayoutInflater inflater;

    NumberAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // 1000 rows give MainFragment's start position of 500 + digit room to scroll in both
        // directions.
        return 1000;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createNumberHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.bindNumber((ItemHolder)viewHolder, position);
    }

    public void bindNumber(ItemHolder holder, int position) {
        TextView number = (TextView)holder.itemView.getTag(R.id.text);
        if(number == null) {
            number = (TextView)holder.itemView.findViewById(R.id.text);
            holder.itemView.setTag(R.id.text, number);
        }

        // A negative position gets an empty label instead of a digit.
        if(position >= 0) {
            number.setText(String.valueOf(position % 10));
        } else {
            number.setText("");
        }

    }

    public ItemHolder createNumberHolder(ViewGroup parent, int viewType) {
        return new SimpleItemHolder(this.inflater.inflate(R.layout.number_list_item, parent, false));
    }
}
