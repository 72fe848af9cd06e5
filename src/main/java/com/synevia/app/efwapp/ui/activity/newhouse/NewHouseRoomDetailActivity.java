/*
 * Shows the detail screen for one room type of a new-house listing, chosen by the "id" and
 * "roomId" intent extras. onCreate binds the layout, builds the lists in initView and calls
 * loadRoomDetail, which hands the request to AgentPresenter. The view callbacks drive the
 * LoadingHelper: showLoadingView, hideLoadingView, onError and onComplete switch it between the
 * loading, content, error and empty states. onResult fills the room info, the image banner and the
 * recommendation lists. The favourite icon is toggled through a silent POST whose onSuccess
 * callback flips collectStatus, and sharing loads a cover bitmap in the background and tracks its
 * progress in imageLoadState.
 */
package com.synevia.app.efwapp.ui.activity.newhouse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.common.listener.appbar.AppBarOffsetListener;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.agent.AgentPresenter;
import com.synevia.app.efwapp.ui.agent.AgentPresenterImpl;
import com.synevia.app.efwapp.ui.agent.AgentView;
import com.synevia.app.efwapp.databinding.ActivityNewHouseRoomDetailBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.manager.WeChatShare;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseRoomDetailModel;
import com.synevia.app.efwapp.model.newhouse.RoomInfoModel;
import com.synevia.app.efwapp.model.newhouse.RoomTypeModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustSaleActivity;
import com.synevia.app.efwapp.ui.view.adapter.AgentAdapter;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfNewHouseAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.RoomBannerAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.RoomTypeAdapter;
import com.synevia.app.efwapp.ui.view.widget.NumIndicator;
import com.synevia.app.efwapp.ui.view.widget.popup.SharePopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.StatusBarUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for two presenters. AgentPresenter delivers the room detail, and
 * ActionPresenter reports the favourite request through SuccessView. The class also handles its
 * own clicks and the LoadingHelper reload.
 */
public class NewHouseRoomDetailActivity extends BaseActivity implements AgentView<NewHouseRoomDetailModel>, SuccessView, LoadingHelper.OnReloadListener, View.OnClickListener {
    private ActionPresenter apiClient;
    private ActivityNewHouseRoomDetailBinding binding;
    /**
     * Sent as AddorRem in the favourite request and flipped between 0 and 1 only in onSuccess. It
     * starts at 0 and is never set from the loaded detail in this class.
     */
    private int collectStatus;
    private AgentAdapter agentAdapter;
    private String houseId;
    /**
     * Set by the app bar listener in initView and read by updateCollectIcon to pick the icon
     * variant for the collapsed bar.
     */
    private boolean isCollapsed;
    /**
     * Stays null until loadShareImage completes, and share only starts a new load while it is
     * null.
     */
    private Bitmap shareBitmap;
    /**
     * First entry of the detail's info list. It stays null until a result with info arrives, and
     * share returns early while it is null.
     */
    private RoomInfoModel roomInfo;
    private String roomId;
    private LoadingHelper loadingLayout;
    /**
     * Banner image URLs in display order: the main image first when present, then every entry of
     * getXiaoguoimg(). The whole list is passed to ShowPicturesActivity.
     */
    private ArrayList<String> imageUrls;
    private RoomBannerAdapter roomBannerAdapter;
    private RoomTypeAdapter roomTypeAdapter;
    /**
     * Labels highlighted as banner pages change; it holds timeTextView only when the room has a
     * main image.
     */
    private List<TextView> tabViews;
    private SharePopupWindow sharePopup;
    private EsfNewHouseAdapter esfNewHouseAdapter;
    private AgentPresenter presenter;
    // 0: not loaded yet, 1: loaded, 2: failed
    private int imageLoadState = 0;

    /**
     * Sends the current collectStatus without changing it. The local state and icon change only in
     * onSuccess, so a request that never succeeds leaves both as they were.
     */
    private void toggleCollection() {
        Map<String, Object> params = new HashMap<>();
        params.put("HouseID", houseId);
        params.put("type", 0);
        params.put("AddorRem", collectStatus);
        apiClient.requestPostSilent("/efwapp/UserAction/NewHouseCollection", params);
    }

    /**
     * Picks one of four icons from collectStatus (0 versus any other value) and isCollapsed. It
     * must rerun whenever either changes, as the app bar listener, onResult and onSuccess do.
     */
    private void updateCollectIcon() {
        if (collectStatus == 0) {
            if (isCollapsed) {
                binding.likeImageView.setImageResource(2131623993);
            } else {
                binding.likeImageView.setImageResource(2131623992);
            }
        } else if (isCollapsed) {
            binding.likeImageView.setImageResource(2131623995);
        } else {
            binding.likeImageView.setImageResource(2131623994);
        }
    }

