/*
 * Searchable picker that lists villages and returns the chosen one to the caller. Each load sends
 * the shared params to ListPresenter.loadThird. Typing in the search box writes the text into
 * params under "name" and reloads, so the list follows the query. Tapping an item hides the
 * keyboard and finishes with RESULT_OK, passing the village name and its ERPID under "id".
 */
package com.synevia.app.efwapp.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.model.VillageBaseModel;
import com.synevia.app.efwapp.ui.activity.base.BaseListActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.ChooseVillageAdapter;

import java.util.List;

public class ChooseVillageActivity extends BaseListActivity<VillageBaseModel>
    implements ListView2<List<VillageBaseModel>>,
    BaseListAdapter.OnItemClickListener<VillageBaseModel> {

  private EditText searchEdit;
  private ListPresenter villagePresenter;

  @Override
  protected void onLoadData() {
    super.onLoadData();
    villagePresenter.loadThird(params);
  }

  @Override
  protected void initView() {
    super.initView();
    initToolbarByResWithHome(R.string.activity_choose_village_name, true);
    searchEdit = findViewById(R.id.searchEdit);
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change to the text, so each keystroke starts a reload; an empty box sends
        // an empty name.
        params.put("name", searchEdit.getText().toString());
        reloadData();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  public void onItemClick(VillageBaseModel item) {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the keyboard only when some view has focus and is attached to a window.
    if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
      imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
    Intent intent = new Intent();
    intent.putExtra("villageName", item.getName());
    intent.putExtra("id", item.getERPID());
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected void initExtras() {
    super.initExtras();
    showCount = false;
    layoutResId = R.layout.activity_choose_village;
    // The list requests are bound to end at DESTROY.
    villagePresenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
    adapter = new ChooseVillageAdapter();
    adapter.setOnItemClickListener(this);
  }
}
