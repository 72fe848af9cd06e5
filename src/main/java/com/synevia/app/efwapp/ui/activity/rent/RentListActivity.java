/*
 * Shows a paged list of rental listings with five drop-down filter popups, a keyword search and an
 * optional title-only mode driven by the housedic extra. initExtras reads the launch extras,
 * inflates the binding and creates the presenters and adapter. initPopups reads views from that
 * binding, so the binding must exist before initView runs. Filter popups report through
 * onFilterChanged, which merges their values into the params map inherited from the base list page
 * and reloads page one through listPresenter. loadData instead adds Housedic, keyword and isCZ to
 * the same map and hands it to listLoader, and item taps either return the item to a chat caller
 * or open RentDetailActivity.
 */
package com.synevia.app.efwapp.ui.activity.rent;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.databinding.ActivityRentListBinding;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.agentinfo.AgentInfoCallback;
import com.synevia.app.efwapp.presenter.agentinfo.AgentInfoPresenter;
import com.synevia.app.efwapp.presenter.agentinfo.AgentInfoResultView;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.other.SearchActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.HouseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.popup.BasePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.SingleFilterPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.FilterPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.PricePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.SortPopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.SelectOptions;

import com.synevia.app.efwapp.R;

import java.util.Map;

/**
 * The activity is its own popup callback, click listener and item listener, so every popup result,
 * filter-bar tap and list tap comes back to this instance.
 */
