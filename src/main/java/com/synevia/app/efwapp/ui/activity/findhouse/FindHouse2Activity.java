/*
 * Second step: the user picks room counts, a rent type in rent mode, and a location through a
 * filter popup, and all of it is stored in the FindHouseModel held by App. initData reads the
 * intent flags, loads option lists from DbManager and, when editing, pre-checks items from the
 * stored model. initView then attaches the adapters and sets up the popup, whose callback collects
 * location keys into filterParams. next checks the selections, writes them and the location into
 * the model, and opens FindHouse3Activity with the same isRent and isEdit extras.
 */
package com.synevia.app.efwapp.ui.activity.findhouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.database.DbManager;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ActivityFindHouse2Binding;
import com.synevia.app.efwapp.manager.ActivityStackManager;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.adapter.CheckAdapter;
import com.synevia.app.efwapp.ui.view.widget.popup.BasePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.FilterPopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindHouse2Activity extends BaseActivity {

    private ActivityFindHouse2Binding binding;
    private DbManager dataLoader;
    private CheckAdapter rentTypeAdapter;
    private CheckAdapter roomAdapter;
    private FilterPopupWindow filterPopup;
    /**
     * Location keys from the filter popup. They are merged in as the filter changes and pruned
     * when the popup reports keys as invalid; next turns them into the model's location fields.
     */
    private Map<String, Object> filterParams = new HashMap<>();
    /**
     * Set by any report from the popup. In edit mode, next then clears the stored location before
     * writing the new one.
     */
    private boolean filterChanged;
    private boolean isRentMode;
    private boolean isEdit;

    /**
     * Depends on initData having run first: it reads isRentMode and isEdit and attaches
     * rentTypeAdapter and roomAdapter, which initData creates.
     */
    private void initView() {
        initToolbarByResWithHome(R.string.find_file, true);
        // 切换布局
        binding.setIsRent(isRentMode);
        if (isRentMode) {
            binding.tvTypeTitle.setText(R.string.rent_type);
            binding.tvPositionTitle.setText(R.string.find_position);
            binding.tvRoomTitle.setText(R.string.find_room);
            binding.btnNext.setBackgroundResource(R.drawable.round_white_bn);
            binding.btnNext.setTextColor(Color.BLACK);

            StaggeredGridLayoutManager typeLayoutManager = new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL);
            binding.rvType.setLayoutManager(typeLayoutManager);
            binding.rvType.setAdapter(rentTypeAdapter);
        } else {
            // In sale mode the type section is hidden, and next does not read its adapter for the
            // type value.
            binding.tvTypeTitle.setVisibility(View.GONE);
            binding.rvType.setVisibility(View.GONE);
        }
        if (isEdit) {
            // When editing, the label shows the area name saved by an earlier next, and next saves
            // the label text back as the area name.
            binding.tvArea.setText(App.getFindHouseModel().getAreaName());
        }
        StaggeredGridLayoutManager roomLayoutManager = new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL);
        binding.rvRoom.setLayoutManager(roomLayoutManager);
        binding.rvRoom.setAdapter(roomAdapter);

        filterPopup = new FilterPopupWindow(this, binding.tvArea, binding.llFilter, binding.viewMask, true, true);
        filterPopup.setAnimationStyle(R.style.CommonPopupAnimation);
        filterPopup.setOnPopupWindowSearchListener(new BasePopupWindow.Callback() {

            @Override
            public void onKeysInvalid(String... keys) {
                // Each key the popup names is dropped, so next no longer writes that part of the
                // location.
                for (String str : keys) {
                    filterParams.remove(str);
                }
            }

            @Override
            public void onFilterChanged(Map<String, Object> params) {
                // Any report counts as a change, even a null map, which only sets the flag.
                // Non-null maps are merged in, so a later value replaces an earlier one under the
                // same key.
                filterChanged = true;
                if (params != null) {
                    filterParams.putAll(params);
                }
            }
        });
    }

    /**
     * Reads the intent flags and builds the option lists with their adapters; it must run before
     * initView.
     */
    private void initData() {
        dataLoader = new DbManager(this);
        isRentMode = getIntent().getBooleanExtra("isRent", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        List<BaseDataModel> roomList = dataLoader.getBaseDataByCode("a_huxing_shi");

        if (isEdit) {
            if (!TextUtils.isEmpty(App.getFindHouseModel().getRoom())) {
                String[] selected = App.getFindHouseModel().getRoom().split(",");
                for (int i = 0; i < selected.length; i++) {
                    // Stored room values are 1-based positions in the room list, joined by commas:
                    // "1,3" checks the first and third items. Positions outside the list are
                    // skipped, and a non-numeric entry makes Integer.valueOf throw
                    // NumberFormatException.
                    int checkedIndex = Integer.valueOf(selected[i]) - 1;
                    if (checkedIndex < roomList.size() && checkedIndex >= 0) {
                        roomList.get(checkedIndex).setCheck(true);
                    }
                }
            }
        }
        roomAdapter = new CheckAdapter(this, isRentMode, roomList, true, null);

        if (isRentMode) {
            List<BaseDataModel> rentTypes = dataLoader.getBaseDataByCode("h_rent_type");
            // A "0" entry is put in front of the database rent types, and a stored type value is
            // used as a position in this list. Type "2" therefore checks the second database
            // entry.
            rentTypes.add(0, new BaseDataModel("不限", "0"));
            if (isEdit) {
                if (!TextUtils.isEmpty(App.getFindHouseModel().getType())) {
                    rentTypes.get(Integer.valueOf(App.getFindHouseModel().getType())).setCheck(true);
                }
            }

            rentTypeAdapter = new CheckAdapter(this, isRentMode, rentTypes, false, null);
        } else {
            // Sale mode uses three fixed entries whose values match their positions 0 to 2. A
            // stored type is used as a position only when it is all digits.
            List<BaseDataModel> rentTypes = new ArrayList<>();
            rentTypes.add(new BaseDataModel("不限", "0"));
            rentTypes.add(new BaseDataModel("新房", "1"));
            rentTypes.add(new BaseDataModel("二手房", "2"));
            if (isEdit) {
                if (!TextUtils.isEmpty(App.getFindHouseModel().getType())) {
                    if (CommonUtils.isDigitsOnly(App.getFindHouseModel().getType()))
                        rentTypes.get(Integer.valueOf(App.getFindHouseModel().getType())).setCheck(true);
                }
            }

            rentTypeAdapter = new CheckAdapter(this, isRentMode, rentTypes, false, null);
        }
    }

    /**
     * Validates and saves this step. Rent mode requires a rent type, and both modes require a room
     * selection. A failed check shows a toast and returns; when the room check fails, the rent
     * type has already been written.
     */
    public void next(View view) {
        if (isRentMode) {
            if (TextUtils.isEmpty(rentTypeAdapter.getSelectedValues())) {
                ToastUtils.showToast("请选择一种租房类型");
                return;
            } else {
                App.getFindHouseModel().setType(rentTypeAdapter.getSelectedValues());
            }
        } else {
            // In sale mode the type is fixed to "2" without reading the hidden type list.
            App.getFindHouseModel().setType("2");
        }
        if (TextUtils.isEmpty(roomAdapter.getSelectedValues())) {
            ToastUtils.showToast("请选择几居室");
            return;
        }
        // Names are stored next to their values. The area name is whatever tvArea shows at this
        // moment.
        App.getFindHouseModel().setTypeName(rentTypeAdapter.getSelectedNames());
        App.getFindHouseModel().setRoom(roomAdapter.getSelectedValues());
        App.getFindHouseModel().setRoomName(roomAdapter.getSelectedNames());
        App.getFindHouseModel().setAreaName(binding.tvArea.getText().toString());

        if (isEdit && filterChanged) {
            // When the filter was applied or cleared, clears every location field so a kind chosen
            // before (district, metro or map point) does not linger next to a newly chosen one.
            App.getFindHouseModel().setArea("");
            App.getFindHouseModel().setCountry("");
            App.getFindHouseModel().setMetroLine("");
            App.getFindHouseModel().setMetro("");
            App.getFindHouseModel().setMapX("");
            App.getFindHouseModel().setMapY("");
            App.getFindHouseModel().setRange("");
        }

        // Only one kind of location is written, checked in this order: a district by countyid with
        // an optional shangquanid, then a metro stop by the mretro key with an optional metroline,
        // else a map point from gpsx, gpsy and range. A map holding both countyid and mretro
        // stores only the district.
        if (filterParams.keySet().size() > 0) {
            if (filterParams.containsKey("countyid")) {
                App.getFindHouseModel().setArea(String.valueOf(filterParams.get("countyid")));
                if (filterParams.containsKey("shangquanid")) {
                    App.getFindHouseModel().setCountry(String.valueOf(filterParams.get("shangquanid")));
                }
            } else if (filterParams.containsKey("mretro")) {
                App.getFindHouseModel().setMetro(String.valueOf(filterParams.get("mretro")));
                if (filterParams.containsKey("metroline")) {
                    App.getFindHouseModel().setMetroLine(String.valueOf(filterParams.get("metroline")));
                }
            } else {
                App.getFindHouseModel().setMapX(String.valueOf(filterParams.get("gpsx")));
                App.getFindHouseModel().setMapY(String.valueOf(filterParams.get("gpsy")));
                App.getFindHouseModel().setRange(String.valueOf(filterParams.get("range")));
            }
        }
        Intent intent = new Intent(this, FindHouse3Activity.class);
        intent.putExtra("isRent", isRentMode);
        intent.putExtra("isEdit", isEdit);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_house2);
        ActivityStackManager.getInstance().push(this);
        initData();
        initView();
    }

    /**
     * Shows the filter popup at the bottom of the window and makes the mask view visible. The
     * popup was given the same mask view when initView built it.
     */
    public void showFilter(View view) {
        filterPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
    }
}
