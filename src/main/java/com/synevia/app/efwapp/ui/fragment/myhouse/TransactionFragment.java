/*
 * Shows a paged list of transaction records for one house through the shared lazy-load list base
 * class. onCreate reads the house id from the arguments, and onBeforeInflate creates the presenter
 * and the TransactionListAdapter. Each loadData call lets the base class fill its params, then
 * adds the house id and calls loadAskAndAns.
 */
package com.synevia.app.efwapp.ui.fragment.myhouse;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.myhouse.TransactionListModel;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.myhouse.TransactionListAdapter;

public class TransactionFragment extends BaseListPageLazyLoadFragment<TransactionListModel> implements ListView2<TransactionListModel> {
    private ListPresenter presenter;
    private String houseId;

    public static TransactionFragment newInstance(String houseId) {
        TransactionFragment fragment = new TransactionFragment();
        Bundle args = new Bundle();
        args.putString("houseid", houseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();

        // bindUntilEvent(DESTROY) ends the presenter's streams when this fragment is destroyed.
        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY),this);
        adapter=new TransactionListAdapter();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // houseId comes from onCreate. It is put into params after super.loadData() so that
        // loadAskAndAns receives it.
        params.put("houseid",houseId);
        presenter.loadAskAndAns(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            houseId = getArguments().getString("houseid");
        }
    }
}
