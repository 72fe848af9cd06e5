/*
 * Loads one project's detail by id, shows it through data binding and passes the same model to the
 * hosting NewHouseDetailActivity through updateFragments, so the other sections can fill
 * themselves. onCreate reads the id, and onCreateView inflates the layout, creates the presenter,
 * starts the load and then creates the loading helper. The presenter reports through the
 * ManageDetailView callbacks, which switch the loading helper between its loading, content and
 * error states, or through onResult.
 */
package com.synevia.app.efwapp.ui.fragment.newmanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.network.presenter.ManageDetailPresenter;
import com.synevia.app.efwapp.network.presenter.ManageDetailPresenterImpl;
import com.synevia.app.efwapp.network.presenter.ManageDetailView;
import com.synevia.app.efwapp.databinding.FragmentNewManageDetailBinding;
import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;
import com.synevia.app.efwapp.ui.activity.newmanager.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.mylibraries.loading.LoadingHelper;

/**
 * 项目详情
 *
 */
public class NewManageDetailFragment extends BaseFragment implements ManageDetailView, LoadingHelper.OnRefreshListener {

    private FragmentNewManageDetailBinding binding;
    private LoadingHelper loadingView;
    private String houseId;
    private ManageDetailPresenter presenter;

    private void initView() {
        loadingView = new LoadingHelper(binding.stateLayout);
        loadingView.setOnClickListener(this);
    }

    public static NewManageDetailFragment newInstance(String id) {
        NewManageDetailFragment fragment = new NewManageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResult(ManageDetailModel model) {
        // The cast means the host must be NewHouseDetailActivity; any other host throws
        // ClassCastException here.
        binding.setDetailModel(model);
        ((NewHouseDetailActivity) getActivity()).updateFragments(model);
    }

    @Override
    public void onRefresh() {
        // A retry from the loading helper loads the same house id again.
        presenter.load(houseId);
    }

    @Override
    public void hideLoadingView() {
        loadingView.hideLoading();
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoading();
    }

    @Override
    public void onComplete() {
        loadingView.showContent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no null check, so the fragment must be created through newInstance or another
        // path that sets the "id" argument.
        houseId = getArguments().getString("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_manage_detail, container, false);
        // The presenter is bound to the DESTROY event, so a load still running is dropped when the
        // fragment is destroyed.
        presenter = new ManageDetailPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
        presenter.load(houseId);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onError(String msg) {
        loadingView.showError(msg);
    }
}
