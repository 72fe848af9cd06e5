/*
 * First step of a four-screen find-house flow: the user picks buying or renting and sets a price
 * range on one of two range sliders, and the choice is written into a FindHouseModel. If App
 * already holds a model, the screen opens in edit mode, reuses that model and restores the earlier
 * mode and price range. Each price listener records which slider was moved last. next checks that
 * record against the chosen mode, then stores the model in App and opens FindHouse2Activity with
 * the isRent and isEdit extras, which every later step reads.
 */
package com.synevia.app.efwapp.ui.activity.findhouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ActivityFindHouseBinding;
import com.synevia.app.efwapp.manager.ActivityStackManager;
import com.synevia.app.efwapp.model.FindHouseModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.widget.seekbar.RangeSeekBar;
import com.synevia.app.efwapp.ui.view.widget.seekbar.OnRangeChangedListener;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.math.BigDecimal;

public class FindHouse1Activity extends BaseActivity implements View.OnClickListener, OnRangeChangedListener {

    private ActivityFindHouseBinding binding;
    /**
     * Once a slider has moved, only one of these two flags is true, because each price listener
     * sets its own flag and clears the other. next relies on this to tell whether the price for
     * the current mode was set.
     */
    private boolean buyPriceSet;
    private boolean rentPriceSet;
    /**
     * Draft of the request, written by onClick and the price listeners and handed to App in next.
     */
    private FindHouseModel houseModel;
    private boolean isRentMode;
    /**
     * True when App already held a model at onCreate; passed on to the later steps.
     */
    private boolean isEdit;

    /**
     * Listener for the rent slider, registered in onCreate. The buy slider has its own listener of
     * the same shape, with a different top value and unit.
     */
    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        rentPriceSet = true;
        buyPriceSet = false;

        BigDecimal leftDecimal = new BigDecimal(leftValue);
        // setScale(0, 4) rounds to a whole number half up (4 is BigDecimal.ROUND_HALF_UP), so
        // 2499.5 becomes 2500. Both ends are rounded before the comparison below.
        leftDecimal = leftDecimal.setScale(0, 4);

        BigDecimal rightDecimal = new BigDecimal(rightValue);
        rightDecimal = rightDecimal.setScale(0, 4);

        String leftUnLimit = "leftDecimal = " + leftDecimal;
        String rightUnLimit = "rightDecimal = " + rightDecimal;

        // Top value of the rent slider: when the right end rounds to it, the range is treated as
        // open-ended. Both sides have scale 0, so BigDecimal.equals, which also compares scale,
        // can match.
        float rightLimit = 10000;

        BigDecimal rightMaxUnLimit = new BigDecimal(rightLimit);
        rightMaxUnLimit = rightMaxUnLimit.setScale(0, 4);

