/*
 * Lists the doors of one build for SelectBuildDoorActivity and returns the tapped row's name as
 * the picked room. buildId starts from the arguments and can later be replaced by setBuildId. Each
 * load copies it into the inherited params and calls the list presenter with flag false, the
 * counterpart of the build list's true. Rows are drawn by the same ERPBuildAdapter.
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

public class DoorListFragment extends BaseListPageLazyLoadFragment<BuildModel> implements ListView2<BuildModel>,
        BaseListAdapter.OnItemClickListener<BuildModel> {
    ListPresenter presenter;

    private String buildId;



    public static DoorListFragment newInstance(String buildId){
        DoorListFragment f = new DoorListFragment();

        Bundle b = new Bundle();
        b.putString("build_id", buildId);
        f.setArguments(b);

        return f;
    }

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();

        showDivider = false;

        if(getArguments() != null){
            buildId = getArguments().getString("build_id");
        }

        adapter = new ERPBuildAdapter();

        ((ERPBuildAdapter)adapter).setOnItemClickListener(this);

        // The presenter is tied to the DESTROY event, so a list request still running when the
        // fragment is destroyed stops delivering results.
        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Written on every load, so the value set by setBuildId takes effect on the next request.
        params.put("build_id", buildId);

        presenter.loadTwentyFlag(false, params);
    }

    /**
     * The host must be SelectBuildDoorActivity or the cast throws; only the name goes back, not
     * the id.
     */
    @Override
    public void onItemClick(BuildModel item) {
        ((SelectBuildDoorActivity)getActivity()).returnRoomResult(item.getName());
    }

    /**
     * Only build_id changes; an earlier name filter stays in params and still applies to the new
     * build's doors.
     */
    public void setBuildId(String buildId){
        this.buildId = buildId;

        resetPaging();
    }

    /**
     * The filter persists across later setBuildId calls until it is replaced.
     */
    public void search(String search){
        params.put("name", search);

        resetPaging();
    }
}
