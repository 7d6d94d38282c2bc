/*
 * Binds the six views of a MyPurseActivity layout (two Buttons, three TextViews and one ImageView)
 * to same-named fields on the activity. The constructor must run before the activity reads those
 * fields. unbind nulls them, then releases target so the activity is no longer referenced from
 * here.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class MyPurseActivity_ViewBinding<T extends MyPurseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyPurseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // If the layout lacks this ID or the view is not of the requested class, IllegalStateException
    // is thrown naming the quoted field. All lookups happen eagerly, so the first failure stops
    // binding.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
    target.iv_mypurse_purseicon = Utils.findRequiredViewAsType(source, R.id.iv_mypurse_purseicon, "field 'iv_mypurse_purseicon'", ImageView.class);
    target.tv_mypurse_pursenum = Utils.findRequiredViewAsType(source, R.id.tv_mypurse_pursenum, "field 'tv_mypurse_pursenum'", TextView.class);
    target.tv_mypurse_cash = Utils.findRequiredViewAsType(source, R.id.tv_mypurse_cash, "field 'tv_mypurse_cash'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_save_button = null;
    target.iv_mypurse_purseicon = null;
    target.tv_mypurse_pursenum = null;
    target.tv_mypurse_cash = null;

    this.target = null;
  }
}
