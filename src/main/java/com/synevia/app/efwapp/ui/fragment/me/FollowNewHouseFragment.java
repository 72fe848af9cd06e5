/*
 * Shows a paged list of new-house entries loaded through ListPresenter, in one of two modes set by
 * the "isChat" argument. onCreate reads the flag into chatMode, and onBeforeInflate wires the
 * adapter and presenter. A tap either hands the entry back to the calling activity or opens its
 * detail screen, and a successful return from that screen resets paging.
 */
package com.synevia.app.efwapp.ui.fragment.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newhouse.NewHouseListAdapter;
import com.synevia.app.efwapp.utils.JsonUtils;

public class FollowNewHouseFragment extends BaseListPageLazyLoadFragment<NewHouseListModel> implements ListView2<NewHouseListModel>, BaseListAdapter.OnItemClickListener<NewHouseListModel> {

    ListPresenter presenter;
    /**
     * 是否聊天模式
     */
    private boolean chatMode;

    /**
     * Use this factory so the mode is kept in the fragment's arguments, where onCreate reads it
     * back.
     */
    public static FollowNewHouseFragment newInstance(boolean isChat) {

        FollowNewHouseFragment fragment = new FollowNewHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChat", isChat);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();
        showDivider = false;
        adapter = new NewHouseListAdapter();
        adapter.setOnItemClickListener(this);
        // bindUntilEvent ties the presenter's subscriptions to the DESTROY event, so they end with
        // the fragment.
        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadSeventhWar(params);
    }

    @Override
    public void onItemClick(NewHouseListModel model) {
        // In chat mode the tapped entry is serialized to JSON under "json" and returned with
        // RESULT_OK, and the host activity finishes without opening a detail screen.
        if (chatMode) {
            Intent intent = new Intent();
            intent.putExtra("json", JsonUtils.toJsonOrNull(model));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            // Outside chat mode the detail screen gets both the name and the id, with request code
            // 1.
            startActivityForResult(new Intent(getActivity(), NewHouseDetailActivity.class)
                    .putExtra("name", model.getName())
                    .putExtra("id", model.getID()), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK resets paging; a cancelled detail screen leaves the list as it was, and
        // the request code is not checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        resetPaging();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments chatMode stays false, so taps open detail screens.
        if (getArguments() != null) {
            chatMode = getArguments().getBoolean("isChat");
        }
    }


}
