/*
 * First step of adding a listing: the user chooses sell or rent, picks a residential compound on
 * one screen, then a building and door on another, and next() sends the collected values to
 * CheckPresenter. The presenter answers through one of the four CheckView callbacks:
 * showCheckedHouse shows an agent dialog that can dial a phone, showDeleteConfirm shows a failure
 * dialog that closes this screen, showNoHouse opens the sale or rent form, and
 * showHouseMemberPrompt opens FDTelActivity. addHouseInfo, filled in next(), is the map handed to
 * whichever screen follows. Each picker returns through its own ActivityResultLauncher, and
 * finishLauncher closes this screen with RESULT_OK once the following screen reports RESULT_OK.
 */
package com.synevia.app.efwapp.ui.activity.fd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.idcard.CheckPresenter;
import com.synevia.app.efwapp.presenter.idcard.CheckRequester;
import com.synevia.app.efwapp.presenter.idcard.CheckView;
import com.synevia.app.efwapp.databinding.ActivityFdAddHouseBinding;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.model.base.SerializableHashMap;
import com.synevia.app.efwapp.model.fd.AddCheckModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.dialog.AgentDialogFragment;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialog;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.IntentForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加房源：选择卖房/出租、小区和门牌号
 *
 */

public class AddFDHouseActivity extends BaseActivity implements CheckView {

    private ActivityFdAddHouseBinding binding;

    private List<BaseForm> forms = new ArrayList<>();

    /**
     * Typed as the CheckRequester interface but built as a CheckPresenter with this activity as
     * its CheckView, so check results come back through the callbacks at the end of this class.
     */
    private CheckRequester submitPresenter;
    /**
     * Set in next() to the collected form map, which may be null, and forwarded by
     * startNextActivity; showHouseMemberPrompt adds keys to it before forwarding.
     */
    private HashMap<String, Object> addHouseInfo;

