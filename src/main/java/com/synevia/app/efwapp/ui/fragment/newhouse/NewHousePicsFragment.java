/*
 * Shows one picture type of one house as a paged, three-column staggered grid and opens a
 * full-screen viewer at the tapped picture. The lazy-load list base class drives loading and
 * paging. onBeforeInflate sets the adapter, base-class flags and the presenter. loadData adds type
 * and id to the base class's params and calls loadPics. onResult passes each page to the base
 * class and then appends its file names to imageUrls, so the URL list grows page by page with the
 * loaded items.
 */
package com.synevia.app.efwapp.ui.fragment.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.newhouse.NewHousePicsModel;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.NewHousePicListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 某一类的图片
 *
 */
public class NewHousePicsFragment extends BaseListPageLazyLoadFragment<NewHousePicsModel> implements ListView2<NewHousePicsModel>,
        NewHousePicListAdapter.OnPicClickListener {

    ListPresenter presenter;
    private int itemWidth;
    private String type, houseId;
    /**
     * Built up across pages and cleared only when page 1 is requested, so it holds the URLs of
     * every page loaded since the last fresh load.
     */
    private ArrayList<String> imageUrls;

    public static NewHousePicsFragment newInstance(String id, String type) {
        NewHousePicsFragment fragment = new NewHousePicsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same sizing as elsewhere: screen width minus a 3dp or 4dp margin on each side, divided by
     * the column count using integer division.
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

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();
        imageUrls = new ArrayList<>();
        // showDivider and useCustomLayout are flags read by the base class; they are set here,
        // before inflation.
        showDivider = false;
        if (getArguments() != null) {
            type = getArguments().getString("type");
            houseId = getArguments().getString("id");
        }
        useCustomLayout = true;
        adapter = new NewHousePicListAdapter();
        ((NewHousePicListAdapter) adapter).setListener(this);
        ((NewHousePicListAdapter) adapter).setItemSize(computeItemWidth(false, 3));
        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Page 1 is a fresh load, so URLs from earlier pages are dropped; later pages append.
        if (String.valueOf(params.get("pageIndex")).equals("1")) {
            imageUrls.clear();
        }
        // These are added on every call after the base class prepares params, so each page request
        // carries the same type and id.
        params.put("type", type);
        params.put("id", houseId);
        presenter.loadPics(params);
    }

    @Override
    public void onItemClick(NewHousePicsModel item, int index) {
        Intent intent = new Intent(getActivity(), ShowPicturesActivity.class);
        intent.putExtra("position", index);
        intent.putExtra("urlList", imageUrls);
        startActivity(intent);
    }

    @Override
    protected void onConfigRecycler(RecyclerView recycler) {
        // Three spans match the column count of 3 passed to computeItemWidth, so each picture
        // fills one column.
        recycler.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
    }


    @Override
    public void onResult(NewHousePicsModel model) {
        // The base class handles the page first; the file names are then appended in response
        // order, and an empty or null list adds nothing.
        super.onResult(model);
        if (model != null && model.getList() != null && model.getList().size() > 0) {
            for (NewHousePicsModel item : model.getList()) {
                imageUrls.add(item.getFileName());
            }
        }
    }
}
