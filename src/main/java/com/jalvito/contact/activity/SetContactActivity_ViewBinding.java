/*
 * Binds the pull_setcontact pull-to-refresh list and the activity_background image, text and
 * layout views of a SetContactActivity with Butter Knife. The views are assigned in the
 * constructor and cleared in unbind.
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

public class SetContactActivity_ViewBinding<T extends SetContactActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetContactActivity_ViewBinding(T target, View source) {
  this.target = target;
  // All four lookups search only below source, the root given by the caller. Each view must
  // resolve to the declared class, or the constructor throws.
  target.pull_setcontact = Utils.findRequiredViewAsType(source,  R.id.pull_setcontact,"field 'pull_setcontact'", PullToRefreshListView.class);  target.activity_background_imag = Utils.findRequiredViewAsType(source,  R.id.activity_background_imag,"field 'activity_background_imag'", ImageView.class);  target.activity_background_text = Utils.findRequiredViewAsType(source,  R.id.activity_background_text,"field 'activity_background_text'", TextView.class);  target.activity_background = Utils.findRequiredViewAsType(source,  R.id.activity_background,"field 'activity_background'", LinearLayout.class);  }

  @Override
  @CallSuper
  public void unbind() {
   T target = this.target;
  if (target == null) throw new IllegalStateException("Bindings already cleared.");  target.pull_setcontact = null;  target.activity_background_imag = null;  target.activity_background_text = null;  target.activity_background = null;  
  // Dropping the target reference releases the binding's hold on the activity and makes a later
  // unbind throw.
  this.target = null;
  }
}
