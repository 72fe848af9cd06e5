/*
 * Base for list adapters that keep their rows in a protected ArrayList and leave the row views to
 * subclasses. addItems appends and the clear methods empty the list; only clearItemsAndNotify
 * refreshes the view, so after addItems or clearItems the caller must call notifyDataSetChanged.
 * The click listeners are only stored here for subclasses to call.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *封装recyclerview adapter
 */

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<VH> {

    protected OnItemClickListener<T> itemClickListener;
    /**
     * Created once in the constructor and changed in place; getItems returns this same list, so
     * edits made through it are not followed by any notify.
     */
    protected List<T> items = null;
    protected OnItemPositionClickListener itemPositionClickListener;

    public BaseListAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null, so each subclass must override this to create its own holders.
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

    }

    public void addItems(List<T> items) {
        // A null argument is ignored; entries are appended as they are, so duplicates are kept.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public List<T> getItems() {
        return items;
    }

    public void clearItems() {
        if (this.items != null && this.items.size() > 0) {
            this.items.clear();
        }
    }

    public void clearItemsAndNotify() {
        if (this.items != null && this.items.size() > 0) {
            // Skipped when the list is already empty, so no refresh is fired then.
            this.items.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemPositionClickListener(OnItemPositionClickListener onItemPositionClickListener) {
        this.itemPositionClickListener = onItemPositionClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public interface OnItemPositionClickListener<T> {
        void onItemPositionClick(T item, int position);
    }

}
