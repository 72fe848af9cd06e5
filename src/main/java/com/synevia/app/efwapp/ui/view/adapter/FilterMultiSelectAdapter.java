/*
 * Multi-choice filter list of BaseDataModel options in which the first item excludes all the rest.
 * Each tap toggles the tapped item's check flag; checking item 0 clears every other item, and any
 * change to another item clears item 0. After each change the list is refreshed and the listener
 * gets the view and position. getCheckedItems reads the result back from the model flags.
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

import java.util.ArrayList;
import java.util.List;

public class FilterMultiSelectAdapter extends RecyclerView.Adapter<FilterMultiSelectAdapter
        .FilterMultiSelectViewHolder> {
    //该adapter的数据
    List<BaseDataModel> items;
    Context context;
    private FilterItemClickListener itemClickListener;

    public FilterMultiSelectAdapter(Context context, List<BaseDataModel> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Returns a new list in the original order holding the same model objects, so changing them
     * changes the adapter's state.
     */
    public List<BaseDataModel> getCheckedItems() {
        List<BaseDataModel> checkedList = new ArrayList<>();
        for (BaseDataModel item : items) {
            if (item.isCheck()) {
                checkedList.add(item);
            }
        }
        return checkedList;
    }

    @Override
    public void onBindViewHolder(FilterMultiSelectViewHolder holder, final int position) {
        BaseDataModel item = items.get(position);
        holder.checkedText.setText(item.getName());
        holder.checkedText.setChecked(item.isCheck());
        if (holder.checkedText.isChecked()) {
            holder.checkedText.setTextColor(App.getAppContext().getResources().getColor(R.color.colorAccent));
        } else {
            holder.checkedText.setTextColor(Color.BLACK);
        }
        holder.checkedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the bound position is past the end of the list the flags stay unchanged,
                // but the listener below still runs.
                if (position < items.size()) {
                    items.get(position).setCheck(!items.get(position).isCheck());
                    // Example with items [A, B, C] all unchecked: tapping B gives [F, T, F];
                    // tapping A then gives [T, F, F]; tapping A again unchecks it and leaves
                    // nothing checked.
                    if (position == 0) {  //如果点击的是第一项
                        if (items.get(0).isCheck()) {   //选中第一项，取消其他项
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).setCheck(i == 0);
                            }
                        }
                    } else {    //不是第一项
                        // Runs for checks and unchecks alike, so unchecking another item also
                        // clears item 0, and item 0 is not rechecked when the last other item is
                        // cleared.
                        items.get(0).setCheck(false);
                    }
                    // A full refresh is needed because items other than the tapped one may have
                    // changed.
                    notifyDataSetChanged();
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public FilterMultiSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_filter_multi_select, parent, false);
        FilterMultiSelectViewHolder holder = new FilterMultiSelectViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(FilterItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    class FilterMultiSelectViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView checkedText;

        public FilterMultiSelectViewHolder(View itemView) {
            super(itemView);
            checkedText = itemView.findViewById(R.id.checked_text);
        }
    }
}
