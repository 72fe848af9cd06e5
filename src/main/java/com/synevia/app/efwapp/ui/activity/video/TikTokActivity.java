/*
 * Plays a vertically paged feed of listing videos in a ViewPager2, moving one shared VideoView
 * into whichever page is selected and loading more listings as playback nears the end of the list.
 * initView takes the shared list from App.getHouseList and the start index and request map from
 * the intent. It builds the pager, the player and the preloader before calling setCurrentItem, so
 * any page selection that call causes finds them ready. Page results arrive in onResult, which
 * replaces the list on refresh or appends on load-more, while onError and onComplete undo the page
 * step of a failed load-more. Menu taps open details, chat, the dialer or the agent shop, or
 * request a share link that showShareDialog turns into a share popup.
 */
package com.synevia.app.efwapp.ui.activity.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.manager.WeChatShare;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.presenter.agent2.AgentPresenter;
import com.synevia.app.efwapp.presenter.agent2.AgentRequester;
import com.synevia.app.efwapp.presenter.agent2.GenericResultView;
import com.synevia.app.efwapp.presenter.network.NetworkCallback;
import com.synevia.app.efwapp.presenter.network.NetworkPresenter;
import com.synevia.app.efwapp.presenter.network.NetworkView;
import com.synevia.app.efwapp.ui.activity.agent.AgentShopActivity;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.video.cache.VideoCacheHolder;
import com.synevia.app.efwapp.ui.activity.video.cache.VideoPreloader;
import com.synevia.app.efwapp.ui.activity.video.controller.TikTokController;
import xyz.doikki.videoplayer.render.TextureRenderViewFactory;
import com.synevia.app.efwapp.ui.view.adapter.video.Tiktok3Adapter;
import com.synevia.app.efwapp.ui.view.widget.popup.SharePopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Presenters built in onCreate take this activity as their view, so list results, share links and
 * errors all return here.
 */
