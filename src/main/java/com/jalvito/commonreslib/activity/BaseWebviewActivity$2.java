package com.jalvito.commonreslib.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvito.tools.util.LogUtils;

class BaseWebviewActivity$2 extends WebViewClient {
  final BaseWebviewActivity activity;

   BaseWebviewActivity$2( BaseWebviewActivity activity1) {

		activity = activity1;
	}

  /**
   * Any SSL error stops the load after logging; the page is not shown.
   */
  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    LogUtils.i(activity.TAG, "-------------------->handler="+handler);
    LogUtils.i(activity.TAG, "-------------------->error="+error);
    // 证书无效时不继续加载
    handler.cancel();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // Every navigation is loaded into web_botice, and returning true tells the WebView the app has
    // handled it.
    LogUtils.i(activity.TAG, "-------------------->url2="+url);
    activity.web_botice.loadUrl(url);
    return true;
  }
}
