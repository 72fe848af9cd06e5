/*
 * Edits either the nickname or the real name, chosen by the isNickName extra. That flag sets the
 * toolbar title, the field label and the request key, and only the real name must be non-empty. A
 * successful post returns RESULT_OK and closes the screen.
 */
package com.synevia.app.efwapp.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.databinding.ActivityChangeNameBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangeNameActivity extends BaseActivity implements SuccessView {

    private ActivityChangeNameBinding binding;
    private ActionPresenter presenter;

    /**
     * Read once from the intent; false, the default, means the real name is being edited.
     */
    private boolean isNickName;
    private String name;

    private void initView() {
        initToolbarByResWithHome(isNickName ? R.string.activity_nickname_title : R.string.activity_name_title, true);
        binding.setName(getString(isNickName ? R.string.hint_nick_name : R.string.items_textview_name));
        binding.nameEditText.setText(name);
        // Checking the editor text instead of name avoids calling length() on a null extra, since
        // setText(null) leaves the field empty. The cursor is placed after the last character.
        if (!TextUtils.isEmpty(binding.nameEditText.getText().toString())) {
            binding.nameEditText.setSelection(name.length());
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.nameEditText.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_name);
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);

        isNickName = getIntent().getBooleanExtra("isNickName", false);
        name = getIntent().getStringExtra("name");
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * An empty real name shows a toast and returns true to consume the tap without any request; an
     * empty nickname is posted as is.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            hideKeyboard();
            Map<String, Object> map = new HashMap<>();

            if (isNickName) {
                String nickName = binding.nameEditText.getText().toString();
                map.put("NickName", nickName);
                // Both branches post to the same endpoint and differ only in the key, NickName or
                // realname.
                presenter.requestPostSilent("GR_User/UserModify", map);
            } else {
                String realName = binding.nameEditText.getText().toString();
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showToast("真实姓名不能为空");
                    return true;
                }

                map.put("realname", realName);
                presenter.requestPostSilent("GR_User/UserModify", map);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess() {
        this.setResult(RESULT_OK);
        finish();
    }
}
