/*
 * Shows one estate comment, passed as the "model" extra, with its photos, its like state and a
 * paged list of replies, and lets the user like it or reply. The activity extends the list page
 * but sets its own data-bound layout in initExtras; initView then fills the header through
 * bindView. Three presenters split the work: replyPresenter loads replies, commentPresenter posts
 * a reply, and likePresenter sends a like whose answer showResult applies. type chooses between
 * the second-hand (0) and new-house endpoints for every request, and each reply or like sets
 * RESULT_OK for the caller.
 */
package com.synevia.app.efwapp.ui.activity.comment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.presenter.query.FormSender;
import com.synevia.app.efwapp.presenter.query.QueryPresenter;
import com.synevia.app.efwapp.presenter.query.QueryView;
import com.synevia.app.efwapp.databinding.ActivityCommentDetailBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.model.comment.CommentPicModel;
import com.synevia.app.efwapp.model.comment.CommentReplyModel;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.comment.ReplyListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.comment.SinglePicAdapter;
import com.synevia.app.efwapp.ui.view.adapter.comment.CommentPicClickListener;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommentDetailActivity extends BaseListPageActivity<CommentReplyModel> implements ListView2<CommentReplyModel>,
        SuccessView, QueryView, BaseListAdapter.OnItemClickListener<CommentReplyModel> {

    private ActivityCommentDetailBinding binding;
    private ListPresenter replyPresenter;
    private ActionPresenter commentPresenter;
    private FormSender likePresenter;

    /**
     * 楼盘点评
     */
    private CommentModel comment;
    /**
     * 0:二手房 1:新房
     */
    private int type;
    /**
     * Photo URLs in display order. They are passed to the full-screen viewer together with the
     * tapped index.
     */
    private ArrayList<String> imageUrls;

    @Override
    protected void initExtras() {
        super.initExtras();

        showCount = false;
        showDivider = false;
        showEmptyHint = false;
        // Set just before the binding below inflates the layout itself.
        skipContentView = true;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_detail);

        commentPresenter = new ActionPresenterImpl(bindToLifecycle(), this);
        likePresenter = new QueryPresenter(this);
        // loadData, bindView and the like and reply requests all read fields of comment, so the
        // screen depends on this extra.
        comment = (CommentModel) getIntent().getSerializableExtra("model");
        type = getIntent().getIntExtra("type", 0);
        replyPresenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);

        adapter = new ReplyListAdapter();
        ((ReplyListAdapter) adapter).setOnItemClickListener(this);

        imageUrls = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbar("楼盘评说", true);

        bindView();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // questionid ties the reply list to this comment. loginuserid is added only when a user id
        // is present.
        params.put("questionid", comment.getID());
        if (!TextUtils.isEmpty(UserInfoStore.getUserId())) {
            params.put("loginuserid", UserInfoStore.getUserId());
        }
        replyPresenter.loadByKeyword(type == 0 ? "/efwapp/ShhousePinglun/pinglundetail" : "/efwapp/NewHousePinglun/pinglundetail", params);
    }

    @Override
    public void onResult(CommentReplyModel result) {
        super.onResult(result);
        // The header text and the bound reply count both follow the latest loaded page's total.
        binding.replyCountText.setText("全部回复(共" + result.getCount() + "条)");
        binding.setReplyCount(String.valueOf(result.getCount()));
    }

    private void bindView() {
        binding.setModel(comment);
        // Until the first reply page arrives, the shown count comes from the comment's own reply
        // number.
        binding.setReplyCount(comment.getHuifunum());
        // An isdianzan of 0 picks the unliked icon and colour, and any other value picks the liked
        // pair. showResult switches between these same two pairs.
        if (comment.getIsdianzan() == 0) {
            binding.likeIcon.setImageResource(2131624005);
            binding.likeCountText.setTextColor(getResources().getColor(2131099832));
        } else {
            binding.likeIcon.setImageResource(2131624006);
            binding.likeCountText.setTextColor(getResources().getColor(2131099689));
        }

        // The photo grid is made visible and filled only when the comment has at least one image.
        if (comment.getImgs() != null && comment.getImgs().size() > 0) {
            for (CommentPicModel model : comment.getImgs()) {
                imageUrls.add(model.getImg());
            }
            binding.pictureList.setVisibility(View.VISIBLE);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            binding.pictureList.setLayoutManager(manager);
            SinglePicAdapter adapter = new SinglePicAdapter();
            adapter.addItems(comment.getImgs());
            adapter.setItemSize(CommonUtils.calculateItemWidth(this, 75, false, 3));
            binding.pictureList.setAdapter(adapter);
            adapter.setListener(new CommentPicClickListener() {
                @Override
                public void onPicClick(CommentPicModel model, int position) {
                    Intent intent = new Intent(CommentDetailActivity.this, ShowPicturesActivity.class);
                    intent.putExtra("position", position);
                    // imageUrls is filled in the same order as the grid's items, so the tapped
                    // position indexes the matching URL.
                    intent.putExtra("urlList", imageUrls);
                    startActivity(intent);
                }
            });
        }

        binding.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to the login screen instead of liking.
                if (!UserInfoStore.isLoggedIn()) {
                    Intent intent = new Intent(CommentDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("questionid", comment.getID());
                params.put("userid", UserInfoStore.getUserId());
                likePresenter.send(type == 0 ? "/efwapp/ShhousePinglun/dianzan" : "/efwapp/NewHousePinglun/dianzan", params);
            }
        });

        // The avatar is cropped to a circle, with a placeholder shown while it loads.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(2131623956);
        com.bumptech.glide.Glide
                .with(this)
                .load(comment.getPhotoname())
                .apply(options)
                .into(binding.avatarImage);
    }

    public void commit(View v) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard before any check, so it is gone even when the login screen or a toast
        // follows.
        imm.hideSoftInputFromWindow(binding.commitButton.getWindowToken(), 0);

        if (!UserInfoStore.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (TextUtils.isEmpty(binding.replyInput.getText().toString())) {
            ToastUtils.showToast("请先输入内容");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("questionid", comment.getID());
        params.put("userid", UserInfoStore.getUserId());
        // Replies are always sent as not anonymous.
        params.put("isniming", 0);
        params.put("username", UserInfoStore.getNickname());
        params.put("text", binding.replyInput.getText().toString());
        commentPresenter.requestPost(type == 0 ? "/efwapp/ShhousePinglun/addhuifu" : "/efwapp/NewHousePinglun/addhuifu", params);
    }

    @Override
    public void onSuccess() {
        // Clears the input and reloads from the first page, so the new reply and the updated count
        // appear. RESULT_OK tells the caller that something changed.
        binding.replyInput.setText("");
        reloadFirstPage();
        setResult(RESULT_OK);
    }

    @Override
    public void onItemClick(CommentReplyModel commentReplyModel) {

    }

    @Override
    public void showResult(String result) {
        int colorRes;
        int iconRes;
        int newLikeState;
        // Local like state flips on every answer: 1 becomes 0 with the unliked look, and anything
        // else becomes 1 with the liked look. result is taken as the new like count.
        if (comment.getIsdianzan() == 1) {
            newLikeState = 0;
            colorRes = 2131099832;
            iconRes = 2131624005;
        } else {
            newLikeState = 1;
            colorRes = 2131099689;
            iconRes = 2131624006;
        }

        comment.setIsdianzan(newLikeState);
        comment.setDianzannum(result);
        binding.likeCountText.setText(result);
        binding.likeCountText.setTextColor(getResources().getColor(colorRes));
        binding.likeIcon.setImageResource(iconRes);

        // Marks the result so the caller knows the like state changed.
        setResult(RESULT_OK);
    }
}
