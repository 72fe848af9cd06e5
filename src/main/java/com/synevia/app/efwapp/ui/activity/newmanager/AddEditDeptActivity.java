/*
 * Shows a form for creating a sub-department under a given department or editing an existing one,
 * posts it, and hands the outcome back to the calling screen. buildForms reads the "dept" and
 * "isAdd" extras and builds three text fields, which are prefilled only when editing.
 * onUpdateSubmit gathers the field values and adds the ids the server needs. onSuccess runs after
 * a successful post and sets the activity result. The "dept" extra is the department being edited
 * in edit mode but the parent of the new department in add mode, and it is dereferenced in both
 * modes.
 */
package com.synevia.app.efwapp.ui.activity.newmanager;

import android.app.Activity;
import android.content.Intent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.model.newmanager.DeptItem;
import com.synevia.app.efwapp.ui.activity.base.FormActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;

import java.util.List;
import java.util.Map;

public class AddEditDeptActivity extends FormActivity implements SuccessView {
    /**
     * Defaults to false when the extra is missing, so a missing flag opens edit mode.
     */
    private boolean isAdd;
    private DeptItem dept;
    private EditForm titleForm, addressForm, remarkForm;
    private ActionPresenter presenter;

    @Override
    protected void buildForms(List<BaseForm> forms) {
        dept = getIntent().getParcelableExtra("dept");
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        initToolbarByResWithHome(isAdd ? R.string.organization_newsub : R.string.organization_editdept, true);
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);

        submitTextRes = isAdd ? R.string.submit : R.string.updateAction;

        titleForm = new EditForm(this);
        titleForm.setParamName("Title");
        titleForm.setTitleRes(R.string.organization_title);
        titleForm.setHintRes(R.string.organization_titlehint);
        titleForm.setRequired(true);
        forms.add(titleForm);

        addressForm = new EditForm(this);
        addressForm.setParamName("Address");
        addressForm.setTitleRes(R.string.organization_addr);
        addressForm.setHintRes(R.string.organization_addrhint);
        forms.add(addressForm);

        remarkForm = new EditForm(this);
        remarkForm.setParamName("Remark");
        remarkForm.setTitleRes(R.string.change_reamrk);
        remarkForm.setHintRes(R.string.change_remarkhint);
        forms.add(remarkForm);

        // Only edit mode prefills the fields; in add mode dept is the parent, so the form starts
        // blank.
        if (!isAdd) {
            titleForm.setValue(dept.getTitle());
            addressForm.setValue(dept.getAddress());
            remarkForm.setValue(dept.getRemark());
        }
    }

    @Override
    public void onUpdateSubmit() {
        Map<String, Object> params = collectFormValues();
        // When collectFormValues yields null, the submit stops without sending a request.
        if (params == null)
            return;
        String url;
        if (!isAdd) {
            url = "New_User/EditCompanyAndDept";
            params.put("ID", dept.getID());
            params.put("ParentID", dept.getParentID());
        } else {
            url = "New_User/AddCompanyAndDept";
            // In add mode the passed department becomes the parent, and its code is sent along
            // with the new entry.
            params.put("ParentID", dept.getID());
            params.put("Code", dept.getCode());
        }
        presenter.requestPostSilent(url, params);
    }

    @Override
    public void onSuccess() {
        if (!isAdd) {
            Intent intent = new Intent();
            // The posted values are copied into the edited item, so the returned "dept" extra
            // carries the new title, address and remark.
            dept.setTitle(titleForm.getParamValue());
            dept.setAddress(addressForm.getParamValue());
            dept.setRemark(remarkForm.getParamValue());
            intent.putExtra("dept", dept);
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
}
