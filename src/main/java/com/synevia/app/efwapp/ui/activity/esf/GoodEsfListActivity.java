/*
 * Lists second-hand houses in the same way as the plain listing, with five drop-down filter
 * popups, a search screen, and intent-preset category, keyword and agent values. Every load adds a
 * fixed "wherefrom" value, and the list uses GoodHouseListAdapter. There is no VR flag and no
 * chat-picker mode, so every tap opens EsfDetailActivity. All state sits in the inherited params
 * map. loadData and onFilterChanged write to it, onKeysInvalid removes from it, and both
 * AgentPresenter.loadList and ActionPresenter.submitMap (through reloadFirstPage) read it.
 */
package com.synevia.app.efwapp.ui.activity.esf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.presenter.agent2.AgentPresenter;
import com.synevia.app.efwapp.presenter.agent2.AgentRequester;
import com.synevia.app.efwapp.presenter.agent2.GenericResultView;
import com.synevia.app.efwapp.databinding.ActivityEsfListBinding;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.other.SearchActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.GoodHouseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.popup.AreaPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.BasePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.FilterPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.PricePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.SortPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.HouseFilterPopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.SelectOptions;

import io.rong.callkit.R;

import java.util.Map;

public class GoodEsfListActivity extends BaseListPageActivity<HouseListModel> implements
        GenericResultView<HouseListModel>, View.OnClickListener, SuccessView, BasePopupWindow.Callback,
        BaseListAdapter.OnItemClickListener<HouseListModel> {
    /**
     * Set in initExtras; initView and initFilters both use it, so initExtras has to come first.
     */
    private ActivityEsfListBinding binding;
    /**
     * Built with this activity as its view; it receives params on each loadData.
     */
    private AgentRequester houseListParams;
    private SortPopupWindow roomFilter;
    private HouseFilterPopupWindow sortFilter;
    private AreaPopupWindow priceFilter;
    private PricePopupWindow areaFilter;
    private FilterPopupWindow moreFilter;
    private ActionPresenter listPresenter;
    /**
     * Filled from the intent or from a search result; from then on it is added to params whenever
     * it is non-null.
     */
    private String keyword;
    /**
     * Category preset from the "housedic" extra; when set, it hides the search box and is sent as
     * Housedic.
     */
    private String houseDic;
    private String agentId;

    private void loadHouses() {
        // Sends a map made from params and 0 to the second presenter, alongside the list load in
        // loadData.
        Map<String, Object> newParams = CommonUtils.buildSearchParams(0, params);
        listPresenter.submitMap(newParams);
    }

    private void initFilters() {
        sortFilter = new HouseFilterPopupWindow(this, binding.typeText, binding.typeArrow, binding.maskView);
        priceFilter = new AreaPopupWindow(this, binding.areaText, binding.areaArrow, binding.maskView);
        areaFilter = new PricePopupWindow(this, binding.priceText, binding.priceArrow, binding.maskView,
                "万", 13);
        moreFilter = new FilterPopupWindow(this, binding.moreText, binding.moreArrow, binding.maskView, true, false);
        roomFilter = new SortPopupWindow(this, binding.sortText, binding.sortArrow, binding.maskView, SelectOptions.salePriceSortOptions);

        // Filter changes from every popup come back through onFilterChanged.
        priceFilter.setOnPopupWindowSearchListener(this);
        moreFilter.setOnPopupWindowSearchListener(this);
        areaFilter.setOnPopupWindowSearchListener(this);
        roomFilter.setOnPopupWindowSearchListener(this);
        sortFilter.setOnPopupWindowSearchListener(this);

        priceFilter.setAnimationStyle(2131886928);
        moreFilter.setAnimationStyle(2131886928);
        areaFilter.setAnimationStyle(2131886928);
        roomFilter.setAnimationStyle(2131886928);
        sortFilter.setAnimationStyle(2131886928);
    }

    private void dismissFilters() {
        // Resets what the popups show; it does not remove keys from params.
        roomFilter.resetTitle();
        areaFilter.reset();
        priceFilter.reset();
        moreFilter.resetLabel();
        sortFilter.reset();
    }

    @Override
    public void onKeysInvalid(String... fields) {
        // Removes each named key from params so the next request omits it.
        for (String field : fields) {
            params.remove(field);
        }
    }

    @Override
    public void reloadFirstPage() {
        super.reloadFirstPage();
        // The base reload runs first, then params is also submitted through listPresenter.
        loadHouses();
    }

    @Override
    protected void resetAndLoad() {
        super.resetAndLoad();
        dismissFilters();
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (!TextUtils.isEmpty(houseDic)) {
            params.put("Housedic", houseDic);
        }
        if (keyword != null) {
            params.put("keyword", keyword);
        }
        // Written on every load, so this restriction stays in place even if a filter removed the
        // key.
        params.put("wherefrom", "4,5,7,8");
        houseListParams.loadList(params);
    }

    @Override
    public void onItemClick(HouseListModel item) {
        // Every tap opens the detail page; there is no result-returning mode here.
        Intent intent = new Intent(this, EsfDetailActivity.class);
        intent.putExtra("id", item.getID());
        if (!TextUtils.isEmpty(agentId)) {
            intent.putExtra("agentId", agentId);
        }
        startActivity(intent);
    }

    public void goSearch(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("type", "二手房");
        intent.putExtra("name", binding.searchText.getText().toString());
        // Request code 1; any OK result is read as a new keyword regardless of the code.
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

        initFilters();

        if (!TextUtils.isEmpty(houseDic)) {
            binding.searchText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result changes the keyword and reloads from page one.
        if (resultCode == RESULT_OK) {
            keyword = data.getStringExtra("keyword");
            binding.searchText.setText(keyword);
            reloadFirstPage();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Back closes the screen; each other case opens its popup below filterBar and shows
            // maskView.
            case R.id.back:
                finish();
                break;
            case 2131297514:
                priceFilter.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case 2131297528:
                sortFilter.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case 2131297530:
                roomFilter.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case 2131297534:
                areaFilter.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case 2131297537:
                moreFilter.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Popup labels are reset after the base refresh.
        dismissFilters();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFilterChanged(Map<String, Object> params) {
        if (params != null) {
            // The popup's values are merged before the zero check, so a skipped reload still keeps
            // them for later.
            this.params.putAll(params);
        }
        // A zero "gpsx" value does not trigger a reload
        if (params != null && params.containsKey("gpsx")) {
            // The value goes through String.valueOf, so 0 and "0.0" both stop the reload, and a
            // non-numeric value throws NumberFormatException.
            double value = Double.valueOf(String.valueOf(params.get("gpsx")));
            if (value == 0) {
                return;
            }
        }
        // The adapter is emptied, then page one is requested with the merged params.
        adapter.clearItemsAndNotify();
        reloadFirstPage();
    }

    public void seeMsg(View view) {
        CommonUtils.openConversationOrLogin(this);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        showCount = false;
        showDivider = false;
        // The layout is set below through DataBindingUtil, in this method.
        skipContentView = true;
        houseDic = getIntent().getStringExtra("housedic");
        keyword = getIntent().getStringExtra("keyword");
        agentId = getIntent().getStringExtra("agentId");
        binding = DataBindingUtil.setContentView(this, 2131492924);
        binding.searchText.setText(keyword);
        listPresenter = new ActionPresenterImpl(bindToLifecycle(), this);
        houseListParams = new AgentPresenter(bindToLifecycle(), this);
        // GoodHouseListAdapter is used here, with onItemClick as its tap listener.
        adapter = new GoodHouseListAdapter(true);
        adapter.setOnItemClickListener(this);
    }
}
