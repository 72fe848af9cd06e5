package com.synevia.app.efwapp.ui.activity.fd;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.databinding.ActivityEditFdSaleBinding;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.model.fd.FDDetailModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.dialog.RoomDialogFragment;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.BoldSubTitleForm;
import com.synevia.app.efwapp.ui.view.widget.form.CheckBoxForm;
import com.synevia.app.efwapp.ui.view.widget.form.DateForm;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EditSaleActivity extends BaseActivity implements SuccessView {
    private List<BaseForm> forms = new ArrayList<>();
    private ActivityEditFdSaleBinding binding;

    private ActionPresenter requester;
    private FDDetailModel detail;

    private IntentForm roomForm;
    private RoomDialogFragment roomDialog;
    /**
     * The value joins the counts with "-" in the same order as roomForm's key fields (room, living
     * room, toilet, balcony). For example, 3, 2, 1, 1 gives the value "3-2-1-1" and the text
     * "3室2厅1卫1阳".
     */
    RoomDialogFragment.OnRoomSelectedListener roomPickListener = (room, hall, toilet, balcony) ->
            roomForm.setValueAndText(room + "-" + hall + "-" + toilet + "-" + balcony, room + "室" + hall + "厅" + toilet + "卫" + balcony + "阳");

    // The dictionary code is not used; every feature offers the same yes/no options.
    private List<BaseDataModel> loadDictOptions(String code) {
        return CommonUtils.getYesNoList();
    }

    private void addFeatureForms() {
        BoldSubTitleForm subTitle = new BoldSubTitleForm(this);
        subTitle.setTitle("房源特色信息", 16);
        subTitle.applyBoldStyle();
        forms.add(subTitle);

        CheckBoxForm elevatedForm = new CheckBoxForm(this);
        elevatedForm.setKey("is_elevated");
        elevatedForm.setTitle("临高架");
        elevatedForm.setOptions(loadDictOptions(detail.getIs_elevated()));
        elevatedForm.setValue(detail.getIs_elevated());
        forms.add(elevatedForm);

        CheckBoxForm streetForm = new CheckBoxForm(this);
        streetForm.setKey("is_street");
        streetForm.setTitle("临街");
        streetForm.setOptions(loadDictOptions(detail.getIs_street()));
        streetForm.setValue(detail.getIs_street());
        forms.add(streetForm);

        CheckBoxForm roadForm = new CheckBoxForm(this);
        roadForm.setKey("is_road");
        roadForm.setTitle("临马路");
        roadForm.setOptions(loadDictOptions(detail.getIs_road()));
        roadForm.setValue(detail.getIs_road());
        forms.add(roadForm);

        CheckBoxForm garageForm = new CheckBoxForm(this);
        garageForm.setKey("is_garage");
        garageForm.setTitle("车库");
        garageForm.setOptions(loadDictOptions(detail.getIs_garage()));
        garageForm.setValue(detail.getIs_garage());
        forms.add(garageForm);

        // The yard and parking forms load options from dictionary codes, unlike the yes/no
        // features around them.
        CheckBoxForm yardForm = new CheckBoxForm(this);
        yardForm.setKey("is_yard_type");
        yardForm.setTitle("院子");
        yardForm.setDictCode("h_yard_type");
        yardForm.setValue(detail.getIs_yard_type());
        forms.add(yardForm);

        CheckBoxForm basementForm = new CheckBoxForm(this);
        basementForm.setKey("is_basement");
        basementForm.setTitle("地下室");
        basementForm.setOptions(loadDictOptions(detail.getIs_basement()));
        basementForm.setValue(detail.getIs_basement());
        forms.add(basementForm);

        CheckBoxForm atticForm = new CheckBoxForm(this);
        atticForm.setKey("is_attic");
        atticForm.setTitle("阁楼");
        atticForm.setOptions(loadDictOptions(detail.getIs_attic()));
        atticForm.setValue(detail.getIs_attic());
        forms.add(atticForm);

        CheckBoxForm terraceForm = new CheckBoxForm(this);
        terraceForm.setKey("is_terrace");
        terraceForm.setTitle("露台");
        terraceForm.setOptions(loadDictOptions(detail.getIs_terrace()));
        terraceForm.setValue(detail.getIs_terrace());
        forms.add(terraceForm);

        CheckBoxForm carForm = new CheckBoxForm(this);
        carForm.setKey("car_num");
        carForm.setTitle("车位情况");
        carForm.setDictCode("h_car_num");
        carForm.setValue(detail.getCar_num());
        forms.add(carForm);

        CheckBoxForm elevatorForm = new CheckBoxForm(this);
        elevatorForm.setKey("IsElevator");
        elevatorForm.setTitle("电梯");
        elevatorForm.setOptions(loadDictOptions(detail.getIsElevator()));
        elevatorForm.setValue(detail.getIsElevator());
        forms.add(elevatorForm);

    }

    private void addBasicForms() {
        BoldSubTitleForm subTitle = new BoldSubTitleForm(this);
        subTitle.setTitle("房源基本信息", 16);
        subTitle.applyBoldStyle();
        forms.add(subTitle);

        RowForm propertyTypeForm = new RowForm(this);
        propertyTypeForm.setTitleRes(R.string.hint_property_type);
        propertyTypeForm.setKey("property_type");
        propertyTypeForm.setDictCode("h_typecode");
        propertyTypeForm.setValue(detail.getProperty_type());
        propertyTypeForm.setRequired(true, true);
        forms.add(propertyTypeForm);

        TwoEditForm floorForm = new TwoEditForm(this);
        // The key joins two field names with "#", one for each of the two values passed to
        // setValues. commit() later reads them as separate "floor" and "total_floor" entries.
        floorForm.setKey("floor#total_floor");
        floorForm.setTitleRes(R.string.hint_floo);
        floorForm.setHints("楼层", "总楼层");
        floorForm.setSeparator("/");
        floorForm.setValues(detail.getFloor(), detail.getTotal_floor());
        floorForm.setInputMode(0);
        floorForm.setSubTitleRes(2131821001);
        floorForm.setRequired(true, true);
        forms.add(floorForm);

        RowForm orientationForm = new RowForm(this);
        orientationForm.setTitleRes(R.string.hint_orientation_id);
        orientationForm.setKey("orientation_id");
        orientationForm.setDictCode("h_faceto");
        orientationForm.setValue(detail.getOrientation_id());
        orientationForm.setRequired(true, true);
        forms.add(orientationForm);

        String room_num = detail.getRoom_num();
        String living_room_num = detail.getLiving_room_num();
        String toilet_num = detail.getToilet_num();
        String balcony_num = detail.getBalcony_num();
        roomForm = new IntentForm(this);
        roomForm.setTitleRes(R.string.hint_room_num);
        // Four field names joined with "#". The "-" separated value must list the counts in this
        // same order.
        roomForm.setKey("room_num#living_room_num#toilet_num#balcony_num");

        String roomStr = detail.getRoom_num();
        String hallStr = detail.getLiving_room_num();
        String wcStr = detail.getToilet_num();
        String balconyStr = detail.getBalcony_num();
        // Shows the model's current counts until the user picks new ones in the dialog.
        roomForm.setValueAndText(roomStr + "-" + hallStr + "-" + wcStr + "-" + balconyStr,
                room_num + "室" + living_room_num + "厅" + toilet_num + "卫" + balcony_num + "阳");

        roomForm.setClickCallback(new IntentForm.ClickCallback() {
            @Override
            public void onPick() {
                // The dialog is built once, seeded with the model's original counts, and reused on
                // later taps.
                if (roomDialog == null)
                    roomDialog = new RoomDialogFragment(detail.getRoom_num(), detail.getLiving_room_num(), detail.getToilet_num(), detail.getBalcony_num());

                Dialog dialog = roomDialog.getDialog();
                // Returns while the dialog is already on screen, so a repeated tap does not show
                // the same fragment twice.
                if (dialog != null && dialog.isShowing())
                    return;

                roomDialog.show(getSupportFragmentManager(), "room");
                roomDialog.setRoomSelectedListener(roomPickListener);
            }
        });
        roomForm.setRequired(true, true);
        forms.add(roomForm);

        RowForm renovationForm = new RowForm(this);
        renovationForm.setTitleRes(R.string.hint_renovation_id);
        renovationForm.setKey("renovation_id");
        renovationForm.setDictCode("h_fitment");
        renovationForm.setValue(detail.getRenovation_id());
        renovationForm.setRequired(true, true);
        forms.add(renovationForm);

        RowForm yearsForm = new RowForm(this);
        yearsForm.setTitleRes(R.string.hint_years_id);
        yearsForm.setKey("years_id");
        yearsForm.setDictCode("h_year");
        yearsForm.setValue(detail.getYears_id());
        forms.add(yearsForm);

        RowForm layoutForm = new RowForm(this);
        layoutForm.setTitleRes(R.string.house_layout);
        layoutForm.setKey("house_layout");
        layoutForm.setDictCode("h_layout");
        layoutForm.setValue(detail.getHouse_layout());
        forms.add(layoutForm);

        LineForm lineForm = new LineForm(this);
        lineForm.setShowLine(true);
        forms.add(lineForm);
    }

    private void addKeyInfoForms() {
        BoldSubTitleForm subTitle = new BoldSubTitleForm(this);
        subTitle.setTitle("房源重点信息", 16);
        subTitle.applyBoldStyle();
        forms.add(subTitle);

        RowForm urgencyForm = new RowForm(this);
        urgencyForm.setKey("urgencylD");
        urgencyForm.setTitleRes(R.string.hint_urgencyld);
        urgencyForm.setDictCode("h_UrgencylD");
        urgencyForm.setValue(detail.getUrgencylD());
        urgencyForm.setRequired(true, true);
        forms.add(urgencyForm);

        RowForm taxationForm = new RowForm(this);
        taxationForm.setKey("taxation_id");
        taxationForm.setTitleRes(R.string.hint_taxation);
        taxationForm.setDictCode("h_taxation");
        taxationForm.setValue(detail.getTaxation_id());
        taxationForm.setRequired(true, true);
        forms.add(taxationForm);

        RowForm rightForm = new RowForm(this);
        rightForm.setTitleRes(R.string.hint_property_right);
        rightForm.setKey("property_right");
        rightForm.setDictCode("h_property");
        rightForm.setValue(detail.getProperty_right());
        forms.add(rightForm);

        RowForm yearsForm = new RowForm(this);
        yearsForm.setTitle("满几年");
        yearsForm.setKey("over_years");
        yearsForm.setDictCode("h_over_years");
        yearsForm.setValue(detail.getOver_years());
        forms.add(yearsForm);

        DateForm propertyDateForm = new DateForm(this);
        propertyDateForm.setTitle("产证日期");
        propertyDateForm.setKey("property_time");
        propertyDateForm.setValue(detail.getProperty_time());
        forms.add(propertyDateForm);

        List<BaseDataModel> list = new ArrayList<>();
        list.add(new BaseDataModel("是", "1"));
        list.add(new BaseDataModel("否", "0"));
        RowForm singleForm = new RowForm(this);
        singleForm.setTitle("家庭唯一");
        singleForm.setKey("IsOnlyOne");
        singleForm.setOptions(list);
        singleForm.setValue(detail.getIsOnlyOne());
        forms.add(singleForm);

        RowForm situationForm = new RowForm(this);
        situationForm.setTitle("房屋情况");
        situationForm.setKey("house_situation");
        situationForm.setDictCode("h_situation");
        situationForm.setValue(detail.getHouse_situation());
        forms.add(situationForm);

        RowForm hukouForm = new RowForm(this);
        hukouForm.setTitle("户口情况");
        hukouForm.setKey("hukou_id");
        hukouForm.setDictCode("h_hukou");
        hukouForm.setValue(detail.getHukou_id());
        forms.add(hukouForm);

        RowForm diyaForm = new RowForm(this);
        diyaForm.setTitle("抵押贷款");
        diyaForm.setKey("diya_id");
        diyaForm.setDictCode("h_diya");
        diyaForm.setValue(detail.getDiya_id());
        forms.add(diyaForm);

        RowForm proveForm = new RowForm(this);
        proveForm.setTitle("产证情况");
        proveForm.setKey("prove_situation");
        proveForm.setDictCode("h_propertycard");
        proveForm.setValue(detail.getProve_situation());
        forms.add(proveForm);

        RowForm schoolForm = new RowForm(this);
        schoolForm.setTitle("学区占用");
        schoolForm.setKey("is_xqzy");
        schoolForm.setOptions(CommonUtils.getYesNoList());
        schoolForm.setValue(detail.getIs_xqzy());
        forms.add(schoolForm);

        LineForm lineForm = new LineForm(this);
        lineForm.setShowLine(true);
        forms.add(lineForm);
    }

    private void addCommunityForms() {
        TextForm communityForm = new TextForm(this);
        communityForm.setTitle("您的小区");
        communityForm.setValue(detail.getHouse_id());
        communityForm.setText(detail.getLpzd());
        communityForm.setTextColor(getResources().getColor(R.color.cor_order_orange));
        communityForm.setRequired(true, true);
        forms.add(communityForm);

        TextForm priceForm = new TextForm(this);
        priceForm.setTitle("期望售价");
        priceForm.setValue(detail.getTotal_price());
        priceForm.setText(detail.getTotal_price());
        priceForm.setTextColor(getResources().getColor(R.color.cor_order_orange));
        priceForm.setRequired(true, true);
        forms.add(priceForm);

        EditForm areaForm = new EditForm(this);
        areaForm.setKey("area");
        areaForm.setTitleRes(R.string.area);
        areaForm.setHint("请输入房屋面积");
        areaForm.setValue(detail.getArea());
        areaForm.setInputMode(3);
        areaForm.setUnitRes(R.string.unit_square);
        areaForm.setRequired(true, true);
        forms.add(areaForm);

        RowForm lookForm = new RowForm(this);
        lookForm.setKey("lookhouse_id");
        lookForm.setTitleRes(R.string.look_time);
        lookForm.setDictCode("h_looktime");
        lookForm.setValue(detail.getLookhouse_id());
        lookForm.setRequired(true, true);
        forms.add(lookForm);

        LineForm lineForm = new LineForm(this);
        lineForm.setShowLine(true);
        forms.add(lineForm);
    }

    /**
     * Every form is forced visible. Only editable forms get a divider view, and the form keeps a
     * reference to its divider.
     */
    private void addFormsToLayout() {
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

    /**
     * The call order fixes both the on-screen order and the order of the forms list: community,
     * basic, key info, then features.
     */
    private void initView() {
        addCommunityForms();
        addBasicForms();
        addKeyInfoForms();
        addFeatureForms();
        addFormsToLayout();
    }

    /**
     * Collects the edited values, checks the floor range, then posts the whole model with the
     * edits applied.
     */
    public void commit(View view) {
        Map params = CommonUtils.collectFormParams(forms);
        // A null result stops the submit, and no request is sent.
        if (params == null) return;

        // Both floor values must parse as integers. Equal values pass. A floor of 5 with a total
        // of 3 shows the toast and sends nothing.
        int floor = Integer.valueOf(String.valueOf(params.get("floor")));
        int totalFloor = Integer.valueOf(String.valueOf(params.get("total_floor")));
        if (totalFloor < floor) {
            ToastUtils.showToast("请输入正确的楼层");
            return;
        }

        // Start from the full model and overwrite it with the edited fields
        Gson gson = new Gson();
        // Round-tripping through Gson turns the model into a map keyed by its serialized field
        // names. Untouched fields are still sent with their loaded values. Null fields are left
        // out under Gson's default settings, and numbers come back as Double.
        String temp = gson.toJson(detail, FDDetailModel.class);
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        Map map = gson.fromJson(temp, type);

        // Runs after the model map is built, so edited values replace the model's values for the
        // same keys.
        map.putAll(params);

        requester.requestPost("/efwapp/UserHouse/FD_HouseSaleEdit", map);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // detail must be set before initView(), because every form builder reads from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_fd_sale);
        requester = new ActionPresenterImpl(bindToLifecycle(), this);

        initToolbarByResWithHome(R.string.fd_no_appoin, true);
        Intent intent = getIntent();
        // Requires a serializable "model" extra. Without it detail is null and building the forms
        // fails.
        detail = (FDDetailModel) intent.getSerializableExtra("model");
        initView();
    }

    @Override
    public void onSuccess() {
        // RESULT_OK lets the opener know the sale was saved.
        setResult(RESULT_OK);
        finish();
    }
}
