/*
 * Third step: the user refines the request with optional choices that differ by mode. In rent mode
 * only a feature list is shown, and its selection is stored in the model's remark field. In sale
 * mode five option lists and a free-text remark are shown, and they are stored in separate model
 * fields along with their display names. initData loads the lists from DbManager and, when
 * editing, pre-checks items from the model held by App; initView then attaches the adapters that
 * exist for the mode. Both next and jumpOver open FindHouse4Activity with the same extras, and
 * jumpOver writes nothing.
 */
package com.synevia.app.efwapp.ui.activity.findhouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.database.DbManager;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ActivityFindHouse3Binding;
import com.synevia.app.efwapp.manager.ActivityStackManager;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.adapter.CheckAdapter;

import java.util.List;

public class FindHouse3Activity extends BaseActivity {

    private ActivityFindHouse3Binding binding;
    private DbManager dataLoader;
    /**
     * One adapter per option group: five for sale and featureAdapter for rent. Only the adapters
     * for the current mode are created, so the rest stay null.
     */
    private CheckAdapter areaAdapter;
    private CheckAdapter sizeAdapter;
    private CheckAdapter orientationAdapter;
    private CheckAdapter floorAdapter;
    private CheckAdapter yearAdapter;
    private CheckAdapter featureAdapter;
    private boolean isRentMode;
    private boolean isEdit;

    /**
     * Must run after initData, which sets the mode flags and creates the adapters attached here.
     */
    private void initView() {
        initToolbarByResWithHome(R.string.find_file, true);
        // 切换布局
        binding.setIsRent(isRentMode);

        if (isRentMode) {
            // Editing a rent request clears the sale-only fields and their names, because next in
            // rent mode never writes them and any earlier sale values would otherwise remain.
            if (isEdit) {
                App.getFindHouseModel().setChaoXiang("");
                App.getFindHouseModel().setChaoXiangName("");
                App.getFindHouseModel().setLouCeng("");
                App.getFindHouseModel().setLouCengName("");
                App.getFindHouseModel().setMuDi("");
                App.getFindHouseModel().setMuDiName("");
                App.getFindHouseModel().setMianJi("");
                App.getFindHouseModel().setMianJiName("");
                App.getFindHouseModel().setYear("");
                App.getFindHouseModel().setYearName("");
            }
            StaggeredGridLayoutManager featureLayoutManager = new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL);
            binding.rvFeature.setLayoutManager(featureLayoutManager);
            binding.rvFeature.setAdapter(featureAdapter);

            binding.btnNext.setBackgroundResource(R.drawable.round_white_bn);
            binding.btnNext.setTextColor(Color.BLACK);
        } else {
            StaggeredGridLayoutManager areaLayoutManager = new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL);
            binding.rvArea.setLayoutManager(areaLayoutManager);
            binding.rvArea.setAdapter(areaAdapter);

