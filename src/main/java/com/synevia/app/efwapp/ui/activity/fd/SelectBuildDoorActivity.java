/*
 * Lets the user pick a building and then a door in a two-tab screen, with a building list fragment
 * and a door list fragment sharing one container that are hidden and shown rather than replaced.
 * The fragments reach back through the public methods showDoorTab, which records the chosen
 * building and opens the door tab, and returnRoomResult, which ends the activity with the building
 * and room names. Shared state ties these together: buildName and buildId hold the last chosen
 * building, doorNeedsReload defers a building change until the door tab is shown, and
 * buildTabActive sends search text to the visible fragment. A manually entered address from
 * AddBuildDoorActivity is passed straight back as this activity's result.
 */
package com.synevia.app.efwapp.ui.activity.fd;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityChooseRoomBinding;
import com.synevia.app.efwapp.model.base.SerializableHashMap;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.fd.BuildListFragment;
import com.synevia.app.efwapp.ui.fragment.fd.DoorListFragment;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

public class SelectBuildDoorActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    private BuildListFragment buildFragment;
    /**
     * Stays null until the first showDoorTab call, so tab 1 and any switch to it only exist after
     * a building has been chosen.
     */
    private DoorListFragment doorFragment;
    private ActivityChooseRoomBinding binding;

    private String houseDicId;
    private String buildName, buildId;

    /**
     * Set when a different building is chosen while the door fragment already exists, and cleared
     * in onTabSelected once the new id has been handed to that fragment.
     */
    private boolean doorNeedsReload;

    /**
     * Decides which fragment receives each search edit in searchWatcher.
     */
    private boolean buildTabActive = true;

    private void addBuildFragment() {
        buildFragment = BuildListFragment.newInstance(houseDicId);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container, buildFragment, "build");
        ft.commit();
    }

    /**
     * Adds the target on first use and only shows it on later uses, so each fragment keeps its
     * list and state. Both arguments must be non-null.
     */
    private void switchFragment(Fragment from, Fragment to) {
        if (!to.isAdded()) {//判断是否添加过
            getSupportFragmentManager().beginTransaction().hide(from)
                    .add(R.id.container, to, "door").commit();
        } else {
            //已经添加过，直接隐藏、显示
            getSupportFragmentManager().beginTransaction().hide(from).show(to).commit();
        }
    }

    private void initView() {
        initToolbarByResWithHome(R.string.address_title, true);
        // The first tab is added before the listener is registered, so its automatic selection
        // never reaches onTabSelected while doorFragment is still null.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("选择楼栋号"));
        binding.tabLayout.addOnTabSelectedListener(this);
        addBuildFragment();
        binding.searchEditText.addTextChangedListener(searchWatcher);
    }

    /**
     * buildName is the title from the most recent showDoorTab call. Both names are wrapped in a
     * SerializableHashMap under "buildInfo" so they can travel as one serializable extra.
     */
    public void returnRoomResult(String doorName) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("build_name", buildName);
        param.put("room_name", doorName);
        SerializableHashMap temp = new SerializableHashMap(param);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("buildInfo", temp);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Relabels tab 0 with the building title and a unit suffix. The door fragment is created once,
     * and later building choices only flag a reload. Example: choose building A, go back to tab 0
     * and choose B; doorNeedsReload becomes true, buildId becomes B, and selecting tab 1 calls
     * setBuildId(B). Choosing A again leaves the flag unchanged.
     */
    public void showDoorTab(String buildTitle, String selectedBuildId) {
        binding.tabLayout.getTabAt(0).setText(CommonUtils.formatWithUnit(buildTitle, "栋"));
        if (doorFragment == null) {
            doorFragment = DoorListFragment.newInstance(selectedBuildId);
        } else if (!selectedBuildId.equals(buildId)) {
            doorNeedsReload = true;
        }
        buildName = buildTitle;
        buildId = selectedBuildId;

        // Adds the door tab only on the first call, so repeat choices do not stack extra tabs.
        if (binding.tabLayout.getTabCount() < 2)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("门牌号"));
        // Selecting tab 1 fires onTabSelected, which performs the fragment switch and any pending
        // reload.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
    }

    public void inputNumber(View view) {
        // Request code 1 is the value onActivityResult checks to forward the manual entry.
        startActivityForResult(new Intent(this, AddBuildDoorActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful manual entry becomes this activity's own result unchanged; other results
        // are ignored and the picker stays open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_room);
        houseDicId = getIntent().getStringExtra("housedic_id");
        initView();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            buildTabActive = true;
            binding.searchEditText.setHint("搜索楼栋号");
            switchFragment(doorFragment, buildFragment);
        } else {
            buildTabActive = false;
            binding.searchEditText.setHint("搜索门牌号");
            switchFragment(buildFragment, doorFragment);
            // The new building id is applied only after the door fragment is visible, and only
            // once per change.
            if (doorNeedsReload) {
                doorFragment.setBuildId(buildId);
                doorNeedsReload = false;
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The hint changes on tab switch but the text does not, so each edit sends the full
            // current text to whichever fragment is visible.
            if (buildTabActive) buildFragment.search(s.toString());
            else doorFragment.search(s.toString());
        }
    };
}
