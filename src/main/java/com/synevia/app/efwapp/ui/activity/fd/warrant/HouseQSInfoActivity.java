/*
 * Displays the stored details and up to six pictures of a house document for one record. onCreate
 * reads the ids, hides the re-upload bar when a model extra was passed, and requests the record.
 * showWarrant binds the model, gathers the non-empty values among cz_url1 to cz_url6 into picUrls,
 * and rebuilds the grid. reUpload opens HouseQSActivity for the same record, and onNewIntent
 * refreshes the data, showing or hiding the re-upload bar according to the reload extra.
 */
package com.synevia.app.efwapp.ui.activity.fd.warrant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityHouseQsInfoBinding;
import com.synevia.app.efwapp.model.fd.HouseWarrantModel;
import com.synevia.app.efwapp.presenter.idcard.WarrantPresenter;
import com.synevia.app.efwapp.presenter.idcard.WarrantRequester;
import com.synevia.app.efwapp.presenter.idcard.WarrantView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.view.adapter.fd.QZInfoPicAdapter;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HouseQSInfoActivity extends BaseActivity implements WarrantView {
    private WarrantRequester presenter;
    private ActivityHouseQsInfoBinding binding;
    private ArrayList<String> picUrls;
    private String recordId;
    private String agentId;
    private QZInfoPicAdapter picAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_qs_info);
        presenter = new WarrantPresenter(bindUntilEvent(ActivityEvent.DESTROY), this);
        recordId = getIntent().getStringExtra("id");
        agentId = getIntent().getStringExtra("agentId");
        initToolbar("信息详情", true);
        HouseWarrantModel model = (HouseWarrantModel) getIntent().getSerializableExtra("model");
        picUrls = new ArrayList<>();
        // Only whether a model extra exists matters here. Its contents are not used, because the
        // display comes from the fresh request.
        if (model != null) {
            binding.llReUpload.setVisibility(View.GONE);
        }
        loadWarrantData();
    }

    public void reUpload(View v) {
        Intent intent = new Intent(this, HouseQSActivity.class);
        intent.putExtra("id", recordId);
        intent.putExtra("agentId", agentId);
        startActivity(intent);
    }

    @Override
    public void showWarrant(HouseWarrantModel model) {
        if (model == null) {
            return;
        }
        // Clearing first stops repeated answers, such as the one after onNewIntent, from doubling
        // the list. For example, if only url1 and url3 are set, the list holds two items in that
        // order.
        picUrls.clear();
        binding.setModel(model);
        if (!TextUtils.isEmpty(model.getCz_url1())) {
            picUrls.add(model.getCz_url1());
        }
        if (!TextUtils.isEmpty(model.getCz_url2())) {
            picUrls.add(model.getCz_url2());
        }
        if (!TextUtils.isEmpty(model.getCz_url3())) {
            picUrls.add(model.getCz_url3());
        }
        if (!TextUtils.isEmpty(model.getCz_url4())) {
            picUrls.add(model.getCz_url4());
        }
        if (!TextUtils.isEmpty(model.getCz_url5())) {
            picUrls.add(model.getCz_url5());
        }
        if (!TextUtils.isEmpty(model.getCz_url6())) {
            picUrls.add(model.getCz_url6());
        }
        // The adapter and layout manager are rebuilt on every answer. The click listener opens the
        // viewer on the same picUrls list at the tapped position.
        picAdapter = new QZInfoPicAdapter(this, picUrls);
        picAdapter.setItemSize(CommonUtils.calculateSpanWidth(this, false, 4));
        binding.rvPics.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        binding.rvPics.setAdapter(picAdapter);
        picAdapter.setClickListener(new QZInfoPicAdapter.PicClickListener() {
            @Override
            public void onPicClick(int position) {
                Intent intent = new Intent(HouseQSInfoActivity.this, ShowPicturesActivity.class);
                intent.putExtra("isNeedDownload", false);
                intent.putExtra("urlList", picUrls);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    private void loadWarrantData() {
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", recordId);
        params.put("jjr_id", agentId);
        params.put("isjm", 0);
        presenter.submitWarrant(params);
    }

    public void back(View v) {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reload from the form shows the re-upload bar and sets RESULT_OK for this screen's
        // caller. Any other new intent hides the bar.
        if (intent.getBooleanExtra("reload", false)) {
            binding.llReUpload.setVisibility(View.VISIBLE);
            setResult(Activity.RESULT_OK);
        } else {
            binding.llReUpload.setVisibility(View.GONE);
        }
        loadWarrantData();
    }
}
