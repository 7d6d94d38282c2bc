package com.jalvito.commonreslib.activity;

import android.view.View;

class BaseWebviewActivity$1$1 implements Runnable {
  final BaseWebviewActivity$1 parent;

   BaseWebviewActivity$1$1( BaseWebviewActivity$1 baseWebviewActivity$1) {

		this.parent = baseWebviewActivity$1;
	}

  @Override
  public void run() {
    // Runs 500 ms after progress reaches 100 and hides the bar.
    parent.activity.progress.setVisibility(View.GONE);
	}
}
