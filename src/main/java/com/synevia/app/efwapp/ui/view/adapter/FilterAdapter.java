/*
 * Single-choice list of BaseDataModel filter options drawn as CheckedTextViews, with checked rows
 * in colorAccent and the rest in black. A tap unchecks every option, checks the tapped one and
 * refreshes the list, then passes the view and position to FilterItemClickListener. The check
 * flags live in the model objects of the list passed in.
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
 * 筛选 adapter
 */

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    //该adapter的数据
    List<BaseDataModel> items;
    Context context;
    /**
     * Set only by the three-argument constructor; when false each bound row's text alignment
     * becomes TEXT_ALIGNMENT_INHERIT.
     */
    boolean alignText = true;
    private FilterItemClickListener itemClickListener;
    //对齐方式，false时文字对齐方式改为继承

    public FilterAdapter(Context context, List<BaseDataModel> items) {
        this.items = items;
        this.context = context;
    }

    public FilterAdapter(Context context, List<BaseDataModel> items, boolean alignText) {
        this.items = items;
        this.context = context;
        this.alignText = alignText;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {
        BaseDataModel item = items.get(position);
        holder.checkedText.setText(item.getName());
        holder.checkedText.setChecked(item.isCheck());
        if (holder.checkedText.isChecked()) {
            // The accent color is read through the application context, not the adapter's context.
            holder.checkedText.setTextColor(App.getAppContext().getResources().getColor(R.color.colorAccent));
        } else {
            holder.checkedText.setTextColor(Color.BLACK);
        }
        if (!alignText) {
            holder.checkedText.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
        }
        // The click handler is rebuilt on every bind and uses the position from that bind.
        holder.checkedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the bound position is past the end of the list the flags stay unchanged,
                // but the listener below is still called with that position.
                if (position < items.size()) {
                    // Tapping a row that is already checked keeps it checked, so a tap never
                    // leaves the list with no choice.
                    for (BaseDataModel model : items) {
                        model.setCheck(false);
                    }
                    items.get(position).setCheck(true);
                    notifyDataSetChanged();
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the constructor's context; parent only supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_filter, parent, false);
        FilterViewHolder holder = new FilterViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(FilterItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView checkedText;

        public FilterViewHolder(View itemView) {
            super(itemView);
            checkedText = itemView.findViewById(R.id.checked_text);
        }
    }
}
