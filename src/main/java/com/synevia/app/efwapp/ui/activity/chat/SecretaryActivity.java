/*
 * Lists the secretary push messages for the user and opens the matching sale or rent listing when
 * one is tapped. initExtras sets the layout, adapter and a presenter bound until DESTROY. loadData
 * adds the user id when someone is logged in, then requests through loadNineteenTwo. Each result
 * feeds the list and overwrites the stored secretary count in UserInfoStore.
 */
package com.synevia.app.efwapp.ui.activity.chat;

import android.content.Intent;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.msg.PushSecretaryModel;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.chat.PushSecretaryAdapter;

public class SecretaryActivity extends BaseListPageActivity<PushSecretaryModel> implements ListView2<PushSecretaryModel>, BaseListAdapter.OnItemClickListener<PushSecretaryModel> {

    private ListPresenter presenter;

    @Override
    protected void loadData() {
        super.loadData();
        if (UserInfoStore.isLoggedIn()) {
            // Guests still load the list, just without a userid parameter.
            params.put("userid", UserInfoStore.getUserId());
        }
        presenter.loadNineteenTwo(params);
    }

    @Override
    public void onItemClick(PushSecretaryModel pushSecretaryModel) {
        // Types 1 and 3 open the sale detail screen and type 2 opens the rent detail screen, each
        // passing saleid as the id extra. Any other type does nothing on tap.
        if(pushSecretaryModel.getType()==1||pushSecretaryModel.getType()==3){
            Intent intent=new Intent(this, EsfDetailActivity.class);
            intent.putExtra("id",pushSecretaryModel.getSaleid());
            startActivity(intent);
        }else if(pushSecretaryModel.getType()==2){
            Intent intent=new Intent(this, RentDetailActivity.class);
            intent.putExtra("id",pushSecretaryModel.getSaleid());
            startActivity(intent);
        }

    }

    @Override
    public void onResult(PushSecretaryModel result) {
        super.onResult(result);
        // The count from each result replaces the one kept in UserInfoStore.
        UserInfoStore.setSCount(result.getCount());

    }

    @Override
    protected void initView() {
        super.initView();

        initToolbar("e房小秘书", true);
    }

    @Override
    protected void initExtras() {
        super.initExtras();

        layoutResId = 2131492975;
        showDivider = false;
        showCount = false;

        // Binding until DESTROY ties the presenter's requests to this activity's life.
        presenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);

        adapter = new PushSecretaryAdapter();
        ((BaseListAdapter) adapter).setOnItemClickListener(this);
    }
}
