/*
 * A horizontal scroll view that passes each scroll change to one optional listener, after the
 * platform has handled the change. Setting a new listener replaces the old one, and passing null
 * stops the forwarding.
 */
package com.jalvito.achievement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.jalvito.achievement.interfaces.OnHorizontalScrollViewChangedListener;

public class ItemHorizontalScrollView extends HorizontalScrollView {
	private OnHorizontalScrollViewChangedListener changedListener;

	public ItemHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ItemHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ItemHorizontalScrollView(Context context) {
		super(context);
	}

	public void setChangedListener(OnHorizontalScrollViewChangedListener listener){
		this.changedListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// The null check lets the view scroll normally when no listener has been set.
		if (changedListener != null)
			changedListener.onScrollChanged(l, t, oldl, oldt);
	}
}
