/*
 * Shows every picture category of one house in a three-column grid where each category title takes
 * a whole row, and opens a full-screen viewer when a picture is tapped. onCreate reads type and id
 * from the arguments written by newInstance. onCreateView then runs initData (adapter, URL list,
 * presenter), then initView (loading helper, grid manager), then requestData. The presenter
 * answers through onResult, onError and onComplete. onResult rebuilds items, refills the flat
 * imageUrls list used by onItemClick, replaces the header decoration and installs the span lookup,
 * which all read items directly.
 */
package com.synevia.app.efwapp.ui.fragment.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.databinding.FragmentSectionRecyclerviewBinding;
import com.synevia.app.efwapp.model.RightBean;
import com.synevia.app.efwapp.model.newhouse.NewHouseAllPicsModel;
import com.synevia.app.efwapp.model.newhouse.NewHousePicsModel;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.SectionAdapter;
import com.synevia.app.efwapp.ui.view.widget.decoration.ItemHeaderDecoration;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.mylibraries.loading.LoadingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片列表页面
 *
 */
public class NewHouseAllPicsFragment extends BaseFragment implements ListView2<NewHouseAllPicsModel>, LoadingHelper
        .OnRefreshListener, BaseListAdapter.OnItemClickListener<RightBean> {

    private FragmentSectionRecyclerviewBinding binding;
    /**
     * Flat list of section title rows and picture rows in display order; the span lookup and
     * header decoration index into it by adapter position.
     */
    private List<RightBean> items;
    private SectionAdapter adapter;
    private LoadingHelper loadingView;
    private String houseId, type;
    private int itemWidth;
    /**
     * Picture file names in the same order as the picture rows, without titles; handed whole to
     * the picture viewer.
     */
    private ArrayList<String> imageUrls;
    ListPresenter presenter;
    private GridLayoutManager layoutManager;
    /**
     * Kept so onResult can remove the previous decoration before adding a new one; without that,
     * every refresh would stack another header decoration.
     */
    private ItemHeaderDecoration headerDecoration;

    /**
     * The "type" and "id" keys written here are the ones onCreate reads back.
     */
    public static NewHouseAllPicsFragment newInstance(String id, String type) {
        NewHouseAllPicsFragment fragment = new NewHouseAllPicsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Subtracts a side margin (3dp, or 4dp for full width) on both sides from the screen width and
     * divides by the column count, dropping any remainder. If dpToPx(3.0F) returned 9 on a 1080 px
     * screen, (1080 - 18) / 3 = 354. Reads the display through getActivity(), so the fragment must
     * be attached.
     */
    private int computeItemWidth(boolean isFullWidth, int column) {

        int compute;
        if (isFullWidth)
            compute = CommonUtils.dpToPx(4.0F);
        else
            compute = CommonUtils.dpToPx(3.0F);
        // 获取屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        itemWidth = (dm.widthPixels - compute * 2) / column;
        return itemWidth;
    }

    //将分类图片转换为带标题的列表条目
    private void buildSections(List<NewHouseAllPicsModel.PicModel> list) {
        // A null or empty category list leaves items empty, so the grid shows no rows.
        if (list == null || list.size() == 0)
            return;
        RightBean rightBean;
        for (int i = 0; i < list.size(); i++) {
            NewHouseAllPicsModel.PicModel picModel = list.get(i);
            // Categories without pictures get no title row, so no empty section appears.
            if (picModel.getPic() == null || picModel.getPic().size() == 0)
                continue;
            //添加标题
            rightBean = new RightBean(picModel.getName());
            rightBean.setTitle(true);
            rightBean.setTitleName(picModel.getName());
            // The tag is the category's index in the server list, not in items, so skipped
            // categories leave gaps (for example tags 0 and 2).
            rightBean.setTag(String.valueOf(i));
            items.add(rightBean);
            //添加要显示的条目
            for (NewHousePicsModel model : picModel.getPic()) {
                rightBean = new RightBean(model.getTitle());
                rightBean.setTag(String.valueOf(i));
                rightBean.setTitleName(picModel.getName());
                rightBean.setImgsrc(model.getFileName());
                items.add(rightBean);
            }
        }
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("id", houseId);
        // The presenter reports back through onResult, onError and onComplete on this fragment.
        presenter.loadSeventeenth(params);
    }

    private void initData() {
        imageUrls = new ArrayList<>();
        items = new ArrayList<>();
        adapter = new SectionAdapter();
        adapter.setOnItemClickListener(this);
        adapter.addItems(items);
        adapter.setItemSize(computeItemWidth(false, 3));
        binding.recyclerView.setAdapter(adapter);
        // The request stream is bound to the fragment's DESTROY event, so results stop arriving
        // once the fragment is destroyed.
        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    private void initView() {
        loadingView = new LoadingHelper(binding.sectionContainer);
        // A retry from the loading helper calls onRefresh, which sends the same request again.
        loadingView.setOnClickListener(this);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void onItemClick(RightBean item) {
        // Finds the tapped picture's position by matching its file name. The first match wins, so
        // duplicate file names open at the first copy, and a missing name falls back to 0.
        int index = 0;
        for (int i = 0; i < imageUrls.size(); i++) {
            if (imageUrls.get(i).equals(item.getImgsrc())) {
                index = i;
                break;
            }
        }
        Intent intent = new Intent(getActivity(), ShowPicturesActivity.class);
        intent.putExtra("position", index);
        intent.putExtra("urlList", imageUrls);
        startActivity(intent);
    }

    @Override
    public void onResult(NewHouseAllPicsModel model) {
        // A null model only switches to the empty state and leaves the earlier items on screen.
        if (model == null) {
            loadingView.showEmpty();
            return;
        }
        // Both lists are cleared before rebuilding, so a refresh replaces the content instead of
        // appending to it.
        items.clear();
        imageUrls.clear();
        buildSections(model.getList());
        adapter.clearItems();
        adapter.addItems(items);

        // Collects only picture rows, keeping their grid order, so imageUrls matches what the
        // viewer pages through.
        if (items.size() > 0) {
            for (RightBean bean : items) {
                if (!bean.isTitle()) {
                    imageUrls.add(bean.getImgsrc());
                }
            }
        }
        if (headerDecoration != null)
            binding.recyclerView.removeItemDecoration(headerDecoration);
        headerDecoration = new ItemHeaderDecoration(getActivity(), items);
        binding.recyclerView.addItemDecoration(headerDecoration);
        adapter.notifyDataSetChanged();
        // Title rows span all 3 columns and pictures span 1, matching the 3 columns set in
        // initView. The lookup reads items, so items must always hold the same rows as the
        // adapter.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position).isTitle() ? 3 : 1;
            }
        });
    }

    @Override
    public void onError(String msg) {
        loadingView.showError(msg);
    }

    @Override
    public void onComplete() {
        loadingView.showContent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, type and houseId stay null and are sent as null request values.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            houseId = getArguments().getString("id");
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initData must run before requestData because it creates the presenter; initView must run
        // before any result arrives because it creates the loading helper.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_section_recyclerview, container, false);
        initData();
        initView();
        requestData();
        return binding.getRoot();
    }
}
