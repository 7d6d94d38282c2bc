/*
 * Shows either a web page or an inline HTML string in a WebView that is built in code and added to
 * a bound frame layout, with a title bar, a load progress bar and a share menu dialog.
 * startActivity passes title and url extras, and onCreate decides from the url whether to load it
 * or render it as HTML. The share menu entries are built once, and the dialog that shows them is
 * created on the first right-button click; share actions read the shareTitle, shareDigest,
 * shareImg and shareUrl fields, which this class never assigns. Back navigation steps through
 * WebView history before leaving, and the WebView follows the activity's pause, resume and
 * destroy.
 */
package com.jalvito.commonreslib.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.dialog.CreateDialogExitDialog;
import com.jalvito.commonreslib.dialog.model.MenuItem;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.commonreslib.image.ShareHelper;
import com.jalvito.tools.R;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ShareWebViewActivity2 extends BaseActivity implements View.OnClickListener {

    /**
     * 开启基础WebView
     * 标题是必传，如果不传就默认为空
     *
     * @param activity
     * @param title
     * @param url
     */
    public static void startActivity(Activity activity, String title, String url) {
        // The keys "title" and "url" are the ones onCreate reads back; either value may be null
        // and is turned into an empty string there.
        Intent intent = new Intent(activity, ShareWebViewActivity2.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @BindView(R.bool.abc_config_showMenuShortcutsWhenKeyboardPresent)
    Button BackButton;
    @BindView(2131493103)
    TextView includeTitleButton;
    @BindView(2131493105)
    protected ImageView includeTitleImageview;
    @BindView(2131493244)
    ContentLoadingProgressBar progress;
    @BindView(2131493561)
    FrameLayout webviewLayout;
    @BindView(2131493178)
    LinearLayout llContainer;

    /**
     * Created in onCreate instead of being inflated, so it is null before onCreate; the lifecycle
     * and back-key overrides all dereference it.
     */
    private WebView mWebView;
    protected String title;
    protected String url;
    protected Enums.SentType type;
    protected Serializable serializable;
    protected Dialog moreDialog;
    /**
     * Filled by initShareMenu; each call appends five more entries, and the dialog is built from
     * this list.
     */
    protected List<MenuItem> list = new ArrayList<MenuItem>();
    /**
     * These share fields start as null; shareWithPlatform and the copy-link item treat an empty
     * shareUrl as a failure and show a toast.
     */
    protected String shareTitle = null;
    protected String shareDigest = null;
    protected String shareImg = null;
    protected String shareUrl = null;
    /**
     * Holds the url extra when it does not look like a URL, so it can be rendered as HTML.
     */
    protected String webContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_web_view2);
        // Binding must happen before webviewLayout, includeTitleImageview and BackButton are used
        // below.
        ButterKnife.bind(this);

        mWebView = new WebView(this);
        mWebView.requestFocus();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        //设置webView的宽和高
        mWebView.setLayoutParams(params);
        webviewLayout.addView(mWebView);
        includeTitleImageview.setOnClickListener(this);
        BackButton.setOnClickListener(this);

        includeTitleImageview.setVisibility(View.GONE);


        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // A null url becomes "", and with no webContent nothing is loaded at all.
        if (url == null) {
            url = "";
        }
        LogUtils.i(TAG, "-------------------->url0=" + url);
        if (!TextUtils.isEmpty(url))
            if (!url.startsWith("http")) {
                webContent = url;
                url = "";
            }
        // An empty title lets onReceivedTitle replace it with the page's own title later.
        if (title == null) {
            title = "";
        }

        setTitle(title);


        // Settings and clients are applied before the first load so that the first page uses them.
        webSetting();
        if (!TextUtils.isEmpty(url))
            setWebViewUrl(url);
        else if (!TextUtils.isEmpty(webContent))
            mWebView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
        // Hidden here, so the share dialog cannot be opened unless a subclass calls
        // setRightButtonVisiable(true).
        setRightButtonVisiable(false);
        initShareMenu();

    }

    protected void setRightButtonVisiable(boolean visiable) {
        this.includeTitleImageview.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }


    protected void initShareMenu() {
        // Each item's action is wrapped in click-trace enter and exit calls, in the same way as
        // onClick below.
        list.add(new MenuItem(R.drawable.icon_more2_fasong, "发送给顾客", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                send2Member();
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        list.add(new MenuItem(R.drawable.icon_more2_wxfa, "分享朋友圈", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                shareWithPlatform(WechatMoments.NAME);
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        list.add(new MenuItem(R.drawable.icon_more2_weixin, "分享到微信", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                shareWithPlatform(Wechat.NAME);
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        list.add(new MenuItem(R.drawable.icon_more2_qq, "手机QQ", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                shareWithPlatform(QQ.NAME);
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        // Copies shareUrl to the clipboard only when it is non-empty; otherwise a "复制失败" toast is
        // shown.
        list.add(new MenuItem(R.drawable.icon_more2_lianjie, "复制链接", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (!TextUtils.isEmpty(shareUrl))
                    StringUtils.onClickCopy(ShareWebViewActivity2.this, shareUrl);
                else
                    ToastUtils.showToast(ShareWebViewActivity2.this, "复制失败");
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
    }


    /**
     * The application context is passed to ShareHelper rather than the activity.
     */
    protected void shareWithPlatform(String name) {
        if (!TextUtils.isEmpty(shareUrl)) {
            ShareHelper.shareWithDefaults(name, getApplicationContext(), shareTitle, shareDigest, shareImg, shareUrl);
        } else {
            ToastUtils.showToast("error:分享地址为空!");
        }
    }

    /**
     * Does nothing here; the "发送给顾客" menu item calls this hook.
     */
    protected void send2Member() {

    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Clicks are dispatched by view id; any other id is ignored, but it is still traced.
        int viewID = v.getId();
        if (viewID == R.id.include_title_imageview) {
            onClickRightButton(v);

        } else if (viewID == R.id._back_button) {
            onBack(v);

        }
        NBSEventTraceEngine.onClickEventExit();
    }


    protected void onClickRightButton(View v) {
        getShareDialog();
    }

    /**
     * Like onBackPressed, but it calls finish directly instead of the default back handling.
     */
    protected void onBack(View v) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }


    protected void getShareDialog() {
        // The dialog is built only once and then reused on every later click.
        if (moreDialog == null) {
            moreDialog = CreateDialogExitDialog.createShareGridDialog(this, list);
        }
        moreDialog.show();
    }


    protected void webSetting() {

        final WebSettings settings = mWebView.getSettings();
        settings.setAppCacheEnabled(true);
        // The app's own cache directory is used as the AppCache location.
        settings.setAppCachePath(getCacheDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        settings.setLoadWithOverviewMode(true); // 设置此属性，页面自适应屏幕显示
        settings.setJavaScriptEnabled(true);
        // 以兼容模式加载混合内容，仅在 Android 5.0 及以上调用
        if (Build.VERSION.SDK_INT >= 21) {
            // This lets HTTPS pages load HTTP sub-resources in compatibility mode; older SDKs keep
            // their default behaviour.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebChromeClient(new CustomWebChromeClient());
        // The client is installed through the instrumentation wrapper instead of
        // mWebView.setWebViewClient.
        NBSWebLoadInstrument.setWebViewClient(mWebView, new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error ends in cancel, so a page with a certificate that fails
                // verification is not shown.
                Log.d("TAG", "-------------------->handler=" + handler);
                Log.d("TAG", "-------------------->error=" + error);
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            // Every navigation is loaded again into this same WebView, and returning true stops
            // the default handling, so links stay inside this screen.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("TAG", "-------------------->url2=" + url);

                mWebView.loadUrl(url);
                return true;
            }

        });
    }


    protected void setWebViewUrl(String url) {
        this.mWebView.loadUrl(url);
    }


    /**
     * 屏幕方向改变时切换全屏标志
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches to fullscreen and portrait restores the normal window; any other
        // orientation leaves the flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横向，转到横向全屏模式
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT://纵向
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the WebView along with the activity, and resuming it in onResume, keeps its page
        // activity in step with the screen.
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }


    @Override
    public void onBackPressed() {
        // Each back press steps back one page in history, and the activity closes only when no
        // history is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles fullscreen video by swapping views inside webviewLayout, takes the page title when
     * none was passed, and drives the progress bar.
     */
    private class CustomWebChromeClient extends WebChromeClient {

        //全屏视频视图及其回调
        private View customView;
        private CustomViewCallback customViewCallback;

        //播放网络视频时全屏会被调用的方法
        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            // While one fullscreen view is already shown, a second request is rejected at once
            // through its own callback.
            if (customView != null) {
                customViewCallback.onCustomViewHidden();
                return;

            }
            // The video view is added to the same frame, then the WebView and llContainer are
            // hidden and landscape is requested.
            customView = view;
            webviewLayout.addView(customView);
            this.customViewCallback = customViewCallback;
            mWebView.setVisibility(View.GONE);
            llContainer.setVisibility(View.GONE);
            ShareWebViewActivity2.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        }

        //视频播放退出全屏会被调用的
        @Override
        public void onHideCustomView() {


            // Visibility is restored before the null check, so the page returns even when no
            // custom view was recorded.
            llContainer.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.VISIBLE);

            if (customView != null) {
                customView.setVisibility(View.GONE);
                //移除全屏视频容器
                webviewLayout.removeView(customView);
                // Notifying the callback lets the page leave fullscreen; clearing customView
                // allows the next onShowCustomView.
                customViewCallback.onCustomViewHidden();
                customView = null;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                super.onHideCustomView();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            //未传入标题时使用网页自带的标题
            if (TextUtils.isEmpty(ShareWebViewActivity2.this.title) && TextUtils.isEmpty(ShareWebViewActivity2.this.title)) {
                ShareWebViewActivity2.this.title = title;
                includeTitleButton.setText(ShareWebViewActivity2.this.title);
            }

        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progress.setProgress(newProgress);
            // At 100 the bar hides after 500 ms; any lower value shows it again, so a new
            // navigation brings it back.
            if (newProgress >= 100) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);//加载完网页进度条消失
                    }
                }, 500);    // 0.5s消失
            } else {
                if (progress.getVisibility() != View.VISIBLE) {
                    progress.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                }
            }
            super.onProgressChanged(view, newProgress);
        }

    }


    /**
     * 销毁 Webview
     **/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the activity's own teardown and must not be used
        // afterwards.
        mWebView.destroy();
    }


}