public class TikTokActivity extends BaseActivity implements GenericResultView<HouseListModel>, NetworkView, OnLoadMoreListener,
        SuccessView, OnRefreshListener, Tiktok3Adapter.MenuClickListener {

    /**
     * Replaced in initView by App.getHouseList() before the adapter is built, so the adapter and
     * onResult both work on that shared list object.
     */
    private List<HouseListModel> houseList = new ArrayList<>();

    private Tiktok3Adapter adapter;
    private RecyclerView recyclerView;
    private TikTokController controller;
    private VideoView videoView;
    /**
     * The last page requested: seeded from the launch map, set to 1 on refresh, raised by 1 on
     * load-more and lowered by 1 when a load-more fails.
     */
    private int pageIndex;
    /**
     * Decides whether onResult replaces or appends, and which finish call ends the refresh
     * layout's running state.
     */
    private boolean isRefreshing;
    private RefreshLayout refreshLayout;
    private AgentRequester listPresenter;
    private ActionPresenter viewRecordPresenter;
    private VideoPreloader videoCache;
    /**
     * Index of the page now playing; stays -1 until the first successful playAt. It lets a
     * reselected page be ignored and anchors video preloading.
     */
    private int currentPosition = -1;
    private ViewPager2 viewPager;
    /**
     * Set by requestPage and cleared by every result, error and completion callback; playAt checks
     * it to avoid starting a second automatic load-more.
     */
    private boolean isLoading;
    /**
     * Request map supplied by the launcher; requestPage copies it each time, so adding pageIndex
     * never changes this map.
     */
    private Map params;
    private Bitmap shareBitmap;
    private SharePopupWindow sharePopup;
    private HouseListModel currentModel;
    private int shareImageState = 0; // 0：分享图片未下载完成，1：分享图片下载完成，2：分享图片下载失败

    /**
     * Called from playAt each time a page starts playing, so returning to a listing records
     * another view. ViewUserID is added only when a user id is stored.
     */
    private void recordView(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("Type", 7);
        map.put("ContentID", id);
        if (!TextUtils.isEmpty(UserInfoStore.getUserId())) {
            map.put("ViewUserID", UserInfoStore.getUserId());
        }

        map.put("WhereFrom", 1);
        viewRecordPresenter.submitMap(map);
    }

    private void preloadImage(String url) {
        // An empty url starts no download, so the caller must set shareImageState itself
        // beforehand. ImageLoader gets a default configuration on first use only.
        if (!TextUtils.isEmpty(url)) {
            if (!ImageLoader.getInstance().isInited()) {
                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
                ImageLoader.getInstance().init(config);
            }
            ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String url, View view, FailReason failReason) {
                    // A failure or a completed download updates the state that the share buttons
                    // check; a cancelled load leaves it at 0.
                    shareImageState = 2;
                }

                @Override
                public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                    shareImageState = 1;
                    shareBitmap = bitmap;
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }
    }

    private void initPlayer() {
        // One player serves every page: looping, black background, TextureView rendering and
        // TikTokController attached; playAt moves it between page containers.
        videoView = new VideoView(this);
        videoView.setLooping(true);

        videoView.setPlayerBackgroundColor(Color.BLACK);
        videoView.setRenderViewFactory(TextureRenderViewFactory.create());

        controller = new TikTokController(this);
        videoView.setVideoController(controller);
    }

    private void initPager() {
        viewPager = findViewById(R.id.vp);
        // Keeps 4 pages bound on each side of the current one, so the holder that playAt searches
        // for is more likely to be among the RecyclerView's children.
        viewPager.setOffscreenPageLimit(4);
        adapter = new Tiktok3Adapter(houseList);
        adapter.setOnMenuClickListener(this);
        viewPager.setAdapter(adapter);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // movingUp records scroll direction: when the position reported by onPageScrolled
            // changes, it becomes true if the new one is smaller, for example going from 5 to 4.
            private boolean movingUp;
            private int lastPosition;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // scroll state changed

                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling settles, videos around the current page are preloaded in the
                    // last direction; any other scroll state cancels that preloading.
                    videoCache.preloadAround(currentPosition, movingUp);
                } else {
                    videoCache.cancelPreload(currentPosition, movingUp);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == lastPosition) {
                    return;
                }
                movingUp = position < lastPosition;
                lastPosition = position;
            }

            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // page has selected
                if (position == currentPosition) {
                    return;
                }
                // playAt is posted so it runs after this callback returns and the pager has
                // handled the new selection. Reselecting the page already playing was filtered out
                // above.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        playAt(position);
                    }
                });
            }
        });
        // ViewPager2's first child is its internal RecyclerView; playAt scans that view's children
        // to find the holder for a position.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
    }

    private void showShareDialog(HouseListModel model, String link) {
        shareBitmap = null;
        // State 2 makes the buttons fall back to the default image right away when there is no
        // image to download; otherwise the state stays 0 until the download finishes.
        shareImageState = TextUtils.isEmpty(model.getDy_img()) ? 2 : 0;
        preloadImage(model.getDy_img());
        // Blank room, living-room and toilet counts are shown as "0"; both prices pass through
        // formatPrice.
        String desc = String.format(getString(2131821028),
                model.getVillagename(),
                CommonUtils.fallbackIfBlank(model.getRoom_num(), "0"),
                CommonUtils.fallbackIfBlank(model.getLiving_room_num(), "0"),
                CommonUtils.fallbackIfBlank(model.getToilet_num(), "0"),
                model.getMianji(),
                CommonUtils.formatPrice(model.getTotal_price()),
                CommonUtils.formatPrice(model.getAvgPrice()));
        String title = model.getTitle();
        sharePopup = new SharePopupWindow(this, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int id = v.getId();
                WeChatShare.createApi(TikTokActivity.this);
                switch (id) {
                    case R.id.tv_share_first: {
                        if (TextUtils.isEmpty(model.getTopImg())) {
                            WeChatShare.shareWebpage(link, desc, title,
                                    BitmapFactory.decodeResource(getResources(), 2131624077),
                                    150, 150, WeChatShare.SCENES[1]);
                        } else {
                            if (shareImageState == 1) {
                                WeChatShare.shareWebpage(link, desc, title,
                                        shareBitmap,
                                        150, 150, WeChatShare.SCENES[1]);
                            } else if (shareImageState == 2) {
                                WeChatShare.shareWebpage(link, desc, title,
                                        BitmapFactory.decodeResource(getResources(), 2131624077),
                                        150, 150, WeChatShare.SCENES[1]);
                            } else {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;
                    }
                    case R.id.tv_share_second: {
                        if (TextUtils.isEmpty(model.getTopImg())) {
                            WeChatShare.shareWebpage(link, desc, title,
                                    BitmapFactory.decodeResource(getResources(), 2131624077),
                                    700, 560, WeChatShare.SCENES[0]);
                        } else {
                            if (shareImageState == 1) {
                                WeChatShare.shareWebpage(link, desc, title,
                                        shareBitmap,
                                        700, 560, WeChatShare.SCENES[0]);
                            } else if (shareImageState == 2) {
                                WeChatShare.shareWebpage(link, desc, title,
                                        BitmapFactory.decodeResource(getResources(), 2131624077),
                                        700, 560, WeChatShare.SCENES[0]);
                            } else {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;
                    }
                }
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
            }
        });
        // The popup is anchored to the bottom centre of the window, over the pager.
        sharePopup.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void playAt(int position) {
        // Only holders currently attached are searched; if none has the requested position,
        // nothing plays and currentPosition keeps its old value.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            Tiktok3Adapter.ViewHolder viewHolder = (Tiktok3Adapter.ViewHolder) itemView.getTag();
            int p = position;
            if (viewHolder.position != p) {
                continue;
            }

            // The player is stopped before it is detached from the previous page's container, so
            // the old video does not keep playing.
            videoView.release();
            removeViewFormParent(videoView);
            HouseListModel model = houseList.get(position);
            // The preloader supplies the URL to play, which may differ from the raw Dy_video
            // address.
            String playUrl = videoCache.getPlayUrl(model.getDy_video());
            LogUtils.logError("startPlay: " + "position: " + p + "  url: " + playUrl);
            recordView(model.getID());
            videoView.setUrl(playUrl); // 设置视频地址

            controller.attachTo(viewHolder.videoView, true);
            // The player goes in at index 0, so it is drawn beneath the container's other
            // children.
            viewHolder.containerView.addView(videoView, 0);
            videoView.start();
            currentPosition = p;

            // 播放到倒数第二条时加载下一页
            if (houseList.size() - p == 2 && !isLoading) {
                // For example, with 20 items, playing index 18 gives 20 - 18 = 2 and starts a
                // load-more unless a request is already running. Only an exact difference of 2
                // fires, so an index that skips past 18 does not.
                onLoadMore(refreshLayout);
            }
            return;
        }
    }

    /**
     * Only a FrameLayout parent is handled; a view under any other parent stays attached, and null
     * is ignored.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    @Override
    public void showData(String link) {
        LogUtils.logError("link = " + link);
        // The link belongs to the request sent from menu event 4, and currentModel was stored at
        // that point.
        showShareDialog(currentModel, link);
    }

    @Override
    public void onResult(HouseListModel data) {
        // An empty page ends the refresh or load-more with no more data. A refresh replaces the
        // list, notifies every item and plays from index 0. A load-more appends and notifies only
        // the new range; for example, 10 existing plus 10 new items notifies positions 10 to 19. A
        // null result or list ends neither state.
        isLoading = false;
        if (data != null && data.getList() != null) {
            if (data.getList().size() == 0) {
                if (isRefreshing) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                return;
            }
            if (isRefreshing) {
                houseList.clear();
                houseList.addAll(data.getList());
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                playAt(0);
            } else {
                int index = houseList.size();
                houseList.addAll(data.getList());
                adapter.notifyItemRangeInserted(index, data.getList().size());
                refreshLayout.finishLoadMore();
            }
        }
    }

    protected void requestPage() {
        // The launcher's params are copied into a fresh map so that only the request carries
        // pageIndex.
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        map.put("pageIndex", pageIndex);
        listPresenter.loadList(map);
        isLoading = true;
    }

    protected void setupStatusBar() {
        // On Lollipop and later, the top system inset is zeroed while the left, right and bottom
        // insets are kept. Content then draws under the status bar, which is made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    @Override
    public void onMenuClicked(HouseListModel model, int event) {
        switch (event) {
            //返回
            case 0: {
                finish();
                break;
            }
            //房源详情
            case 1: {
                startActivity(new Intent(this, EsfDetailActivity.class).putExtra("id", model.getID()));
                break;
            }
            //私聊
            case 2: {
                Bundle bundle = new Bundle();
                // The listing is marked as for sale before it is serialized into the chat bundle.
                model.setSale(true);
                bundle.putString("json", JsonUtils.toJsonOrNull(model));
                bundle.putString("bindnum", model.getBindnum());
                CommonUtils.startPrivateChat(this, CommonUtils.defaultIfBlank(model.getRealname()), model.getMobile(), bundle);
                break;
            }
            //电话
            case 3: {
                CommonUtils.dialPhone(model.getBindnum(), this);
                break;
            }
            //获取分享链接
            case 4: {
                Map map = new HashMap();
                map.put("HouseID", model.getID());
                // isagent is 0 only when the login role id equals "5" exactly; an empty id or any
                // other role sends 1.
                map.put("isagent", TextUtils.isEmpty(UserInfoStore.getLoginRoleId()) || !UserInfoStore.getLoginRoleId().equals("5") ? 1 : 0);
                map.put("UserID", UserInfoStore.getUserId());
                contactPresenter.checkNetwork(map);
                // Kept so that showData can build the dialog when the link arrives.
                currentModel = model;
                break;
            }
            //经纪人详情
            case 5: {
                Intent intent = new Intent(this, AgentShopActivity.class);
                // The agent shop receives an AgentModel filled from the listing's contact fields.
                AgentModel agentModel = new AgentModel();
                agentModel.setBindnum(model.getMobile());
                agentModel.setERPUserID(model.getOwner_user());
                agentModel.setRealname(model.getRealname());
                agentModel.setTouxiang(model.getTouxiang());
                intent.putExtra("model", agentModel);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefreshing = false;
        // The page number is raised before the request; onError and onComplete lower it again if
        // the request fails.
        pageIndex = pageIndex + 1;
        requestPage();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The player is stopped and detached before page 1 is requested, since a successful
        // refresh replaces the whole list.
        videoView.release();
        removeViewFormParent(videoView);
        isRefreshing = true;
        pageIndex = 1;
        requestPage();
    }

    /**
     * Clears isLoading and ends the running refresh or load-more as failed; a failed load-more
     * steps pageIndex back, so the next one asks for the same page again.
     */
    @Override
    public void onComplete() {
        isLoading = false;
        if (isRefreshing) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            pageIndex--;
        }
    }

    protected void initView() {
        setupStatusBar();
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // With automatic loading off, more pages come only from the pull-up gesture or from playAt
        // nearing the end of the list.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        houseList = App.getHouseList();

        //初始化ViewPager2
        initPager();
        //初始化播放器
        initPlayer();
        videoCache = VideoPreloader.getInstance(this);
        //首次进入播放
        Intent intent = getIntent();
        int index = intent.getIntExtra("index", 0);
        params = (Map) intent.getSerializableExtra("map");
        // The launch map must contain an Integer pageIndex; it is unboxed here as the starting
        // page, so the next load-more asks for the one after it.
        pageIndex = (int) params.get("pageIndex");
        // Page selection then drives playback through onPageSelected and playAt.
        viewPager.setCurrentItem(index);
    }

    private NetworkCallback contactPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492981);
        // Presenters are created before initView because the playback and loading that initView
        // can start use them.
        listPresenter = new AgentPresenter(bindToLifecycle(), this);
        viewRecordPresenter = new ActionPresenterImpl(bindToLifecycle(), this);
        contactPresenter = new NetworkPresenter(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released whenever it exists, paused or playing.
        if (videoView != null) {
            videoView.release();
        }
        // The player is released first, then the preloader; the boolean returned by
        // VideoCacheHolder.isCacheAvailable is not used.
        videoCache.release();
        VideoCacheHolder.isCacheAvailable(this);
    }

    @Override
    public void onError(String er) {
        // Recovers the same way as onComplete and also shows the error message as a toast.
        isLoading = false;
        ToastUtils.showToast(er);
        if (isRefreshing) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            pageIndex--;
        }

    }

    @Override
    public void onSuccess() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused only if it is actually playing, so onResume's STATE_PAUSED check
        // matches only pauses of playback.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从暂停状态恢复播放
        if (videoView != null && videoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
            // Only a paused player is resumed; a player in any other state is left as it is.
            videoView.resume();
        }
    }
}
