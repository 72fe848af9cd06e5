/*
 * Extends the Rong IM default extension module by adding three house-sending plugins after the
 * default plugin list for every conversation type. On a click, a plugin remembers the conversation
 * type and target id, then starts its own activity for a result with "isChat" set to true. When
 * the result arrives, it ignores other request codes, non-OK results, null data, an empty "json"
 * extra or a missing target. Otherwise it wraps the JSON's UTF-8 bytes in a HouseInfoMsg and sends
 * it to the remembered conversation.
 */
package com.synevia.app.efwapp.im.extension.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.synevia.app.efwapp.ui.activity.chat.PersonalCollectionActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentListActivity;
import com.synevia.app.efwapp.ui.chat.message.HouseInfoMsg;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IPluginModule;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 自定义输入面板：在默认插件之后加入发送房源的插件。每个插件打开一个选房页面（isChat 模式），
 * 选中的房源以 "json" 返回，再作为房源消息发给当前会话。
 */
public class CustomExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // The default plugins come first; the house plugins are appended after them in a fixed
        // order.
        List<IPluginModule> plugins = super.getPluginModules(conversationType);
        // Request codes 11, 12 and 13 are distinct, so each plugin accepts only the result of the
        // activity it started.
        plugins.add(new HousePlugin("我的收藏", PersonalCollectionActivity.class, 11));
        plugins.add(new HousePlugin("二手房", EsfListActivity.class, 12));
        plugins.add(new HousePlugin("租房", RentListActivity.class, 13));
        return plugins;
    }

    /**
     * 打开选房页面，把返回的房源发到点击时的会话。
     */
    private static class HousePlugin implements IPluginModule {
        private final String title;
        private final Class<? extends Activity> target;
        private final int requestCode;
        /**
         * Set on click and read on result, so a result is sent to the conversation in which this
         * plugin was last clicked.
         */
        private Conversation.ConversationType conversationType;
        private String targetId;

        HousePlugin(String title, Class<? extends Activity> target, int requestCode) {
            this.title = title;
            this.target = target;
            this.requestCode = requestCode;
        }

        @Override
        public String obtainTitle(Context context) {
            return title;
        }

        @Override
        public void onClick(Fragment currentFragment, Conversation.ConversationType conversationType, String targetId) {
            this.conversationType = conversationType;
            this.targetId = targetId;
            Intent intent = new Intent(currentFragment.getActivity(), target);
            intent.putExtra("isChat", true);
            currentFragment.startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Any other plugin's request code, a cancelled result or missing data returns without
            // sending anything.
            if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            String json = data.getStringExtra("json");
            // targetId is null if onClick never ran on this instance.
            if (TextUtils.isEmpty(json) || targetId == null) {
                return;
            }
            // The JSON is encoded as UTF-8 explicitly, so the bytes do not depend on the device's
            // default charset.
            HouseInfoMsg content = new HouseInfoMsg(json.getBytes(StandardCharsets.UTF_8));
            Message message = Message.obtain(targetId, conversationType, content);
            // The fixed string is passed as the push content, and the two nulls leave out push
            // data and a send callback, so the outcome is not reported here.
            RongIM.getInstance().sendMessage(message, "[房源消息]", null, null);
        }
    }
}
