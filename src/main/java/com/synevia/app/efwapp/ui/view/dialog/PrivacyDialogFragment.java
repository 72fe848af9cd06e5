/*
 * Shows a privacy notice page from the app's assets in a WebView inside a dialog that cannot be
 * canceled. Agree and disagree actions are reported to a PrivacyListener. The page can call back
 * into Java through a JsBridge registered under the name "android", which opens the full policy in
 * WebViewActivity. Only agreeing dismisses the dialog.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentPrivacyDialogBinding;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;

public class PrivacyDialogFragment extends DialogFragment {
    private FragmentPrivacyDialogBinding binding;
    private PrivacyListener listener;

    public static PrivacyDialogFragment newInstance() {
        PrivacyDialogFragment fragment = new PrivacyDialogFragment();
        return fragment;
    }

    /**
     * Needs binding, so onCreateView calls it after inflation. JavaScript and the bridge are set
     * up before loadUrl because an injected object is visible to a page only from its next load
     * onward.
     */
    private void setupWebView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Only JsBridge methods annotated with @JavascriptInterface are callable from the page.
        binding.webView.addJavascriptInterface(new JsBridge(), "android");
        // Consume long clicks so the page text cannot be selected
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        binding.webView.loadUrl("file:///android_asset/tips.html");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() == null) {
            return null;
        }
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Neither the back key nor an outside touch closes the dialog, so the user must press
            // one of the two buttons.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationStyle;
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_dialog, container, false);
        binding.setListener(new ClickHandler());
        setupWebView();
        return binding.getRoot();
    }

    public void setBtnClickListener(PrivacyListener listener) {
        this.listener = listener;
    }

    public class ClickHandler {
        /**
         * Does not dismiss; what happens after a refusal is left to the listener.
         */
        public void onDisagree() {
            if (listener != null) {
                listener.onCancel();
            }
        }

        /**
         * The listener runs before dismissal, and the dialog closes even when no listener is set.
         */
        public void onAgree() {
            if (listener != null) {
                listener.onAgree();
            }
            dismiss();
        }
    }

    /**
     * Called from the local tips page to open the full privacy policy.
     */
    public class JsBridge {
        @JavascriptInterface
        public void showPrivacy() {
            // WebView calls bridge methods on its own thread, not the main thread. getContext()
            // needs the fragment to still be attached.
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("url", "https://m.house-portal.example/Privacy/");
            // The activity receives the policy address, a page title and a start flag as extras.
            intent.putExtra("title", "隐私政策");
            intent.putExtra("start", true);
            startActivity(intent);
        }
    }

    public interface PrivacyListener {
        void onAgree();
        void onCancel();
    }
}
