/*
 * Collects mortgage inputs for a commercial loan, a provident-fund loan or a combination of both,
 * and opens CalculatorDetailActivity with the loan amount, term, monthly rate and repayment
 * method. initForms builds the rows. Selection listeners on loan type and calculation type show or
 * hide the amount, price, area, ratio and rate rows, so only the inputs the current choice needs
 * are visible. A non-empty price argument switches to mode 1, which preselects calculation by
 * total and prefills the commercial amount. onCancel collects the values, converts rates and
 * amounts, and starts the detail activity; onSuccess finishes the host activity.
 */
package com.synevia.app.efwapp.ui.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.other.CalculatorDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.FormFragment;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowEditForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HouseCalFragment extends FormFragment implements SuccessView {

    private String price;
    private RowForm loanTypeForm;
    private RowForm calTypeForm;
    private EditForm businessPriceForm;
    private EditForm gjjPriceForm;
    private EditForm avgPriceForm;
    private EditForm areaForm;
    private RowForm percentForm;
    private RowForm yearForm;
    private RowEditForm businessInterestForm;
    private RowEditForm gjjInterestForm;

    /**
     * 0 means calculation from area and unit price; 1 means calculation from a given loan total.
     * It also indexes calTypeModels in initForms.
     */
    private int mode = 0;

    /**
     * The price travels in the arguments Bundle, so it survives fragment recreation. initForms
     * reads it back.
     */
    public static HouseCalFragment newInstance(String price) {
        HouseCalFragment fragment = new HouseCalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("price", price);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initForms(List<BaseForm> forms) {
        // Only a non-empty price switches to mode 1. A missing or empty one leaves mode at 0.
        if (getArguments() != null) {
            price = getArguments().getString("price");
            if (!TextUtils.isEmpty(price)) {
                mode = 1;
            }
        }
        super.submitButtonText = 2131820700;
        List<BaseDataModel> loanTypeModels = new ArrayList<>();
        loanTypeModels.add(new BaseDataModel("商业贷款", "0"));
        loanTypeModels.add(new BaseDataModel("公积金贷款", "1"));
        loanTypeModels.add(new BaseDataModel("组合型贷款", "2"));
        loanTypeForm = new RowForm(getActivity());
        loanTypeForm.setLabel("loanType");
        loanTypeForm.setTitleRes(2131820740);
        loanTypeForm.setDataList(loanTypeModels);
        // Commercial loan is preselected, which matches the rows shown and hidden further down.
        loanTypeForm.selectValue("0");
        loanTypeForm.setListener(new RowForm.SelectListener() {
            @Override
            public void onItemClick(String value, String data) {
                // For a single loan type, the calculation-type row returns. If it is set to area
                // mode, the area, unit-price and ratio rows are shown. The amount row is swapped
                // to the chosen loan type: moving from a fund loan in total mode hides gjjPrice
                // and shows businessPrice.
                switch (data) {
                    case "0":
                        calTypeForm.setVisibility(View.VISIBLE);
                        if (calTypeForm.getParamValue().equals("0")){
                            businessPriceForm.setVisibility(View.GONE);
                            gjjPriceForm.setVisibility(View.GONE);
                            avgPriceForm.setVisibility(View.VISIBLE);
                            areaForm.setVisibility(View.VISIBLE);
                            percentForm.setVisibility(View.VISIBLE);
                        }
                        businessInterestForm.setVisibility(View.VISIBLE);
                        gjjInterestForm.setVisibility(View.GONE);
                        if (gjjPriceForm.getVisibility() == View.VISIBLE) {
                            gjjPriceForm.setVisibility(View.GONE);
                            businessPriceForm.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Mirrors the commercial case, with the fund rate row shown and businessPrice
                    // swapped for gjjPrice when it was visible.
                    case "1":
                        calTypeForm.setVisibility(View.VISIBLE);
                        if (calTypeForm.getParamValue().equals("0")){
                            businessPriceForm.setVisibility(View.GONE);
                            gjjPriceForm.setVisibility(View.GONE);
                            avgPriceForm.setVisibility(View.VISIBLE);
                            areaForm.setVisibility(View.VISIBLE);
                            percentForm.setVisibility(View.VISIBLE);
                        }
                        businessInterestForm.setVisibility(View.GONE);
                        gjjInterestForm.setVisibility(View.VISIBLE);
                        if (businessPriceForm.getVisibility() == View.VISIBLE) {
                            businessPriceForm.setVisibility(View.GONE);
                            gjjPriceForm.setVisibility(View.VISIBLE);
                        }
                        break;
                    // A combined loan always uses both entered amounts. The calculation type and
                    // the area path are hidden, and onCancel's case "2" reads the amounts
                    // directly.
                    case "2":
                        calTypeForm.setVisibility(View.GONE);
                        businessPriceForm.setVisibility(View.VISIBLE);
                        gjjPriceForm.setVisibility(View.VISIBLE);
                        avgPriceForm.setVisibility(View.GONE);
                        areaForm.setVisibility(View.GONE);
                        percentForm.setVisibility(View.GONE);
                        businessInterestForm.setVisibility(View.VISIBLE);
                        gjjInterestForm.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }

            }
        });
        loanTypeForm.setRequired(true);
        forms.add(loanTypeForm);

        List<BaseDataModel> calTypeModels = new ArrayList<>();
        calTypeModels.add(new BaseDataModel("根据面积、单价计算", "0"));
        calTypeModels.add(new BaseDataModel("根据贷款总额计算", "1"));

        calTypeForm = new RowForm(getActivity());
        calTypeForm.setLabel("calType");
        calTypeForm.setTitleRes(2131820769);
        calTypeForm.setDataList(calTypeModels);
        // In mode 1 the loan total is preselected, so the prefilled amount is used.
        calTypeForm.selectValue((mode ==1 ? "1" : "0"));
        calTypeForm.setListener(new RowForm.SelectListener() {
            @Override
            public void onItemClick(String value, String data) {
                // In total mode, the amount row follows the loan type: "0" shows the commercial
                // amount, and any other value shows the fund amount.
                if (data.equals("1")){
                    if (loanTypeForm.getParamValue().equals("0")){
                        businessPriceForm.setVisibility(View.VISIBLE);
                        gjjPriceForm.setVisibility(View.GONE);
                    }else {
                        businessPriceForm.setVisibility(View.GONE);
                        gjjPriceForm.setVisibility(View.VISIBLE);
                    }
                    avgPriceForm.setVisibility(View.GONE);
                    areaForm.setVisibility(View.GONE);
                    percentForm.setVisibility(View.GONE);
                }else {
                    businessPriceForm.setVisibility(View.GONE);
                    gjjPriceForm.setVisibility(View.GONE);
                    avgPriceForm.setVisibility(View.VISIBLE);
                    areaForm.setVisibility(View.VISIBLE);
                    percentForm.setVisibility(View.VISIBLE);
                }
            }
        });
        calTypeForm.setRequired(true);
        forms.add(calTypeForm);

        businessPriceForm = new EditForm(getActivity());
        businessPriceForm.setParamName("businessPrice");
        businessPriceForm.setTitleRes(2131820706);
        businessPriceForm.setInputMode(1);
        businessPriceForm.setHintRes(2131820707);
        businessPriceForm.setSuffixRes(2131821281);
        businessPriceForm.setRequired(true);
        forms.add(businessPriceForm);
        // The argument price is written into the commercial amount only; the fund amount is never
        // prefilled.
        if (mode == 1) {
            businessPriceForm.setValue(price);
        }
        // Starts hidden. The replayed selection at the end of initForms decides whether it
        // appears.
        businessPriceForm.setVisibility(View.GONE);

        gjjPriceForm = new EditForm(getActivity());
        gjjPriceForm.setParamName("gjjPrice");
        gjjPriceForm.setTitleRes(2131820717);
        gjjPriceForm.setInputMode(1);
        gjjPriceForm.setHintRes(2131820718);
        gjjPriceForm.setSuffixRes(2131821281);
        gjjPriceForm.setRequired(true);
        forms.add(gjjPriceForm);
        gjjPriceForm.setVisibility(View.GONE);

        avgPriceForm = new EditForm(getActivity());
        avgPriceForm.setParamName("avgPrice");
        avgPriceForm.setTitleRes(2131820726);
        avgPriceForm.setInputMode(1);
        avgPriceForm.setHintRes(2131820727);
        avgPriceForm.setSuffixRes(2131821080);
        avgPriceForm.setRequired(true);
        forms.add(avgPriceForm);

        areaForm = new EditForm(getActivity());
        areaForm.setParamName("area");
        areaForm.setSuffixRes(2131822269);
        areaForm.setTitleRes(2131820724);
        areaForm.setInputMode(1);
        areaForm.setHintRes(2131820725);
        areaForm.setErrorEnabled(true);
        areaForm.setRequired(true);
        forms.add(areaForm);

        percentForm = new RowForm(getActivity());
        percentForm.setLabel("percent");
        percentForm.setTitleRes(2131820701);
        percentForm.setDataByType(176);
        // The selected value is scaled by 0.1 in onCancel, so 6.5 becomes a factor of 0.65 on the
        // house cost.
        percentForm.selectValue("6.5");
        percentForm.setRequired(true);
        forms.add(percentForm);

        yearForm = new RowForm(getActivity());
        yearForm.setLabel("year");
        yearForm.setTitleRes(2131820702);
        yearForm.setDataByType(189);
        // The value of this row is passed on as loanMonth, so "360" means 360 months.
        yearForm.selectValue("360");
        yearForm.setRequired(true);
        forms.add(yearForm);
        yearForm.setListener(new RowForm.SelectListener() {
            @Override
            public void onItemClick(String value, String data) {

            }
        });

        businessInterestForm = new RowEditForm(getActivity());
        businessInterestForm.setLabel("businessInterest");
        businessInterestForm.setTitleRes(2131820705);
        businessInterestForm.setDataByType(220);
        businessInterestForm.setUnit("%");
        businessInterestForm.setAppendUnit(true);
        businessInterestForm.setRequired(true);
        forms.add(businessInterestForm);

        gjjInterestForm = new RowEditForm(getActivity());
        gjjInterestForm.setLabel("gjjInterest");
        gjjInterestForm.setTitleRes(2131820716);
        gjjInterestForm.setDataByType(272);
        gjjInterestForm.setUnit("%");
        gjjInterestForm.setAppendUnit(true);
        gjjInterestForm.setRequired(true);
        forms.add(gjjInterestForm);
        // Hidden because commercial loan is the initial loan type.
        gjjInterestForm.setVisibility(View.GONE);

        List<BaseDataModel> typeModels = new ArrayList<>();
        typeModels.add(new BaseDataModel("等额本息", "0"));
        typeModels.add(new BaseDataModel("等额本金", "1"));
        RowForm typeForm = new RowForm(getActivity());
        typeForm.setLabel("type");
        typeForm.setTitleRes(2131820763);
        typeForm.setDataList(typeModels);
        typeForm.selectValue("0");
        typeForm.setErrorEnabled(true);
        typeForm.setRequired(true);
        forms.add(typeForm);

        // Replays the calculation-type selection for the current mode so that the visibility rules
        // apply at start-up. mode is 0 or 1 and matches the index of calTypeModels. This must stay
        // after all rows are created, because the listener touches every amount and area row.
        calTypeForm.onItemClick(calTypeModels.get(mode).getName(), calTypeModels.get(mode).getValue());
    }

    @Override
    protected void onCancel() {
        // A null map stops the submission without starting the activity.
        Map<String, Object> params = collectFormData();
        if (params != null) {
            Intent intent;
            double gjjR;
            double gjjL;
            double businessR;
            double businessL;
            switch (String.valueOf(params.get("loanType"))) {
                case "0":
                    // Converts an annual percent to a monthly fraction: 4.9 → 0.049 / 12 ≈
                    // 0.00408.
                    businessR = Double.valueOf(String.valueOf(params.get("businessInterest"))) * 0.01 / 12;
                    double loanTotal;
                    if (String.valueOf(params.get("calType")).equals("0")){
                        double avgPrice = Double.valueOf(String.valueOf(params.get("avgPrice")));
                        double area = Double.valueOf(String.valueOf(params.get("area")));
                        double percent = Double.valueOf(String.valueOf(params.get("percent")));
                        // House cost times the ratio factor: 10000 × 100 × 0.65 = 650000.
                        loanTotal = avgPrice * area * (percent * 0.1);
                    }else {
                        // The amount is entered in ten thousands: 100 becomes 1000000.
                        loanTotal = Double.valueOf(String.valueOf(params.get("businessPrice"))) * 10000;
                    }

                    intent = new Intent(getActivity(), CalculatorDetailActivity.class);
                    intent.putExtra("loanTotal", Double.valueOf(loanTotal));
                    // Integer.valueOf means the value must be a whole number of months, such as
                    // "360".
                    intent.putExtra("loanMonth", Integer.valueOf(String.valueOf(params.get("year"))));
                    intent.putExtra("calType", String.valueOf(params.get("type")));
                    // Both single-loan cases send their rate under "interestGjj". The "type" extra
                    // (0 or 1) tells them apart.
                    intent.putExtra("interestGjj", businessR);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    break;
                case "1":
                    gjjR = Double.valueOf(String.valueOf(params.get("gjjInterest"))) * 0.01 / 12;
                    double gjjTotal;
                    if (String.valueOf(params.get("calType")).equals("0")){
                        double avgPrice = Double.valueOf(String.valueOf(params.get("avgPrice")));
                        double area = Double.valueOf(String.valueOf(params.get("area")));
                        double percent = Double.valueOf(String.valueOf(params.get("percent")));
                        gjjTotal = avgPrice * area * (percent * 0.1);
                    }else {
                        gjjTotal = Double.valueOf(String.valueOf(params.get("gjjPrice"))) * 10000;
                    }
                    intent = new Intent(getActivity(), CalculatorDetailActivity.class);
                    intent.putExtra("loanTotal", Double.valueOf(gjjTotal));
                    intent.putExtra("loanMonth", Integer.valueOf(String.valueOf(params.get("year"))));
                    intent.putExtra("calType", String.valueOf(params.get("type")));
                    intent.putExtra("interestGjj", gjjR);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                case "2":
                    // Reads both rates and both amounts regardless of calType, since that row is
                    // hidden for combined loans.
                    businessR = Double.valueOf(String.valueOf(params.get("businessInterest"))) * 0.01 / 12;
                    gjjR = Double.valueOf(String.valueOf(params.get("gjjInterest"))) * 0.01 / 12;
                    gjjL = Double.valueOf(String.valueOf(params.get("gjjPrice"))) * 10000;
                    businessL = Double.valueOf(String.valueOf(params.get("businessPrice"))) * 10000;
                    intent = new Intent(getActivity(), CalculatorDetailActivity.class);
                    intent.putExtra("type", 2);
                    // The total is the sum of the two parts: 30 and 70 (in ten thousands) give
                    // 1000000, and each part is also sent separately.
                    intent.putExtra("loanTotal", Double.valueOf(gjjL + businessL));
                    intent.putExtra("loanGjj", Double.valueOf(gjjL));
                    intent.putExtra("loanbusiness", Double.valueOf(businessL));
                    intent.putExtra("interestGjj", gjjR);
                    intent.putExtra("interestBusiness", businessR);
                    intent.putExtra("loanMonth", Integer.valueOf(String.valueOf(params.get("year"))));
                    intent.putExtra("calType", String.valueOf(params.get("type")));
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onSuccess() {
        // On success, the host activity is closed rather than only this fragment.
        getActivity().finish();
    }
}
