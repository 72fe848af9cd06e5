/*
 * Estimates how much home a buyer can afford from an amount, monthly income and spending, a loan
 * term in months and a floor area; the amount is multiplied by 10000 before use. onCreateView
 * inflates the binding, creates the forms list and calls buildForms, which lays the rows into the
 * first container. A click on the button hides the keyboard and runs calculate. calculate reads
 * the collected values by parameter name, reveals the second container and writes a total and a
 * per-area figure into its two label rows.
 */
package com.synevia.app.efwapp.ui.fragment.other;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentBuyEvaluationBinding;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;
import com.synevia.app.efwapp.ui.view.widget.form.TipsForm;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuyEvaluationFragment extends BaseFragment implements View.OnClickListener {
    private List<BaseForm> forms;
    private FragmentBuyEvaluationBinding binding;

    private void calculate() {
        Map<String, Object> params = CommonUtils.collectFormParams(forms);
        if (params != null) {
            params.toString();
            // year comes from integer division. So 60 months gives 5 and keeps the monthly rate
            // 0.00576, while 72 months gives 6 and switches to 0.00594.
            int month = Integer.valueOf(String.valueOf(params.get("month")));
            int year = month / 12;
            double rate_y = 0.00576;
            if (year > 5) {
                rate_y = 0.00594;
            }
            double jdk = Double.valueOf(String.valueOf(params.get("money"))) * 10000;
            double sy = Double.valueOf(String.valueOf(params.get("income")));
            double sc = Double.valueOf(String.valueOf(params.get("output")));
            double area = Double.valueOf(String.valueOf(params.get("area")));
            double v1 = Math.pow(1 + rate_y, month);
            // Affordable total: down payment plus the present value of the monthly surplus over the term
            double ste = Math.round(jdk + (((sy - sc) * (v1 - 1)) / (rate_y * v1)));
            binding.linearLayoutTwo.setVisibility(View.VISIBLE);
            binding.secondLabelText.setLabelValue(CommonUtils.formatDecimal(ste) + "元");
            binding.firstLabelText.setLabelValue(CommonUtils.formatDecimal(ste / area) + "元/平");
        }
    }

    protected void buildForms() {
        EditForm text = new EditForm(getActivity());
        text.setParamName("money");
        text.setSuffixRes(2131821282);
        text.setTitleRes(2131820721);
        text.setInputMode(1);
        text.setHintRes(2131820722);
        text.setEditable(false);
        text.setRequired(true);
        forms.add(text);

        TipsForm text2 = new TipsForm(getActivity());
        text2.setTitleSize(2131820723);
        text2.setEditable(false);
        forms.add(text2);

        EditForm text3 = new EditForm(getActivity());
        text3.setParamName("income");
        text3.setTitleRes(2131820714);
        text3.setInputMode(1);
        text3.setHintRes(2131820715);
        text3.setSuffixRes(2131822409);
        text3.setRequired(true);
        forms.add(text3);

        EditForm text4 = new EditForm(getActivity());
        text4.setParamName("output");
        text4.setSuffixRes(2131822409);
        text4.setTitleRes(2131820745);
        text4.setInputMode(1);
        text4.setHintRes(2131820746);
        text4.setRequired(true);
        forms.add(text4);

        RowForm text5 = new RowForm(getActivity());
        text5.setLabel("month");
        text5.setTitleRes(2131820770);
        text5.setDataByType(189);
        // The term row starts on the option whose value is "360", which calculate reads as 360
        // months.
        text5.selectValue("360");
        text5.setRequired(true);
        forms.add(text5);

        EditForm text6 = new EditForm(getActivity());
        text6.setParamName("area");
        text6.setSuffixRes(2131822269);
        text6.setTitleRes(2131820709);
        text6.setInputMode(1);
        text6.setHintRes(2131820710);
        text6.setErrorEnabled(true);
        text6.setRequired(true);
        forms.add(text6);

        // Clearing the container first stops a repeated call from adding the rows twice. Each row
        // that reports isEditable() gets a divider right after it, sized by whether it shows
        // errors, and the row keeps a reference to that divider through setSplitView.
        binding.linearLayoutOne.removeAllViews();
        for (BaseForm form : forms) {
            binding.linearLayoutOne.addView(form);
            if (form.isEditable()) {
                View view = CommonUtils.createDividerView(getActivity(), form.isErrorEnabled());
                form.setSplitView(view);
                binding.linearLayoutOne.addView(view);
            }
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is dismissed through the button's window token, so the button must be
        // attached when this runs.
        imm.hideSoftInputFromWindow(binding.button.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button) {
            hideKeyboard();
            calculate();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before buildForms writes into binding.linearLayoutOne, and the
        // forms list has to exist before buildForms adds to it.
        binding = DataBindingUtil.inflate(inflater, 2131493027, container, false);
        forms = new ArrayList<>();
        buildForms();
        binding.button.setOnClickListener(this);
        return binding.getRoot();
    }
}
