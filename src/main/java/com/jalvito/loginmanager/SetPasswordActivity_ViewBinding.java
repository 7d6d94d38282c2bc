/*
 * ButterKnife binding for SetPasswordActivity. The constructor fills six view fields and attaches
 * debounced click listeners to the quxiao and finish views, which both forward to target.onClick.
 * The binding also keeps those two views, so unbind() can detach their listeners after clearing
 * the activity's fields.
 */
package com.jalvito.loginmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetPasswordActivity_ViewBinding<T extends SetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the listener, because the activity's own field is nulled before
   * the listeners are removed.
   */
  private View quxiaoView;

  private View finishView;

  @UiThread
  public SetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped first and then cast, because the same view reference is needed
    // both for this field and for the listener.
    view = Utils.findRequiredView(source, R.id.activity_setpassword_quxiao, "field 'activity_setpassword_quxiao' and method 'onClick'");
    target.activity_setpassword_quxiao = Utils.castView(view, R.id.activity_setpassword_quxiao, "field 'activity_setpassword_quxiao'", TextView.class);
    quxiaoView = view;
    // The debouncing listener filters out clicks that arrive in rapid succession before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both views call the same onClick, so the activity has to tell them apart by the id of v.
    view = Utils.findRequiredView(source, R.id.activity_setpassword_finish, "field 'activity_setpassword_finish' and method 'onClick'");
    target.activity_setpassword_finish = Utils.castView(view, R.id.activity_setpassword_finish, "field 'activity_setpassword_finish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activity_setpassword_phonenumber = Utils.findRequiredViewAsType(source, R.id.activity_setpassword_phonenumber, "field 'activity_setpassword_phonenumber'", TextView.class);
    target.activity_setpassword_phone = Utils.findRequiredViewAsType(source, R.id.activity_setpassword_phone, "field 'activity_setpassword_phone'", TextView.class);
    target.activity_setpassword_one = Utils.findRequiredViewAsType(source, R.id.activity_setpassword_one, "field 'activity_setpassword_one'", EditText.class);
    target.activity_setpassword_two = Utils.findRequiredViewAsType(source, R.id.activity_setpassword_two, "field 'activity_setpassword_two'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_setpassword_quxiao = null;
    target.activity_setpassword_finish = null;
    target.activity_setpassword_phonenumber = null;
    target.activity_setpassword_phone = null;
    target.activity_setpassword_one = null;
    target.activity_setpassword_two = null;

    // Each anonymous listener captures target, so the listeners are removed to keep the views from
    // holding the activity.
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    this.target = null;
  }
}
