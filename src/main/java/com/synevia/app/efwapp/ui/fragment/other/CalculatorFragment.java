/*
 * Shows one repayment result screen inside CalculatorDetailActivity: three summary values, a
 * highlighted explanation line and a table of per-period rows. newInstance stores calType in the
 * arguments, and onCreate reads it back. onCreateView then inflates the binding and calls
 * initData. initData uses the host's primary result map when calType is 1 and the secondary map
 * otherwise, and passes that map's "list" to setupTable. The table layout follows the activity
 * intent's "type" extra, not calType.
 */
package com.synevia.app.efwapp.ui.fragment.other;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.draw.MultiLineDrawFormat;
import com.synevia.app.efwapp.databinding.FragmentCalculatorBinding;
import com.synevia.app.efwapp.model.CalListModel;
import com.synevia.app.efwapp.ui.activity.other.CalculatorDetailActivity;
import com.synevia.app.efwapp.ui.fragment.base.BaseFragment;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.List;
import java.util.Map;

public class CalculatorFragment extends BaseFragment {
    private FragmentCalculatorBinding binding;
    private Map<String, Object> loanData;
    private Map<String, Object> comparisonData;
    private int calType;

    private void setupTable(List<CalListModel> data) {
        // This local reads the host intent's "type" extra, not the calType field. A value of 2
        // gives a four-column table of total, commercial and provident fund payments, with wrapped
        // text in the money columns. Any other value, such as the 1 sent by GjjCalFragment, gives
        // five columns: payment, principal, interest and remaining principal.
        int calType = getActivity().getIntent().getIntExtra("type", 0);
        if (calType == 2) {
            // The second argument of each column is the name of the CalListModel field that
            // SmartTable reads for that column in every row.
            Column column = new Column<>("期数", "month");
            Column column2 = new Column<>("总还款金额", "monthPay");
            Column column3 = new Column<>("商贷还款", "syPay");
            Column column4 = new Column<>("公积金还款", "gjjPay");
            com.bin.david.form.data.table.TableData dataInfo = new com.bin.david.form.data.table.TableData<>("还款", data, column, column2, column3, column4);
            column2.setDrawFormat(new MultiLineDrawFormat(getActivity(), 75));
            column3.setDrawFormat(new MultiLineDrawFormat(getActivity(), 75));
            column4.setDrawFormat(new MultiLineDrawFormat(getActivity(), 75));
            binding.smartTable.setTableData(dataInfo);
        } else {
            Column column = new Column<>("期数", "month");
            Column column2 = new Column<>("月供总额", "monthPay");
            Column column3 = new Column<>("月供本金", "monthBenJin");
            Column column4 = new Column<>("月供利息", "monthInterest");
            Column column5 = new Column<>("剩余本金", "leaveBenJin");
            com.bin.david.form.data.table.TableData dataInfo = new com.bin.david.form.data.table.TableData<>("还款", data, column, column2, column3, column4, column5);
            binding.smartTable.setTableData(dataInfo);
        }
        // The table does not scroll vertically, and its row and column sequence numbers and its
        // title row are hidden. Column titles use size 32 (16 * 2) and cells use size 27, both in
        // black.
        binding.smartTable.setCanVerticalScroll(false);
        binding.smartTable.getConfig().setShowXSequence(false);
        binding.smartTable.getConfig().setShowYSequence(false);
        binding.smartTable.getConfig().setShowTableTitle(false);
        binding.smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(2131099833)));
        binding.smartTable.getConfig().setColumnTitleStyle(new com.bin.david.form.data.style.FontStyle(16 * 2, Color.BLACK));
        binding.smartTable.getConfig().setContentStyle(new com.bin.david.form.data.style.FontStyle(27, Color.BLACK));
    }

    private void initData() {
        // Both maps come from the host, so this fragment must be attached to a
        // CalculatorDetailActivity or the cast fails.
        loanData = ((CalculatorDetailActivity)getActivity()).getPrimaryResults();
        comparisonData = ((CalculatorDetailActivity)getActivity()).getSecondaryResults();
        if (calType == 1) {
            binding.setDegreeMode(true);
            // Amounts are divided by 10000 and suffixed "万", so 1300000 is shown as
            // formatDecimal(130) followed by 万. allMonth 360 becomes "30年" through integer
            // division, and 366 would also show as 30.
            binding.setValueOne(CommonUtils.formatDecimal(Double.valueOf(String.valueOf(loanData.get("allLoan"))) / 10000) + "万");
            binding.setValueThree(Integer.valueOf(String.valueOf(loanData.get("allMonth"))) / 12 + "年");
            binding.setValueTwo(CommonUtils.formatDecimal(Double.valueOf(String.valueOf(loanData.get("allInterest"))) / 10000) + "万");
            binding.setResult(String.valueOf(loanData.get("firstPay")));
            String desc = "每月还款金额递减" + loanData.get("monthDes") + "元，其中每月还款的本金不变，利息逐月减少。计算结果仅供参考。";
            SpannableString spannableString = new SpannableString(desc);
            // The highlighted span runs from the start to just before the first full-width comma,
            // so it covers the sentence with the monthly decrease amount.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131099689)), 0, desc.indexOf("，"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.headerText.setText(spannableString);
            setupTable((List<CalListModel>) loanData.get("list"));
        } else {
            binding.setDegreeMode(false);
            binding.setValueOne(CommonUtils.formatDecimal(Double.valueOf(String.valueOf(comparisonData.get("allLoan"))) / 10000) + "万");
            binding.setValueThree(Integer.valueOf(String.valueOf(comparisonData.get("allMonth"))) / 12 + "年");
            binding.setValueTwo(CommonUtils.formatDecimal(Double.valueOf(String.valueOf(comparisonData.get("allInterest"))) / 10000) + "万");
            binding.setAlternateResult(String.valueOf(comparisonData.get("monthPay")));
            String desc = "每月还款金额不变，其中每月还款的本金逐月递增，利息逐月递减。计算结果仅供参考。";
            SpannableString spannableString = new SpannableString(desc);
            // Here the span covers the first eight characters, which are exactly the opening
            // phrase before the comma.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131099689)), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.headerText.setText(spannableString);
            setupTable((List<CalListModel>) comparisonData.get("list"));
        }
    }

    public static CalculatorFragment newInstance(int calType) {
        CalculatorFragment fragment = new CalculatorFragment();
        Bundle args = new Bundle();
        args.putInt("calType", calType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment is expected to be created
        // through newInstance.
        calType = getArguments().getInt("calType", 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131493028, null, false);
        // initData sets this mode again right after, from calType: true for 1 and false for any
        // other value.
        binding.setDegreeMode(calType == 0);
        initData();
        return binding.getRoot();
    }
}