    /**
     * An empty URL does nothing and leaves imageLoadState at 0. The share popup checks for an
     * empty image URL first, so that case still gets the bundled fallback icon.
     */
    private void loadShareImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            // ImageLoader needs init before loadImage, so a default configuration is built the
            // first time.
            if (!com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited()) {
                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
            }
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(url, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                    // Marks the failure so the share targets fall back to the bundled image
                    // instead of waiting.
                    imageLoadState = 2;
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The state is set together with the bitmap, so a state of 1 always comes with
                    // a loaded shareBitmap.
                    imageLoadState = 1;
                    shareBitmap = loadedImage;
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }
    }

    /**
     * Also used by reload, so a retry sends the same house and room ids. userid is added only when
     * a user id is stored.
     */
    private void loadRoomDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("houseid", houseId);
        params.put("huxingid", roomId);
        if (!TextUtils.isEmpty(UserInfoStore.getUserId())) {
            params.put("userid", UserInfoStore.getUserId());
        }
        presenter.requestAgentCount(params);
    }

    /**
     * Reads the roomInfo field, so it depends on bindRoomInfo having run first in onResult.
     * Example: a main image plus two other images gives imageUrls three entries and tabViews one.
     * Page 0 highlights that tab, and pages 1 and 2 clear it because no tab index matches.
     */
    private void setupBanner(NewHouseRoomDetailModel data) {
        if (!TextUtils.isEmpty(roomInfo.getNHTImage())) {
            tabViews.add(binding.timeTextView);
            imageUrls.add(roomInfo.getNHTImage());
        }
        if (data.getXiaoguoimg() != null && data.getXiaoguoimg().size() > 0) {
            for (NewHouseRoomDetailModel.Img img : data.getXiaoguoimg()) {
                imageUrls.add(img.getNHTImage());
            }
        }
        // With no main image there is no tab to show, so the label is hidden.
        if (tabViews.size() == 0) {
            binding.timeTextView.setVisibility(View.GONE);
        } else {
            binding.timeTextView.setVisibility(View.VISIBLE);
        }
        if (tabViews.size() > 0) {
            selectBannerTab(0);
        }
        roomBannerAdapter = new RoomBannerAdapter(imageUrls);
        // Clicking a banner page opens the picture viewer at that page with the full URL list.
        binding.banner.setAdapter(roomBannerAdapter).setIndicator(new NumIndicator(this, 0)).setIndicatorGravity(2).setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(12.0f))).setOnBannerListener((data1, position) -> {
            Intent intent = new Intent(NewHouseRoomDetailActivity.this, ShowPicturesActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("urlList", imageUrls);
            NewHouseRoomDetailActivity.this.startActivity(intent);
        }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions past the end of tabViews match no label, so every label is shown
                // unselected.
                NewHouseRoomDetailActivity.this.selectBannerTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Only the first info entry is used. When getInfo() is null, roomInfo keeps its previous value
     * and nothing is bound.
     */
    private void bindRoomInfo(NewHouseRoomDetailModel data) {
        if (data.getInfo() != null) {
            roomInfo = data.getInfo().get(0);
            binding.setInfo(roomInfo);
            // An empty phone number hides the call row, which keeps call() from dialling an empty
            // number.
            if (TextUtils.isEmpty(roomInfo.getTel())) {
                binding.callLayout.setVisibility(View.GONE);
            }
            binding.setStateTag(roomInfo.getStatetag());
            // State 1 and state 2 each get their own background, and any other value gets the
            // default one.
            switch (roomInfo.getState()) {
                case 1:
                    binding.stateView.setBackground(App.getAppContext().getResources().getDrawable(2131230840));
                    break;
                case 2:
                    binding.stateView.setBackground(App.getAppContext().getResources().getDrawable(2131230824));
                    break;
                default:
                    binding.stateView.setBackground(App.getAppContext().getResources().getDrawable(2131230817));
                    break;
            }
        }
    }

    /**
     * An empty agent list hides the agent heading and divider instead of showing an empty section.
     * The recommended new houses are added whatever they contain.
     */
    private void bindRecommendLists(NewHouseRoomDetailModel data) {
        if (data.getTuijianjjr() == null || data.getTuijianjjr().size() == 0) {
            binding.agentTitleLayout.setVisibility(View.GONE);
            binding.agentDivider.setVisibility(View.GONE);
        } else {
            agentAdapter.addItems(data.getTuijianjjr());
        }
        esfNewHouseAdapter.addItems(data.getTuijiannewhouse());
        esfNewHouseAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<NewHouseListModel>() {
            @Override
            public void onItemClick(NewHouseListModel model) {
                // A recommended house opens its own detail screen with its id and name.
                Intent intent = new Intent(NewHouseRoomDetailActivity.this, NewHouseDetailActivity.class);
                intent.putExtra("id", model.getID());
                intent.putExtra("name", model.getName());
                NewHouseRoomDetailActivity.this.startActivity(intent);
            }
        });
        // Returns before setting the click listener, since there are no room types to click.
        if (data.getHuxings() == null || data.getHuxings().size() == 0) {
            binding.roomTypeLayout.setVisibility(View.GONE);
            return;
        }
        roomTypeAdapter.addItems(data.getHuxings());
        roomTypeAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<RoomTypeModel>() {
            @Override
            public void onItemClick(RoomTypeModel model) {
                // Opens another instance of this screen for the same house with the tapped room's
                // id. The user can go back to the previous room from there.
                Intent intent = new Intent(NewHouseRoomDetailActivity.this, NewHouseRoomDetailActivity.class);
                intent.putExtra("id", houseId);
                intent.putExtra("roomId", model.getId());
                NewHouseRoomDetailActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Exactly one label, the one at index, is shown selected with the highlight colour. All the
     * others are reset, so switching pages never leaves two labels highlighted.
     */
    private void selectBannerTab(int index) {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView item = tabViews.get(i);
            if (index == i) {
                item.setTextColor(-1);
                item.setSelected(true);
            } else {
                item.setTextColor(-7829368);
                item.setSelected(false);
            }
        }
    }

    /**
     * Sets up the three lists: agents in one layout manager, recommended houses and room types in
     * two others. It also attaches the listener that swaps the toolbar icons when the app bar
     * collapses or expands.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        binding.agentRecyclerView.setLayoutManager(layoutManager);
        agentAdapter = new AgentAdapter();
        binding.agentRecyclerView.setAdapter(agentAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, 0, false);
        binding.newHouseRecyclerView.setLayoutManager(layoutManager2);
        esfNewHouseAdapter = new EsfNewHouseAdapter();
        binding.newHouseRecyclerView.setAdapter(esfNewHouseAdapter);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, 0, false);
        binding.roomTypeRecyclerView.setLayoutManager(layoutManager3);
        roomTypeAdapter = new RoomTypeAdapter();
        binding.roomTypeRecyclerView.setAdapter(roomTypeAdapter);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                // Any state other than COLLAPSED is treated as expanded, so the expanded icons are
                // restored.
                if (state == AppBarState.COLLAPSED) {
                    isCollapsed = true;
                    binding.finishImageView.setImageResource(2131623969);
                    binding.shareImageView.setImageResource(2131624030);
                    updateCollectIcon();
                    return;
                }
                isCollapsed = false;
                binding.finishImageView.setImageResource(2131623968);
                binding.shareImageView.setImageResource(2131624029);
                updateCollectIcon();
            }
        });
        binding.timeTextView.setOnClickListener(this);
        binding.finishImageView.setOnClickListener(this);
        binding.likeImageView.setOnClickListener(this);
    }

    /**
     * Called by LoadingHelper to retry; it reissues the same detail request.
     */
    @Override
    public void reload() {
        loadRoomDetail();
    }

    @Override
    public void showLoadingView() {
        loadingLayout.showLoading();
    }

    /**
     * The order matters: bindRoomInfo sets roomInfo before setupBanner reads it.
     */
    @Override
    public void onResult(NewHouseRoomDetailModel model) {
        updateCollectIcon();
        bindRoomInfo(model);
        setupBanner(model);
        bindRecommendLists(model);
    }

    @Override
    public void hideLoadingView() {
        loadingLayout.showContent();
    }

    @Override
    public void showAgent(AgentModel agentModel) {
    }

    /**
     * Dials the number from roomInfo.
     */
    public void call(View view) {
        CommonUtils.dialPhone(roomInfo.getTel(), this);
    }

    /**
     * Shows the empty state of the loading layout.
     */
    @Override
    public void onComplete() {
        loadingLayout.showEmpty();
    }

    public void moreRoomType(View view) {
        Intent intent = new Intent(this, MoreRoomActivity.class);
        intent.putExtra("id", houseId);
        startActivity(intent);
    }

    /**
     * Ids not matched below are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_image_view /* 2131296787 */:
                finish();
                return;
            case R.id.like_image_view /* 2131296804 */:
                toggleCollection();
                return;
            case R.id.time_text_view /* 2131297929 */:
                // Page 0 holds the main image whenever the time label is visible, because that
                // image is added to imageUrls first.
                binding.banner.setCurrentItem(0);
                return;
            default:
                return;
        }
    }

    /**
     * tabViews and imageUrls must exist before loadRoomDetail can lead to onResult, which fills
     * them. Both presenters are also created before the first request, because loadRoomDetail uses
     * presenter and the like button uses apiClient.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131492959);
        tabViews = new ArrayList();
        loadingLayout = new LoadingHelper(binding.contentLayout);
        loadingLayout.setOnClickListener(this);
        houseId = getIntent().getStringExtra("id");
        roomId = getIntent().getStringExtra("roomId");
        imageUrls = new ArrayList<>();
        initView();
        apiClient = new ActionPresenterImpl(bindToLifecycle(), this);
        presenter = new AgentPresenterImpl(this);
        loadRoomDetail();
    }

    /**
     * Makes the status bar transparent so the banner can sit under it, and sets extra system UI
     * flags on API 23 and above.
     */
    @Override
    protected void initStatusBar() {
        StatusBarUtils.setTransparent(this, null);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }
    }

    public void wantToSale(View view) {
        startActivity(new Intent(this, EntrustSaleActivity.class));
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void onError(String error) {
        loadingLayout.showError(error);
    }

    /**
     * Example: collectStatus 0 is sent as AddorRem 0, and on success it becomes 1 and the icon is
     * redrawn. setResult tells the calling screen that the favourite changed.
     */
    @Override
    public void onSuccess() {
        setResult(-1);
        if (collectStatus == 1) {
            collectStatus = 0;
        } else {
            collectStatus = 1;
        }
        updateCollectIcon();
    }

    /**
     * The popup is shown at once while the image loads in the background. A target tapped before
     * loading ends finds imageLoadState 0 and only shows a wait toast.
     */
    public void share(View view) {
        if (roomInfo == null) {
            return;
        }
        if (shareBitmap == null) {
            loadShareImage(roomInfo.getNHTImage());
        }
        String url = "https://m.homes.example/house/n" + houseId + ".html";
        sharePopup = new SharePopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                WeChatShare.createApi(NewHouseRoomDetailActivity.this);
                String title = roomInfo.getName();
                String description = roomInfo.getIntro();
                switch (id) {
                    // This target and the next differ only in the scene index passed, SCENES[1]
                    // here and SCENES[0] below.
                    case 2131298105:
                        // With no image URL, no download was started, so the bundled icon is used
                        // at once.
                        if (TextUtils.isEmpty(roomInfo.getNHTImage())) {
                            WeChatShare.shareWebpage(url, title, description, BitmapFactory.decodeResource(getResources(), 2131624077), 150, 150, WeChatShare.SCENES[1]);
                            break;
                        } else if (imageLoadState == 1) {
                            WeChatShare.shareWebpage(url, title, description, shareBitmap, 150, 150, WeChatShare.SCENES[1]);
                            break;
                        } else if (imageLoadState == 2) {
                            WeChatShare.shareWebpage(url, title, description, BitmapFactory.decodeResource(getResources(), 2131624077), 150, 150, WeChatShare.SCENES[1]);
                            break;
                        } else {
                            // The toast asks the user to wait while the share image downloads.
                            ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            break;
                        }
                    case 2131298106:
                        if (TextUtils.isEmpty(roomInfo.getNHTImage())) {
                            WeChatShare.shareWebpage(url, title, description, BitmapFactory.decodeResource(getResources(), 2131624077), 150, 150, WeChatShare.SCENES[0]);
                            break;
                        } else if (imageLoadState == 1) {
                            WeChatShare.shareWebpage(url, title, description, shareBitmap, 150, 150, WeChatShare.SCENES[0]);
                            break;
                        } else if (imageLoadState == 2) {
                            WeChatShare.shareWebpage(url, title, description, BitmapFactory.decodeResource(getResources(), 2131624077), 150, 150, WeChatShare.SCENES[0]);
                            break;
                        } else {
                            ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            break;
                        }
                }
                // The popup closes after any handled tap, including the wait toast, so retrying
                // means opening share again.
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
            }
        });
        // The popup is anchored to the share icon's window.
        sharePopup.showAtLocation(binding.shareImageView, 81, 0, 0);
    }
}
