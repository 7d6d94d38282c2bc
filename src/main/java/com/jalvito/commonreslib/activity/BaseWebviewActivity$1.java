package com.jalvito.commonreslib.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BaseWebviewActivity$1 extends WebChromeClient {
  final BaseWebviewActivity activity;

   BaseWebviewActivity$1( BaseWebviewActivity arg) {
		activity = arg;
	}

  @Override
  public void onReceivedTitle(WebView view, String title) {
    // The page title is used only while the activity has no title; once set, later page titles are
    // ignored.
    if (TextUtils.isEmpty(activity.title) && TextUtils.isEmpty(activity.title)) {
      activity.title = title;
      activity.include_title_button.setText(activity.title);
    }
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    activity.progress.setProgress(newProgress);
    // The Handler binds to the calling thread's looper, so the delayed hide runs on that thread;
    // any progress below 100 shows the bar again.
    if (newProgress >= 100)
      new Handler().postDelayed(new BaseWebviewActivity$1$1(this), 500L);
    else if (activity.progress.getVisibility() != View.VISIBLE)
      activity.progress.setVisibility(View.VISIBLE);

    super.onProgressChanged(view, newProgress);
  }
}
