/*
 * Shows a paged list of new-house listings with five dropdown filter popups, a keyword search and
 * a tap-through to a detail screen. Popup selections come back through onFilterChanged and
 * onKeysInvalid, which edit the params map inherited from the base list page. reloadFirstPage
 * submits that map through dataLoader, and loadData adds the keyword before passing params to
 * presenter.requestAgentDetail. initExtras creates the binding, both presenters and the adapter,
 * and initView and initPopups dereference binding, so they rely on initExtras having run first.
 */
package com.synevia.app.efwapp.ui.activity.newhouse;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.agent.AgentDataCallback;
import com.synevia.app.efwapp.ui.agent.AgentPresenter;
import com.synevia.app.efwapp.ui.agent.AgentPresenterImpl;
import com.synevia.app.efwapp.databinding.ActivityNewHouseListBinding;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.other.SearchActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.NewHouseListAdapter;
import com.synevia.app.efwapp.ui.view.widget.popup.AreaPopupWindow2;
import com.synevia.app.efwapp.ui.view.widget.popup.BasePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.ConditionPopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.PricePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.SortPopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.SelectOptions;

import java.util.Map;

public class NewHouseListActivity extends BaseListPageActivity<NewHouseListModel> implements AgentDataCallback<NewHouseListModel>, View.OnClickListener, BasePopupWindow.Callback, SuccessView, BaseListAdapter.OnItemClickListener<NewHouseListModel> {
    private ConditionPopupWindow typePopup, featurePopup;
    private PricePopupWindow pricePopup;
    /**
     * Holds the SortPopupWindow built from SelectOptions.avePriceSortOptions; onClick opens it
     * from areaText, and resetPopups restores it with resetTitle.
     */
    private SortPopupWindow areaPopup;
    /**
     * Holds the AreaPopupWindow2; onClick opens it from unitText, and resetPopups restores it with
     * resetLabel.
     */
    private AreaPopupWindow2 sortPopup;
    /**
     * Comes from the launching intent or from SearchActivity's result; while it is null, loadData
     * adds no Keyword entry.
     */
    private String keyword;
    private ActivityNewHouseListBinding binding;
    private ActionPresenter dataLoader;
    private AgentPresenter presenter;
    /**
     * Optional agent id from the launching intent, passed on to the detail screen only when
     * non-empty.
     */
    private String agentId;

    /**
     * Every popup shares maskView but gets its own title and arrow views, registers this activity
     * as its search listener and uses the same top-drop animation.
     */
    private void initPopups() {
        pricePopup = new PricePopupWindow(this, binding.priceTitle, binding.priceArrow, binding.maskView, "万", 82);
        featurePopup = new ConditionPopupWindow(this, binding.featureTitle, binding.featureArrow, binding.maskView, "特色", "37", "Tags");
        typePopup = new ConditionPopupWindow(this, binding.typeTitle, binding.typeArrow, binding.maskView, "类型", "1", "nature");
        sortPopup = new AreaPopupWindow2(this, binding.sortTitle, binding.sortArrow, binding.maskView, true, false);
        areaPopup = new SortPopupWindow(this, binding.areaTitle, binding.areaArrow, binding.maskView, SelectOptions.avePriceSortOptions);
        typePopup.setOnPopupWindowSearchListener(this);
        sortPopup.setOnPopupWindowSearchListener(this);
        pricePopup.setOnPopupWindowSearchListener(this);
        areaPopup.setOnPopupWindowSearchListener(this);
        featurePopup.setOnPopupWindowSearchListener(this);
        typePopup.setAnimationStyle(R.style.popwin_anim_top);
        sortPopup.setAnimationStyle(R.style.popwin_anim_top);
        pricePopup.setAnimationStyle(R.style.popwin_anim_top);
        areaPopup.setAnimationStyle(R.style.popwin_anim_top);
        featurePopup.setAnimationStyle(R.style.popwin_anim_top);
    }

    /**
     * Each popup type has its own reset method, so all five are named here; this runs after the
     * base refresh or reset so the titles show their defaults again.
     */
    private void resetPopups() {
        areaPopup.resetTitle();
        pricePopup.reset();
        typePopup.reset();
        sortPopup.resetLabel();
        featurePopup.reset();
    }

    @Override
    public void onKeysInvalid(String... pType) {
        // Removes each named key so later requests leave that filter out; an empty argument list
        // leaves params unchanged.
        for (String type : pType) {
            params.remove(type);
        }
    }

