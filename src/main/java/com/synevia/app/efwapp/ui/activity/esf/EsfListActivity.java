/*
 * Lists second-hand houses page by page, with five drop-down filter popups, a keyword search
 * screen, and preset filters taken from the launching intent. All query state lives in the
 * inherited params map. loadData writes the intent extras and the keyword into it, onFilterChanged
 * merges popup choices in, and onKeysInvalid removes keys. Two presenters read that map: loadData
 * hands it to AgentPresenter.loadList, and reloadFirstPage also submits a map built by
 * CommonUtils.buildSearchParams to ActionPresenter. With the isChat extra set, tapping a house
 * returns it to the caller as JSON instead of opening its detail page.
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
import com.synevia.app.efwapp.ui.view.adapter.HouseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.popup.AreaPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.BasePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.FilterPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.PricePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.SortPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.HouseFilterPopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.SelectOptions;

import io.rong.callkit.R;

import java.util.Map;

public class EsfListActivity extends BaseListPageActivity<HouseListModel> implements
        GenericResultView<HouseListModel>, View.OnClickListener, SuccessView, BasePopupWindow.Callback,
        BaseListAdapter.OnItemClickListener<HouseListModel> {
    /**
     * Assigned only in initExtras; initView and initFilters dereference it, so initExtras has to
     * run before them.
     */
    private ActivityEsfListBinding binding;
    /**
     * An AgentPresenter built with this activity as its view; loadData passes it the params map.
     */
    private AgentRequester houseListParams;
    private SortPopupWindow roomFilter;
    private HouseFilterPopupWindow sortFilter;
    private AreaPopupWindow priceFilter;
    private PricePopupWindow areaFilter;
    private FilterPopupWindow moreFilter;
    private ActionPresenter listPresenter;
    /**
     * Comes from the "keyword" extra or the search screen's result. Once it is non-null it is
     * written into params on every load.
     */
    private String keyword;
    private String houseDic;
    /**
     * When true, every load adds hasvr=1.
     */
    private boolean hasVr;
    /**
     * Chat-picker mode: tapping an item returns a result instead of opening the detail page.
     */
    private boolean isChat;

    private String agentId;

    private void loadHouses() {
        // The submitted map is built from params with the argument 0, separately from the list
        // request in loadData.
        Map<String, Object> newParams = CommonUtils.buildSearchParams(0, params);
        listPresenter.submitMap(newParams);
    }

    private void initFilters() {
        // Each popup gets its own label and arrow views plus the shared maskView.
        sortFilter = new HouseFilterPopupWindow(this, binding.typeText, binding.typeArrow, binding.maskView);
        priceFilter = new AreaPopupWindow(this, binding.areaText, binding.areaArrow, binding.maskView);
        areaFilter = new PricePopupWindow(this, binding.priceText, binding.priceArrow, binding.maskView,
                "万", 13);
        moreFilter = new FilterPopupWindow(this, binding.moreText, binding.moreArrow, binding.maskView, true, false);
        roomFilter = new SortPopupWindow(this, binding.sortText, binding.sortArrow, binding.maskView, SelectOptions.salePriceSortOptions);

        // All five popups report changes back to this activity through onFilterChanged.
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
        // Only the popup labels and selections are reset here; keys already merged into params are
        // not removed by this method.
        roomFilter.resetTitle();
        areaFilter.reset();
        priceFilter.reset();
        moreFilter.resetLabel();
        sortFilter.reset();
    }

    @Override
    public void onKeysInvalid(String... fields) {
        // Lets a popup remove keys from params, so later loads no longer send them.
        for (String field : fields) {
            params.remove(field);
        }
    }

    @Override
    public void reloadFirstPage() {
        super.reloadFirstPage();
        // After the base reload, the current params are also submitted through listPresenter.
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
        // These preset values are written again on every load, so they come back even if
        // onKeysInvalid removed them.
        if (!TextUtils.isEmpty(houseDic)) {
            params.put("Housedic", houseDic);
        }
        if (hasVr) {
            params.put("hasvr", 1);
        }
        // An empty keyword is still sent; only null is skipped.
        if (keyword != null) {
            params.put("keyword", keyword);
        }
        houseListParams.loadList(params);
    }

    @Override
    public void onItemClick(HouseListModel item) {
        if (isChat) {
            // The item is marked as a sale before it is serialized, so the caller receives a sale
            // listing.
            item.setSale(true);
            Intent intent = new Intent();
            intent.putExtra("json", JsonUtils.toJsonOrNull(item));
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        Intent intent = new Intent(this, EsfDetailActivity.class);
        intent.putExtra("id", item.getID());
        // agentId is forwarded only when it is non-empty.
        if (!TextUtils.isEmpty(agentId)) {
            intent.putExtra("agentId", agentId);
        }
        startActivity(intent);
    }

    public void goSearch(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("type", "二手房");
        intent.putExtra("name", binding.searchText.getText().toString());
        // Request code 1; onActivityResult does not check it and treats any OK result as a new
        // keyword.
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

        // When a house category is preset, the title text replaces the search box.
        if (!TextUtils.isEmpty(houseDic)) {
            binding.searchText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the keyword and the list unchanged.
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
            // Each filter case below opens its popup under filterBar and shows maskView behind it.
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
        dismissFilters();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFilterChanged(Map<String, Object> params) {
        // Popup values are merged first, so they stay in params for the next load even when the
        // check below returns early.
        if (params != null) {
            this.params.putAll(params);
        }
        // A zero "gpsx" value does not trigger a reload
        if (params != null && params.containsKey("gpsx")) {
            // The value is parsed from its string form, so 0, 0.0 and "0" all count as zero. A
            // non-numeric value, including null (which becomes "null"), throws
            // NumberFormatException.
            double value = Double.valueOf(String.valueOf(params.get("gpsx")));
            if (value == 0) {
                return;
            }
        }
        // Old rows are removed before the first page is requested again.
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
        // This method inflates the layout itself through DataBindingUtil below.
        skipContentView = true;
        hasVr = getIntent().getBooleanExtra("hasvr", false);
        isChat = getIntent().getBooleanExtra("isChat", false);
        houseDic = getIntent().getStringExtra("housedic");
        agentId = getIntent().getStringExtra("agentId");
        keyword = getIntent().getStringExtra("keyword");
        binding = DataBindingUtil.setContentView(this, 2131492924);
        binding.searchText.setText(keyword);
        listPresenter = new ActionPresenterImpl(bindToLifecycle(), this);
        houseListParams = new AgentPresenter(bindToLifecycle(), this);
        // The adapter is created here and sends item taps to onItemClick.
        adapter = new HouseListAdapter(true);
        adapter.setOnItemClickListener(this);
    }
}
