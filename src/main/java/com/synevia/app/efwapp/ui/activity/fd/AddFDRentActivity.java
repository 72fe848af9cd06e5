/*
 * Rental form for the second step of adding a listing: it builds price, area, floor, room count,
 * rental method, payment, situation, viewing and contact fields, then posts them together with the
 * map handed over by AddFDHouseActivity. commit collects the field values, rejects a floor above
 * the total floor, merges in the "addHouseInfo" extra and posts to FD_HouseRentAdd through
 * ActionPresenterImpl. Room counts come from RoomDialogFragment through roomSelectListener.
 * onSuccess returns RESULT_OK, which AddFDHouseActivity's finishLauncher passes on by closing that
 * screen as well.
 */
package com.synevia.app.efwapp.ui.activity.fd;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.databinding.ActivityEntrustSaleBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.base.SerializableHashMap;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.dialog.RoomDialogFragment;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.IntentForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;
import com.synevia.app.efwapp.ui.view.widget.form.TwoEditForm;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加房源-出租
 *
 */

public class AddFDRentActivity extends BaseActivity implements SuccessView {
    private ActivityEntrustSaleBinding binding;
    /**
     * Form widgets in display order; commit collects only from this list.
     */
    private List<BaseForm> forms = new ArrayList<>();

    private IntentForm roomForm;

    /**
     * Created on the first pick and reused afterwards instead of being rebuilt on each tap.
     */
    private RoomDialogFragment roomDialog;

