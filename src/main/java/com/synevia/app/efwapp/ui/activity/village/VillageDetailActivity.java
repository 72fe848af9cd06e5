/*
 * Shows the detail screen of one residential complex, named by the "id" intent extra, and lets the
 * user browse its photos or VR view, follow it, like comments, contact agents, switch sale and
 * rent lists and share it. onCreate builds the views and adapters in initView, creates three
 * presenters with this activity as their view, then requests the detail. The reply arrives in
 * onResult, which fills the info, the latest deal, the banner and the lists in that order, because
 * later steps read villageInfo and vrUrl set by setupInfo. The presenters report back through the
 * interface methods further down: onSuccess for follow, showResult for likes, showAgent for agent
 * paging. Leaving the screen reports the stay time in onDestroy.
 */
package com.synevia.app.efwapp.ui.activity.village;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.common.listener.appbar.AppBarOffsetListener;
import com.synevia.app.efwapp.databinding.ActivityVillageDetailBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.manager.WeChatShare;
import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.model.village.TransactionHistoryModel;
import com.synevia.app.efwapp.model.village.VillageDetailModel;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.presenter.agentlist.AgentListCallback;
import com.synevia.app.efwapp.presenter.agentlist.AgentListDataView;
import com.synevia.app.efwapp.presenter.agentlist.AgentListPresenter;
import com.synevia.app.efwapp.presenter.query.FormSender;
import com.synevia.app.efwapp.presenter.query.QueryPresenter;
import com.synevia.app.efwapp.presenter.query.QueryView;
import com.synevia.app.efwapp.ui.activity.agent.AgentShopActivity;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.comment.AddCommentActivity;
import com.synevia.app.efwapp.ui.activity.comment.CommentDetailActivity;
import com.synevia.app.efwapp.ui.activity.comment.CommentListActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustRentActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustSaleActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.esf.MapNearByActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.other.AssessActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentListActivity;
import com.synevia.app.efwapp.ui.view.adapter.AgentAdapter;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.HouseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.comment.CommentGoodListener;
import com.synevia.app.efwapp.ui.view.adapter.comment.CommentListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfNewHouseAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfVillageAdapter;
import com.synevia.app.efwapp.ui.view.adapter.village.VillageBannerAdapter;
import com.synevia.app.efwapp.ui.view.widget.NumIndicator;
import com.synevia.app.efwapp.ui.view.widget.popup.SharePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.popup.VillagePersonDialog;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.StatusBarUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view of every presenter it creates, as the retry target of the loading layout and as
 * the click handler of the banner tabs, back and follow buttons; methods taking a View with no
 * override are reached from the layout's click bindings.
 */
public class VillageDetailActivity extends BaseActivity implements AgentListDataView<VillageDetailModel>, SuccessView, QueryView, LoadingHelper.LoadingCallback, View.OnClickListener{

    /**
     * One adapter per list; all are built in initView before any data arrives, so setupLists and
     * the paging callbacks only refill them.
     */
    private AgentAdapter agentAdapter;
    private EsfNewHouseAdapter newHouseAdapter;
    private EsfVillageAdapter villageAdapter;
    private HouseListAdapter houseAdapter;
    private CommentListAdapter commentAdapter;
    private VillageBannerAdapter bannerAdapter;

    /**
     * Banner tab labels in page order: the VR label, when present, sits at index 0 and the photo
     * label after it. Both the banner click and page listeners branch on this list's size (1 or
     * 2).
     */
    private List<TextView> tabViews;
    private SharePopupWindow shareDialog;

    private int followState;//0为未关注,1为已关注
    private LoadingHelper stateView;
    private String villageId;
    /**
     * True while the app bar is collapsed; updateFollowIcon reads it to pick the icon variant that
     * fits the collapsed header.
     */
    private boolean collapsed;
    /**
     * Set in onCreate and used by reportStayTime to work out how long the screen stayed open.
     */
    private long startTime;
    /**
     * The sale and rent lists from the last detail load; the house tabs swap the shared adapter
     * between them without another request.
     */
    private List<HouseListModel> saleList, rentList;
    private ActivityVillageDetailBinding binding;
    /**
     * Cover image for sharing, filled asynchronously by loadShareBitmap; bitmapLoadState tells
     * share whether it is ready.
     */
    private Bitmap shareBitmap;
    private int bitmapLoadState = 0;//0下载中1下载成功2下载失败

