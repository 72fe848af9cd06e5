/*
 * Drives the home screen: a four-page house list pager, a three-tab info panel and a horizontal
 * guide list, filled from HomePresenter through the HomeView callbacks. onCreateView builds the
 * presenter, wires the views and then fires the first loads, and pull-to-refresh repeats those
 * loads and marks the child list fragments for refresh. The flags hasLatestHouse and hasEntrust,
 * the info tab index tabPosition and the cached findHouseModel are shared by the presenter
 * callbacks and the tab listener. A callback swaps panels at once only when its own tab is
 * showing; otherwise the tab listener reads the flag on the next selection. Screens started with
 * request code 1111 reload the latest house data when they return RESULT_OK.
 */
package com.synevia.app.efwapp.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.presenter.home.HomeView;
import com.synevia.app.efwapp.presenter.home.HomePresenter;
import com.synevia.app.efwapp.presenter.home.HomePresenterImpl;
import com.synevia.app.efwapp.databinding.FragmentHomeBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.FindHouseModel;
import com.synevia.app.efwapp.model.GuideListModel;
import com.synevia.app.efwapp.model.LatestFindHouseModel;
import com.synevia.app.efwapp.model.basedata.WuxiPriceModel;
import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.esf.GoodEsfListActivity;
import com.synevia.app.efwapp.ui.activity.findhouse.FindHouse1Activity;
import com.synevia.app.efwapp.ui.activity.findhouse.FindHouseListActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseListActivity;
import com.synevia.app.efwapp.ui.activity.news.NewsDetailActivity;
import com.synevia.app.efwapp.ui.activity.other.AssessActivity;
import com.synevia.app.efwapp.ui.activity.other.SearchActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentListActivity;
import com.synevia.app.efwapp.ui.activity.video.VideoListActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageListActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageTransactionListActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.app.efwapp.ui.fragment.home.EsfListFragment;
import com.synevia.app.efwapp.ui.fragment.home.NewHouseListFragment;
import com.synevia.app.efwapp.ui.view.adapter.HomeGuideListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.TabPageAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener, HomeView<GuideListModel>, View.OnClickListener {

    private FragmentHomeBinding binding;
    private HomePresenter presenter;
    private List<Fragment> fragments;
    private HomeGuideListAdapter guideAdapter;
    private List<GuideListModel> guideList;
    private TabPageAdapter tabAdapter;
    /**
     * Index of the selected pager page, kept by onPageSelected and 0 until the first page change;
     * the refresh listener resets paging only on this page.
     */
    private int pageIndex;
    /**
     * True only after showLatestHouses gets a non-null model; resetLatestHouse and
     * showDefaultHouseView clear it. The tab listener reads it for tab 0.
     */
    private boolean hasLatestHouse;
    /**
     * True only after showEntrust runs; resetEntrust and showDefaultHouseView clear it. The tab
     * listener reads it for tab 1.
     */
    private boolean hasEntrust;
    /**
     * Info tab index, used by the presenter callbacks to decide whether to swap panels now or
     * leave it to the tab listener.
     */
    private int tabPosition = 0;
    /**
     * Last find-house request from showLatestHouses. When it is non-null, the find button opens
     * the list screen; when it is null, it opens the first form.
     */
    private FindHouseModel findHouseModel;

    /**
     * Assumes the app bar's layout params are CoordinatorLayout params whose behavior is an
     * AppBarLayout.Behavior, since both casts and the call rely on it. Returning true from canDrag
     * lets the bar always be dragged by touch.
     */
    private void setupAppBarDrag() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    /**
     * The flag is cleared before the request, so until showEntrust answers, tab 1 falls back to
     * the default panel.
     */
    private void resetEntrust() {
        hasEntrust = false;
        presenter.loadEntrustList();
    }

    /**
     * If the reply is null, the flag and cache stay cleared, so the find button leads to the first
     * form.
     */
    private void resetLatestHouse() {
        hasLatestHouse = false;
        findHouseModel = null;
        presenter.loadLatestHouses();
    }

    private void loadFindHouse() {
        Map<String, Object> map = new HashMap<>();
        presenter.loadHouseList(map);
    }

    /**
     * Tabs are added before the listener is registered. TabLayout selects the first tab it is
     * given, so onTabSelected does not run for the initial tab 0, and the starting panel
     * visibility comes from the layout.
     */
    private void initView() {
        setupViewPager();
        binding.infoTabLayout.addTab(binding.infoTabLayout.newTab().setText("帮我找房"));
        binding.infoTabLayout.addTab(binding.infoTabLayout.newTab().setText("我的房子"));
        binding.infoTabLayout.addTab(binding.infoTabLayout.newTab().setText("无锡房价"));
        binding.infoTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                // For tabs 0 and 1, the loaded flag picks between binding.defaultLayout and that tab's own
                // panel. All other panels are hidden, so exactly one panel is visible per tab.
                if (tab.getPosition() == 0) {
                    //显示帮我找房的view
                    if (!hasLatestHouse) {
                        binding.defaultLayout.setVisibility(View.VISIBLE);
                        binding.latestHouseLayout.setVisibility(View.GONE);
                    } else {
                        binding.latestHouseLayout.setVisibility(View.VISIBLE);
                        binding.defaultLayout.setVisibility(View.GONE);
                    }
                    binding.wuxiPriceLayout.setVisibility(View.GONE);
                    binding.entrustLayout.setVisibility(View.GONE);
                    // Tabs 0 and 2 give the button the same string resource. onClick compares the
                    // button text against that resource, so those tabs lead to the find-house flow
                    // and tab 1 leads to the entrust flow.
                    binding.btnFindHouse.setText(2131820970);
                    binding.tipsTitleText.setText(2131821062);
                    binding.tipsDescText.setText(2131821063);
                } else if (tab.getPosition() == 1) {
                    //显示我的房子的view
                    if (!hasEntrust) {
                        binding.defaultLayout.setVisibility(View.VISIBLE);
                        binding.entrustLayout.setVisibility(View.GONE);
                    } else {
                        binding.entrustLayout.setVisibility(View.VISIBLE);
                        binding.defaultLayout.setVisibility(View.GONE);
                    }
                    binding.wuxiPriceLayout.setVisibility(View.GONE);
                    binding.latestHouseLayout.setVisibility(View.GONE);
                    binding.btnFindHouse.setText(2131822221);
                    binding.tipsTitleText.setText(2131821064);
                    binding.tipsDescText.setText(2131821065);
                } else {
                    //显示无锡房价view
                    binding.wuxiPriceLayout.setVisibility(View.VISIBLE);
                    binding.defaultLayout.setVisibility(View.GONE);
                    binding.entrustLayout.setVisibility(View.GONE);
                    binding.latestHouseLayout.setVisibility(View.GONE);
                    binding.btnFindHouse.setText(2131820970);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.guideRecyclerView.setLayoutManager(layoutManager);
        // The adapter holds guideList itself, and onResult refills that same list in place, so the
        // field must not be reassigned.
        guideAdapter = new HomeGuideListAdapter(getActivity(), guideList);
        guideAdapter.setOnItemClickListener(new HomeGuideListAdapter.GuideClickListener() {
            @Override
            public void onItemClick(GuideListModel model) {
                // An article id of 0 means the entry has no article, so its web URL is opened
                // instead. The id is sent as a String, and the title fills both the title and
                // description extras.
                if (model.getArticleid() != 0) {
                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    intent.putExtra("title", "资讯详情");
                    intent.putExtra("articleId", String.valueOf(model.getArticleid()));
                    intent.putExtra("articleTitle", model.getTitle());
                    intent.putExtra("articleDesc", model.getTitle());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", model.getWebUrl());
                    intent.putExtra("title", model.getTitle());
                    startActivity(intent);
                }
            }
        });
        binding.guideRecyclerView.setAdapter(guideAdapter);
        binding.refreshLayout.setEnabled(true);
        binding.refreshLayout.setColorSchemeResources(2131099689);
        setupAppBarDrag();
        // Refresh is allowed only when the app bar is fully expanded, so a downward swipe over a
        // partly collapsed bar scrolls instead of refreshing.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and negative while collapsing; for example,
                // -120 disables refresh.
                if (verticalOffset >= 0) {
                    binding.refreshLayout.setEnabled(true);
                } else {
                    binding.refreshLayout.setEnabled(false);
                }
            }
        });
        // Repeats the loads from onCreateView. The spinner is cleared only in onResult.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFindHouse();
                resetUserData();
                loadWuxiPrice();
                loadGuideList();
                // Every list fragment is flagged, but only the visible page resets now; the others
                // reset in onPageSelected when they are shown. The BlankFragment at index 3
                // matches neither branch.
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof EsfListFragment) {
                        EsfListFragment esf = (EsfListFragment) fragment;
                        esf.setNeedRefresh(true);
                        if (pageIndex == i) {
                            esf.resetPaging();
                        }
                    } else if (fragment instanceof NewHouseListFragment){
                        NewHouseListFragment nhouse = (NewHouseListFragment) fragment;
                        nhouse.setNeedRefresh(true);
                        if (pageIndex == i) {
                            nhouse.resetPaging();
                        }
                    }
                }
            }
        });
    }

    private void loadWuxiPrice() {
        presenter.loadWuxiPrice();
    }

    private void setClickListeners() {
        binding.btnSecondHand.setOnClickListener(this);
        binding.btnNewHouse.setOnClickListener(this);
        binding.btnRent.setOnClickListener(this);
        binding.cityText.setOnClickListener(this);
        binding.btnAssessment.setOnClickListener(this);
        binding.btnXiaoqujiaoyi.setOnClickListener(this);
        binding.btnGoodHouse.setOnClickListener(this);
        binding.btnXiaoqu.setOnClickListener(this);
        binding.btnWxVr.setOnClickListener(this);
        binding.btnFindHouse.setOnClickListener(this);
        binding.searchText.setOnClickListener(this);
    }

    private void setupViewPager() {
        // Page order is fixed: 0 and 1 are EsfListFragment, 2 is NewHouseListFragment and 3 is
        // BlankFragment. onPageSelected and refreshEsfLists cast by these indexes, so the order
        // must stay aligned with them.
        fragments = new ArrayList<>();
        fragments.add(EsfListFragment.newInstance(true));
        fragments.add(EsfListFragment.newInstance(false));
        fragments.add(new NewHouseListFragment());
        fragments.add(new BlankFragment());
        tabAdapter = new TabPageAdapter(fragments, getResources().getStringArray(2130903068), getChildFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);
        // With only four pages, a limit of 4 keeps every page's fragment alive, so the needRefresh
        // flags set during refresh are not lost.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setNoScroll(false);
        binding.houseTabLayout.setupWithViewPager(binding.viewPager);
        // Tab 3 opens the video list on ACTION_DOWN. Because every event is consumed by returning
        // true, tapping this tab never selects its page.
        binding.houseTabLayout.getTabAt(3).view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent = new Intent(getActivity(), VideoListActivity.class);
                    startActivity(intent);
                }
                return true;
            }
        });
    }

    private void loadGuideList() {
        Map<String, Object> map = new HashMap<>();
        // Requests the first page with up to 100 items; the reply arrives through showAgent.
        map.put("pageSize", 100);
        map.put("pageIndex", 1);
        presenter.loadAgents(map);
    }

    /**
     * The arrow is made visible first and hidden only for zero, and INVISIBLE keeps its space in
     * the layout. For example, 2.3 gets the first image, -0.5 the second, and 0 hides it.
     */
    private void setPriceArrow(ImageView imageView, double price) {
        imageView.setVisibility(View.VISIBLE);
        if (price > 0) {
            imageView.setImageResource(2131624035);
        } else if (price < 0) {
            imageView.setImageResource(2131623981);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When logged out, nothing is requested and both flags keep their current values.
     */
    public void resetUserData() {
        if (UserInfoStore.isLoggedIn()) {
            resetEntrust();
            resetLatestHouse();
        }
    }

    @Override
    public void showEntrust(EntrustListModel model) {
        hasEntrust = true;
        binding.setEntrustList(model);
        RequestOptions options = new RequestOptions().placeholder(2131623944);
        // The placeholder shows until the image loads or if it fails.
        Glide.with(getActivity()).load(model.getOutsideImage()).apply(options).into(binding.entrustImage);
        // The panel swaps only if tab 1 is active and still on the fallback; otherwise the flag
        // set above takes effect on the next selection of tab 1.
        if (binding.defaultLayout.getVisibility() == View.VISIBLE && tabPosition == 1) {
            binding.defaultLayout.setVisibility(View.GONE);
            binding.entrustLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAgent(AgentModel model) {
        // A null, list-less or empty reply leaves the stored agents unchanged.
        if (model == null || model.getList() == null || model.getList().size() == 0) {
            return;
        }
        //存储二手房经纪人
        for (AgentModel item : model.getList()) {
            // Only the first item of type 1 is stored, because break skips later duplicates. If no
            // item has the type, the App value is left unchanged; the same holds for type 2 below.
            if (item.getCus_ser_type() == 1) {
                App.setSecondAgentModel(item);
                break;
            }
        }

        //存储新房经纪人
        for (AgentModel item : model.getList()) {
            if (item.getCus_ser_type() == 2) {
                App.setAgentModel(item);
                break;
            }
        }
    }

    /**
     * Casts pages 0 and 1, relying on the order built in setupViewPager.
     */
    public void refreshEsfLists() {
        if (UserInfoStore.isLoggedIn()) {
            EsfListFragment esfFragment = (EsfListFragment) tabAdapter.getItem(0);
            esfFragment.resetPaging();
            EsfListFragment esfFragment1 = (EsfListFragment) tabAdapter.getItem(1);
            esfFragment1.resetPaging();
        }
    }

    /**
     * Both flags are cleared so that the next onTabSelected shows the fallback panel. Panels are
     * swapped now only if binding.entrustLayout is visible.
     */
    public void showDefaultHouseView() {
        hasLatestHouse = false;
        hasEntrust = false;
        if (binding.entrustLayout.getVisibility() == View.VISIBLE) {
            binding.defaultLayout.setVisibility(View.VISIBLE);
            binding.entrustLayout.setVisibility(View.GONE);
            binding.latestHouseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are acted on. Request code 1111 comes from the find-house flow in
        // onClick, and any other code, including 1 from the entrust flow, sends the
        // action.me.refresh broadcast.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1111) {
            resetLatestHouse();
        } else {
            Intent intent = new Intent();
            intent.setAction("action.me.refresh");
            getActivity().sendBroadcast(intent);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_text:
                Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
                searchIntent.putExtra("isHome", true);
                startActivity(searchIntent);
                break;
            case R.id.vr:
                Intent vrIntent = new Intent(getActivity(), EsfListActivity.class);
                vrIntent.putExtra("hasvr", true);
                startActivity(vrIntent);
                break;
            case R.id.btn_new_house:
                startActivity(new Intent(getActivity(), NewHouseListActivity.class));
                break;
            case R.id.btn_second_hand:
                startActivity(new Intent(getActivity(), EsfListActivity.class));
                break;
            case R.id.btn_rent:
                Intent rentIntent = new Intent(getActivity(), RentListActivity.class);
                rentIntent.putExtra("isCZ", 0);
                startActivity(rentIntent);
                break;
            case R.id.btn_xiaoqu:
                startActivity(new Intent(getActivity(), VillageListActivity.class));
                break;
            case R.id.btn_xiaoqujiaoyi:
                startActivity(new Intent(getActivity(), VillageTransactionListActivity.class));
                break;
            case R.id.btn_assessment:
                startActivity(new Intent(getActivity(), AssessActivity.class));
                break;
            case R.id.btn_good_house:
                Intent goodIntent = new Intent(getActivity(), GoodEsfListActivity.class);
                goodIntent.putExtra("isCZ", 1);
                startActivity(goodIntent);
                break;
            case R.id.btn_find_house:
                // A null token sends the user to login before either flow starts.
                if (UserInfoStore.getToken() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The button text tells which info tab set it, as described in the tab
                    // listener.
                    if (binding.btnFindHouse.getText().toString().equals(getString(2131820970))) {
                        Intent findIntent = null;
                        if (findHouseModel != null) {
                            findIntent = new Intent(getActivity(), FindHouseListActivity.class);
                            // The cached request is also stored in App. isSale is true only when
                            // housetype is "0", the same test showLatestHouses uses.
                            App.setFindHouseModel(findHouseModel);
                            findIntent.putExtra("isSale", findHouseModel.getHousetype().equals("0"));
                        } else {
                            findIntent = new Intent(getActivity(), FindHouse1Activity.class);
                        }
                        // Both branches use 1111, so returning with RESULT_OK reloads the latest
                        // house data.
                        startActivityForResult(findIntent, 1111);
                    } else {
                        Intent intent = new Intent(getActivity(), EntrustActivity.class);
                        // Code 1 is not 1111, so a RESULT_OK return takes the broadcast path in
                        // onActivityResult.
                        startActivityForResult(intent, 1);
                    }
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before anything else, and guideList must exist before initView,
        // because the adapter captures it there.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // The presenter is given an RxLifecycle transformer bound to the fragment's DESTROY event,
        // and it must exist before the loads below call it.
        presenter = new HomePresenterImpl(bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY), this);
        guideList = new ArrayList<GuideListModel>();
        initView();
        setClickListeners();
        loadFindHouse();
        resetUserData();
        loadWuxiPrice();
        loadGuideList();
        return binding.getRoot();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Pages 0 and 1 are EsfListFragment and page 2 is NewHouseListFragment; each resets only
        // if the refresh listener flagged it. Page 3 is left alone.
        pageIndex = i;
        Fragment fragment = tabAdapter.getItem(i);
        if (i == 0 || i == 1) {
            EsfListFragment esf = (EsfListFragment) fragment;
            if (esf.getNeedRefresh()) {
                esf.resetPaging();
            }
        } else if (i == 2) {
            NewHouseListFragment nhouse = (NewHouseListFragment) fragment;
            if (nhouse.getNeedRefresh()) {
                nhouse.resetPaging();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onResult(GuideListModel model) {
        // The list is refilled in place because the adapter holds this same list. Ending the
        // spinner here is what finishes a pull-to-refresh.
        guideList.clear();
        guideList.addAll(model.getList());
        guideAdapter.notifyDataSetChanged();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLatestHouses(LatestFindHouseModel model) {
        // A null model clears only the cache, because resetLatestHouse already cleared
        // hasLatestHouse before the request.
        if (model == null) {
            //展示默认帮我找房的界面
            findHouseModel = null;
            // The panels swap back only if tab 0 is showing the latest-house panel.
            if (binding.latestHouseLayout.getVisibility() == View.VISIBLE && tabPosition == 0) {
                binding.latestHouseLayout.setVisibility(View.GONE);
                binding.defaultLayout.setVisibility(View.VISIBLE);
            }
        } else {
            //展示有需求时候帮我找房的界面
            hasLatestHouse = true;
            if (binding.defaultLayout.getVisibility() == View.VISIBLE && tabPosition == 0) {
                binding.defaultLayout.setVisibility(View.GONE);
                binding.latestHouseLayout.setVisibility(View.VISIBLE);
            }
            findHouseModel = model.getList();
            String houseType = "";
            // housetype "0" selects the first label and any other value the second. For example, a
            // count of 3 with "0" gives the title 3条售房房源.
            if (findHouseModel.getHousetype().equals("0")) {
                houseType = "售房";
            } else {
                houseType = "租房";
            }
            binding.setHomeSubtitle(houseType);
            binding.setHomeTitle(model.getCount() + "条" + houseType + "房源");
        }
    }

    @Override
    public void showWuxiPrice(WuxiPriceModel model) {
        binding.setWuxiPrice(model);
        // Both month-on-month values are parsed from strings: the text shows the absolute value
        // with a percent sign, and the sign picks the arrow. For example, "-1.2" shows 1.2% with
        // the negative-case image.
        binding.setHomeDesc(Math.abs(Double.valueOf(model.getShCompareMom())) + "%");
        binding.setHomeNote(Math.abs(Double.valueOf(model.getNewCompareMom())) + "%");
        setPriceArrow(binding.esfPriceArrow, Double.valueOf(model.getShCompareMom()));
        setPriceArrow(binding.newHousePriceArrow, Double.valueOf(model.getNewCompareMom()));
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onComplete() {

    }

}
