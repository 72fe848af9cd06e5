/*
 * Shows one resale listing in detail: it requests the listing by the id from the launching Intent,
 * then onResult passes the returned model to setup methods that fill the banner, price and loan
 * figures, village, agent and related-house lists. Presenters carry the network calls and report
 * back through the view callbacks this activity implements. Those callbacks update local flags for
 * favorite, price-drop subscription and offer state, and redraw the matching buttons. Public
 * methods taking a View act as click handlers that open chats, dialogs and other screens, and most
 * of them read houseDetail, so they assume onResult has already run. Leaving the page reports how
 * long it stayed open.
 */
package com.synevia.app.efwapp.ui.activity.esf;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.FormView;
import com.synevia.app.efwapp.presenter.RequestSender;
import com.synevia.app.efwapp.presenter.RequestSenderImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.presenter.agent2.AgentPresenter;
import com.synevia.app.efwapp.presenter.agent2.AgentRequester;
import com.synevia.app.efwapp.presenter.agent2.AgentView;
import com.synevia.app.efwapp.ui.profile.VerifyPresenter;
import com.synevia.app.efwapp.ui.profile.VerifyPresenterImpl;
import com.synevia.app.efwapp.ui.profile.VerifyView;
import com.synevia.app.efwapp.databinding.ActivityEsfDetailBinding;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseDetailModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.esf.HousePriceModel;
import com.synevia.app.efwapp.model.esf.ImagePath;
import com.synevia.app.efwapp.model.me.VerifyTokenResult;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.common.listener.appbar.AppBarOffsetListener;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.manager.WeChatShare;
import com.synevia.app.efwapp.ui.activity.agent.AgentShopActivity;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustSaleActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseListActivity;
import com.synevia.app.efwapp.ui.activity.other.CalculatorActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentListActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageDetailActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageListActivity;
import com.synevia.app.efwapp.ui.view.adapter.AgentAdapter;
import com.synevia.app.efwapp.ui.view.adapter.BargainListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.HouseQAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfHouseAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfNewHouseAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfVillageAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.HouseBannerAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgCloseDialogFragment;
import com.synevia.app.efwapp.ui.view.dialog.PriceDialogFragment;
import com.synevia.app.efwapp.ui.view.dialog.PriceNoticeDialogFragment;
import com.synevia.app.efwapp.ui.view.dialog.PriceRecordDialogFragment;
import com.synevia.app.efwapp.ui.view.widget.popup.SharePopupWindow;
import com.synevia.app.efwapp.ui.view.widget.NumIndicator;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.LoanCalculator;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is the view for four presenters and also the single click listener for the state
 * layout and several header views; onClick at the end dispatches by view id.
 */
