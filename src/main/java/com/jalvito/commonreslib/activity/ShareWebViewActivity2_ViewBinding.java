/*
 * Fills the activity's bound view fields and clears them again. The constructor looks up each view
 * by id in source and stores it in the matching field of target, failing if a view is missing or
 * has the wrong type. unbind sets those fields and the stored target to null, so a second call
 * throws IllegalStateException.
 */
package com.jalvito.commonreslib.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class ShareWebViewActivity2_ViewBinding<T extends ShareWebViewActivity2> implements Unbinder
{
	protected T target;

	@UiThread
	public ShareWebViewActivity2_ViewBinding(T target, View source)
	{
		this.target = target;

		// 目标, id, 获取属性值,类型
		target.BackButton = Utils.findRequiredViewAsType(source, R.id._back_button, "field 'BackButton'", Button.class);
		target.includeTitleButton = Utils.findRequiredViewAsType(source, R.id.include_title_button, "field 'includeTitleButton'", TextView.class);
		target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
		target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
		target.webviewLayout = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'webviewLayout'", FrameLayout.class);
		target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
	}

	@CallSuper
	@Override
	public void unbind()
	{
		T target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.BackButton = null;
		target.includeTitleButton = null;
		target.includeTitleImageview = null;
		target.progress = null;
		target.webviewLayout = null;
		target.llContainer = null;

		// Clearing target makes the check above throw on any later call.
		this.target = null;
	}
}
