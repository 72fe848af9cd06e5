/*
 * Shows a list of BaseDataModel entries as CheckedTextView rows and keeps each row's checked state
 * in the model objects themselves, so the list given to the constructor is both the data and the
 * selection store. onBindViewHolder copies the name and check flag from the model into the view
 * and tints checked rows with colorAccent. A tap goes to the view holder, which reports the item
 * to OnCheckListener, flips the model flag, and calls notifyDataSetChanged so every row is rebound
 * from the models. When multiSelect is false, checking a row first clears all others, and items
 * whose names appear in disabledItems can't be checked.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 标记adapter
 */

public class BaseCheckAdapter extends RecyclerView.Adapter<BaseCheckAdapter.BaseCheckViewHolder> {

    /**
     * Kept by reference, not copied, so check flags written by clicks and selectByName are visible
     * to whoever holds the same list.
     */
    private List<BaseDataModel> items;
    /**
     * Matched against items by name, not by identity; it starts empty, in which case every row can
     * be checked.
     */
    private List<BaseDataModel> disabledItems;   //不可选择的项
    private Context context;
    private boolean multiSelect = false;    //多选
    private OnCheckListener listener;
    private LayoutInflater inflater;
    /**
     * When false, onBindViewHolder draws every row at half opacity and makes it non-clickable.
     */
    private boolean enabled = true;
    //是否把"-"替换为换行
    private boolean wrapText = false;

    public BaseCheckAdapter(Context context, List<BaseDataModel> items, OnCheckListener listener) {
        this.listener = listener;
        this.context = context;
        this.items = items;
        disabledItems = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BaseCheckViewHolder holder, int position) {
        String itemName = items.get(position).getName();
        if (wrapText) {
            // For example the name "A-B" is shown as two lines, "A" and "B"; every dash is
            // replaced, not only the first.
            itemName = itemName.replace("-", "\n");
        }
        // Clickability and alpha are set in both branches on every bind because a recycled holder
        // may still carry the state of the row it showed before.
        holder.checkedText.setClickable(enabled);
        if (!enabled) {
            holder.checkedText.setAlpha(0.5f);
        } else {
            holder.checkedText.setAlpha(1f);
        }
        holder.checkedText.setText(itemName);
        //每一项的check状态走
        holder.checkedText.setChecked(items.get(position).isCheck());

        // The color follows the checked state just copied from the model: checked rows get
        // colorAccent, others text_color.
        if (holder.checkedText.isChecked()) {
            holder.checkedText.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.checkedText.setTextColor(context.getResources().getColor(R.color.text_color));
        }
    }

    @Override
    public BaseCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(2131493073, parent, false);
        return new BaseCheckViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 单选时，选中特定item
     */
    public void selectByName(String name) {
        // Clears every flag and checks each item whose name equals name; if names repeat, all
        // matches end up checked, and if none match, nothing stays checked. No listener is called.
        for (BaseDataModel item : items) {
            item.setCheck(false);
            if (item.getName().equals(name)) {
                item.setCheck(true);
            }
        }

        // A full refresh is needed because any row may have changed, not only the newly checked
        // one.
        notifyDataSetChanged();
    }

    class BaseCheckViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CheckedTextView checkedText;

        public BaseCheckViewHolder(View itemView) {
            super(itemView);
            // The click handler is attached once per holder; onClick reads the current adapter
            // position so a recycled holder acts on the row it now shows.
            checkedText = itemView.findViewById(R.id.checkBox);
            checkedText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.checkBox:
                    int position = getAdapterPosition();
                    // The model flag, not the view, decides whether this tap checks or unchecks.
                    boolean checked = items.get(position).isCheck();
                    if (multiSelect) {   //多选
                        if (checked) { //处于选中状态
                            if (listener != null) {
                                // The listener is called before the flag changes, so during
                                // onUnchecked the item still reports isCheck() as true.
                                listener.onUnchecked(items.get(position));
                            }
                            checkedText.setChecked(false);
                            items.get(position).setCheck(false);
                        } else {
                            //遍历所有禁选item，如果这一项在禁用项中，那么不能选
                            if (disabledItems.size() != 0) {
                                // A name match blocks the check: a toast is shown and the method
                                // returns before the listener, the view or the model is touched.
                                for (BaseDataModel dataModel : disabledItems) {
                                    if (items.get(position).getName().equals(dataModel.getName())) {
                                        ToastUtils.showToast("不可选择");
                                        return;
                                    }
                                }
                            }
                            if (listener != null) {
                                // As with unchecking, onChecked runs while the item still reports
                                // isCheck() as false.
                                listener.onChecked(items.get(position));
                            }
                            checkedText.setChecked(true);
                            items.get(position).setCheck(true);
                        }
                        // notifyDataSetChanged rebinds every row so colors follow the new model
                        // flags; the setChecked call above only updates this view early.
                        notifyDataSetChanged();
                    } else {    //单选
                        if (checked) {  //处于选中状态
                            if (listener != null) {
                                // Unchecking here leaves no row checked; no other row is selected
                                // in its place.
                                listener.onUnchecked(items.get(position));
                            }
                            checkedText.setChecked(false);
                            items.get(position).setCheck(false);
                        } else {
                            //遍历所有禁选item，如果这一项在禁用项中，那么不能选
                            if (disabledItems.size() != 0) {
                                for (BaseDataModel dataModel : disabledItems) {
                                    if (items.get(position).getName().equals(dataModel.getName())) {
                                        ToastUtils.showToast("不可选择");
                                        return;
                                    }
                                }
                            }
                            if (listener != null) {
                                listener.onChecked(items.get(position));
                            }
                            // The other items are cleared without onUnchecked calls, so a listener
                            // tracking the selection only hears about the newly checked item.
                            for (BaseDataModel item : items) {
                                item.setCheck(false);
                            }
                            checkedText.setChecked(true);
                            items.get(position).setCheck(true);
                        }
                        notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Both callbacks receive the model object itself and run before its check flag is changed.
     */
    public interface OnCheckListener {
        void onChecked(BaseDataModel item);

        void onUnchecked(BaseDataModel item);
    }
}
