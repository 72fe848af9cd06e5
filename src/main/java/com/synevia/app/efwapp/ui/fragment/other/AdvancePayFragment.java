/*
 * Builds the input form for an early loan repayment calculation and appends every row, in order,
 * to the forms list that FormFragment passes in. The rows cover loan type, an amount, the loan
 * term, an interest rate, the repayment type, two year-month pickers, a second amount field and a
 * choice of how the remaining loan is adjusted. Choice rows carry a label text and a value string,
 * and each date picker gets parallel year and month option lists. When SuccessView reports
 * success, the host activity is closed.
 */
package com.synevia.app.efwapp.ui.fragment.other;

import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.fragment.base.FormFragment;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.DateWheelForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdvancePayFragment extends FormFragment implements SuccessView {

    @Override
    protected void initForms(List<BaseForm> forms) {
        new ActionPresenterImpl(bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY), this);
        submitButtonText = 2131820700;
        List<BaseDataModel> typeList = new ArrayList<>();
        // The loan-type choice maps commercial loan to "0" and provident fund loan to "1". These
        // are the values reported under the label "loan".
        typeList.add(new BaseDataModel("商业贷款", "0"));
        typeList.add(new BaseDataModel("公积金贷款", "1"));
        RowForm text = new RowForm(getActivity());
        text.setLabel("loan");
        text.setTitleRes(2131820763);
        text.setDataList(typeList);
        text.setRequired(true);
        forms.add(text);

        EditForm text2 = new EditForm(getActivity());
        text2.setParamName("price");
        text2.setTitleRes(2131820742);
        text2.setInputMode(1);
        text2.setHintRes(2131820743);
        text2.setSuffixRes(2131821282);
        text2.setRequired(true);
        forms.add(text2);

        List<BaseDataModel> lists = new ArrayList<>();
        // Both term options carry the value "0", as do the options of the later repayment-type and
        // adjustment lists, so only the label text tells those items apart.
        lists.add(new BaseDataModel("30年（360期）", "0"));
        lists.add(new BaseDataModel("29年（348期）", "0"));
        RowForm text3 = new RowForm(getActivity());
        text3.setLabel("type");
        text3.setTitleRes(2131820744);
        text3.setDataList(lists);
        text3.setRequired(true);
        forms.add(text3);

        List<BaseDataModel> rate = new ArrayList<>();
        // The rate row has a single option, whose value is the string "5.64".
        rate.add(new BaseDataModel("20年3月20日利率上限（1.15倍）", "5.64"));
        RowForm text8 = new RowForm(getActivity());
        text8.setLabel("type");
        text8.setTitleRes(2131820739);
        text8.setDataList(rate);
        text8.setRequired(true);
        forms.add(text8);

        List<BaseDataModel> typeList2 = new ArrayList<>();
        typeList2.add(new BaseDataModel("一次提前还清", "0"));
        typeList2.add(new BaseDataModel("部分提前还款", "0"));
        RowForm text4 = new RowForm(getActivity());
        text4.setLabel("type");
        text4.setTitleRes(2131820761);
        text4.setDataList(typeList2);
        text4.setRequired(true);
        forms.add(text4);

        List<BaseDataModel> zList = new ArrayList<>();
        // Months 1 to 12 are labelled "1月" to "12月", with the bare number as the value. Years 2013
        // to 2030 follow the same pattern with "年".
        for (int i = 1; i <= 12; i++) {
            zList.add(new BaseDataModel(i + "月", String.valueOf(i)));
        }
        List<BaseDataModel> xList = new ArrayList<>();
        for (int i = 2013; i <= 2030; i++) {
            xList.add(new BaseDataModel(i + "年", String.valueOf(i)));
        }
        DateWheelForm text5 = new DateWheelForm(getActivity());
        text5.setParamName("type");
        text5.setTitleRes(2131820762);
        text5.setOptions(xList, zList);
        text5.setRequired(true);
        forms.add(text5);

        List<BaseDataModel> zList2 = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            zList2.add(new BaseDataModel(i + "月", String.valueOf(i)));
        }
        List<BaseDataModel> xList2 = new ArrayList<>();
        // The second picker offers the years 2020 through 2050, with its own copy of the same
        // month list.
        for (int i = 2020; i <= 2050; i++) {
            xList2.add(new BaseDataModel(i + "年", String.valueOf(i)));
        }
        DateWheelForm text6 = new DateWheelForm(getActivity());
        text6.setParamName("type");
        text6.setTitleRes(2131820760);
        text6.setOptions(xList2, zList2);
        text6.setRequired(true);
        forms.add(text6);

        EditForm text7 = new EditForm(getActivity());
        text7.setParamName("area");
        text7.setSuffixRes(2131821281);
        text7.setTitleRes(2131820747);
        text7.setInputMode(1);
        text7.setHintRes(2131820748);
        text7.setRequired(true);
        forms.add(text7);

        List<BaseDataModel> yList = new ArrayList<>();
        yList.add(new BaseDataModel("缩短还款期限，月还款额基本不变", "0"));
        yList.add(new BaseDataModel("减少月还款额，还款期限不变", "0"));
        RowForm text9 = new RowForm(getActivity());
        text9.setLabel("type");
        text9.setTitleRes(2131820741);
        text9.setDataList(yList);
        text9.setErrorEnabled(true);
        text9.setRequired(true);
        forms.add(text9);
    }

    @Override
    protected void onCancel() {
        HashMap<String, Object> params = collectFormData();
        if (params != null) {
            params.toString();
        }
    }

    @Override
    public void onSuccess() {
        // This is called once the action reports success; it closes the host activity, so the
        // fragment must still be attached here.
        getActivity().finish();
    }
}
