/*
 * Shows an edit screen for an existing rental listing, taking the listing as a serialized
 * FDDetailModel from the launching intent. Form widgets are built in order, prefilled from that
 * model, and added to the content layout, with a divider after each editable one. On commit, the
 * form values are collected and the floor is checked against the total floor. The values are then
 * laid over a map of every model field and posted to the server. A successful response ends the
 * screen with RESULT_OK. The model must be loaded before the forms are built, because every form
 * reads its starting value from it.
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
import com.synevia.app.efwapp.databinding.ActivityEditFdSaleBinding;
import com.synevia.app.efwapp.model.fd.FDDetailModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.dialog.RoomDialogFragment;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.BoldSubTitleForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.IntentForm;
import com.synevia.app.efwapp.ui.view.widget.form.LineForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;
import com.synevia.app.efwapp.ui.view.widget.form.TextForm;
import com.synevia.app.efwapp.ui.view.widget.form.TwoEditForm;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EditRentActivity extends BaseActivity implements SuccessView {
    private ActivityEditFdSaleBinding binding;
    /**
     * Holds the forms in display order. The same list is handed to CommonUtils.collectFormParams
     * on commit, so each form added here is both shown and submitted.
     */
    private List<BaseForm> forms = new ArrayList<>();
    /**
     * Kept as a field so the room picker listener can rewrite its value and text after a
     * selection.
     */
    private IntentForm roomForm;
    private FDDetailModel model;
    /**
     * Created lazily on the first tap and then reused for later taps.
     */
    private RoomDialogFragment roomDialog;

    private void addPropertyForms() {
        BoldSubTitleForm boldSubTitle = new BoldSubTitleForm(this);
        boldSubTitle.titleWithSize("房源基本信息", 16);
        boldSubTitle.boldTitle();
        forms.add(boldSubTitle);

        RowForm propertyType = new RowForm(this);
        propertyType.setTitleRes(R.string.property_type);
        propertyType.setLabel("property_type");
        propertyType.setDataByCode("h_typecode");
        // Preselects the option whose value matches the model's stored property type; the other
        // RowForm fields below follow the same pattern with their own code lists.
        propertyType.selectValue(model.getProperty_type());
        propertyType.setRequiredMark(true, true);
        forms.add(propertyType);

        TwoEditForm floor = new TwoEditForm(this);
        // The label joins two keys with '#'; commit later reads "floor" and "total_floor" from the
        // collected params.
        floor.setLabel("floor#total_floor");
        floor.setTitleRes(R.string.floor);
        floor.setHints("楼层", "总楼层");
        floor.setSeparatorText("/");
        floor.setValues(model.getFloor(), model.getTotal_floor());
        floor.setInputTypeMode(0);
        floor.setUnitRes(R.string.floor_tip);
        floor.setRequiredMark(true, true);
        forms.add(floor);

        RowForm faceto = new RowForm(this);
        faceto.setTitleRes(R.string.faceto);
        faceto.setLabel("orientation_id");
        faceto.setDataByCode("h_faceto");
        faceto.selectValue(model.getOrientation_id());
        faceto.setRequiredMark(true, true);
        forms.add(faceto);

        String defaultRoom = model.getRoom_num();
        String defaultLiving = model.getLiving_room_num();
        String defaultToilet = model.getToilet_num();
        String defaultBalcony = model.getBalcony_num();

        final String room = model.getRoom_num();
        final String living = model.getLiving_room_num();
        final String toilet = model.getToilet_num();
        final String balcony = model.getBalcony_num();

        roomForm = new IntentForm(this);
        roomForm.setTitleRes(R.string.room);
        // Four parameter names joined by '#', in the same order as the four '-'-separated parts of
        // the value set below.
        roomForm.setParamName("room_num#living_room_num#toilet_num#balcony_num");
        // The value is the four counts joined by '-' and the text spells them with their units.
        // For example, counts 3, 2, 1, 1 give value "3-2-1-1" and text "3室2厅1卫1阳".
        roomForm.setValueAndText(room + "-" + living + "-" + toilet + "-" + balcony, defaultRoom + "室" + defaultLiving + "厅" + defaultToilet + "卫" + defaultBalcony + "阳");
        roomForm.setClickListener(new IntentForm.ClickCallback() {
            @Override
            public void onPick() {
                if (roomDialog == null) {
                    // The dialog is seeded once with the model's original counts; later opens
                    // reuse this instance rather than building a new one.
                    roomDialog = new RoomDialogFragment(model.getRoom_num(), model.getLiving_room_num(), model.getToilet_num(), model.getBalcony_num());
                }
                // Returns early when the dialog is already on screen, so a repeated tap does not
                // show it a second time.
                if (roomDialog.getDialog() != null && roomDialog.getDialog().isShowing()) {
                    return;
                }
                roomDialog.show(getSupportFragmentManager(), "room");
                // Registers the listener that writes the picked counts back into roomForm.
                roomDialog.setRoomSelectedListener(roomPicker);
            }
        });
        roomForm.setRequiredMark(true, true);
        forms.add(roomForm);

        RowForm renovation = new RowForm(this);
        renovation.setTitleRes(R.string.renovation);
        renovation.setLabel("renovation_id");
        renovation.setDataByCode("h_fitment");
        renovation.selectValue(model.getRenovation_id());
        forms.add(renovation);

        RowForm years = new RowForm(this);
        years.setTitleRes(R.string.years);
        years.setLabel("years_id");
        years.setDataByCode("h_year");
        years.selectValue(model.getYears_id());
        forms.add(years);

        RowForm layout = new RowForm(this);
        layout.setTitleRes(R.string.layout);
        layout.setLabel("house_layout");
        layout.setDataByCode("h_layout");
        layout.selectValue(model.getHouse_layout());
        forms.add(layout);

        RowForm property = new RowForm(this);
        property.setTitleRes(R.string.property);
        property.setLabel("property_right");
        property.setDataByCode("h_property");
        property.selectValue(model.getProperty_right());
        forms.add(property);

        RowForm situation = new RowForm(this);
        situation.setLabel("house_situation");
        situation.setTitleRes(R.string.situation);
        situation.setDataByCode("h_situation");
        situation.selectValue(model.getHouse_situation());
        forms.add(situation);
    }

    private void addRentForms() {
        TextForm communityName = new TextForm(this);
        communityName.setTitleText("您的小区");
        // Stores the model's house_id as the form content under label "house_id", while the
        // visible text comes from a different model field.
        communityName.setLabel("house_id");
        communityName.setContent(model.getHouse_id());
        communityName.setValueText(model.getLpzd());
        communityName.setValueColor(getResources().getColor(R.color.darkblue));
        communityName.setRequiredMark(true, true);
        forms.add(communityName);

        TextForm expectPrice = new TextForm(this);
        // Unlike the other forms here, no label or parameter name is set on this form.
        expectPrice.setTitleText("期望租金");
        expectPrice.setContent(model.getTotal_price());
        expectPrice.setValueText(model.getTotal_price());
        expectPrice.setValueColor(getResources().getColor(R.color.darkblue));
        expectPrice.setRequiredMark(true, true);
        forms.add(expectPrice);

        EditForm area = new EditForm(this);
        area.setParamName("area");
        area.setTitleRes(R.string.area);
        area.setHint("请输入房屋面积");
        area.setValue(model.getArea());
        area.setInputMode(3);
        area.setSuffixRes(R.string.area_tip);
        area.setRequiredMark(true, true);
        forms.add(area);

        RowForm rentMethod = new RowForm(this);
        rentMethod.setTitleText("租赁方式");
        rentMethod.setLabel("rent_type");
        rentMethod.setDataByCode("h_rent_type");
        rentMethod.selectValue(model.getRent_type());
        rentMethod.setRequiredMark(true, true);
        forms.add(rentMethod);

        RowForm payMethod = new RowForm(this);
        payMethod.setTitleText("付款方式");
        payMethod.setLabel("pay_type");
        payMethod.setDataByCode("h_pay_type");
        payMethod.selectValue(model.getPay_type());
        payMethod.setRequiredMark(true, true);
        forms.add(payMethod);

        RowForm examineTime = new RowForm(this);
        examineTime.setLabel("lookhouse_id");
        examineTime.setTitleRes(R.string.examine_time);
        examineTime.setDataByCode("h_looktime");
        examineTime.selectValue(model.getLookhouse_id());
        examineTime.setRequiredMark(true, true);
        forms.add(examineTime);

        BaseForm line_top = new LineForm(this);
        // Marked editable so that attachFormsToView gives this line form a divider as well.
        line_top.setEditable(true);
        forms.add(line_top);
    }

    private void attachFormsToView() {
        // Adds forms in list order and makes each visible. Each editable form gets a divider right
        // after it, and that divider is also stored on the form through setSplitView. Whether the
        // form has error display enabled decides how the divider is created.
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

    private void initView() {
        // Rent forms are added before property forms, so they appear first on screen and come
        // first in the forms list.
        addRentForms();
        addPropertyForms();
        attachFormsToView();
    }

    private RoomDialogFragment.OnRoomSelectedListener roomPicker = new RoomDialogFragment.OnRoomSelectedListener() {
        @Override
        public void onRoomSelected(int room, int living, int toilet, int balcony) {
            StringBuilder sb = new StringBuilder();
            sb.append(room).append("室").append(living).append("厅").append(toilet)
                    .append("卫").append(balcony).append("阳");
            roomForm.setValueAndText(room + "-" + living + "-" + toilet + "-" + balcony, sb.toString());
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView, because attachFormsToView adds views to
        // binding.contentLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_fd_sale);
        // The presenter is created with this activity as its SuccessView, which is the callback
        // type for onSuccess below.
        requestSender = new ActionPresenterImpl(bindToLifecycle(), this);
        initToolbarByResWithHome(R.string.edit, true);

        // Must run before initView, since every form builder reads its starting value from the
        // model.
        model = (FDDetailModel) getIntent().getSerializableExtra("model");
        initView();
    }

    private ActionPresenter requestSender;

    public void commit(View view) {
        // A null result means no params were collected, and in that case commit sends nothing.
        Map<String, Object> params = CommonUtils.collectFormParams(forms);
        if (params != null) {
            // Both floor values are parsed as integers. For example, floor 12 with total 10 shows
            // a toast and stops, while 10 over 10 passes because only a total strictly below the
            // floor is rejected.
            int floor = Integer.valueOf(String.valueOf(params.get("floor")));
            int totalFloor = Integer.valueOf(String.valueOf(params.get("total_floor")));
            if (totalFloor<floor){
                ToastUtils.showToast("请输入正确的楼层");
                return;
            }
            // Start from every field of the loaded model, then overwrite with the edited form values
            Gson gson = new Gson();
            String json = gson.toJson(model, FDDetailModel.class);
            // The model is turned into JSON and back into a generic map of field name to value.
            // With this target type, Gson reads JSON numbers as Double values.
            Map<String, Object> map = gson.fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
            // Form keys replace model fields of the same name. Model fields with no matching form
            // key keep their loaded values.
            map.putAll(params);
            // Posts the merged map to the rent-edit endpoint through the presenter.
            requestSender.requestPost("/efwapp/UserHouse/FD_HouseRentEdit", map);
        }
    }

    @Override
    public void onSuccess() {
        // Reports success to the launching screen before closing this one.
        setResult(RESULT_OK);
        finish();
    }
}
