/*
 * Lists the user's agents on the shared list-page base. initExtras creates a ListPresenterImpl
 * tied to the activity's DESTROY event, plus an AgentAdapter whose callbacks open a chat or dial.
 * loadData lets the base prepare params, then asks the presenter for the page, and results return
 * through ListView2.
 */
package com.synevia.app.efwapp.ui.activity.agent;

import android.os.Bundle;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.AgentAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * The user's agents (/efwapp/UserAction/AgentList). The phone button dials, the agent opens a
 * private chat.
 */
public class MyAgentListActivity extends BaseListPageActivity<AgentModel> implements ListView2<AgentModel> {
    private ListPresenter presenter;

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadSixteenth(params);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.tabs_my_agents_title, true);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        presenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
        AgentAdapter agentAdapter = new AgentAdapter();
        agentAdapter.setOnClickListener(new AgentAdapter.AgentClickListener() {
            @Override
            public void onAgentClick(AgentModel agent) {
                // The chat target is the agent's mobile, with no fallback to another number; only
                // the name falls back to the blank default.
                CommonUtils.startPrivateChat(MyAgentListActivity.this,
                        CommonUtils.defaultIfBlank(agent.getRealname()), agent.getMobile(), new Bundle());
            }

            @Override
            public void onPhoneClick(String phone) {
                // The adapter supplies the phone string, and it is dialled as given with no empty
                // check here.
                CommonUtils.dialPhone(phone, MyAgentListActivity.this);
            }
        });
        adapter = agentAdapter;
    }
}
