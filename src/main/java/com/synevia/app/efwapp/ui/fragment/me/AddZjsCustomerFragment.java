/*
 * Builds an add-customer form for either a sale or a rental request, chosen by the isSale
 * argument, and posts it to GR_EFW_Guest/Add. initForms fills the list FormFragment passes in with
 * a required village picker filled from ChooseVillageActivity, required name and phone rows, a
 * required min/max price pair and an optional description. Submission happens in onCancel, which
 * takes the collected values, sets guesttype, orders the price bounds and joins them into one
 * price string. onSuccess returns RESULT_OK to the host activity and closes it.
 */
package com.synevia.app.efwapp.ui.fragment.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;

import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.main.ChooseVillageActivity;
import com.synevia.app.efwapp.ui.fragment.base.FormFragment;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditVerticalForm;
import com.synevia.app.efwapp.ui.view.widget.form.IntentForm;
import com.synevia.app.efwapp.ui.view.widget.form.TwoEditForm;

import java.util.List;
import java.util.Map;

/**
 * 添加客户
 */
public class AddZjsCustomerFragment extends FormFragment implements SuccessView {
    private ActionPresenter presenter;
    /**
     * Read from the arguments in onCreate and false when none are set; it picks the titles, the
     * price unit and guesttype.
     */
    private boolean isSale;
    /**
     * Kept as a field so onActivityResult can write the chosen village into this row.
     */
    private IntentForm villageForm;

    /**
     * The flag travels in the arguments bundle, so it is restored when the fragment is recreated.
     */
    public static AddZjsCustomerFragment newInstance(boolean isSale) {
        AddZjsCustomerFragment fragment = new AddZjsCustomerFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSale", isSale);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initForms(List<BaseForm> forms) {
        // The presenter's requests are bound to the fragment's DESTROY event through RxLifecycle.
        presenter = new ActionPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
        submitButtonText = 2131820805;

        villageForm = new IntentForm(getActivity());
        villageForm.setParamName("villageName");
        villageForm.setTitleRes(isSale ? 2131822397 : 2131822399);
        villageForm.setClickListener(new IntentForm.ClickCallback() {
            @Override
            public void onPick() {
                Intent intent=new Intent(getActivity(),ChooseVillageActivity.class);
                // The picker's reply comes back through onActivityResult, which reads its
                // villageName extra.
                startActivityForResult(intent,10555);
            }
        });
        villageForm.setRequired(true);
        forms.add(villageForm);
        EditForm customerNameForm = new EditForm(getActivity());
        customerNameForm.setParamName("guestName");
        customerNameForm.setTitleRes(2131820825);
        customerNameForm.setHintRes(2131820826);
        customerNameForm.setRequired(true);
        forms.add(customerNameForm);
        EditForm customerTelForm = new EditForm(getActivity());
        customerTelForm.setParamName("guestTel");
        customerTelForm.setTitleRes(2131820827);
        customerTelForm.setHintRes(2131820828);
        // Phone entry is capped at 11 characters.
        customerTelForm.setInputMode(2);
        customerTelForm.setMaxLength(11);
        customerTelForm.setRequired(true);
        forms.add(customerTelForm);

        TwoEditForm priceForm=new TwoEditForm(getActivity());
        // One label names both keys, minprice and maxprice, which onCancel reads back from the
        // collected data.
        priceForm.setLabel("minprice#maxprice");
        priceForm.setTitleRes(isSale ? 2131822396 : 2131822398);
        priceForm.setSeparatorRes(2131821039);
        priceForm.setHintRes(2131821043,2131821042);
        priceForm.setUnitRes(isSale ? 2131821079 : 2131821078);
        priceForm.setInputTypeMode(1);
        priceForm.setRequired(true);
        forms.add(priceForm);

        EditVerticalForm desForm = new EditVerticalForm(getActivity());
        desForm.setParamName("des");
        desForm.setTitleRes(2131820824);
        forms.add(desForm);
    }

    @Override
    protected void onCancel() {
        Map<String, Object> formData =collectFormData();
        // A null map means nothing was collected, so no request is sent.
        if(formData == null) {
            return;
        }
        // guesttype is 3 for sale and 4 for rent; the house form uses 1 and 2 on the same
        // endpoint.
        formData.put("guesttype", isSale ? 3 : 4);
        // Both bounds are parsed as longs and swapped when reversed, e.g. min 500 and max 300
        // become 300 and 500, giving price "300~500".
        long min= Long.valueOf(String.valueOf(formData.get("minprice")));
        long max= Long.valueOf(String.valueOf(formData.get("maxprice")));
        if(min>max){
            formData.put("minprice",max);
            formData.put("maxprice",min);
        }
        formData.put("price",formData.get("minprice")+"~"+formData.get("maxprice"));
        presenter.requestPost("GR_EFW_Guest/Add", formData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is taken as a village pick and its villageName extra fills the picker row.
        switch (resultCode) {
            case Activity.RESULT_OK:
                villageForm.setValue(data.getStringExtra("villageName"));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            isSale = getArguments().getBoolean("isSale");
        }
    }

    @Override
    public void onSuccess() {
        // After the post succeeds, the opener receives RESULT_OK and the host activity closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
