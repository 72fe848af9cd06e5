/*
 * Shows one new-housing project and handles what a visitor can do on it. onCreate builds the views
 * and adapters, then sends a single detail request keyed by the "id" extra; onResult spreads the
 * reply over the header, banner and list sections and stores the collect, price-notice and
 * opening-notice flags as ints, where 0 means off. Taps on collect, notices, comment likes and
 * calls go out through separate presenters. Their callbacks flip the matching local flag and
 * repaint only that part. Agent paging, share-image preloading and a stay-time report on destroy
 * each keep their own small state in fields.
 */
package com.synevia.app.efwapp.ui.activity.newhouse;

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.common.listener.appbar.AppBarOffsetListener;
import com.synevia.app.efwapp.databinding.ActivityNewHouseDetailBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.manager.WeChatShare;
import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.me.VerifyTokenResult;
import com.synevia.app.efwapp.model.newhouse.DynamicModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseDetailModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.model.newhouse.NewHousePicsModel;
import com.synevia.app.efwapp.model.newhouse.RoomTypeModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.FormView;
import com.synevia.app.efwapp.presenter.RequestSender;
import com.synevia.app.efwapp.presenter.RequestSenderImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.esf.MapNearByActivity;
import com.synevia.app.efwapp.ui.agent.AgentPresenter;
import com.synevia.app.efwapp.ui.agent.AgentPresenterImpl;
import com.synevia.app.efwapp.ui.agent.AgentView;
import com.synevia.app.efwapp.ui.profile.VerifyPresenter;
import com.synevia.app.efwapp.ui.profile.VerifyPresenterImpl;
import com.synevia.app.efwapp.ui.profile.VerifyView;
import com.synevia.app.efwapp.presenter.query.FormSender;
import com.synevia.app.efwapp.presenter.query.QueryPresenter;
import com.synevia.app.efwapp.presenter.query.QueryView;
import com.synevia.app.efwapp.ui.activity.agent.AgentShopActivity;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.comment.AddCommentActivity;
import com.synevia.app.efwapp.ui.activity.comment.CommentDetailActivity;
import com.synevia.app.efwapp.ui.activity.comment.CommentListActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustSaleActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.news.NewsDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.view.adapter.AgentAdapter;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.HouseQAdapter;
import com.synevia.app.efwapp.ui.view.adapter.comment.CommentGoodListener;
import com.synevia.app.efwapp.ui.view.adapter.comment.CommentListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfNewHouseAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.DynamicAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.NearByHouseAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.NewHouseBannerAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.RoomTypeAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgCloseDialogFragment;
import com.synevia.app.efwapp.ui.view.dialog.PriceNoticeDialogFragment;
import com.synevia.app.efwapp.ui.view.widget.NumIndicator;
import com.synevia.app.efwapp.ui.view.widget.popup.SharePopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.StatusBarUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the view interfaces of the presenters created in onCreate, plus the retry and click
 * listeners it registers on itself, so the callbacks below arrive from several kinds of requests.
 */
