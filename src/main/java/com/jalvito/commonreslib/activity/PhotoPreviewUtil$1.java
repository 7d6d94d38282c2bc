package com.jalvito.commonreslib.activity;

import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PhotoPreviewUtil$1 implements ViewPager.OnPageChangeListener {
  final PhotoPreviewUtil util;

   PhotoPreviewUtil$1( PhotoPreviewUtil util1) {

		this.util = util1;
	}

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Enter and exit trace calls bracket the handler and must stay paired.
    NBSEventTraceEngine.onPageSelectedEnter(position, this);
    util.currentPosition = position;
    // position is 0-based and the label is 1-based: position 2 of 5 photos shows "3/5".
    util.include_title_textView.setText((1 + util.currentPosition) + "/" + util.photoList.size());
    NBSEventTraceEngine.onPageSelectedExit();
  }
}
