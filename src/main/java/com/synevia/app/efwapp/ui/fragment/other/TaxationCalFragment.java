/*
 * Builds the input form for a property tax calculation as a list of row and edit widgets that
 * FormFragment renders, each tagged with the parameter name it submits under. Two selection
 * listeners switch other fields on and off: picking the new-house source hides seven fields, and
 * the price-type selector shows the price-difference field only for the difference option. The
 * fields those listeners touch are kept as members, so initForms must build every one of them
 * before a user can tap a selector. onCancel gathers the form data and onSuccess closes the host
 * activity.
 */
package com.synevia.app.efwapp.ui.fragment.other;

import android.view.View;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.fragment.base.FormFragment;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaxationCalFragment extends FormFragment implements SuccessView {
    /**
     * The seven forms whose visibility the selectors change. They are assigned inside initForms
     * and read from the listeners, so they stay null until initForms has run.
     */
    private EditForm areaForm;
    private EditForm diffPriceForm;
    private RowForm priceTypeForm;
    private RowForm houseTypeForm;
    private RowForm holdYearsForm;
    private RowForm onlyHouseForm;
    private RowForm unmortgagedForm;

    @Override
    protected void initForms(List<BaseForm> formList) {
        // The presenter is created bound to this fragment's lifecycle until DESTROY and is handed
        // this fragment as its second argument; no reference to it is kept here.
        new ActionPresenterImpl(bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY), TaxationCalFragment.this);
        this.submitButtonText = R.string.home_macro_calculations;

        //房源类型
        List<BaseDataModel> houseSourceList = new ArrayList<>();
        // Each option pairs a display name with the value submitted. The listener below compares
        // display names, so renaming "新房" here would stop the toggle from firing.
        houseSourceList.add(new BaseDataModel("二手房", "0"));
        houseSourceList.add(new BaseDataModel("新房", "1"));
        RowForm houseSourceForm = new RowForm(getActivity());
        houseSourceForm.setLabel("type");
        houseSourceForm.setTitleRes(R.string.home_form_house_source);
        houseSourceForm.setDataList(houseSourceList);
        // Preselecting "0" agrees with the fields starting visible, apart from the difference
        // field, which is hidden further down.
        houseSourceForm.selectValue("0");
        houseSourceForm.setListener(new RowForm.SelectListener() {
            @Override
            public void onItemClick(String name, String value) {
                // For "新房" all seven member forms are hidden. Any other choice makes all seven
                // visible again, the difference field included.
                if (name.equals("新房")) {
                    areaForm.setVisibility(View.GONE);
                    priceTypeForm.setVisibility(View.GONE);
                    houseTypeForm.setVisibility(View.GONE);
                    holdYearsForm.setVisibility(View.GONE);
                    onlyHouseForm.setVisibility(View.GONE);
                    unmortgagedForm.setVisibility(View.GONE);
                    diffPriceForm.setVisibility(View.GONE);
                } else {
                    areaForm.setVisibility(View.VISIBLE);
                    priceTypeForm.setVisibility(View.VISIBLE);
                    houseTypeForm.setVisibility(View.VISIBLE);
                    holdYearsForm.setVisibility(View.VISIBLE);
                    onlyHouseForm.setVisibility(View.VISIBLE);
                    unmortgagedForm.setVisibility(View.VISIBLE);
                    diffPriceForm.setVisibility(View.VISIBLE);
                }
            }
        });
        houseSourceForm.setRequired(true);
        formList.add(houseSourceForm);

        //建筑面积
        EditForm areaTextForm = new EditForm(getActivity());
        areaTextForm.setParamName("area");
        areaTextForm.setSuffixRes(R.string.time_sq_unit);
        areaTextForm.setTitleRes(R.string.hint_building_area);
        areaTextForm.setInputMode(1);
        areaTextForm.setHintRes(R.string.hint_building_area_hint);
        areaTextForm.setRequired(true);
        formList.add(areaTextForm);

        //成交单价
        EditForm priceTextForm = new EditForm(getActivity());
        priceTextForm.setParamName("price");
        priceTextForm.setTitleRes(R.string.hint_transaction_price);
        priceTextForm.setInputMode(1);
        priceTextForm.setHintRes(R.string.hint_transaction_price_hint);
        priceTextForm.setSuffixRes(R.string.tax_price_unit);
        priceTextForm.setRequired(true);
        formList.add(priceTextForm);

        //住宅面积
        areaForm = new EditForm(getActivity());
        areaForm.setParamName("residential_area");
        areaForm.setSuffixRes(R.string.tax_mortgage_area_unit);
        areaForm.setTitleRes(R.string.hint_residential_area);
        areaForm.setInputMode(1);
        areaForm.setHintRes(R.string.hint_residential_area_hint);
        areaForm.setRequired(true);
        formList.add(areaForm);

        //单价形式
        List<BaseDataModel> priceTypeList = new ArrayList<>();
        priceTypeList.add(new BaseDataModel("总价", "0"));
        priceTypeList.add(new BaseDataModel("差价", "1"));
        priceTypeForm = new RowForm(getActivity());
        priceTypeForm.setLabel("price_type");
        priceTypeForm.setTitleRes(R.string.home_form_price_type);
        priceTypeForm.setDataList(priceTypeList);
        priceTypeForm.selectValue("0");
        priceTypeForm.setListener(new RowForm.SelectListener() {
            @Override
            public void onItemClick(String name, String value) {
                // Only "差价" (value "1") shows the difference field; "总价" (value "0") hides it.
                if (name.equals("差价")) {
                    diffPriceForm.setVisibility(View.VISIBLE);
                } else {
                    diffPriceForm.setVisibility(View.GONE);
                }
            }
        });
        priceTypeForm.setRequired(true);
        formList.add(priceTypeForm);

        //差价
        diffPriceForm = new EditForm(getActivity());
        diffPriceForm.setParamName("price_difference");
        diffPriceForm.setSuffixRes(R.string.tax_price_unit);
        diffPriceForm.setTitleRes(R.string.hint_price_difference);
        diffPriceForm.setInputMode(1);
        diffPriceForm.setHintRes(R.string.hint_price_difference_hint);
        diffPriceForm.setRequired(true);
        formList.add(diffPriceForm);
        // Hidden after being added so it starts out of view, matching the preselected "0" price
        // type. It is still marked required and still carries the name price_difference.
        diffPriceForm.setVisibility(View.GONE);

        //住宅类型
        List<BaseDataModel> houseTypeList = new ArrayList<>();
        houseTypeList.add(new BaseDataModel("普通住宅", "0"));
        houseTypeList.add(new BaseDataModel("非普通住宅", "1"));
        houseTypeList.add(new BaseDataModel("经济适用房", "2"));
        houseTypeForm = new RowForm(getActivity());
        houseTypeForm.setLabel("house_type");
        houseTypeForm.setTitleRes(R.string.home_form_house_type);
        houseTypeForm.setDataList(houseTypeList);
        // Unlike the two selectors above, no value is preselected for house type, holding years,
        // only-house or unmortgaged.
        houseTypeForm.setRequired(true);
        formList.add(houseTypeForm);

        //持有年限
        List<BaseDataModel> holdYearsList = new ArrayList<>();
        holdYearsList.add(new BaseDataModel("2年以内", "0"));
        holdYearsList.add(new BaseDataModel("2-5年", "1"));
        holdYearsList.add(new BaseDataModel("5年以上", "2"));
        holdYearsForm = new RowForm(getActivity());
        holdYearsForm.setLabel("hold_years");
        holdYearsForm.setTitleRes(R.string.home_macro_hold_years);
        holdYearsForm.setDataList(holdYearsList);
        holdYearsForm.setRequired(true);
        formList.add(holdYearsForm);

        //唯一住房
        List<BaseDataModel> onlyHouseList = new ArrayList<>();
        onlyHouseList.add(new BaseDataModel("是", "0"));
        onlyHouseList.add(new BaseDataModel("否", "1"));
        onlyHouseForm = new RowForm(getActivity());
        onlyHouseForm.setLabel("only_house");
        onlyHouseForm.setTitleRes(R.string.home_form_only_house);
        onlyHouseForm.setDataList(onlyHouseList);
        onlyHouseForm.setRequired(true);
        formList.add(onlyHouseForm);

        List<BaseDataModel> unmortgagedList = new ArrayList<>();
        unmortgagedList.add(new BaseDataModel("是", "0"));
        unmortgagedList.add(new BaseDataModel("否", "1"));
        unmortgagedForm = new RowForm(getActivity());
        unmortgagedForm.setLabel("unmortgaged");
        unmortgagedForm.setTitleRes(R.string.home_form_unmortgaged);
        unmortgagedForm.setDataList(unmortgagedList);
        // This is the only row here that turns error display on.
        unmortgagedForm.setErrorEnabled(true);
        unmortgagedForm.setRequired(true);
        formList.add(unmortgagedForm);
    }

    @Override
    protected void onCancel() {
        // collectFormData may return null, and that case is checked before the map is used.
        HashMap<String, Object> map = collectFormData();
        if (map != null) {
            map.toString();
        }
    }

    @Override
    public void onSuccess() {
        // getActivity() returns null once the fragment is detached, so this relies on onSuccess
        // arriving while the fragment is still attached.
        getActivity().finish();
    }
}
