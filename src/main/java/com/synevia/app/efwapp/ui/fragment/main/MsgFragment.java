package com.synevia.app.efwapp.ui.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.manager.ImManager;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.chat.EFWUserInfo;
import com.synevia.app.efwapp.model.msg.PushNewsModel;
import com.synevia.app.efwapp.model.msg.PushSecretaryModel;
import com.synevia.app.efwapp.presenter.push.ChatUserPresenter;
import com.synevia.app.efwapp.presenter.push.ChatUserView;
import com.synevia.app.efwapp.presenter.push.LoadCallback;
import com.synevia.app.efwapp.presenter.push.PushNewsPresenter;
import com.synevia.app.efwapp.presenter.push.PushNewsView;
import com.synevia.app.efwapp.presenter.push.PushRequests;
import com.synevia.app.efwapp.ui.activity.chat.PushNewsListActivity;
import com.synevia.app.efwapp.ui.activity.chat.SecretaryActivity;
import com.synevia.app.efwapp.utils.AppSessionUtil;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.DialogUtils;
import com.synevia.app.efwapp.utils.LoadingDialogManager;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Conversation list from the RongIM kit, plus two fixed entries, news and secretary, that show a
 * preview and an unread badge. Reloads on two app broadcasts.
 */
public class MsgFragment extends ConversationListFragment implements View.OnClickListener, ChatUserView, PushNewsView {

    private PushRequests chatPresenter;
    private LoadCallback msgPresenter;
    private ConversationListAdapter conversationAdapter;

    private TextView newsTitleView;
    private TextView secretaryContentView;
    private TextView newsBadge;
    private TextView secretaryBadge;
    private View newsContainer;
    private View secretaryContainer;

    private String targetId;
    private UserInfo targetUserInfo;

