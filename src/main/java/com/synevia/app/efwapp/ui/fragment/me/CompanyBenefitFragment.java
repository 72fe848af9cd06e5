/*
 * Lists company benefits filtered by a use flag on top of BaseListPageLazyLoadFragment, and lets
 * the user confirm a change to one entry. onCreate reads isUse, onBeforeInflate creates the two
 * presenters and the adapter, and each loadData adds isuse to the shared params before asking the
 * list presenter for a page. Tapping an item opens a BenefitDialogFragment whose confirm button
 * posts the entry's id and isuse to the company update endpoint; filterByCode adds a code filter
 * and restarts paging.
 */
package com.synevia.app.efwapp.ui.fragment.me;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.model.me.CompanyBenefitListModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.me.CompanyBenefitListAdapter;
import com.synevia.app.efwapp.ui.view.dialog.BenefitDialogFragment;
import com.synevia.mylibraries.loading.LoadingHelper;

import java.util.HashMap;
import java.util.Map;

public class CompanyBenefitFragment extends BaseListPageLazyLoadFragment<CompanyBenefitListModel> implements ListView2<CompanyBenefitListModel>, SuccessView, BaseListAdapter.OnItemClickListener<CompanyBenefitListModel> {
    private ActionPresenter presenter;
    private ListPresenter listPresenter;
    /**
     * Zero and non-zero select the adapter and dialog mode; the raw value is also sent as isuse on
     * every list request.
     */
    private int isUse;
    /**
     * The last dialog opened from a tap, kept so onDestroy can dismiss it if it is still showing.
     */
    private BenefitDialogFragment benefitDialog;

    public static CompanyBenefitFragment newInstance(int isUse) {
        CompanyBenefitFragment fragment = new CompanyBenefitFragment();
        Bundle args = new Bundle();
        args.putInt("isUse", isUse);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();
        showDivider = false;
        presenter = new ActionPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
        listPresenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
        // The adapter's mode is fixed here from isUse != 0 and is not changed afterwards.
        adapter = new CompanyBenefitListAdapter(isUse != 0);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void showEmptyState(LoadingHelper loadingHelper) {
        loadingHelper.showEmpty(getString(2131820809), getString(2131820794));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // isuse is put into params before each load, so every page request carries the filter.
        params.put("isuse", isUse);
        listPresenter.loadNineteenth(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            isUse = getArguments().getInt("isUse", 0);
        }
    }

    /**
     * Nothing follows a successful update, so the list is not reloaded after a confirm.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a dialog that is still showing is dismissed and released; one already closed stays
        // referenced.
        if(benefitDialog != null && benefitDialog.getDialog() != null && benefitDialog.getDialog().isShowing()){
            benefitDialog.dismiss();
            benefitDialog = null;
        }
    }

    @Override
    public void onItemClick(final CompanyBenefitListModel model) {
        // Each tap creates a new dialog and replaces the field; model is final so the confirm
        // callback can read it.
        benefitDialog = BenefitDialogFragment.newInstance(model, isUse != 0);
        benefitDialog.setBtnClickListener(new BenefitDialogFragment.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                // The dialog closes before the post, and the update is sent with
                // requestPostSilent.
                benefitDialog.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("id", model.getEid());
                params.put("isuse",model.getIsuse());
                presenter.requestPostSilent("/efwapp/Benefit/CompanyUpdate", params);
            }
        });
        benefitDialog.show(getActivity().getSupportFragmentManager(), "updateBenefit");
    }

    public void filterByCode(String codeStr) {
        // The code stays in params for all later loads until replaced, and resetPaging starts the
        // listing over.
        params.put("code", codeStr);
        resetPaging();
    }
}