        if (rightDecimal.equals(rightMaxUnLimit)) { // Exceeds the highest limit
            binding.tvRentPrice.setText("不限");
            // "0" for both bounds stands for no limit; onCreate reads this pair back when
            // restoring the slider.
            houseModel.setMinPrice("0");
            houseModel.setMaxPrice("0");
        } else {
            // Otherwise the rounded bounds are stored as integer strings; a range of 800 to 3000
            // gives "800" and "3000".
            houseModel.setMinPrice(String.valueOf(leftDecimal));
            houseModel.setMaxPrice(String.valueOf(rightDecimal));
            binding.tvRentPrice.setText(leftDecimal + " - " + rightDecimal + "元");
        }
    }

    /**
     * Click handler for the next button. The budget row stays GONE until onClick has run for
     * either mode button, so GONE means no mode was picked yet.
     */
    public void next(View view) {
        if (binding.llPriceBudget.getVisibility() == View.GONE) {
            ToastUtils.showToast("请先选择买房或租房");
        } else if ((isRentMode && !rentPriceSet) || (!isRentMode && !buyPriceSet)) {
            ToastUtils.showToast("请先选择价格预算");
        } else {
            // The model is stored in App before the next screen starts, because FindHouse2Activity
            // and the later steps read and update it there rather than receiving it in the intent.
            App.setFindHouseModel(houseModel);
            Intent intent = new Intent(this, FindHouse2Activity.class);
            intent.putExtra("isRent", isRentMode);
            intent.putExtra("isEdit", isEdit);
            startActivity(intent);
        }

    }

    /**
     * Handles the two mode buttons. It stores the mode and writes housetype "0" for sale or "1"
     * for rent. It then flips the binding's isRent variable that switches the layout, marks one
     * button as selected and restyles the next button.
     */
    @Override
    public void onClick(View v) {
        // Showing the budget row here is what lets next pass its first check.
        binding.llPriceBudget.setVisibility(View.VISIBLE);
        switch (v.getId()) {
            case R.id.ll_sale_mode:
                isRentMode = false;
                houseModel.setHousetype("0");
                // 切换布局
                binding.setIsRent(false);

                binding.llSaleMode.setSelected(true);
                binding.llRentMode.setSelected(false);

                binding.btnNext.setBackgroundResource(R.drawable.oval_bn_rec_orange_solid);
                binding.btnNext.setTextColor(Color.WHITE);
                break;
            case R.id.ll_rent_mode:
                isRentMode = true;
                houseModel.setHousetype("1");
                binding.setIsRent(true);

                binding.llRentMode.setSelected(true);
                binding.llSaleMode.setSelected(false);

                binding.btnNext.setBackgroundResource(R.drawable.round_white_bn);
                binding.btnNext.setTextColor(Color.BLACK);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_house);
        ActivityStackManager.getInstance().push(this);
        // A model already in App means an existing request is being edited; otherwise a fresh
        // model is started.
        if (App.getFindHouseModel() != null) {
            houseModel = App.getFindHouseModel();
            isEdit = true;
        } else {
            houseModel = new FindHouseModel();
        }
        initToolbarByResWithHome(R.string.find_file, true);
        binding.llSaleMode.setOnClickListener(this);
        binding.llRentMode.setOnClickListener(this);

        // Buy slider listener: same rounding and no-limit rule as the rent listener, but its top
        // value is 1000 and it also fills tvBuyMaxPrice.
        binding.rsbBuyPrice.setOnRangeChangedListener(new OnRangeChangedListener() {

            @Override
            public void onStartTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                buyPriceSet = true;
                rentPriceSet = false;

                BigDecimal leftDecimal = new BigDecimal(leftValue);
                leftDecimal = leftDecimal.setScale(0, 4);

                BigDecimal rightDecimal = new BigDecimal(rightValue);
                rightDecimal = rightDecimal.setScale(0, 4);

                float rightLimit = 1000;

                BigDecimal rightMaxUnLimit = new BigDecimal(rightLimit);
                rightMaxUnLimit = rightMaxUnLimit.setScale(0, 4);

                if (rightDecimal.equals(rightMaxUnLimit)) { // Exceeds the highest limit
                    binding.tvBuyPrice.setText("不限");
                    binding.tvBuyMaxPrice.setText("不限");
                    houseModel.setMinPrice("0");
                    houseModel.setMaxPrice("0");
                } else {
                    houseModel.setMinPrice(String.valueOf(leftDecimal));
                    houseModel.setMaxPrice(String.valueOf(rightDecimal));
                    binding.tvBuyPrice.setText(leftDecimal + " - " + rightDecimal + "万");
                    binding.tvBuyMaxPrice.setText(rightDecimal + "万");
                }
            }

            @Override
            public void onStopTouch(RangeSeekBar view, boolean isLeft) {

            }

        });
        binding.rsbRentPrice.setOnRangeChangedListener(this);

        // Edit mode restores the earlier state. performClick runs onClick, which shows the budget
        // row and writes housetype again with the value it already had.
        if (isEdit) {
            if (houseModel.getHousetype().equals("0")) { // 买房
                isRentMode = false;
                binding.llSaleMode.performClick();
                if (houseModel.getMinPrice().equals("0") && houseModel.getMaxPrice().equals("0")) {
                    // A 0/0 pair puts the right end at the top value, 1000 here and 10000 for
                    // rent, which the listeners read as no limit. Any other pair is parsed with
                    // Float.valueOf, so it must be a numeric string.
                    binding.rsbBuyPrice.setProgress(50, 1000);
                } else {
                    binding.rsbBuyPrice.setProgress(Float.valueOf(houseModel.getMinPrice()), Float.valueOf(houseModel.getMaxPrice()));
                }
            } else {  // 租房
                isRentMode = true;
                binding.llRentMode.performClick();
                if (houseModel.getMinPrice().equals("0") && houseModel.getMaxPrice().equals("0")) {
                    binding.rsbRentPrice.setProgress(100, 10000);
                } else {
                    binding.rsbRentPrice.setProgress(Float.valueOf(houseModel.getMinPrice()), Float.valueOf(houseModel.getMaxPrice()));
                }
            }
        }
    }

    @Override
    public void onStartTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTouch(RangeSeekBar view, boolean isLeft) {

    }
}
