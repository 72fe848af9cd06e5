/*
 * Pages through followed houses for sale or rent, and on a tap either opens a detail screen or, in
 * chat mode, returns the tapped house to the caller. Unlike the other list fragments, it reads its
 * arguments in onBeforeInflate, just before building the adapter that needs isSale. A detail
 * screen that closes with RESULT_OK restarts paging.
 */
package com.synevia.app.efwapp.ui.fragment.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.HouseListAdapter;
import com.synevia.app.efwapp.utils.JsonUtils;

public class FollowHouseFragment extends BaseListPageLazyLoadFragment<HouseListModel> implements ListView2<HouseListModel>, BaseListAdapter.OnItemClickListener<HouseListModel> {
    private boolean isSale;
    private boolean isChat;
    ListPresenter listPresenter;

    public static FollowHouseFragment newInstance(boolean isSale, boolean isChat) {
        FollowHouseFragment fragment = new FollowHouseFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSale", isSale);
        args.putBoolean("isChat", isChat);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();
        showDivider = false;
        // Arguments are read here rather than in onCreate, so isSale is set before
        // HouseListAdapter is built.
        if(getArguments() != null) {
            isSale = getArguments().getBoolean("isSale");
            isChat = getArguments().getBoolean("isChat");
        }
        adapter = new HouseListAdapter(isSale);
        adapter.setOnItemClickListener(this);
        listPresenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // isSale is passed to loadByFlag together with the paging params.
        listPresenter.loadByFlag(isSale,params);
    }

    @Override
    public void onItemClick(HouseListModel model) {
        if(isChat) {
            // In chat mode the model is tagged with the sale flag, turned into JSON under the
            // "json" extra, and returned as RESULT_OK before the host activity finishes.
            model.setSale(isSale);
            Intent intent = new Intent();
            intent.putExtra("json", JsonUtils.toJsonOrNull(model));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            Intent intent;
            // Sale opens EsfDetailActivity and rent opens RentDetailActivity, both with the house
            // ID and request code 1.
            if(isSale) {
                intent = new Intent(getActivity(), EsfDetailActivity.class);
            } else {
                intent = new Intent(getActivity(), RentDetailActivity.class);
            }
            intent.putExtra("id", model.getID());
            startActivityForResult(intent,1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // Any OK result, e.g. from a detail screen, reloads the list from the start.
            case Activity.RESULT_OK:
                resetPaging();
                break;
        }
    }
}
