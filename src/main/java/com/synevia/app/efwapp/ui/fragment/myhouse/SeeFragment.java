/*
 * Shows a paged list of viewing records for one house through the shared lazy-load list base
 * class, and above it two counters taken from each result. onBeforeInflate reads the house id,
 * picks the layout and creates the adapter and the presenter. The presenter is bound to the
 * fragment's lifecycle until DESTROY. loadData adds the house id to the base class's params before
 * calling loadTwentyOne.
 */
package com.synevia.app.efwapp.ui.fragment.myhouse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.myhouse.SeeModel;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.myhouse.SeeAdapter;

public class SeeFragment extends BaseListPageLazyLoadFragment<SeeModel> implements ListView2<SeeModel> {
    private String houseId;
    ListPresenter presenter;
    private TextView count7Text;
    private TextView countText;

    public static SeeFragment newInstance(String houseId) {
        SeeFragment fragment = new SeeFragment();
        Bundle args = new Bundle();
        args.putString("houseid", houseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();
        // Assigned in onBeforeInflate, before any inflation that uses it.
        layoutResId = 2131493052;
        if (getArguments() != null) {
            houseId = getArguments().getString("houseid");
        }

        adapter=new SeeAdapter();
        // bindUntilEvent(DESTROY) ties the presenter's streams to this fragment, so they end when
        // it is destroyed.
        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY),this);
    }

    @Override
    protected void onViewReady(View rootView) {
        super.onViewReady(rootView);

        // The counter views are looked up once here; onResult writes to them and so needs
        // onViewReady to have run first.
        count7Text=rootView.findViewById(R.id.count_7_txt);
        countText=rootView.findViewById(R.id.count_txt);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Added after super.loadData() so that houseid is in params when loadTwentyOne is called.
        params.put("houseid",houseId);

        presenter.loadTwentyOne(params);
    }

    @Override
    public void onResult(SeeModel response) {
        // The base class handles the list rows first; then the seven-day and total counts are
        // shown as text.
        super.onResult(response);
        count7Text.setText(String.valueOf(response.getCount7()));
        countText.setText(String.valueOf(response.getCount()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
