/*
 * Lets the user search a paged list of housing projects, pick up to six, and return them to the
 * caller. Picks are kept in selectedHouses and mirrored as deletable tags in tagCloud at the same
 * positions. A previous selection can be passed in through the "list" extra. Typing in the search
 * box sets the Keyword parameter and reloads from the first page. The add menu item returns the
 * selection as the "list" extra with RESULT_OK.
 */
package com.synevia.app.efwapp.ui.activity.newmanager;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.network.presenter.ManageListPresenterImpl;
import com.synevia.app.efwapp.network.presenter.ManageListQuery;
import com.synevia.app.efwapp.network.presenter.ManageListView;
import com.synevia.app.efwapp.model.base.Tag;
import com.synevia.app.efwapp.model.newmanager.NewManageItem;
import com.synevia.app.efwapp.ui.activity.base.BaseMListPageActivity;
import com.synevia.app.efwapp.ui.view.adapter.BaseListAdapter;
import com.synevia.app.efwapp.ui.view.adapter.newmanage.ChooseNewHouseAdapter;
import com.synevia.app.efwapp.ui.view.widget.TagCloudLinkView;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseNewHouseActivity extends BaseMListPageActivity implements TagCloudLinkView.TagDeleteListener,
        ManageListView, BaseListAdapter.OnItemClickListener<NewManageItem> {
    private TagCloudLinkView tagCloud;
    private EditText keywordInput;
    private ManageListQuery houseLoader;
    private ArrayList<NewManageItem> selectedHouses;

    @Override
    protected void loadData() {
        super.loadData();
        houseLoader.query(params);
    }

    @Override
    public void onItemClick(NewManageItem data) {
        // Once six projects are picked, further taps are refused with a message.
        if (selectedHouses.size() == 6) {
            ToastUtils.showToast("至多可选6个楼盘");
            return;
        }
        // Duplicates are rejected by comparing ids, so the same project cannot appear twice among
        // the tags.
        for (NewManageItem item : selectedHouses) {
            if (item.getId().equals(data.getId())) {
                ToastUtils.showToast("请勿选择重复楼盘");
                return;
            }
        }
        // The tag and the list entry are appended together, keeping tag positions equal to list
        // indices. onTagDeleted relies on this.
        tagCloud.addTag(new Tag(data.getId(), data.getName()));
        tagCloud.drawTags();
        selectedHouses.add(data);
    }

    @Override
    protected void initView() {
        super.initView();
        initToolbarByResWithHome(R.string.search_house, true);
        tagCloud = findViewById(R.id.tag_cloud);
        tagCloud.setOnTagDeleteListener(this);
        // Tags for a passed-in selection are drawn in the same order as selectedHouses, which
        // keeps positions aligned for onTagDeleted.
        for (NewManageItem item : selectedHouses) {
            tagCloud.addTag(new Tag(item.getId(), item.getName()));
            tagCloud.drawTags();
        }
        keywordInput = findViewById(R.id.search_input);
        keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke updates the keyword and restarts paging from page one.
                params.put("Keyword", keywordInput.getText().toString());
                reloadFirstPage();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            // Confirming with nothing picked shows a message and keeps the screen open.
            if (selectedHouses.size() == 0) {
                ToastUtils.showToast("请至少选择一个楼盘");
                return true;
            }
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("list", selectedHouses);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTagDeleted(Tag tag, int position) {
        // The loop only checks that the tag's id is among the picks. The removal itself uses the
        // tag position, which equals the list index.
        for (NewManageItem item : selectedHouses) {
            if (item.getId().equals(tag.getId())) {
                selectedHouses.remove(position);
                return;
            }
        }
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        showCount = false;
        layoutResId = R.layout.activity_choose_newhouse;
        // The loader is bound to the activity lifecycle until the DESTROY event.
        houseLoader = new ManageListPresenterImpl(bindUntilEvent(ActivityEvent.DESTROY), this);
        adapter = new ChooseNewHouseAdapter();
        adapter.setOnItemClickListener(this);
        selectedHouses = new ArrayList<>();
        // A passed-in selection seeds selectedHouses before initView draws it as tags.
        List<NewManageItem> oldList = getIntent().getParcelableArrayListExtra("list");
        if (oldList != null && oldList.size() > 0) {
            selectedHouses.addAll(oldList);
        }
    }
}
