/*
 * Callback that receives the new and previous horizontal and vertical scroll offsets.
 */
package com.jalvito.achievement.interfaces;

public interface OnHorizontalScrollViewChangedListener {
	void onScrollChanged(int l, int t, int oldl, int oldt);
}
