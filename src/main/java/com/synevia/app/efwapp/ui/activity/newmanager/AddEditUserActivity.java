/*
 * Shows a form for adding a user to a department or editing an existing user, and posts it to the
 * server. buildForms reads the "user", "dept" and "isAdd" extras. Add mode needs "dept" and asks
 * for a password. Edit mode needs "user": it prefills the fields, adds a lock-status choice, and
 * replaces the password field with a row that opens a separate password screen. Role choices come
 * from base data cached under "baseData"/"otherBaseData". onUpdateSubmit adds the ids for the
 * chosen mode and posts; onSuccess sets the result and closes.
 */
package com.synevia.app.efwapp.ui.activity.newmanager;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.model.me.OtherAgentBaseModel;
import com.synevia.app.efwapp.model.newmanager.DeptItem;
import com.synevia.app.efwapp.model.newmanager.UserItem;
import com.synevia.app.efwapp.ui.activity.base.FormActivity;
import com.synevia.app.efwapp.ui.activity.me.ChangePwdActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.IntentForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;
import com.synevia.app.efwapp.utils.SelectOptions;
import com.synevia.app.efwapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddEditUserActivity extends FormActivity implements SuccessView {
    private boolean isAdd;
    private DeptItem dept;
    private UserItem user;
    private EditForm usernameForm, realnameForm;
    private RowForm groupForm, sexForm;
    private ActionPresenter presenter;

    @Override
    protected void buildForms(List<BaseForm> forms) {
        user = getIntent().getParcelableExtra("user");
        dept = getIntent().getParcelableExtra("dept");
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        initToolbarByResWithHome(isAdd ? R.string.organization_esbuser : R.string.organization_edituser, true);
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);

        submitTextRes = isAdd ? R.string.submit : R.string.updateAction;

        usernameForm = new EditForm(this);
        usernameForm.setParamName("username");
        usernameForm.setTitleRes(R.string.login_username);
        // The username field is set to the numeric input class.
        usernameForm.setInputMode(InputType.TYPE_CLASS_NUMBER);
        usernameForm.setHintRes(R.string.login_username_hint);
        usernameForm.setRequired(true);
        forms.add(usernameForm);

        if (isAdd) {
            // A password is collected only when creating a user. In edit mode it is changed
            // through ChangePwdActivity, so it is never part of the edit post.
            EditForm passwordForm = new EditForm(this);
            passwordForm.setParamName("Password");
            passwordForm.setTitleRes(R.string.otheruser_password);
            passwordForm.setHintRes(R.string.otheruser_passwordhint);
            passwordForm.setRequired(true);
            forms.add(passwordForm);
        } else {
            IntentForm changePwdForm = new IntentForm(this);
            changePwdForm.setTitleRes(R.string.otheruser_password);
            changePwdForm.setClickListener(new IntentForm.ClickCallback() {
                @Override
                public void onPick() {
                    Intent intent = new Intent(AddEditUserActivity.this, ChangePwdActivity.class);
                    // This row exists only in edit mode, which reads the "user" extra. The
                    // password screen receives that user's id and the isOrganization flag.
                    intent.putExtra("userid", user.getUserid());
                    intent.putExtra("isOrganization", true);
                    startActivity(intent);
                }
            });
            forms.add(changePwdForm);
        }

        realnameForm = new EditForm(this);
        realnameForm.setParamName("realname");
        realnameForm.setTitleRes(R.string.organization_newname);
        realnameForm.setHintRes(R.string.organization_newnameHint);
        realnameForm.setRequired(true);
        forms.add(realnameForm);

        List<BaseDataModel> sexDataList = new ArrayList<>();
        // The sex choices carry the values "0" and "1", which are matched against user.getSex()
        // when prefilling.
        sexDataList.add(new BaseDataModel("女士", "0"));
        sexDataList.add(new BaseDataModel("男士", "1"));

        sexForm = new RowForm(this);
        sexForm.setLabel("Sex");
        sexForm.setTitleRes(R.string.organization_newsex);
        sexForm.setDataList(sexDataList);
        sexForm.setRequired(true);
        forms.add(sexForm);

        // The cached base data must exist, because it is dereferenced without a null check.
        OtherAgentBaseModel baseModel = SpUtils.getObject("baseData", "otherBaseData", OtherAgentBaseModel.class);
        List<BaseDataModel> dataModelList = new ArrayList<>();
        // Each role becomes a choice whose value is its seqid as a string. With no roles, the
        // required group list is empty.
        if (baseModel.getJuese() != null && baseModel.getJuese().size() != 0) {
            for (OtherAgentBaseModel.Role role : baseModel.getJuese()) {
                dataModelList.add(new BaseDataModel(role.getLabel(), String.valueOf(role.getSeqid())));
            }
        }
        groupForm = new RowForm(this);
        groupForm.setLabel("GroupID");
        groupForm.setTitleRes(R.string.organization_group);
        groupForm.setDataList(dataModelList);
        groupForm.setRequired(true);
        forms.add(groupForm);

        if (!isAdd) {
            RowForm statusForm = new RowForm(this);
            statusForm.setLabel("State");
            statusForm.setDataList(SelectOptions.lockStatusOptions);
            // Options are preselected by string value; for example, a state of 1 selects the
            // option whose value is "1".
            statusForm.selectValue(String.valueOf(user.getState()));
            statusForm.setTitleRes(R.string.otheruser_locktype);
            statusForm.setRequired(true);
            forms.add(statusForm);

            usernameForm.setValue(user.getUsername());
            realnameForm.setValue(user.getRealname());
            sexForm.selectValue(String.valueOf(user.getSex()));
            groupForm.selectValue(String.valueOf(user.getGroupID()));
        }
    }

    @Override
    public void onUpdateSubmit() {
        Map<String, Object> params = collectFormValues();
        if (params == null)
            return;
        String url;
        if (!isAdd) {
            url = "New_User/Editagent";
            // Edits send the user id; no department fields are added to the edit post.
            params.put("userid", user.getUserid());
        } else {
            url = "New_User/Addagent";
            // Add mode places the new user in the passed department by sending its title, id and
            // code.
            params.put("Dept", dept.getTitle());
            params.put("DeptID", dept.getID());
            params.put("Code", dept.getCode());
        }
        presenter.requestPostSilent(url, params);
    }

    @Override
    public void onSuccess() {
        if (!isAdd) {
            Intent intent = new Intent();
            // Edit mode returns the user that was passed in, under the extra key "dept".
            intent.putExtra("dept", user);
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
}
