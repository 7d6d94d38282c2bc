/*
 * Fills five view fields of a StaffCardFragment, from iv_staffcard_qrcore to
 * tv_staffcard_shopname, from a root view, and clears them again on unbind. The fields are written
 * directly, so they must not be private.
 */
package com.jalvito.mystore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class StaffCardFragment_ViewBinding<T extends StaffCardFragment> implements Unbinder
{
	protected T target;
	@UiThread
	public StaffCardFragment_ViewBinding(T target, View source)
	{
		this.target = target;
		// A missing view, or one of the wrong type, throws at once, so the layout must define all
		// five ids with these types.
		target.iv_staffcard_qrcore = Utils.findRequiredViewAsType(source, R.id.iv_staffcard_qrcore, "field 'iv_staffcard_qrcore'", ImageView.class);
		target.iv_staffcard_head = Utils.findRequiredViewAsType(source, R.id.iv_staffcard_head, "field 'iv_staffcard_head'", ImageView.class);
		target.tv_staffcard_name = Utils.findRequiredViewAsType(source, R.id.tv_staffcard_name, "field 'tv_staffcard_name'", TextView.class);
		target.tv_staffcard_position = Utils.findRequiredViewAsType(source, R.id.tv_staffcard_position, "field 'tv_staffcard_position'", TextView.class);
		target.tv_staffcard_shopname = Utils.findRequiredViewAsType(source, R.id.tv_staffcard_shopname, "field 'tv_staffcard_shopname'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind()
	{
		// unbind works only once: after target is nulled, a second call throws
		// IllegalStateException.
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.iv_staffcard_qrcore = null;
		target.iv_staffcard_head = null;
		target.tv_staffcard_name = null;
		target.tv_staffcard_position = null;
		target.tv_staffcard_shopname = null;

		this.target = null;
	}
}
