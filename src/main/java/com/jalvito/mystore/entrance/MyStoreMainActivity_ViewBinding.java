/*
 * Wires the btn_order view of a MyStoreMainActivity to its onViewClicked method, and removes that
 * wiring on unbind.
 */
package com.jalvito.mystore.entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class MyStoreMainActivity_ViewBinding<T extends MyStoreMainActivity> implements Unbinder
{
	protected T target;
	private View orderView;
	@UiThread
	public MyStoreMainActivity_ViewBinding(final T target, View source)
	{
		this.target = target;
		orderView = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
		// The debouncing listener drops rapid repeat clicks, so one tap does not call
		// onViewClicked twice.
		orderView.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind()
	{
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Clearing the listener drops the anonymous listener's reference to the activity.
		orderView.setOnClickListener(null);
		orderView = null;
		this.target = null;
	}
}
