/*
 * Shows a paged list of one village's comments and lets the user open, add or like them.
 * initExtras reads the extras and wires the presenter and adapter, initView adds the add button,
 * and loadData fills the inherited params for each page. A like is posted through a one-off
 * QueryPresenter and ends in showResult. OK results from the detail or add screen reload the first
 * page and pass RESULT_OK on to this screen's caller.
 */
package com.synevia.app.efwapp.ui.activity.comment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.query.QueryPresenter;
import com.synevia.app.efwapp.presenter.query.QueryView;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.comment.CommentGoodListener;
import com.synevia.app.efwapp.ui.view.adapter.comment.CommentListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论列表
 * 二手房默认的type=0
 */
public class CommentListActivity extends BaseListPageActivity<CommentModel> implements ListView2<CommentModel>, QueryView, BaseListAdapter.OnItemClickListener<CommentModel> {

	/**
	 * Village id and name come from the "id" and "name" extras; the id filters every page request,
	 * and both are forwarded to the add screen.
	 */
	private String villageId;
	private String villageName;
	/**
	 * 0 selects the second-hand endpoints and any other value the new-house ones; it defaults to 0
	 * when the extra is absent.
	 */
	private int houseType;

	private ListPresenter presenter;
	/**
	 * The comment whose like response is being applied; showResult reads it.
	 */
	private CommentModel selectedComment;


	@Override
	protected void loadData() {
		// The base call runs before the village id and the optional login user id are put into the
		// inherited params map.
		super.loadData();
		params.put("villageid", villageId);
		if(UserInfoStore.isLoggedIn()){
			params.put("loginuserid", UserInfoStore.getUserId());
		}
		// Example: houseType 1 picks "/efwapp/NewHousePinglun/pinglunList", and 0 picks the
		// ShhousePinglun list.
		String requestUrl = houseType == 0 ? "/efwapp/ShhousePinglun/pinglunList" : "/efwapp/NewHousePinglun/pinglunList";
		presenter.loadTwentyNamed(requestUrl, params);
	}

	/**
	 * 打开评论详情
	 *
	 * @param model
	 */
	@Override
	public void onItemClick(CommentModel model) {
		Intent intent = new Intent(this, CommentDetailActivity.class);
		intent.putExtra("model", model);
		intent.putExtra("type", houseType);
		// Shares request code 1 with the add screen; onActivityResult ignores the code, so an OK
		// result from either one reloads the list.
		startActivityForResult(intent, 1);
	}


	@Override
	protected void initView() {
		super.initView();
		initToolbar("楼盘评说", true);
		findViewById(R.id.comment_button_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Logged-out users are sent to login without a result request, so nothing reloads
				// when they come back.
				if (!UserInfoStore.isLoggedIn()) {
					Intent intent = new Intent(CommentListActivity.this, LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(CommentListActivity.this, AddCommentActivity.class);
					intent.putExtra("id", villageId);
					intent.putExtra("name", villageName);
					intent.putExtra("type", houseType);
					startActivityForResult(intent, 1);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			reloadFirstPage();
			setResult(RESULT_OK);
		}
	}

	@Override
	public void showResult(String result) {//点赞成功
		// Toggles the like state: 1 becomes 0 and anything else becomes 1. The count is replaced
		// by the server's result string. Each like request sets selectedComment to its own
		// comment just before this runs.
		int isDianzan = selectedComment.getIsdianzan() == 1 ? 0 : 1;
		selectedComment.setIsdianzan(isDianzan);
		selectedComment.setDianzannum(result);
		adapter.notifyDataSetChanged();
		setResult(RESULT_OK);
	}

	@Override
	protected void initExtras() {
		super.initExtras();
		showCount = false;
		showDivider = false;
		layoutResId = R.layout.activity_comment_list;
		villageId = getIntent().getStringExtra("id");
		villageName = getIntent().getStringExtra("name");
		houseType = getIntent().getIntExtra("type", 0);

		// The presenter's requests are bound to end at the activity's DESTROY event.
		presenter = new ListPresenterImpl(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY), this);
		adapter = new CommentListAdapter(this);
		((CommentListAdapter) adapter).setGoodListener(new CommentGoodListener() {
			@Override
			public void onGoodClick(final CommentModel model) {
				if (!UserInfoStore.isLoggedIn()) {
					Intent intent = new Intent(CommentListActivity.this, LoginActivity.class);
					startActivity(intent);
				} else {
					// A fresh local map shadows the inherited params field, so like requests leave
					// the paging parameters untouched.
					Map<String, Object> params = new HashMap<>();
					params.put("questionid", model.getID());
					params.put("userid", UserInfoStore.getUserId());
					String requestUrl = houseType == 0 ? "/efwapp/ShhousePinglun/dianzan" : "/efwapp/NewHousePinglun/dianzan";
					// Each request has its own presenter, so its response updates the comment
					// tapped for it even while another like is pending.
					new QueryPresenter(CommentListActivity.this) {
						@Override
						public <T> void onData(T data, int code) {
							selectedComment = model;
							super.onData(data, code);
						}
					}.send(requestUrl, params);
				}

			}
		});
		// Item taps go to onItemClick, which opens the detail screen.
		adapter.setOnItemClickListener(this);
	}
}
