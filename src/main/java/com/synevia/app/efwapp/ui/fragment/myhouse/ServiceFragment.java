/*
 * Lists the services tied to one house in a vertical RecyclerView. onCreate reads the house id
 * from the arguments. onCreateView inflates the binding, creates the presenter, sets up the list
 * and the LoadingHelper, then sends the detail request. The presenter delivers a list to onResult,
 * which copies it into the list the adapter was built with. Loading, error and done states are
 * shown over the RecyclerView, and a retry sends the request again.
 */
package com.synevia.app.efwapp.ui.fragment.myhouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synevia.app.efwapp.ui.listing.ListingPresenter;
import com.synevia.app.efwapp.ui.listing.ListingPresenterImpl;
import com.synevia.app.efwapp.ui.listing.ListingView;
import com.synevia.app.efwapp.databinding.FragmentServiceBinding;
import com.synevia.app.efwapp.model.myhouse.ServiceModel;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.app.efwapp.ui.view.adapter.myhouse.ServiceAdapter;
import com.synevia.mylibraries.loading.LoadingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceFragment extends BaseFragment implements ListingView<List<ServiceModel>>,LoadingHelper.Listener {
    private FragmentServiceBinding binding;
    private ListingPresenter presenter;
    private ServiceAdapter adapter;
    private String houseId;
    private LoadingHelper stateView;
    /**
     * The same instance is handed to ServiceAdapter in initView, so it is changed in place and
     * never reassigned.
     */
    private List<ServiceModel> services;

    public static ServiceFragment newInstance(String houseId) {
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        args.putString("houseid", houseId);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView(){
        // LoadingHelper wraps the RecyclerView, and this fragment is registered as the listener
        // whose onRetry reloads.
        stateView=new LoadingHelper(binding.recyclerView);
        stateView.setOnClickListener(this);

        services=new ArrayList<>();
        adapter=new ServiceAdapter(services);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Sends a single detail request filtered by "houseid". Unlike PriceFragment, no loading state
     * is shown here before the request.
     */
    private void loadData(){
        Map<String, String> params = new HashMap<>();
        params.put("houseid", houseId);
        presenter.requestDetail(params);
    }

    @Override
    public void onResult(List<ServiceModel> response) {
        // Clearing first makes each result replace the rows rather than add to them; an empty
        // response leaves an empty list.
        services.clear();
        services.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void hideLoadingView() {
        stateView.hideLoading();
    }

    @Override
    public void showLoadingView() {
        stateView.showLoading();
    }

    @Override
    public void onComplete() {
        stateView.complete();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            houseId = getArguments().getString("houseid");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation must come before initView, and the presenter must exist before loadData uses
        // it.
        binding = DataBindingUtil.inflate(inflater, 2131493053, container, false);

        presenter = new ListingPresenterImpl(this);
        initView();
        loadData();

        return binding.getRoot();
    }

    @Override
    public void onError(String message) {
        stateView.showError(message);
    }
}
