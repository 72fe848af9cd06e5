/*
 * Shows a paged, two-column grid of house listings requested with isdouyin set to 1. The results
 * can be narrowed by an optional keyword, an optional house dictionary value and five filter
 * popups. All criteria live in the params map inherited from BaseListPageActivity. Popups merge
 * keys through onFilterChanged, which reloads, and drop keys through onKeysInvalid, which does not
 * reload; a search result replaces keyword and reloads. loadData sends params to listPresenter,
 * and reloadFirstPage also submits a search built from params to filterPresenter. Tapping an item
 * hands the loaded items, the position and params to TikTokActivity.
 */
package com.synevia.app.efwapp.ui.activity.video;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.presenter.agent2.AgentPresenter;
import com.synevia.app.efwapp.presenter.agent2.GenericResultView;
import com.synevia.app.efwapp.databinding.ActivityEsfListBinding;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.other.SearchActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.video.VideoListAdapter;
import com.synevia.app.efwapp.ui.view.widget.popup.AreaPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.BasePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.FilterPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.HouseFilterPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.PricePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.SortPopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.SelectOptions;

import io.rong.callkit.R;

import java.io.Serializable;
import java.util.Map;

public class VideoListActivity extends BaseListPageActivity<HouseListModel> implements GenericResultView<HouseListModel>, BaseListAdapter.OnItemPositionClickListener<HouseListModel>, View.OnClickListener, SuccessView, BasePopupWindow.Callback {
    private ActionPresenter filterPresenter;
    private AgentPresenter listPresenter;
    private String keyword;
    /**
     * Taken from the "housedic" extra; when non-empty it is sent as "Housedic", and initView swaps
     * the search field for the title text.
     */
    private String houseDic;
    private HouseFilterPopupWindow sortPopup;
    private PricePopupWindow pricePopup;
    private AreaPopupWindow roomPopup;
    private SortPopupWindow areaPopup;
    private FilterPopupWindow moreFilterPopup;
    private ActivityEsfListBinding binding;

    @Override
    public void onFilterChanged(Map<String, Object> map) {
        // Clearing first keeps results for the old criteria off screen while the first page
        // reloads.
        adapter.clearItemsAndNotify();
        // putAll overwrites keys already present; a null map reloads with params unchanged.
        if (map != null)
            params.putAll(map);
        reloadFirstPage();
    }

