/*
 * Shows the current user's comments as a paged list, where each row can be opened, deleted, or
 * sent to a dianzan endpoint. listType is read from the arguments in onBeforeInflate and picks the
 * server path for every request. A value of 0 selects the ShhousePinglun paths, and any other
 * value selects the NewHousePinglun paths. Three presenters use this fragment as their view: the
 * list presenter fills the inherited adapter, the delete presenter reports through onSuccess, and
 * the query presenter reports through showResult. selectedComment carries the row from onReply to
 * showResult, so showResult depends on onReply having run first.
 */
package com.synevia.app.efwapp.ui.fragment.comment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.presenter.query.FormSender;
import com.synevia.app.efwapp.presenter.query.QueryPresenter;
import com.synevia.app.efwapp.presenter.query.QueryView;
import com.synevia.app.efwapp.ui.activity.comment.CommentDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseListPageLazyLoadFragment;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.comment.MyCommentListAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class MyCommentListFragment extends BaseListPageLazyLoadFragment<CommentModel> implements ListView2<CommentModel>,
        MyCommentListAdapter.MyCommentListener, SuccessView, QueryView, BaseListAdapter.OnItemClickListener<CommentModel> {

    ListPresenter presenter;
    private ActionPresenter deletePresenter;
    private FormSender likePresenter;

    private MsgDialogFragment deleteDialog;

    private CommentModel selectedComment;
    private int listType;



    /**
     * Stores the type in the arguments bundle so it survives fragment recreation; onBeforeInflate
     * reads it back with 0 as the default when the key is missing.
     */
    public static MyCommentListFragment newInstance(int type){
        MyCommentListFragment fragment = new MyCommentListFragment();

        Bundle b = new Bundle();
        b.putInt("type", type);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    protected void onBeforeInflate() {
        super.onBeforeInflate();

        showDivider = false;

        if(getArguments() != null){
            // If there are no arguments at all, listType keeps its field default of 0 and the
            // ShhousePinglun paths are used.
            listType = getArguments().getInt("type", 0);
        }

        adapter = new MyCommentListAdapter();

        ((MyCommentListAdapter)adapter).setOnItemClickListener(this);
        ((MyCommentListAdapter)adapter).setOnBtnClickListener(this);

        likePresenter = new QueryPresenter(this);

        // The list and delete presenters get a transformer bound to the DESTROY event, so their
        // streams end when the fragment is destroyed; the query presenter above is built with only
        // the view.
        deletePresenter = new ActionPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);

        presenter = new ListPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The same user id goes under both keys; params is the inherited map, so these entries
        // stay in it from one load to the next.
        params.put("userid", UserInfoStore.getUserId());
        params.put("loginuserid", UserInfoStore.getUserId());

        presenter.loadTwentyNamed(listType == 0 ? "/efwapp/ShhousePinglun/pinglunList" : "/efwapp/NewHousePinglun/pinglunList", params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code counts here, not only the 1 used by onItemClick; RESULT_OK is the
        // static Activity constant read through the instance.
        if(resultCode==this.getActivity().RESULT_OK){
            resetPaging();
        }
    }

    @Override
    public void onSuccess() {
        resetPaging();
    }

    @Override
    public void onDelete(final CommentModel model) {
        // Returns early while an earlier delete dialog is still showing, so repeated taps cannot
        // stack dialogs or queue two deletes for one confirmation.
        if(deleteDialog!=null && deleteDialog.getDialog()!=null && deleteDialog.getDialog().isShowing()){
            return;
        }

        deleteDialog = MsgDialogFragment.newInstanceWithContent("是否确定删除此评论？");
        deleteDialog.setBtnClickListener(new MsgDialogFragment.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();

                // A fresh local map shadows the inherited params, so list filters such as userid
                // are not sent with the delete; only the comment's ID goes out.
                Map<String, Object> params = new HashMap<>();
                params.put("ID", model.getID());

                deletePresenter.requestPostSilent(listType == 0 ? "/efwapp/ShhousePinglun/Delwenda" : "/efwapp/NewHousePinglun/Delwenda", params);
            }
        });
        deleteDialog.show(getActivity().getSupportFragmentManager(), "delete");
    }

    @Override
    public void onItemClick(CommentModel item) {
        Intent intent = new Intent(getActivity(), CommentDetailActivity.class);
        intent.putExtra("model", item);
        intent.putExtra("type", listType);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showResult(String result) {
        // toggle the like state and show the like count returned by the server
        int isLike = selectedComment.getIsdianzan()==1 ? 0 : 1;

        selectedComment.setIsdianzan(isLike);
        selectedComment.setDianzannum(result);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReply(CommentModel model) {
        // Kept so showResult can edit this same object once the request answers; a later onReply
        // before the answer replaces it.
        selectedComment = model;

        Map<String, Object> params = new HashMap<>();
        params.put("questionid", model.getID());
        params.put("userid", UserInfoStore.getUserId());

        likePresenter.send(listType == 0 ? "/efwapp/ShhousePinglun/dianzan" : "/efwapp/NewHousePinglun/dianzan", params);
    }
}
