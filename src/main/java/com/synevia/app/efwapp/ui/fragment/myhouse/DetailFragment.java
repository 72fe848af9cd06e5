/*
 * Loads one house's detail by its "houseid" argument through ListingPresenter, then fills a
 * data-bound layout and a banner of VR, video and picture slides. onCreateView builds the binding,
 * the empty lists and the presenter before calling loadData. The presenter answers through
 * onResult, onError and onComplete, which move LoadingHelper between its loading, error and
 * content states, and onRetry repeats the request. The banner's click and page listeners map each
 * slide position to a tab and an action based on how many tabs exist, with VR first, video next
 * and pictures last.
 */
package com.synevia.app.efwapp.ui.fragment.myhouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.listing.ListingView;
import com.synevia.app.efwapp.databinding.FragmentDetailBinding;
import com.synevia.app.efwapp.model.myhouse.DetailModel;
import com.synevia.app.efwapp.model.myhouse.ERPHouseDetailModel;
import com.synevia.app.efwapp.model.myhouse.PicModel;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.esf.VideoActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.app.efwapp.ui.view.adapter.myhouse.ERPBannerAdapter;
import com.synevia.app.efwapp.ui.view.widget.NumIndicator;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.ui.listing.ListingPresenter;
import com.synevia.app.efwapp.ui.listing.ListingPresenterImpl;
import com.synevia.mylibraries.loading.LoadingHelper;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailFragment extends BaseFragment implements ListingView<ERPHouseDetailModel>, LoadingHelper.OnRetryListener, View.OnClickListener {

    private ListingPresenter presenter;
    private LoadingHelper loadingHelper;
    private FragmentDetailBinding binding;
    /**
     * 轮播图片列表
     */
    private List<PicModel> picList;
    /**
     * 图片或者为vr或者为视频的提示
     */
    private List<TextView> tabViews;
    /**
     * 浏览图片的集合，不包括非图片的纯文本，因一传图片需要集合
     */
    private ArrayList<String> picUrls;
    private ERPBannerAdapter bannerAdapter;

    /**
     * Read from the arguments in onCreate; it stays null when no arguments were set, and is then
     * sent as a null id.
     */
    private String houseId;
    /**
     * 图片中出现视频的提示
     */
    private String videoPath;
    /**
     * 图片中出现vr的提示
     */
    private String vrUrl;
    /**
     * 当前的二手房详情
     */
    private DetailModel houseDetail;


    @Override
    public void onError(String msg) {
        // The presenter's message is shown in the loading layout's error state, from which onRetry
        // reloads.
        loadingHelper.showError(msg);
    }

    @Override
    public void onRetry() {
        loadData();
    }

    /**
     * Shows the loading state first, then sends the id under the "houseid" key; each retry builds
     * a fresh map.
     */
    private void loadData() {
        showLoadingView();
        Map<String, Object> map = new HashMap<>();
        map.put("houseid", houseId);
        presenter.requestFirstPage(map);
    }

    /**
     * Creates the fragment for the given house id.
     */
    public static DetailFragment newInstance(String houseid) {
        // The id goes into the arguments so onCreate reads it before onCreateView triggers the
        // load.
        DetailFragment fragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseid", houseid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Binding picture content.
     */
    private void bindPictures(ERPHouseDetailModel model) {
        // When regular pictures exist, the getHPicList pictures are appended after them, and
        // picUrls mirrors picList at this point, so picture k is picUrls index k before any VR or
        // video slide is added.
        if (model.getPicList() != null && model.getPicList().size() > 0) {
            tabViews.add(binding.picTab);
            picList.addAll(model.getPicList());
            if (model.getHPicList() != null && model.getHPicList().size() > 0) {
                picList.addAll(model.getHPicList());
            }
            for (PicModel m : picList) {
                picUrls.add(m.getFile_path());
            }
            binding.picTab.setVisibility(View.VISIBLE);
        } else if (model.getHPicList() != null && model.getHPicList().size() > 0) {
            tabViews.add(binding.picTab);
            picList.addAll(model.getHPicList());
            for (PicModel m : model.getHPicList()) {
                picUrls.add(m.getFile_path());
            }
            binding.picTab.setVisibility(View.VISIBLE);
        } else {
            binding.picTab.setVisibility(View.GONE);
        }
        // forthWith counts the non-picture slides placed in front of the pictures, at most two,
        // and is handed to NumIndicator.
        int forthWith = 0;
        if (!TextUtils.isEmpty(videoPath)) {
            forthWith += 1;
            tabViews.add(0, binding.videoTab);
            // A cover slide for the video goes in front, either the house list image or, when it
            // has no path, a repeat of the last picture. picUrls is left unchanged, so picture
            // indexes shift by one in picList but not in picUrls.
            if (picList.size() > 0) {
                if (!TextUtils.isEmpty(model.getHouse().getListimg_file_path())) {
                    picList.add(0, new PicModel(model.getHouse().getListimg_file_path()));
                } else {
                    picList.add(0, picList.get(picList.size() - 1));
                }
            } else {
                // With no pictures, a lone cover is added, using the list image if there is one or
                // else a fixed placeholder image.
                if (!TextUtils.isEmpty(model.getHouse().getListimg_file_path())) {
                    picList.add(0, new PicModel(model.getHouse().getListimg_file_path()));
                } else {
                    picList.add(new PicModel("https://www.homes.example/images2/noimg.jpg"));
                }
            }
            binding.videoTip.setVisibility(View.VISIBLE);
            binding.videoTab.setVisibility(View.VISIBLE);
        } else {
            binding.videoTip.setVisibility(View.GONE);
            binding.videoTab.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(vrUrl)) {
            forthWith += 1;
            // The VR tab and its cover are inserted ahead of the video ones, giving the order VR,
            // video, pictures. The video tip is hidden because slide 0 now shows VR.
            tabViews.add(0, binding.vrTab);
            if (picList.size() > 0) {
                if (!TextUtils.isEmpty(model.getHouse().getListimg_file_path())) {
                    picList.add(0, new PicModel(model.getHouse().getListimg_file_path()));
                } else {
                    picList.add(0, picList.get(picList.size() - 1));
                }
            } else {
                if (!TextUtils.isEmpty(model.getHouse().getListimg_file_path())) {
                    picList.add(0, new PicModel(model.getHouse().getListimg_file_path()));
                } else {
                    picList.add(new PicModel("https://www.homes.example/images2/noimg.jpg"));
                }
            }
            binding.vrTip.setVisibility(View.VISIBLE);
            binding.vrTab.setVisibility(View.VISIBLE);
            binding.videoTip.setVisibility(View.GONE);
        } else {
            binding.vrTip.setVisibility(View.GONE);
            binding.vrTab.setVisibility(View.GONE);
        }
        // No tab means no pictures, no video and no VR, so the whole banner is hidden and no
        // adapter is set.
        if (tabViews.size() == 0) {
            binding.bannerLayout.setVisibility(View.GONE);
            return;
        }
        binding.bannerLayout.setVisibility(View.VISIBLE);
        // The banner opens on slide 0, so the first tab starts highlighted.
        updateTabs(0);
        bannerAdapter = new ERPBannerAdapter(picList);
        binding.banner.setAdapter(bannerAdapter)
                .setIndicator(new NumIndicator(getActivity(), forthWith))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(12)))
                .setOnBannerListener((data, position) -> {
                    // With three tabs, slides 0 and 1 are VR and video, so picture slides are
                    // offset by two. For example, with four pictures the banner has six slides,
                    // and slide 3 opens picUrls index 1.
                    if (tabViews.size() == 3) {
                        if (position == 0) {
                            openVr();
                        } else if (position == 1) {
                            openVideo();
                        } else {
                            openPictures(position - 2);
                        }
                    }
                    // With 2 tabs, slide 0 opens VR if there is one, else the video. With both VR
                    // and video, slide 1 opens the video; otherwise later slides open picture
                    // position − 1.
                    if (tabViews.size() == 2) {
                        if (position == 0) {
                            if (!TextUtils.isEmpty(vrUrl)) {
                                openVr();
                            } else {
                                openVideo();
                            }
                        } else if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(vrUrl)) {
                            openVideo();
                        } else {
                            openPictures(position - 1);
                        }
                    }
                    // With one tab, slide 0 is the video or VR cover when either exists. Otherwise
                    // every slide is a picture, and its position is its picUrls index.
                    if (tabViews.size() == 1) {
                        if (position == 0) {
                            if (!TextUtils.isEmpty(videoPath)) {
                                openVideo();
                            } else if (!TextUtils.isEmpty(vrUrl)) {
                                openVr();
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
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Keeps the tips and the tab highlight in step with the shown slide; with
                        // three tabs, every slide from 2 on highlights the picture tab.
                        if (tabViews.size() == 3) {
                            if (i == 0) {
                                binding.vrTip.setVisibility(View.VISIBLE);
                                binding.videoTip.setVisibility(View.GONE);
                                updateTabs(0);
                            } else if (i == 1) {
                                binding.vrTip.setVisibility(View.GONE);
                                binding.videoTip.setVisibility(View.VISIBLE);
                                updateTabs(1);
                            } else {
                                binding.vrTip.setVisibility(View.GONE);
                                binding.videoTip.setVisibility(View.GONE);
                                updateTabs(2);
                            }
                        } else if (tabViews.size() == 2) {
                            // With two tabs, slide 0 belongs to whichever of VR or video is
                            // visible, and every later slide highlights tab 1.
                            if (i == 0) {
                                if (binding.vrTab.getVisibility() == View.VISIBLE) {
                                    binding.vrTip.setVisibility(View.VISIBLE);
                                    binding.videoTip.setVisibility(View.GONE);
                                } else {
                                    binding.vrTip.setVisibility(View.GONE);
                                    binding.videoTip.setVisibility(View.VISIBLE);
                                }
                                updateTabs(0);
                            } else {
                                binding.vrTip.setVisibility(View.GONE);
                                binding.videoTip.setVisibility(View.GONE);
                                updateTabs(1);
                            }
                        } else if (tabViews.size() == 1) {
                            // With one tab, the tips follow which tab view is visible rather than
                            // the slide index, and tab 0 always stays highlighted.
                            if (binding.vrTab.getVisibility() == View.VISIBLE) {
                                binding.vrTip.setVisibility(View.VISIBLE);
                                binding.videoTip.setVisibility(View.GONE);
                            } else if (binding.videoTab.getVisibility() == View.VISIBLE) {
                                binding.vrTip.setVisibility(View.GONE);
                                binding.videoTip.setVisibility(View.VISIBLE);
                            } else {
                                binding.vrTip.setVisibility(View.GONE);
                                binding.videoTip.setVisibility(View.GONE);
                            }
                            updateTabs(0);
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

    }

    /**
     * Bind home info, assign value to dataBinding .
     */
    private void bindHouseInfo(ERPHouseDetailModel model) {
        // Without a house object nothing is bound, and houseDetail, videoPath and vrUrl keep their
        // earlier values, which on a first load are null.
        if (model.getHouse() != null) {
            houseDetail = model.getHouse();
            videoPath = houseDetail.getVo_FileName();
            // vrUrl is replaced only by a non-empty value, while videoPath always takes the raw
            // value, even an empty one.
            if (!TextUtils.isEmpty(houseDetail.getVr_web_url())) {
                vrUrl = houseDetail.getVr_web_url();
            }

            if (!TextUtils.isEmpty(houseDetail.getHouse_tags())) {
                List<String> datas = new ArrayList<>();
                // Tags come as one comma-separated string, and empty parts and "0" are dropped.
                // For example, "a,,0,b" shows two tags, and the tag view is hidden when none
                // remain.
                String[] temp = houseDetail.getHouse_tags().split(",");
                for (int i = 0; i < temp.length; i++) {
                    if (!TextUtils.isEmpty(temp[i]) && !temp[i].equals("0")) {
                        datas.add(temp[i]);
                    }
                }
                if (datas.size() > 0) {
                    binding.tagView.setNewDataList(datas);
                    binding.tagView.setVisibility(View.VISIBLE);
                } else {
                    binding.tagView.setVisibility(View.GONE);
                }
            } else {
                binding.tagView.setVisibility(View.GONE);
            }

            binding.setDetailModel(houseDetail);
            // The house image is circle-cropped with a placeholder. Its source is the fast file
            // path, passed together with the owner file path through
            // CommonUtils.valueOrDefaultText.
            RequestOptions options = new RequestOptions().placeholder(2131623956).circleCrop();
            Glide.with(this).load(CommonUtils.valueOrDefaultText(houseDetail.getFast_file_path(), houseDetail.getLowner_file_path())).apply(options).into(binding.houseImage);
        }
    }

    /**
     * position indexes picUrls, which holds only real pictures, so callers first subtract the VR
     * and video slides.
     */
    private void openPictures(int position) {
        Intent intent = new Intent(getActivity(), ShowPicturesActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("urlList", picUrls);
        startActivity(intent);
    }

    private void openVr() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", vrUrl);
        intent.putExtra("title", "VR预览");
        startActivity(intent);
    }

    private void openVideo() {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        intent.putExtra("video", videoPath);
        startActivity(intent);
    }

    /**
     * Selects the tab at index check and turns it white, and greys all the others; an index past
     * the end leaves every tab unselected.
     */
    private void updateTabs(int check) {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView v = tabViews.get(i);
            if (check == i) {
                v.setTextColor(Color.WHITE);
                v.setSelected(true);
            } else {
                v.setTextColor(Color.GRAY);
                v.setSelected(false);
            }
        }
    }

    private void initView() {
        // Needs the inflated binding, so it runs from onCreateView after inflation and before the
        // first load.
        binding.chatLt.setOnClickListener(this);
        binding.phone.setOnClickListener(this);
        loadingHelper = new LoadingHelper(binding.loadingLayout);
        loadingHelper.setOnClickListener(this);
    }

    @Override
    public void hideLoadingView() {
        loadingHelper.hideLoading();
    }

    @Override
    public void onResult(ERPHouseDetailModel erpHouseDetailModel) {
        // House info is bound first because bindPictures reads the videoPath and vrUrl values that
        // bindHouseInfo sets.
        bindHouseInfo(erpHouseDetailModel);
        bindPictures(erpHouseDetailModel);
    }

    @Override
    public void showLoadingView() {
        loadingHelper.showLoading();
    }

    @Override
    public void onComplete() {
        loadingHelper.showContent();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a result has set houseDetail, since both actions read its user
        // name and phone values.
        if (houseDetail == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.linear_bottom:
                Bundle args = new Bundle();
                // The user name and phone each pass the fast value and the owner value through
                // valueOrDefaultText, and an empty bundle goes as the extra arguments.
                CommonUtils.startPrivateChat(getActivity(),
                        CommonUtils.valueOrDefaultText(houseDetail.getFast_Username(), houseDetail.getOwner_username()),
                        CommonUtils.valueOrDefaultText(houseDetail.getFast_phone(), houseDetail.getOwner_phone()),
                        args);
                break;
            case R.id.img_phone_one:
                //开始拨打电话
                CommonUtils.dialPhone(CommonUtils.valueOrDefaultText(houseDetail.getFast_phone(), houseDetail.getOwner_phone()), getActivity());
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            houseId = getArguments().getString("houseid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before the lists, presenter and initView are set up. The lists
        // are created empty before loadData so the result has somewhere to collect slides, and
        // each new view fetches the detail again.
        binding = DataBindingUtil.inflate(inflater, 2131493029, container, false);
        tabViews = new ArrayList<>();
        picList = new ArrayList<>();
        picUrls = new ArrayList<>();
        presenter = new ListingPresenterImpl(this);
        initView();
        loadData();
        return binding.getRoot();
    }
}
