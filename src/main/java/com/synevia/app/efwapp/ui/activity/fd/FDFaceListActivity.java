/*
 * Shows a paged list of face-to-face visit records for the house whose id comes in the intent, and
 * lets the landlord confirm or deny each visit. Tapping a row opens a dialog whose two buttons
 * post face_status 1 or 2 for that record. When the post succeeds the list reloads from the first
 * page and RESULT_OK is set for the caller. initExtras must set houseId and both presenters before
 * loadData runs.
 */
package com.synevia.app.efwapp.ui.activity.fd;

import android.view.View;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.model.fd.FaceListModel;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.fd.FaceListAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialog;

import java.util.HashMap;

//房东-面访列表
public class FDFaceListActivity extends BaseListPageActivity<FaceListModel>
        implements ListView2<FaceListModel>, BaseListAdapter.OnItemClickListener<FaceListModel>, SuccessView {
    /**
     * Read from the intent in initExtras and added to every list request in loadData.
     */
    private String houseId;

    private ListPresenter listPresenter;
    private ActionPresenter requester;

    /**
     * Posts one visit decision: face_status 1 confirms the visit and 2 denies it, both for the
     * record given by itemId.
     */
    private void submitFaceStatus(String itemId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", itemId);
        params.put("face_status", type);
        requester.requestPost("/efwapp/UserHouse/FD_HouseFaceOpe", params);
    }

    @Override
    public void reloadFirstPage() {
        // Any reload of the first page also marks the result OK, so the caller sees a change after
        // a status update.
        super.reloadFirstPage();
        setResult(RESULT_OK);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The inherited paging params are topped up with house_id so the list only contains this
        // house's visits.
        params.put("house_id", houseId);
        listPresenter.loadFaceList(params);
    }

    @Override
    public void onItemClick(FaceListModel model) {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle("确认面访");
        builder.setMessage("确认经纪人对您进行了面访？");
        builder.setConfirmButton("确认面访", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFaceStatus(model.getId(), 1);
            }
        });
        // The cancel button records a denial (2) instead of just closing; the separate close
        // button dismisses the dialog without a request.
        builder.setCancelButton("没有面访", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFaceStatus(model.getId(), 2);
            }
        });
        builder.setShowCloseButton();
        builder.build().show();
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.my_faces, true);
    }

    /**
     * Called after a status post succeeds; reloading the list shows the record's new status.
     */
    @Override
    public void onSuccess() {
        reloadFirstPage();
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        showDivider = false;
        showCount = false;

        houseId = getIntent().getStringExtra("house_id");
        // The list presenter's requests stop when the activity is destroyed.
        listPresenter = new ListPresenterImpl(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY), this);
        requester = new ActionPresenterImpl(bindToLifecycle(), this);

        adapter = new FaceListAdapter();
        adapter.setOnItemClickListener(this);
    }
}
