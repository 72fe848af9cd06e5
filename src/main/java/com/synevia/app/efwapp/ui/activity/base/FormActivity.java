/*
 * Base for a form screen. The subclass fills the form list in buildForms; each form view is then
 * appended to the container, and editable forms are followed by a one-pixel divider. When
 * showSubmitButton is true, a submit button calls onSubmitClick, which chooses the create or the
 * update handler from submitTextRes. collectFormValues reads the values from the same list through
 * CommonUtils. Both flags are read after buildForms returns, so a subclass can set them there or
 * in its field initializers.
 */
package com.synevia.app.efwapp.ui.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class FormActivity extends BaseActivity {

    /**
     * 是否显示提交按钮
     */
    protected boolean showSubmitButton = true;

    /**
     * 表单元素控件
     */
    private List<BaseForm> forms = new ArrayList<>();

    /**
     * 提交按钮文本标记
     */
    protected int submitTextRes = 2131820657;

    /**
     * 容器
     */
    private LinearLayout formContainer;

    protected abstract void buildForms(List<BaseForm> forms);

    /**
     * 生成分割线
     * @param context context
     * @param isError 为 true 时不设左边距，否则设置左边距
     * @return 分割线
     */
    private View createDividerView(Context context, boolean isError){
        View v = new View(context);
        v.setBackgroundColor(ContextCompat.getColor(context,2131099769));
        // The height is 1 raw pixel, not 1 dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
        //非 isError 时设置左边距
        if (!isError){
            // 15 dp is converted to pixels, so the inset scales with screen density.
            params.leftMargin = CommonUtils.dpToPx(15.0F);
        }
        v.setLayoutParams(params);
        return v;
    }

    /**
     * 添加表单到页面容器中
     * @param linearLayout 容器
     */
    private void addFormsTo(LinearLayout linearLayout){
        for (BaseForm form : forms) {
            linearLayout.addView(form);
            // Forms that are not editable get no divider. The error flag is read only at build
            // time, so the divider's margin is fixed from then on.
            if (form.isEditable()) {
                View divider = createDividerView(this, form.isErrorEnabled());
                // The divider is handed to the form so the form can later work with the view
                // placed below it.
                form.setSplitView(divider);
                linearLayout.addView(divider);
            }
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout has to contain form_container and submit_button; both are looked up right
        // below.
        setContentView(2131492936);

        formContainer = findViewById(R.id.form_container);

        // Called after the layout is set and before the forms are added to it.
        buildForms(forms);

        addFormsTo(formContainer);

        if (showSubmitButton) {
            Button submitButton = findViewById(R.id.submit_button);
            // The button is made visible only here; when showSubmitButton is false it keeps the
            // visibility set in the layout.
            submitButton.setText(submitTextRes);
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSubmitClick(v);
                }
            });
        }
    }

    protected void onSubmitClick(View v){
        // Any text other than the default sends submission to onUpdateSubmit.
        if (submitTextRes == 2131820657){
            onCreateSubmit();
        }else {
            onUpdateSubmit();
        }
    }

    /**
     * 子类提交实现
     */
    protected void onCreateSubmit(){

    }

    protected void onUpdateSubmit(){

    }

    /**
     * 收集表单数据
     * @return 结果
     */
    protected HashMap<String, Object> collectFormValues(){
        HashMap<String,Object> params = CommonUtils.collectFormParams(forms);
        return params;
    }
}
