/*
 * Builds a white form row as a RelativeLayout: a left view (by default a title label) and a right
 * view that each subclass supplies, linked by layout rules that use per-instance generated ids.
 * The constructor calls initLayout, which runs the overridable createLeftView, createRightView and
 * layout-param hooks while the superclass constructor is still running. Any subclass field those
 * hooks assign must therefore have no initializer, or the initializer would run later and
 * overwrite it. Validation joins the required flag with the param value. The required mark and the
 * error marker are created lazily, then shown or hidden.
 */
package com.synevia.app.efwapp.ui.view.widget.form;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.ui.view.widget.ErrorView;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.IdGenerator;

public abstract class BaseForm extends RelativeLayout {
    protected boolean required;
    private boolean errorEnabled;
    private boolean editable = true;
    protected String title;
    protected String paramName;
    protected String paramValue;

    /**
     * Computed during field initialization, which runs before the constructor body, so it is ready
     * when initLayout sizes the row to 48dp.
     */
    protected final int rowHeight = CommonUtils.dpToPx(48);
    private TextView requiredMark;
    private TextView titleView;
    private ErrorView errorView;

    public BaseForm(Context context) {
        this(context, null);
    }

    public BaseForm(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The left and right views get fresh ids here, so the right view's RIGHT_OF rule and the
     * required mark's ALIGN_TOP and ALIGN_BOTTOM rules can point at the left view within this
     * instance.
     */
    protected int leftViewId;
    protected int rightViewId;

    public BaseForm(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CommonUtils.dpToPx(85);
        leftViewId = IdGenerator.nextId();
        rightViewId = IdGenerator.nextId();
        // Subclass overrides of the create and layout-param hooks run from inside this call,
        // before the subclass constructor body runs.
        initLayout(context);
    }

    private void initLayout(Context context) {
        // Only the right side is padded here; the left inset comes from the 15dp left margin in
        // getLeftLayoutParams.
        setPadding(0, 0, CommonUtils.dpToPx(15), 0);
        setBackgroundColor(Color.WHITE);
        // Fixes the row at full width and 48dp high; CheckBoxForm and BoldSubTitleForm replace
        // this height with WRAP_CONTENT afterwards.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        View leftView = createLeftView(context);
        // A hook may return null (BoldSubTitleForm has no right view), and then nothing is added
        // for that side.
        if (leftView != null) {
            leftView.setId(leftViewId);
            leftView.setLayoutParams(getLeftLayoutParams());
            addView(leftView);
        }
        View rightView = createRightView(context);
        if (rightView != null) {
            rightView.setId(rightViewId);
            rightView.setLayoutParams(getRightLayoutParams());
            addView(rightView);
        }
    }

    /**
     * The default left view is the title label, which also stores titleView so that the title
     * setters below have a target.
     */
    protected View createLeftView(Context context) {
        return createTitleView(context);
    }

    protected abstract View createRightView(Context context);

    /**
     * Makes an EditText that cannot take focus and shows no cursor, with right-aligned text and an
     * arrow drawable at its right end; a tap on it reaches the click listeners that the date forms
     * attach, so it opens a picker instead of a keyboard.
     */
    protected TextView createInputView(Context context) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.nw_icon_arrow, null);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds must be
            // set to its size or the arrow would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        EditText tv = new EditText(context);
        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setCompoundDrawablePadding(CommonUtils.dpToPx(5));
        tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        tv.setMaxLines(1);
        tv.setSingleLine();
        tv.setFocusable(false);
        tv.setBackgroundColor(Color.TRANSPARENT);
        tv.setCursorVisible(false);
        tv.setTextSize(14);
        return tv;
    }

    protected LayoutParams getLeftLayoutParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.leftMargin = CommonUtils.dpToPx(15);
        return params;
    }

    /**
     * Subclasses either return null or return the title, a separator string and the shown text, as
     * in the date forms.
     */
    public abstract String getNameAndValue();

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    protected LayoutParams getRightLayoutParams() {
        // The right view fills all width to the right of the left view; the 15dp right padding of
        // the row keeps it off the edge.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RIGHT_OF, leftViewId);
        // -1 equals RelativeLayout.TRUE, so this turns on vertical centering.
        params.addRule(CENTER_VERTICAL, -1);
        return params;
    }

    protected String getTitle() {
        return title;
    }

    /**
     * Keeps a reference in titleView; the title setters check it for null because a subclass may
     * build its left view without this method.
     */
    protected TextView createTitleView(Context context) {
        titleView = new TextView(context);
        titleView.setTextSize(14);
        titleView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        titleView.setTextColor(Color.parseColor("#394043"));
        return titleView;
    }

    /**
     * Sets the marker to INVISIBLE rather than removing it, so showError can reuse the same view.
     */
    public void hideError() {
        if (errorView != null && errorView.getVisibility() == VISIBLE) {
            errorView.setVisibility(INVISIBLE);
        }
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    /**
     * Valid when the form is optional or holds a non-empty value; for example, required true with
     * paramValue "" gives false.
     */
    public boolean isValid() {
        return hasParamValue() || !required;
    }

    public boolean canSelect() {
        return true;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Goes through getParamValue(), so overrides such as the joined string in CheckBoxForm decide
     * whether a value exists.
     */
    protected boolean hasParamValue() {
        return !TextUtils.isEmpty(getParamValue());
    }

    public BaseForm setErrorEnabled(boolean errorEnabled) {
        this.errorEnabled = errorEnabled;
        return this;
    }

    public BaseForm setRequired(boolean required) {
        this.required = required;
        return this;
    }

    /**
     * Always updates the required flag; the mark view is touched only when createIfNotExists is
     * true. An existing mark is switched between VISIBLE and GONE, and a new one is built only
     * when required is true.
     */
    public BaseForm setRequiredMark(boolean required, boolean createIfNotExists) {
        this.required = required;
        if (!createIfNotExists) {
            return this;
        }
        if (requiredMark != null) {
            requiredMark.setVisibility(required ? VISIBLE : GONE);
        } else if (required) {
            // create mark view
            LayoutParams layoutParams = new LayoutParams(CommonUtils.dpToPx(15), LayoutParams.WRAP_CONTENT);
            // The mark is 15dp wide with no horizontal rule, so it sits at the left edge, inside
            // the 15dp left margin given to the left view, and matches that view's top and bottom.
            layoutParams.addRule(ALIGN_TOP, leftViewId);
            layoutParams.addRule(ALIGN_BOTTOM, leftViewId);
            requiredMark = new TextView(getContext());
            requiredMark.setLayoutParams(layoutParams);
            requiredMark.setText("*");
            requiredMark.setTextSize(15);
            requiredMark.setTextColor(Color.RED);
            requiredMark.setGravity(Gravity.CENTER);
            addView(requiredMark);
        }
        return this;
    }

    public BaseForm setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    private View splitView;

    /**
     * splitView must not be null; it takes this form's current visibility now, and the
     * setVisibility override keeps it in step afterwards.
     */
    public void setSplitView(View splitView) {
        this.splitView = splitView;
        splitView.setVisibility(this.getVisibility());
    }

    protected void setTitleColor(int colorRes) {
        if (titleView != null) {
            titleView.setTextColor(App.getAppContext().getResources().getColor(colorRes));
        }
    }

    protected void setTitleValue(@StringRes int titleRes) {
        String title = getContext().getString(titleRes);
        setTitleValue(title);
    }

    @Override
    public void setVisibility(int visibility) {
        // After this call, a linked split view gets the same visibility, so hiding the form hides
        // its divider too.
        super.setVisibility(visibility);
        if (splitView != null) {
            splitView.setVisibility(visibility);
        }
    }

    protected void setTitleBold() {
        if (titleView != null) {
            titleView.setTypeface(null, Typeface.BOLD);
        }
    }

    protected void setTitleResWithSize(@StringRes int titleRes, int textSize) {
        String title = getContext().getString(titleRes);
        setTitleWithSize(title, textSize);
    }

    /**
     * Worked example: a two-character title "AB" becomes "A", two full-width spaces, then "B". A
     * three-character title "ABC" becomes A, two non-breaking spaces, B, two non-breaking spaces,
     * C. Other lengths are kept as they are, and a null title throws.
     */
    protected void setTitleWithSize(String title, int textSize) {
        // 两个字或三个字的标题补空格对齐
        if (title.length() == 2) {
            StringBuilder builder = new StringBuilder(title);
            builder.insert(1, "　　");
            title = builder.toString();
        } else if (title.length() == 3) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                builder.append(title.charAt(i));
                // No spaces are added after the third character.
                if (i == 2) continue;
                builder.append("\u00A0\u00A0");
            }
            title = builder.toString();
        }

        // The padded form is the one stored, so getTitle and the getNameAndValue output use it.
        this.title = title;
        if (titleView != null) {
            titleView.setTextSize(textSize);
            titleView.setText(this.title);
        }
    }

    /**
     * Pads the same way as setTitleWithSize but leaves the label's text size as it is.
     */
    protected void setTitleValue(String title) {
        // 两个字或三个字的标题补空格对齐
        if (title.length() == 2) {
            StringBuilder builder = new StringBuilder(title);
            builder.insert(1, "　　");
            title = builder.toString();
        } else if (title.length() == 3) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                builder.append(title.charAt(i));
                if (i == 2) continue;
                builder.append("\u00A0\u00A0");
            }
            title = builder.toString();
        }

        this.title = title;
        if (titleView != null) {
            titleView.setText(this.title);
        }
    }

    /**
     * The first call builds an ErrorView of ErrorView.size square, centered vertically at the
     * right edge; later calls reuse it. A new View starts VISIBLE, and after that only an
     * INVISIBLE marker is made visible again.
     */
    public void showError() {
        if (errorView == null) {
            LayoutParams params = new LayoutParams(ErrorView.size, ErrorView.size);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            errorView = new ErrorView(getContext());
            errorView.setLayoutParams(params);
            addView(errorView);
        }
        if (errorView.getVisibility() == INVISIBLE) {
            errorView.setVisibility(VISIBLE);
        }
    }
}
