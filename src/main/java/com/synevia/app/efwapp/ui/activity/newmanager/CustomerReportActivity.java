/*
 * Collects a customer report for one or more selected new-house projects and submits it through
 * the action presenter. onCreate binds the layout. initView then seeds the project list from the
 * "model" extra, builds the form rows and calls refreshState. refreshState works out from the
 * projects whether the full phone number and an ID card are needed, which rule text is shown as
 * the title, and the lead time. Projects are added through ChooseNewHouseActivity or removed
 * through a confirm dialog, and the phone field is masked once typing pauses. commit checks every
 * field before sending, and onSuccess closes the screen.
 */
package com.synevia.app.efwapp.ui.activity.newmanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityCustomerReportBinding;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.model.newmanager.NewManageItem;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.adapter.newmanage.SelectNewHouseAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialogFragment;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.DateTimeForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;
import com.synevia.app.efwapp.ui.view.widget.form.TipsForm;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.DialogUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 提交报备
 */
public class CustomerReportActivity extends BaseActivity implements SelectNewHouseAdapter.SelectNewHouseListener,
        MsgDialogFragment.OnBtnClickListener, SuccessView {

    private ActivityCustomerReportBinding binding;
    private List<BaseForm> forms = new ArrayList<>();

    private ArrayList<NewManageItem> items;
    private NewManageItem selectedItem;
    private SelectNewHouseAdapter adapter;
    private MsgDialogFragment msgDialog;
    private int deletePosition;
    private int reportTime;
    private EditForm mobileForm;
    private EditForm idCardForm;
    private TipsForm tipsForm;
    private boolean hasFullNumber;
    private boolean needsIdCard;

    private ActionPresenter presenter;

    private Handler handler = new Handler();

    /**
     * Runs 1400 ms after the last phone edit. An 11-digit value starting with 1 is masked unless
     * some project needs the full number: 13812345678 becomes 138****5678, keeping the first three
     * and last four digits. Any other value only shows a format toast and is left as typed.
     */
    private Runnable maskPhoneTask = new Runnable() {
        @Override
        public void run() {
            String mobile = mobileForm.getParamValue();
            if (mobile.length() == 11 && mobile.substring(0, 1).equals("1")){
                if (!hasFullNumber) {
                    mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
                    mobileForm.setValue(mobile);
                }
            } else {
                ToastUtils.showToast("请填写正确的手机号格式");
            }
        }
    };

    /**
     * Recomputes every piece of state that depends on the project list, so callers run it after
     * each change to items. It touches tipsForm and idCardForm, so it must run after buildForms
     * has created them.
     */
    private void refreshState() {
        hasFullNumber = false;
        needsIdCard = false;
        if (items == null || items.size() == 0) {
            tipsForm.setVisibility(View.GONE);
            idCardForm.setVisibility(View.GONE);
            binding.setTitle("请在带看前至少提前半小时报备");
            reportTime = 0;
        } else {
            // Sets needsIdCard if any project asks for an ID card, and hasFullNumber if any phone
            // rule contains 全号. The loop stops early only once both flags are true.
            for (NewManageItem item : items) {
                if (item.isIsbbsfz()) {
                    needsIdCard = true;
                    if (hasFullNumber) {
                        break;
                    }
                }
                if (item.getBbdhgz() != null && item.getBbdhgz().contains("全号")) {
                    hasFullNumber = true;
                    if (needsIdCard) {
                        break;
                    }
                }
            }

            if (hasFullNumber) {
                tipsForm.setVisibility(View.VISIBLE);
            } else {
                tipsForm.setVisibility(View.GONE);
            }

            if (needsIdCard) {
                idCardForm.setVisibility(View.VISIBLE);
            } else {
                idCardForm.setVisibility(View.GONE);
            }

            // Sorting uses NewManageItem's own ordering. The first project after sorting then
            // supplies the title rule text and the lead time that commit checks against.
            Collections.sort(items);

            if (!TextUtils.isEmpty(items.get(0).getBbgz())) {
                binding.setTitle(items.get(0).getBbgz());
            } else {
                binding.setTitle("请在带看前至少提前半小时报备");
            }
            reportTime = items.get(0).getBbsj();
        }
    }

    /**
     * Creates the rows in display order: name, phone, tips, ID card, sex and visit time. Each row
     * is added to forms, which commit later hands to collectFormParams, and to contentLayout. Only
     * editable rows get a divider, and the row keeps it through setSplitView.
     */
    private void buildForms() {
        EditForm editForm = new EditForm(this);
        editForm.setParamName("CustomerName");
        editForm.setTitleRes(R.string.customer_input_label_name);
        editForm.setHintRes(R.string.input_msg_customer_name);
        editForm.setRequired(true);
        forms.add(editForm);

        editForm = new EditForm(this);
        mobileForm = editForm;
        editForm.setParamName("Mobile");
        editForm.setTitleRes(R.string.customer_input_label_mobile);
        editForm.setHintRes(R.string.input_msg_customer_mobile);
        editForm.setInputMode(2);
        editForm.setErrorEnabled(true);
        editForm.setRequired(true);
        forms.add(editForm);
        // Every edit of the phone field goes through phoneWatcher, which debounces maskPhoneTask.
        mobileForm.addTextWatcher(phoneWatcher);

        TipsForm tipsForm = new TipsForm(this);
        tipsForm.setTitleSize(2131822205);
        this.tipsForm = tipsForm;
        forms.add(tipsForm);

        editForm = new EditForm(this);
        idCardForm = editForm;
        editForm.setParamName("IDcard");
        editForm.setTitleRes(R.string.customer_input_label_id_card);
        editForm.setHintRes(R.string.input_msg_customer_id_card);
        editForm.setInputMode(4);
        // At most six characters; commit also rejects fewer than six when an IDcard entry is
        // collected, so the accepted length is exactly six.
        editForm.setMaxLength(6);
        editForm.setRequired(true);
        forms.add(editForm);

        // The sex choice sends 0 for 女士 and 1 for 男士.
        List<BaseDataModel> dataList = new ArrayList<>();
        dataList.add(new BaseDataModel("女士", "0"));
        dataList.add(new BaseDataModel("男士", "1"));
        RowForm rowForm = new RowForm(this);
        rowForm.setLabel("Sex");
        rowForm.setTitleRes(R.string.customer_input_label_sex);
        rowForm.setDataList(dataList);
        rowForm.setRequired(true);
        forms.add(rowForm);

        DateTimeForm dateTimeForm = new DateTimeForm(this);
        dateTimeForm.setParamName("VistTime");
        dateTimeForm.setTitleResValue(R.string.customer_input_label_visit_time);
        dateTimeForm.setRequired(true);
        forms.add(dateTimeForm);

        for (int i = 0; i < forms.size(); i++) {
            BaseForm baseForm = forms.get(i);
            baseForm.setVisibility(View.VISIBLE);
            binding.contentLayout.addView(baseForm);
            if (baseForm.isEditable()) {
                View splitView = CommonUtils.createDividerView(this, baseForm.isErrorEnabled());
                baseForm.setSplitView(splitView);
                binding.contentLayout.addView(splitView);
            }
        }
    }

    private void initView() {
        items = new ArrayList<>();
        // A project passed in from the detail screen is preselected; without one the list starts
        // empty.
        selectedItem = getIntent().getParcelableExtra("model");
        if (selectedItem != null) {
            items.add(selectedItem);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.reportList.setLayoutManager(layoutManager);
        adapter = new SelectNewHouseAdapter(items);
        adapter.setListener(this);
        binding.reportList.setAdapter(adapter);

        buildForms();

        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the current selection to the chooser. Request code 1 is what
                // onActivityResult checks before it replaces the list.
                Intent intent = new Intent(CustomerReportActivity.this, ChooseNewHouseActivity.class);
                intent.putParcelableArrayListExtra("list", items);
                startActivityForResult(intent, 1);
            }
        });

        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the full rule text held in the title inside a dialog.
                DialogUtils.getInstance().showTextMessage(CustomerReportActivity.this, binding.getTitle());
            }
        });

        refreshState();
    }

    @Override
    public void onItemSelected(NewManageItem model, int position) {
        // The position is kept until the user confirms, because onConfirm receives no arguments.
        deletePosition = position;
        msgDialog = MsgDialogFragment.newInstanceWithContent(
                getString(R.string.msg_delete_select_new_house));
        msgDialog.setBtnClickListener(this);
        msgDialog.show(getSupportFragmentManager(), "delete");
    }

    @Override
    public void onConfirm() {
        // Removes the remembered project and recomputes the derived state. When the list becomes
        // empty, the status text switches to the selection tip.
        items.remove(deletePosition);
        adapter.notifyDataSetChanged();
        msgDialog.dismiss();
        refreshState();
        if (items.size() == 0) {
            binding.statusText.setText(R.string.select_new_house_tip);
            binding.setTitle("请在带看前至少提前半小时报备");
        }
    }

    public void commit(View view) {
        // Checks stop at the first failure, each with a toast, except a null map from
        // collectFormParams, which returns silently here.
        if (items == null || items.size() == 0) {
            ToastUtils.showToast("请至少选择一个楼盘");
            return;
        }
        HashMap<String, Object> map = CommonUtils.collectFormParams(forms);
        if (map == null) {
            return;
        }

        String mobile = (String) map.get("Mobile");
        // This uses the same rule as maskPhoneTask, so a value it already masked still passes and
        // stays unchanged, unless an item needs the full number.
        if (mobile.length() == 11 && mobile.substring(0, 1).equals("1") && !(hasFullNumber && mobile.contains("*"))){
            // Masks here as well, so a submit made before the debounced task has run still sends
            // the masked form.
            if (!hasFullNumber) {
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
                map.put("Mobile", mobile);
            }
        } else {
            ToastUtils.showToast("请填写正确的手机号格式");
            return;
        }

        // Checked only when the collected map has an IDcard entry.
        if (map.containsKey("IDcard") && ((String) map.get("IDcard")).length() < 6) {
            ToastUtils.showToast("身份证号不符合输入规则");
            return;
        }

        // The visit time must not be earlier than minutesFromNowMillis(reportTime); otherwise the
        // toast shows that earliest allowed time, formatted the same way.
        long clickTime = CommonUtils.parseToMillis((String) map.get("VistTime"), 2);
        long allowTime = CommonUtils.minutesFromNowMillis(reportTime);

        if (allowTime > clickTime) {
            ToastUtils.showToast("到访时间不得早于" + CommonUtils.formatTimestamp(allowTime, 2));
            return;
        }
        // Joins the project ids with commas. Ids 5 and 9 give ",5,9", and substring(1) drops the
        // leading comma to send "5,9". The empty check above guarantees at least one id.
        String ids = "";
        for (NewManageItem item : items) {
            ids += "," + item.getId();
        }
        map.put("NewHouseIDs", ids.substring(1));

        presenter.requestList(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the chooser replaces the whole selection with the returned
        // list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            items.clear();
            items.addAll(data.getParcelableArrayListExtra("list"));
            adapter.notifyDataSetChanged();
            binding.statusText.setText(R.string.msg_click_add_new_house);
            refreshState();
        }
    }

    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Cancelling any pending run first means the task fires once, 1400 ms after the last
            // keystroke.
            if (maskPhoneTask != null) {
                handler.removeCallbacks(maskPhoneTask);
            }

            handler.postDelayed(maskPhoneTask, 1400);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_report);
        initToolbarByResWithHome(R.string.customerReportTitle, true);
        initView();
        // The presenter is created after initView; commit, which uses it, only runs on a later
        // click.
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a delete dialog that is still showing when the screen goes away.
        if (msgDialog != null && msgDialog.getDialog() != null && msgDialog.getDialog().isShowing()) {
            msgDialog.dismiss();
        }
    }

    @Override
    public void onSuccess() {
        // The presenter reports a successful submit here, and the screen closes.
        finish();
    }
}