    private IntentForm buildDoorForm;
    private IntentForm houseDicForm;
    private RowForm sellTypeForm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fd_add_house);
        submitPresenter = new CheckPresenter(this);

        initToolbarByResWithHome(R.string.title_share_house, true);
        initView();
    }

    /**
     * Wraps addHouseInfo as the "addHouseInfo" extra, which AddFDSaleActivity and
     * AddFDRentActivity read back in commit; launching through finishLauncher lets the next
     * screen's RESULT_OK close this one too.
     */
    private void startNextActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        SerializableHashMap hashMap = new SerializableHashMap(addHouseInfo);
        Bundle bundle = new Bundle();
        bundle.putSerializable("addHouseInfo", hashMap);
        intent.putExtras(bundle);
        finishLauncher.launch(intent);
    }

    /**
     * 初始化
     */
    private void initView() {

        List<BaseDataModel> dataList = new ArrayList<>();
        // The codes "0" and "1" pair with the two options; showNoHouse treats "0" as selling and
        // any other value as renting.
        BaseDataModel model = new BaseDataModel("我要卖房", "0");
        dataList.add(model);
        model = new BaseDataModel("我要出租", "1");
        dataList.add(model);

        sellTypeForm = new RowForm(this);
        sellTypeForm.setLabel("is_sell");
        sellTypeForm.setTitleRes(R.string.str_add_house);
        sellTypeForm.setDataList(dataList);
        sellTypeForm.setRequired(true);
        forms.add(sellTypeForm);

        houseDicForm = new IntentForm(this);
        houseDicForm.setParamName("house_dic");
        houseDicForm.setTitleRes(R.string.str_housedic);
        houseDicForm.setHint("请输入您的小区");
        houseDicForm.setClickListener(new IntentForm.ClickCallback() {
            @Override
            public void onPick() {
                Intent intent = new Intent(AddFDHouseActivity.this, SelectERPHouseDicActivity.class);
                houseDicLauncher.launch(intent);
            }
        });
        houseDicForm.setRequired(true);
        forms.add(houseDicForm);

        buildDoorForm = new IntentForm(this);
        // The two "#"-joined names pair in order with the "build-door" value that
        // buildDoorLauncher sets.
        buildDoorForm.setParamName("build_name#room_name");
        buildDoorForm.setTitleRes(R.string.str_build_and_room);
        buildDoorForm.setHint("请输入门牌号");
        buildDoorForm.setClickListener(new IntentForm.ClickCallback() {
            @Override
            public void onPick() {
                // The building picker needs a compound id, so it refuses to open until
                // houseDicForm has a value and then passes that value as "housedic_id".
                if (TextUtils.isEmpty(houseDicForm.getParamValue())) {
                    ToastUtils.showToast("请先选择您的小区");
                    return;
                }

                Intent intent = new Intent(AddFDHouseActivity.this, SelectBuildDoorActivity.class);
                intent.putExtra("housedic_id", houseDicForm.getParamValue());
                buildDoorLauncher.launch(intent);
            }
        });
        buildDoorForm.setRequired(true);
        forms.add(buildDoorForm);

        for (int i = 0; i < forms.size(); i++) {
            BaseForm form = forms.get(i);
            form.setVisibility(View.VISIBLE);
            binding.container.addView(form);

            if (form.isEditable()) {
                View splitView = CommonUtils.createDividerView(this, form.isErrorEnabled());
                form.setSplitView(splitView);
                binding.container.addView(splitView);
            }
        }
    }

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires; the other two launchers follow the same rule.
     */
    ActivityResultLauncher<Intent> buildDoorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result == null || result.getResultCode() != RESULT_OK)
                return;

            if (result.getData() == null)
                return;

            // Expects a SerializableHashMap under "buildInfo" with "build_name" and "room_name",
            // the shape AddBuildDoorActivity returns; String.valueOf turns a missing key into the
            // text "null".
            SerializableHashMap serializableHashMap = (SerializableHashMap) result.getData().getExtras().get("buildInfo");
            String build = String.valueOf(serializableHashMap.getMap().get("build_name"));
            String door = String.valueOf(serializableHashMap.getMap().get("room_name"));

            // Display text and submitted value differ: building "3" and door "201" become text
            // "3栋201号" and value "3-201".
            StringBuilder text = new StringBuilder();
            text.append(build)
                    .append("栋")
                    .append(door)
                    .append("号");

            String value = build + "-" + door;
            buildDoorForm.setValueAndText(value, text.toString());
        }
    });

    ActivityResultLauncher<Intent> houseDicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result == null || result.getResultCode() != RESULT_OK)
                return;

            if (result.getData() == null)
                return;

            // The compound id becomes the form's value and "villageName" its displayed text; the
            // id is what the building picker later receives.
            String xiaoquId = result.getData().getStringExtra("id");
            String xiaoquName = result.getData().getStringExtra("villageName");

            houseDicForm.setValueAndText(xiaoquId, xiaoquName);
        }
    });

    /**
     * Only RESULT_OK is passed on; any other result leaves this screen open so the user can change
     * the choices.
     */
    ActivityResultLauncher<Intent> finishLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result == null)
                return;

            if (result.getResultCode() == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    });

    /**
     * addHouseInfo is assigned before the check is sent so that the CheckView callbacks can
     * forward it; a null map sends nothing.
     */
    public void next(View view) {
        HashMap<String, Object> params = CommonUtils.collectFormParams(forms);
        addHouseInfo = params;
        if (params != null) {
            submitPresenter.submitCheck(params);
        }
    }

    @Override
    public void showCheckedHouse(AddCheckModel model) {

        // The confirm button dismisses the dialog and dials the phone number from the check
        // result.
        AgentDialogFragment dialog = AgentDialogFragment.newInstance(model.getOwner_username(), model.getOwner_orgname(), model.getNetwork_file_path(), "房源无法添加。请联系您的专属服务顾问，我将为您提供专属服务。");
        dialog.setBtnClickListener(new AgentDialogFragment.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                CommonUtils.dialPhone(model.getPhone(), AddFDHouseActivity.this);
            }
        });
        dialog.show(getSupportFragmentManager(), "agent");
    }

    /**
     * One-button dialog whose confirm closes this screen without setting a result, so
     * finishLauncher of the caller sees no RESULT_OK.
     */
    @Override
    public void showDeleteConfirm() {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle("添加失败");
        builder.setMessage("请勿重复添加，请在我的房产中查看房屋");
        builder.setHideCancel();
        builder.setConfirmButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        MsgDialog dialog = builder.build();
        dialog.show();
    }

    @Override
    public void showNoHouse() {
        // "0" opens AddFDSaleActivity; any other value, such as "1", opens AddFDRentActivity.
        startNextActivity(sellTypeForm.getParamValue().equals("0") ? AddFDSaleActivity.class : AddFDRentActivity.class);
    }

    @Override
    public void showHouseMemberPrompt(String houseId) {
        // Adds houseDicForm.getValue() as "house_dic_name" and the returned id as "house_id" to
        // the shared map before it is forwarded to FDTelActivity.
        addHouseInfo.put("house_dic_name", houseDicForm.getValue());
        addHouseInfo.put("house_id", houseId);
        startNextActivity(FDTelActivity.class);
    }
}