    /**
     * The receiver is registered in onCreateView and unregistered in onDestroy.
     */
    private IntentFilter intentFilter = new IntentFilter();
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // "userinfo" looks up the user named by the targetId extra and ignores an empty extra.
            // "push" reloads both previews.
            if (action.equals("action.chat.refresh.userinfo")) {
                String mobile = intent.getStringExtra("targetId");
                if (!TextUtils.isEmpty(mobile)) {
                    fetchTargetInfo(mobile);
                }
            } else if (action.equals("action.chat.refresh.push")) {
                loadChatList();
            }
        }
    };

    /**
     * One page of size 1 is enough for a preview and its count. userid is sent only when logged
     * in, and the same map is sent to both requests.
     */
    private void loadChatList() {
        Map<String, Object> data = new HashMap<>();
        data.put("pageSize", 1);
        data.put("pageIndex", 1);
        if (UserInfoStore.isLoggedIn()) {
            data.put("userid", UserInfoStore.getUserId());
        }
        chatPresenter.loadSecretary(data);
        chatPresenter.loadNews(data);
    }

    /**
     * showUser attaches the response to the mobile it carries. type 1 is added only when the
     * mobile is not the user's own.
     */
    private void fetchTargetInfo(String mobile) {
        LogUtils.logError("getTargetInfo" + mobile);
        targetId = mobile;
        Map<String, Object> data = new HashMap<>();
        data.put("mobile", mobile);
        if (!mobile.equals(UserInfoStore.getMobile())) {
            data.put("type", 1);
        }
        msgPresenter.load(data);
    }

    /**
     * The same URI is rebuilt in refreshConversations. The list shows private conversations.
     */
    private void setConversationUri() {
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .build();
        setUri(uri);
    }

    @Override
    public void showToast(String message) {
        DialogUtils.getInstance().showTextMessage(getActivity(), message);
    }

    public void refreshConversations() {
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .build();
        setUri(uri);
        // Re-applies the URI and redraws the list from it.
        onRestoreUI();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(@StringRes int resId) {
        ToastUtils.showResToast(resId);
    }

    @Override
    public void showWarning(String error) {
        LoadingDialogManager.getInstance().dismissDialog();
        AppSessionUtil.showErrorDialog(getActivity(), error);
    }

    @Override
    public void showUser(EFWUserInfo info) {
        // Several lookups can be in flight; the reply names its own user (conversations are keyed by mobile).
        targetId = info.getMobile();
        App.setUserInfo(info);
        String nickname = info.getRealname();
        String avatar = info.getPhotoname();

        // An empty name becomes "暂无名称". An empty photo gives a null portrait rather than an empty
        // Uri.
        if (TextUtils.isEmpty(nickname)) {
            nickname = "暂无名称";
        }

        if (TextUtils.isEmpty(avatar)) {
            targetUserInfo = new UserInfo(targetId, nickname, null);
        }else {
            targetUserInfo = new UserInfo(targetId, nickname, Uri.parse(avatar));
        }

        RongIM.getInstance().refreshUserInfoCache(targetUserInfo);
        // Only the first row whose target id matches is updated. The adapter is notified even when
        // no row matches.
        if (conversationAdapter != null && conversationAdapter.getCount() > 0) {
            int count = conversationAdapter.getCount();
            for (int i = 0; i < count; i++) {
                UIConversation conversation = conversationAdapter.getItem(i);
                if (conversation.getConversationTargetId().equals(targetId)) {
                    conversation.updateConversation(getActivity(), targetUserInfo);
                    break;
                }
            }
            conversationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String errorMessage) {
        ToastUtils.showToast(errorMessage);
    }

    @Override
    public void showSecretary(PushSecretaryModel data) {
        secretaryContentView.setVisibility(View.VISIBLE);
        secretaryContentView.setText(CommonUtils.defaultIfBlank(data.getText()));

        // The badge shows the server count minus the stored seen count; for example, 7 against 4
        // shows "3". A result of zero or less hides it.
        int diff = data.getCount() - UserInfoStore.getSCount();
        if (diff > 0) {
            secretaryBadge.setVisibility(View.VISIBLE);
            secretaryBadge.setText(String.valueOf(diff));
        } else {
            secretaryBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(@StringRes int resId) {
        DialogUtils.getInstance().showMessage(getActivity(), resId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_news_container:
                startActivity(new Intent(getActivity(), PushNewsListActivity.class));
                // Only the badge view is hidden here; the stored seen count is not changed by this
                // method.
                newsBadge.setVisibility(View.GONE);
                break;
            case R.id.ll_sec_container:
                startActivity(new Intent(getActivity(), SecretaryActivity.class));
                secretaryBadge.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        intentFilter.addAction("action.chat.refresh.userinfo");
        intentFilter.addAction("action.chat.refresh.push");
        getActivity().registerReceiver(refreshReceiver, intentFilter);
        newsTitleView = root.findViewById(R.id.tv_title);
        secretaryContentView = root.findViewById(io.rong.imkit.R.id.tv_content);
        newsContainer = root.findViewById(R.id.ll_news_container);
        secretaryContainer = root.findViewById(R.id.ll_sec_container);
        newsBadge = root.findViewById(R.id.tv_news_badge);
        secretaryBadge = root.findViewById(R.id.tv_sec_badge);
        newsContainer.setOnClickListener(this);
        secretaryContainer.setOnClickListener(this);

        msgPresenter = new ChatUserPresenter(this);
        chatPresenter = new PushNewsPresenter(this);

        loadChatList();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        conversationAdapter = new ConversationListAdapter(context);
        return conversationAdapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setConversationUri();
        // Returns null at once; the info arrives later through showUser, which refreshes RongIM's
        // cache. true lets RongIM cache what it is given.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                // 获取用户信息
                fetchTargetInfo(s);
                return null;
            }
        }, true);
        ImManager.getInstance().syncUnreadCount();
    }

    @Override
    public void onEventMainThread(Event.ConversationRemoveEvent event) {
        super.onEventMainThread(event);
        // Removing a conversation can change the unread total, so it is synced again.
        ImManager.getInstance().syncUnreadCount();
    }

    @Override
    public void showNews(PushNewsModel data) {
        newsTitleView.setVisibility(View.VISIBLE);
        newsTitleView.setText(CommonUtils.defaultIfBlank(data.getTitle()));

        // Same badge rule as the secretary entry, using the stored news count.
        int diff = data.getCount() - UserInfoStore.getNCount();
        if (diff > 0) {
            newsBadge.setVisibility(View.VISIBLE);
            newsBadge.setText(String.valueOf(diff));
        } else {
            newsBadge.setVisibility(View.GONE);
        }
    }
}