public class RentListActivity extends BaseListPageActivity<HouseListModel> implements AgentInfoResultView<HouseListModel>,
        View.OnClickListener, BasePopupWindow.Callback, SuccessView, BaseListAdapter.OnItemClickListener<HouseListModel> {

    //筛选
    private SortPopupWindow areaPopup;
    private SingleFilterPopupWindow rentTypePopup;
    private PricePopupWindow pricePopup;
    private SingleFilterPopupWindow roomPopup;
    private FilterPopupWindow moreFilterPopup;
    /**
     * Set from the isChat extra; when true, tapping an item returns it to the caller instead of
     * opening its detail screen.
     */
    private boolean fromChat;
    /**
     * Read from the isCZ int extra, defaulting to 0, and put into params on every loadData call.
     */
    private int isCz;

    private ActivityRentListBinding binding;
    /**
     * Used only by loadData; first-page reloads go through listPresenter instead.
     */
    private AgentInfoCallback listLoader;
    private String agentId;
    /**
     * A non-empty value swaps the search field for the title in initView and is sent as Housedic
     * on each load.
     */
    private String houseDic;
    /**
     * Comes from the keyword extra or from the search screen's result; null means loadData adds no
     * keyword entry, while an empty string is still sent.
     */
    private String keyword;

    /**
     * Each popup is tied to its own text and arrow views and shares maskView; all five report back
     * to this activity, which merges their values in onFilterChanged.
     */
    private void initPopups() {

        rentTypePopup = new SingleFilterPopupWindow(this, binding.rentTypeText, binding.rentTypeArrow, binding.maskView, "方式", "h_rent_type", "renttype");
        roomPopup = new SingleFilterPopupWindow(this, binding.roomText, binding.roomArrow, binding.maskView, "户型", "a_huxing_shi", "rooms");
        pricePopup = new PricePopupWindow(this, binding.priceText, binding.priceArrow, binding.maskView, "元", 3);
        moreFilterPopup = new FilterPopupWindow(this, binding.moreFilterText, binding.moreFilterArrow, binding.maskView, true, false);
        areaPopup = new SortPopupWindow(this, binding.areaText, binding.areaArrow, binding.maskView, SelectOptions.rentSortOptions);

        roomPopup.setOnPopupWindowSearchListener(this);
        moreFilterPopup.setOnPopupWindowSearchListener(this);
        pricePopup.setOnPopupWindowSearchListener(this);
        areaPopup.setOnPopupWindowSearchListener(this);
        rentTypePopup.setOnPopupWindowSearchListener(this);

        // popup animation style
        roomPopup.setAnimationStyle(2131886928);
        moreFilterPopup.setAnimationStyle(2131886928);
        pricePopup.setAnimationStyle(2131886928);
        areaPopup.setAnimationStyle(2131886928);
        rentTypePopup.setAnimationStyle(2131886928);
    }

    /**
     * Only returns each popup's label and selection to its default state; the params map is not
     * touched here.
     */
    private void resetFilters() {
        areaPopup.resetTitle();
        pricePopup.reset();
        roomPopup.reset();
        moreFilterPopup.resetLabel();
        rentTypePopup.reset();
    }

    /**
     * 移除不需要的参数
     */
    @Override
    public void onKeysInvalid(String... keys) {
        // Removes every named key from params so later requests stop sending it; keys that are
        // absent are ignored, as Map.remove allows.
        for (String k : keys) {
            params.remove(k);
        }
    }

    private ActionPresenter listPresenter;

    @Override
    public void reloadFirstPage() {
        super.reloadFirstPage();
        // Wraps params with page 1 through buildSearchParams and submits it; filter changes and
        // search results both reload through this path.
        listPresenter.submitMap(CommonUtils.buildSearchParams(1, params));
    }

    @Override
    protected void resetAndLoad() {
        super.resetAndLoad();
        // Popup state is reset as well, so the filter bar matches the reset list.
        resetFilters();

    }

    @Override
    protected void loadData() {
        super.loadData();
        // Values are put into the shared params map rather than a fresh one, so each one stays set
        // for later requests until it is overwritten or removed.
        if (!TextUtils.isEmpty(houseDic)) {
            params.put("Housedic", houseDic);
        }
        if (keyword != null) {
            params.put("keyword", keyword);
        }
        params.put("isCZ",isCz);
        listLoader.loadAgentList(params);
    }

    @Override
    public void onItemClick(HouseListModel item) {
        // A chat caller gets the item back: it is marked not for sale, serialized under json, and
        // the screen finishes with RESULT_OK.
        if (fromChat) {
            item.setSale(false);
            Intent data = new Intent();
            data.putExtra("json", JsonUtils.toJsonOrNull(item));
            setResult(RESULT_OK, data);
            finish();
        } else {
            Intent i = new Intent(this, RentDetailActivity.class);
            i.putExtra("id", item.getID());
            // agentId is forwarded only when it was supplied at launch and is non-empty.
            if (!TextUtils.isEmpty(agentId)) {
                i.putExtra("agentId", agentId);
            }

            startActivity(i);
        }
    }

    public void goSearch(View view) {
        Intent i = new Intent(this, SearchActivity.class);
        i.putExtra("type", "租房");
        i.putExtra("name", binding.searchText.getText().toString());
        // Request code 1; onActivityResult checks only the result code, so any OK result is
        // treated as a search keyword.
        startActivityForResult(i, 1);
    }

    @Override
    protected void initView() {
        super.initView();

        binding.back.setOnClickListener(this);
        binding.moreFilterLayout.setOnClickListener(this);
        binding.priceLayout.setOnClickListener(this);
        binding.roomLayout.setOnClickListener(this);
        binding.rentLayout.setOnClickListener(this);
        binding.areaLayout.setOnClickListener(this);

        initPopups();

        // In housedic mode the search field is hidden and the title is shown in its place.
        if (!TextUtils.isEmpty(houseDic)) {
            binding.searchText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // The returned keyword replaces the old one, both in the search field and in the next
            // requests through loadData.
            keyword = data.getStringExtra("keyword");
            binding.searchText.setText(keyword);
            reloadFirstPage();
        }
    }

    @Override
    public void onClick(View v) {
        // Each filter-bar tap opens its popup below filterBar and shows maskView behind it.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.area_layout:
                areaPopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.price:
                pricePopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.room_layout:
                roomPopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.more_filter_layout:
                moreFilterPopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.rent_layout:
                rentTypePopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh also resets the popup labels after the base refresh.
        resetFilters();
    }

    @Override
    public void onFilterChanged(Map<String, Object> locationParams) {
        // The popup's values are merged even when the reload is skipped. If the map carries gpsx
        // equal to 0, the method returns before reloading. For example, a gpsx of "0.0" parses to
        // 0 and returns early, while "116.3" clears the adapter and reloads page one.
        if (locationParams != null) {
            params.putAll(locationParams);
        }
        if (locationParams != null && locationParams.containsKey("gpsx")) {
            //gps数据为0时不刷新列表
            double gpsx = Double.valueOf(String.valueOf(locationParams.get("gpsx")));
            if (gpsx == 0) {
                return;
            }
        }
        adapter.clearItemsAndNotify();
        reloadFirstPage();
    }

    public void seeMsg(View view) {
        CommonUtils.openConversationOrLogin(this);
    }


    @Override
    protected void initExtras() {
        super.initExtras();
        // Base-class display flags are set here, next to inflating the layout with DataBindingUtil
        // in this method.
        showCount = false;
        showDivider = false;
        skipContentView = true;
        isCz = getIntent().getIntExtra("isCZ",0);
        fromChat = getIntent().getBooleanExtra("isChat", false);
        houseDic = getIntent().getStringExtra("housedic");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rent_list);
        keyword = getIntent().getStringExtra("keyword");
        agentId = getIntent().getStringExtra("agentId");

        // The binding must already be inflated at this point, since searchText is read from it.
        binding.searchText.setText(keyword);
        listPresenter = new ActionPresenterImpl(bindToLifecycle(), this);
        listLoader = new AgentInfoPresenter(this);

        // The cast is needed because adapter is declared with the base adapter type, which lacks
        // setOnItemClickListener.
        adapter = new HouseListAdapter(false);
        ((HouseListAdapter)adapter).setOnItemClickListener(this);
    }

    /**
     * Does nothing when a submit succeeds.
     */
    @Override
    public void onSuccess() {

    }
}