            StaggeredGridLayoutManager sizeLayoutManager = new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL);
            binding.rvSize.setLayoutManager(sizeLayoutManager);
            binding.rvSize.setAdapter(sizeAdapter);

            StaggeredGridLayoutManager orientationLayoutManager = new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL);
            binding.rvOrientation.setLayoutManager(orientationLayoutManager);
            binding.rvOrientation.setAdapter(orientationAdapter);

            StaggeredGridLayoutManager floorLayoutManager = new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL);
            binding.rvFloor.setLayoutManager(floorLayoutManager);
            binding.rvFloor.setAdapter(floorAdapter);

            StaggeredGridLayoutManager yearLayoutManager = new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL);
            binding.rvYear.setLayoutManager(yearLayoutManager);
            binding.rvYear.setAdapter(yearAdapter);

            // The sale-mode remark is free text, so it is restored into the edit box instead of
            // checking list items.
            if (isEdit) {
                if (!TextUtils.isEmpty(App.getFindHouseModel().getRemark())) {
                    binding.etRemark.setText(App.getFindHouseModel().getRemark());
                }
            }
        }
    }

    private void initData() {
        dataLoader = new DbManager(this);
        isRentMode = getIntent().getBooleanExtra("isRent", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        // All six lists are loaded whatever the mode; rent mode uses only featureList and sale
        // mode uses the other five.
        List<BaseDataModel> areaList = dataLoader.getBaseDataByCode("c_gmyx");
        List<BaseDataModel> sizeList = dataLoader.getTypesByParentId(14);
        List<BaseDataModel> orientationList = dataLoader.getBaseDataByCode("h_faceto");
        List<BaseDataModel> floorList = dataLoader.getTypesByParentId(89);
        List<BaseDataModel> yearList = dataLoader.getTypesByParentId(150);
        List<BaseDataModel> featureList = dataLoader.getTypesByParentId(156);

        if (isRentMode) {
            if (isEdit) {
                if (!TextUtils.isEmpty(App.getFindHouseModel().getRemark())) {
                    // Pre-checking tests whether the stored string contains the item's value, with
                    // no splitting, so stored "3,5" checks the items valued "3" and "5". In rent
                    // mode the feature values are read from remark, because next writes them
                    // there.
                    for (BaseDataModel model : featureList) {
                        if (App.getFindHouseModel().getRemark().contains(model.getValue())) {
                            model.setCheck(true);
                        }
                    }
                }
            }
            featureAdapter = new CheckAdapter(this, isRentMode, featureList, true, null);
        } else {
            if (isEdit) {

                // Each sale list is matched against its own model field: areaList with MuDi,
                // sizeList with MianJi, orientationList with ChaoXiang, floorList with LouCeng and
                // yearList with Year.
                if (!TextUtils.isEmpty(App.getFindHouseModel().getMuDi())) {
                    for (BaseDataModel model : areaList) {
                        if (App.getFindHouseModel().getMuDi().contains(model.getValue())) {
                            model.setCheck(true);
                        }
                    }
                }

                if (!TextUtils.isEmpty(App.getFindHouseModel().getMianJi())) {
                    for (BaseDataModel model : sizeList) {
                        if (App.getFindHouseModel().getMianJi().contains(model.getValue())) {
                            model.setCheck(true);
                        }
                    }
                }

                if (!TextUtils.isEmpty(App.getFindHouseModel().getChaoXiang())) {
                    for (BaseDataModel model : orientationList) {
                        if (App.getFindHouseModel().getChaoXiang().contains(model.getValue())) {
                            model.setCheck(true);
                        }
                    }
                }

                if (!TextUtils.isEmpty(App.getFindHouseModel().getLouCeng())) {
                    for (BaseDataModel model : floorList) {
                        if (App.getFindHouseModel().getLouCeng().contains(model.getValue())) {
                            model.setCheck(true);
                        }
                    }
                }

                if (!TextUtils.isEmpty(App.getFindHouseModel().getYear())) {
                    for (BaseDataModel model : yearList) {
                        if (App.getFindHouseModel().getYear().contains(model.getValue())) {
                            model.setCheck(true);
                        }
                    }
                }
            }
            // The adapters receive the same list objects whose items were just marked as checked.
            // The false passed here differs from the true passed for the feature and room lists.
            areaAdapter = new CheckAdapter(this, isRentMode, areaList, false, null);
            sizeAdapter = new CheckAdapter(this, isRentMode, sizeList, false, null);
            orientationAdapter = new CheckAdapter(this, isRentMode, orientationList, false, null);
            floorAdapter = new CheckAdapter(this, isRentMode, floorList, false, null);
            yearAdapter = new CheckAdapter(this, isRentMode, yearList, false, null);
        }
    }

    /**
     * Skips to the last step without writing this step's choices. The model keeps what it held,
     * which in rent-mode editing already lacks the fields initView cleared.
     */
    public void jumpOver(View view) {
        Intent intent = new Intent(this, FindHouse4Activity.class);
        intent.putExtra("isRent", isRentMode);
        intent.putExtra("isEdit", isEdit);
        startActivity(intent);
    }

    /**
     * Saves this step and moves on. No selection is required, and whatever the adapters return is
     * written over the earlier values.
     */
    public void next(View view) {
        if (isRentMode) {
            // Rent mode keeps the selected feature values in remark, the same field initData reads
            // to pre-check features.
            App.getFindHouseModel().setRemark(featureAdapter.getSelectedValues());
        } else {
            App.getFindHouseModel().setMianJi(sizeAdapter.getSelectedValues());
            App.getFindHouseModel().setMianJiName(sizeAdapter.getSelectedNames());
            App.getFindHouseModel().setMuDi(areaAdapter.getSelectedValues());
            App.getFindHouseModel().setMuDiName(areaAdapter.getSelectedNames());
            App.getFindHouseModel().setChaoXiang(orientationAdapter.getSelectedValues());
            App.getFindHouseModel().setChaoXiangName(orientationAdapter.getSelectedNames());
            App.getFindHouseModel().setLouCeng(floorAdapter.getSelectedValues());
            App.getFindHouseModel().setLouCengName(floorAdapter.getSelectedNames());
            App.getFindHouseModel().setYear(yearAdapter.getSelectedValues());
            App.getFindHouseModel().setYearName(yearAdapter.getSelectedNames());
            // Sale mode uses remark for the typed description. Both branches replace the earlier
            // remark, including any rent-mode feature values; an empty box stores "".
            String desc = binding.etRemark.getText().toString();
            if (!TextUtils.isEmpty(desc)) {
                App.getFindHouseModel().setRemark(desc);
            } else {
                App.getFindHouseModel().setRemark("");
            }
        }

        Intent intent = new Intent(this, FindHouse4Activity.class);
        intent.putExtra("isRent", isRentMode);
        intent.putExtra("isEdit", isEdit);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_house3);
        ActivityStackManager.getInstance().push(this);
        // initData must come before initView, which reads the flags and adapters it sets.
        initData();
        initView();
    }
}
