/*
 * Hosts an invitation web page in a WebView and lets the page's script trigger native actions:
 * revealing a panel, or rendering a native panel to a bitmap and offering it for sharing. Script
 * calls arrive on JsBridge, which only posts message codes to the handler. The handler sends 1000
 * to prepareShareImage, 1001 to revealing the right panel, and 1 to the share popup. The share
 * bitmap is built once and cached in shareBitmap; it is written on a worker thread and read after
 * a handler message. onCreate sets the binding before initWebView and initView, and onDestroy
 * drops pending messages before tearing down the WebView.
 */
package com.synevia.app.efwapp.ui.activity.me;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityInviteBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.manager.WeChatShare;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.widget.popup.SharePopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.QrCodeUtils;
import com.synevia.mylibraries.utils.BitmapUtil;

public class InviteActivity extends BaseActivity {

    private ActivityInviteBinding binding;
    /**
     * Cached, scaled snapshot of the left panel. It is null until the first share request finishes
     * scaling, and later shares reuse it.
     */
    private Bitmap shareBitmap;
    private ProgressDialog progressDialog;

    /**
     * The handler is created on the thread that constructs the activity, so every message,
     * including those posted by the bridge and by the worker thread, is handled on the main
     * thread, where views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A share request passes 1 as the follow-up code, so once the bitmap is ready the
                // case 1 branch opens the popup.
                case 1000:
                    // 分享
                    prepareShareImage(1);
                    break;
                case 1001:
                    showLoading2();
                    break;
                case 1:
                    showSharePopup(shareBitmap);
                    break;
            }
        }
    };

    private void initWebView() {
        binding.webView.getSettings().setDomStorageEnabled(true);
        initToolbar("邀请好友", true);

        // The dialog is shown before loading starts and is dismissed either when progress reaches
        // 100 or when a load error occurs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes JsBridge to page script under the name efw; only its @JavascriptInterface
        // methods can be called from the page.
        binding.webView.addJavascriptInterface(new JsBridge(), "efw");
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressDialog.dismiss();
                // On an error the page is stopped and hidden, and an error message is shown in its
                // place.
                view.stopLoading();
                view.setVisibility(View.GONE);
                showError(2131821207);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The current user id is passed as a query parameter, so the page is specific to this
        // user.
        String url = "https://vip.site.example/invitation/invitationlogs.aspx?Userid=" + UserInfoStore.getUserId();
        binding.webView.loadUrl(url);
    }

    private void showLoading2() {
        binding.rightPanel.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // Both dimensions are 230 dp converted to pixels, which gives a square QR code.
        int width = CommonUtils.dpToPx(230.0F);
        int height = CommonUtils.dpToPx(230.0F);
        // The encoded text carries the user id as a query parameter, so each user gets a different
        // code.
        String code = "http://m.site.example/app/app.html?yaoqingma=" + UserInfoStore.getUserId();
        Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(code, width, height);
        // The same bitmap instance is shown in both image views.
        binding.fourthImage.setImageBitmap(qrCodeBitmap);
        binding.fifthImage.setImageBitmap(qrCodeBitmap);
    }

    public void showSharePopup(final Bitmap bitmap) {
        SharePopupWindow popupWindow = new SharePopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int thumbSize = 150;
                int bitmapWidth = 328;
                int id = v.getId();
                // The API is created again on every click, before either share action runs.
                WeChatShare.createApi(InviteActivity.this);
                // The second share button uses scene 0 and the first uses scene 1; a click on any
                // other view in the popup shares nothing.
                switch (id) {
                    case R.id.tv_share_second:
                        WeChatShare.shareImage(bitmap, thumbSize, bitmapWidth, WeChatShare.SCENES[0]);
                        break;
                    case R.id.tv_share_first:
                        WeChatShare.shareImage(bitmap, thumbSize, bitmapWidth, WeChatShare.SCENES[1]);
                        break;
                }
            }
        });
        popupWindow.showAtLocation(binding.webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public class JsBridge {
        /**
         * Bridge methods are called off the main thread, so each one only posts a message code to
         * handler instead of touching views.
         */
        @JavascriptInterface
        public void codeimg() {
            handler.sendEmptyMessage(1001);
        }

        @JavascriptInterface
        public void yaoqing() {
            handler.sendEmptyMessage(1000);
        }
    }

    public void prepareShareImage(final int what) {
        // Cache hit: the requested code is forwarded at once and the snapshot is skipped.
        if (shareBitmap != null) {
            handler.sendEmptyMessage(what);
            return;
        }
        // Drawing happens on the main thread because it reads the view. The panel must already be
        // laid out: a zero width or height makes createBitmap throw IllegalArgumentException.
        final Bitmap bitmap = Bitmap.createBitmap(binding.leftPanel.getWidth(),
                binding.leftPanel.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        binding.leftPanel.draw(canvas);

        // Scaling to 720 by 1280 runs on a worker thread, and the message is posted afterwards so
        // that the popup opens on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                shareBitmap = BitmapUtil.scaleBitmap(bitmap, 720.0F, 1280.0F);
                handler.sendEmptyMessage(what);
            }
        }).start();
    }

    /**
     * Hides the panel that the page's codeimg call revealed.
     */
    public void clickShowPic(View view) {
        binding.rightPanel.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite);
        initWebView();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing queued messages first keeps a late share or panel message from reaching views
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        // 释放资源
        if (null != binding.webView) {
            // The clients are detached and the view is paused before destroy, so no callback, such
            // as the progress callback that dismisses the dialog, fires during teardown.
            binding.webView.setWebChromeClient(null);
            binding.webView.setWebViewClient(null);
            binding.webView.onPause();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
    }
}
