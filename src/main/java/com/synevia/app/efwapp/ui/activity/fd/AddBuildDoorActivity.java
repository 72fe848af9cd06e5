/*
 * Collects a building number and a door number on a two-field screen and returns them to the
 * screen that started it. initView builds the fields and keeps them in forms in display order, and
 * commit reads that same list through CommonUtils.collectFormParams. A non-null result goes back
 * with RESULT_OK as a SerializableHashMap under the extra "buildInfo", holding the keys
 * "build_name" and "room_name", which is the shape AddFDHouseActivity reads.
 */
package com.synevia.app.efwapp.ui.activity.fd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityBuildNumberBinding;
import com.synevia.app.efwapp.model.base.SerializableHashMap;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 填写楼栋、门牌号页面
 *
 */

public class AddBuildDoorActivity extends BaseActivity {

    private ActivityBuildNumberBinding binding;
    /**
     * Form widgets in the order they are shown; commit collects values only from this list, so a
     * form added to the layout but not here would never be submitted.
     */
    private List<BaseForm> forms = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_build_number);

        initToolbarByResWithHome(R.string.title_build_door, true);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {

        EditForm buildForm = new EditForm(this);
        buildForm.setParamName("build_name");
        buildForm.setTitleRes(R.string.label_building_number);
        buildForm.setHintRes(R.string.str_please_enter_your_building_number);
        buildForm.setRequired(true);
        forms.add(buildForm);

        EditForm doorForm = new EditForm(this);
        doorForm.setParamName("room_name");
        doorForm.setTitleRes(R.string.label_door_number);
        doorForm.setHintRes(R.string.str_please_enter_your_gate_mark_number);
        // Only the door field enables the error state, and that flag decides the divider passed to
        // createDividerView in the loop below.
        doorForm.setErrorEnabled(true);
        doorForm.setRequired(true);
        forms.add(doorForm);

        // Each form goes into the layout and, when editable, is followed by its own divider, which
        // is also handed to the form through setSplitView.
        for (int i = 0; i < forms.size(); i++) {
            BaseForm form = forms.get(i);
            form.setVisibility(View.VISIBLE);
            binding.llContent.addView(form);

            if (form.isEditable()) {
                View splitView = CommonUtils.createDividerView(this, form.isErrorEnabled());
                form.setSplitView(splitView);
                binding.llContent.addView(splitView);
            }
        }
    }

    /**
     * Called from the layout's commit button; the View argument is not used.
     */
    public void commit(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard before the fields are read, using the commit button's window
        // token.
        imm.hideSoftInputFromWindow(binding.btnCommit.getWindowToken(), 0);

        HashMap<String, Object> params = CommonUtils.collectFormParams(forms);
        // A null map stops here and leaves the screen open with the fields as entered; only a
        // non-null map is returned and closes the screen.
        if (params != null) {
            SerializableHashMap hashMap = new SerializableHashMap(params);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("buildInfo", hashMap);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