public class EsfDetailActivity extends BaseActivity implements AgentView<HouseDetailModel>,
    SuccessView, VerifyView, FormView, LoadingHelper.LoadingCallback, View.OnClickListener {
    private ActivityEsfDetailBinding binding;

    /**
     * Wraps the page-level state layout to switch between loading, error and content; a retry from
     * its error state arrives through onRetry.
     */
    private LoadingHelper stateView;

    /**
     * Loads the detail, agent pages and offer data, and reports back through onResult, showAgent
     * and showHousePrice.
     */
    private AgentRequester housePresenter;
    private VerifyPresenter smsPresenter;

    /**
     * Sends price-drop subscribe and unsubscribe requests; onFlagResult receives the outcome.
     */
    private RequestSender subscriptionPresenter;
    /**
     * Posts the favorite, stay-time and call-log requests; it is built with this activity as its
     * view.
     */
    private ActionPresenter apiPresenter;

    /**
     * Null until the first onResult; most handlers dereference it without a check.
     */
    private HouseDetailModel houseDetail;
    /**
     * Picture URLs passed to the full-screen preview; it holds only the listing's own pictures,
     * unlike images.
     */
    private ArrayList<String> imageUrls;
    /**
     * Banner pages. Besides the listing pictures it may gain cover pages prepended for video and
     * VR, so its indices are offset from those of imageUrls.
     */
    private List<ImagePath> images;

    /**
     * Both come from the launching Intent; agentID is forwarded to screens opened from here and
     * sent as binduser when loading the detail.
     */
    private String houseID, agentID;
    /**
     * Filled from the detail by setupHouseInfo and read by setupBanner and the banner click
     * handler; an empty value means that page does not exist.
     */
    private String videoPath, vrUrl;
    /**
     * Last offered price as a string, kept so the chat started after an offer can carry it.
     */
    private String offerPrice;

    /**
     * Flags copied from the detail: a nonzero collectState shows the highlighted star, and
     * subscribeState 1 means subscribed.
     */
    private int collectState, subscribeState;
    /**
     * offerState 1 means the user has already offered. imageLoad tracks the share thumbnail: 0 not
     * loaded yet, 1 loaded into bitmap, 2 failed.
     */
    private int offerState, imageLoad = 0;

    /**
     * minOfferPrice is set when the offer dialog is first built; downPaymentCal is the down
     * payment in the same unit as the total price.
     */
    private double minOfferPrice, downPaymentCal;

    private VillageListModel village; // 小区详情
    private AgentModel agent; // 页面显示的经纪人信息
    /**
     * Kept apart so the sale and rent tabs can swap the same adapter's contents without another
     * request.
     */
    private List<HouseListModel> saleHouses, rentHouses;

    /**
     * Page index for the next change-agents request, three agents per page; it starts at 2, and
     * showAgent advances or wraps it.
     */
    private int agentPage = 2;

    /**
     * Tab labels over the banner in page order; selectTab highlights one by index, and the banner
     * logic branches on the list's size.
     */
    private List<TextView> tabViews;
    /**
     * True while the app bar is collapsed; it picks dark or light header icons.
     */
    private boolean isCollapsed;
    private List<String> questions;

    private EsfNewHouseAdapter newHouseAdapter;
    private HouseQAdapter questionAdapter;
    private AgentAdapter agentAdapter;
    private EsfVillageAdapter villageAdapter;
    private EsfHouseAdapter houseAdapter;
    private BargainListAdapter bargainAdapter;
    private HouseBannerAdapter bannerAdapter;

    private PriceDialogFragment priceDialog; // 出价提示
    private PriceRecordDialogFragment recordDialog; // 出价记录
    // 点击订阅后弹出，降价提醒，需要填写验证码
    private PriceNoticeDialogFragment noticeDialog;
    // 点击取消订阅后弹出
    private MsgCloseDialogFragment cancelDialog;

    /**
     * Set in onCreate; reportStayTime measures from it.
     */
    private long startTime;
    private SharePopupWindow shareDialog;
    /**
     * Share thumbnail filled by the loadShareImage callback.
     */
    private Bitmap bitmap;

    /**
     * Sends the current collectState as AddorRem rather than the target state; the local flag and
     * icon change only when onSuccess reports back. Needs houseDetail loaded.
     */
    private void collectHouse() {
        Map<String, Object> params = new HashMap<>();
        params.put("HouseID", houseDetail.getInfo().getID());
        params.put("type", 0);
        params.put("AddorRem", collectState);
        apiPresenter.requestPostSilent("/efwapp/UserAction/HouseCollection", params);
    }

    private void reportStayTime() {
        // The page closed before the detail arrived, so there is no village for the keyword and
        // nothing is reported.
        if (houseDetail == null) {
            return;
        }

        long endTime = System.currentTimeMillis();
        // Integer division drops the remainder: a page open for 12,345 ms gives a StayTime of 12.
        long staySeconds = (endTime - startTime) / 1000;
        Map<String, Object> map = new HashMap<>();
        map.put("StayTime", staySeconds);
        // The viewer id is sent only when a user id is stored, so anonymous views are still
        // reported.
        if (!TextUtils.isEmpty(UserInfoStore.getUserId())) {
            map.put("ViewUserID", UserInfoStore.getUserId());
        }
        map.put("Type", 0);
        map.put("ContentID", houseID);
        // The keyword is the village name and village id joined by a vertical bar.
        map.put("KeyWord", houseDetail.getInfo().getVillagename() + "|"
            + houseDetail.getInfo().getVillageid());
        apiPresenter.submitMap(map);
    }

    private void updateOfferButton() {
        // Any nonzero offerState shows the already-offered label.
        if (offerState == 0) {
            binding.tvOffer.setText("去出价");
        } else {
            binding.tvOffer.setText("已出价");
        }
    }

    private void updateFavoriteIcon() {
        // Four icons cover the two favorite states times the two app-bar modes. This runs both
        // when collectState changes and when the app bar collapses or expands, so the two stay in
        // sync.
        if (collectState == 0) {
            if (isCollapsed) {
                binding.mark.setImageResource(R.drawable.ic_dark_favorite);
            } else {
                binding.mark.setImageResource(R.drawable.ic_star);
            }
        } else {
            if (isCollapsed) {
                binding.mark.setImageResource(R.drawable.ic_dark_favorite_primary);
            } else {
                binding.mark.setImageResource(R.drawable.ic_star_primary);
            }
        }
    }

    private void updateSubscribeButton() {
        LogUtils.logError("是否订阅mIsSubscribe = " + subscribeState);
        // Only 0 shows the price-drop label; any other value shows the cancel label.
        if (subscribeState == 0) {
            binding.tvPriceNotice.setText("降价提醒");
        } else {
            binding.tvPriceNotice.setText("取消订阅");
        }
    }

    private void loadShareImage(String url) {
        // 加载一张图片给微信分享用
        if (!TextUtils.isEmpty(url)) {
            // The image loader is a process-wide singleton; it is initialized here on first use
            // with a default configuration because loadImage needs an initialized instance.
            if (!ImageLoader.getInstance().isInited()) {
                ImageLoaderConfiguration loaderConfig = new ImageLoaderConfiguration.Builder(this)
                    .build();
                ImageLoader.getInstance().init(loaderConfig);
            }
            // Loading is asynchronous, so share() can run before these callbacks; that is why
            // share checks imageLoad before using bitmap.
            ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    // Marks failure so share falls back to the bundled logo instead of waiting.
                    imageLoad = 2;
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // The flag and the bitmap are set together; share reads both.
                    imageLoad = 1;
                    EsfDetailActivity.this.bitmap = bitmap;
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when this page sends the user to login; after a successful
        // return the bargain list is redrawn.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            LogUtils.logError("shuaxin");
            bargainAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_esf_detail);

        // An agent may be passed in by the caller; when present it takes priority over the agents
        // in the detail response (see setupAgent and getChatAgent).
        agent = (AgentModel) getIntent().getSerializableExtra("model");
        startTime = System.currentTimeMillis();
        tabViews = new ArrayList<>();
        questions = new ArrayList<>();

        // 大的状态布局
        stateView = new LoadingHelper(binding.stateLayout);
        // Clicks on the state layout come to onClick, and retries arrive via onRetry.
        stateView.setOnClickListener(this);

        houseID = getIntent().getStringExtra("id");
        agentID = getIntent().getStringExtra("agentId");

        images = new ArrayList<>();
        imageUrls = new ArrayList<>();

        // Adapters are created before the presenters start, since onResult and showAgent fill
        // them.
        initView();

        housePresenter = new AgentPresenter(bindToLifecycle(), this);

        apiPresenter = new ActionPresenterImpl(bindToLifecycle(), this);

        smsPresenter = new VerifyPresenterImpl(this);
        subscriptionPresenter = new RequestSenderImpl(this);

        // The first load; onRetry repeats it.
        requestHouseDetail();
    }

    @Override
    protected void initStatusBar() {
        // Draws under a transparent status bar. On API 23 and later the light-status-bar flag
        // gives dark icons, and the layout extends under the bar.
        StatusBarUtils.setTransparentStatusBar(this, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onVerifySuccess() {

    }

    @Override
    public void showVerifyResult(VerifyTokenResult result) {

    }

    @Override
    public void onFormResult(int requestType, boolean result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is released before the stay time is sent; reportStayTime itself skips when no
        // detail was loaded.
        binding.banner.destroy();
        reportStayTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the banner's paging while the page is not visible.
        binding.banner.stop();
    }

    @Override
    public void onComplete() {
        stateView.showContent();
    }

    @Override
    public void onError(String error) {
        stateView.showError(error);
    }

    @Override
    public void onRetry() {
        requestHouseDetail();
    }

    /**
     * Flips collectState between 0 and 1 and redraws the star; RESULT_OK tells the caller that the
     * favorite state may have changed.
     */
    @Override
    public void onSuccess() {
        LogUtils.logError("onSuccess");
        setResult(RESULT_OK);
        if (collectState == 1) {
            collectState = 0;
        } else {
            collectState = 1;
        }
        updateFavoriteIcon();
    }

    @Override
    public void showLoadingView() {
        stateView.showLoading();
    }

    @Override
    public void showError2(String msg) {
        // Empty messages are ignored, so no blank error is shown.
        if (!TextUtils.isEmpty(msg)) {
            showError(msg);
        }
    }

    @Override
    public void hideLoadingView() {
        stateView.hideLoading();
    }

    @Override
    public void onResult(HouseDetailModel houseDetailModel) {
        // Order matters here. The flags come first so the buttons reflect the response.
        // setupVillage runs before setupLists, which reads village for its counts. setupHouseInfo
        // runs before setupBanner, which reads the videoPath and vrUrl set there.
        this.houseDetail = houseDetailModel;
        collectState = houseDetailModel.getIsguanzhu();
        subscribeState = houseDetailModel.getIsdingyue();
        offerState = houseDetailModel.getIschujia();
        updateSubscribeButton();
        updateOfferButton();
        updateFavoriteIcon();
        setupVillage(houseDetailModel);
        setupHouseInfo(houseDetailModel);
        setupBanner(houseDetailModel);
        setupLists(houseDetailModel);
        setupAgent(houseDetailModel);
        setupQuestions();
    }

    @Override
    public void showAgent(AgentModel model) {
        // An empty page means the previous request went past the end, so the index resets to 1 and
        // page 1 is requested again. If page 1 itself is empty, agentPage is already 1 and the
        // recursion stops.
        if (model.getList() == null || model.getList().size() == 0) {
            if (agentPage != 1) {
                agentPage = 1;
                changeAgents(binding.tvChangeAgent);
            }
        } else {
            // Each page replaces the shown agents rather than appending to them.
            agentAdapter.clearItems();
            agentAdapter.addItems(model.getList());
            agentAdapter.notifyDataSetChanged();

            // A short page, with fewer than the page size of 3, is the last one, so the next
            // request starts over at page 1; a full page moves on. Page 2 returning 3 agents makes
            // the next request page 3; page 3 returning 1 makes it page 1.
            if (model.getList().size() < 3) {
                agentPage = 1;
            } else {
                agentPage++;
            }
        }
    }

    @Override
    public void showHousePrice(HousePriceModel model) {
        // Any earlier record dialog is dismissed before a new one is shown.
        if (recordDialog != null) {
            recordDialog.dismiss();
            recordDialog = null;
        }

        // offerState still holds the old value here: 1 means the user opened the record of an
        // earlier offer, and 0 means this response follows a new offer made in showPrice.
        if (offerState == 1) {
            recordDialog = PriceRecordDialogFragment.newInstance("已出价", model);
        } else {
            recordDialog = PriceRecordDialogFragment.newInstance("出价成功", model);
            recordDialog.setDismissListener(new PriceRecordDialogFragment.OnRecordDismissListener() {
                @Override
                public void onDismiss() {
                    // After a new offer, closing the record starts a chat carrying the listing
                    // JSON with the offered price and type 1; with no agent it does nothing.
                    AgentModel agent = getChatAgent();
                    if (agent == null) {
                        return;
                    }

                    houseDetail.getInfo().setSale(true);
                    houseDetail.getInfo().setOfferPrice(offerPrice);
                    Bundle bundle = new Bundle();
                    bundle.putString("json",
                        JsonUtils.toJsonOrNull(houseDetail.getInfo()));
                    bundle.putInt("type", 1); // 发起出价聊天
                    RongIM.getInstance().startConversation(EsfDetailActivity.this,
                        Conversation.ConversationType.PRIVATE, agent.getMobile(),
                        CommonUtils.defaultIfBlank(agent.getRealname()), bundle);
                }
            });
            // Set after the dialog is built so its title reflects the state before the offer; from
            // now on the offer button opens the record.
            offerState = 1;
            updateOfferButton();
        }
        recordDialog.show(getSupportFragmentManager(), "records");
    }

    @Override
    public void hideLoading3() {
        // Resets the code countdown in the subscription dialog; noticeDialog exists only once
        // priceNotice has opened it in the unsubscribed branch.
        noticeDialog.resetCountdown();
    }

    @Override
    public void onFlagResult(boolean result) {
        // Only a successful result changes state, and only for a logged-in user; the flag then
        // flips between 0 and 1.
        if (!result) {
            return;
        }

        if (!UserInfoStore.isLoggedIn()) {
            return;
        }

        if (subscribeState == 1) {
            subscribeState = 0;
        } else {
            subscribeState = 1;
        }
        updateSubscribeButton();
    }

    /**
     * Requests page agentPage of the agents for this listing's ERP id, three per page; showAgent
     * handles the reply. Needs houseDetail loaded.
     */
    public void changeAgents(View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("ERPID", houseDetail.getInfo().getERPID());
        params.put("pageindex", agentPage);
        params.put("pagesize", 3);
        housePresenter.loadAgent(params);
    }

    /**
     * Prefers the agent field, which was passed in or taken from the detail by setupAgent, then
     * the first entry of the agent list, and otherwise returns null.
     */
    private AgentModel getChatAgent() {
        AgentModel agent = this.agent;
        if (agent != null) {
            return agent;
        }

        if (agentAdapter.getItems() == null || agentAdapter.getItems().size() == 0) {
            return null;
        }

        return agentAdapter.getItems().get(0);
    }

    /**
     * Opens a private chat with the chosen agent, sending the listing as JSON and the given text.
     * A missing agent gives a toast, and a logged-out user is sent to login with request 1001
     * first.
     */
    private void startChat(String content) {
        AgentModel agent = getChatAgent();
        if (agent == null) {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }

        if (!UserInfoStore.isLoggedIn()) {
            startActivityForResult(new Intent(this, LoginActivity.class), 1001);
            return;
        }

        // 与经纪人聊天时附带房源信息
        Bundle bundle = new Bundle();
        // Marks the listing as a sale before serializing it, so the chat receives it with that
        // flag set.
        houseDetail.getInfo().setSale(true);
        bundle.putString("json", JsonUtils.toJsonOrNull(houseDetail.getInfo()));
        bundle.putString("text", content);
        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
            agent.getMobile(), CommonUtils.defaultIfBlank(agent.getRealname()), bundle);
    }

    /**
     * Booking a viewing requires login; the booking screen gets the house id, type 0, the agent
     * from getChatAgent (which may be null) and the listing.
     */
    public void appoint(View view) {
        if (!UserInfoStore.isLoggedIn()) {
            startActivityForResult(new Intent(this, LoginActivity.class), 1001);
            return;
        }

        Intent intent = new Intent(this, AppointActivity.class);
        intent.putExtra("id", houseID);
        intent.putExtra("type", 0); // 约看
        intent.putExtra("agent", getChatAgent());
        intent.putExtra("house", houseDetail.getInfo());
        startActivity(intent);
    }

    public void chat(View view) {
        // Unlike startChat, this uses only the agent field and does not check login.
        if (agent == null) {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }

        // 与经纪人聊天时附带房源信息
        Bundle bundle = new Bundle();
        houseDetail.getInfo().setSale(true);
        bundle.putString("json", JsonUtils.toJsonOrNull(houseDetail.getInfo()));
        CommonUtils.startPrivateChat(this, CommonUtils.defaultIfBlank(agent.getRealname()),
            agent.getMobile(), bundle);
    }

    public void chatFloor(View view) {
        startChat("请问房子具体在哪层楼？");
    }

    /**
     * Opens the mortgage-calculator web page at a fixed address in the in-app web view.
     */
    public void changeCondictions(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "http://m.realty.example/loan/loan?isMobile=1");
        intent.putExtra("title", "房贷计算器");
        startActivity(intent);
    }

    public void moreVillage(View v) {
        Intent intent = new Intent(EsfDetailActivity.this, VillageListActivity.class);
        startActivity(intent);
    }

    /**
     * The agent id is forwarded only when present, so the next screen can keep the same binding.
     */
    public void moreNewHouse(View v) {
        Intent intent = new Intent(EsfDetailActivity.this, NewHouseListActivity.class);
        if (!TextUtils.isEmpty(agentID)) {
            intent.putExtra("agentId", agentID);
        }
        startActivity(intent);
    }

    // 查看同小区更多房源
    public void seeHouseList(View view) {
        Intent intent;
        // The adapter's grid flag is true while the sale tab is showing, so it decides whether the
        // sale or the rent list opens; the village ERP id filters that list.
        if (houseAdapter.getGrid()) {
            intent = new Intent(this, EsfListActivity.class);
        } else {
            intent = new Intent(this, RentListActivity.class);
        }
        intent.putExtra("housedic", village.getERPID());
        if (!TextUtils.isEmpty(agentID)) {
            intent.putExtra("agentId", agentID);
        }
        startActivity(intent);
    }

    public void priceNotice(View v) {
        LogUtils.logError("priceNotice");
        // When subscribed, confirming sends AddorRem 1 to unsubscribe. When not subscribed, the
        // notice dialog sends the current subscribeState, which is 0 there, to subscribe, either
        // with the stored mobile or with a typed mobile and SMS code.
        if (subscribeState == 1) {
            LogUtils.logError("已订阅");
            // Dialogs are built lazily once and reused; their listeners read fields at click time,
            // not when they are built.
            if (cancelDialog == null) {
                cancelDialog = MsgCloseDialogFragment.newInstance("取消订阅", "您将无法收到关于降价提醒的推送", "确定", true);
                cancelDialog.setBtnClickListener(new MsgCloseDialogFragment.OnBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        Map<String, Object> params = new HashMap<>();
                        params.put("HouseID", houseID);
                        params.put("type", 0);
                        params.put("AddorRem", 1);
                        params.put("AllowedCall", 0);
                        params.put("mobilephone", UserInfoStore.getMobile());
                        // The flag is flipped only when onFlagResult reports success, not here.
                        subscriptionPresenter.send("/efwapp/Subscription/HousePriceRemind", params);
                        cancelDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        cancelDialog.dismiss();
                    }
                });
            }

            // show() is skipped while the dialog is already displayed, so a double tap does not
            // add it twice.
            if (cancelDialog.getDialog() == null || !cancelDialog.getDialog().isShowing()) {
                cancelDialog.show(getSupportFragmentManager(), "cancel");
            }
        } else {
            LogUtils.logError("未订阅");
            if (noticeDialog == null) {
                noticeDialog = PriceNoticeDialogFragment.newInstance();
                noticeDialog.setBtnClickListener(new PriceNoticeDialogFragment.OnNoticeActionListener() {
                    @Override
                    public void onConfirm(boolean phoneFlag) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("HouseID", houseID);
                        params.put("type", 0);
                        // Read when the user confirms, not when the dialog was built.
                        params.put("AddorRem", subscribeState);
                        // phoneFlag becomes 1 or 0 for AllowedCall.
                        params.put("AllowedCall", phoneFlag ? 1 : 0);
                        params.put("mobilephone", UserInfoStore.getMobile());
                        subscriptionPresenter.send("/efwapp/Subscription/HousePriceRemind", params);
                        noticeDialog.dismiss();
                    }

                    @Override
                    public void onConfirmWithCode(boolean phoneFlag, String mobile, String code) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("HouseID", houseID);
                        params.put("type", 0);
                        params.put("AddorRem", subscribeState);
                        params.put("AllowedCall", phoneFlag ? 1 : 0);
                        params.put("mobilephone", mobile);
                        params.put("smscode", code);
                        subscriptionPresenter.send("/efwapp/SubscriptionNew/HousePriceRemindbyCode", params);
                        noticeDialog.dismiss();
                    }

                    @Override
                    public void onSendCode(String mobile) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("sMobile", mobile);
                        params.put("type", 1);
                        smsPresenter.verifyToken(params);
                    }
                });
            }

            if (noticeDialog.getDialog() == null || !noticeDialog.getDialog().isShowing()) {
                noticeDialog.show(getSupportFragmentManager(), "notice");
            }
        }
    }

    public void showPrice(View view) {
        // Making an offer requires login.
        if (!UserInfoStore.isLoggedIn()) {
            startActivityForResult(new Intent(this, LoginActivity.class), 1001);
            return;
        }

        // An existing offer shows the price record instead of a new offer; showHousePrice handles
        // the reply.
        if (offerState == 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("HouseID", houseID);
            housePresenter.loadHousePrice(params);
            return;
        }

        // The dialog, and minOfferPrice with it, is computed once per activity; later taps reuse
        // both.
        if (priceDialog == null) {
            if (CommonUtils.isNumeric(houseDetail.getInfo().getTotal_price())) {
                double totalPriceFlt = Float
                    .valueOf(houseDetail.getInfo().getTotal_price());
                // A total of 200 gives 200 - 40 = 160. A non-numeric total leaves minOfferPrice at
                // its previous value, 0 on first use, so no lower limit applies.
                minOfferPrice = totalPriceFlt - (totalPriceFlt * 0.2); // 最低出价价格计算为当前价格的80%
            }

            // The dialog shows a number from App.getRdNum() formatted to one decimal place, the
            // formatted total price and the minimum offer.
            priceDialog = PriceDialogFragment.newInstance(
                CommonUtils.formatFloat(new DecimalFormat("#.#"), App.getRdNum()),
                CommonUtils.formatPrice(houseDetail.getInfo().getTotal_price()),
                CommonUtils.formatDecimal(minOfferPrice));
            priceDialog.setBtnClickListener(new PriceDialogFragment.OnPriceConfirmListener() {
                @Override
                public void onPriceConfirm(double price) {
                    offerPrice = String.valueOf(price);
                    // Below the minimum the dialog stays open and shows its hint views; otherwise
                    // the offer is submitted and the dialog closes. With a minimum of 160, an
                    // offer of 150 is rejected and 160 is accepted.
                    if (minOfferPrice > price) {
                        priceDialog.showPriceViews();
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("HouseID", houseID);
                        params.put("mobilephone", UserInfoStore.getMobile());
                        params.put("Price", price);
                        housePresenter.submitHouse(params);
                        priceDialog.dismiss();
                    }
                }
            });
        }

        if (priceDialog.getDialog() == null || !priceDialog.getDialog().isShowing()) {
            priceDialog.show(getSupportFragmentManager(), "price");
        }
    }

    public void wantToSale(View view) {
        startActivity(new Intent(this, EntrustSaleActivity.class));
    }

    public void tel(View view) {
        // Dials the agent's bound number and logs the call for logged-in users; it reads the agent
        // field directly.
        CommonUtils.dialPhone(agent.getBindnum(), this);
        recordTelLog(agent.getBindnum());
    }

    public void seeAgent(View view) {
        if (agent == null) {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }

        Intent intent = new Intent(this, AgentShopActivity.class);
        intent.putExtra("model", agent);
        startActivity(intent);
    }

    public void seeMoreInfo(View view) {
        // Lifts the line limit on the traffic remarks and hides the more link, which is not shown
        // again.
        binding.slvTrafficRemarks.setShowLabelLines(Integer.MAX_VALUE);
        binding.tvMoreInfo.setVisibility(View.GONE);
    }

    public void showMapNearby(View v) {
        Intent intent = new Intent(this, MapNearByActivity.class);
        // Uses the village set by setupVillage, so the detail must have had a village.
        intent.putExtra("lat", village.getLatitude());
        intent.putExtra("lng", village.getLongitude());
        intent.putExtra("name", village.getName());
        startActivity(intent);
    }

    public void seeVillage(View v) {
        Intent intent = new Intent(this, VillageDetailActivity.class);
        // Reads the first village of the detail directly.
        intent.putExtra("id", houseDetail.getXiaoqu().get(0).getERPID());
        startActivity(intent);
    }

    public void seeCal(View v) {
        Intent intent = new Intent(this, CalculatorActivity.class);
        // Passes the raw total price string to the calculator.
        intent.putExtra("loan", houseDetail.getInfo().getTotal_price());
        startActivity(intent);
    }

    private void setupHouseInfo(HouseDetailModel model) {
        if (model.getInfo() != null) {
            HouseListModel house = model.getInfo();
            // videoPath is always overwritten, while vrUrl is set only when non-empty, so an
            // earlier value would persist.
            videoPath = house.getVideo();
            if (!TextUtils.isEmpty(house.getVRurl())) {
                vrUrl = house.getVRurl();
            }

            if (!TextUtils.isEmpty(house.getTags())) {
                List<String> tags = new ArrayList<>();

                // Empty pieces are dropped: "a,,b" yields a and b, and "," yields nothing, which
                // hides the tag view.
                String[] tagsArray = house.getTags().split(",");
                for (int i = 0; i < tagsArray.length; i++) {
                    if (!TextUtils.isEmpty(tagsArray[i])) {
                        tags.add(tagsArray[i]);
                    }
                }

                if (!tags.isEmpty()) {
                    binding.tagView.setNewDataList(tags);
                    binding.tagView.setVisibility(View.VISIBLE);
                } else {
                    binding.tagView.setVisibility(View.GONE);
                }
            } else {
                binding.tagView.setVisibility(View.GONE);
            }

            // Binding expressions in the layout read the house model set here.
            binding.setHouseModel(house);

            String price = house.getTotal_price();
            if (TextUtils.isEmpty(price) || !CommonUtils.isNumeric(price)) {
                downPaymentCal = 0;
            } else {
                // The down payment defaults to 30% of the total price, so 200 gives 60, shown with
                // the 万 suffix. A price that is empty or not a number gives 0.
                double downRate = 0.3;
                downPaymentCal = Double.parseDouble(price) * downRate; // 30%为默认首付
            }

            // Monthly payment over 360 months with rate argument 4.0, on the full total price
            // converted from 万 to base units: 200 becomes 2,000,000. An empty or non-numeric
            // price gives a principal of 0.
            binding.tvMonthlyPayment.setText(CommonUtils.formatDecimal(LoanCalculator
                .calcMonthlyPayment(30 * 12,
                    (TextUtils.isEmpty(price) || !CommonUtils.isNumeric(price) ? 0
                        : Double.parseDouble(price)) * 10000, 4.0)));
            // The same down payment is shown three ways: as a bare number, with the 万 suffix, and
            // inside the payment label text.
            binding.tvDownPayment.setText(CommonUtils.formatDecimal(downPaymentCal));
            binding.tvDownPaymentTotal.setText(CommonUtils.formatDecimal(downPaymentCal) + "万");
            binding.labelPayment.setShowLabelValue("净首付" + CommonUtils.formatDecimal(downPaymentCal) + "万，月供、税费点击");
        }
    }

    private void setupAgent(HouseDetailModel model) {
        // A passed-in agent is kept. Otherwise the first agent of the detail is used, and with
        // none the header is hidden and agent stays null.
        if (agent == null) {
            if (model.getAgent() == null || model.getAgent().size() == 0) {
                binding.agentHeader.llAgent.setVisibility(View.GONE);
                return;
            } else {
                agent = model.getAgent().get(0);
            }
        }

        // Circle-cropped avatar, with the default placeholder shown while loading.
        final RequestOptions options = new RequestOptions().circleCrop().placeholder(R.drawable.ic_default_avatar);
        Glide.with(this).load(agent.getTouxiang()).apply(options).into(binding.agentHeader.ivAvatar);
        binding.agentHeader.tvName.setText(CommonUtils.defaultIfBlank(agent.getRealname()));
        binding.agentHeader.tvCompany.setText(CommonUtils.defaultIfBlank(agent.getCompany()));
    }

    private void setupBanner(HouseDetailModel house) {
        // The pictures tab goes in first; the video and VR tabs are later inserted before it,
        // ending in the order VR, video, pictures for whichever exist.
        if (house.getImg() != null && !house.getImg().isEmpty()) {
            tabViews.add(binding.pic);

            // Both lists are appended to, not replaced.
            images.addAll(house.getImg());
            for (ImagePath imagePath : house.getImg()) {
                imageUrls.add(imagePath.getImgUrl());
            }
            binding.pic.setVisibility(View.VISIBLE);
        } else {
            binding.pic.setVisibility(View.GONE);
        }

        // 视频和VR各占轮播图的一页
        int tabCount = 0;

        // 判断有没有房屋视频
        if (!TextUtils.isEmpty(videoPath)) {
            tabCount++;
            // The video page is placed first. Its cover is the top image, or the last picture
            // repeated when there is none. With no pictures and no top image, a placeholder image
            // is added as the only page.
            tabViews.add(0, binding.video);
            if (!images.isEmpty()) {
                if (!TextUtils.isEmpty(house.getInfo().getTopImg())) {
                    images.add(0, new ImagePath(house.getInfo().getTopImg()));
                } else {
                    // The same ImagePath object then appears twice in the list.
                    ImagePath last = images.get(images.size() - 1);
                    images.add(0, last);
                }
            } else {
                if (!TextUtils.isEmpty(house.getInfo().getTopImg())) {
                    images.add(0, new ImagePath(house.getInfo().getTopImg()));
                } else {
                    images.add(new ImagePath("https://www.realty.example/images2/noimg.jpg"));
                }
            }
            binding.ivVideo.setVisibility(View.VISIBLE);
            binding.video.setVisibility(View.VISIBLE);
        } else {
            binding.ivVideo.setVisibility(View.GONE);
            binding.video.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(vrUrl)) {
            // Inserted at index 0 after video, so VR ends up ahead of it. Five pictures plus video
            // and VR give 7 pages: VR, video, then pictures 0 to 4.
            tabCount++;
            tabViews.add(0, binding.vr);
            // Same cover rule as for the video page.
            if (!images.isEmpty()) {
                if (!TextUtils.isEmpty(house.getInfo().getTopImg())) {
                    images.add(0, new ImagePath(house.getInfo().getTopImg()));
                } else {
                    ImagePath last = images.get(images.size() - 1);
                    images.add(0, last);
                }
            } else {
                if (!TextUtils.isEmpty(house.getInfo().getTopImg())) {
                    images.add(0, new ImagePath(house.getInfo().getTopImg()));
                } else {
                    images.add(new ImagePath("https://www.realty.example/images2/noimg.jpg"));
                }
            }
            binding.ivVr.setVisibility(View.VISIBLE);
            binding.vr.setVisibility(View.VISIBLE);
            // The first page is VR, so the video icon is hidden even when a video exists;
            // onPageSelected shows it on the video page.
            binding.ivVideo.setVisibility(View.GONE);
        } else {
            binding.ivVr.setVisibility(View.GONE);
            binding.vr.setVisibility(View.GONE);
        }

        // Highlights the first tab; skipped when there are no tabs.
        if (!tabViews.isEmpty()) {
            selectTab(0);
        }
        bannerAdapter = new HouseBannerAdapter(images);
        // NumIndicator receives tabCount, the number of video and VR pages.
        binding.banner.setAdapter(bannerAdapter)
            .setIndicator(new NumIndicator(this, tabCount))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(12)))
            .setOnBannerListener((data, position) -> {
                // Pages map to actions by the number of tabs, with VR before video before
                // pictures. With three tabs the picture pages start at position 2, so position 4
                // opens the preview at index 2.
                if (tabViews.size() == 3) {
                    if (position == 0) {
                        openVrTour();
                    } else if (position == 1) {
                        openVideo();
                    } else {
                        openImagePreview(position - 2);
                    }
                }

                // With two tabs, position 0 is video unless videoPath is empty, in which case it
                // is VR; later positions are pictures offset by one.
                if (tabViews.size() == 2) {
                    if (position == 0) {
                        if (TextUtils.isEmpty(videoPath)) {
                            openVrTour();
                        } else {
                            openVideo();
                        }
                    } else {
                        openImagePreview(position - 1);
                    }
                }

                // With one tab, a lone video or VR page opens that; otherwise positions map
                // directly to pictures.
                if (tabViews.size() == 1) {
                    if (position == 0) {
                        if (!TextUtils.isEmpty(videoPath)) {
                            openVideo();
                        } else if (!TextUtils.isEmpty(vrUrl)) {
                            openVrTour();
                        } else {
                            openImagePreview(position);
                        }
                    } else {
                        openImagePreview(position);
                    }
                }
            })
            .addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Mirrors the click mapping: it shows the overlay icon of the VR or video page
                    // and highlights the matching tab, while picture pages hide both icons.
                    if (tabViews.size() == 3) {
                        if (position == 0) {
                            binding.ivVr.setVisibility(View.VISIBLE);
                            binding.ivVideo.setVisibility(View.GONE);
                            selectTab(0);
                        } else if (position == 1) {
                            binding.ivVr.setVisibility(View.GONE);
                            binding.ivVideo.setVisibility(View.VISIBLE);
                            selectTab(1);
                        } else {
                            binding.ivVr.setVisibility(View.GONE);
                            binding.ivVideo.setVisibility(View.GONE);
                            selectTab(2);
                        }
                    } else if (tabViews.size() == 2) {
                        if (position == 0) {
                            // With two tabs, position 0 is VR when the VR label is visible, and
                            // video otherwise.
                            if (binding.vr.getVisibility() == View.VISIBLE) {
                                binding.ivVr.setVisibility(View.VISIBLE);
                                binding.ivVideo.setVisibility(View.GONE);
                            } else {
                                binding.ivVr.setVisibility(View.GONE);
                                binding.ivVideo.setVisibility(View.VISIBLE);
                            }
                            selectTab(0);
                        } else {
                            binding.ivVr.setVisibility(View.GONE);
                            binding.ivVideo.setVisibility(View.GONE);
                            selectTab(1);
                        }
                    } else if (tabViews.size() == 1) {
                        // With one tab only one label is visible, so the overlay follows whichever
                        // it is.
                        if (binding.vr.getVisibility() == View.VISIBLE) {
                            binding.ivVr.setVisibility(View.VISIBLE);
                            binding.ivVideo.setVisibility(View.GONE);
                        } else if (binding.video.getVisibility() == View.VISIBLE) {
                            binding.ivVr.setVisibility(View.GONE);
                            binding.ivVideo.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivVr.setVisibility(View.GONE);
                            binding.ivVideo.setVisibility(View.GONE);
                        }

                        selectTab(0);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
    }

    private void setupVillage(HouseDetailModel model) {
        // The first village of the response becomes the page's village; without one, village stays
        // null.
        if (model.getXiaoqu() != null && !model.getXiaoqu().isEmpty()) {
            village = model.getXiaoqu().get(0);
            binding.setVillageModel(village);

            final RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_poster);
            Glide.with(this).load(village.getOutsideImage()).apply(options)
                .into(binding.ivVillage);
        }
    }

    private void recordTelLog(String tel) {
        // Call logs are sent only for logged-in users, from their stored mobile to the dialed
        // number.
        if (!UserInfoStore.isLoggedIn()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("FromMobile", UserInfoStore.getMobile());
        params.put("TargetMobile", tel);
        params.put("type", 1);
        params.put("WhereFrom", 1);
        apiPresenter.requestGetAlt("/efwapp/Home/intoTelLog", params);
    }

    private void setupQuestions() {
        // A fixed list of preset questions; tapping one starts a chat with that text (see
        // initView).
        questions.clear();
        questions.add("房间采光怎么样？");
        questions.add("房子靠近马路吗？");
        questions.add("小区环境怎么样？");
        questions.add("小区有车位吗");

        questionAdapter.clearItems();
        questionAdapter.addItems(questions);
        questionAdapter.notifyDataSetChanged();
    }

    private void setupLists(HouseDetailModel model) {
        // Agent-list items either call the agent and log the call, or open a chat with the
        // listing; an empty list hides the section and shows the no-agent text.
        if (model.getAgentlist() != null && model.getAgentlist().size() != 0) {
            agentAdapter.addItems(model.getAgentlist());
            agentAdapter.setOnClickListener(new AgentAdapter.AgentClickListener() {
                @Override
                public void onPhoneClick(String tel) {
                    CommonUtils.dialPhone(tel, EsfDetailActivity.this);
                    recordTelLog(tel);
                }

                @Override
                public void onAgentClick(AgentModel model) {
                    Bundle bundle = new Bundle();
                    houseDetail.getInfo().setSale(true);
                    bundle.putString("json", JsonUtils.toJsonOrNull(houseDetail.getInfo()));
                    CommonUtils.startPrivateChat(EsfDetailActivity.this,
                        CommonUtils.defaultIfBlank(model.getRealname()), model.getMobile(), bundle);
                }
            });
        } else {
            binding.llAgentList.setVisibility(View.GONE);
            binding.tvNoAgent.setVisibility(View.VISIBLE);
        }

        if (model.getBargain() != null && model.getBargain().size() != 0) {
            // The title shows the number of bargain records, so 4 records put 4 in the
            // parentheses.
            binding.tvBargain.setText("同小区成交(" + model.getBargain().size() + ")");
            bargainAdapter.addItems(model.getBargain());
        } else {
            binding.llBargain.setVisibility(View.GONE);
        }

        // The new-house and nearby-village lists are passed straight to their adapters.
        newHouseAdapter.addItems(model.getNewhouse());
        newHouseAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<NewHouseListModel>() {
            @Override
            public void onItemClick(NewHouseListModel item) {
                Intent intent = new Intent(EsfDetailActivity.this, NewHouseDetailActivity.class);
                intent.putExtra("id", item.getID());
                intent.putExtra("name", item.getName());
                if (!TextUtils.isEmpty(agentID)) {
                    intent.putExtra("agentId", agentID);
                }
                startActivity(intent);
            }
        });

        villageAdapter.addItems(model.getFjxiaoqu());
        villageAdapter.setOnItemClickListener(
            new BaseListAdapter.OnItemClickListener<VillageListModel>() {
                @Override
                public void onItemClick(VillageListModel item) {
                    Intent intent = new Intent(EsfDetailActivity.this, VillageDetailActivity.class);
                    intent.putExtra("id", item.getERPID());
                    startActivity(intent);
                }
            });

        saleHouses = model.getSales();
        rentHouses = model.getRents();

        // The sale tab is shown first because the house adapter starts in grid (sale) mode; the
        // count label uses the village's sale count, not the list size.
        if (saleHouses != null) {
            houseAdapter.addItems(saleHouses);
            binding.tvHouseCount.setText("同小区在售房源" + village.getSaleCount() + "套");
        } else {
            binding.tvHouseCount.setText("同小区在售房源0套");
        }
        houseAdapter.setOnItemClickListener(
            new BaseListAdapter.OnItemClickListener<HouseListModel>() {
                @Override
                public void onItemClick(HouseListModel item) {
                    Intent intent;
                    // Item taps open another instance of this activity for sale items or the rent
                    // detail for rent items, depending on the adapter's current mode.
                    if (houseAdapter.getGrid()) {
                        intent = new Intent(EsfDetailActivity.this, EsfDetailActivity.class);
                    } else {
                        intent = new Intent(EsfDetailActivity.this, RentDetailActivity.class);
                    }
                    intent.putExtra("id", item.getID());
                    if (!TextUtils.isEmpty(agentID)) {
                        intent.putExtra("agentId", agentID);
                    }
                    startActivity(intent);
                }
            });
    }

    private void initView() {
        // Preset questions in a two-column staggered grid; a tap sends the question into a chat.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvQuestion.setLayoutManager(layoutManager);
        questionAdapter = new HouseQAdapter();
        questionAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item) {
                startChat(item);
            }
        });
        binding.rvQuestion.setAdapter(questionAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvAgent.setLayoutManager(layoutManager1);
        agentAdapter = new AgentAdapter();
        agentAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<AgentModel>() {
            @Override
            public void onItemClick(AgentModel item) {
                Intent intent = new Intent(EsfDetailActivity.this, AgentShopActivity.class);
                intent.putExtra("model", item);
                startActivity(intent);
            }
        });
        binding.rvAgent.setAdapter(agentAdapter);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvBargain.setLayoutManager(layoutManager4);
        bargainAdapter = new BargainListAdapter();
        binding.rvBargain.setAdapter(bargainAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvNewHouse.setLayoutManager(layoutManager2);
        newHouseAdapter = new EsfNewHouseAdapter();
        binding.rvNewHouse.setAdapter(newHouseAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvVillage.setLayoutManager(layoutManager3);
        villageAdapter = new EsfVillageAdapter();
        binding.rvVillage.setAdapter(villageAdapter);

        LinearLayoutManager layoutManager5 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvHouse.setLayoutManager(layoutManager5);
        // true starts the shared adapter in sale mode, matching the initial sale tab.
        houseAdapter = new EsfHouseAdapter(true);
        binding.rvHouse.setAdapter(houseAdapter);

        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarOffsetListener.AppBarState state) {
                // Header icons go dark when collapsed and light when expanded; the star is redrawn
                // to match.
                if (state == AppBarState.COLLAPSED) {
                    isCollapsed = true;
                    binding.back.setImageResource(R.drawable.ic_dark_back);
                    binding.more.setImageResource(R.drawable.ic_dark_more);
                    updateFavoriteIcon();
                } else {
                    isCollapsed = false;
                    binding.back.setImageResource(R.drawable.ic_back);
                    binding.more.setImageResource(R.drawable.ic_more);
                    updateFavoriteIcon();
                }
            }
        });

        // These views share onClick for switching tabs, jumping banner pages, going back and
        // toggling the favorite.
        binding.sale.setOnClickListener(this);
        binding.rent.setOnClickListener(this);
        binding.pic.setOnClickListener(this);
        binding.video.setOnClickListener(this);
        binding.vr.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.mark.setOnClickListener(this);
    }

    private void requestHouseDetail() {
        HashMap<String, Object> params = new HashMap<>();
        // binduser and userid are added only when available.
        params.put("houseid", houseID);
        if (!TextUtils.isEmpty(agentID)) {
            params.put("binduser", agentID);
        }
        if (UserInfoStore.isLoggedIn() && !TextUtils.isEmpty(UserInfoStore.getUserId())) {
            params.put("userid", UserInfoStore.getUserId());
        }
        housePresenter.loadDetail(params);
    }

    private void openImagePreview(int position) {
        Intent intent = new Intent(this, ShowPicturesActivity.class);
        // position indexes imageUrls, which holds only the listing pictures.
        intent.putExtra("position", position);
        intent.putExtra("urlList", imageUrls);
        startActivity(intent);
    }

    private void openVideo() {
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("video", videoPath);
        startActivity(intent);
    }

    private void openVrTour() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", vrUrl);
        intent.putExtra("title", "VR预览");
        startActivity(intent);
    }

    /**
     * The selected label turns white and the rest gray; a position outside the list leaves all of
     * them gray.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView textView = tabViews.get(i);
            if (position == i) {
                textView.setTextColor(Color.WHITE);
                textView.setSelected(true);
            } else {
                textView.setTextColor(Color.GRAY);
                textView.setSelected(false);
            }
        }
    }

    public void share(View v) {
        // The first share on a page starts loading the thumbnail; until the callback runs,
        // imageLoad is 0 and the share options only show a wait toast.
        if (bitmap == null) {
            loadShareImage(houseDetail.getInfo().getTopImg());
        }

        // Three addresses built from houseID: a web page, a mini-program web fallback and a
        // mini-program path.
        String webUrl = "https://m.realty.example/SecondHouse/s" + houseID + ".html";
        String wechatUrl = "https://m.realty.example/saleHouse?houseid=" + houseID;
        String wechatPath = "pages/esf/esfDetail/esfDetail?houseid=" + houseID;
        shareDialog = new SharePopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title, house;
                int id = view.getId();
                WeChatShare.createApi(EsfDetailActivity.this);
                // The share text is filled with the village name, the room, living-room and
                // bathroom counts (each defaulting to "0" when blank), the area, and the total and
                // average prices.
                house = String.format(getString(R.string.share_house_content),
                    houseDetail.getInfo().getVillagename(),
                    CommonUtils.fallbackIfBlank(houseDetail.getInfo().getRoom_num(), "0"),
                    CommonUtils.fallbackIfBlank(houseDetail.getInfo().getLiving_room_num(), "0"),
                    CommonUtils.fallbackIfBlank(houseDetail.getInfo().getToilet_num(), "0"),
                    houseDetail.getInfo().getMianji(),
                    CommonUtils.formatPrice(houseDetail.getInfo().getTotal_price()),
                    CommonUtils.formatPrice(houseDetail.getInfo().getAvgPrice()));
                title = houseDetail.getInfo().getTitle();
                switch (id) {
                    // The first option shares a web page with a 150 by 150 thumbnail to SCENES[1];
                    // the second shares a mini program at 700 by 560 to SCENES[0]. With no top
                    // image, or when loading failed, the bundled logo is used; while the image is
                    // still loading, nothing is shared.
                    case R.id.tv_share_first:
                        if (TextUtils.isEmpty(houseDetail.getInfo().getTopImg())) {
                            WeChatShare.shareWebpage(
                                webUrl, house, title, BitmapFactory.decodeResource(
                                    getResources(), R.drawable.ic_share_logo), 150, 150,
                                WeChatShare.SCENES[1]);
                        } else if (imageLoad == 1) {
                            WeChatShare.shareWebpage(
                                webUrl, house, title, bitmap, 150, 150,
                                WeChatShare.SCENES[1]);
                        } else if (imageLoad == 2) {
                            WeChatShare.shareWebpage(
                                webUrl, house, title, BitmapFactory.decodeResource(
                                    getResources(), R.drawable.ic_share_logo), 150, 150,
                                WeChatShare.SCENES[1]);
                        } else {
                            ToastUtils.showToast("正在下载微信分享图片请稍等...");
                        }
                        break;
                    case R.id.tv_share_second:
                        if (TextUtils.isEmpty(houseDetail.getInfo().getTopImg())) {
                            WeChatShare.shareMiniProgram(
                                wechatUrl,
                                wechatPath, house, title, BitmapFactory.decodeResource(
                                    getResources(), R.drawable.ic_share_logo), 700, 560,
                                WeChatShare.SCENES[0]);
                        } else if (imageLoad == 1) {
                            WeChatShare.shareMiniProgram(
                                wechatUrl, wechatPath,
                                house, title, bitmap, 700, 560,
                                WeChatShare.SCENES[0]);
                        } else if (imageLoad == 2) {
                            WeChatShare.shareMiniProgram(
                                wechatUrl, wechatPath, house, title, BitmapFactory.decodeResource(
                                    getResources(), R.drawable.ic_share_logo), 700, 560,
                                WeChatShare.SCENES[0]);
                        } else {
                            ToastUtils.showToast("正在下载微信分享图片请稍等...");
                        }
                        break;
                }

                // The popup closes after any option, even when only the wait toast was shown.
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
        shareDialog.showAtLocation(binding.more, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mark:
                collectHouse();
                break;
            case R.id.rent:
                // Switches only when the other tab is active. The adapter mode and tab colors
                // change together, and the list is swapped only when the other list exists.
                if (!houseAdapter.getGrid()) {
                    return;
                }

                houseAdapter.setGrid(false);
                binding.sale.setTextColor(Color.BLACK);
                binding.rent.setTextColor(getResources().getColor(R.color.primary));

                if (rentHouses != null) {
                    houseAdapter.clearItems();
                    houseAdapter.addItems(rentHouses);
                    houseAdapter.notifyDataSetChanged();
                    binding.rvHouse.smoothScrollToPosition(0);
                    // The count comes from the village, not from the size of the list.
                    binding.tvHouseCount.setText("同小区在租房源" + village.getRentCount() + "套");
                } else {
                    binding.tvHouseCount.setText("同小区在租房源0套");
                }
                break;
            case R.id.sale:
                if (houseAdapter.getGrid()) {
                    return;
                }

                houseAdapter.setGrid(true);
                binding.rent.setTextColor(Color.BLACK);
                binding.sale.setTextColor(getResources().getColor(R.color.primary));

                if (saleHouses != null) {
                    houseAdapter.clearItems();
                    houseAdapter.addItems(saleHouses);
                    houseAdapter.notifyDataSetChanged();
                    binding.rvHouse.smoothScrollToPosition(0);
                    binding.tvHouseCount.setText("同小区在售房源" + village.getSaleCount() + "套");
                } else {
                    binding.tvHouseCount.setText("同小区在售房源0套");
                }
                break;
            case R.id.video:
                binding.ivVr.setVisibility(View.GONE);
                binding.ivVideo.setVisibility(View.VISIBLE);
                // The video page is at index 1 when a VR page precedes it, and at 0 otherwise.
                if (binding.vr.getVisibility() == View.VISIBLE) {
                    binding.banner.setCurrentItem(1);
                    selectTab(1);
                } else {
                    binding.banner.setCurrentItem(0);
                    selectTab(0);
                }
                break;
            case R.id.vr:
                binding.ivVr.setVisibility(View.VISIBLE);
                binding.ivVideo.setVisibility(View.GONE);
                binding.banner.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.pic:
                binding.ivVr.setVisibility(View.GONE);
                binding.ivVideo.setVisibility(View.GONE);
                // Pictures start after the VR and video pages, so their first page is at
                // tabViews.size() - 1; with a single tab no tab is re-highlighted.
                if (tabViews.size() == 3) {
                    binding.banner.setCurrentItem(2);
                    selectTab(2);
                } else if (tabViews.size() == 2) {
                    binding.banner.setCurrentItem(1);
                    selectTab(1);
                } else {
                    binding.banner.setCurrentItem(0);
                }
                break;
        }
    }
}
