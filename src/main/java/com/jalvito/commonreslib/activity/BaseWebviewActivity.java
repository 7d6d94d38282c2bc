/*
 * Shows a web page, or an HTML text, in a WebView created at runtime inside webViewLayout, under
 * the title from the "title" extra. startActivity packs the title and url extras that onCreate
 * reads. The back button and the system back key both step through the WebView's history before
 * closing. Two nested clients hold the activity: TitleProgressChromeClient fills an empty title
 * with the page's own title and drives the progress bar, and InPageWebViewClient keeps every link
 * inside this WebView. onDestroy destroys the WebView after the activity's own teardown.
 */
package com.jalvito.commonreslib.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.R;
import com.jalvito.tools.util.LogUtils;

/**
 * 基础WebView: shows the url (or a text that is not a link, as the page) in a WebView made in
 * webViewLayout, with the given title, or the page's own title when none is given.
 */
public class BaseWebviewActivity extends BaseActivity {
    /** BaseActivity's TAG is protected in another package, so the clients of this page read this one. */
    final String TAG = getClass().toString();

    ContentLoadingProgressBar progress;
    ImageView include_title_imageview;
    TextView include_title_button;
    Button _back_button;
    LinearLayout webViewLayout;
    WebView web_botice;
    String title;

    /**
     * 开启基础WebView
     */
    public static void startActivity(Activity activity, String title, String url) {
        // The extras "title" and "url" are the only input onCreate reads. A null title leaves the
        // header empty until the page reports its own title.
        Intent intent = new Intent(activity, BaseWebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_webview);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        include_title_button.setText(title);
        include_title_imageview.setVisibility(View.GONE);
        _back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The WebView is built here and added with MATCH_PARENT so it fills webViewLayout.
        // web_botice must exist before onBackPressed or onDestroy run, because both call it
        // without a null check.
        web_botice = new WebView(this);
        webViewLayout.addView(web_botice, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // JavaScript is switched on so that the loaded pages can run their scripts.
        web_botice.getSettings().setJavaScriptEnabled(true);
        web_botice.setWebChromeClient(new TitleProgressChromeClient(this));
        web_botice.setWebViewClient(new InPageWebViewClient(this));
        // Only text that starts with "http", which includes "https", is loaded as a link. Any
        // other non-null text, such as "<p>通知</p>", is rendered as utf-8 HTML. A null url leaves
        // the WebView blank.
        String url = getIntent().getStringExtra("url");
        // a text that is not a link is shown as the page, as ShareWebViewActivity2 shows it
        if (url != null && url.startsWith("http"))
            web_botice.loadUrl(url);
        else if (url != null)
            web_botice.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        // Pages opened inside the WebView are popped one by one. The activity closes only once the
        // WebView has no history left.
        if (web_botice.canGoBack()) {
            web_botice.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        web_botice.destroy();
    }

    /**
     * Shows the page's title while the activity has none, and the load progress on the bar.
     */
    static class TitleProgressChromeClient extends WebChromeClient {
        final BaseWebviewActivity activity;

        TitleProgressChromeClient( BaseWebviewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (TextUtils.isEmpty(activity.title) && TextUtils.isEmpty(activity.title)) {
                // The first title received is kept in activity.title, so the titles of later pages
                // no longer replace it.
                activity.title = title;
                activity.include_title_button.setText(activity.title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            activity.progress.setProgress(newProgress);
            // At 100 the bar hides 500 ms later through HideProgressTask. Any lower value makes
            // the bar visible again if it was hidden, so a new page load shows it once more.
            if (newProgress >= 100)
                new Handler().postDelayed(new HideProgressTask(this), 500L);
            else if (activity.progress.getVisibility() != View.VISIBLE)
                activity.progress.setVisibility(View.VISIBLE);

            super.onProgressChanged(view, newProgress);
        }

        static class HideProgressTask implements Runnable {
            final TitleProgressChromeClient parent;

            HideProgressTask( TitleProgressChromeClient parent) {

                this.parent = parent;
            }

            @Override
            public void run() {
                parent.activity.progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads every link in this page's own WebView, and stops on an SSL error.
     */
    static class InPageWebViewClient extends WebViewClient {
        final BaseWebviewActivity activity;

        InPageWebViewClient( BaseWebviewActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // These lines only log the handler and the error. The load itself is stopped by the
            // cancel call below.
            LogUtils.i(activity.TAG, "-------------------->handler="+handler);
            LogUtils.i(activity.TAG, "-------------------->error="+error);
            // 证书无效时不继续加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            LogUtils.i(activity.TAG, "-------------------->url2="+url);
            // Returning true after loading the url here keeps the link from being handed to any
            // other app. Each link opens in this WebView and joins its back history.
            activity.web_botice.loadUrl(url);
            return true;
        }
    }
}
