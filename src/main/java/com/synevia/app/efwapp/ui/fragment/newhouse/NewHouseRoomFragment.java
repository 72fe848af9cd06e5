/*
 * Lists the room layouts (户型) of one house as a paged list and opens the layout detail screen on
 * tap. onBeforeInflate reads the house id and room number from the arguments and sets up the
 * RoomAdapter and presenter. On each load, loadData adds roomnum and id to the base class's params
 * and calls loadSeventh. A tap starts NewHouseRoomDetailActivity with the house id and the tapped
 * item's id.
 */
package com.synevia.app.efwapp.ui.fragment.newhouse;

import android.content.Intent;
import android.os.Bundle;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.newhouse.RoomTypeModel;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseRoomDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.RoomAdapter;

/**
 * 户型
 *
 */
public class NewHouseRoomFragment extends BaseListPageLazyLoadFragment<RoomTypeModel> implements ListView2<RoomTypeModel>,
        BaseListAdapter.OnItemClickListener<RoomTypeModel> {

    private String houseId, roomNum;
    ListPresenter presenter;

    /**
     * The room number is stored under "roomnum", the key onBeforeInflate reads back.
     */
    public static NewHouseRoomFragment newInstance(String id, String num) {
        NewHouseRoomFragment fragment = new NewHouseRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("roomnum", num);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();
        showDivider = false;
        // Without arguments, roomNum and houseId stay null and go out as null request values.
        if (getArguments() != null) {
            roomNum = getArguments().getString("roomnum");
            houseId = getArguments().getString("id");
        }
        adapter = new RoomAdapter();
        adapter.setOnItemClickListener(this);
        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Added after super.loadData on every load, so each page request carries the same filters.
        params.put("roomnum", roomNum);
        params.put("id", houseId);
        presenter.loadSeventh(params);
    }

    @Override
    public void onItemClick(RoomTypeModel item) {
        Intent intent = new Intent(getActivity(), NewHouseRoomDetailActivity.class);
        // The detail screen gets both the house id and the room type id taken from the tapped
        // item.
        intent.putExtra("id", houseId);
        intent.putExtra("roomId", item.getId());
        startActivity(intent);
    }
}