    /**
     * pictureUrls holds only the photo wall and is what the picture viewer receives; imageUrls
     * feeds the banner and may carry one extra cover page at index 0 for VR, so banner positions
     * are shifted by one against pictureUrls.
     */
    private ArrayList<String> pictureUrls;
    private ArrayList<String> imageUrls;
    /**
     * Set only when the detail carries a non-empty VR address; its presence decides whether the
     * banner gets a VR page.
     */
    private String vrUrl;
    private String agentMobile;//成交经纪人手机号
    private String agentRealname;//成交经纪人名称
    /**
     * First entry of the detail's info list, set in setupInfo; most click handlers below read it
     * and so expect a detail to have loaded first.
     */
    private VillageListModel villageInfo;


    private ActionPresenter actionPresenter;
    private FormSender likePresenter;
    private AgentListCallback agentPresenter;

    /**
     * Kept when a like is sent so that showResult, which gets only the new count, knows which
     * comment to update.
     */
    private CommentModel currentComment;//暂存当前评论

    /**
     * First agent of the detail, used by call, chat and moreDetail, which do nothing or omit it
     * while it is null.
     */
    private AgentModel agent;//经纪人信息

    /**
     * The first page of agents comes inside the detail reply, so paging through changeAgents
     * starts at page 2; showAgent advances or wraps this value.
     */
    private int agentPageIndex = 2;//经纪人列表页号

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before the loading helper and initView, which both reach into its
        // views.
        binding = DataBindingUtil.setContentView(this, 2131492983);
        startTime = System.currentTimeMillis();
        tabViews = new ArrayList<>();
        stateView = new LoadingHelper(binding.stateLayout);
        stateView.setOnClickListener(this);

        villageId = getIntent().getStringExtra("id");
        imageUrls = new ArrayList<>();
        pictureUrls = new ArrayList<>();

        // Adapters are created here before the request below, so a quick reply never meets a null
        // adapter.
        initView();

        likePresenter = new QueryPresenter(this);
        actionPresenter = new ActionPresenterImpl(bindToLifecycle(), this);
        agentPresenter = new AgentListPresenter(this);

