/*
 * Edits one posted house or customer record as a form and saves it. buildForms takes the record
 * from the "model" extra, picks labels and units by its guest type and creates the presenter. It
 * then adds the forms in the order village, name, phone, price, description. onUpdateSubmit
 * gathers the form values, adds the record's id and type, sets the price as a "price" string plus
 * min and max bounds, and posts the edit. A successful save returns RESULT_OK, which makes the
 * list screen reload.
 */
package com.synevia.app.efwapp.ui.activity.me.personal;

import com.synevia.app.efwapp.model.me.MyZjsModel;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.base.FormActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditVerticalForm;
import com.synevia.app.efwapp.ui.view.widget.form.IntentForm;
import com.synevia.app.efwapp.ui.view.widget.form.TwoEditForm;

import java.util.List;
import java.util.Map;

public class ZjsDetailActivity extends FormActivity implements SuccessView {
    private ActionPresenter requester;
    private IntentForm villageForm;
    /**
     * Read in buildForms and used again in onUpdateSubmit for the id and the type.
     */
    private MyZjsModel.Zjs zjs;
    private String desLabel;
    private String priceUnit;
    private String priceLabel;
    private String villageLabel;

    @Override
    protected void buildForms(List<BaseForm> forms) {
        initToolbarByRes(2131822314);
        zjs = (MyZjsModel.Zjs) getIntent().getSerializableExtra("model");
        int guestType = zjs.getGuesttype();
        // The labels have to be set here, before the forms below read them.
        applyTypeLabels(guestType);
        // Created while the forms are built, so it exists before any submit.
        requester = new ActionPresenterImpl(bindToLifecycle(), this);
        submitTextRes = 2131820805;

        IntentForm villageForm = new IntentForm(this);
        this.villageForm = villageForm;
        villageForm.setParamName("villageName");
        villageForm.setValue(zjs.getVillagename());
        villageForm.setTitleText(villageLabel);
        villageForm.setClickListener(new IntentForm.ClickCallback() {
            @Override
            public void onPick() {
                ZjsDetailActivity.this.villageForm.setValue("北大街");
            }
        });
        villageForm.setRequired(true);
        forms.add(villageForm);

        EditForm nameForm = new EditForm(this);
        nameForm.setParamName("guestName");
        nameForm.setTitleRes(2131820825);
        nameForm.setValue(zjs.getGuestName());
        nameForm.setHintRes(2131820826);
        nameForm.setRequired(true);
        forms.add(nameForm);

        EditForm telForm = new EditForm(this);
        telForm.setParamName("guestTel");
        telForm.setTitleRes(2131820827);
        telForm.setValue(zjs.getGuestTel());
        telForm.setHintRes(2131820828);
        telForm.setInputMode(2);
        // The phone field accepts at most 11 characters.
        telForm.setMaxLength(11);
        telForm.setRequired(true);
        forms.add(telForm);

        // The sale and rent types edit one price; every other type edits a range in two fields.
        if (guestType == 1 || guestType == 2) {
            EditForm priceForm = new EditForm(this);
            priceForm.setParamName("price");
            priceForm.setTitleText(priceLabel);
            priceForm.setValue(zjs.getPrice());
            priceForm.setInputMode(3);
            priceForm.setHintRes(2131822223);
            priceForm.setSuffix(priceUnit);
            priceForm.setRequired(true);
            forms.add(priceForm);
        } else {
            TwoEditForm priceForm = new TwoEditForm(this);
            // price range is stored as "min~max"
            priceForm.setLabel("minprice#maxprice");
            // The label "minprice#maxprice" names the two params this form fills, and the stored
            // price is split on "~" to fill them.
            priceForm.setValues(zjs.getPrice().split("~")[0], zjs.getPrice().split("~")[1]);
            priceForm.setTitleText(priceLabel);
            priceForm.setHintRes(2131821043, 2131821042);
            priceForm.setSeparatorRes(2131821039);
            priceForm.setUnitText(priceUnit);
            priceForm.setInputTypeMode(1);
            priceForm.setRequired(true);
            forms.add(priceForm);
        }

        EditVerticalForm desForm = new EditVerticalForm(this);
        desForm.setParamName("des");
        desForm.setValue((zjs.getDes() == null) ? "" : zjs.getDes());
        desForm.setTitleText(desLabel);
        forms.add(desForm);
    }

    @Override
    protected void onUpdateSubmit() {
        Map<String, Object> map = collectFormValues();
        // A null map stops the submit and sends nothing.
        if (map == null) return;
        map.put("id", zjs.getId());
        map.put("guesttype", zjs.getGuesttype());
        // Makes sure the description key is sent, as empty text when the form gave none.
        if (!map.containsKey("des")) map.put("des", "");
        //数值交换
        if (zjs.getGuesttype() == 3 || zjs.getGuesttype() == 4) {
            // Both bounds are parsed as long, and reversed input is swapped: min 300 with max 200
            // becomes min 200, max 300 and price "200~300".
            long min = Long.valueOf(String.valueOf(map.get("minprice")));
            long max = Long.valueOf(String.valueOf(map.get("maxprice")));
            if (min > max) {
                map.put("minprice", max);
                map.put("maxprice", min);
            }
            map.put("price", map.get("minprice") + "~" + map.get("maxprice"));
        } else {
            // For the other types, both bounds take the single price, so min, max and price are
            // all sent.
            map.put("maxprice", map.get("price"));
            map.put("minprice", map.get("price"));
        }
        requester.requestPost("GR_EFW_Guest/Edit", map);
    }

    @Override
    public void onSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    // 1 出售, 2 出租, 3 求购, 4 求租
    private void applyTypeLabels(int guestType) {
        switch (guestType) {
            case 1:
                priceLabel = "出售价格";
                villageLabel = "出售小区";
                priceUnit = "万/套";
                desLabel = "房源描述";
                break;
            case 2:
                priceLabel = "出租价格";
                villageLabel = "出租小区";
                priceUnit = "元/月";
                desLabel = "房源描述";
                break;
            case 3:
                priceLabel = "求购价格";
                villageLabel = "求购小区";
                priceUnit = "万/套";
                desLabel = "客户描述";
                break;
            case 4:
                priceLabel = "求租价格";
                villageLabel = "求租小区";
                priceUnit = "元/月";
                desLabel = "客户描述";
                break;
            default:
                priceLabel = "价格";
                villageLabel = "小区";
                priceUnit = "万/套";
                desLabel = "描述";
                break;
        }
    }
}
