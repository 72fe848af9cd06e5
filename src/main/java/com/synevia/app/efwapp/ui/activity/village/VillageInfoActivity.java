package com.synevia.app.efwapp.ui.activity.village;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityVillageInfoBinding;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;

/**
 * A village's full profile. Shows the village handed in as "model"; no request is made. The agent
 * handed in as "agent" (optional) can be called or chatted with from the bottom bar, which is
 * hidden without one.
 */
public class VillageInfoActivity extends BaseActivity {

    private ActivityVillageInfoBinding binding;
    private VillageListModel villageInfo;
    private AgentModel agent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_village_info);
        villageInfo = (VillageListModel) getIntent().getSerializableExtra("model");
        agent = (AgentModel) getIntent().getSerializableExtra("agent");
        initToolbar(villageInfo != null ? villageInfo.getName() : getString(R.string.village_base_info), true);
        binding.setModel(villageInfo);
        binding.contactLayout.setVisibility(agent == null ? View.GONE : View.VISIBLE);
    }

    /**
     * 拨打经纪人电话
     */
    public void call(View view) {
        if (agent == null) return;
        CommonUtils.dialPhone(agent.getBindnum(), this);
    }

    /**
     * 与经纪人聊天
     */
    public void chat(View view) {
        if (agent == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("json", JsonUtils.toJsonOrNull(villageInfo));
        CommonUtils.startPrivateChat(this, agent.getRealname(), agent.getMobile(), bundle);
    }
}
