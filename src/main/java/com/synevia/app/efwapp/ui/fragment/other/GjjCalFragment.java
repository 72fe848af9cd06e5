/*
 * Collects the inputs for a provident fund loan calculation and starts CalculatorDetailActivity
 * with the derived loan amount, term, monthly rate and repayment method. The first choice row
 * picks how the amount is given: from average price, area and a percentage, or as a direct amount.
 * Its listener shows the fields for one way and hides the others, which is why those forms are
 * kept in fields. onCancel reads the collected values by parameter name, does the arithmetic and
 * sends the intent.
 */
package com.synevia.app.efwapp.ui.fragment.other;

import android.content.Intent;
import android.view.View;

import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.activity.other.CalculatorDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.FormFragment;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowEditForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GjjCalFragment extends FormFragment implements SuccessView {
    private RowForm yearForm, percentForm;
    private EditForm areaForm, avgPriceForm, gjjPriceForm;

    @Override
    protected void initForms(List<BaseForm> forms) {
        submitButtonText = 2131820700;
        List<BaseDataModel> typeList = new ArrayList<>();
        typeList.add(new BaseDataModel("根据面积、单价计算", "0"));
        typeList.add(new BaseDataModel("根据贷款总额计算", "1"));
        RowForm text = new RowForm(getActivity());
        text.setLabel("calType");
        text.setTitleRes(2131820769);
        text.setDataList(typeList);
        // Starting on "0" matches the initial layout, where the direct-amount field is hidden and
        // the price, area and percent rows are visible.
        text.selectValue("0");
        text.setListener(new RowForm.SelectListener() {
            @Override
            public void onItemClick(String key, String value) {
                // Value "1" shows only the direct-amount field, and any other value shows price,
                // area and percent instead. The year, interest and method rows stay visible in
                // both modes.
                if (value.equals("1")) {
                    gjjPriceForm.setVisibility(View.VISIBLE);
                    avgPriceForm.setVisibility(View.GONE);
                    areaForm.setVisibility(View.GONE);
                    percentForm.setVisibility(View.GONE);
                } else {
                    gjjPriceForm.setVisibility(View.GONE);
                    avgPriceForm.setVisibility(View.VISIBLE);
                    areaForm.setVisibility(View.VISIBLE);
                    percentForm.setVisibility(View.VISIBLE);
                }
            }
        });
        text.setRequired(true);
        forms.add(text);

        gjjPriceForm = new EditForm(getActivity());
        gjjPriceForm.setParamName("gjjPrice");
        gjjPriceForm.setTitleRes(2131820717);
        gjjPriceForm.setInputMode(1);
        gjjPriceForm.setHintRes(2131820718);
        gjjPriceForm.setSuffixRes(2131821281);
        gjjPriceForm.setRequired(true);
        forms.add(gjjPriceForm);
        // The field is hidden only after it is added, so it stays in the forms list but starts out
        // invisible.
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
        areaForm.setRequired(true);
        forms.add(areaForm);

        percentForm = new RowForm(getActivity());
        percentForm.setLabel("percent");
        percentForm.setTitleRes(2131820701);
        percentForm.setDataByType(176);
        // percent starts at "6.5", and onCancel multiplies it by 0.1, so it acts as a share of
        // 0.65.
        percentForm.selectValue("6.5");
        percentForm.setRequired(true);
        forms.add(percentForm);

        yearForm = new RowForm(getActivity());
        yearForm.setLabel("year");
        yearForm.setTitleRes(2131820702);
        yearForm.setDataByType(189);
        // The value of the "year" row is sent as loanMonth, so "360" here means 360 months.
        yearForm.selectValue("360");
        yearForm.setRequired(true);
        forms.add(yearForm);
        yearForm.setListener(new RowForm.SelectListener() {
            @Override
            public void onItemClick(String key, String value) {

            }
        });

        RowEditForm text2 = new RowEditForm(getActivity());
        text2.setLabel("gjjInterest");
        text2.setTitleRes(2131820716);
        text2.setDataByType(272);
        text2.setUnit("%");
        text2.setAppendUnit(true);
        text2.setRequired(true);
        forms.add(text2);

        List<BaseDataModel> typeList2 = new ArrayList<>();
        typeList2.add(new BaseDataModel("等额本息", "0"));
        typeList2.add(new BaseDataModel("等额本金", "1"));
        RowForm text3 = new RowForm(getActivity());
        text3.setLabel("type");
        text3.setTitleRes(2131820763);
        text3.setDataList(typeList2);
        text3.selectValue("0");
        text3.setErrorEnabled(true);
        text3.setRequired(true);
        forms.add(text3);
    }

    @Override
    protected void onCancel() {
        Map<String, Object> params = collectFormData();
        if (params != null) {
            // An interest input of "3.25" gives 3.25 * 0.01 / 12 ≈ 0.002708 per month.
            double rate = Double.valueOf(String.valueOf(params.get("gjjInterest"))) * 0.01 / 12;
            double total = 10000;
            // With calType "0", avgPrice 20000 and area 100 give 2000000, and a percent of 6.5
            // scales that by 0.65 to 1300000. With calType "1", a gjjPrice of 50 is multiplied by
            // 10000, giving 500000.
            if (String.valueOf(params.get("calType")).equals("0")) {
                total = Double.valueOf(String.valueOf(params.get("avgPrice"))) * Double.valueOf(String.valueOf(params.get("area")));
                total = Double.valueOf(String.valueOf(params.get("percent"))) * 0.1 * total;
            } else {
                total = total * Double.valueOf(String.valueOf(params.get("gjjPrice")));
            }
            Integer month = Integer.valueOf(String.valueOf(params.get("year")));
            Intent intent = new Intent(getActivity(), CalculatorDetailActivity.class);
            // The "calType" extra carries the repayment method, "0" or "1", taken from the "type"
            // row. The "type" extra of 1 selects the five-column table in CalculatorFragment.
            intent.putExtra("loanTotal", Double.valueOf(total));
            intent.putExtra("loanMonth", month);
            intent.putExtra("calType", String.valueOf(params.get("type")));
            intent.putExtra("interestGjj", rate);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess() {
        getActivity().finish();
    }
}
