/*
 * Shows a paged list of village entries loaded through ListPresenter's loadTwentyReg, either as a
 * picker or as a browser. The "isChat" argument set by newInstance is read in onCreate. In chat
 * mode a tap returns the entry as JSON to the calling activity. Otherwise it opens
 * VillageDetailActivity, and a RESULT_OK return from there resets paging.
 */
package com.synevia.app.efwapp.ui.fragment.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.ui.activity.village.VillageDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.village.VillageListAdapter;
import com.synevia.app.efwapp.utils.JsonUtils;

public class FollowVillageFragment extends BaseListPageLazyLoadFragment<VillageListModel> implements ListView2<VillageListModel>, BaseListAdapter.OnItemClickListener<VillageListModel> {

    ListPresenter presenter;
    /**
     * 是否聊天模式
     */
    private boolean chatMode;


    /**
     * Stores the mode in the arguments so onCreate can read it whenever the fragment is created.
     */
    public static FollowVillageFragment newInstance(boolean isChat) {

        FollowVillageFragment fragment = new FollowVillageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChat", isChat);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();
        showDivider = false;
        adapter = new VillageListAdapter();
        adapter.setOnItemClickListener(this);
        // The presenter's requests stop when the fragment reaches DESTROY, because they are bound
        // with bindUntilEvent.
        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadTwentyReg(params);
    }

    @Override
    public void onItemClick(VillageListModel model) {
        if (chatMode) {
            Intent intent = new Intent();
            intent.putExtra("json", JsonUtils.toJsonOrNull(model));
            // RESULT_OK with the "json" extra tells the caller an entry was picked, and finish
            // closes the host activity straight away.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            // Only the ERPID is sent, under "id", with request code 1; unlike the new-house list,
            // no name is passed.
            startActivityForResult(new Intent(getActivity(), VillageDetailActivity.class)
                    .putExtra("id", model.getERPID()), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK returns early, whatever the request code, so paging
        // resets only after a successful return.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        resetPaging();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave chatMode false, which makes taps open the detail screen.
        if (getArguments() != null) {
            chatMode = getArguments().getBoolean("isChat");
        }
    }
}
