/*
 * Shows a paged list of recommended houses for the user's saved house-finding request and lets the
 * user edit or delete that request. Pages are loaded through ListPresenter.loadReport with the
 * params kept by BaseListPageActivity, and HouseListAdapter draws the rows. Tapping a row opens a
 * sale or a rent detail screen, chosen by isSale. The request is shared through
 * App.getFindHouseModel(): edit() opens the wizard and sets needRefresh, so the next onResume
 * re-reads the condition count, reloads page one and picks sale or rent mode again from the house
 * type. Deleting posts the request ID, and on success the shared model is cleared and the screen
 * closes with RESULT_OK.
 */
package com.synevia.app.efwapp.ui.activity.findhouse;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.ui.activity.base.BaseListPageActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.HouseListAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment;

import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 找房列表
 */
public class FindHouseListActivity extends BaseListPageActivity<HouseListModel>
    implements ListView2<HouseListModel>, SuccessView,
    BaseListAdapter.OnItemClickListener<HouseListModel> {

  /**
   * Chooses which detail screen a row opens. It starts from the "isSale" extra, which defaults to
   * true, and onResume sets it again from the saved house type after an edit.
   */
  private boolean isSale;
  /**
   * Set by edit() so that the next onResume reloads the list once; onResume clears it after that
   * reload.
   */
  private boolean needRefresh;
  private TextView conditionText;
  private ListPresenter listPresenter;
  private ActionPresenter deletePresenter;
  private MsgDialogFragment deleteDialog;

  @Override
  public void reloadFirstPage() {
    super.reloadFirstPage();
    // Every first-page reload marks the result as RESULT_OK, so the calling screen gets OK even if
    // the user only backs out.
    setResult(RESULT_OK);
  }

  @Override
  protected void loadData() {
    super.loadData();
    listPresenter.loadReport(params);
  }

  @Override
  protected void initExtras() {
    super.initExtras();
    layoutResId = R.layout.activity_find_house_list;
    isSale = getIntent().getBooleanExtra("isSale", true);
    showDivider = false;
    showCount = false;
    deletePresenter = new ActionPresenterImpl(bindToLifecycle(), this);
    // Both presenters report back through this activity, as SuccessView and as ListView2. The list
    // requests are bound to end at DESTROY.
    listPresenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
    adapter = new HouseListAdapter(isSale);
    adapter.setOnItemClickListener(this);
  }

  @Override
  protected void initView() {
    super.initView();
    initToolbar("推荐房源", true);
    conditionText = findViewById(R.id.conditionText);
    updateConditionText();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (needRefresh) {
      updateConditionText();
      reloadFirstPage();
      // A house type of "1" switches to rent mode with favorites hidden. An empty type or any
      // other value means sale mode with favorites shown.
      if (TextUtils.isEmpty(App.getFindHouseModel().getHousetype()) ||
          !App.getFindHouseModel().getHousetype().equals("1")) {
        ((HouseListAdapter) adapter).setShowFavorite(true);
        isSale = true;
      } else {
        ((HouseListAdapter) adapter).setShowFavorite(false);
        isSale = false;
      }
      needRefresh = false;
    }
  }

  @Override
  public void onItemClick(HouseListModel item) {
    if (isSale) {
      startActivity(new Intent(this, EsfDetailActivity.class).putExtra("id", item.getID()));
    } else {
      startActivity(new Intent(this, RentDetailActivity.class).putExtra("id", item.getID()));
    }
  }

  private void updateConditionText() {
    // Falls back to 0 conditions when no request is saved, so the label still shows a number.
    int count = App.getFindHouseModel() == null ? 0
        : App.getFindHouseModel().getCondictionCount();
    conditionText.setText("你有" + count + "个找房条件");
  }

  public void delete(View view) {
    deleteDialog = MsgDialogFragment.newInstanceWithContent("删除之后我们将无法为您推送您需要的房源，是否确定删除？");
    deleteDialog.setBtnClickListener(new MsgDialogFragment.OnBtnClickListener() {
      @Override
      public void onConfirm() {
        deleteDialog.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("ID", App.getFindHouseModel().getID());
        // Posts without a loading UI. onSuccess then clears the saved request and finishes the
        // screen.
        deletePresenter.requestPostSilent("/efwapp/HelpFindHouse/DelHelpHouse", map);
      }
    });
    deleteDialog.show(getSupportFragmentManager(), "delete");
  }

  public void edit(View view) {
    startActivity(new Intent(this, FindHouse1Activity.class));
    // Set after starting the wizard, because onResume runs when this screen comes back to the
    // front.
    needRefresh = true;
  }

  @Override
  public void onSuccess() {
    App.setFindHouseModel(null);
    setResult(RESULT_OK);
    finish();
  }
}
