/*
 * Applies the login state to the form. The phone, code and password strings are bound both ways to
 * their EditTexts, and codeLogin switches which inputs are visible and what registerText says.
 * Every setter stores its value, ORs its dirty bit, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the bits under a lock and runs only the sections whose
 * masks they hit. Text watchers installed on a full refresh send each edit back through the
 * matching setter, so the fields and the views stay in step.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synevia.app.efwapp.presenter.login.LoginPresenter;

import io.rong.imkit.R;

/**
 * Dirty bits: 0x1 is code, 0x4 phone, 0x8 codeLogin, 0x10 password and 0x20 a full refresh.
 * Each pass tests a mask that pairs one value's bit with 0x20, for example 0x24 for phone, so a
 * full refresh reapplies everything.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 7 to 12 are keyed here. Slots 1 to 6 hold the six views that executeBindings
        // writes to, and the constructor clears the tag on each of them.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(2131296958, 8);
        sViewsWithIds.put(2131296381, 9);
        sViewsWithIds.put(2131297930, 10);
        sViewsWithIds.put(2131296440, 11);
        sViewsWithIds.put(2131297806, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in phoneInput. It reads the current text and passes it to
        // setPhone, which sets bit 0x4 and schedules a pass that writes the same text back.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
        // round trip stops there.
        @Override
        public void onChange() {
            // Inverse of phone is setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            java.lang.String phone = mPhone;

            if ((ActivityLoginBindingImpl.this) != (null)) {
                setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip as the phone listener, through setCode and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of code is setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            java.lang.String code = mCode;

            if ((ActivityLoginBindingImpl.this) != (null)) {
                setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip through setPassword and bit 0x10, so a typed password also lands in
     * mPassword.
     */
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password is setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            java.lang.String password = mPassword;

            if ((ActivityLoginBindingImpl.this) != (null)) {
                setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root in slot 0 and twelve views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, phoneInput
        // is slot 1, countdownView slot 2, passwordInput slot 3 and codeInput slot 4. A view of
        // the wrong type in a slot fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.synevia.app.efwapp.ui.view.widget.TimeTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on the root and on exactly the six views that later passes write to.
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        this.registerText.setTag(null);
        this.countdownView.setTag(null);
        setRootTag(root);
        // Must follow the view assignments. It sets the full-refresh bit, so the first pass writes
        // all values and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged: 7 for code, 2
        // for phone, 24 for codeLogin and 43 for password. Unknown ids return false.
        if (7 == variableId) {
            // A value that is not a String throws ClassCastException here; null is stored as it
            // is.
            setCode((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setLoginState((LoginPresenter) variable);
        }
        else if (2 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (24 == variableId) {
            // The Boolean is unboxed, so a null value for id 24 throws NullPointerException.
            setCodeLogin((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCode(@Nullable java.lang.String Code) {
        // The value is stored before the bit is set and the rebind is requested, so the scheduled
        // pass reads the new string. The OR keeps any bits that other setters set since the last
        // pass.
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLoginState(@Nullable LoginPresenter LoginState) {
    }
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCodeLogin(boolean CodeLogin) {
        // Setting the same value again still marks bit 0x8, so the next pass recomputes the
        // visibilities and reloads the register string.
        this.mCodeLogin = CodeLogin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets its bit again and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A value set in between is applied now and
        // once more on the pass its setter schedules.
        java.lang.String code = mCode;
        java.lang.String phone = mPhone;
        boolean codeLogin = mCodeLogin;
        java.lang.String password = mPassword;
        java.lang.String registerTextJavaLangStringLoginPresenterIsAgreementBeforeRegisterRegisterRegisterResGetStringID = null;
        int codeInputVISIBLECodeInputVISIBLEHintTextVISIBLERegisterTextREGISTERVISIBLECountdownViewCodeInputVISIBLEAgreeCheckBoxINVISIBLEPasswordInputINVISIBLE = 0;
        int passwordInputVISIBLE = 0;

        // Example: after setCodeLogin alone the flags are 0x8, and 0x8 & 0x28 is nonzero, so this
        // block runs. After setPhone alone they are 0x4, so it is skipped and the visibilities
        // stay as they were.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(codeLogin) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read codeLogin ? View.VISIBLE : View.GONE
                codeInputVISIBLECodeInputVISIBLEHintTextVISIBLERegisterTextREGISTERVISIBLECountdownViewCodeInputVISIBLEAgreeCheckBoxINVISIBLEPasswordInputINVISIBLE = ((codeLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read codeLogin ? View.GONE : View.VISIBLE
                passwordInputVISIBLE = ((codeLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Picks one of two string resources for registerText, depending on codeLogin.
            registerTextJavaLangStringLoginPresenterIsAgreementBeforeRegisterRegisterRegisterResGetStringID = ((codeLogin) ? (registerText.getResources().getString(2131821222)) : (registerText.getResources().getString(2131821225)));
        }
        // A change to codeLogin or to another string skips this block and leaves the phone text
        // the user typed untouched.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        // The watchers are attached only on a full refresh; later value changes reuse the
        // listeners already installed.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , codeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, code);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // When codeLogin is true, codeInput and countdownView are VISIBLE and
            // passwordInput and hintText are GONE. When it is false, the visibilities are
            // reversed.
            this.codeInput.setVisibility(codeInputVISIBLECodeInputVISIBLEHintTextVISIBLERegisterTextREGISTERVISIBLECountdownViewCodeInputVISIBLEAgreeCheckBoxINVISIBLEPasswordInputINVISIBLE);
            this.passwordInput.setVisibility(passwordInputVISIBLE);
            this.hintText.setVisibility(passwordInputVISIBLE);
            // registerText gets the string chosen above, which is read again from its resources on
            // each pass that reaches this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerText, registerTextJavaLangStringLoginPresenterIsAgreementBeforeRegisterRegisterRegisterResGetStringID);
            this.countdownView.setVisibility(codeInputVISIBLECodeInputVISIBLEHintTextVISIBLERegisterTextREGISTERVISIBLECountdownViewCodeInputVISIBLEAgreeCheckBoxINVISIBLEPasswordInputINVISIBLE);
        }
        // 0x30 & 0x8 is zero, so toggling codeLogin hides or shows passwordInput without resetting
        // its text.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, password);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
