/*
 * Builds a three-field password change form and submits it. FormActivity calls buildForms to
 * collect the fields and onUpdateSubmit on submit. The two new-password entries must match before
 * collectFormValues is asked for the request map. Organization users post to a different endpoint
 * with their userid added, and success simply closes the screen.
 */
package com.synevia.app.efwapp.ui.activity.me;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.ui.activity.base.FormActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class ChangePwdActivity extends FormActivity implements SuccessView {

    private ActionPresenter presenter;

    /**
     * Kept as fields because onUpdateSubmit compares their values; the old-password field is only
     * reached through the form list.
     */
    private EditForm newPasswordForm, confirmPasswordForm;

    private String userId;
    private boolean isOrganization;

    /**
     * Setup that would usually sit in onCreate happens here, so the presenter and intent extras
     * are ready only once buildForms has run.
     */
    @Override
    protected void buildForms(List<BaseForm> forms) {
        initToolbarByResWithHome(R.string.activity_change_pwd_title, true);
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
        userId = getIntent().getStringExtra("userid");
        isOrganization = getIntent().getBooleanExtra("isOrganization", false);

        this.submitTextRes = R.string.action_confirm;

        //旧密码
        EditForm oldPasswordForm = new EditForm(this);
        oldPasswordForm.setParamName("oldpassword");
        oldPasswordForm.setTitleRes(R.string.title_old_password);
        oldPasswordForm.setHintRes(R.string.hint_old_password);
        oldPasswordForm.setRequired(true);
        forms.add(oldPasswordForm);

        //新密码
        newPasswordForm = new EditForm(this);
        newPasswordForm.setParamName("newpassword");
        newPasswordForm.setTitleRes(R.string.hint_newpassword);
        newPasswordForm.setHintRes(R.string.hint_input_password_newpassword);
        newPasswordForm.setRequired(true);
        forms.add(newPasswordForm);

        //确认新密码
        confirmPasswordForm = new EditForm(this);
        confirmPasswordForm.setTitleRes(R.string.hint_password_confirm);
        confirmPasswordForm.setHintRes(R.string.hint_confirm_password);
        confirmPasswordForm.setRequired(true);
        forms.add(confirmPasswordForm);
    }

    @Override
    protected void onUpdateSubmit() {

        // On a mismatch the confirm field is cleared and nothing is sent.
        if (!confirmPasswordForm.getParamValue().equals(newPasswordForm.getParamValue())) {
            ToastUtils.showToast("两次密码不一致");
            confirmPasswordForm.setValue("");
            return;
        }

        // A null map stops the submit without a request.
        Map<String, Object> map = collectFormValues();
        if (map == null)
            return;
        // userid is added only for organization users, whose password change goes to
        // New_User/ChangePassword.
        if (isOrganization) {
            map.put("userid", userId);
            presenter.requestPostSilent("New_User/ChangePassword", map);
        } else {
            presenter.requestPostSilent("GR_User/ChangePassword", map);
        }
    }

    /**
     * Closes without setting a result code, unlike the other edit screens here.
     */
    @Override
    public void onSuccess() {
        finish();
    }
}
