/*
 * Builds a scrollable edit form for a landlord's for-sale listing from an FDDetailModel passed in
 * the launching intent, then posts the edited listing back to the server. onCreate reads the
 * model, and initView fills the shared forms list section by section, each form pre-set from the
 * model. It then adds every form, with dividers, to the content layout. commit collects parameters
 * from the same list, checks the floor pair, and overlays the values on a JSON copy of the whole
 * model. The presenter then posts it, and onSuccess returns RESULT_OK to the caller and closes the
 * screen.
 */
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
    /**
     * Every form in display order; addFormsToLayout adds them to the layout in this order and
     * commit gathers request parameters from the same list, so a form missing here is neither
     * shown nor submitted.
     */
    private List<BaseForm> forms = new ArrayList<>();
    private ActivityEditFdSaleBinding binding;

    private ActionPresenter requester;
    /**
     * Listing read from the intent in onCreate; the forms take their starting values from it and
     * commit uses it as the base of the submitted map, so it must be set before initView runs.
     */
    private FDDetailModel detail;

    /**
     * Kept as a field so roomPickListener can update the room form after the picker dialog
     * returns.
     */
    private IntentForm roomForm;
    /**
     * Created on the first tap of the room form and reused on later taps.
     */
    private RoomDialogFragment roomDialog;
    /**
     * Stores a dash-joined value and a display text. For example, 3 rooms, 2 halls, 1 toilet and 1
     * balcony give the value "3-2-1-1" and the text "3室2厅1卫1阳".
     */
    RoomDialogFragment.OnRoomSelectedListener roomPickListener = (room, hall, toilet, balcony) ->
            roomForm.setValueAndText(room + "-" + hall + "-" + toilet + "-" + balcony, room + "室" + hall + "厅" + toilet + "卫" + balcony + "阳");

    // The dictionary code is not used; every feature offers the same yes/no options.
    private List<BaseDataModel> loadDictOptions(String code) {
        return CommonUtils.getYesNoList();
    }

    /**
     * Adds the feature section. Most entries are yes/no check boxes from loadDictOptions,
     * pre-selected by the model's stored value; the yard and parking entries load their options by
     * dictionary code instead.
     */
    private void addFeatureForms() {
        BoldSubTitleForm subTitle = new BoldSubTitleForm(this);
        subTitle.titleWithSize("房源特色信息", 16);
        subTitle.boldTitle();
        forms.add(subTitle);

        CheckBoxForm elevatedForm = new CheckBoxForm(this);
        elevatedForm.setParamName("is_elevated");
        elevatedForm.setTitleText("临高架");
        elevatedForm.addOptions(loadDictOptions(detail.getIs_elevated()));
        elevatedForm.selectByValue(detail.getIs_elevated());
        forms.add(elevatedForm);

        CheckBoxForm streetForm = new CheckBoxForm(this);
        streetForm.setParamName("is_street");
        streetForm.setTitleText("临街");
        streetForm.addOptions(loadDictOptions(detail.getIs_street()));
        streetForm.selectByValue(detail.getIs_street());
        forms.add(streetForm);

        CheckBoxForm roadForm = new CheckBoxForm(this);
        roadForm.setParamName("is_road");
        roadForm.setTitleText("临马路");
        roadForm.addOptions(loadDictOptions(detail.getIs_road()));
        roadForm.selectByValue(detail.getIs_road());
        forms.add(roadForm);

        CheckBoxForm garageForm = new CheckBoxForm(this);
        garageForm.setParamName("is_garage");
        garageForm.setTitleText("车库");
        garageForm.addOptions(loadDictOptions(detail.getIs_garage()));
        garageForm.selectByValue(detail.getIs_garage());
        forms.add(garageForm);

        CheckBoxForm yardForm = new CheckBoxForm(this);
        yardForm.setParamName("is_yard_type");
        yardForm.setTitleText("院子");
        // Yard options come from the "h_yard_type" dictionary rather than the yes/no list, and
        // carForm below does the same with "h_car_num".
        yardForm.loadOptions("h_yard_type");
        yardForm.selectByValue(detail.getIs_yard_type());
        forms.add(yardForm);

        CheckBoxForm basementForm = new CheckBoxForm(this);
        basementForm.setParamName("is_basement");
        basementForm.setTitleText("地下室");
        basementForm.addOptions(loadDictOptions(detail.getIs_basement()));
        basementForm.selectByValue(detail.getIs_basement());
        forms.add(basementForm);

        CheckBoxForm atticForm = new CheckBoxForm(this);
        atticForm.setParamName("is_attic");
        atticForm.setTitleText("阁楼");
        atticForm.addOptions(loadDictOptions(detail.getIs_attic()));
        atticForm.selectByValue(detail.getIs_attic());
        forms.add(atticForm);

        CheckBoxForm terraceForm = new CheckBoxForm(this);
        terraceForm.setParamName("is_terrace");
        terraceForm.setTitleText("露台");
        terraceForm.addOptions(loadDictOptions(detail.getIs_terrace()));
        terraceForm.selectByValue(detail.getIs_terrace());
        forms.add(terraceForm);

        CheckBoxForm carForm = new CheckBoxForm(this);
        carForm.setParamName("car_num");
        carForm.setTitleText("车位情况");
        carForm.loadOptions("h_car_num");
        carForm.selectByValue(detail.getCar_num());
        forms.add(carForm);

        CheckBoxForm elevatorForm = new CheckBoxForm(this);
        elevatorForm.setParamName("IsElevator");
        elevatorForm.setTitleText("电梯");
        elevatorForm.addOptions(loadDictOptions(detail.getIsElevator()));
        elevatorForm.selectByValue(detail.getIsElevator());
        forms.add(elevatorForm);

    }

    /**
     * Adds the basic-information section: type, floor pair, orientation, room layout, renovation,
     * age and house layout. Most are dictionary-backed rows pre-selected from the model, several
     * of them marked required.
     */
    private void addBasicForms() {
        BoldSubTitleForm subTitle = new BoldSubTitleForm(this);
        subTitle.titleWithSize("房源基本信息", 16);
        subTitle.boldTitle();
        forms.add(subTitle);

        RowForm propertyTypeForm = new RowForm(this);
        propertyTypeForm.setTitleRes(R.string.hint_property_type);
        propertyTypeForm.setLabel("property_type");
        propertyTypeForm.setDataByCode("h_typecode");
        propertyTypeForm.selectValue(detail.getProperty_type());
        propertyTypeForm.setRequiredMark(true, true);
        forms.add(propertyTypeForm);

        TwoEditForm floorForm = new TwoEditForm(this);
        // One form edits two values; commit later reads "floor" and "total_floor" as separate keys
        // from the collected parameters.
        floorForm.setLabel("floor#total_floor");
        floorForm.setTitleRes(R.string.hint_floo);
        floorForm.setHints("楼层", "总楼层");
        floorForm.setSeparatorText("/");
        floorForm.setValues(detail.getFloor(), detail.getTotal_floor());
        floorForm.setInputTypeMode(0);
        floorForm.setUnitRes(2131821001);
        floorForm.setRequiredMark(true, true);
        forms.add(floorForm);

        RowForm orientationForm = new RowForm(this);
        orientationForm.setTitleRes(R.string.hint_orientation_id);
        orientationForm.setLabel("orientation_id");
        orientationForm.setDataByCode("h_faceto");
        orientationForm.selectValue(detail.getOrientation_id());
        orientationForm.setRequiredMark(true, true);
        forms.add(orientationForm);

        String room_num = detail.getRoom_num();
        String living_room_num = detail.getLiving_room_num();
        String toilet_num = detail.getToilet_num();
        String balcony_num = detail.getBalcony_num();
        roomForm = new IntentForm(this);
        roomForm.setTitleRes(R.string.hint_room_num);
        // Four parameter names share this form, matching the four parts of the dash-joined value
        // set below and by roomPickListener.
        roomForm.setParamName("room_num#living_room_num#toilet_num#balcony_num");

        String roomStr = detail.getRoom_num();
        String hallStr = detail.getLiving_room_num();
        String wcStr = detail.getToilet_num();
        String balconyStr = detail.getBalcony_num();
        // Starts with the model's stored counts in the same value/text format the picker listener
        // writes, so an untouched form submits the original counts.
        roomForm.setValueAndText(roomStr + "-" + hallStr + "-" + wcStr + "-" + balconyStr,
                room_num + "室" + living_room_num + "厅" + toilet_num + "卫" + balcony_num + "阳");

        roomForm.setClickListener(new IntentForm.ClickCallback() {
            @Override
            public void onPick() {
                // Built once from the model's stored counts; later taps reuse this instance
                // instead of creating a new dialog.
                if (roomDialog == null)
                    roomDialog = new RoomDialogFragment(detail.getRoom_num(), detail.getLiving_room_num(), detail.getToilet_num(), detail.getBalcony_num());

                Dialog dialog = roomDialog.getDialog();
                // A second tap while the dialog is already showing would otherwise call show again
                // on the same fragment.
                if (dialog != null && dialog.isShowing())
                    return;

                roomDialog.show(getSupportFragmentManager(), "room");
                // The listener is attached on every tap, so the dialog reports each new pick to
                // roomForm.
                roomDialog.setRoomSelectedListener(roomPickListener);
            }
        });
        roomForm.setRequiredMark(true, true);
        forms.add(roomForm);

        RowForm renovationForm = new RowForm(this);
        renovationForm.setTitleRes(R.string.hint_renovation_id);
        renovationForm.setLabel("renovation_id");
        renovationForm.setDataByCode("h_fitment");
        renovationForm.selectValue(detail.getRenovation_id());
        renovationForm.setRequiredMark(true, true);
        forms.add(renovationForm);

        RowForm yearsForm = new RowForm(this);
        yearsForm.setTitleRes(R.string.hint_years_id);
        yearsForm.setLabel("years_id");
        yearsForm.setDataByCode("h_year");
        yearsForm.selectValue(detail.getYears_id());
        forms.add(yearsForm);

        RowForm layoutForm = new RowForm(this);
        layoutForm.setTitleRes(R.string.house_layout);
        layoutForm.setLabel("house_layout");
        layoutForm.setDataByCode("h_layout");
        layoutForm.selectValue(detail.getHouse_layout());
        forms.add(layoutForm);

        // Marked editable so addFormsToLayout gives it a divider after it; the other two sections
        // end the same way.
        LineForm lineForm = new LineForm(this);
        lineForm.setEditable(true);
        forms.add(lineForm);
    }

    /**
     * Adds the key-information section: urgency and taxation (both required), title, holding
     * years, certificate date, family-only flag, condition, household registration, mortgage,
     * certificate status and school-place use.
     */
    private void addKeyInfoForms() {
        BoldSubTitleForm subTitle = new BoldSubTitleForm(this);
        subTitle.titleWithSize("房源重点信息", 16);
        subTitle.boldTitle();
        forms.add(subTitle);

        RowForm urgencyForm = new RowForm(this);
        urgencyForm.setLabel("urgencylD");
        urgencyForm.setTitleRes(R.string.hint_urgencyld);
        urgencyForm.setDataByCode("h_UrgencylD");
        urgencyForm.selectValue(detail.getUrgencylD());
        urgencyForm.setRequiredMark(true, true);
        forms.add(urgencyForm);

        RowForm taxationForm = new RowForm(this);
        taxationForm.setLabel("taxation_id");
        taxationForm.setTitleRes(R.string.hint_taxation);
        taxationForm.setDataByCode("h_taxation");
        taxationForm.selectValue(detail.getTaxation_id());
        taxationForm.setRequiredMark(true, true);
        forms.add(taxationForm);

        RowForm rightForm = new RowForm(this);
        rightForm.setTitleRes(R.string.hint_property_right);
        rightForm.setLabel("property_right");
        rightForm.setDataByCode("h_property");
        rightForm.selectValue(detail.getProperty_right());
        forms.add(rightForm);

        RowForm yearsForm = new RowForm(this);
        yearsForm.setTitleText("满几年");
        yearsForm.setLabel("over_years");
        yearsForm.setDataByCode("h_over_years");
        yearsForm.selectValue(detail.getOver_years());
        forms.add(yearsForm);

        DateForm propertyDateForm = new DateForm(this);
        propertyDateForm.setTitleText("产证日期");
        propertyDateForm.setParamName("property_time");
        propertyDateForm.setValue(detail.getProperty_time());
        forms.add(propertyDateForm);

        // A local 是=1 / 否=0 list, so the IsOnlyOne row submits "1" or "0" and pre-selects the
        // model value that matches one of them.
        List<BaseDataModel> list = new ArrayList<>();
        list.add(new BaseDataModel("是", "1"));
        list.add(new BaseDataModel("否", "0"));
        RowForm singleForm = new RowForm(this);
        singleForm.setTitleText("家庭唯一");
        singleForm.setLabel("IsOnlyOne");
        singleForm.setDataList(list);
        singleForm.selectValue(detail.getIsOnlyOne());
        forms.add(singleForm);

        RowForm situationForm = new RowForm(this);
        situationForm.setTitleText("房屋情况");
        situationForm.setLabel("house_situation");
        situationForm.setDataByCode("h_situation");
        situationForm.selectValue(detail.getHouse_situation());
        forms.add(situationForm);

        RowForm hukouForm = new RowForm(this);
        hukouForm.setTitleText("户口情况");
        hukouForm.setLabel("hukou_id");
        hukouForm.setDataByCode("h_hukou");
        hukouForm.selectValue(detail.getHukou_id());
        forms.add(hukouForm);

        RowForm diyaForm = new RowForm(this);
        diyaForm.setTitleText("抵押贷款");
        diyaForm.setLabel("diya_id");
        diyaForm.setDataByCode("h_diya");
        diyaForm.selectValue(detail.getDiya_id());
        forms.add(diyaForm);

        RowForm proveForm = new RowForm(this);
        proveForm.setTitleText("产证情况");
        proveForm.setLabel("prove_situation");
        proveForm.setDataByCode("h_propertycard");
        proveForm.selectValue(detail.getProve_situation());
        forms.add(proveForm);

        RowForm schoolForm = new RowForm(this);
        schoolForm.setTitleText("学区占用");
        schoolForm.setLabel("is_xqzy");
        // Uses the shared yes/no list from CommonUtils instead of the local list built above.
        schoolForm.setDataList(CommonUtils.getYesNoList());
        schoolForm.selectValue(detail.getIs_xqzy());
        forms.add(schoolForm);

        LineForm lineForm = new LineForm(this);
        lineForm.setEditable(true);
        forms.add(lineForm);
    }

    /**
     * Adds the top section. Community and price are display-only text rows shown in the
     * order-orange color, then come the required area input and the viewing-time row.
     */
    private void addCommunityForms() {
        TextForm communityForm = new TextForm(this);
        communityForm.setTitleText("您的小区");
        // The content holds the house id while the visible text shows the community name field.
        // Price below uses the same total_price for both.
        communityForm.setContent(detail.getHouse_id());
        communityForm.setValueText(detail.getLpzd());
        communityForm.setValueColor(getResources().getColor(R.color.cor_order_orange));
        communityForm.setRequiredMark(true, true);
        forms.add(communityForm);

        TextForm priceForm = new TextForm(this);
        priceForm.setTitleText("期望售价");
        priceForm.setContent(detail.getTotal_price());
        priceForm.setValueText(detail.getTotal_price());
        priceForm.setValueColor(getResources().getColor(R.color.cor_order_orange));
        priceForm.setRequiredMark(true, true);
        forms.add(priceForm);

        // The only free-text input in this section; its value is submitted under "area".
        EditForm areaForm = new EditForm(this);
        areaForm.setParamName("area");
        areaForm.setTitleRes(R.string.area);
        areaForm.setHint("请输入房屋面积");
        areaForm.setValue(detail.getArea());
        areaForm.setInputMode(3);
        areaForm.setSuffixRes(R.string.unit_square);
        areaForm.setRequiredMark(true, true);
        forms.add(areaForm);

        RowForm lookForm = new RowForm(this);
        lookForm.setLabel("lookhouse_id");
        lookForm.setTitleRes(R.string.look_time);
        lookForm.setDataByCode("h_looktime");
        lookForm.selectValue(detail.getLookhouse_id());
        lookForm.setRequiredMark(true, true);
        forms.add(lookForm);

        LineForm lineForm = new LineForm(this);
        lineForm.setEditable(true);
        forms.add(lineForm);
    }

    /**
     * Puts each form into the content layout in list order and forces it visible. An editable form
     * is followed by its own divider, which the form keeps a reference to.
     */
    private void addFormsToLayout() {
        for (int i = 0; i < forms.size(); i++) {
            BaseForm form = forms.get(i);
            form.setVisibility(View.VISIBLE);
            binding.contentLayout.addView(form);
            if (form.isEditable()) {
                // The divider is created with the form's current error setting.
                View splitView = CommonUtils.createDividerView(this, form.isErrorEnabled());
                form.setSplitView(splitView);
                binding.contentLayout.addView(splitView);
            }
        }
    }

    /**
     * The call order sets the on-screen order: community, basic, key information, features. All
     * forms must be in the list before addFormsToLayout runs.
     */
    private void initView() {
        addCommunityForms();
        addBasicForms();
        addKeyInfoForms();
        addFeatureForms();
        addFormsToLayout();
    }

    /**
     * Submit handler. It reads the form values, rejects a floor above the total floor, then sends
     * the complete model with the edited fields applied.
     */
    public void commit(View view) {
        Map params = CommonUtils.collectFormParams(forms);
        // A null map ends the submit with nothing sent.
        if (params == null) return;

        // Both parts of the floor pair are parsed as ints. For example, floor 5 and total 3 show
        // the toast and stop, while floor 5 and total 18 continue.
        int floor = Integer.valueOf(String.valueOf(params.get("floor")));
        int totalFloor = Integer.valueOf(String.valueOf(params.get("total_floor")));
        if (totalFloor < floor) {
            ToastUtils.showToast("请输入正确的楼层");
            return;
        }

        // Start from the full model and overwrite it with the edited fields
        Gson gson = new Gson();
        // The model is turned into JSON and read back as a generic map so it can be merged key by
        // key with the form parameters.
        String temp = gson.toJson(detail, FDDetailModel.class);
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        Map map = gson.fromJson(temp, type);

        // Form values replace model values under the same keys, and model fields with no form keep
        // their loaded values. For example, model area "80" with form area "90" sends "90".
        map.putAll(params);

        // On success the presenter calls back onSuccess through the SuccessView this activity
        // passed in.
        requester.requestPost("/efwapp/UserHouse/FD_HouseSaleEdit", map);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_fd_sale);
        // Created before any tap can reach commit; it is tied to this activity's lifecycle and
        // reports back to this activity.
        requester = new ActionPresenterImpl(bindToLifecycle(), this);

        initToolbarByResWithHome(R.string.fd_no_appoin, true);
        Intent intent = getIntent();
        // Must come before initView, because every form builder reads from detail.
        detail = (FDDetailModel) intent.getSerializableExtra("model");
        initView();
    }

    @Override
    public void onSuccess() {
        // Tells the launching screen the edit went through so it can refresh.
        setResult(RESULT_OK);
        finish();
    }
}
