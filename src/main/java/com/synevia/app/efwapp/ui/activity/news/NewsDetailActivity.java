/*
 * Shows either a plain web page or a shareable article in a WebView. When the launching Intent
 * carries a url, that page loads directly and no share menu is inflated. Otherwise the article id
 * goes to an AgentPresenter, whose onSuccess callback supplies the share URL that is both stored
 * and loaded. Sharing needs that URL plus a thumbnail downloaded asynchronously through
 * ImageLoader, recorded in shareBitmap and imageLoadState and read later by the share popup's
 * click handler. Page scripts can call back through a bridge named efw to open another article or
 * EsfDetailActivity with an id.
 */
package com.synevia.app.efwapp.ui.activity.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityWebViewBinding;
import com.synevia.app.efwapp.manager.WeChatShare;
import com.synevia.app.efwapp.model.news.ArticleListModel;
import com.synevia.app.efwapp.presenter.agent.AgentPresenter;
import com.synevia.app.efwapp.presenter.agent.AgentView;
import com.synevia.app.efwapp.presenter.agent.SubmitCallback;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.view.widget.popup.SharePopupWindow;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class NewsDetailActivity extends BaseActivity implements AgentView {

    private ActivityWebViewBinding binding;

    /**
     * Created only when no url extra is given; it stays null on the plain-page path, so
     * fetchArticle must not run there.
     */
    private SubmitCallback presenter;

    private String articleId;
    private String articleTitle;
    private String articleDesc;
    private String articlePic;

    /**
     * Share thumbnail; set only by a successful download and read only when imageLoadState is 1.
     */
    private Bitmap shareBitmap;
    private int imageLoadState = 0; // 0：未加载 1: 已加载 2：加载失败

    /**
     * Direct page address from the Intent; when non-empty the activity is in plain-page mode,
     * which also suppresses the share menu.
     */
    private String url;

    private SharePopupWindow sharePopup;

    /**
     * Set by onSuccess from the presenter; empty until then, and showSharePopup refuses to open
     * while it is empty.
     */
    private String shareUrl;

    /**
     * Starts an asynchronous load and returns at once; the listener updates imageLoadState and
     * shareBitmap later, so a caller cannot use the bitmap right after this call. An empty address
     * does nothing and leaves the state at 0.
     */
    private void downloadShareImage(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // Initializes the shared ImageLoader singleton with default settings on first use,
            // since loadImage needs an initialized instance.
            if (!ImageLoader.getInstance().isInited()) {
                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
                ImageLoader.getInstance().init(config);
            }

            ImageLoader.getInstance().loadImage(imageUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // Marking failure lets the share buttons fall back to the app icon instead of
                    // waiting forever.
                    imageLoadState = 2;
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    imageLoadState = 1;
                    shareBitmap = bitmap;
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }
    }

    /**
     * The presenter's success result arrives later in onSuccess, not as a return value here.
     */
    private void fetchArticle() {
        Map<String, Object> map = new HashMap<>();
        map.put("ArticleID", articleId);
        presenter.submit(map);
    }

    private void showSharePopup() {
        // The share URL arrives asynchronously from the presenter; until it does, only a toast is
        // shown.
        if (TextUtils.isEmpty(shareUrl)) {
            ToastUtils.showToast("正在加载，请稍候...");
            return;
        }
        // The thumbnail download first starts here, so the first popup opening usually sees state
        // 0; while no bitmap is held, each opening starts another attempt.
        if (shareBitmap == null)
            downloadShareImage(articlePic);

        sharePopup = new SharePopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                // The API is created on every click, before the tapped button is identified.
                WeChatShare.createApi(NewsDetailActivity.this);

                // Both cases follow one rule and differ only in the SCENES index passed: with no
                // picture address the bundled app icon is used, a loaded thumbnail is used as is,
                // a failed load falls back to the icon, and a pending load only shows a toast
                // without sharing.
                switch (id) {
                    case R.id.tv_share_first:
                        if (TextUtils.isEmpty(articlePic)) {
                            WeChatShare.shareWebpage(shareUrl, articleTitle, articleDesc,
                                    BitmapFactory.decodeResource(getResources(), R.drawable.ico_appicon), 150, 150, WeChatShare.SCENES[1]);

                        } else {
                            if (imageLoadState == 1) {
                                WeChatShare.shareWebpage(shareUrl, articleTitle, articleDesc,
                                        shareBitmap, 150, 150, WeChatShare.SCENES[1]);

                            } else if (imageLoadState == 2) {
                                WeChatShare.shareWebpage(shareUrl, articleTitle, articleDesc,
                                        BitmapFactory.decodeResource(getResources(), R.drawable.ico_appicon), 150, 150, WeChatShare.SCENES[1]);

                            } else {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;

                    case R.id.tv_share_second:
                        if (TextUtils.isEmpty(articlePic)) {
                            WeChatShare.shareWebpage(shareUrl, articleTitle, articleDesc,
                                    BitmapFactory.decodeResource(getResources(), R.drawable.ico_appicon), 150, 150, WeChatShare.SCENES[0]);

                        } else {
                            if (imageLoadState == 1) {
                                WeChatShare.shareWebpage(shareUrl, articleTitle, articleDesc,
                                        shareBitmap, 150, 150, WeChatShare.SCENES[0]);

                            } else if (imageLoadState == 2) {
                                WeChatShare.shareWebpage(shareUrl, articleTitle, articleDesc,
                                        BitmapFactory.decodeResource(getResources(), R.drawable.ico_appicon), 150, 150, WeChatShare.SCENES[0]);

                            } else {
                                ToastUtils.showToast("正在下载微信分享图片请稍等...");
                            }
                        }
                        break;

                    default:
                        break;
                }
                // The popup closes after any click, including the pending-download case, so the
                // user must reopen it to try again.
                if (sharePopup != null)
                    sharePopup.dismiss();
            }
        });

        sharePopup.showAtLocation(binding.webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Methods marked with JavascriptInterface are callable from page scripts under the name efw
     * registered in init; the WebView invokes them on a background thread, not the UI thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void qrcodeNews(String json) {
            // Opens a new instance of this activity in article mode with the same extras the
            // search list sends; no url extra is set, so the new screen fetches its page through
            // the presenter.
            ArticleListModel news = JsonUtils.fromJsonClass(json, ArticleListModel.class);
            Intent intent = new Intent(NewsDetailActivity.this, NewsDetailActivity.class);
            intent.putExtra("title", "资讯详情");
            intent.putExtra("articleId", news.getArticleID());
            intent.putExtra("articleTitle", news.getTitle());
            intent.putExtra("articleDesc", news.getSummary());
            intent.putExtra("articlePic", news.getImg());
            startActivity(intent);
        }

        @JavascriptInterface
        public void qrcodeShmsg(String id) {
            startActivity(new Intent(NewsDetailActivity.this, EsfDetailActivity.class).putExtra("id", id));
        }

    }

    private void init() {
        Intent intent = getIntent();

        articleId = intent.getStringExtra("articleId");

        String title = intent.getStringExtra("title");
        // A missing title falls back to a generic one; DOM storage is enabled only when a title
        // was supplied.
        if (TextUtils.isEmpty(title)) {
            title = "详情";
        } else {
            binding.webView.getSettings().setDomStorageEnabled(true);
        }

        initToolbar(title, true);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Registered before any page loads so scripts on the first page can already reach the
        // bridge.
        binding.webView.addJavascriptInterface(new JsBridge(), "efw");
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= 21) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                if (newProgress == 100)
                    binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                binding.progressBar.setVisibility(View.GONE);
                webView.stopLoading();
                webView.setVisibility(View.GONE);
                showError(R.string.common_loading_error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        url = intent.getStringExtra("url");

        // Plain-page mode loads the address directly and never creates the presenter; article mode
        // reads the share metadata and requests the share URL.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        } else {
            articlePic = intent.getStringExtra("articlePic");
            articleTitle = intent.getStringExtra("articleTitle");
            articleDesc = intent.getStringExtra("articleDesc");

            presenter = new AgentPresenter(this);
            fetchArticle();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share menu is offered only in article mode; with a url extra no menu is inflated, so
        // onOptionsItemSelected never sees its items.
        if (TextUtils.isEmpty(url)) {
            getMenuInflater().inflate(R.menu.menu_detail_news, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources once the activity is destroyed.
        if (binding.webView != null)
            binding.webView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            showSharePopup();
        }

        if (item.getItemId() == R.id.action_more) {
            CommonUtils.openConversationOrLogin(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(String shareUrl) {
        this.shareUrl = shareUrl;
        binding.webView.loadUrl(shareUrl);
    }
}