    @Override
    public void onKeysInvalid(String... keys) {
        // Only removes the keys; nothing reloads here, so the change shows on the next load.
        for (String key : keys) {
            params.remove(key);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // An empty houseDic adds nothing, but a keyword that is empty yet non-null is still sent.
        if (!TextUtils.isEmpty(houseDic))
            params.put("Housedic", houseDic);
        if (keyword != null)
            params.put("keyword", keyword);
        // Re-added on every load, so removing it through onKeysInvalid has no lasting effect.
        params.put("isdouyin", 1);
        listPresenter.loadList(params);
    }

    @Override
    public void reloadFirstPage() {
        super.reloadFirstPage();
        // Besides the base reload, a second request built with CommonUtils.buildSearchParams(0,
        // params) goes to filterPresenter.
        loadHouseList();
    }

    private void loadHouseList() {
        filterPresenter.submitMap(CommonUtils.buildSearchParams(0, params));
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        this.showCount = false;
        this.showDivider = false;
        this.skipContentView = true;
        this.pageSize = 10;
        this.useCustomLayout = true;
        houseDic = getIntent().getStringExtra("housedic");
        keyword = getIntent().getStringExtra("keyword");
        // skipContentView is set and the layout is bound here, so binding and both presenters
        // exist only after initExtras; initView, loadData and onClick all read them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_esf_list);
        binding.searchText.setText(keyword);

        filterPresenter = new ActionPresenterImpl(this.bindToLifecycle(), this);
        listPresenter = new AgentPresenter(this.bindToLifecycle(), this);
        adapter = new VideoListAdapter(true);
        adapter.setOnItemPositionClickListener(this);
    }

    @Override
    protected void initCustomLayout(RecyclerView recyclerView) {
        // Two vertical columns whose items may differ in height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setBackgroundResource(2131100108);
    }

    @Override
    public void onItemPositionClick(HouseListModel vo, int position) {
        // The whole loaded list is stored in App, so position stays an index into that same list.
        App.setHouseList(adapter.getItems());
        Intent intent = new Intent(VideoListActivity.this, TikTokActivity.class);
        intent.putExtra("index", position);
        // The cast works only if params' runtime map type implements Serializable; otherwise a
        // ClassCastException is thrown here.
        intent.putExtra("map", (Serializable) params);
        startActivity(intent);
    }

    public void goSearch(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("type", "二手房");
        intent.putExtra("name", binding.searchText.getText().toString());
        // Request code 1; onActivityResult does not check the request code, so any result arrives
        // there.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.back.setOnClickListener(this);
        binding.moreLayout.setOnClickListener(this);
        binding.priceLayout.setOnClickListener(this);
        binding.areaLayout.setOnClickListener(this);
        binding.typeLayout.setOnClickListener(this);
        binding.sortLayout.setOnClickListener(this);
        initPopups();
        if (!TextUtils.isEmpty(houseDic)) {
            binding.searchText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; the returned keyword replaces the old one, is shown in the
        // search field and reloads the first page.
        if (resultCode == -1) {
            keyword = data.getStringExtra("keyword");
            binding.searchText.setText(keyword);
            reloadFirstPage();
        }
    }

    @Override
    public void onClick(View v) {
        // All popups drop below binding.filterBar and show binding.maskView. R.id.area_layout opens
        // areaPopup, a SortPopupWindow, and R.id.room_layout opens roomPopup, an AreaPopupWindow.
        switch (v.getId()) {
            case R.id.sort_model:
                sortPopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.room_layout:
                roomPopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.area_layout:
                areaPopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.price:
                pricePopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.more_filter_layout:
                moreFilterPopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void resetAndLoad() {
        super.resetAndLoad();
        // After the base reset, the selection each popup shows is reset as well.
        dismissPopups();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        dismissPopups();
    }

    private void dismissPopups() {
        // Calls a reset method on each of the five popups; none of them is hidden here.
        areaPopup.resetTitle();
        pricePopup.reset();
        roomPopup.reset();
        moreFilterPopup.resetLabel();
        sortPopup.reset();
    }

    private void initPopups() {
        // All five share binding.maskView and report changes back through
        // onFilterChanged/onKeysInvalid on this activity.
        sortPopup = new HouseFilterPopupWindow(this, binding.typeText, binding.typeArrow, binding.maskView);
        roomPopup = new AreaPopupWindow(this, binding.areaText, binding.areaArrow, binding.maskView);
        // Price values are labelled with the "万" unit.
        pricePopup = new PricePopupWindow(this, binding.priceText, binding.priceArrow, binding.maskView, "万", 13);
        moreFilterPopup = new FilterPopupWindow(this, binding.moreText, binding.moreArrow, binding.maskView, true, false);
        areaPopup = new SortPopupWindow(this, binding.sortText, binding.sortArrow, binding.maskView, SelectOptions.salePriceSortOptions);

        // This activity is the callback for all five, so every selection lands in the same params
        // map.
        roomPopup.setOnPopupWindowSearchListener(this);
        moreFilterPopup.setOnPopupWindowSearchListener(this);
        pricePopup.setOnPopupWindowSearchListener(this);
        areaPopup.setOnPopupWindowSearchListener(this);
        sortPopup.setOnPopupWindowSearchListener(this);

        // All five use the same animation style.
        roomPopup.setAnimationStyle(2131886928);
        moreFilterPopup.setAnimationStyle(2131886928);
        pricePopup.setAnimationStyle(2131886928);
        areaPopup.setAnimationStyle(2131886928);
        sortPopup.setAnimationStyle(2131886928);
    }

    @Override
    public void onSuccess() {

    }

    public void seeMsg(View view) {
        CommonUtils.openConversationOrLogin(this);
    }
}
