/*
 * Shows a house's pictures as a scrollable tab for each picture category. onCreate reads the house
 * id and builds the state view and the presenter, then loadPics requests the categories for that
 * id. onResult turns the returned list into fragments and tab titles. The loading, error and empty
 * callbacks switch the LoadingHelper that wraps contentLayout, and onRetry sends the same request
 * again.
 */
package com.synevia.app.efwapp.ui.activity.newhouse;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.agent.AgentPresenter;
import com.synevia.app.efwapp.ui.agent.AgentPresenterImpl;
import com.synevia.app.efwapp.ui.agent.AgentView;
import com.synevia.app.efwapp.databinding.ActivityTabInnerPageBinding;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.newhouse.PicTitleModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.newhouse.NewHouseAllPicsFragment;
import com.synevia.app.efwapp.ui.fragment.newhouse.NewHousePicsFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHousePicsActivity extends BaseActivity implements AgentView<List<PicTitleModel>>, LoadingHelper.LoadingCallback {
    private ActivityTabInnerPageBinding binding;
    private String houseId;
    private TabPageAdapter tabAdapter;
    private LoadingHelper stateView;
    private AgentPresenter presenter;

    /**
     * Sends only the house id read in onCreate, so onCreate must set houseId before the first
     * call.
     */
    private void loadPics() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", houseId);
        presenter.requestAgentRank(params);
    }

    @Override
    public void onRetry() {
        loadPics();
    }

    @Override
    public void showLoadingView() {
        stateView.showLoading();
    }

    @Override
    public void hideLoadingView() {
        stateView.showContent();
    }

    /**
     * Completion switches to the empty state; the content view is shown only through
     * hideLoadingView.
     */
    @Override
    public void onComplete() {
        stateView.showEmpty();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_inner_page);
        initToolbarByResWithHome(R.string.title_pic, true);
        houseId = getIntent().getStringExtra("id");

        // The presenter is created before loadPics, which calls it right away.
        presenter = new AgentPresenterImpl(this);
        stateView = new LoadingHelper(binding.contentLayout);
        // This activity is also the LoadingCallback, and its onRetry reloads the pictures.
        stateView.setOnClickListener(this);
        loadPics();
    }

    @Override
    public void onError(String msg) {
        stateView.showError(msg);
    }

    @Override
    public void onResult(List<PicTitleModel> data) {
        // A null or empty list shows the no-data state and leaves the pager without an adapter.
        if (data == null || data.size() == 0) {
            stateView.showNoData();
        } else {
            List<Fragment> fragments = new ArrayList<>();
            List<String> tabTitles = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                PicTitleModel title = data.get(i);
                // Each title is the label plus the count in parentheses, for example label "全部"
                // with num "12" gives "全部(12)"; a blank num falls back to the text_zero string.
                tabTitles.add(title.getLabel() + "(" + CommonUtils.fallbackIfBlank(title.getNum(), getString(R.string.text_zero)) + ")");
                // Only a label exactly equal to "全部" gets the all-pictures fragment; every other
                // label gets NewHousePicsFragment. Both receive the house id and that category's
                // child list.
                if (title.getLabel().equals("全部")) {
                    fragments.add(NewHouseAllPicsFragment.newInstance(houseId, title.getChild()));
                } else {
                    fragments.add(NewHousePicsFragment.newInstance(houseId, title.getChild()));
                }
            }
            // Titles and fragments are filled in the same loop, so tab i always names fragment i.
            String[] tabTitleArray = tabTitles.toArray(new String[tabTitles.size()]);
            tabAdapter = new TabPageAdapter(fragments, tabTitleArray, getSupportFragmentManager());//给ViewPager设置适配器
            binding.viewPager.setAdapter(tabAdapter);
            // The offscreen limit equals the category count, so all category pages stay loaded
            // while swiping.
            binding.viewPager.setOffscreenPageLimit(data.size());
            // The tab strip takes its labels from the adapter's title array.
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    /**
     * Presenter messages are ignored on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showAgent(AgentModel model) {

    }

}