    @Override
    public void reloadFirstPage() {
        // The search is built from params as they are after the base reset, so filter and keyword
        // changes must already be in the map when this runs.
        super.reloadFirstPage();
        dataLoader.submitMap(CommonUtils.buildSearchParams(3, params));
    }

    @Override
    protected void resetAndLoad() {
        super.resetAndLoad();
        resetPopups();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Once put, Keyword stays in params; if keyword later becomes null, the earlier entry is
        // not removed.
        if (keyword != null) {
            params.put("Keyword", keyword);
        }
        presenter.requestAgentDetail(params);
    }

    @Override
    public void onItemClick(NewHouseListModel item) {
        Intent intent = new Intent(this, NewHouseDetailActivity.class);
        intent.putExtra("id", item.getID());
        intent.putExtra("name", item.getName());
        // A null or empty agentId adds no extra, so the detail screen receives no agentId key.
        if (!TextUtils.isEmpty(agentId)) {
            intent.putExtra("agentId", agentId);
        }
        startActivity(intent);
    }

    public void goSearch(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("type", "新房");
        intent.putExtra("name", binding.searchText.getText().toString());
        // The current search-box text is passed as "name" so the search screen can start from it.
        startActivityForResult(intent, 0x1);
    }

    @Override
    protected void initView() {
        super.initView();

        binding.back.setOnClickListener(this);
        binding.typeText.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);
        binding.unitText.setOnClickListener(this);
        binding.areaText.setOnClickListener(this);
        binding.childText.setOnClickListener(this);
        initPopups();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every RESULT_OK result is read as a keyword without checking requestCode; the keyword is
        // shown in the search box and the list restarts from the first page.
        if (resultCode == RESULT_OK) { //获取选择的数据
            String kw = data.getStringExtra("keyword");
            keyword = kw;
            binding.searchText.setText(kw);
            reloadFirstPage(); //刷新
        }
    }

    @Override
    public void onClick(View v) {
        // Each filter label opens its popup below filterBar and shows the shared mask behind it.
        switch (v.getId()) {
            case R.id.typeText:
                typePopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.priceText:
                pricePopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.areaText:
                areaPopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.unitText:
                sortPopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            case R.id.childText:
                featurePopup.showAsDropDown(binding.filterBar);
                binding.maskView.setVisibility(View.VISIBLE);
                break;
            // The back view is matched through the R class of the io.rong.callkit package.
            case io.rong.callkit.R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onRefresh() {
        // The popups are reset after the base refresh, so a pull-to-refresh also clears the filter
        // titles.
        super.onRefresh();
        resetPopups();
    }

    @Override
    public void onFilterChanged(Map<String, Object> tmpParams) {
        // New filter values overwrite keys already in params; keys missing from tmpParams keep
        // their old values.
        if (tmpParams != null) {
            LogUtils.logError(tmpParams.toString());
            params.putAll(tmpParams);
        }
        // The reload is skipped only when gpsx is present and parses to zero: {"gpsx": 0} gives
        // "0", then 0.0, so nothing reloads, while {"gpsx": "121.5"} or a null map reloads. A gpsx
        // value that is not numeric makes Double.valueOf throw.
        if (tmpParams == null || !tmpParams.containsKey("gpsx")
                || Double.valueOf(String.valueOf(tmpParams.get("gpsx"))) != 0) {
            adapter.clearItemsAndNotify();
            reloadFirstPage();
        }
    }

    public void seeMsg(View view) {
        CommonUtils.openConversationOrLogin(this);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // Base list flags are set here before the layout is inflated.
        showCount = false;
        showDivider = false;
        skipContentView = true;
        // The activity sets its own content view through data binding, and skipContentView is set
        // alongside it; every later use of binding needs this line to have run.
        binding = (ActivityNewHouseListBinding) DataBindingUtil.setContentView(this, R.layout.activity_new_house_list);
        keyword = getIntent().getStringExtra("keyword");
        agentId = getIntent().getStringExtra("agentId");
        binding.searchText.setText(keyword);
        // dataLoader is tied to the activity lifecycle, while presenter gets only this activity as
        // its callback.
        dataLoader = new ActionPresenterImpl(bindToLifecycle(), this);
        presenter = new AgentPresenterImpl(this);
        adapter = new NewHouseListAdapter();
        adapter.setOnItemClickListener(this);
    }


}
