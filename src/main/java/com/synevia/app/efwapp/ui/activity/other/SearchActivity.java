/*
 * Searches one property category: 租房, 二手房, 小区 or 新房. typeFilter loads hot keywords for the
 * category into hotTags through showSearchResults, and presenter loads matching villages as the
 * user types, which onResult shows in resultList. Each submitted keyword can be appended to a
 * comma-separated history stored per category with SpUtils, and that history is redrawn as tags on
 * every resume. In home mode the category starts as 二手房, can be changed from a popup, and
 * submitting opens the matching list screen. Otherwise the keyword is returned to the caller as
 * the activity result and the activity finishes.
 */
package com.synevia.app.efwapp.ui.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ListPresenter;
import com.synevia.app.efwapp.presenter.ListPresenterImpl;
import com.synevia.app.efwapp.presenter.ListView2;
import com.synevia.app.efwapp.presenter.home.SearchPresenter;
import com.synevia.app.efwapp.presenter.home.SearchPresenterImpl;
import com.synevia.app.efwapp.presenter.home.SearchView;
import com.synevia.app.efwapp.databinding.ActivitySearchBinding;
import com.synevia.app.efwapp.model.SearchModel;
import com.synevia.app.efwapp.model.VillageBaseModel;
import com.synevia.app.efwapp.model.base.Tag;
import com.synevia.app.efwapp.model.me.BaseItemModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseListActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentListActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageListActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.ChooseVillageAdapter;
import com.synevia.app.efwapp.ui.view.widget.TagCloudLinkView;
import com.synevia.app.efwapp.ui.view.widget.popup.TypePopup;
import com.synevia.app.efwapp.ui.view.widget.decoration.VerticalDividerDecoration;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.SpUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity implements SearchView, ListView2<List<VillageBaseModel>> {

   private ActivitySearchBinding binding;
   private SearchPresenter typeFilter;
   private ListPresenter presenter;

   private ChooseVillageAdapter villageAdapter;
   private TypePopup typePopup;

   private boolean isHome;
   /**
    * type is the category label. It is the key for the history, picks the query method and picks
    * the list screen, so it only matches those rules when it is one of the four labels.
    */
   private String type, name;
   /**
    * Reused across keystrokes; only "name" is put into it, and each change overwrites that entry.
    */
   private Map params = new HashMap<>();

   /**
    * Maps the label to the numeric Type code sent for hot keywords, for example "小区" gives 2. An
    * unknown label keeps 0, the same as 二手房.
    */
   private void applyType(String newType) {
      int type = 0;
      switch (newType) {
         case "租房":
            type = 1;
            break;
         case "二手房":
            type = 0;
            break;
         case "小区":
            type = 2;
            break;
         case "新房":
            type = 3;
            break;
      }
      // A new local map that shadows the field, so the village query parameters stay untouched.
      Map<String, Object> params = new HashMap<>();
      params.put("Type", type);
      typeFilter.loadSearch(params);
   }

   private void setupListeners() {
      binding.searchInput.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
                  LogUtils.logError("onTextChanged");
                  // Empty input hides the suggestion list instead of querying. 新房 queries through
                  // loadVisitRec, and every other type through loadThird.
                  if (s.length() == 0) {
                      clearVillageList();
                  } else {
                     LogUtils.logError("search village");
                     params.put("name", s.toString());
                     // type must be set by now; home mode assigns it in initView before
                     // setupListeners is called.
                     if(SearchActivity.this.type.equals("新房")){
                        presenter.loadVisitRec(params);
                     }else {
                        presenter.loadThird(params);
                     }

                  }
         }
               @Override
               public void afterTextChanged(Editable s) {

               }
            });

            binding.searchInput.setOnEditorActionListener(new TextView
                  .OnEditorActionListener() {
               @Override
               public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                  // Only the search key submits and saves to history; any other action returns
                  // false so default handling continues.
                  if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                      submitKeyword(v.getText().toString(), true);
                     return true;
                  }
                  return false;
               }
            });
         }

   private void setupVillageList() {
      villageAdapter = new ChooseVillageAdapter();
      binding.resultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      binding.resultList.addItemDecoration(new VerticalDividerDecoration(this));
      binding.resultList.setAdapter(villageAdapter);
      villageAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<VillageBaseModel>() {
         @Override
         public void onItemClick(final VillageBaseModel entity) {
             // Tapping a suggestion submits its name and saves it to history.
             submitKeyword(entity.getName(), true);
         }
      });
   }

   private void submitKeyword(String word, boolean isSave){
      CommonUtils.hideKeyboard(this, binding.searchInput);
      if(isSave) {
         // History is read and written under "search" plus the category label. The first save
         // stores the word alone, and later saves append ",word" unless the string already
         // contains it. For example, "A,B" plus "C" becomes "A,B,C", and plus "A" stays unchanged.
         // Because the check matches substrings, a word inside an earlier entry is not added.
         String tempStr = SpUtils.getString2("search", type);
         if (tempStr == null) {
            tempStr = word;
         } else {
            if (!tempStr.contains(word)) {
               tempStr = tempStr + "," + word;
            }
         }
         SpUtils.putString("search", type, tempStr);
      }
      // Outside home mode, the keyword goes back to the caller as a RESULT_OK extra named
      // "keyword".
      if(!isHome) {
         Intent i = new Intent();
         i.putExtra("keyword", word);
         setResult(Activity.RESULT_OK, i);
         finish();
      } else {
         // These ids differ from the Type codes in applyType. An unmatched label leaves -1, which
         // falls through to the default EsfListActivity.
         int id = -1;
         switch (type) {
            case "租房":
               id = 0;
               break;
            case "二手房":
               id = 3;
               break;
            case "小区":
               id = 2;
               break;
            case "新房":
               id = 1;
               break;
         }
         Intent intent;
         switch (id) {
            case 0:
               intent = new Intent(SearchActivity.this, RentListActivity.class);
               break;
            case 1:
               intent = new Intent(SearchActivity.this, NewHouseListActivity.class);
               break;
            case 2:
               intent = new Intent(SearchActivity.this, VillageListActivity.class);
               break;
            case 3:
            default:
               intent = new Intent(SearchActivity.this, EsfListActivity.class);
               break;
         }
         intent.putExtra("keyword", word);
         startActivity(intent);
         // Clearing and hiding the suggestions means that going back shows the tag areas rather
         // than stale results.
         clearVillageList();
      }
   }

   private void clearVillageList() {
     if(villageAdapter!= null) {
         villageAdapter.clearItemsAndNotify();
      }
         // The list is hidden even when the adapter is null, so an empty query always removes it.
         binding.resultList.setVisibility(View.GONE);
   }

   /**
    * Rebuilds every history tag from the stored string on each call, so it reflects deletions and
    * new saves.
    */
   private void loadHistoryTags() {
      binding.historyTags.clearTags();
      String historyStr = SpUtils.getString2("search", type);
      if(TextUtils.isEmpty(historyStr)) {
          return;
      }
      // Empty segments are skipped, and each tag id is its index in the split array. For example,
      // "A,,B" gives tags "0":A and "2":B.
      String[] historys = historyStr.split(",");
      for (int i = 0; i < historys.length; i++) {
         if(!TextUtils.isEmpty(historys[i])) {
            binding.historyTags.addTag(new Tag(String.valueOf(i), historys[i]));
         }
      }
      binding.historyTags.drawTags();
   }

   private void initView() {
      binding.historyTags.setOnTagSelectListener(new TagCloudLinkView.TagSelectListener() {

         @Override
         public void onTagSelected(Tag tag, int index) {
            // Tapping a history tag submits it again without saving, since it is already stored.
            submitKeyword(tag.getText(), false);
         }
      });

      binding.historyTags.setOnTagDeleteListener(new TagCloudLinkView.TagDeleteListener() {
         @Override public void onTagDeleted(Tag obj, int deletedObj) {
            // Removes ",text" when it is present, otherwise the bare text. String.replace removes
            // every occurrence. For example, deleting B from "A,B,C" gives "A,C", and deleting A
            // gives ",B,C", whose empty first segment loadHistoryTags skips.
            String historyStr = SpUtils.getString2("search", type);
            if(historyStr.contains("," + obj.getText())) {
               historyStr = historyStr.replace("," + obj.getText(), "");
            } else {
               historyStr = historyStr.replace(obj.getText(), "");
            }
            SpUtils.putString("search", type, historyStr);
         }
      });

      binding.hotTags.setOnTagSelectListener(new TagCloudLinkView.TagSelectListener() {

         @Override
         public void onTagSelected(Tag tag, int index) {
            // Hot keywords are submitted without being added to history.
            submitKeyword(tag.getText(), false);
         }
      });

      // Home mode starts on 二手房. A popup choice switches type, the title, the hot keywords and the
      // shown history together.
      if(isHome) {
         type = "二手房";
         applyType(type);
         typePopup = new TypePopup(this, new BaseListAdapter.OnItemClickListener<BaseItemModel>() {
            @Override
            public void onItemClick(BaseItemModel model) {
               type = model.getName();
               binding.hotTitle.setText(model.getName());
               typePopup.dismiss();
               applyType(model.getName());
               loadHistoryTags();
            }
         });
         typePopup.setAnimationStyle(R.style.PopupTransparent);
      } else {
         // Outside home mode the category comes from the Intent and cannot be changed, so the
         // container that opens the popup and the divider are hidden.
         applyType(type);
         binding.hotTitle.setText(type);
         binding.resultContainer.setVisibility(View.GONE);
         binding.divider.setVisibility(View.GONE);
         if(!TextUtils.isEmpty(name)) {
            // setText runs before setupListeners attaches the watcher, so the prefilled name does
            // not start a village query.
            binding.searchInput.setText(name);
         } else {
            if (type.equals("新房")) {
               binding.searchInput.setHint(R.string.hint_new_house_search);
            }
         }
      }


      setupListeners();
   }

   public void changeType(View view) {
      // typePopup is created only in home mode, so this guard keeps other modes from using it
      // while it is null.
      if(isHome){
         typePopup.showAsDropDown(binding.resultContainer);
      }
   }

   public void close(View view) {
      finish();
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
      isHome = getIntent().getBooleanExtra("isHome", false);
      type = getIntent().getStringExtra("type");
      name = getIntent().getStringExtra("name");
      typeFilter = new SearchPresenterImpl(this);
      // bindUntilEvent ties presenter work to the DESTROY event, so its streams end when the
      // activity is destroyed.
      presenter = new ListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
      initView();
      setupVillageList();
   }

   @Override
   public void onError(String errorMsg) {
      ToastUtils.showToast(errorMsg);
      if(villageAdapter != null) {
          villageAdapter.clearItemsAndNotify();
      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Reloading here shows history saved during a search that opened another screen, once the
      // user comes back.
      loadHistoryTags();
   }

   public void seeMsg(View view) {
      CommonUtils.openConversationOrLogin(this);
   }

   @Override
   public void showSearchResults(List<SearchModel> hots) {
      if (hots != null && hots.size() != 0) {
         binding.historyTitle.setVisibility(View.VISIBLE);
      } else {
         binding.historyTitle.setVisibility(View.GONE);
      }
      binding.hotTags.clearTags();
      // A null list is treated as empty, so the tags are still cleared and redrawn.
      for (SearchModel pair : hots == null ? Collections.<SearchModel>emptyList() : hots) {
         if (TextUtils.isEmpty(pair.getKeyWord())) {
            continue;
         }
         // keyword format: "text|id"
         String[] keyValue = pair.getKeyWord().split("\\|");
         // Entries that do not split into exactly two parts are dropped. The Tag takes the id
         // first and the text second, so "text|7" becomes Tag("7", "text").
         if (keyValue.length == 2) {
            binding.hotTags.addTag(new Tag(keyValue[1], keyValue[0]));
         }
      }
      binding.hotTags.drawTags();
   }

   @Override
   public void onResult(List<VillageBaseModel> data) {
      // Replaces the previous suggestions rather than appending to them, and shows the list that
      // an empty query had hidden.
      villageAdapter.clearItemsAndNotify();
      binding.resultList.setVisibility(View.VISIBLE);
      villageAdapter.addItems(data);
      villageAdapter.notifyDataSetChanged();
   }

   @Override
   public void onComplete() {

   }
}
