/*
 * Butter Knife binding for a ContactListActivity. The constructor resolves the pull_contactlist
 * list and the activity_background image, text and container views from source and assigns them to
 * the target. unbind sets those four fields back to null and drops the target.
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

public class ContactListActivity_ViewBinding<T extends ContactListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContactListActivity_ViewBinding(T target, View source) {
  this.target = target;
  // findRequiredViewAsType throws if an id is absent or the view is not the expected class, so the
  // layout must contain all four ids.
  target.pull_contactlist = Utils.findRequiredViewAsType(source,  R.id.pull_contactlist,"field 'pull_contactlist'", PullToRefreshListView.class);  target.activity_background_imag = Utils.findRequiredViewAsType(source,  R.id.activity_background_imag,"field 'activity_background_imag'", ImageView.class);  target.activity_background_text = Utils.findRequiredViewAsType(source,  R.id.activity_background_text,"field 'activity_background_text'", TextView.class);  target.activity_background = Utils.findRequiredViewAsType(source,  R.id.activity_background,"field 'activity_background'", LinearLayout.class);  }

  @Override
  @CallSuper
  public void unbind() {
   T target = this.target;
  // Clearing this.target afterwards makes a repeated unbind fail here instead of running twice.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");  target.pull_contactlist = null;  target.activity_background_imag = null;  target.activity_background_text = null;  target.activity_background = null;  
  this.target = null;
  }
}
