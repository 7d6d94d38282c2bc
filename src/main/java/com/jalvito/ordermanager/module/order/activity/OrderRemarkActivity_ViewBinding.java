/*
 * Binds an OrderRemarkActivity's back button, title, save button and etRemark EditText with
 * ButterKnife. Save clicks go to the activity's no-argument onClick(). unbind clears the fields,
 * removes the save listener and drops the target.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

public class OrderRemarkActivity_ViewBinding<T extends OrderRemarkActivity> implements Unbinder {
	protected T target;

	/**
	 * Held so that unbind can detach the save listener after the target field has been nulled.
	 */
	private View saveButtonView;

	@UiThread
	public OrderRemarkActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton'");
		target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
		view = Utils.findRequiredView(source, R.id.include_title_textView, "field 'includeTitleTextView'");
		target.includeTitleTextView = Utils.castView(view, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.include_save_button, "field 'includeSaveButton' and method 'onClick'");
		target.includeSaveButton = Utils.castView(view, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
		saveButtonView = view;
		// The clicked view is not passed on, because the activity's onClick takes no parameters
		// and only the save button is wired to it here. The debounce still drops rapid repeat
		// taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
		target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind fails here, because target was cleared at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.includeBackButton = null;
		target.includeTitleTextView = null;
		target.includeSaveButton = null;
		target.etRemark = null;

		saveButtonView.setOnClickListener(null);
		saveButtonView = null;

		this.target = null;
	}
}
