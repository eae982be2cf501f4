/*
 * Supplies the rows of the people wheel: 20 items labelled 1 to 20, matching PeopleFragment's
 * peopleCount of position + 1. Each bind looks up the row's TextView again.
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

class PeopleAdapter extends PickerAdapter {
    final PeopleFragment fragment;
    private final LayoutInflater inflater;

    PeopleAdapter(PeopleFragment fragment, Context context) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return 20;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createPersonHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.bindPerson((ItemHolder) viewHolder, position);
    }

    public void bindPerson(ItemHolder holder, int position) {
        TextView count = (TextView) holder.itemView.findViewById(R.id.text);
        // Position 0 shows 1, so no row offers zero people, and for non-negative positions
        // PeopleFragment's divisor stays at least 1.
        count.setText(String.valueOf(position + 1));
    }

    public ItemHolder createPersonHolder(ViewGroup parent, int viewType) {
        return new SimpleItemHolder(this.inflater.inflate(R.layout.people_list_item, parent, false));
    }
}
