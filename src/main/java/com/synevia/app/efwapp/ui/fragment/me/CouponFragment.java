/*
 * Pages through benefit coupons in one of two modes set by the isMine argument: the offered
 * benefits, or the user's own benefits filtered by isUse. The mode picks the adapter, whether
 * isuse is sent, and what a tap does. In the user's list a tap shows the description text;
 * otherwise it claims the benefit with a silent post. A successful post resets paging, so the list
 * reloads.
 */
package com.synevia.app.efwapp.ui.fragment.me;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.model.me.BenefitListModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.me.BenefitListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.me.MyBenefitListAdapter;
import com.synevia.app.efwapp.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 福利列表：isuse只有在我的福利时才传递
 */
public class CouponFragment extends BaseListPageLazyLoadFragment<BenefitListModel> implements ListView2<BenefitListModel>, SuccessView, BaseListAdapter.OnItemClickListener<BenefitListModel>{
    private ActionPresenter presenter;
    private ListPresenter listPresenter;
    /**
     * Read once in onCreate; controls the adapter, the request flag and tap behaviour.
     */
    private boolean isMine;
    private int isUse;

    public static CouponFragment newInstance(boolean isMine, int isUse) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putBoolean("isMine", isMine);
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
        // Offered benefits use BenefitListAdapter; own benefits use MyBenefitListAdapter with the
        // isUse != 0 flag.
        if(!isMine) {
            adapter=new BenefitListAdapter();
        }else
        adapter = new MyBenefitListAdapter(isUse != 0);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        if(isMine) {
            params.put("isuse", isUse);
        }
        // loadFlagged receives the mode flag along with the paging params.
        listPresenter.loadFlagged(isMine,params);
    }

    @Override
    public void onSuccess() {
        // Reached after a claim post succeeds; resetting paging reloads the list.
        resetPaging();
    }

    @Override
    public void onItemClick(BenefitListModel model) {
        if(isMine){
            // A tap on an entry with a null or empty description does nothing.
            if(!TextUtils.isEmpty(model.getDes()))
                 DialogUtils.getInstance().showTextMessage(getActivity(),model.getDes());
        }else{
            // The claim request carries the benefit id, its limittj value and companytype, all
            // read from the tapped row.
            Map<String, Object> params = new HashMap<>();
            params.put("beneid", model.getId());
            params.put("limittj",model.getLimittj());
            params.put("companytype", model.getCompanytype());
            presenter.requestPostSilent("/efwapp/Benefit/user_getbenefit", params);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            isMine = getArguments().getBoolean("isMine");
            // isUse defaults to 0 when absent, which gives the own-benefit adapter its false mode.
            isUse = getArguments().getInt("isUse", 0);
        }
    }
}