    private ActionPresenter submitPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrust_sale);
        // The presenter reports a successful post back through onSuccess on this activity.
        submitPresenter = new ActionPresenterImpl(bindToLifecycle(), this);

        initToolbarByResWithHome(R.string.title_share_house, true);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {

        EditForm priceForm = new EditForm(this);
        priceForm.setParamName("total_price");
        priceForm.setTitleRes(R.string.label_expecting_rent);
        priceForm.setHintRes(R.string.hint_expecting_rent);
        priceForm.setInputMode(1);
        priceForm.setSuffixRes(R.string.unit_rent_price);
        priceForm.setRequired(true);
        forms.add(priceForm);

        EditForm areaForm = new EditForm(this);
        areaForm.setParamName("area");
        areaForm.setTitleRes(R.string.label_house_size);
        areaForm.setHint("请输入房屋面积");
        areaForm.setInputMode(3);
        areaForm.setSuffixRes(R.string.unit_house_area);
        areaForm.setRequired(true);
        forms.add(areaForm);

        TwoEditForm floorForm = new TwoEditForm(this);
        // The two inputs map in order to "floor" and "total_floor", which commit parses as
        // integers.
        floorForm.setLabel("floor#total_floor");
        floorForm.setTitleRes(R.string.label_house_floor);
        floorForm.setHints("楼层", "总楼层");
        floorForm.setSeparatorText("/");
        floorForm.setInputTypeMode(0);
        floorForm.setUnitRes(R.string.unit_layer_house_type);
        floorForm.setRequired(true);
        forms.add(floorForm);

        roomForm = new IntentForm(this);
        roomForm.setTitleRes(R.string.label_numbers_rooms);
        // The four "#"-joined names pair in order with the four "-"-joined counts built in
        // roomSelectListener.
        roomForm.setParamName("room_num#living_room_num#toilet_num#balcony_num");
        roomForm.setClickListener(new IntentForm.ClickCallback() {
            @Override
            public void onPick() {
                if (roomDialog == null)
                    roomDialog = new RoomDialogFragment();

                // Returns while the dialog is already showing, so a quick second tap does not show
                // the same fragment again.
                if (roomDialog.getDialog() != null && roomDialog.getDialog().isShowing())
                    return;

                roomDialog.show(getSupportFragmentManager(), "room");
                // The listener is attached on every pick, right after the fragment is shown.
                roomDialog.setRoomSelectedListener(roomSelectListener);
            }
        });
        roomForm.setRequired(true);
        forms.add(roomForm);

        RowForm rentTypeForm = new RowForm(this);
        rentTypeForm.setLabel("rent_type");
        rentTypeForm.setTitleRes(R.string.label_rental_method);
        rentTypeForm.setDataByCode("h_rent_type");
        rentTypeForm.setRequired(true);
        forms.add(rentTypeForm);

        RowForm payTypeForm = new RowForm(this);
        payTypeForm.setLabel("pay_type");
        payTypeForm.setTitleRes(R.string.str_way_of_payment);
        payTypeForm.setDataByCode("h_pay_type");
        payTypeForm.setRequired(true);
        forms.add(payTypeForm);

        RowForm situationForm = new RowForm(this);
        situationForm.setLabel("house_situation");
        situationForm.setTitleRes(R.string.label_infomation_house_situation);
        situationForm.setDataByCode("h_situation");
        situationForm.setRequired(true);
        forms.add(situationForm);

        RowForm lookHouseForm = new RowForm(this);
        lookHouseForm.setLabel("lookhouse_id");
        lookHouseForm.setTitleRes(R.string.label_lookhouse_way);
        lookHouseForm.setDataByCode("h_looktime");
        lookHouseForm.setRequired(true);
        forms.add(lookHouseForm);

        EditForm contactForm = new EditForm(this);
        contactForm.setParamName("lxr");
        contactForm.setTitleRes(R.string.str_contacts);
        contactForm.setHint("请输入您的姓名");
        contactForm.setRequired(true);
        forms.add(contactForm);

        EditForm phoneForm = new EditForm(this);
        phoneForm.setParamName("tel");
        phoneForm.setTitleRes(R.string.str_phone);
        phoneForm.setInputMode(2);
        // Prefilled with the stored mobile number; the user can still edit it.
        phoneForm.setValue(UserInfoStore.getMobile());
        phoneForm.setErrorEnabled(true);
        phoneForm.setRequired(true);
        forms.add(phoneForm);

        // Each form is added in list order, and each editable one gets a divider that is also
        // handed to the form through setSplitView.
        for (int i = 0; i < forms.size(); i++) {
            BaseForm form = forms.get(i);
            form.setVisibility(View.VISIBLE);
            binding.contentLayout.addView(form);

            if (form.isEditable()) {
                View splitView = CommonUtils.createDividerView(this, form.isErrorEnabled());
                form.setSplitView(splitView);
                binding.contentLayout.addView(splitView);
            }
        }
    }

    public void commit(View view) {
        HashMap<String, Object> params = CommonUtils.collectFormParams(forms);
        if (params != null) {
            // Both floors are parsed as int: floor 5 with total 3 is rejected with a toast, while
            // floor 3 with total 3 passes because equal values are allowed.
            int floor = Integer.valueOf(String.valueOf(params.get("floor")));
            int totalFloor = Integer.valueOf(String.valueOf(params.get("total_floor")));

            if (totalFloor < floor) {
                ToastUtils.showToast("请输入正确的楼层");
                return;
            }

            // Merged after the form values, so on a duplicate key the entry from
            // AddFDHouseActivity's map, such as "is_sell" or "house_dic", wins.
            SerializableHashMap hashMap = (SerializableHashMap) getIntent().getExtras().get("addHouseInfo");
            params.putAll(hashMap.getMap());

            submitPresenter.requestPost("/efwapp/UserHouse/FD_HouseRentAdd", params);
        }
    }

    /**
     * Counts 3, 2, 1, 1 give the display text "3室2厅1卫1阳" and the submitted value "3-2-1-1".
     */
    RoomDialogFragment.OnRoomSelectedListener roomSelectListener = (room, hall, bathroom, balcony) -> {
        StringBuilder text = new StringBuilder();
        text.append(room)
                .append("室")
                .append(hall)
                .append("厅")
                .append(bathroom)
                .append("卫")
                .append(balcony)
                .append("阳");

        String value = room + "-" + hall + "-" + bathroom + "-" + balcony;
        roomForm.setValueAndText(value, text.toString());
    };

    @Override
    public void onSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
