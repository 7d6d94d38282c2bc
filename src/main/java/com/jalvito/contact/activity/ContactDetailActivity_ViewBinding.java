/*
 * Links a ContactDetailActivity's view fields to views in its layout through Butter Knife. The
 * constructor finds the pull-to-refresh list and three background views under source by id and
 * stores them in the target. unbind clears the same fields, so each binding is used once.
 */
package com.jalvito.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class ContactDetailActivity_ViewBinding<T extends ContactDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContactDetailActivity_ViewBinding(T target, View source) {
  this.target = target;
  // Every lookup is required: a missing id or a view of the wrong class throws immediately, and
  // the message names the field.
  target.pull_contactdetail = Utils.findRequiredViewAsType(source,  R.id.pull_contactdetail,"field 'pull_contactdetail'", PullToRefreshListView.class);  target.activity_background_imag = Utils.findRequiredViewAsType(source,  R.id.activity_background_imag,"field 'activity_background_imag'", ImageView.class);  target.activity_background_text = Utils.findRequiredViewAsType(source,  R.id.activity_background_text,"field 'activity_background_text'", TextView.class);  target.activity_background = Utils.findRequiredViewAsType(source,  R.id.activity_background,"field 'activity_background'", LinearLayout.class);  }

  @Override
  @CallSuper
  public void unbind() {
   T target = this.target;
  // Because target is nulled at the end, a second unbind throws IllegalStateException here.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");  target.pull_contactdetail = null;  target.activity_background_imag = null;  target.activity_background_text = null;  target.activity_background = null;  
  this.target = null;
  }
}
