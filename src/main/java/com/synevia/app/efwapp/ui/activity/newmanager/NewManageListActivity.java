/*
 * Shows a paged list of new-house management items that can be filtered by keyword and by three
 * dropdown popups (status, district, house type). Every filter is kept in the inherited params
 * map. Each load passes that whole map to the presenter. The popups merge their choices into
 * params through onFilterChanged and drop them through onKeysInvalid. Typing in the keyword box
 * writes to the same map. Tapping a row opens the detail screen for that item.
 */
package com.synevia.app.efwapp.ui.activity.newmanager;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.newmanager.NewManageItem;
import com.synevia.app.efwapp.network.presenter.ManageListPresenterImpl;
import com.synevia.app.efwapp.network.presenter.ManageListQuery;
import com.synevia.app.efwapp.network.presenter.ManageListView;
import com.synevia.app.efwapp.ui.activity.base.BaseMListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newmanage.NewHouseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.popup.BasePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.DistrictPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.HouseTypePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.StatusPopupWindow;

import java.util.Map;

public class NewManageListActivity extends BaseMListPageActivity implements View.OnClickListener, BasePopupWindow.Callback, ManageListView, BaseListAdapter.OnItemClickListener<NewManageItem> {

    private ManageListQuery presenter;

    private DistrictPopupWindow regionPopup;
    private HouseTypePopupWindow typePopup;
    private StatusPopupWindow statusPopup;
    private View anchorView;
    private View maskView;

    /**
     * Only resets the label of each of the three filter popups; it does not close them. It runs
     * after the base reset-and-load and refresh steps so the popup headers are reset whenever the
     * list is.
     */
    private void dismissPopups() {
        typePopup.resetLabel();
        regionPopup.resetLabel();
        statusPopup.resetLabel();
    }

    @Override
    public void onKeysInvalid(String... keys) {
        for (String key : keys) {
            params.remove(key);
        }
    }

    @Override
    protected void resetAndLoad() {
        super.resetAndLoad();
        dismissPopups();
    }

    @Override
    protected void loadData() {
        // The base step runs first. Then the current params, holding both the keyword and the
        // popup filters, go to the presenter.
        super.loadData();
        presenter.query(params);
    }

    @Override
    public void onItemClick(NewManageItem model) {
        // The tapped item is handed to the detail screen under the "model" extra.
        startActivity(new Intent(this, NewHouseDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.title_new_house_manage, true);
        maskView = findViewById(R.id.mask_view);
        anchorView = findViewById(R.id.layout_refinement);

        findViewById(R.id.layout_status).setOnClickListener(this);
        findViewById(R.id.layout_district).setOnClickListener(this);
        findViewById(R.id.layout_house_type).setOnClickListener(this);

        TextView tvStatus = findViewById(R.id.tv_status);
        TextView tvRegion = findViewById(R.id.tv_district);
        TextView tvType = findViewById(R.id.tv_house_type);
        EditText etKeyword = findViewById(R.id.input_keyword);

        ImageView ivStatus = findViewById(R.id.iv_status);
        ImageView ivRegion = findViewById(R.id.iv_district);
        ImageView ivType = findViewById(R.id.iv_house_type);

        // All three popups share maskView, which onClick makes visible when one opens. Each popup
        // reports its filter choice back here through the Callback methods.
        statusPopup = new StatusPopupWindow(this, tvStatus, ivStatus, maskView);
        regionPopup = new DistrictPopupWindow(this, tvRegion, ivRegion, maskView);
        typePopup = new HouseTypePopupWindow(this, tvType, ivType, maskView);

        statusPopup.setOnPopupWindowSearchListener(this);
        regionPopup.setOnPopupWindowSearchListener(this);
        typePopup.setOnPopupWindowSearchListener(this);

        statusPopup.setAnimationStyle(R.style.PopupParamAnimation);
        regionPopup.setAnimationStyle(R.style.PopupParamAnimation);
        typePopup.setAnimationStyle(R.style.PopupParamAnimation);

        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change stores the full text as Keyword and reloads page one. Typing "abc"
                // one letter at a time therefore fires three queries, with "a", "ab" and "abc".
                params.put("Keyword", s.toString());
                reloadFirstPage();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each header opens its own popup as a dropdown below the refinement bar and shows the
        // mask; any other view id does nothing.
        switch (v.getId()) {
            case R.id.layout_status:
                statusPopup.showAsDropDown(anchorView);
                maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_district:
                regionPopup.showAsDropDown(anchorView);
                maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_house_type:
                typePopup.showAsDropDown(anchorView);
                maskView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        dismissPopups();
    }

    @Override
    public void onFilterChanged(Map<String, Object> query) {
        // Shown rows are cleared before the popup's query is merged into params, so same-named
        // keys are overwritten. A null query still reloads page one with params unchanged.
        adapter.clearItemsAndNotify();
        if (null != query)
            params.putAll(query);
        reloadFirstPage();
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        showCount = false;
        layoutResId = R.layout.item_house_manage;
        // The presenter's work is bound to the activity up to its DESTROY event, and its results
        // come back to this activity.
        presenter = new ManageListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
        adapter = new NewHouseListAdapter(this);
        adapter.setOnItemClickListener(this);
    }
}
