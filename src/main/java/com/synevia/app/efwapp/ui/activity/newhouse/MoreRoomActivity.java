/*
 * Shows the room types of one new-house project as scrollable tabs, one fragment per type, with
 * loading, error and empty states around the content. onCreate reads the house id, sets up the
 * presenter and the status helper, then starts the request. The presenter calls back into
 * showLoadingView, onResult, onError and onComplete. Tabs are built only once data arrives, and
 * retry repeats the same request.
 */
package com.synevia.app.efwapp.ui.activity.newhouse;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityTabInnerPageBinding;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.newhouse.RoomTypeTitleModel;
import com.synevia.app.efwapp.ui.agent.AgentPresenter;
import com.synevia.app.efwapp.ui.agent.AgentPresenterImpl;
import com.synevia.app.efwapp.ui.agent.AgentView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.newhouse.NewHouseRoomFragment;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreRoomActivity extends BaseActivity implements AgentView<List<RoomTypeTitleModel>>,
        LoadingHelper.Callback {
    private ActivityTabInnerPageBinding binding;
    private TabPageAdapter tabAdapter;
    private AgentPresenter roomPresenter;
    private LoadingHelper statusView;
    private String houseId;

    private void loadRooms() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", houseId);
        // The room types come back through onResult, typed by this class's AgentView parameter.
        roomPresenter.requestAgentStats(params);
    }

    @Override
    public void retry() {
        loadRooms();
    }

    @Override
    public void showLoadingView() {
        statusView.showLoading();
    }

    @Override
    public void hideLoadingView() {
        statusView.showContent();
    }

    @Override
    public void onComplete() {
        // The presenter's completion signal is shown as the empty state.
        statusView.showEmpty();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_inner_page);
        initToolbarByResWithHome(R.string.title_room, true);
        houseId = getIntent().getStringExtra("id");
        roomPresenter = new AgentPresenterImpl(this);
        statusView = new LoadingHelper(binding.contentLayout);
        // Registers this activity as the helper's callback, whose retry method reloads the rooms.
        statusView.setOnClickListener(this);
        loadRooms();
    }

    @Override
    public void onError(String message) {
        statusView.showError(message);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onResult(List<RoomTypeTitleModel> data) {
        // A null or empty list shows the no-data state and builds no tabs.
        if (data == null || data.size() == 0) {
            statusView.showNoData();
            return;
        }

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            RoomTypeTitleModel model = data.get(i);
            // Each tab title is the room name followed by its count in parentheses. A blank count
            // falls back to a default string resource, so a room "A" with count "5" reads "A(5)".
            titles.add(data.get(i).getRoom() + "(" + CommonUtils.fallbackIfBlank(model.getNum(), getString(R.string.default_fang)) + ")");
            fragments.add(NewHouseRoomFragment.newInstance(houseId, model.getRoomid()));
        }
        String[] stringTitles = titles.toArray(new String[titles.size()]);
        tabAdapter = new TabPageAdapter(fragments, stringTitles, getSupportFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);
        // Keeping every page offscreen means each room fragment loads once and stays loaded.
        binding.viewPager.setOffscreenPageLimit(data.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void showAgent(AgentModel model) {

    }
}
