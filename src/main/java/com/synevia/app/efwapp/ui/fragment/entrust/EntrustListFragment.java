/*
 * Lists entrusts of one kind, chosen by the isSale argument, and lets the user delete one after
 * confirming in a dialog. onBeforeInflate builds the adapter with that flag and routes its button
 * taps to onBtnClick. isSale also decides which delete path is called and which list the presenter
 * loads. After a delete, onSuccess refreshes the list and marks the host activity's result as
 * RESULT_OK. This lets the screen that opened the activity tell that something changed.
 */
package com.synevia.app.efwapp.ui.fragment.entrust;

import android.os.Bundle;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.entrust.EntrustListAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class EntrustListFragment extends BaseListPageLazyLoadFragment<EntrustListModel> implements ListView2<EntrustListModel>,
        EntrustListAdapter.OnBtnClickListener, SuccessView, BaseListAdapter.OnItemClickListener<EntrustListModel> {

    private boolean isSale;
    ListPresenter presenter;
    private ActionPresenter deletePresenter;

    private MsgDialogFragment deleteDialog;



    public static EntrustListFragment newInstance(boolean forSale){
        EntrustListFragment fragment = new EntrustListFragment();

        Bundle b = new Bundle();
        b.putBoolean("isSale", forSale);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();

        showDivider = false;

        if(getArguments() != null){
            // With no arguments, isSale keeps its default false, so the rental variant of the list
            // and the delete path is used.
            isSale = getArguments().getBoolean("isSale");
        }

        adapter = new EntrustListAdapter(isSale);

        ((EntrustListAdapter)adapter).setOnItemClickListener(this);
        ((EntrustListAdapter)adapter).setOnBtnClickListener(this);

        // Both presenters get a transformer tied to the DESTROY event, so requests still running
        // when the fragment is destroyed stop delivering results.
        deletePresenter = new ActionPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);

        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The flag is passed straight through, so the list presenter, not this fragment, picks
        // which entrust list to request.
        presenter.loadTwentyOneFlag(isSale, params);
    }

    @Override
    public void onSuccess() {
        resetPaging();

        // Set on every successful delete; the caller of the activity only receives it when the
        // activity finishes.
        getActivity().setResult(getActivity().RESULT_OK);
    }

    @Override
    public void onBtnClick(final EntrustListModel item) {
        // Ignores the tap while a delete dialog is already on screen, so a second tap cannot open
        // another dialog and send a second delete.
        if(deleteDialog!=null && deleteDialog.getDialog()!=null && deleteDialog.getDialog().isShowing()){
            return;
        }

        deleteDialog = MsgDialogFragment.newInstanceWithContent("是否确定删除此条委托？");
        deleteDialog.setBtnClickListener(new MsgDialogFragment.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();

                Map<String, Object> params = new HashMap<>();
                params.put("ID", item.getID());

                // true selects Delgrchushou and false selects Delgrchuzu; the fresh map sends only
                // the entrust's ID, not the inherited list params.
                deletePresenter.requestPostSilent(isSale ? "/efwapp/WeiTuo/Delgrchushou" : "/efwapp/WeiTuo/Delgrchuzu", params);
            }
        });
        deleteDialog.show(getActivity().getSupportFragmentManager(), "delete");
    }

    @Override
    public void onItemClick(EntrustListModel item) {

    }
}
