/*
 * Runs the agent shop on the shared list-page base. initExtras reads the agent, sets the layout
 * through data binding, and installs the presenter and a house adapter. initView fills the agent
 * card, and loadData adds the agent's ERP user id to the base's params before each request. Pages
 * come back through GenericResultView, and chat and call are click handlers named in the layout.
 */
package com.synevia.app.efwapp.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityAgentShopBinding;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.presenter.agent2.AgentPresenter;
import com.synevia.app.efwapp.presenter.agent2.AgentRequester;
import com.synevia.app.efwapp.presenter.agent2.GenericResultView;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.HouseListAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

/**
 * An agent's shop, opened with the agent in the "model" extra (AgentModel): the agent's card with
 * chat and call, over the second-hand houses the agent lists (efwapp/sales/SaleList by
 * Owner_user = the agent's ERPUserID). A house opens its detail bound to this agent.
 */
public class AgentShopActivity extends BaseListPageActivity<HouseListModel> implements
        GenericResultView<HouseListModel>, BaseListAdapter.OnItemClickListener<HouseListModel> {
    private ActivityAgentShopBinding binding;
    private AgentRequester housePresenter;
    private AgentModel agent;

    @Override
    protected void initExtras() {
        super.initExtras();
        // The base is told to show no count and to skip its content view, since this screen sets
        // its own layout just below through DataBindingUtil.
        showCount = false;
        skipContentView = true;
        agent = (AgentModel) getIntent().getSerializableExtra("model");
        // A missing extra becomes an empty agent, so later getters never run on null. Its fields
        // are then empty, the card shows the blank defaults and no Owner_user filter is sent.
        if (agent == null) {
            agent = new AgentModel();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agent_shop);
        housePresenter = new AgentPresenter(bindToLifecycle(), this);
        HouseListAdapter houseAdapter = new HouseListAdapter(true);
        houseAdapter.setOnItemClickListener(this);
        adapter = houseAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.esf_shop_title, true);
        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.drawable.ic_default_avatar);
        Glide.with(this).load(agent.getTouxiang()).apply(options).into(binding.avatarView);
        binding.nameText.setText(CommonUtils.defaultIfBlank(agent.getRealname()));
        // With no dept the company stands alone. Otherwise the text is the company, or the blank
        // default, then a space and the dept: company "A" with dept "B" gives "A B".
        String company = TextUtils.isEmpty(agent.getDept()) ? agent.getCompany()
                : CommonUtils.defaultIfBlank(agent.getCompany()) + " " + agent.getDept();
        binding.companyText.setText(CommonUtils.defaultIfBlank(company));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Without an ERP user id the request goes out with only the base's params, so the list is
        // not narrowed to this agent.
        if (!TextUtils.isEmpty(agent.getERPUserID())) {
            params.put("Owner_user", agent.getERPUserID());
        }
        housePresenter.loadList(params);
    }

    @Override
    public void onItemClick(HouseListModel item) {
        Intent intent = new Intent(this, EsfDetailActivity.class);
        intent.putExtra("id", item.getID());
        if (!TextUtils.isEmpty(agent.getERPUserID())) {
            intent.putExtra("agentId", agent.getERPUserID());
        }
        // The whole agent is passed as well, so the detail page has it even when agentId was left
        // out.
        intent.putExtra("model", agent);
        startActivity(intent);
    }

    /**
     * The agent's phone: the bound number, else the mobile.
     */
    private String agentPhone() {
        return TextUtils.isEmpty(agent.getBindnum()) ? agent.getMobile() : agent.getBindnum();
    }

    public void chat(View view) {
        // Chat tries the mobile first and falls back to the bound number, while call tries the
        // bound number first and falls back to the mobile. When both are empty, the toast is shown
        // instead.
        String target = TextUtils.isEmpty(agent.getMobile()) ? agent.getBindnum() : agent.getMobile();
        if (TextUtils.isEmpty(target)) {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }
        CommonUtils.startPrivateChat(this, CommonUtils.defaultIfBlank(agent.getRealname()), target, new Bundle());
    }

    public void call(View view) {
        if (TextUtils.isEmpty(agentPhone())) {
            ToastUtils.showToast("暂未找到合适的经纪人");
            return;
        }
        CommonUtils.dialPhone(agentPhone(), this);
    }
}
