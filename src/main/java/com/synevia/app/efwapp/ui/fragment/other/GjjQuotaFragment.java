/*
 * Estimates a loan quota from a form of monthly contribution, contribution ratios, house price,
 * house type and credit level, and shows the result in a side panel. onCreateView inflates the
 * binding, creates the forms list and then calls buildForms, so both must exist before the panel
 * is filled. A click whose view id is licsbtnGjjQuota hides the keyboard and runs calculate.
 * calculate reads the form values through CommonUtils.collectFormParams, checks their ranges,
 * derives monthly household income and passes it to calculateQuota. The quota is shown in ten
 * thousands, and the scroll view moves down to it.
 */
package com.synevia.app.efwapp.ui.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentGjjQuotaBinding;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;
import com.synevia.app.efwapp.ui.view.widget.form.TipsForm;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GjjQuotaFragment extends BaseFragment implements View.OnClickListener {

    private FragmentGjjQuotaBinding binding;
    /**
     * Filled by buildForms and read by calculate. Its order is the order in which the rows appear
     * in the left panel.
     */
    private List<BaseForm> forms;

    /**
     * Expects binding to be inflated and forms to be empty. It appends to forms, while the panel
     * itself is cleared below.
     */
    protected void buildForms() {
        EditForm yjceForm = new EditForm(getActivity());
        yjceForm.setParamName("yjce");
        yjceForm.setTitleRes(2131820753);
        yjceForm.setInputMode(1);
        yjceForm.setHintRes(2131820754);
        yjceForm.setSuffixRes(2131822409);
        yjceForm.setRequired(true);
        forms.add(yjceForm);

        EditForm jcblForm = new EditForm(getActivity());
        jcblForm.setParamName("jcbl");
        jcblForm.setSuffixRes(2131821450);
        jcblForm.setTitleRes(2131820755);
        jcblForm.setInputMode(1);
        // The ratio is entered in percent, so the default 12 becomes a divisor of 0.12 in
        // calculate.
        jcblForm.setValue("12");
        jcblForm.setRequired(true);
        forms.add(jcblForm);

        EditForm cpPriceForm = new EditForm(getActivity());
        cpPriceForm.setParamName("cpPrice");
        cpPriceForm.setTitleRes(2131820757);
        cpPriceForm.setInputMode(1);
        cpPriceForm.setHintRes(2131820758);
        cpPriceForm.setSuffixRes(2131822409);
        forms.add(cpPriceForm);

        EditForm cpjcblForm = new EditForm(getActivity());
        cpjcblForm.setParamName("cpjcbl");
        cpjcblForm.setSuffixRes(2131821450);
        cpjcblForm.setTitleRes(2131820755);
        cpjcblForm.setInputMode(1);
        cpjcblForm.setValue("12");
        cpjcblForm.setRequired(true);
        forms.add(cpjcblForm);

        EditForm priceForm = new EditForm(getActivity());
        priceForm.setParamName("price");
        priceForm.setTitleRes(2131820749);
        priceForm.setInputMode(1);
        priceForm.setHintRes(2131820750);
        priceForm.setSuffixRes(2131822409);
        priceForm.setRequired(true);
        forms.add(priceForm);

        // The values are multipliers on the house price in calculateQuota: choosing "0.8" with a
        // price of 1000000 caps the quota at 800000.
        List<BaseDataModel> typeList = new ArrayList<>();
        typeList.add(new BaseDataModel("其他", "0.8"));
        typeList.add(new BaseDataModel("政策性住房", "0.9"));
        RowForm houseTypeForm = new RowForm(getActivity());
        houseTypeForm.setLabel("houseType");
        houseTypeForm.setTitleRes(2131820728);
        houseTypeForm.setDataList(typeList);
        houseTypeForm.setRequired(true);
        forms.add(houseTypeForm);

        EditForm yearForm = new EditForm(getActivity());
        yearForm.setParamName("year");
        yearForm.setTitleRes(2131820703);
        // Fixed at 20 and not editable, so the 1–30 year check in calculate passes with the
        // default.
        yearForm.setInputMode(0);
        yearForm.setValue("20");
        yearForm.setSuffixRes(2131822408);
        yearForm.setEditable(false);
        yearForm.setRequired(true);
        forms.add(yearForm);

        TipsForm tipsForm = new TipsForm(getActivity());
        tipsForm.setTitleSize(2131820704);
        tipsForm.setEditable(false);
        forms.add(tipsForm);

        // These multipliers scale the repayment-based limit: with AAA, a limit of 800000 becomes
        // 1040000.
        List<BaseDataModel> typeList2 = new ArrayList<>();
        typeList2.add(new BaseDataModel("AAA级", "1.3"));
        typeList2.add(new BaseDataModel("AA级", "1.15"));
        typeList2.add(new BaseDataModel("其他", "1"));
        RowForm levelForm = new RowForm(getActivity());
        levelForm.setLabel("level");
        levelForm.setTitleRes(2131820756);
        levelForm.setDataList(typeList2);
        levelForm.setErrorEnabled(true);
        levelForm.setRequired(true);
        forms.add(levelForm);

        // The panel is emptied before re-adding. A divider is added only after forms with error
        // display enabled, which here is the level row, and is linked to that form through
        // setSplitView.
        binding.leftPanel.removeAllViews();
        for (BaseForm form : forms) {
            binding.leftPanel.addView(form);
            if (form.isErrorEnabled()) {
                View splitLine = CommonUtils.createDividerView(getActivity(), form.isErrorEnabled());
                form.setSplitView(splitLine);
                binding.leftPanel.addView(splitLine);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.licsbtnGjjQuota) {
            CommonUtils.hideKeyboard(getActivity(), v);
            calculate();
        }

    }

    private void calculate() {
        // A null map ends the calculation without any message from this method.
        Map<String, Object> data = CommonUtils.collectFormParams(forms);
        if (data != null) {
            // String.valueOf turns a missing value into "null", and Double.valueOf then throws
            // NumberFormatException. That is why the optional cpPrice is read only behind a
            // containsKey check.
            double jcbl = Double.valueOf(String.valueOf(data.get("jcbl")));
            // Ratios are percentages in the range (0, 100]. Zero is rejected, which keeps the
            // divisions below nonzero.
            if (jcbl > 100 || jcbl <= 0) {
                ToastUtils.showToast("缴存比例需在0~100%之间");
                return;
            }
            double cpjcbl = Double.valueOf(String.valueOf(data.get("cpjcbl")));
            if (cpjcbl > 100 || cpjcbl <= 0) {
                ToastUtils.showToast("配偶缴存比例需在0~100%之间");
                return;
            }
            // Parsed as an integer, so a decimal such as "20.5" throws instead of failing the
            // range check.
            int year = Integer.valueOf(String.valueOf(data.get("year")));
            if (year > 30 || year <= 0) {
                ToastUtils.showToast("贷款申请年限须在1-30年之间");
                return;
            }
            double yjce = Double.valueOf(String.valueOf(data.get("yjce")));
            double cpPrice = 0;
            if (data.containsKey("cpPrice")){
                cpPrice = Double.valueOf(String.valueOf(data.get("cpPrice")));
            }
            // Both ratios were checked to be above zero, so neither divisor is 0. cpPrice stays 0
            // when absent. The ratios are in percent: yjce 1800, jcbl 12 and no cpPrice give an
            // income of 15000, which passes the 400 floor.
            double houseTotal = yjce / (jcbl / 100) + cpPrice / (cpjcbl / 100);
            if (houseTotal < 400) {
                ToastUtils.showToast("家庭月收入低于400元，不符合贷款条件！");
                return;
            }
            // These are parsed as numbers, so the keys must hold the numeric values of the
            // selected row items, such as "1.3" or "0.9".
            double level = Double.valueOf(String.valueOf(data.get("level")));
            double houseType = Double.valueOf(String.valueOf(data.get("houseType")));
            double housePrice = Double.valueOf(String.valueOf(data.get("price")));
            double summary = calculateQuota(year, housePrice, houseTotal, level, houseType);
            // The panel is made visible before the scroll. The scroll is posted so that it runs
            // after layout has given rightPanel its top position.
            binding.rightPanel.setVisibility(View.VISIBLE);
            binding.quotaLabel.setLabelValue(CommonUtils.formatDecimal(summary) + "万元");
            binding.scrollRoot.post(new Runnable() {
                @Override
                public void run() {
                    binding.scrollRoot.smoothScrollTo(0, binding.rightPanel.getTop());
                }
            });
        }
    }

    // The quota is the lower of the repayment-based limit and the house-price-based limit, in ten thousands.
    private double calculateQuota(int year, double price, double houseTotal,
                                  double level, double typeVal) {
        // The rate depends on whether the term exceeds 5 years. With the default 20 years, the
        // higher figure is used.
        double interest = (year > 5) ? 0.0038250000000000003 : 0.003375;
        double rate = 1 + interest;
        double months = year * 12;
        // The code divides the affordable payment (income above 400) by the annuity factor
        // i·rⁿ/(rⁿ−1) to get a principal, then caps it at 800000. Example: income 15000 over 20
        // years gives n=240, rⁿ≈2.5 and a factor of about 0.006375. Then 14600/0.006375 ≈ 2290000,
        // which is capped to 800000.
        long maxQuotaToHouseTotal = Math.min(Math.round((houseTotal - 400) / (interest * Math.pow(rate, months) / (Math.pow(rate, months) - 1))), 800000L);
        // Multiplies by the credit-level factor: 800000 × 1.3 = 1040000.
        double quotaMultiHouseLevel = Math.round(maxQuotaToHouseTotal * level * 10) / 10L;
        // The house-price limit: a price of 1000000 × 0.8 gives 800000.
        double oneHalfHouse = Math.round(price * typeVal * 10) / 10L;
        // The smaller limit wins: min(1040000, 800000) = 800000.
        double summaryQuota = Math.min(quotaMultiHouseLevel, oneHalfHouse);
        // Converts to ten thousands and floors to one decimal place: 800000 → 80.0, and 83456 →
        // 8.3.
        return Math.floor(summaryQuota / 10000.0 * 10) / 10;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and the list must be set before buildForms, which uses both.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gjj_quota, container, false);
        forms = new ArrayList<>();
        buildForms();
        binding.quotaButton.setOnClickListener(this);
        return binding.getRoot();
    }
}
