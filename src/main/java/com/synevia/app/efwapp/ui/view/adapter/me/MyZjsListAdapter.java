/*
 * Lists MyZjsModel.Zjs entries. Each row shows price and community labels that depend on the
 * entry's guest type, and a status badge that depends on its state. onBindViewHolder calls
 * setLabels for the row and reads the three label fields it writes. It then styles the badge and
 * wires two click targets: the title goes to OnZjsClickListener and the whole row goes to the
 * inherited item click listener.
 */
package com.synevia.app.efwapp.ui.view.adapter.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ItemMyZjsBinding;
import com.synevia.app.efwapp.model.me.MyZjsModel;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;

public class MyZjsListAdapter extends BaseListAdapter<MyZjsModel.Zjs, MyZjsListAdapter.MyZjsViewHolder> {

    private OnZjsClickListener clickListener;

    /**
     * priceLabel, areaLabel and unitLabel are scratch state shared by every bind: setLabels
     * overwrites all three for the current row and onBindViewHolder reads them right after, so
     * setLabels must run before each read.
     */
    private String priceLabel;

    private String areaLabel;

    private String unitLabel;

    /**
     * Types 1 and 3 use the 万/套 unit and types 2 and 4 use 元/月; types 1 and 2 label the community
     * as being sold or rented, 3 and 4 as wanted to buy or rent. Any other type, including 0, gets
     * generic labels with the 万/套 unit.
     */
    private void setLabels(int type) {
        switch (type) {
            case 1:
                priceLabel = "出售价格：";
                areaLabel = "出售小区：";
                unitLabel = "万/套";
                break;
            case 2:
                priceLabel = "出租租金：";
                areaLabel = "出租小区：";
                unitLabel = "元/月";
                break;
            case 3:
                priceLabel = "出售价格：";
                areaLabel = "需买小区：";
                unitLabel = "万/套";
                break;
            case 4:
                priceLabel = "出租租金：";
                areaLabel = "需租小区：";
                unitLabel = "元/月";
                break;
            default:
                priceLabel = "价格：";
                areaLabel = "小区：";
                unitLabel = "万/套";
                break;
        }
    }

    @Override
    public MyZjsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyZjsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_zjs, parent, false);
        MyZjsViewHolder viewHolder = new MyZjsViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyZjsViewHolder holder, int position) {
        final ItemMyZjsBinding binding = holder.getBinding();
        final MyZjsModel.Zjs item = items.get(position);
        binding.setZjsModel(item);

        setLabels(item.getGuesttype());
        binding.detailView.setText(priceLabel);
        // The price and unit are joined as text, so guest type 2 and a price that prints as 3000
        // give 3000元/月 next to the label 出租租金：.
        binding.detailView.setShowLabelValue(item.getPrice() + unitLabel);
        binding.guestNameText.setText(areaLabel);
        binding.guestNameText.setShowLabelValue(item.getVillagename());

        // State 0 shows 审核中, 1 shows 有效 and every other value shows 无效; each case sets text,
        // colour and background, so a recycled badge keeps nothing from its last row.
        switch (item.getState()) {
            case 0:
                binding.statusView.setText("审核中");
                binding.statusView.setTextColor(App.getAppContext().getResources().getColor(2131100178));
                binding.statusView.setBackgroundResource(2131231658);
                break;
            case 1:
                binding.statusView.setText("有效");
                binding.statusView.setTextColor(App.getAppContext().getResources().getColor(2131099847));
                binding.statusView.setBackgroundResource(2131231650);
                break;
            default:
                binding.statusView.setText("无效");
                binding.statusView.setTextColor(App.getAppContext().getResources().getColor(2131100100));
                binding.statusView.setBackgroundResource(2131231653);
                break;
        }
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onZjsClick(item);
                }
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        binding.executePendingBindings();
    }

    public void setOnZjsClickListener(OnZjsClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnZjsClickListener {
        void onZjsClick(MyZjsModel.Zjs item);
    }

    public class MyZjsViewHolder extends RecyclerView.ViewHolder{
        ItemMyZjsBinding binding;

        public MyZjsViewHolder(ItemMyZjsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemMyZjsBinding getBinding() {
            return binding;
        }
    }
}
