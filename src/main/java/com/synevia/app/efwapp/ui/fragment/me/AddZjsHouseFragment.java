/*
 * Builds a house entry form for a sale or rental listing, picked by the isSale argument, and posts
 * it to the same GR_EFW_Guest/Add endpoint as the customer form. initForms fills FormFragment's
 * list with a required village picker, required contact name and phone, a single required price
 * with a unit suffix, and an optional description. onCancel sends the collected values with
 * guesttype and price bounds added, and onSuccess hands RESULT_OK to the host activity and
 * finishes it.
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

import java.util.List;
import java.util.Map;

/**
 * 房源录入
 */
public class AddZjsHouseFragment extends FormFragment implements SuccessView {
    private ActionPresenter presenter;
    private boolean isSale;
    /**
     * A field so the picked village can be written back in onActivityResult.
     */
    private IntentForm villageForm;

    public static AddZjsHouseFragment newInstance(boolean isSale) {
        AddZjsHouseFragment fragment = new AddZjsHouseFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSale", isSale);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initForms(List<BaseForm> forms) {
        // Presenter requests are bound to the fragment's DESTROY event.
        presenter = new ActionPresenterImpl(bindUntilEvent(FragmentEvent.DESTROY), this);
        submitButtonText = 2131820805;

        villageForm = new IntentForm(getActivity());
        villageForm.setParamName("villageName");
        // Sale and rent differ here only in which resource ids are chosen for titles and the price
        // suffix, and later in guesttype.
        villageForm.setTitleRes(isSale ? 2131822224 : 2131822198);
        villageForm.setClickListener(new IntentForm.ClickCallback() {
            @Override
            public void onPick() {
                Intent intent=new Intent(getActivity(),ChooseVillageActivity.class);
                // ChooseVillageActivity's villageName extra comes back through onActivityResult.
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
        customerTelForm.setInputMode(2);
        customerTelForm.setMaxLength(11);
        customerTelForm.setRequired(true);
        forms.add(customerTelForm);

        // A single price field instead of the customer form's min/max pair; onCancel copies it
        // into both bounds.
        EditForm priceForm = new EditForm(getActivity());
        priceForm.setParamName("price");
        priceForm.setTitleRes(isSale ? 2131822222 : 2131822189);
        priceForm.setInputMode(3);
        priceForm.setHintRes(2131822223);
        priceForm.setSuffixRes(isSale ? 2131821079 : 2131821078);
        priceForm.setRequired(true);
        forms.add(priceForm);

        EditVerticalForm desForm = new EditVerticalForm(getActivity());
        desForm.setParamName("des");
        desForm.setTitleRes(2131821071);
        forms.add(desForm);
    }

    @Override
    protected void onCancel() {
        Map<String, Object> formData =collectFormData();
        if(formData == null) {
            return;
        }
        // guesttype 1 for sale and 2 for rent, kept apart from the customer types 3 and 4.
        formData.put("guesttype", isSale ? 1 : 2);
        // The request carries equal bounds, e.g. a price of 80 is sent as minprice 80 and maxprice
        // 80, along with the original price key.
        formData.put("maxprice",formData.get("price"));
        formData.put("minprice",formData.get("price"));
        presenter.requestPost("GR_EFW_Guest/Add", formData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // An OK result writes its villageName extra into the picker row.
                villageForm.setValue(data.getStringExtra("villageName"));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments isSale stays false, which selects the rental titles and guesttype 2.
        if(getArguments() != null) {
            isSale = getArguments().getBoolean("isSale");
        }
    }

    @Override
    public void onSuccess() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