public class NewHouseDetailActivity extends BaseActivity implements AgentView<NewHouseDetailModel>, SuccessView, QueryView,
        FormView, VerifyView, LoadingHelper.OnRetryListener, View.OnClickListener {

    private AgentPresenter agentPresenter;
    private FormSender praisePresenter;
    private RequestSender subscribePresenter;
    private ActionPresenter httpClient;
    private VerifyPresenter smsPresenter;
    /**
     * 0 shows the subscribe text; any other value shows the cancel text. onFormResult toggles it
     * between 0 and 1 after a price request succeeds.
     */
    private int priceSubscribed = 0;

    private AgentAdapter agentAdapter;
    private HouseQAdapter qaAdapter;
    private CommentListAdapter commentAdapter;
    private EsfNewHouseAdapter recommendAdapter;
    private RoomTypeAdapter roomTypeAdapter;
    private NearByHouseAdapter nearbyAdapter;
    private DynamicAdapter dynamicAdapter;
    private NewHouseBannerAdapter bannerAdapter;
    private List<NewHousePicsModel> picList;
    private List<HouseListModel> saleHouses;
    private List<HouseListModel> rentHouses;
    private ActivityNewHouseDetailBinding binding;
    private List<TextView> tabViews;
    private LoadingHelper stateLayout;

    /**
     * houseId goes into almost every request. agentId is optional; when it is non-empty it is sent
     * as binduser and passed on to the detail screens opened from here.
     */
    private String houseId, agentId;
    /**
     * Set by the app bar listener so updateCollectIcon can choose between the collapsed and
     * expanded icon variants.
     */
    private boolean collapsed;
    /**
     * 0 when the house is not collected. toggleCollect sends this value as AddorRem, and onSuccess
     * flips it afterwards.
     */
    private int collectState;
    /**
     * 0 while the share image has not finished loading, 1 once it is in shareBitmap, 2 after a
     * failure; share reads it to pick the thumbnail.
     */
    private int picLoadState = 0;
    private Bitmap shareBitmap;

    private SharePopupWindow shareDialog;
    private PriceNoticeDialogFragment priceChangeDialog;
    private MsgCloseDialogFragment priceCancelDialog;
    private PriceNoticeDialogFragment openingDialog;
    private MsgCloseDialogFragment openingCancelDialog;
    /**
     * Holds whichever notice dialog last asked for an SMS code, so hideLoading3 resets the
     * countdown on that same dialog.
     */
    private PriceNoticeDialogFragment codeDialog;
    // 代理人信息
    private int agentPageIndex = 2;
    /**
     * openSubscribed works like priceSubscribed, for opening notices. agentPageIndex above starts
     * at 2 and is the page changeAgents asks for next; showAgent moves it forward or back to 1.
     */
    private int openSubscribed = 0;
    /**
     * First agent of the detail reply, or null. bindHouseInfo, tel and chat prefer it over the
     * house's own phone.
     */
    private AgentModel agent;
    /**
     * First entry of the reply's info list. It stays null until a reply with info arrives;
     * reportStayTime checks for that.
     */
    private NewHouseListModel houseInfo;
    /**
     * Set when a like button is tapped, even before the login check; showResult writes the new
     * like state into this object.
     */
    private CommentModel selectedComment;
    /**
     * Taken in onCreate; reportStayTime subtracts it from the time the screen is destroyed.
     */
    private long enterTime;
    private List<String> questions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView and LoadingHelper touch any view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_house_detail);
        enterTime = System.currentTimeMillis();
        tabViews = new ArrayList<>(); // 需要显示的tab
        questions = new ArrayList<>(); // 非标准问题
        // Wraps the loading area; the view callbacks further down switch it between loading, error
        // and content.
        stateLayout = new LoadingHelper(binding.loadingLayout);
        stateLayout.setOnClickListener(this);

        // Both values come from the starting intent. Recommended houses reopen this same activity
        // with the same extras.
        houseId = getIntent().getStringExtra("id");
        agentId = getIntent().getStringExtra("agentId");

        picList = new ArrayList<>(); // 图片列表
        // Adapters have to exist before the first reply binds data, so initView runs before
        // loadDetail.
        initView();

        // httpClient gets bindToLifecycle() and carries the collect, call-log and stay-time
        // requests.
        httpClient = new ActionPresenterImpl(bindToLifecycle(), this);
        praisePresenter = new QueryPresenter(this);
        agentPresenter = new AgentPresenterImpl(this);
        subscribePresenter = new RequestSenderImpl(this);
        smsPresenter = new VerifyPresenterImpl(this);

        // Called last because it uses agentPresenter, which is created just above.
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Sends the stay time as the screen goes away; nothing is sent when no detail ever loaded.
        reportStayTime();
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.setTransparent(this, null);
        // From API 23 the light-status-bar flag draws dark status icons, and layout-fullscreen
        // lets the content draw under the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onClick(View v) {
        // In the nearby list, a true select mode on nearbyAdapter means the sale list is shown and
        // false means the rent list; both branches below switch the mode and reload from the
        // stored lists.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.switchbtn:
                toggleCollect();
                break;
            // Jumps the banner back to its first picture.
            case 2131297929:
                binding.banner.setCurrentItem(0);
                break;
            case R.id.recently:
                // Already showing rent houses, so a second tap does nothing.
                if (!nearbyAdapter.getSelectMode()) { // 原来未查看出售房源
                    return;
                }
                nearbyAdapter.setSelectMode(false);
                binding.tvRentTab.setTextColor(Color.BLACK);
                binding.tvSaleTab.setTextColor(getResources().getColor(2131099689));
                // When the response had no rent list, only the mode and tab colours change and the
                // list is emptied.
                if (rentHouses != null) {
                    nearbyAdapter.clearItems();
                    nearbyAdapter.addItems(rentHouses);
					nearbyAdapter.notifyDataSetChanged();
					// Scrolls back to the first item so the new list does not open at the old
					// scroll offset.
					binding.rvNearby.smoothScrollToPosition(0);
                } else {
                    nearbyAdapter.clearItems();
                    nearbyAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.received:
                // Already showing sale houses, so a second tap does nothing.
                if (nearbyAdapter.getSelectMode()) { // 原来已查看出售房源
                    return;
                }
                // 查看出售房源用
                nearbyAdapter.setSelectMode(true);
                binding.tvSaleTab.setTextColor(Color.BLACK);
                // The chosen tab turns black and the other takes the colour resource, the mirror
                // of the rent branch.
                binding.tvRentTab.setTextColor(getResources().getColor(2131099689));
                if (saleHouses != null) {
                    nearbyAdapter.clearItems();
                    nearbyAdapter.addItems(saleHouses);
					nearbyAdapter.notifyDataSetChanged();
					binding.rvNearby.smoothScrollToPosition(0);
                } else {
                    nearbyAdapter.clearItems();
                    nearbyAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRetry() {
        // Retrying sends the whole detail request again with the same parameters.
        loadDetail();
    }

    private void initView() {
        // A two-column staggered grid holds the quick questions; tapping one starts a chat with
        // the first listed agent and passes the question as text.
        StaggeredGridLayoutManager qaLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvQuestions.setLayoutManager(qaLayoutManager);
        qaAdapter = new HouseQAdapter();
        qaAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data) {
                chatWithAgent(data);
            }
        });
        binding.rvQuestions.setAdapter(qaAdapter);

        LinearLayoutManager agentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvAgents.setLayoutManager(agentLayoutManager);
        agentAdapter = new AgentAdapter();
        binding.rvAgents.setAdapter(agentAdapter);

        LinearLayoutManager dynamicLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvDynamic.setLayoutManager(dynamicLayoutManager);
        dynamicAdapter = new DynamicAdapter();
        binding.rvDynamic.setAdapter(dynamicAdapter);

        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvComments.setLayoutManager(commentLayoutManager);
        commentAdapter = new CommentListAdapter(this);
        binding.rvComments.setAdapter(commentAdapter);
        // The tapped comment is remembered before the login check. Logged-out users go to the
        // login screen and no like request is sent.
        commentAdapter.setGoodListener(new CommentGoodListener() {
            @Override
            public void onGoodClick(CommentModel model) {
                selectedComment = model;
                if (!UserInfoStore.isLoggedIn()) {
                    Intent intent2 = new Intent(NewHouseDetailActivity.this, LoginActivity.class);
                    startActivity(intent2);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("questionid", model.getID());
                map.put("userid", UserInfoStore.getUserId());
                // The comment id is sent as questionid together with the user id; showResult later
                // applies the returned like count to selectedComment.
                praisePresenter.send("/efwapp/NewHousePinglun/dianzan", map);
            }
        });

        LinearLayoutManager newHouseOnSaleLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvRecommend.setLayoutManager(newHouseOnSaleLayoutManager);
        recommendAdapter = new EsfNewHouseAdapter();
        binding.rvRecommend.setAdapter(recommendAdapter);

        LinearLayoutManager roomTypeLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvRoomTypes.setLayoutManager(roomTypeLayoutManager);
        roomTypeAdapter = new RoomTypeAdapter();
        binding.rvRoomTypes.setAdapter(roomTypeAdapter);

        LinearLayoutManager nearbyLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvNearby.setLayoutManager(nearbyLayoutManager);
        // getSelectMode on this adapter is read in onClick, in bindDetailSections and in the item
        // click handler to tell sale from rent.
        nearbyAdapter = new NearByHouseAdapter(true);
        binding.rvNearby.setAdapter(nearbyAdapter);

        // Swaps the back, share and collect icons when the app bar changes state; any state other
        // than COLLAPSED counts as expanded.
        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                if (state == AppBarState.COLLAPSED) {
                    collapsed = true;
                    binding.ivBack.setImageResource(2131623969);
                    binding.ivShare.setImageResource(2131624030);
                    updateCollectIcon();
                } else {
                    collapsed = false;
                    binding.ivBack.setImageResource(2131623968);
                    binding.ivShare.setImageResource(2131624029);
                    updateCollectIcon();
                }
            }
        });

        // The rent and sale tabs, picture tab, back and collect icons all route to onClick.
        binding.tvRentTab.setOnClickListener(this);
        binding.tvSaleTab.setOnClickListener(this);
        binding.tvPicTab.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
    }

    /**
     * Builds the detail request: houseid always, binduser only for a non-empty agent id, userid
     * only when logged in with a non-empty id. It runs from onCreate, onRetry and after a
     * RESULT_OK on request code 1, and each run rebinds the whole page.
     */
    private void loadDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("houseid", houseId);
        if (!TextUtils.isEmpty(agentId)) {
            map.put("binduser", agentId);
        }
        if (UserInfoStore.isLoggedIn() && !TextUtils.isEmpty(UserInfoStore.getUserId())) {
            map.put("userid", UserInfoStore.getUserId());
        }
        agentPresenter.requestAgentFees(map);
    }

    @Override
    public void onResult(NewHouseDetailModel data) {
        // Flags are stored before the text and icon updates below, so those updates read the new
        // values.
        collectState = data.getIsguanzhu();
        openSubscribed = data.getIsdingyue_kp();
        priceSubscribed = data.getIsdingyue_jg();
        // Only the first agent is kept; a missing or empty list leaves agent unchanged.
        if (data.getAgent() != null && data.getAgent().size() > 0) {
            agent = data.getAgent().get(0);
        }

        updateOpenNoticeText();
        updatePriceNoticeText();
        updateCollectIcon();

        // bindHouseInfo runs after agent is set because the phone it shows prefers the agent's
        // bind number.
        bindHouseInfo(data);
        bindBanner(data);
        bindDetailSections(data);
        // 显示非标准问题
        loadQuestions();
    }

    private void bindHouseInfo(NewHouseDetailModel data) {
        // A reply without info returns here, leaving houseInfo and the header as they were.
        if (data.getInfo() == null) {
            return;
        }

        // Only the first info entry is used, and it becomes the data-binding model for the layout.
        houseInfo = data.getInfo().get(0);
        binding.setModel(houseInfo);
        // The number shown is the agent's bind number when present, else the house phone; call
        // later dials whatever this text holds.
        if (agent != null && !TextUtils.isEmpty(agent.getBindnum())) {
            binding.tvTel.setText(agent.getBindnum());
        } else if (!TextUtils.isEmpty(houseInfo.getTel())) {
            binding.tvTel.setText(houseInfo.getTel());
        }
        // The phone row hides whenever the house itself has no phone, even if an agent number was
        // written above.
        if (TextUtils.isEmpty(houseInfo.getTel())) {
            binding.layoutTel.setVisibility(View.GONE);
        }
        // Without tags the method ends here, so the sale-state badge below is not set either.
        if (TextUtils.isEmpty(houseInfo.getTags())) {
            return;
        }

        // Tags are comma separated: ",new,,hot" splits into ["", "new", "", "hot"] and the loop
        // keeps ["new", "hot"]. The copy into an ArrayList is needed because the list from
        // Arrays.asList does not support remove.
        List<String> labels = new ArrayList<>(Arrays.asList(houseInfo.getTags().split(",")));
        // 去掉空标签
        for (int i = labels.size() - 1; i >= 0; i--) {
            // Walking from the end means remove(i) only shifts entries that were already checked.
            if (TextUtils.isEmpty(labels.get(i))) {
                labels.remove(i);
            }
        }
        binding.labelTags.setNewDataList(labels);

        String saleState = houseInfo.getFettle();
        // The badge background depends on the sale state text: one drawable for 待售, one for 售罄,
        // and one for anything else.
        switch (saleState) {
            case "待售":
                binding.tvSaleState.setBackground(App.getAppContext().getResources().getDrawable(2131230840));
                break;
            case "售罄":
                binding.tvSaleState.setBackground(App.getAppContext().getResources().getDrawable(2131230824));
                break;
            default:
                binding.tvSaleState.setBackground(App.getAppContext().getResources().getDrawable(2131230817));
        }
    }

    private void bindBanner(NewHouseDetailModel data) {
        // Both lists are cleared first because a reload runs this again. The picture tab is the
        // only tab ever added, so tabViews holds zero or one view.
        tabViews.clear();
        picList.clear();
        if (data.getImgs() != null && data.getImgs().size() > 0) {
            tabViews.add(binding.tvPicTab);
            picList.addAll(data.getImgs());
            binding.tvPicTab.setVisibility(View.VISIBLE);
        } else {
            binding.tvPicTab.setVisibility(View.GONE);
        }
        if (tabViews.size() > 0) {
            selectTab(0);
        }

        // A new adapter over picList is set on every bind, with NumIndicator aligned right and a
        // 12 dp bottom margin.
        bannerAdapter = new NewHouseBannerAdapter(picList);
        binding.banner.setAdapter(bannerAdapter).setIndicator(new NumIndicator(this, 0)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(12)))
                .setOnBannerListener((data1, position) -> {
                    // Any banner page opens the full picture screen for this house, whichever
                    // picture was tapped.
                    Intent intent = new Intent(NewHouseDetailActivity.this, NewHousePicsActivity.class);
                    intent.putExtra("id", houseId);
                    startActivity(intent);
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // With at most one tab, every page change highlights tab 0 again.
                        selectTab(0);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    // 高亮选中的tab
    private void selectTab(int index) {
        // The chosen index gets white text and the selected state, the rest gray; an index past
        // the end leaves every tab unselected.
        for (int i = 0; i < tabViews.size(); i++) {
            TextView view = tabViews.get(i);
            if (index == i) {
                view.setTextColor(Color.WHITE);
                view.setSelected(true);
            } else {
                view.setTextColor(Color.GRAY);
                view.setSelected(false);
            }
        }
    }

    private void bindDetailSections(NewHouseDetailModel data) {
        // A null or empty recommended-agent list hides the whole agent block; otherwise its items
        // replace the adapter's contents.
        if (data.getTuijianjjr() == null || data.getTuijianjjr().size() == 0) {
            binding.layoutAgents.setVisibility(View.GONE);
        } else { // 经纪人
            binding.layoutAgents.setVisibility(View.VISIBLE);
            agentAdapter.clearItems();
            agentAdapter.addItems(data.getTuijianjjr());
            agentAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<AgentModel>() {
                @Override
                public void onItemClick(AgentModel model) {
                    Intent intent = new Intent(NewHouseDetailActivity.this, AgentShopActivity.class);
                    intent.putExtra("model", model);
                    startActivity(intent);
                }
            });
            agentAdapter.setOnClickListener(new AgentAdapter.AgentClickListener() {
                @Override
                public void onPhoneClick(String mobile) {
                    // Dials first and then logs the call; recordCall skips the log when nobody is
                    // logged in.
                    CommonUtils.dialPhone(mobile, NewHouseDetailActivity.this);
                    recordCall(mobile);
                }

                @Override
                public void onAgentClick(AgentModel model) { // 直接聊天
                    Bundle extras = new Bundle();
                    // The house model goes to the chat as JSON under the "json" key; it is also
                    // written to the error log.
                    LogUtils.logError(JsonUtils.toJsonOrNull(houseInfo));
                    extras.putString("json", JsonUtils.toJsonOrNull(houseInfo));
                    CommonUtils.startPrivateChat(NewHouseDetailActivity.this, CommonUtils.defaultIfBlank(model.getRealname()),
                            model.getMobile(), extras);
                }
            });
        }

        // 楼盘评说
        binding.tvCommentTitle.setText("楼盘评说(" + data.getPinglunnum() + ")");
        // The title count comes from the pinglunnum field, not from the size of the list added
        // here. Clearing first lets a reload replace the comments instead of appending to them.
        commentAdapter.clearItems();
        if (data.getPinglun() != null && data.getPinglun().size() > 0) {
            commentAdapter.addItems(data.getPinglun());
        }
        commentAdapter.notifyDataSetChanged();
        commentAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<CommentModel>() {
            @Override
            public void onItemClick(CommentModel model) {
                Intent intent = new Intent(NewHouseDetailActivity.this, CommentDetailActivity.class);
                intent.putExtra("model", model);
                intent.putExtra("type", 1);
                // Request code 1 is shared with add comment and the comment list; a RESULT_OK
                // return reloads the whole detail.
                startActivityForResult(intent, 1);
            }
        });

        // 楼盘动态
        if (data.getDongtais() == null || data.getDongtais().size() == 0) {
            binding.layoutDynamic.setVisibility(View.GONE);
        } else {
            // The dynamic block shows only when the reply has entries, and its items replace the
            // adapter's old contents.
            binding.layoutDynamic.setVisibility(View.VISIBLE);
            dynamicAdapter.clearItems();
            dynamicAdapter.addItems(data.getDongtais());
            dynamicAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<DynamicModel>() {
                @Override
                public void onItemClick(DynamicModel model) {
                    // Opens the article by id on the news detail screen under the fixed title
                    // 动态详情, passing its title and summary along.
                    Intent intent = new Intent(NewHouseDetailActivity.this, NewsDetailActivity.class);
                    intent.putExtra("title", "动态详情");
                    intent.putExtra("articleId", model.getArticleID());
                    intent.putExtra("articleTitle", model.getTitle());
                    intent.putExtra("articlePic", "");
                    intent.putExtra("articleDesc", model.getSummary());
                    startActivity(intent);
                }
            });
        }

        // 推荐新盘
        recommendAdapter.clearItems();
        // Recommended houses reopen this same activity with the new id, carrying agentId forward.
        recommendAdapter.addItems(data.getTuijiannewhouse());
        recommendAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<NewHouseListModel>() {
            @Override
            public void onItemClick(NewHouseListModel newHouseListModel) {
                Intent intent = new Intent(NewHouseDetailActivity.this, NewHouseDetailActivity.class);
                intent.putExtra("id", newHouseListModel.getID());
                intent.putExtra("name", newHouseListModel.getName());
                if (!TextUtils.isEmpty(agentId)) {
                    intent.putExtra("agentId", agentId);
                }
                startActivity(intent);
            }
        });

        // 户型
        roomTypeAdapter.clearItems();
        roomTypeAdapter.addItems(data.getHuxings());
        roomTypeAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<RoomTypeModel>() {
            @Override
            public void onItemClick(RoomTypeModel roomTypeModel) {
                // Opens the room detail with both the house id and the room type id.
                Intent intent = new Intent(NewHouseDetailActivity.this, NewHouseRoomDetailActivity.class);
                intent.putExtra("id", houseId);
                intent.putExtra("roomId", roomTypeModel.getId());
                startActivity(intent);
            }
        });

        // 周边房源
        saleHouses = data.getXqsale();
        // Both nearby lists are kept so the tabs in onClick can switch without another request;
        // the current select mode decides which list shows after a reload.
        rentHouses = data.getXqrent();
        nearbyAdapter.clearItems();
        if (nearbyAdapter.getSelectMode()) {
            nearbyAdapter.addItems(saleHouses);
        } else if (rentHouses != null) {
            nearbyAdapter.addItems(rentHouses);
        }
        nearbyAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<HouseListModel>() {
            @Override
            public void onItemClick(HouseListModel model) {
                Intent intent;
                // The mode at click time picks the target: sale mode opens EsfDetailActivity,
                // otherwise RentDetailActivity.
                if (nearbyAdapter.getSelectMode()) {
                    intent = new Intent(NewHouseDetailActivity.this, EsfDetailActivity.class);
                } else {
                    intent = new Intent(NewHouseDetailActivity.this, RentDetailActivity.class);
                }
                intent.putExtra("id", model.getID());
                if (!TextUtils.isEmpty(agentId)) {
                    intent.putExtra("agentId", agentId);
                }
                startActivity(intent);
            }
        });
    }

    private void updateCollectIcon() {
        // Four icons cover collectState 0 or non-zero, each in a collapsed and an expanded form;
        // it runs after each app bar state change, each reply and each onSuccess.
        if (collectState == 0) {
            if (collapsed) {
                binding.ivCollect.setImageResource(2131623993);
            } else {
                binding.ivCollect.setImageResource(2131623992);
            }
        } else {
            if (collapsed) {
                binding.ivCollect.setImageResource(2131623995);
            } else {
                binding.ivCollect.setImageResource(2131623994);
            }
        }
    }

    private void updatePriceNoticeText() {
        LogUtils.logError("是否订阅mPriceSubscribe = " + priceSubscribed);
        // Any non-zero flag shows the cancel text.
        if (priceSubscribed == 0) {
            binding.tvPriceNotice.setText("变价提醒");
        } else {
            binding.tvPriceNotice.setText("取消变价提醒");
        }
    }

    private void updateOpenNoticeText() {
        LogUtils.logError("是否订阅KPSubscribe = " + openSubscribed);
        if (openSubscribed == 0) {
            binding.tvOpenNotice.setText("开盘提醒");
        } else {
            binding.tvOpenNotice.setText("取消开盘提醒");
        }
    }

    @Override
    public void showAgent(AgentModel data) {
        // An empty page sends the index back to 1 and asks again at once; if page 1 was already
        // the one asked for, it stops so requests do not loop.
        if (data.getList() == null || data.getList().size() == 0) {
            if (agentPageIndex != 1) {
                agentPageIndex = 1;
                changeAgents(binding.tvChangeAgents);
            }
            return;
        }
        agentAdapter.clearItems();
        agentAdapter.addItems(data.getList());
        agentAdapter.notifyDataSetChanged();
        // Pages hold 3 agents, so a short page means the end. Example: page 2 returns 3 agents,
        // index becomes 3; page 3 returns 1 agent, index becomes 1; page 1 returns 3, index
        // becomes 2.
        if (data.getList().size() < 3) {
            agentPageIndex = 1;
        } else {
            agentPageIndex++;
        }
    }

    @Override
    public void showResult(String likeNum) {
        // The liked flag is flipped locally instead of read from the server, while the count is
        // taken from the reply as given.
        int isLike = selectedComment.getIsdianzan() == 1 ? 0 : 1;
        selectedComment.setIsdianzan(isLike);
        selectedComment.setDianzannum(likeNum);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFlagResult(boolean success) {
    }

    @Override
    public void showVerifyResult(VerifyTokenResult result) {
    }

    @Override
    public void onError(String err) {
        // Errors, completion and loading changes all go to the same state layout, so a failed
        // action also shows the error view.
        stateLayout.showError(err);
    }

    @Override
    public void onComplete() {
        stateLayout.showSuccess();
    }

    @Override
    public void showLoadingView() {
        stateLayout.showLoading();
    }

    @Override
    public void hideLoadingView() {
        stateLayout.hideLoading();
    }

    @Override
    public void onFormResult(int errCode, boolean success) {
        // Failed requests and logged-out users leave the flags untouched. The errCode values 2 and
        // 3 are the codes this class passes to sendWithType for price and opening requests.
        if (!success || !UserInfoStore.isLoggedIn()) {
            return;
        }

        if (errCode == 2) {
            if (priceSubscribed == 1) { // 已订阅
                priceSubscribed = 0;
            } else {
                priceSubscribed = 1;
            }
            updatePriceNoticeText();
        } else if (errCode == 3) {
            int subscribed = openSubscribed == 1 ? 0 : 1;
            openSubscribed = subscribed;
            updateOpenNoticeText();
        }
    }

    /**
     * Resets the code countdown of the dialog that asked for the code.
     */
    @Override
    public void hideLoading3() {
        // codeDialog is set in onSendCode, so this resets the dialog that asked for the code.
        codeDialog.resetCountdown();
    }

    @Override
    public void onSuccess() {
        // Marks the result as RESULT_OK for whoever started this screen, then flips the collect
        // flag and repaints the icon.
        setResult(Activity.RESULT_OK);
        if (collectState == 1) { // 已收藏
            collectState = 0;
        } else {
            collectState = 1;
        }
        updateCollectIcon();
    }

    // 换一批经纪人
    public void changeAgents(View v) {
        // Sends the current agentPageIndex with page size 3; showAgent then replaces the agent
        // list and moves the index.
        Map<String, Object> map = new HashMap<>();
        map.put("houseid", houseId);
        map.put("pageindex", agentPageIndex);
        map.put("pagesize", 3);
        agentPresenter.requestAgentList(map);
    }

    // 代理人
    public void tel(View view) {
        // Tries the detail's agent bind number, then the app-wide agent model, then the house
        // phone, and shows a toast when none is found.
        if (agent != null && !TextUtils.isEmpty(agent.getBindnum())) {
            CommonUtils.dialPhone(agent.getBindnum(), this);
        } else if (App.getAgentModel() != null) {
            CommonUtils.dialPhone(App.getAgentModel().getBindnum(), this);
        } else if (!TextUtils.isEmpty(houseInfo.getTel())) {
            CommonUtils.dialPhone(houseInfo.getTel(), this);
        } else {
            ToastUtils.showToast("暂未找到合适的经纪人");
        }
    }

    // 拨打电话
    public void call(View view) {
        // Dials exactly what tvTel shows, as chosen in bindHouseInfo; an empty text does nothing.
        String tel = binding.tvTel.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            return;
        }

        CommonUtils.dialPhone(tel, this);
        recordCall(tel);
    }

    @Override
    public void showMessage(String msg) {
        // Empty messages are dropped; others go through showError.
        if (!TextUtils.isEmpty(msg)) {
            showError(msg);
        }
    }

    // 拨打电话
    private void recordCall(String phone) {
        // Call logging needs a logged-in user's mobile as FromMobile; when logged out nothing is
        // sent.
        if (!UserInfoStore.isLoggedIn()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("FromMobile", UserInfoStore.getMobile());
        map.put("TargetMobile", phone);
        map.put("type", 0);
        map.put("WhereFrom", 1);
        httpClient.requestGetAlt("/efwapp/Home/intoTelLog", map);
    }

    // 留言
    public void addComment(View view) {
        // Logged-out users go to the login screen instead of the comment form.
        if (!UserInfoStore.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        Intent intent = new Intent(this, AddCommentActivity.class);
        intent.putExtra("id", houseId);
        // houseInfo has to be loaded here, since its name is passed along.
        intent.putExtra("name", houseInfo.getName());
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1);
    }

    // 更多评论
    public void moreComment(View view) {
        // Shares request code 1, so a RESULT_OK return from the list reloads the detail.
        Intent intent = new Intent(this, CommentListActivity.class);
        intent.putExtra("id", houseId);
        intent.putExtra("name", houseInfo.getName());
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1);
    }

    public void moreDetail(View view) {
        Intent intent = new Intent(this, NewHouseDetailMoreActivity.class);
        intent.putExtra("id", houseId);
        intent.putExtra("name", houseInfo.getName());
        // The raw comma-separated tags string is passed on, not the cleaned label list.
        intent.putExtra("tags", houseInfo.getTags());
        if (!TextUtils.isEmpty(agentId)) {
            intent.putExtra("agentId", agentId);
        }
        startActivity(intent);
    }

    public void moreDynamic(View view) {
        Intent intent = new Intent(this, DynamicListActivity.class);
        intent.putExtra("id", houseId);
        startActivity(intent);
    }

    // 更多推荐房源
    public void moreNewHouse(View view) {
        // Only the optional agent id is passed; the list is not filtered by this house.
        Intent intent = new Intent(this, NewHouseListActivity.class);
        if (!TextUtils.isEmpty(agentId)) {
            intent.putExtra("agentId", agentId);
        }
        startActivity(intent);
    }

    // 更多户型
    public void moreRoomType(View view) {
        Intent intent = new Intent(this, MoreRoomActivity.class);
        intent.putExtra("id", houseId);
        startActivity(intent);
    }

    // 看地图找附近
    public void showMapNearby(View view) {
        Intent intent = new Intent(this, MapNearByActivity.class);
        // lat is read from Map_Y and lng from Map_X.
        intent.putExtra("lat", houseInfo.getMap_Y());
        intent.putExtra("lng", houseInfo.getMap_X());
        intent.putExtra("name", houseInfo.getName());
        startActivity(intent);
    }

    // 直接聊天
    public void chat(View view) {
        // Same fallback order as tel: detail agent, app-wide agent, then the house phone under the
        // name 客服, else a toast. Each chat gets the house as JSON.
        if (agent != null) {
            Bundle extras = new Bundle();
            extras.putString("json", JsonUtils.toJsonOrNull(houseInfo));
            CommonUtils.startPrivateChat(this, CommonUtils.defaultIfBlank(agent.getRealname()), agent.getMobile(), extras);
        } else if (App.getAgentModel() != null) {
            Bundle extras = new Bundle();
            extras.putString("json", JsonUtils.toJsonOrNull(houseInfo));
            CommonUtils.startPrivateChat(this, App.getAgentModel().getRealname(), App.getAgentModel().getMobile(), extras);
        } else if (!TextUtils.isEmpty(houseInfo.getTel())) {
            Bundle extras = new Bundle();
            extras.putString("json", JsonUtils.toJsonOrNull(houseInfo));
            CommonUtils.startPrivateChat(this, CommonUtils.defaultIfBlank("客服"), houseInfo.getTel(), extras);
        } else {
            ToastUtils.showToast("暂未找到合适的经纪人");
        }
    }

    // 和代理人聊天
    private void chatWithAgent(String whichQuestion) {
        // Needs at least one agent in the list, because the chat goes to the first agent shown.
        if (agentAdapter.getItems() == null || agentAdapter.getItems().size() == 0) {
            return;
        }

        AgentModel model = agentAdapter.getItems().get(0);
        if (!UserInfoStore.isLoggedIn()) { // 未登录跳登录
            Intent intent2 = new Intent(this, LoginActivity.class);
            // Request code 1001 is not handled in onActivityResult, so coming back from login does
            // not reload the page.
            startActivityForResult(intent2, 1001);
        } else {
            Bundle extras = new Bundle();
            extras.putString("json", JsonUtils.toJsonOrNull(houseInfo));
            extras.putString("text", whichQuestion);
            Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
            // Opens a RongIM private conversation with the agent's mobile as target id, passing
            // the house JSON and the tapped question under "text".
            RongIM.getInstance().startConversation(this, type, model.getMobile(),
                    CommonUtils.defaultIfBlank(model.getRealname()), extras);
        }
    }

    @Override
    public void onVerifySuccess() {

    }

    // 想卖房
    public void wantToSale(View view) {
        startActivity(new Intent(this, EntrustSaleActivity.class));
    }

    private void toggleCollect() {
        // AddorRem carries the current flag, 0 when not collected and 1 when collected; the icon
        // changes only once onSuccess flips the flag.
        Map<String, Object> map = new HashMap<>();
        map.put("HouseID", houseId);
        map.put("type", 0);
        map.put("AddorRem", collectState);
        httpClient.requestPostSilent("/efwapp/UserAction/NewHouseCollection", map);
    }

    // 查看详情
    public void seeMoreInfo(View view) {
        // Integer.MAX_VALUE lifts the line limit on the label, and the see-more button hides since
        // it has nothing left to do.
        binding.labelMoreInfo.setShowLabelLines(Integer.MAX_VALUE);
        binding.tvSeeMore.setVisibility(View.GONE);
    }

    private void preloadShareImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            // ImageLoader must be initialised before loadImage, so a default configuration is
            // built the first time.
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
                    // A failure leaves shareBitmap null, so the next share tap starts another
                    // load.
                    picLoadState = 2;
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The loaded bitmap is kept for every later share from this screen.
                    picLoadState = 1;
                    shareBitmap = loadedImage;
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }
    }

    // 分享到微信
    public void share(View view) {
        // Preloading starts here, so the first tap may find picLoadState still 0 and only show the
        // wait toast.
        if (shareBitmap == null) {
            preloadShareImage(houseInfo.getTopimg());
        }

        // The shared page address is a fixed prefix followed by the house id and ".html".
        final String shareUrl = "https://m.house.example/house/n" + houseId + ".html";
        shareDialog = new SharePopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                String title, desc;
                // The share API is created on every button tap; title is the house name and
                // description its address.
                WeChatShare.createApi(NewHouseDetailActivity.this);
                title = houseInfo.getName();
                desc = houseInfo.getAddress();
                switch (id) {
                    case R.id.tv_share_first:
                        // Without a top image the bundled drawable is the thumbnail; with one, the
                        // loaded bitmap is used, the drawable after a failure, and a wait toast
                        // while still loading.
                        if (TextUtils.isEmpty(houseInfo.getTopimg())) { // 无图片 显示默认图片
                            WeChatShare.shareWebpage(shareUrl, title, desc, BitmapFactory.decodeResource(getResources(), 2131624077),
                                    150, 150, WeChatShare.SCENES[1]);
                        } else {
                            if (picLoadState == 1) {
                                WeChatShare.shareWebpage(shareUrl, title, desc, shareBitmap, 150, 150, WeChatShare.SCENES[1]);
                            } else if (picLoadState == 2) {
                                WeChatShare.shareWebpage(shareUrl, title, desc, BitmapFactory.decodeResource(getResources(), 2131624077),
                                        150, 150, WeChatShare.SCENES[1]);
                            } else {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;
                    // Same thumbnail choice as the first button, using SCENES[0] instead of
                    // SCENES[1].
                    case R.id.tv_share_second:
                        if (TextUtils.isEmpty(houseInfo.getTopimg())) {
                            WeChatShare.shareWebpage(shareUrl, title, desc, BitmapFactory.decodeResource(getResources(), 2131624077),
                                    150, 150, WeChatShare.SCENES[0]);
                        } else {
                            if (picLoadState == 1) {
                                WeChatShare.shareWebpage(shareUrl, title, desc, shareBitmap, 150, 150, WeChatShare.SCENES[0]);
                            } else if (picLoadState == 2) {
                                WeChatShare.shareWebpage(shareUrl, title, desc, BitmapFactory.decodeResource(getResources(), 2131624077),
                                        150, 150, WeChatShare.SCENES[0]);
                            } else {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;
                }
                // The popup closes after either button, including when only the wait toast was
                // shown.
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
        shareDialog.showAtLocation(binding.ivShare, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK returns count; code 1 comes from the comment screens and reloads the
        // whole detail.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                loadDetail(); // 刷新评论
                break;
        }
    }

    // 开盘提醒 点击提交
    public void noticeKP(View view) {
        LogUtils.logError("noticeKP");
        // A subscribed user gets a confirm dialog that unsubscribes; otherwise the subscribe
        // dialog opens. Each dialog is created once and reused.
        if (openSubscribed == 1) { // 已订阅
            LogUtils.logError("已订阅");
            if (openingCancelDialog == null) {
                openingCancelDialog = MsgCloseDialogFragment.newInstance("取消订阅", "您将无法收到关于开盘提醒的推送", "确定", true);
                openingCancelDialog.setBtnClickListener(new MsgCloseDialogFragment.OnBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        subscribe(2);
                        openingCancelDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        openingCancelDialog.dismiss();
                    }
                });
            }
            // Stops a second tap from showing the dialog while it is already on screen.
            if (openingCancelDialog.getDialog() != null && openingCancelDialog.getDialog().isShowing()) {
                return;
            }
            openingCancelDialog.show(getSupportFragmentManager(), "kpClose");
        } else { // 未订阅
            LogUtils.logError("未订阅");
            if (openingDialog == null) {
                openingDialog = PriceNoticeDialogFragment.newInstanceWithTitle("开盘提醒", "担心错过开盘信息抢不到心仪房源？立即关注，实时推送，帮您找准买房先机！");
                openingDialog.setBtnClickListener(new PriceNoticeDialogFragment.OnNoticeActionListener() {
                    @Override
                    public void onConfirm(boolean sendMsg) { // 直接提交
                        Map<String, Object> map = new HashMap<>();
                        map.put("HouseID", houseId);
                        map.put("type", 2); // 变价：1，开盘：2
                        map.put("AddorRem", openSubscribed);
                        map.put("AllowedCall", sendMsg ? 1 : 0);
                        map.put("mobilephone", UserInfoStore.getMobile());
                        // Type code 3 makes onFormResult toggle openSubscribed when the request
                        // succeeds.
                        subscribePresenter.sendWithType("/efwapp/Subscription/NewHouseSubscription", 3, map);
                        openingDialog.dismiss();
                    }

                    @Override
                    public void onConfirmWithCode(boolean sendMsg, String mobile, String code) { // 验证码方式提交
                        Map<String, Object> map = new HashMap<>();
                        map.put("HouseID", houseId);
                        map.put("type", 2); // 变价：1，开盘：2
                        map.put("AddorRem", openSubscribed);
                        map.put("AllowedCall", sendMsg ? 1 : 0);
                        map.put("mobilephone", mobile);
                        map.put("smscode", code);
                        subscribePresenter.sendWithType("/efwapp/SubscriptionNew/NewHouseSubscriptionbyCode", 3, map);
                        openingDialog.dismiss();
                    }

                    @Override
                    public void onSendCode(String mobile) {
                        // Remembered so hideLoading3 can reset this dialog's countdown.
                        codeDialog = openingDialog;
                        Map<String, Object> map = new HashMap<>();
                        map.put("sMobile", mobile);
                        map.put("type", 1);
                        smsPresenter.verifyToken(map);
                    }
                });
            }
            if (openingDialog.getDialog() != null && openingDialog.getDialog().isShowing()) {
                return;
            }
            openingDialog.show(getSupportFragmentManager(), "price");
        }
    }

    // 变价提醒 点击提交
    public void noticePrice(View view) {
        LogUtils.logError("priceNotice");
        // Same flow as noticeKP, for price notices: confirm-to-cancel when subscribed, the
        // subscribe dialog otherwise.
        if (priceSubscribed == 1) { // 已订阅 弹框提示
            LogUtils.logError("已订阅");
            if (priceCancelDialog == null) {
                priceCancelDialog = MsgCloseDialogFragment.newInstance("取消订阅", "您将无法收到关于变价提醒的推送", "确定", true);
                priceCancelDialog.setBtnClickListener(new MsgCloseDialogFragment.OnBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        subscribe(1);
                        priceCancelDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        priceCancelDialog.dismiss();
                    }
                });
            }
            if (priceCancelDialog.getDialog() != null && priceCancelDialog.getDialog().isShowing()) {
                return;
            }
            priceCancelDialog.show(getSupportFragmentManager(), "priceCancel");
        } else { // 未订阅
            LogUtils.logError("未订阅");
            if (priceChangeDialog == null) {
                priceChangeDialog = PriceNoticeDialogFragment.newInstanceWithTitle("变价提醒", "楼盘均价变动时，将第一时间提醒您，不再错过降价");
                priceChangeDialog.setBtnClickListener(new PriceNoticeDialogFragment.OnNoticeActionListener() {
                    @Override
                    public void onConfirm(boolean sendMsg) { // 直接提交
                        Map<String, Object> map = new HashMap<>();
                        map.put("HouseID", houseId);
                        map.put("type", 1); // 变价：1，开盘：2
                        map.put("AddorRem", priceSubscribed);
                        map.put("AllowedCall", sendMsg ? 1 : 0);
                        map.put("mobilephone", UserInfoStore.getMobile());
                        // Type code 2 makes onFormResult toggle priceSubscribed when the request
                        // succeeds.
                        subscribePresenter.sendWithType("/efwapp/Subscription/NewHouseSubscription", 2, map);
                        priceChangeDialog.dismiss();
                    }

                    @Override
                    public void onConfirmWithCode(boolean sendMsg, String mobile, String code) { // 验证码方式提交
                        Map<String, Object> map = new HashMap<>();
                        map.put("HouseID", houseId);
                        map.put("type", 1); // 变价：1，开盘：2
                        map.put("AddorRem", priceSubscribed);
                        map.put("AllowedCall", sendMsg ? 1 : 0);
                        map.put("mobilephone", mobile);
                        map.put("smscode", code);
                        subscribePresenter.sendWithType("/efwapp/SubscriptionNew/NewHouseSubscriptionbyCode", 2, map);
                        priceChangeDialog.dismiss();
                    }

                    @Override
                    public void onSendCode(String mobile) {
                        codeDialog = priceChangeDialog;
                        Map<String, Object> map = new HashMap<>();
                        map.put("sMobile", mobile);
                        map.put("type", 1);
                        smsPresenter.verifyToken(map);
                    }
                });
            }
            if (priceChangeDialog.getDialog() != null && priceChangeDialog.getDialog().isShowing()) {
                return;
            }
            priceChangeDialog.show(getSupportFragmentManager(), "price");
        }
    }

    // 取消订阅
    private void subscribe(int type) {
        // Always sends AddorRem 1 and AllowedCall 0, used only from the cancel dialogs.
        Map<String, Object> map = new HashMap<>();
        map.put("HouseID", houseId);
        map.put("type", type); // 变价：1，开盘：2
        map.put("AddorRem", 1);
        map.put("AllowedCall", 0);
        map.put("mobilephone", UserInfoStore.getMobile());
        // Maps the notice type to the form code: type 1, price, becomes 2; anything else becomes
        // 3.
        subscribePresenter.sendWithType("/efwapp/Subscription/NewHouseSubscription", type == 1 ? 2 : 3, map);
    }

    // 上报停留时长
    private void reportStayTime() {
        // Needs houseInfo for the KeyWord, so nothing is sent when no detail loaded.
        if (houseInfo == null) {
            return;
        }
        long currTime = System.currentTimeMillis();
        // Whole seconds with the remainder dropped: entering at 10,000 ms and leaving at 73,500 ms
        // gives 63.
        long duration = (currTime - enterTime) / 1000;
        Map<String, Object> map = new HashMap<>();
        map.put("StayTime", duration);
        if (!TextUtils.isEmpty(UserInfoStore.getUserId())) {
            map.put("ViewUserID", UserInfoStore.getUserId());
        }
        map.put("Type", 3);
        map.put("ContentID", houseId);
        // KeyWord joins the house name and id with "|".
        map.put("KeyWord", houseInfo.getName() + "|" + houseId);
        httpClient.submitMap(map);
    }

    /************************************非标准问题***************************************/

    // 初始化非标准问题
    private void loadQuestions() {
        // Cleared first so a reload does not add the four fixed questions twice.
        questions.clear();
        questions.add("中小学情况？");
        questions.add("楼盘有优惠吗？");
        questions.add("小区环境怎么样？");
        questions.add("哪些户型好？");

        qaAdapter.clearItems();
        qaAdapter.addItems(questions);
        qaAdapter.notifyDataSetChanged();
    }

}
