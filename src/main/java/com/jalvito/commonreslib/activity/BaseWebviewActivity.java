package com.jalvito.commonreslib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.R;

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
        web_botice = new WebView(this);
        webViewLayout.addView(web_botice, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        web_botice.getSettings().setJavaScriptEnabled(true);
        web_botice.setWebChromeClient(new BaseWebviewActivity$1(this));
        web_botice.setWebViewClient(new BaseWebviewActivity$2(this));
        String url = getIntent().getStringExtra("url");
        // a text that is not a link is shown as the page, as ShareWebViewActivity2 shows it
        if (url != null && url.startsWith("http"))
            web_botice.loadUrl(url);
        else if (url != null)
            web_botice.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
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
}
