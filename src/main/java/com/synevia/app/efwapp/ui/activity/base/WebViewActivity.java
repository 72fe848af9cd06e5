package com.synevia.app.efwapp.ui.activity.base;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityHtmlviewBinding;

/**
 * Shows the page named by the "url" extra under a toolbar titled by the "title" extra. The
 * "start" extra marks a page opened from the launch privacy dialog: back then returns to the
 * dialog at once instead of walking the page's history.
 */
public class WebViewActivity extends BaseActivity {

    private ActivityHtmlviewBinding binding;
    private boolean isStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_htmlview);
        isStart = getIntent().getBooleanExtra("start", false);
        initToolbar(getIntent().getStringExtra("title"), true);
        setupWebView();
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    private void setupWebView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this screen rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void navigateBack() {
        if (!isStart && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
