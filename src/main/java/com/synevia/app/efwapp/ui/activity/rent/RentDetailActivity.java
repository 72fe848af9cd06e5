/*
 * Shows the detail screen for one rental listing and the actions around it. onCreate reads the
 * house id, an optional agent id and an optional serialized agent from the intent, builds the
 * adapters, then asks the presenter for the detail. onResult fans that detail out to the bind
 * helpers in a fixed order: village first, then house info (which sets videoUrl and vrUrl), then
 * the banner that reads them, then related lists, agent and questions. The banner, the tab labels
 * in tabViews, the images list and onClick share state and must agree on page order. Collecting,
 * browse and call logging, agent paging, chat, calls and WeChat sharing all read the detail field,
 * which stays null until onResult has run.
 */
package com.synevia.app.efwapp.ui.activity.rent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.presenter.agentinfo.AgentInfoCallback;
import com.synevia.app.efwapp.presenter.agentinfo.AgentInfoPresenter;
import com.synevia.app.efwapp.presenter.agentinfo.AgentInfoView;
import com.synevia.app.efwapp.databinding.ActivityRentDetailBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.manager.WeChatShare;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseDetailModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.esf.ImagePath;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.ui.activity.agent.AgentShopActivity;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustRentActivity;
import com.synevia.app.efwapp.ui.activity.esf.AppointActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.esf.MapNearByActivity;
import com.synevia.app.efwapp.ui.activity.esf.VideoActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseListActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageDetailActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageListActivity;
import com.synevia.app.efwapp.ui.view.adapter.AgentAdapter;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.HouseQAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfHouseAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfNewHouseAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.EsfVillageAdapter;
import com.synevia.app.efwapp.ui.view.adapter.esf.HouseBannerAdapter;
import com.synevia.app.efwapp.ui.view.widget.NumIndicator;
import com.synevia.app.efwapp.ui.view.widget.popup.SharePopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.StatusBarUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.synevia.app.efwapp.common.listener.appbar.AppBarOffsetListener;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RentDetailActivity extends BaseActivity implements AgentInfoView<HouseDetailModel>, SuccessView,
        LoadingHelper.LoadingCallback, View.OnClickListener
{
    /**
     * Inflated in onCreate before any other step, since every helper below reaches views through
     * it.
     */
    private ActivityRentDetailBinding binding;
    private AgentAdapter               agentAdapter;
    private HouseQAdapter              qaAdapter;
    private EsfNewHouseAdapter         newHouseAdapter;
    private EsfVillageAdapter          villageAdapter;
    private EsfHouseAdapter            houseAdapter;
    /**
     * Sends the collect, browse-log and call-log requests; it is built in onCreate with this
     * activity passed as its view.
     */
    private ActionPresenter            houseApi;
    /**
     * Loads the house detail and further agent pages; it is created in onCreate just before
     * loadHouseDetail, which depends on it.
     */
    private AgentInfoCallback          housePresenter;
    private LoadingHelper              statusView;
    /**
     * Pages shown by the banner. setupBanner may put one cover image in front for each VR or video
     * page, so a banner position is not an index into imageUrls.
     */
    private List<ImagePath>            images;
    private HouseBannerAdapter         bannerAdapter;
    private HouseDetailModel           detail;
    /**
     * Page requested by the next changeAgents call. It starts at 2, and showAgent moves it forward
     * or wraps it back to 1.
     */
    private int                        agentPage  = 2;
    /**
     * Collect flag loaded from the detail. Zero picks the unchecked icons and anything else picks
     * the checked ones; it is sent as AddorRem and flipped in onSuccess.
     */
    private int                        collectState;
    private String                     videoUrl;
    private String                     vrUrl;
    /**
     * Set in onCreate; uploadBrowseLog subtracts it to get the stay time.
     */
    private long                       startTime;
    /**
     * URLs of the real listing photos only, in server order, handed to ShowPicturesActivity
     * together with a start index.
     */
    private ArrayList<String>          imageUrls;
    /**
     * Agent shown in the bottom bar. It comes from the "model" intent extra, or bindAgent fills it
     * with the detail's first agent; it stays null if neither exists.
     */
    private AgentModel                 agent;
    /**
     * Banner tab labels in page order. setupBanner builds it as VR, video, images, keeping only
     * those that exist, so its size (0 to 3) tells the click and page handlers which layout is in
     * use.
     */
    private List<TextView>             tabViews;
    private String                     houseId;
    private String                     agentId;
    private List<String>               questions;
    /**
     * True while the app bar is collapsed; it picks the dark or light variants of the top icons.
     */
    private boolean                    collapsed;
    /**
     * First complex from the detail, or null if there is none. The house count text, the map and
     * the house list screens read it.
     */
    private VillageListModel           village;
    private List<HouseListModel>       saleHouses;
    private List<HouseListModel>       rentHouses;
    private SharePopupWindow           sharePopup;

    private Bitmap shareBitmap;
    // 分享图片状态：0 未完成，1 成功，2 失败
    private int    shareImageState = 0;

    /**
     * 房源收藏
     */
    private void collectHouse()
    {
        // The request carries the state from before the toggle; collectState only flips in
        // onSuccess, so a second tap before the reply repeats the same AddorRem. Needs detail to
        // be loaded.
        Map<String, Object> param = new HashMap<>();
        param.put("HouseID", detail.getInfo().getID());
        param.put("type", 1);
        param.put("AddorRem", collectState);
        houseApi.requestPostSilent("/houseapp/UserAction/HouseCollection", param);
    }

    /**
     * 上传浏览日志
     */
    private void uploadBrowseLog()
    {
        if (detail == null)
            return;
        // Whole seconds, truncated by integer division: 95,400 ms since onCreate gives 95.
        long stayTime = (System.currentTimeMillis() - startTime) / 1000;
        //调用接口
        Map<String, Object> param = new HashMap<>();
        param.put("StayTime", stayTime);
        // The viewer id is added only when one is stored, so anonymous views are logged without
        // it.
        if (!TextUtils.isEmpty(UserInfoStore.getUserId()))
        {
            param.put("ViewUserID", UserInfoStore.getUserId());
        }
        param.put("Type", 1);
        param.put("ContentID", houseId);
        // Sent as "villagename|villageid" in a single string.
        param.put("KeyWord", detail.getInfo().getVillagename() + "|" + detail.getInfo().getVillageid());
        houseApi.submitMap(param);
    }

    private void updateCollectIcon()
    {
        // Four icons, chosen by collected or not and by whether the app bar is collapsed. It is
        // called on load, on collapse changes and after each successful toggle.
        if (collectState == 0)
        {
            if (collapsed)
            {
                binding.ivCollect.setImageResource(R.mipmap.house_fav_dark);
            } else
            {
                binding.ivCollect.setImageResource(R.mipmap.house_fav_white);
            }
        } else
        {
            if (collapsed)
            {
                binding.ivCollect.setImageResource(R.mipmap.house_fav_dark_check);
            } else
            {
                binding.ivCollect.setImageResource(R.mipmap.house_fav_check);
            }
        }
    }

    private void chatWithAgent(String content)
    {
        // Uses getCurrentAgent, so the first agent of the list can stand in when no bound agent
        // exists.
        AgentModel agentModel = getCurrentAgent();
        if (agentModel == null)
        {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }
        // Not logged in: opens login with request code 1001 and drops the question, so the user
        // has to tap it again afterwards.
        if (!UserInfoStore.isLoggedIn())
        {
            startActivityForResult(new Intent(this, LoginActivity.class), 1001);
            return;
        }
        Bundle bundle = new Bundle();
        // Marks the info as a sale before it is serialized into the chat bundle; the other chat
        // paths in this class set it to false.
        detail.getInfo().setSale(true);
        bundle.putString("json", JsonUtils.toJsonOrNull(detail.getInfo()));
        // The tapped question goes along as "text" next to the listing JSON.
        bundle.putString("text", content);
        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, agentModel.getMobile(),
                CommonUtils.defaultIfBlank(agentModel.getRealname()), bundle);
    }

    private void preloadShareImage(String url)
    {
        // An empty URL starts nothing, so shareImageState stays 0 and both share options keep
        // showing the wait toast.
        if (!TextUtils.isEmpty(url))
        {
            // Sets up the loader with its default configuration the first time, because loadImage
            // needs an initialised ImageLoader.
            if (!ImageLoader.getInstance().isInited())
            {
                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
                ImageLoader.getInstance().init(config);
            }
            // Asynchronous. Only the fail and complete callbacks change shareImageState; start and
            // cancel leave it at 0.
            ImageLoader.getInstance().loadImage(url, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    shareImageState = 2;
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    shareImageState = 1;
                    shareBitmap = loadedImage;
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                }
            });
        }
    }

    private AgentModel getCurrentAgent()
    {
        // Prefers the bound agent, then the first entry of the agent list. It returns null when
        // both are missing, so callers must check.
        AgentModel agentModel = agent;
        if (agentModel == null)
        {
            if (agentAdapter.getItems() != null && agentAdapter.getItems().size() != 0)
            {
                agentModel = agentAdapter.getItems().get(0);
            }
        }
        return agentModel;
    }

    private void loadHouseDetail()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("houseid", houseId);
        // binduser is sent only for a non-empty agent id, and userid only for a logged-in user
        // with a stored id.
        if (!TextUtils.isEmpty(agentId))
        {
            map.put("binduser", agentId);
        }
        if (UserInfoStore.isLoggedIn() && !TextUtils.isEmpty(UserInfoStore.getUserId()))
        {
            map.put("userid", UserInfoStore.getUserId());
        }
        // Also called by onRetry; the reply arrives in onResult.
        housePresenter.loadAgentDetail(map);
    }

    private void setupBanner(HouseDetailModel detail)
    {
        // Counts the extra VR and video pages placed in front of the photos. It is passed to
        // NumIndicator.
        int tabCount = 0;
        // Photos add the image tab first; the video and VR tabs are then inserted at index 0,
        // which gives the order VR, video, images.
        if (detail.getImg() != null && detail.getImg().size() > 0)
        {
            tabViews.add(binding.tvSelectImage);
            images.addAll(detail.getImg());
            for (ImagePath path : detail.getImg())
            {
                imageUrls.add(path.getImgUrl());
            }
            binding.tvSelectImage.setVisibility(View.VISIBLE);
        } else
        {
            binding.tvSelectImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(videoUrl))
        {
            tabCount++;
            tabViews.add(0, binding.tvSelectVideo);
            // Each extra page gets a cover: the top image if there is one, otherwise a copy of the
            // current last page. Example with photos [a,b] and top image t: video makes [t,a,b],
            // then VR makes [t,t,a,b].
            if (images.size() > 0)
            {
                if (!TextUtils.isEmpty(detail.getInfo().getTopImg()))
                {
                    images.add(0, new ImagePath(detail.getInfo().getTopImg()));
                } else
                {
                    images.add(0, images.get(images.size() - 1));
                }
            } else
            {
                if (!TextUtils.isEmpty(detail.getInfo().getTopImg()))
                {
                    images.add(0, new ImagePath(detail.getInfo().getTopImg()));
                } else
                {
                    // With no photos and no top image, a fixed placeholder image becomes the only
                    // page; VR then copies it, giving two identical pages.
                    images.add(new ImagePath("https://www.rentals.example/images2/noimg.jpg"));
                }
            }
            binding.ivVideoPlay.setVisibility(View.VISIBLE);
            binding.tvSelectVideo.setVisibility(View.VISIBLE);
        } else
        {
            binding.ivVideoPlay.setVisibility(View.GONE);
            binding.tvSelectVideo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(vrUrl))
        {
            tabCount++;
            tabViews.add(0, binding.tvSelectVr);
            if (images.size() > 0)
            {
                if (!TextUtils.isEmpty(detail.getInfo().getTopImg()))
                {
                    images.add(0, new ImagePath(detail.getInfo().getTopImg()));
                } else
                {
                    images.add(0, images.get(images.size() - 1));
                }
            } else
            {
                if (!TextUtils.isEmpty(detail.getInfo().getTopImg()))
                {
                    images.add(0, new ImagePath(detail.getInfo().getTopImg()));
                } else
                {
                    images.add(new ImagePath("https://www.rentals.example/images2/noimg.jpg"));
                }
            }
            binding.ivVrPlay.setVisibility(View.VISIBLE);
            binding.tvSelectVr.setVisibility(View.VISIBLE);
            // When VR exists it occupies page 0, so the video play icon is hidden until the video
            // page is selected.
            binding.ivVideoPlay.setVisibility(View.GONE);
        } else
        {
            binding.ivVrPlay.setVisibility(View.GONE);
            binding.tvSelectVr.setVisibility(View.GONE);
        }
        // Highlights the first tab to match the initial page 0. With no tabs nothing is
        // highlighted.
        if (tabViews.size() > 0)
        {
            selectTab(0);
        }
        bannerAdapter = new HouseBannerAdapter(images);
        binding.banner.setAdapter(bannerAdapter).setIndicator(new NumIndicator(this, tabCount)).setIndicatorGravity(
                IndicatorConfig.Direction.RIGHT).setIndicatorMargins(new IndicatorConfig.Margins(0, 0,
                BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(12))).setOnBannerListener((d, p) ->
        {
            // Three tabs: page 0 is VR, page 1 is video, and page 2 and later are photos, so p=2
            // opens photo 0.
            if (tabViews.size() == 3)
            {
                if (p == 0)
                {
                    openVrView();
                } else if (p == 1)
                {
                    openVideo();
                } else
                {
                    openImagePreview(p - 2);
                }
            }
            // Two tabs: page 0 is whichever of VR or video exists. With no photos the two tabs
            // must be VR and video, so page 1 is the video; otherwise page 1 and later map to
            // photo p-1.
            if (tabViews.size() == 2)
            {
                if (p == 0)
                {
                    if (!TextUtils.isEmpty(vrUrl))
                    {
                        openVrView();
                    } else
                    {
                        openVideo();
                    }
                } else if (imageUrls.isEmpty())
                {
                    openVideo();
                } else
                {
                    openImagePreview(p - 1);
                }
            }
            // One tab: page 0 opens the video, the VR or photo 0, depending on what exists. Later
            // pages can only be photos, and p maps to them directly because no cover was added.
            if (tabViews.size() == 1)
            {
                if (p == 0)
                {
                    if (!TextUtils.isEmpty(videoUrl))
                    {
                        openVideo();
                    } else if (!TextUtils.isEmpty(vrUrl))
                    {
                        openVrView();
                    } else
                    {
                        openImagePreview(p);
                    }
                } else
                {
                    openImagePreview(p);
                }
            }
        }).addOnPageChangeListener(new OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Mirrors the click mapping above: it shows the play icon for the VR or video page
                // and highlights the tab that owns the page.
                if (tabViews.size() == 3)
                {
                    if (position == 0)
                    {
                        binding.ivVrPlay.setVisibility(View.VISIBLE);
                        binding.ivVideoPlay.setVisibility(View.GONE);
                        selectTab(0);
                    } else if (position == 1)
                    {
                        binding.ivVrPlay.setVisibility(View.GONE);
                        binding.ivVideoPlay.setVisibility(View.VISIBLE);
                        selectTab(1);
                    } else
                    {
                        binding.ivVrPlay.setVisibility(View.GONE);
                        binding.ivVideoPlay.setVisibility(View.GONE);
                        selectTab(2);
                    }
                } else if (tabViews.size() == 2)
                {
                    if (position == 0)
                    {
                        // The VR label's visibility tells whether page 0 is VR or video in the
                        // two-tab layout.
                        if (binding.tvSelectVr.getVisibility() == View.VISIBLE)
                        {
                            binding.ivVrPlay.setVisibility(View.VISIBLE);
                            binding.ivVideoPlay.setVisibility(View.GONE);
                        } else
                        {
                            binding.ivVrPlay.setVisibility(View.GONE);
                            binding.ivVideoPlay.setVisibility(View.VISIBLE);
                        }
                        selectTab(0);
                    } else
                    {
                        binding.ivVrPlay.setVisibility(View.GONE);
                        binding.ivVideoPlay.setVisibility(View.GONE);
                        selectTab(1);
                    }
                } else if (tabViews.size() == 1)
                {
                    // In the single-tab layout every page belongs to tab 0; only the overlay
                    // depends on which kind exists.
                    if (binding.tvSelectVr.getVisibility() == View.VISIBLE)
                    {
                        binding.ivVrPlay.setVisibility(View.VISIBLE);
                        binding.ivVideoPlay.setVisibility(View.GONE);
                    } else if (binding.tvSelectVideo.getVisibility() == View.VISIBLE)
                    {
                        binding.ivVrPlay.setVisibility(View.GONE);
                        binding.ivVideoPlay.setVisibility(View.VISIBLE);
                    } else
                    {
                        binding.ivVrPlay.setVisibility(View.GONE);
                        binding.ivVideoPlay.setVisibility(View.GONE);
                    }
                    selectTab(0);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
    }

    private void bindAgent(HouseDetailModel detail)
    {
        // A bound agent from the intent takes priority. Otherwise the detail's first agent is
        // used, and with none the whole bottom agent bar is hidden and nothing is bound.
        if (agent == null)
        {
            if (detail.getAgent() == null || detail.getAgent().size() == 0)
            {
                binding.houseDetailBottom.llAgent.setVisibility(View.GONE);
                return;
            } else
            {
                agent = detail.getAgent().get(0);
            }
        }
        // Round avatar with a default placeholder while it loads or if it fails.
        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.mipmap.default_avatar);
        Glide.with(App.getAppContext()).load(agent.getTouxiang()).apply(options).into(binding.houseDetailBottom.ivAvatar);
        binding.houseDetailBottom.tvName.setText(CommonUtils.defaultIfBlank(agent.getRealname()));
        binding.houseDetailBottom.tvCompany.setText(CommonUtils.defaultIfBlank(agent.getCompany()));
    }

    private void bindHouseInfo(HouseDetailModel detail)
    {
        if (detail.getInfo() != null)
        {
            HouseListModel model = detail.getInfo();
            // videoUrl and vrUrl have to be set here before setupBanner runs, which onResult
            // guarantees by order. vrUrl is only assigned when non-empty.
            videoUrl = model.getVideo();
            List<String> datas = new ArrayList<>();
            if (!TextUtils.isEmpty(model.getVRurl()))
            {
                datas.add("VR房源");
                vrUrl = model.getVRurl();
            }
            if (!TextUtils.isEmpty(model.getMetro()))
            {
                datas.add("近地铁");
            }
            // The tag row is shown only when the VR tag or the metro tag applies.
            if (datas.size() > 0)
            {
                binding.labelTags.setVisibility(View.VISIBLE);
                binding.labelTags.setNewDataList(datas);
            } else
            {
                binding.labelTags.setVisibility(View.GONE);
            }

            // Hands the model to the layout's data binding.
            binding.setHouseListModel(model);

            bindHouseParts(model);
        }
    }

    private void bindHouseParts(HouseListModel model)
    {
        // No parts string leaves every facility label in its default look.
        if (TextUtils.isEmpty(model.getHouse_parts()))
        {
            return;
        }
        // Split on plain commas with no trimming, so an entry matches only if it equals a case
        // label exactly; unknown entries are ignored.
        String[] parts = model.getHouse_parts().split(",");
        for (String s : parts)
        {
            switch (s)
            {
                // All the count variants light up the same wardrobe label.
                case "1个挂空":
                case "2个挂空":
                case "3个挂空":
                case "4个挂空":
                case "窗空":
                case "1个柜空":
                case "2个柜空":
                case "3个柜空":
                    // Each match swaps in that facility's top icon and turns its text black.
                    setDrawableTop(binding.tvWardrobe, R.mipmap.hc_x);
                    binding.tvWardrobe.setTextColor(Color.BLACK);
                    break;
                case "封阳":
                    setDrawableTop(binding.tvBalcony, R.mipmap.md_t_fengyang);
                    binding.tvBalcony.setTextColor(Color.BLACK);
                    break;
                case "床":
                    setDrawableTop(binding.tvBed, R.mipmap.md_t_cghuang);
                    binding.tvBed.setTextColor(Color.BLACK);
                    break;
                case "电梯":
                    setDrawableTop(binding.tvElevator, R.mipmap.md_t_diantiji);
                    binding.tvElevator.setTextColor(Color.BLACK);
                    break;
                case "煤气":
                    setDrawableTop(binding.tvGas, R.mipmap.hc_rq);
                    binding.tvGas.setTextColor(Color.BLACK);
                    break;
                case "有线":
                    setDrawableTop(binding.tvCable, R.mipmap.hc_yx);
                    binding.tvCable.setTextColor(Color.BLACK);
                    break;
                case "淋浴":
                    setDrawableTop(binding.tvShower, R.mipmap.hc_ly);
                    binding.tvShower.setTextColor(Color.BLACK);
                    break;
                case "冰箱":
                    setDrawableTop(binding.tvFridge, R.mipmap.md_t_bingxiang);
                    binding.tvFridge.setTextColor(Color.BLACK);
                    break;
                case "桌":
                    setDrawableTop(binding.tvDesk, R.mipmap.hc_yzzhuo);
                    binding.tvDesk.setTextColor(Color.BLACK);
                    break;
                case "1台电视":
                case "2台电视":
                case "3台电视":
                    setDrawableTop(binding.tvTelevision, R.mipmap.hc_dshi);
                    binding.tvTelevision.setTextColor(Color.BLACK);
                    break;
                case "洗衣机":
                    setDrawableTop(binding.tvWasher, R.mipmap.md_t_xiyiji);
                    binding.tvWasher.setTextColor(Color.BLACK);
                    break;
                case "宽带":
                    setDrawableTop(binding.tvBroadband, R.mipmap.md_t_wangluo);
                    binding.tvBroadband.setTextColor(Color.BLACK);
                    break;
            }
        }
    }

    private void bindRelatedLists(HouseDetailModel detail)
    {
        // An empty or missing agent list hides the whole section, and no listeners are attached.
        if (detail.getAgentlist() == null || detail.getAgentlist().size() == 0)
        {
            binding.agentListLayout.setVisibility(View.GONE);
        } else
        {
            agentAdapter.addItems(detail.getAgentlist());
            agentAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<AgentModel>()
            {
                // Tapping an agent row opens that agent's shop page.
                @Override
                public void onItemClick(AgentModel model)
                {
                    Intent intent = new Intent(RentDetailActivity.this, AgentShopActivity.class);
                    intent.putExtra("model", model);
                    startActivity(intent);
                }
            });
            agentAdapter.setOnClickListener(new AgentAdapter.AgentClickListener()
            {
                @Override
                public void onPhoneClick(String phone)
                {
                    // Dials and then logs the call; logCall does nothing for a guest.
                    CommonUtils.dialPhone(phone, RentDetailActivity.this);
                    logCall(phone);
                }

                @Override
                public void onAgentClick(AgentModel model)
                {
                    Bundle bundle = new Bundle();
                    // Marks the listing as non-sale before serializing it as chat context.
                    RentDetailActivity.this.detail.getInfo().setSale(false);
                    bundle.putString("json", JsonUtils.toJsonOrNull(RentDetailActivity.this.detail.getInfo()));
                    CommonUtils.startPrivateChat(RentDetailActivity.this, CommonUtils.defaultIfBlank(model.getRealname()),
                            model.getMobile(), bundle);
                }
            });
        }

        newHouseAdapter.addItems(detail.getNewhouse());
        newHouseAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<NewHouseListModel>()
        {
            @Override
            public void onItemClick(NewHouseListModel model)
            {
                Intent intent = new Intent(RentDetailActivity.this, NewHouseDetailActivity.class);
                intent.putExtra("id", model.getID());
                intent.putExtra("name", model.getName());
                // The agent id is passed on only when this screen received one, so a bound agent
                // carries over to the next screen.
                if (!TextUtils.isEmpty(agentId))
                {
                    intent.putExtra("agentId", agentId);
                }
                startActivity(intent);
            }
        });

        villageAdapter.addItems(detail.getFjxiaoqu());
        villageAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<VillageListModel>()
        {
            @Override
            public void onItemClick(VillageListModel model)
            {
                Intent intent = new Intent(RentDetailActivity.this, VillageDetailActivity.class);
                intent.putExtra("id", model.getERPID());
                startActivity(intent);
            }
        });

        // Both lists are kept so the rent and sale cases in onClick can swap the adapter contents
        // later.
        saleHouses = detail.getSales();
        rentHouses = detail.getRents();
        // The adapter starts in rent mode. The count text uses the complex's rent total, not the
        // list size, and that requires village to have been bound.
        if (rentHouses != null)
        {
            houseAdapter.addItems(rentHouses);
            binding.tvHouseCount.setText("同小区在租房源" + village.getRentCount() + "套");
        } else
        {
            binding.tvHouseCount.setText("同小区在租房源0套");
        }
        houseAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<HouseListModel>()
        {
            @Override
            public void onItemClick(HouseListModel model)
            {
                Intent intent;
                // The grid flag marks which list is showing: sale listings open the second-hand
                // detail screen, rent listings open another instance of this screen.
                if (houseAdapter.getGrid())
                {
                    intent = new Intent(RentDetailActivity.this, EsfDetailActivity.class);
                } else
                {
                    intent = new Intent(RentDetailActivity.this, RentDetailActivity.class);
                }
                intent.putExtra("id", model.getID());
                if (!TextUtils.isEmpty(agentId))
                {
                    intent.putExtra("agentId", agentId);
                }
                startActivity(intent);
            }
        });
    }

    private void setupQuestions()
    {
        // Clearing first means a repeated onResult cannot duplicate the fixed questions.
        questions.clear();
        questions.add("提供免费宽带吗？");
        questions.add("装修好吗？");
        questions.add("家具齐全吗？");
        questions.add("有电梯吗？");
        qaAdapter.clearItems();
        // Each question tapped is sent to an agent through chatWithAgent.
        qaAdapter.addItems(questions);
        qaAdapter.notifyDataSetChanged();
    }

    private void bindVillage(HouseDetailModel detail)
    {
        // Only the first complex is used; with none, village stays null.
        if (detail.getXiaoqu() != null && detail.getXiaoqu().size() > 0)
        {
            village = detail.getXiaoqu().get(0);
            binding.setVillageListModel(village);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.village_default);
            Glide.with(App.getAppContext()).load(village.getOutsideImage()).apply(options).into(binding.ivVillage);
        }
    }

    private void logCall(String mobile)
    {
        // Guests are not logged, since the caller mobile comes from the stored user.
        if (!UserInfoStore.isLoggedIn())
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("FromMobile", UserInfoStore.getMobile());
        map.put("TargetMobile", mobile);
        map.put("type", 2);
        map.put("WhereFrom", 1);
        // type 2 and WhereFrom 1 are fixed codes sent with every call log from this screen.
        houseApi.requestGetAlt("/houseapp/Home/intoTelLog", map);
    }

    private void openImagePreview(int position)
    {
        Intent intent = new Intent(this, ShowPicturesActivity.class);
        // Index into imageUrls, not a banner position; the banner click maps one to the other.
        intent.putExtra("position", position);
        intent.putExtra("urlList", imageUrls);
        startActivity(intent);
    }

    private void openVrView()
    {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Opens the VR link in the in-app web view with a fixed title.
        intent.putExtra("url", vrUrl);
        intent.putExtra("title", "VR预览");
        startActivity(intent);
    }

    private void openVideo()
    {
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("video", videoUrl);
        startActivity(intent);
    }

    private void selectTab(int position)
    {
        // Exactly the tab at the given position turns white and selected, and every other tab
        // turns gray. An index out of range leaves all of them deselected.
        for (int i = 0; i < tabViews.size(); i++)
        {
            TextView textView = tabViews.get(i);
            if (position == i)
            {
                textView.setTextColor(Color.WHITE);
                textView.setSelected(true);
            } else
            {
                textView.setTextColor(Color.GRAY);
                textView.setSelected(false);
            }
        }
    }

    private void setDrawableTop(TextView tv, @DrawableRes int res)
    {
        Drawable drawable = getResources().getDrawable(res);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first or it would draw with empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Replaces the view's compound drawables, clearing the left, right and bottom ones.
        tv.setCompoundDrawables(null, drawable, null, null);
    }

    private void initView()
    {
        // Questions are laid out in a two-column vertical staggered grid.
        StaggeredGridLayoutManager qaLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        binding.rvQuestion.setLayoutManager(qaLayoutManager);
        qaAdapter = new HouseQAdapter();
        qaAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<String>()
        {
            @Override
            public void onItemClick(String model)
            {
                chatWithAgent(model);
            }
        });
        binding.rvQuestion.setAdapter(qaAdapter);

        LinearLayoutManager agentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvAgent.setLayoutManager(agentLayoutManager);
        agentAdapter = new AgentAdapter();
        binding.rvAgent.setAdapter(agentAdapter);

        LinearLayoutManager newHouseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvNewHouse.setLayoutManager(newHouseLayoutManager);
        newHouseAdapter = new EsfNewHouseAdapter();
        binding.rvNewHouse.setAdapter(newHouseAdapter);

        LinearLayoutManager villageLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvVillage.setLayoutManager(villageLayoutManager);
        villageAdapter = new EsfVillageAdapter();
        binding.rvVillage.setAdapter(villageAdapter);

        LinearLayoutManager houseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvHouse.setLayoutManager(houseLayoutManager);
        // false starts the same-complex list in rent mode, matching the rent list that
        // bindRelatedLists loads first.
        houseAdapter = new EsfHouseAdapter(false);
        binding.rvHouse.setAdapter(houseAdapter);

        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener()
        {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state)
            {
                // Switches the back, share and collect icons to their dark versions when collapsed
                // and back to light otherwise; collapsed is stored first so updateCollectIcon
                // picks the right pair.
                if (state == AppBarState.COLLAPSED)
                {
                    collapsed = true;
                    binding.ivTopBack.setImageResource(R.mipmap.top_back_black);
                    binding.ivShare.setImageResource(R.mipmap.top_share_black);
                    updateCollectIcon();
                } else
                {
                    collapsed = false;
                    binding.ivTopBack.setImageResource(R.mipmap.top_back_white);
                    binding.ivShare.setImageResource(R.mipmap.top_share_white);
                    updateCollectIcon();
                }
            }
        });

        // All of these route to onClick, which dispatches on the view id.
        binding.tvVillagename.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.tvSelectImage.setOnClickListener(this);
        binding.tvSelectVideo.setOnClickListener(this);
        binding.tvSelectVr.setOnClickListener(this);

        binding.ivTopBack.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rent_detail);
        // May be null; bindAgent then falls back to the detail's agents.
        agent = (AgentModel) getIntent().getSerializableExtra("model");
        // The stay time runs from here until onDestroy.
        startTime = System.currentTimeMillis();
        // Lists are created before initView and before the request, because setupBanner and
        // setupQuestions append to them.
        tabViews = new ArrayList<>();
        questions = new ArrayList<>();

        statusView = new LoadingHelper(binding.loadingLayout);
        statusView.setOnClickListener(this);

        houseId = getIntent().getStringExtra("id");
        agentId = getIntent().getStringExtra("agentId");
        images = new ArrayList<>();
        imageUrls = new ArrayList<>();
        initView();

        // Both presenters must exist before loadHouseDetail is called.
        houseApi = new ActionPresenterImpl(bindToLifecycle(), this);
        housePresenter = new AgentInfoPresenter(this);
        loadHouseDetail();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Stops the banner while the screen is not visible.
        binding.banner.stop();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        binding.banner.destroy();
        // Runs last; uploadBrowseLog skips the upload when the detail never loaded.
        uploadBrowseLog();
    }

    @Override
    protected void initStatusBar()
    {
        StatusBarUtils.setTransparent(this, null);
        // The light status bar flag exists from API 23, so older versions only get the transparent
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                    .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void showWarning2(String message)
    {
        // Empty messages are dropped, so only real warnings reach showError.
        if (!TextUtils.isEmpty(message))
        {
            showError(message);
        }
    }

    @Override
    public void onSuccess()
    {
        // Tells the caller that the collect state changed.
        setResult(Activity.RESULT_OK);
        // Flips the flag: 1 becomes 0, and 0 or any other value becomes 1.
        if (collectState == 1)
        {
            collectState = 0;
        } else
        {
            collectState = 1;
        }
        updateCollectIcon();
    }

    @Override
    public void onError(String message)
    {
        // Shows the error in the loading layout, which offers retry through onRetry.
        statusView.showError(message);
    }

    @Override
    public void showLoadingView()
    {
        statusView.showLoading();
    }

    @Override
    public void onResult(HouseDetailModel houseDetailModel)
    {
        detail = houseDetailModel;
        // The collect flag from the server seeds the toggle before the icon is drawn.
        collectState = houseDetailModel.getIsguanzhu();
        updateCollectIcon();

        // The village is bound before bindRelatedLists, which reads its rent count for the count
        // text.
        bindVillage(houseDetailModel);

        // Sets videoUrl and vrUrl, which setupBanner reads next.
        bindHouseInfo(houseDetailModel);

        // setupBanner appends to tabViews, images and imageUrls and does not clear them.
        setupBanner(houseDetailModel);

        bindRelatedLists(houseDetailModel);

        // Runs after bindRelatedLists, so getCurrentAgent can already fall back to the list's
        // first agent.
        bindAgent(houseDetailModel);

        setupQuestions();
    }

    @Override
    public void hideLoadingView()
    {
        statusView.showContent();
    }

    @Override
    public void onComplete()
    {
        statusView.showComplete();
    }

    @Override
    public void onRetry()
    {
        // Repeats the original detail request with the same parameters.
        loadHouseDetail();
    }

    @Override
    public void onClick(View v)
    {
        // Dispatches on the view id of the clicked view.
        switch (v.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.mark:
                collectHouse();
                break;
            case R.id.rent:
                // Already in rent mode: nothing to do. Otherwise it darkens tvVillagename, grays
                // tvAddress and reloads the rent list.
                if (!houseAdapter.getGrid())
                    break;
                houseAdapter.setGrid(false);
                binding.tvVillagename.setTextColor(Color.BLACK);
                binding.tvAddress.setTextColor(getResources().getColor(R.color.grayTextColor));
                if (rentHouses != null)
                {
                    houseAdapter.clearItems();
                    houseAdapter.addItems(rentHouses);
                    houseAdapter.notifyDataSetChanged();
                    binding.rvHouse.smoothScrollToPosition(0);
                    // Shows the complex's rent total, read from village, not the number of rows.
                    binding.tvHouseCount.setText("同小区在租房源" + village.getRentCount() + "套");
                } else
                {
                    binding.tvHouseCount.setText("同小区在租房源0套");
                }
                break;
            case R.id.sale:
                // Already in sale mode: nothing to do. Otherwise it switches to sale mode, swaps
                // the label colours and shows the sale list with its total.
                if (houseAdapter.getGrid())
                {
                    break;
                }
                houseAdapter.setGrid(true);
                binding.tvAddress.setTextColor(Color.BLACK);
                binding.tvVillagename.setTextColor(getResources().getColor(R.color.grayTextColor));
                if (saleHouses != null)
                {
                    houseAdapter.clearItems();
                    houseAdapter.addItems(saleHouses);
                    houseAdapter.notifyDataSetChanged();
                    binding.rvHouse.smoothScrollToPosition(0);
                    binding.tvHouseCount.setText("同小区在售房源" + village.getSaleCount() + "套");
                } else
                {
                    binding.tvHouseCount.setText("同小区在售房源0套");
                }
                break;
            case R.id.video:
                binding.ivVrPlay.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.VISIBLE);
                // The video page is 1 when a VR page comes first, otherwise 0.
                if (binding.tvSelectVr.getVisibility() == View.VISIBLE)
                {
                    binding.banner.setCurrentItem(1);
                    selectTab(1);
                } else
                {
                    binding.banner.setCurrentItem(0);
                    selectTab(0);
                }
                break;
            case R.id.vr:
                binding.ivVrPlay.setVisibility(View.VISIBLE);
                binding.ivVideoPlay.setVisibility(View.GONE);
                // VR, when present, is always page 0.
                binding.banner.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.pic:
                binding.ivVrPlay.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.GONE);
                // The first photo page equals the number of VR and video tabs: 2 of 3 tabs means
                // page 2, 1 of 2 tabs means page 1.
                if (tabViews.size() == 3)
                {
                    binding.banner.setCurrentItem(2);
                    selectTab(2);
                } else if (tabViews.size() == 2)
                {
                    binding.banner.setCurrentItem(1);
                    selectTab(1);
                } else
                {
                    // With one tab, tab 0 is already the only highlight, so only the page changes.
                    binding.banner.setCurrentItem(0);
                }
                break;
        }
    }

    public void appoint(View view)
    {
        // Guests go to login with request code 1001 and the appointment form is not opened.
        if (!UserInfoStore.isLoggedIn())
        {
            startActivityForResult(new Intent(this, LoginActivity.class), 1001);
            return;
        }
        Intent intent = new Intent(this, AppointActivity.class);
        intent.putExtra("id", houseId);
        intent.putExtra("type", 1);
        // The agent may be null when neither a bound agent nor a listed agent exists.
        intent.putExtra("agent", getCurrentAgent());
        intent.putExtra("house", detail.getInfo());
        startActivity(intent);
    }

    public void changeAgents(View view)
    {
        // Requests three agents per page for this listing's ERPID; the reply arrives in showAgent.
        Map<String, Object> map = new HashMap<>();
        map.put("ERPID", detail.getInfo().getERPID());
        map.put("pageindex", agentPage);
        map.put("pagesize", 3);
        housePresenter.loadAgent(map);
    }

    @Override
    public void showAgent(AgentModel model)
    {
        // An empty page resets to page 1 and asks once more. If page 1 itself was empty, the
        // request is not repeated, which stops any loop.
        if (model.getList() == null || model.getList().size() == 0)
        {
            if (agentPage != 1)
            {
                agentPage = 1;
                changeAgents(binding.tvChangeAgent);
            }
        } else
        {
            // Replaces the shown agents with the new page.
            agentAdapter.clearItems();
            agentAdapter.addItems(model.getList());
            agentAdapter.notifyDataSetChanged();
            // A full page of 3 moves on to the next page; a short page wraps to 1. Example: page 2
            // returns 3, so the next call asks page 3; page 3 returns 1, so the next call asks
            // page 1.
            if (model.getList().size() < 3)
            {
                agentPage = 1;
            } else
            {
                agentPage++;
            }
        }
    }

    public void tel(View view)
    {
        // Dials the agent's bound number, not the mobile used for chat, and logs the call.
        CommonUtils.dialPhone(agent.getBindnum(), this);
        logCall(agent.getBindnum());
    }

    public void chat(View view)
    {
        // Unlike chatWithAgent, this needs a bound agent and does not fall back to the agent list.
        if (agent == null)
        {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }
        Bundle bundle = new Bundle();
        // Marks the listing as non-sale before it is sent as chat context.
        detail.getInfo().setSale(false);
        bundle.putString("json", JsonUtils.toJsonOrNull(detail.getInfo()));
        CommonUtils.startPrivateChat(this, CommonUtils.defaultIfBlank(agent.getRealname()), agent.getMobile(), bundle);
    }

    public void wantToRent(View view)
    {
        startActivity(new Intent(this, EntrustRentActivity.class));
    }

    public void seeVillage(View view)
    {
        Intent intent = new Intent(this, VillageDetailActivity.class);
        // Uses the detail's first complex.
        intent.putExtra("id", detail.getXiaoqu().get(0).getERPID());
        startActivity(intent);
    }

    public void seeAgent(View view)
    {
        if (agent == null)
        {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }
        Intent intent = new Intent(this, AgentShopActivity.class);
        intent.putExtra("model", agent);
        startActivity(intent);
    }

    public void showMapNearby(View view)
    {
        Intent intent = new Intent(this, MapNearByActivity.class);
        // Passes the complex's coordinates and name to the nearby-map screen.
        intent.putExtra("lat", village.getLatitude());
        intent.putExtra("lng", village.getLongitude());
        intent.putExtra("name", village.getName());
        startActivity(intent);
    }

    public void seeHouseList(View view)
    {
        Intent intent;
        // Opens the full list that matches the mode shown: the sale list in grid mode, the rent
        // list otherwise, filtered by the complex's ERPID.
        if (houseAdapter.getGrid())
        {
            intent = new Intent(this, EsfListActivity.class);
        } else
        {
            intent = new Intent(this, RentListActivity.class);
        }
        intent.putExtra("housedic", village.getERPID());
        if (!TextUtils.isEmpty(agentId))
        {
            intent.putExtra("agentId", agentId);
        }
        startActivity(intent);
    }

    public void moreNewHouse(View view)
    {
        Intent intent = new Intent(this, NewHouseListActivity.class);
        if (!TextUtils.isEmpty(agentId))
        {
            intent.putExtra("agentId", agentId);
        }
        startActivity(intent);
    }

    public void moreVillage(View view)
    {
        startActivity(new Intent(this, VillageListActivity.class));
    }

    public void seeMoreInfo(View view)
    {
        // Removes the line limit on the traffic notes and hides the button that expanded them.
        binding.trafficRemarksLabel.setShowLabelLines(Integer.MAX_VALUE);
        binding.tvMoreInfo.setVisibility(View.GONE);
    }

    public void chatDetail(View view)
    {
        if (agent == null)
        {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }
        Bundle bundle = new Bundle();
        detail.getInfo().setSale(false);
        bundle.putString("json", JsonUtils.toJsonOrNull(detail.getInfo()));
        CommonUtils.startPrivateChat(this, CommonUtils.defaultIfBlank(agent.getRealname()), agent.getMobile(), bundle);
    }

    public void share(View view)
    {
        // The cover download starts on the first share tap, and again on later taps while no
        // bitmap has arrived, so an early pick may only get the wait toast.
        if (shareBitmap == null)
        {
            preloadShareImage(detail.getInfo().getTopImg());
        }
        // Three share targets are built from the house id: a page link for the web share, and a
        // web page URL plus a mini program path for the mini program share.
        final String shareUrl = "https://m.rentals.example/RentHouse/r" + houseId + ".html";
        final String webpageUrl = "https://m.rentals.example/rentHouse?houseid=" + houseId;
        final String miniPath = "pages/zf/zfDetail/zfDetail?houseid=" + houseId;

        sharePopup = new SharePopupWindow(this, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int viewId = v.getId();
                WeChatShare.createApi(RentDetailActivity.this);
                // Fills the share template with the complex name, rooms, living rooms and toilets
                // (each "0" if blank), the area and the formatted price.
                String des = String.format(getString(R.string.template_rent_share), detail.getInfo().getVillagename(),
                        CommonUtils.fallbackIfBlank(detail.getInfo().getRoom_num(), "0"),
                        CommonUtils.fallbackIfBlank(detail.getInfo().getLiving_room_num(), "0"),
                        CommonUtils.fallbackIfBlank(detail.getInfo().getToilet_num(), "0"), detail.getInfo().getMianji(),
                        CommonUtils.formatPrice(detail.getInfo().getTotal_price()));
                String title = detail.getInfo().getTitle();
                switch (viewId)
                {
                    // First option: web page share to SCENES[1] with a 150x150 thumbnail. The logo
                    // is used when there is no top image or its download failed; while it is still
                    // loading only a wait toast is shown.
                    case R.id.tv_share_first:
                        if (TextUtils.isEmpty(detail.getInfo().getTopImg()))
                        {
                            WeChatShare.shareWebpage(shareUrl, des, title, BitmapFactory.decodeResource(getResources(), R
                                    .mipmap.ic_logo), 150, 150, WeChatShare.SCENES[1]);
                        } else
                        {
                            if (shareImageState == 1)
                            {
                                WeChatShare.shareWebpage(shareUrl, des, title, shareBitmap, 150, 150, WeChatShare
                                        .SCENES[1]);
                            } else if (shareImageState == 2)
                            {
                                WeChatShare.shareWebpage(shareUrl, des, title, BitmapFactory.decodeResource
                                        (getResources(), R.mipmap.ic_logo), 150, 150, WeChatShare.SCENES[1]);
                            } else
                            {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;
                    // Second option: mini program share to SCENES[0] with a 700x560 image,
                    // choosing the logo or the downloaded cover in the same way as the first
                    // option.
                    case R.id.tv_share_second:
                        if (TextUtils.isEmpty(detail.getInfo().getTopImg()))
                        {
                            WeChatShare.shareMiniProgram(webpageUrl, miniPath, des, title, BitmapFactory.decodeResource
                                    (getResources(), R.mipmap.ic_logo), 700, 560, WeChatShare.SCENES[0]);
                        } else
                        {
                            if (shareImageState == 1)
                            {
                                WeChatShare.shareMiniProgram(webpageUrl, miniPath, des, title, shareBitmap, 700, 560,
                                        WeChatShare.SCENES[0]);
                            } else if (shareImageState == 2)
                            {
                                WeChatShare.shareMiniProgram(webpageUrl, miniPath, des, title, BitmapFactory
                                        .decodeResource(getResources(), R.mipmap.ic_logo), 700, 560, WeChatShare.SCENES[0]);
                            } else
                            {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;
                }
                // The popup closes after any choice, including one that only showed the wait
                // toast.
                if (sharePopup != null)
                {
                    sharePopup.dismiss();
                }
            }
        });
        // Each tap builds a new popup and shows it anchored at the bottom centre over the share
        // icon.
        sharePopup.showAtLocation(binding.ivShare, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
