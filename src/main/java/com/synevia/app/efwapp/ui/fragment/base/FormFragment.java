/*
 * Builds a vertical form screen from BaseForm views that the subclass supplies in initForms, adds
 * a divider under each editable field and can show a submit button. Values are gathered with
 * collectFormData, and the button routes to onSubmit or onCancel depending on which text resource
 * it shows.
 */
package com.synevia.app.efwapp.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.utils.CommonUtils;

import io.rong.imlib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述: 表单
 */
public abstract class FormFragment extends BaseFragment {

    private LinearLayout formContainer;
    /**
     * Rebuilt on every onCreateView: it is cleared, filled by initForms and then laid out.
     */
    private List<BaseForm> forms = new ArrayList<>();
    protected int submitButtonText = 2131820657;
    protected boolean showSubmitButton = true;

    /**
     * Creates a 1-pixel line that spans the full width, or is inset 15dp from the left when
     * seperateFull is false.
     */
    private View createSplitLine(Context context, boolean seperateFull) {
        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, 2131099769));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        if (!seperateFull) {
            params.leftMargin = CommonUtils.dpToPx(15.0F);
        }
        line.setLayoutParams(params);
        return line;
    }

    protected abstract void initForms(List<BaseForm> forms);

    private void addFormsTo(LinearLayout layout) {
        // Views from an earlier build are removed before the forms are added again.
        layout.removeAllViews();
        for (BaseForm form : forms) {
            layout.addView(form);
            if (form.isEditable()) {
                // The form's error-enabled flag makes the line full width instead of inset, and
                // the line is also handed to the form.
                View line = createSplitLine(getActivity(), form.isErrorEnabled());/*添加线条*/
                form.setSplitView(line);/*设置成员表单和线*/
                layout.addView(line);
            }
        }
    }

    protected HashMap<String, Object> collectFormData() {
        return CommonUtils.collectFormParams(forms);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131492936, container, false);
        // The title view in the inflated layout is hidden, using an id from the imported library R
        // class.
        view.findViewById(R.id.title).setVisibility(View.GONE);
        formContainer = view.findViewById(2131296914);
        // Clearing first keeps a re-created view from holding the forms twice.
        forms.clear();
        initForms(forms);
        addFormsTo(formContainer);
        if (showSubmitButton) {
            Button btn = view.findViewById(2131296445);
            btn.setText(submitButtonText);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSubmitClick(v);
                }
            });
        }
        return view;
    }

    protected void onSubmitClick(View v) {
        // The button calls onSubmit only while it shows the default text resource, so a subclass
        // that sets another submitButtonText gets onCancel instead.
        if (submitButtonText == 2131820657) {
            onSubmit();
        } else {
            onCancel();
        }
    }

    protected void onSubmit() {

    }

    protected void onCancel() {

    }
}
