/*
 * Lists builds under one housedic id for the SelectBuildDoorActivity picker and hands the tapped
 * build to that activity. The id comes from the arguments and is put into the inherited params on
 * each load. The list presenter is then called with flag true. search adds a name filter that
 * later loads keep and then restarts paging.
 */
package com.synevia.app.efwapp.ui.fragment.fd;

import android.os.Bundle;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.model.fd.BuildModel;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.ui.activity.fd.SelectBuildDoorActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.fd.ERPBuildAdapter;

public class BuildListFragment extends BaseListPageLazyLoadFragment<BuildModel> implements ListView2<BuildModel>,
        BaseListAdapter.OnItemClickListener<BuildModel> {
    ListPresenter presenter;

    private String houseDicId;



    public static BuildListFragment newInstance(String houseDicId){
        BuildListFragment fragment = new BuildListFragment();

        Bundle b = new Bundle();
        b.putString("housedic_id", houseDicId);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();

        showDivider = false;

        if(getArguments() != null){
            // getString returns null when the key is absent, so houseDicId can be null even when
            // arguments exist.
            houseDicId = getArguments().getString("housedic_id");
        }

        adapter = new ERPBuildAdapter();

        ((ERPBuildAdapter)adapter).setOnItemClickListener(this);

        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The key is sent exactly as spelled here; a null houseDicId is still put into params.
        params.put("hosuedic_id", houseDicId);

        presenter.loadTwentyFlag(true, params);
    }

    /**
     * The cast requires the host activity to be SelectBuildDoorActivity; any other host throws
     * ClassCastException. Both the name and the id of the build are passed to showDoorTab.
     */
    @Override
    public void onItemClick(BuildModel item) {
        ((SelectBuildDoorActivity)getActivity()).showDoorTab(item.getName(), item.getId());
    }

    /**
     * The name stays in params for every later load until search is called again, and resetPaging
     * then reloads with it.
     */
    public void search(String search){
        params.put("name", search);

        resetPaging();
    }
}
