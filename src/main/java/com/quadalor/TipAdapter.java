/*
 * Supplies the rows of the tip wheel: 50 items labelled 1% to 50% through MainFragment.increment,
 * with the percent sign shrunk by nested small tags in Html.fromHtml. Each row's TextView is
 * cached in the row's tag under R.id.text after the first lookup.
 */
package com.quadalor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadalor.ui.ItemHolder;
import com.quadalor.ui.PickerAdapter;
import com.quadalor.ui.SimpleItemHolder;

final class TipAdapter extends PickerAdapter {
    private final LayoutInflater inflater;

    TipAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return 50;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createTipHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.bindTip((ItemHolder)viewHolder, position);
    }

    public void bindTip(ItemHolder holder, int position) {
        TextView tip = (TextView)holder.itemView.getTag(R.id.text);
        if(tip == null) {
            tip = (TextView)holder.itemView.findViewById(R.id.text);
            holder.itemView.setTag(R.id.text, tip);
        }

        // Position 17 shows as 18 followed by a small %, matching tipPercent 18 in MainFragment.
        tip.setText(Html.fromHtml(MainFragment.increment(position) + "<small><small>%</small></small>"));
    }

    public ItemHolder createTipHolder(ViewGroup parent, int viewType) {
        return new SimpleItemHolder(this.inflater.inflate(R.layout.tip_list_item, parent, false));
    }
}
