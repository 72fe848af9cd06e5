/*
 * Shows the fields parsed from a house document so the user can check and edit them, then submits
 * them together with the uploaded picture paths. onCreate reads the model, picture paths and ids
 * that HouseQSActivity put in the intent, and initView pre-fills the fields. add inserts extra
 * owner rows, and commit validates the fields, builds the request and calls presenter.queryInfo.
 * On success, onSubmitSuccess opens HouseQSInfoActivity with reload set, returns RESULT_OK and
 * finishes.
 */
package com.synevia.app.efwapp.ui.activity.fd.warrant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityHouseQsFormBinding;
import com.synevia.app.efwapp.model.fd.FCZModel;
import com.synevia.app.efwapp.presenter.idcard.CertificatePresenter;
import com.synevia.app.efwapp.presenter.idcard.CertificateRequester;
import com.synevia.app.efwapp.presenter.idcard.CertificateView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.synevia.mylibraries.date.DatePickerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseQSFormActivity extends BaseActivity implements CertificateView, DatePickerHelper.OnDateSelectedListener {
    private ActivityHouseQsFormBinding binding;
    private CertificateRequester presenter;
    private FCZModel fczModel;
    private List<String> picUrls;
    private String recordId;
    private String agentId;
    /**
     * Name fields of the owner rows added by add, kept in the order added. Their non-empty values
     * are appended to the owner string in commit.
     */
    private List<EditText> extraEditTexts;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_house_qs_form);
        presenter = new CertificatePresenter(bindUntilEvent(ActivityEvent.DESTROY), this);
        Intent intent = getIntent();
        picUrls = intent.getStringArrayListExtra("url");
        // initView reads this model without a check, so the launcher has to supply the model
        // extra.
        fczModel = (FCZModel) intent.getSerializableExtra("model");
        recordId = getIntent().getStringExtra("id");
        agentId = getIntent().getStringExtra("agentId");
        extraEditTexts = new ArrayList<>();
        initView();
    }

    private void initView() {
        initToolbar("信息确认",true);
        // Request code 1 is passed to the picker and comes back in onDateSelected, which ignores
        // it.
        binding.tvDate.setOnClickListener(v -> DatePickerHelper.show(this, 1, this));
        // Each field is filled only when its parsed value is non-empty; otherwise the layout's own
        // content stays.
        if (!TextUtils.isEmpty(fczModel.getZl())){
            binding.etZl.setText(fczModel.getZl());
        }
        if (!TextUtils.isEmpty(fczModel.getAddDate())){
            binding.tvDate.setText(fczModel.getAddDate());
        }
        if (!TextUtils.isEmpty(fczModel.getArea())){
            binding.etArea.setText(fczModel.getArea());
        }
        if (!TextUtils.isEmpty(fczModel.getOwner())){
            binding.etOwner.setText(fczModel.getOwner());
        }
        if (!TextUtils.isEmpty(fczModel.getFczCode())){
            binding.etCzNo.setText(fczModel.getFczCode());
        }
    }

    @Override
    public void onStateResult(int state) {

    }

    @Override
    public void onSubmitSuccess() {
        // The reload flag makes an info screen that receives this intent in onNewIntent show its
        // re-upload bar and report RESULT_OK.
        Intent intent = new Intent(HouseQSFormActivity.this,HouseQSInfoActivity.class);
        intent.putExtra("id",recordId);
        intent.putExtra("agentId",agentId);
        intent.putExtra("reload",true);
        startActivity(intent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onUploadResult(String path, String name, String errorMsg) {

    }

    @Override
    public void onFczParsed(FCZModel fczModel) {

    }

    public void add(View v) {
        // Each row's EditText and view are captured by its clear listener, so clearing removes
        // exactly that row from both the layout and extraEditTexts.
        View view = LayoutInflater.from(this).inflate(R.layout.item_house_qs_owner, null);
        EditText editText = view.findViewById(R.id.et_name);
        extraEditTexts.add(editText);
        TextView clear = view.findViewById(R.id.tv_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llOwners.removeView(view);
                extraEditTexts.remove(editText);
            }
        });
        binding.llOwners.addView(view);
    }

    @Override
    public void onDateSelected(String yy_mm_dd_date, int requestCode) {
        binding.tvDate.setText(yy_mm_dd_date);
    }

    /**
     * Checks the fields in display order and stops at the first empty one with a toast, so each
     * attempt shows at most one message.
     */
    public void commit(View v) {
        String zl = binding.etZl.getText().toString();
        if (TextUtils.isEmpty(zl)) {
            ToastUtils.showToast("请输入房屋坐落");
            return;
        }

        String djsj = binding.tvDate.getText().toString();
        if (TextUtils.isEmpty(djsj)) {
            ToastUtils.showToast("请输入证件登记日期");
            return;
        }

        String cz_mj = binding.etArea.getText().toString();
        if (TextUtils.isEmpty(cz_mj)) {
            ToastUtils.showToast("请输入建筑面积");
            return;
        }

        String cqr = binding.etOwner.getText().toString();
        if (TextUtils.isEmpty(cqr)) {
            ToastUtils.showToast("请输入产权人");
            return;
        }
        // Owner names separated by 、 become comma separated. For example, A、B plus an extra row C
        // becomes A,B,C.
        cqr = cqr.replaceAll("、", ",");

        String czNo = binding.etCzNo.getText().toString();
        if (TextUtils.isEmpty(czNo)) {
            ToastUtils.showToast("请输入产权证编号");
            return;
        }
        // Extra rows left empty are skipped.
        if (extraEditTexts != null && extraEditTexts.size() > 0) {
            for (EditText et : extraEditTexts) {
                String s = et.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    cqr += "," + s;
                }
            }
        }
        Map<String,Object> params = new HashMap<>();
        params.put("house_id",recordId);
        params.put("isjm",0);
        params.put("jjr_id",agentId);
        params.put("cz_No",czNo);
        params.put("cz_mj",cz_mj);
        params.put("cz_cqr",cqr);
        params.put("cz_djrq",djsj);
        params.put("cz_zl",zl);
        // pictures are sent as cz_url1, cz_url2, ...
        for (int i = 0;i < picUrls.size();i++){
            params.put("cz_url" + (i+1),picUrls.get(i));
       }
        // The presenter answers through onSubmitSuccess.
        presenter.queryInfo(params);
    }
}