        // Despite the name, this asks for the whole complex detail; the reply comes back through
        // onResult.
        loadAgents();
    }

    /**
     * 加载小区详情
     */
    private void loadAgents() {
        // Sends the complex id, and the user id only when logged in with a non-empty id, so the
        // reply can carry this user's follow and like states.
        Map<String, Object> map = new HashMap<>();
        map.put("houseid", villageId);
        if (UserInfoStore.isLoggedIn() && !TextUtils.isEmpty(UserInfoStore.getUserId())) {
            map.put("userid", UserInfoStore.getUserId());
        }
        agentPresenter.loadAgentList(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns cause a reload; cancelled screens leave the page as it is.
        if (resultCode != RESULT_OK) return;
        //重新加载详情
        if (requestCode == 1) {
            loadAgents();
        }
    }

    @Override
    public void onResult(VillageDetailModel model) {
        // The server's follow flag replaces the local one on each load, so a reload after
        // returning from another screen resyncs the icon.
        followState = model.getIsguanzhu();
        updateFollowIcon();
        // setupInfo must run first: setupBanner reads vrUrl and setupLists reads villageInfo's
        // sale count, both set there.
        setupInfo(model);
        setupBargain(model);//顶部成交信息
        setupBanner(model);
        setupLists(model);
    }

    /**
     * 设置顶部轮播图或VR全景一览
     */
    private void setupBanner(VillageDetailModel model) {
        // All three lists are rebuilt from scratch because a reload after onActivityResult calls
        // this again.
        tabViews.clear();
        imageUrls.clear();
        pictureUrls.clear();
        //照片墙
        if (model.getImg() != null && model.getImg().size() > 0) {
            tabViews.add(binding.tvPhoto);
            imageUrls.addAll(model.getImg());
            pictureUrls.addAll(model.getImg());
            binding.tvPhoto.setVisibility(View.VISIBLE);
        } else {
            binding.tvPhoto.setVisibility(View.GONE);
        }
        //VR展示图
        int start;
        // vrUrl keeps its old value when a reload has no VR address, since setupInfo only writes
        // it on a non-empty value.
        if (!TextUtils.isEmpty(vrUrl)) {
            tabViews.add(0, binding.tvVr);//添加VR,放在最前
            // The VR page needs a cover image at banner index 0. Order of choice: the complex's
            // outside image, else a copy of the last photo, else a fixed placeholder when there
            // are no photos. Example: photos p0,p1,p2 and no outside image give imageUrls = [p2,
            // p0, p1, p2].
            String cover = model.getInfo().get(0).getOutsideImage();
            if (imageUrls.size() > 0) {
                if (!TextUtils.isEmpty(cover)) {
                    imageUrls.add(0, cover);
                } else {
                    imageUrls.add(0, imageUrls.get(imageUrls.size() - 1));
                }
            } else {
                if (!TextUtils.isEmpty(cover)) {
                    imageUrls.add(0, cover);
                } else {
                    imageUrls.add("https://www.housing.example/images2/noimg.jpg");
                }
            }
            binding.ivVr.setVisibility(View.VISIBLE);
            binding.tvVr.setVisibility(View.VISIBLE);
            // start is handed to the number indicator as 1 when a VR page leads the banner and 0
            // otherwise.
            start = 1;
        } else {
            binding.ivVr.setVisibility(View.GONE);
            binding.tvVr.setVisibility(View.GONE);
            start = 0;
        }

        // Highlights the first label so the tab strip matches the banner's first page.
        if (tabViews.size() > 0) {
            highlightTab(0);
        }

        bannerAdapter = new VillageBannerAdapter(imageUrls);
        binding.banner.setAdapter(bannerAdapter)
                .setIndicator(new NumIndicator(this, start))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(12)))
                .setOnBannerListener((data, position) -> {
                    // With both VR and photos, page 0 is VR and page n is photo n-1 in
                    // pictureUrls. Example: with three photos, tapping banner position 2 opens the
                    // viewer at photo index 1.
                    if (tabViews.size() == 2) {//同时存在VR和照片时
                        if (position == 0) {
                            openVrPreview();
                        } else {
                            openPictures(position - 1);
                        }
                    }

                    // With one label only, position 0 is the VR page when vrUrl is set; otherwise
                    // every position maps straight to the same index in pictureUrls.
                    if (tabViews.size() == 1) {//二者只存在其一:VR和照片墙
                        if (position == 0) {
                            if (!TextUtils.isEmpty(vrUrl)) {
                                openVrPreview();
                            } else {
                                openPictures(position);
                            }
                        } else {
                            openPictures(position);
                        }
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the floating VR icon and the label highlight in step with the
                        // page: only page 0 of a two-label banner shows the icon and selects the
                        // VR label; any other page selects the photo label.
                        if (tabViews.size() == 2) {
                            if (position == 0) {
                                if (binding.tvVr.getVisibility() == View.VISIBLE) {
                                    binding.ivVr.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivVr.setVisibility(View.GONE);
                                }
                                highlightTab(0);
                            } else {
                                binding.ivVr.setVisibility(View.GONE);
                                highlightTab(1);
                            }
                        } else if (tabViews.size() == 1) {
                            if (binding.tvVr.getVisibility() == View.VISIBLE) {
                                binding.ivVr.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivVr.setVisibility(View.GONE);
                            }
                            highlightTab(0);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }


    /**
     * 设置最近成交信息(户型/价格)
     */
    private void setupBargain(VillageDetailModel model) {
        // The deal line shows only when there is at least one deal and a user id is present;
        // otherwise the whole block is hidden. Only the first deal is used.
        if (model.getBargains() != null && model.getBargains().size() > 0 && UserInfoStore.getUserId() != null) {
            TransactionHistoryModel bargain = model.getBargains().get(0);
            // Blank room, living room or price values are shown as "0" so the formatted text keeps
            // its shape.
            String content = String.format(getString(2131822376),
                    CommonUtils.fallbackIfBlank(bargain.getRoom_num(), "0"),
                    CommonUtils.fallbackIfBlank(bargain.getLiving_room_num(), "0"),
                    CommonUtils.fallbackIfBlank(bargain.getBuy_price(), "0"));
            binding.tvBargain.setText(content);

            // Without a phone number there is no one to chat with, so the chat label is hidden and
            // the block stops responding to taps; bargainChat also checks agentMobile.
            if (!TextUtils.isEmpty(bargain.getMobile())) {
                agentMobile = bargain.getMobile();
            } else {
                binding.tvBargainChat.setVisibility(View.GONE);
                binding.bargainLayout.setClickable(false);
            }

            if (!TextUtils.isEmpty(bargain.getRealname())) {
                agentRealname = bargain.getRealname();
            }
        } else {
            binding.bargainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新底部列表（经纪人、评论、新房、附近小区、二手房/租房）
     */
    private void setupLists(VillageDetailModel model) {
        //经纪人
        if (model.getAgent() != null && model.getAgent().size() != 0) {
            // The first agent becomes the default contact for the bottom bar call and chat buttons
            // and for moreDetail.
            agent = model.getAgent().get(0);
            agentAdapter.clearItems();
            agentAdapter.addItems(model.getAgent());
            agentAdapter.notifyDataSetChanged();
            agentAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<AgentModel>() {
                @Override
                public void onItemClick(AgentModel item) {
                    Intent intent=new Intent(VillageDetailActivity.this, AgentShopActivity.class);
                    intent.putExtra("model",item);
                    startActivity(intent);
                }
            });
            agentAdapter.setOnClickListener(new AgentAdapter.AgentClickListener() {
                @Override
                public void onPhoneClick(String phone) {
                    CommonUtils.dialPhone(phone, VillageDetailActivity.this);
                }

                // Chat passes villageInfo serialized to JSON in a bundle, so the chat can carry
                // the complex along; a blank agent name goes through defaultIfBlank first.
                @Override
                public void onAgentClick(AgentModel yongJinJjr) {
                    Bundle bundle = new Bundle();
                    bundle.putString("json", JsonUtils.toJsonOrNull(villageInfo));
                    CommonUtils.startPrivateChat(VillageDetailActivity.this,
                            CommonUtils.defaultIfBlank(yongJinJjr.getRealname()),
                            yongJinJjr.getMobile(), bundle);
                }
            });
        } else {
            // With no agents the section is hidden; agent is not cleared, so it keeps a value from
            // a previous load, if any.
            binding.agentLayout.setVisibility(View.GONE);
        }
        //评论
        binding.tvCommentTitle.setText("楼盘评说(" + model.getPinglunnum() + ")");
        // The comment list is cleared even when the reply has no comments, so an empty reply
        // empties the list.
        commentAdapter.clearItems();
        if (model.getPinglun() != null && model.getPinglun().size() > 0) {
            commentAdapter.addItems(model.getPinglun());
        }
        commentAdapter.notifyDataSetChanged();
        commentAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<CommentModel>() {
            @Override
            public void onItemClick(CommentModel item) {
                Intent intent = new Intent(VillageDetailActivity.this, CommentDetailActivity.class);
                intent.putExtra("model", item);
                intent.putExtra("type", 0);
                // Opened with request code 1 so a change made there triggers a reload in
                // onActivityResult.
                startActivityForResult(intent, 1);
            }
        });

        //新房
        newHouseAdapter.clearItems();
        newHouseAdapter.addItems(model.getNewhouse());
        newHouseAdapter.notifyDataSetChanged();
        newHouseAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<NewHouseListModel>() {
            @Override
            public void onItemClick(NewHouseListModel item) {
                Intent intent = new Intent(VillageDetailActivity.this, NewHouseDetailActivity.class);
                intent.putExtra("id", item.getID());
                intent.putExtra("name", item.getName());
                startActivity(intent);
            }
        });
        //附近小区
        villageAdapter.clearItems();
        villageAdapter.addItems(model.getFjxiaoqu());
        villageAdapter.notifyDataSetChanged();
        villageAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<VillageListModel>() {
            @Override
            public void onItemClick(VillageListModel item) {
                // Nearby complexes open a new instance of this same screen, passing the complex's
                // ERPID as its "id".
                Intent intent = new Intent(VillageDetailActivity.this, VillageDetailActivity.class);
                intent.putExtra("id", item.getERPID());
                startActivity(intent);
            }
        });
        //二手房、租房
        saleList = model.getSales();
        rentList = model.getRents();
        // The house section is hidden only when both the sale and rent lists are null or empty; if
        // either has items the section stays and the sale list is loaded first.
        if ((saleList == null || saleList.size() == 0) && (rentList == null || rentList.size() == 0)) {
            binding.houseLayout.setVisibility(View.GONE);
            binding.tvSeeHouseList.setVisibility(View.GONE);
        } else {
            houseAdapter.clearItems();
            houseAdapter.addItems(saleList);
            houseAdapter.notifyDataSetChanged();
            // Reads villageInfo, which setupInfo set earlier in onResult.
            binding.tvSeeHouseList.setText("查看全部在售房源" + villageInfo.getSaleCount() + "套");
        }

        newHouseAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<NewHouseListModel>() {
            @Override
            public void onItemClick(NewHouseListModel item) {
                Intent intent = new Intent(VillageDetailActivity.this, NewHouseDetailActivity.class);
                intent.putExtra("id", item.getID());
                intent.putExtra("name", item.getName());
                startActivity(intent);
            }
        });
        // The adapter's show-favorite flag doubles as the marker of which tab is active: true
        // means sale listings, false means rentals, so it picks the matching detail screen.
        houseAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<HouseListModel>() {
            @Override
            public void onItemClick(HouseListModel item) {
                Intent intent;
                if (houseAdapter.getShowFavorite()) {
                    intent = new Intent(VillageDetailActivity.this, EsfDetailActivity.class);
                } else {
                    intent = new Intent(VillageDetailActivity.this, RentDetailActivity.class);
                }
                intent.putExtra("id", item.getID());
                startActivity(intent);
            }
        });
    }

    /**
     * Tab 0 is sale and tab 1 is rent; the listener swaps the shared house adapter between
     * saleList and rentList.
     */
    private void setupTabs() {
        binding.houseTabLayout.addTab(binding.houseTabLayout.newTab().setText("二手房"));
        binding.houseTabLayout.addTab(binding.houseTabLayout.newTab().setText("租房"));
        binding.houseTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The early returns skip a refill when the adapter already shows the chosen list;
                // the flag is changed before refilling so item clicks and seeHouseList pick the
                // right screen.
                if (tab.getPosition() == 0) {
                    if (houseAdapter.getShowFavorite()) return;
                    binding.tvSeeHouseList.setText("查看全部在售房源" + villageInfo.getSaleCount() + "套");
                    houseAdapter.setShowFavorite(true);
                    houseAdapter.clearItems();
                    // Null lists are skipped so a tab with no data just shows an empty list.
                    if (saleList != null) {
                        houseAdapter.addItems(saleList);
                    }
                    houseAdapter.notifyDataSetChanged();
                } else {
                    if (!houseAdapter.getShowFavorite()) return;
                    binding.tvSeeHouseList.setText("查看全部在租房源" + villageInfo.getRentCount() + "套");
                    houseAdapter.setShowFavorite(false);
                    houseAdapter.clearItems();
                    if (rentList != null) {
                        houseAdapter.addItems(rentList);
                    }
                    houseAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 显示小区基本信息（物业类型、年代、商圈）
     */
    private void setupInfo(VillageDetailModel model) {
        // Only the first info entry is used; it is bound to the layout and becomes the source for
        // most later actions.
        if (model.getInfo() != null) {
            villageInfo = model.getInfo().get(0);
            binding.setModel(villageInfo);
            // Builds the summary from property type, years and business area; parts that are empty
            // are left out, and a separator string is added before years and area. Example: type
            // and area only give type, separator, area.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(villageInfo.getPropertyTypename())) {
                sb.append(villageInfo.getPropertyTypename());
            }
            if (!TextUtils.isEmpty(villageInfo.getYears())) {
                // The years value is put into a formatted string resource, not appended raw.
                sb.append(App.getAppContext().getString(2131820681));
                sb.append(String.format(App.getAppContext().getString(2131821009), villageInfo.getYears()));
            }
            if (!TextUtils.isEmpty(villageInfo.getShangquanname())) {
                sb.append(App.getAppContext().getString(2131820681));
                sb.append(villageInfo.getShangquanname());
            }
            binding.setSummary(sb.toString());
        }
        //3D VR
        if (villageInfo != null && !TextUtils.isEmpty(villageInfo.getVr_url())) {
            vrUrl = villageInfo.getVr_url();
        }
    }

    /**
     * 查看照片墙
     */
    private void openPictures(int start) {
        // Receives an index into pictureUrls, which holds photos only, so callers already subtract
        // the VR page.
        Intent intent = new Intent(this, ShowPicturesActivity.class);
        intent.putExtra("position", start);
        intent.putExtra("urlList", pictureUrls);
        startActivity(intent);
    }

    /**
     * 查看VR
     */
    private void openVrPreview() {
        // The VR view is a web page shown with a fixed title.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", vrUrl);
        intent.putExtra("title", "VR预览");
        startActivity(intent);
    }

    /**
     * 选择指定tab
     */
    private void highlightTab(int position) {
        // Marks exactly one label as selected in white and every other in gray; a position past
        // the list leaves all of them gray.
        for (int i = 0; i < tabViews.size(); i++) {
            TextView view = tabViews.get(i);
            if (position == i) {
                view.setTextColor(Color.WHITE);
                view.setSelected(true);
            } else {
                view.setTextColor(Color.GRAY);
                view.setSelected(false);
            }
        }
    }

    private void initView() {
        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvAgent.setLayoutManager(manager2);
        agentAdapter=new AgentAdapter();
        binding.rvAgent.setAdapter(agentAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvComment.setLayoutManager(manager1);
        commentAdapter = new CommentListAdapter(this);
        binding.rvComment.setAdapter(commentAdapter);

        // A like first records the comment, then sends a login screen if logged out; otherwise it
        // posts the comment and user id, and the new count returns through showResult.
        commentAdapter.setGoodListener(new CommentGoodListener() {
            @Override
            public void onGoodClick(CommentModel model) {
                currentComment = model;
                if (!UserInfoStore.isLoggedIn()) {//未登录
                    Intent intent = new Intent(VillageDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("questionid", model.getID());
                map.put("userid", UserInfoStore.getUserId());
                likePresenter.send("/efwapp/ShhousePinglun/dianzan", map);
            }
        });

        LinearLayoutManager manager4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvNewHouse.setLayoutManager(manager4);
        newHouseAdapter = new EsfNewHouseAdapter();
        binding.rvNewHouse.setAdapter(newHouseAdapter);

        LinearLayoutManager manager5 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvNearbyVillage.setLayoutManager(manager5);
        villageAdapter = new EsfVillageAdapter();
        binding.rvNearbyVillage.setAdapter(villageAdapter);

        // Tabs are added here, before any data, so the listener is in place when the first detail
        // arrives.
        setupTabs();

        LinearLayoutManager manager6 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvHouse.setLayoutManager(manager6);
        // The adapter is built with true, so the sale tab state is in force before any tab change.
        houseAdapter = new HouseListAdapter(true);
        binding.rvHouse.setAdapter(houseAdapter);

        // On collapse and expand the back and share icons switch to their other variants and the
        // follow icon is redrawn, since its image depends on both the follow state and this flag.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarOffsetListener.AppBarState state) {
                if (state == AppBarOffsetListener.AppBarState.COLLAPSED) {
                    collapsed = true;
                    binding.ivBack.setImageResource(2131623969);
                    binding.ivShare.setImageResource(2131624030);
                    updateFollowIcon();
                } else {
                    collapsed = false;
                    binding.ivBack.setImageResource(2131623968);
                    binding.ivShare.setImageResource(2131624029);
                    updateFollowIcon();
                }
            }
        });


        binding.tvPhoto.setOnClickListener(this);
        binding.tvVr.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivFollow.setOnClickListener(this);
    }


    @Override
    public void onRetry() {
        loadAgents();
    }

    @Override
    public void onSuccess() {
        setResult(Activity.RESULT_OK);//标记为成功
        if (followState == 1) {
            followState = 0;
        } else {
            followState = 1;
        }
        updateFollowIcon();
    }

    @Override
    public void showLoadingView() {
        stateView.showLoading();
    }

    @Override
    public void onComplete() {
        stateView.showContent();
    }

    @Override
    public void hideLoadingView() {
        stateView.dismissLoading();
    }

    @Override
    public void showWarning4(String error) {
        if (!TextUtils.isEmpty(error)) showError(error);
    }

    @Override
    public void onError(String error) {
        stateView.showError(error);
    }

    /**
     * The server returns only the new like count as text; the liked flag is flipped locally
     * between 1 and 0 and the list is redrawn.
     */
    @Override
    public void showResult(String result) {
        //设置当前评论的点赞数及点赞状态
        currentComment.setIsdianzan(currentComment.getIsdianzan() == 1 ? 0 : 1);
        currentComment.setDianzannum(result);
        commentAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // Photo and VR labels move the banner: with two labels the photos start on page 1, with
        // one they start on page 0; the VR label always goes to page 0.
        switch (v.getId()) {
            case 2131296804:
                collectVillage();
                break;
            case 2131296787:
                finish();
                break;
            case 2131297929://照片
                binding.ivVr.setVisibility(View.GONE);
                if (tabViews.size() == 2) {
                    binding.banner.setCurrentItem(1);
                    highlightTab(1);
                } else {
                    binding.banner.setCurrentItem(0);
                }
                break;
            case 2131298010://VR全景
                binding.ivVr.setVisibility(View.VISIBLE);
                binding.banner.setCurrentItem(0);
                highlightTab(0);
                break;
        }
    }

    /**
     * 关注小区
     */
    private void collectVillage() {
        // Sends the current follow state before it changes; onSuccess flips it after the server
        // accepts. The request is silent, so no loading view is shown.
        Map<String, Object> map = new HashMap<>();
        map.put("VillageID", villageInfo.getERPID());
        map.put("AddorRem", followState);
        actionPresenter.requestPostSilent("/efwapp/UserAction/VillageCollection", map);
    }

    /**
     * 上报小区浏览记录
     */
    private void reportStayTime() {
        // Nothing is reported if the detail never loaded, since the keyword needs the complex name
        // and ERPID.
        if (villageInfo == null) return;
        // Whole seconds by integer division: a stay of 12,345 ms is reported as 12.
        final long stayTime = (System.currentTimeMillis() - startTime) / 1000;// 停留时长,单位：s
        Map<String, Object> map = new HashMap<>();
        map.put("StayTime", stayTime);
        if (!TextUtils.isEmpty(UserInfoStore.getUserId())) {
            map.put("ViewUserID", UserInfoStore.getUserId());
        }
        map.put("Type", 2);
        map.put("ContentID", villageId);
        // The keyword joins the complex name and ERPID with a vertical bar.
        map.put("KeyWord", villageInfo.getName() + "|" + villageInfo.getERPID());

        actionPresenter.submitMap(map);
    }

    /**
     * 根据是否关注、滑动状态，更新小区关注图标
     */
    private void updateFollowIcon() {
        // Picks one of four icons from two inputs: followed or not, and whether the header is
        // collapsed.
        if (followState == 0) {
            binding.ivFollow.setImageResource(collapsed ? 2131623993 : 2131623992);
        } else {
            binding.ivFollow.setImageResource(collapsed ? 2131623995 : 2131623994);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is released before the stay time is reported on the way out.
        binding.banner.destroy();
        reportStayTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the banner while the screen is not visible.
        binding.banner.stop();
    }

    /**
     * 加载并切换其他经纪人
     */
    public void changeAgents(View view) {
        // Asks for one page of three agents at agentPageIndex; the reply goes to showAgent, which
        // moves the index on.
        Map<String, Object> map = new HashMap<>();
        map.put("ERPID", villageInfo.getERPID());
        map.put("pageindex", agentPageIndex);
        map.put("pagesize", 3);
        agentPresenter.loadAgent(map);
    }
    
    @Override
    public void showAgent(AgentModel model) {
        // A full page of three moves to the next page; a shorter page means the end, so the next
        // press starts again at page 1. Example: page 2 returns 3 agents, next is 3; page 3
        // returns 1, next is 1.
        if (model.getList() != null && model.getList().size() != 0) {
            agentAdapter.clearItems();
            agentAdapter.addItems(model.getList());
            agentAdapter.notifyDataSetChanged();
            //判断是否需要切回第一页
            if (model.getList().size() < 3) {
                agentPageIndex = 1;
            } else {
                agentPageIndex++;
            }
        } else {
            // An empty page beyond page 1 resets to page 1 and requests it at once; an empty page
            // 1 stops there, so the reload cannot loop.
            if (agentPageIndex != 1) {
                agentPageIndex = 1;
                changeAgents(binding.tvChangeAgents);
            }
        }
    }

    public void showMapNearby(View view) {
        // Passes the complex's coordinates and name to the nearby map screen.
        Intent intent = new Intent(this, MapNearByActivity.class);
        intent.putExtra("lat", villageInfo.getLatitude());
        intent.putExtra("lng", villageInfo.getLongitude());
        intent.putExtra("name", villageInfo.getName());
        startActivity(intent);
    }

    /**
     * 跳转小区详细信息(完整)
     */
    public void moreDetail(View view) {
        // Sends the info model to the full info screen and adds the default agent only when one
        // was loaded.
        Intent intent = new Intent(this, VillageInfoActivity.class);
        intent.putExtra("model", villageInfo);
        if (agent != null) {
            intent.putExtra("agent", agent);
        }
        startActivity(intent);
    }

    /**
     * 拨打经纪人电话
     */
    public void call(View view) {
        // Dials the agent's bound number rather than the mobile number used for chat.
        if (agent == null) return;
        CommonUtils.dialPhone(agent.getBindnum(), this);
    }

    /**
     * 与经纪人聊天
     */
    public void chat(View view) {
        if (agent == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("json", JsonUtils.toJsonOrNull(villageInfo));
        CommonUtils.startPrivateChat(this, agent.getRealname(), agent.getMobile(), bundle);
    }

    /**
     * 和成交经纪人聊天
     */
    public void bargainChat(View view) {
        // Without a deal agent's mobile there is no chat; a toast tells the user no suitable agent
        // was found.
        if (TextUtils.isEmpty(agentMobile)) {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("json", JsonUtils.toJsonOrNull(villageInfo));
        CommonUtils.startPrivateChat(this,  CommonUtils.defaultIfBlank(agentRealname), agentMobile, bundle);
    }

    /**
     * 展开全部标签
     */
    public void seeMoreInfo(View view) {
        // Lifts the label line limit to the largest int so every label shows, then hides the
        // button that did it.
        binding.labelView.setShowLabelLines(Integer.MAX_VALUE);
        binding.tvSeeMore.setVisibility(View.GONE);
    }

    /**
     * 查看小区在售/在租
     */
    public void seeHouseList(View view) {
        Intent intent;
        // The list screen follows the active tab, read from the house adapter's show-favorite
        // flag, and is given the complex's ERPID.
        if (houseAdapter.getShowFavorite()) {
            intent = new Intent(this, EsfListActivity.class);
        } else {
            intent = new Intent(this, RentListActivity.class);
        }
        intent.putExtra("housedic", villageInfo.getERPID());
        startActivity(intent);
    }

    /**
     * 显示所有楼盘评论
     */
    public void moreComment(View view) {
        // Opened with request code 1 so comment changes made there reload this page.
        Intent intent = new Intent(this, CommentListActivity.class);
        intent.putExtra("id", villageId);
        intent.putExtra("name", villageInfo.getName());
        intent.putExtra("type", 0);
        startActivityForResult(intent, 1);
    }

    /**
     * 打开添加评论页面
     */
    public void addComment(View view) {
        // Logged-out users are sent to log in; nothing opens the comment screen for them
        // afterwards.
        if (!UserInfoStore.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent intent = new Intent(this, AddCommentActivity.class);
            intent.putExtra("id", villageId);
            intent.putExtra("name", villageInfo.getName());
            intent.putExtra("type", 0);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void initStatusBar() {
        // Lays the content under a transparent status bar; from API 23 it also asks for dark
        // status bar icons, which need that level.
        StatusBarUtils.setTransparent(this, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 加载分享图标
     */
    private void loadShareBitmap(String url) {
        // An empty address loads nothing and leaves bitmapLoadState at its starting 0.
        if (!TextUtils.isEmpty(url)) {
            // The image loader is set up with a default configuration only if nothing has set it
            // up yet, since loading needs an initialised instance.
            if (!ImageLoader.getInstance().isInited()) {
                ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this).build();
                ImageLoader.getInstance().init(configuration);
            }
            ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // The load runs asynchronously; the listener records only the outcome and the
                    // bitmap for share to read later.
                    bitmapLoadState = 2;//下载失败
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    bitmapLoadState = 1;//下载完成
                    shareBitmap = loadedImage;
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }

    /**
     * 微信分享
     */
    public void share(View view) {
        final String shareUrl;

        // The cover download is started only when no bitmap is held yet, so repeated shares reuse
        // one download.
        if (shareBitmap == null) {
            loadShareBitmap(villageInfo.getOutsideImage());
        }
        shareUrl = "http://m.housing.example/zxq/" + villageId + ".html";

        shareDialog = new SharePopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int id = v.getId();
                WeChatShare.createApi(VillageDetailActivity.this);
                final String villageName = villageInfo.getName();
                final String villageAddr = villageInfo.getAddr();
                // The two share buttons differ only in the share scene index. Each one uses the
                // bundled default image when the complex has no outside image; otherwise it uses
                // the downloaded bitmap when state is 1, the default image when state is 2, and
                // shows a wait toast while it is still 0.
                switch (id) {
                    case 2131298105:
                        if (TextUtils.isEmpty(villageInfo.getOutsideImage())) {
                            WeChatShare.shareWebpage(shareUrl, villageName, villageAddr,
                                    BitmapFactory.decodeResource(getResources(), 2131624077),
                                    150, 150, WeChatShare.SCENES[1]);
                        } else {
                            if (bitmapLoadState == 1) {
                                WeChatShare.shareWebpage(shareUrl, villageName, villageAddr, shareBitmap,
                                        150, 150, WeChatShare.SCENES[1]);
                            } else if (bitmapLoadState == 2) {
                                WeChatShare.shareWebpage(shareUrl, villageName, villageAddr,
                                        BitmapFactory.decodeResource(getResources(), 2131624077),
                                        150, 150, WeChatShare.SCENES[1]);
                            } else {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;
                    case 2131298106:
                        if (TextUtils.isEmpty(villageInfo.getOutsideImage())) {
                            WeChatShare.shareWebpage(shareUrl, villageName, villageAddr,
                                    BitmapFactory.decodeResource(getResources(), 2131624077),
                                    150, 150, WeChatShare.SCENES[0]);
                        } else {
                            if (bitmapLoadState == 1) {
                                WeChatShare.shareWebpage(shareUrl, villageName, villageAddr, shareBitmap,
                                        150, 150, WeChatShare.SCENES[0]);
                            } else if (bitmapLoadState == 2) {
                                WeChatShare.shareWebpage(shareUrl, villageName, villageAddr,
                                        BitmapFactory.decodeResource(getResources(), 2131624077),
                                        150, 150, WeChatShare.SCENES[0]);
                            } else {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;
                }
                // The popup is dismissed after any button, including the wait case, so the user
                // must reopen it to retry.
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
        shareDialog.showAtLocation(binding.ivShare, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 显示委托/估价入口弹窗
     */
    public void villagePerson(View view) {
        // Three buttons in the popup open the rent entrust, sale entrust and valuation screens;
        // other ids do nothing.
        new VillagePersonDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case 2131296465:
                        Intent intent = new Intent(VillageDetailActivity.this, EntrustRentActivity.class);
                        startActivity(intent);
                        break;
                    case 2131296466:
                        Intent intent2 = new Intent(VillageDetailActivity.this, EntrustSaleActivity.class);
                        startActivity(intent2);
                        break;
                    case 2131296458:
                        Intent intent3 = new Intent(VillageDetailActivity.this, AssessActivity.class);
                        startActivity(intent3);
                        break;
                }
            }
        }).showAtLocation(binding.bottomBar.bottomLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
