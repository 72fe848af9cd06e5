/*
 * Single-choice filter list of BaseDataModel options: a tap clears every model flag, checks the
 * tapped option, refreshes all rows, and then passes the view and position to
 * FilterItemClickListener. Checked rows show colorAccent text and the others black, using the
 * item_search_filter_select row layout.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.common.view.listener.FilterItemClickListener;
import com.synevia.app.efwapp.model.base.BaseDataModel;

import java.util.List;

/**
 * 单选RecycleView adapter
 */

public class FilterSelectAdapter extends RecyclerView.Adapter<FilterSelectAdapter.FilterSelectViewHolder> {

    //该adapter的数据
    List<BaseDataModel> items;
    Context context;
    /**
     * Starts true and the constructor leaves it alone; while true the layout's own text alignment
     * is kept, and false makes each bound row inherit its alignment.
     */
    boolean alignText = true;
    private FilterItemClickListener itemClickListener;
    //对齐方式，false时文字对齐方式改为继承

    public FilterSelectAdapter(Context context, List<BaseDataModel> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(FilterSelectViewHolder holder, final int position) {
        BaseDataModel item = items.get(position);
        holder.checkedText.setText(item.getName());
        // The view's checked state is copied from the model on every bind, so a recycled row
        // doesn't keep an old check mark.
        holder.checkedText.setChecked(item.isCheck());
        if (holder.checkedText.isChecked()) {
            holder.checkedText.setTextColor(App.getAppContext().getResources().getColor(R.color.colorAccent));
        } else {
            holder.checkedText.setTextColor(Color.BLACK);
        }
        if (!alignText) {
            holder.checkedText.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
        }
        holder.checkedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the bound position is past the end of the list the flags stay unchanged,
                // but the listener is still called with that position.
                if (position < items.size()) {
                    // Clearing and then checking leaves exactly one option checked after a tap,
                    // even when the tapped one was already checked.
                    for (BaseDataModel model : items) {
                        model.setCheck(false);
                    }
                    items.get(position).setCheck(true);
                    // A full refresh so the row that was checked before is redrawn in black.
                    notifyDataSetChanged();
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public FilterSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context; parent only supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_filter_select, parent, false);
        FilterSelectViewHolder holder = new FilterSelectViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(FilterItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    class FilterSelectViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView checkedText;

        public FilterSelectViewHolder(View itemView) {
            super(itemView);
            checkedText = itemView.findViewById(R.id.checked_text);
        }
    }
}
