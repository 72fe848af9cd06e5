package com.synevia.app.efwapp.ui.activity.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.fragment.main.MsgFragment;

/**
 * 消息列表（列表页的消息图标进入）：与首页消息页相同的 MsgFragment。
 */
public class ConversationListActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_list);

        initToolbar("消息", true);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.conversation_container, new MsgFragment())
                    .commit();
        }
    }
}
