/*
 * Backs a checkbox list of BaseDataModel entries in which each model's check flag is the selection
 * state, and reads that selection back as comma-joined values or names. Binding copies the flag
 * onto the ItemCheckBinding checkbox and picks the text color; a tap reports the item's value to
 * OnCheckChangeListener, flips the flag and refreshes every row. multiSelect, true by default,
 * decides whether checking a row leaves the others alone or clears them. selectByName and
 * uncheckAll set the state from code without calling the listener.
 */
package com.synevia.app.efwapp.ui.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ItemCheckBinding;
import com.synevia.app.efwapp.model.base.BaseDataModel;

import java.util.List;

/**
 * 多选
 */

public class CheckAdapter extends RecyclerView.Adapter<CheckAdapter.CheckItemViewHolder> {

    //是否多选，默认多选
    private boolean multiSelect = true;
    private OnCheckChangeListener listener;
    private Context context;
    /**
     * Kept by reference, so check flags written here are seen through the caller's list too.
     */
    private List<BaseDataModel> items;

    /**
     * Fixed by the constructor; it is passed to the layout's checked variable and makes checked
     * rows black instead of colorAccent.
     */
    private boolean useBlackText;

    public CheckAdapter(Context context, boolean useBlackText, List<BaseDataModel> items,
                        boolean multiSelect, OnCheckChangeListener listener) {
        this.listener = listener;
        this.multiSelect = multiSelect;
        this.context = context;
        this.items = items;
        this.useBlackText = useBlackText;
    }

    /**
     * 取消所有check状态
     */
    public void uncheckAll() {
        // Only the flags are cleared; the listener hears about none of the items.
        for (BaseDataModel item : items) {
            item.setCheck(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取被选中的value，以逗号拼接
     */
    public String getSelectedValues() {
        String checkedValues = "";
        // Each checked item adds a leading comma: checked values "1" and "3" give ",1,3", which
        // the substring below trims to "1,3". Order follows the list.
        for (BaseDataModel item : items) {
            if (item.isCheck()) {
                checkedValues = checkedValues + "," + item.getValue();
            }
        }
        // With nothing checked the string stays empty and "" is returned.
        if (!TextUtils.isEmpty(checkedValues)) {
            checkedValues = checkedValues.substring(1);
        }
        return checkedValues;
    }

    /**
     * 获取被选中的name
     */
    public String getSelectedNames() {
        String checkedNames = "";
        // Joined the same way as getSelectedValues but with names, for example "A,C".
        for (BaseDataModel item : items) {
            if (item.isCheck()) {
                checkedNames = checkedNames + "," + item.getName();
            }
        }
        if (!TextUtils.isEmpty(checkedNames)) {
            checkedNames = checkedNames.substring(1);
        }
        return checkedNames;
    }

    @Override
    public void onBindViewHolder(CheckItemViewHolder holder, int position) {
        ItemCheckBinding binding = holder.getBinding();
        String itemName = items.get(position).getName();
        // Passes useBlackText to the layout's checked variable; the row's own check state is set
        // on the checkbox below.
        binding.setChecked(useBlackText);
        binding.checkBox.setText(itemName);
        //每一项的check状态走
        binding.checkBox.setChecked(items.get(position).isCheck());
        // Checked rows get black or colorAccent depending on useBlackText; unchecked rows get
        // text_color either way.
        if (binding.checkBox.isChecked()) {
            if (useBlackText) {
                binding.checkBox.setTextColor(Color.BLACK);
            } else {
                binding.checkBox.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
        } else {
            binding.checkBox.setTextColor(context.getResources().getColor(R.color.text_color));
        }
        // Applies the binding at once instead of on the next frame, so a rebound row is correct
        // when it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CheckItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCheckBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_check, parent, false);
        return new CheckItemViewHolder(binding);
    }

    /**
     * Affects only later taps; current flags are kept, so switching to single mode can leave
     * several items checked.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * 选中某个item(单选情况下)
     */
    public void selectByName(String name) {
        // Clears every flag and checks each item with an equal name; with no match nothing stays
        // checked. getName() must not be null here, because equals is called on it.
        for (BaseDataModel item : items) {
            item.setCheck(false);
            if (item.getName().equals(name)) {
                item.setCheck(true);
            }
        }

        notifyDataSetChanged();
    }

    class CheckItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemCheckBinding binding;

        public CheckItemViewHolder(ItemCheckBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.checkBox.setOnClickListener(this);
        }

        public ItemCheckBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.checkBox:
                    int position = getAdapterPosition();
                    // A tap that arrives while the holder has no adapter position, for example
                    // during a layout change, is ignored instead of indexing the list with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        break;
                    }
                    boolean checked = items.get(position).isCheck();
                    if (multiSelect) {   //多选
                        if (checked) { //处于选中状态
                            if (listener != null) {
                                // Listener calls come before the flag changes and pass the item's
                                // value string, not the model.
                                listener.onValueDeselected(items.get(position).getValue());
                            }
                            binding.checkBox.setChecked(false);
                            items.get(position).setCheck(false);
                        } else {
                            if (listener != null) {
                                listener.onValueSelected(items.get(position).getValue());
                            }
                            binding.checkBox.setChecked(true);
                            items.get(position).setCheck(true);
                        }
                        notifyDataSetChanged();
                    } else {    //单选
                        if (checked) {  //处于选中状态
                            if (listener != null) {
                                listener.onValueDeselected(items.get(position).getValue());
                            }
                            binding.checkBox.setChecked(false);
                            items.get(position).setCheck(false);
                        } else {
                            if (listener != null) {
                                listener.onValueSelected(items.get(position).getValue());
                            }
                            // The other items are cleared silently; only the newly checked value
                            // is reported.
                            for (BaseDataModel item : items) {
                                item.setCheck(false);
                            }
                            binding.checkBox.setChecked(true);
                            items.get(position).setCheck(true);
                        }
                        // A full refresh so rows cleared by the loop above are redrawn unchecked.
                        notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * 选择状态监听
     */
    public interface OnCheckChangeListener {
        /**
         * Receives the value of the item just tapped.
         */
        void onValueSelected(String value);

        void onValueDeselected(String value);
    }

}
