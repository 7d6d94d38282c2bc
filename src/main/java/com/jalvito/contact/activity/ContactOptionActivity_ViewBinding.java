/*
 * Wires a ContactOptionActivity's eleven view fields to its layout and routes clicks on three of
 * them to target.onClick. For the empty-screen text, the cancel button and the ok button, the
 * constructor also keeps the raw View and attaches a DebouncingOnClickListener. unbind nulls all
 * eleven fields, detaches those three listeners through the kept views, then drops the target, so
 * the binding works once.
 */
package com.jalvito.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class ContactOptionActivity_ViewBinding<T extends ContactOptionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the click listener after the target's tv_cp_empty_screen field
   * has been nulled.
   */
  private View emptyScreenView;

  private View cancelView;

  private View okView;

  @UiThread
  public ContactOptionActivity_ViewBinding(final T target, View source) {
  this.target = target;
  target.pull_contactoption = Utils.findRequiredViewAsType(source,  R.id.pull_contactoption,"field 'pull_contactoption'", PullToRefreshListView.class);  
  // Lookup and cast are split here because the same View serves both as the typed field and as the
  // click source. The message mentions onClick, so a missing id points at both uses.
  View view = Utils.findRequiredView(source,  R.id.tv_cp_empty_screen,"field 'tv_cp_empty_screen' and method 'onClick'");
  target.tv_cp_empty_screen = Utils.castView(view, R.id.tv_cp_empty_screen,"field 'tv_cp_empty_screen'", TextView.class);  emptyScreenView = view;
  // DebouncingOnClickListener blocks repeat clicks until it re-enables itself on a later
  // main-thread pass, so one fast double tap reaches onClick once.
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      // All three listeners pass the clicked View itself, so onClick must tell the views apart,
      // for example by id.
      target.onClick(p0);
    }
  });  target.ll_cp_empty_container = Utils.findRequiredViewAsType(source,  R.id.ll_cp_empty_container,"field 'll_cp_empty_container'", LinearLayout.class);  target.rl_title1_container = Utils.findRequiredViewAsType(source,  R.id.rl_title1_container,"field 'rl_title1_container'", RelativeLayout.class);  
  view = Utils.findRequiredView(source,  R.id.bt_title2_cancel,"field 'bt_title2_cancel' and method 'onClick'");
  target.bt_title2_cancel = Utils.castView(view, R.id.bt_title2_cancel,"field 'bt_title2_cancel'", Button.class);  cancelView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onClick(p0);
    }
  });  target.tv_title2_name = Utils.findRequiredViewAsType(source,  R.id.tv_title2_name,"field 'tv_title2_name'", TextView.class);  
  view = Utils.findRequiredView(source,  R.id.bt_title2_ok,"field 'bt_title2_ok' and method 'onClick'");
  target.bt_title2_ok = Utils.castView(view, R.id.bt_title2_ok,"field 'bt_title2_ok'", Button.class);  okView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onClick(p0);
    }
  });  target.rl_title2_container = Utils.findRequiredViewAsType(source,  R.id.rl_title2_container,"field 'rl_title2_container'", RelativeLayout.class);  target.activity_background_imag = Utils.findRequiredViewAsType(source,  R.id.activity_background_imag,"field 'activity_background_imag'", ImageView.class);  target.activity_background_text = Utils.findRequiredViewAsType(source,  R.id.activity_background_text,"field 'activity_background_text'", TextView.class);  target.activity_background = Utils.findRequiredViewAsType(source,  R.id.activity_background,"field 'activity_background'", LinearLayout.class);  }

  @Override
  @CallSuper
  public void unbind() {
   T target = this.target;
  if (target == null) throw new IllegalStateException("Bindings already cleared.");  target.pull_contactoption = null;  target.tv_cp_empty_screen = null;  target.ll_cp_empty_container = null;  target.rl_title1_container = null;  target.bt_title2_cancel = null;  target.tv_title2_name = null;  target.bt_title2_ok = null;  target.rl_title2_container = null;  target.activity_background_imag = null;  target.activity_background_text = null;  target.activity_background = null;  
  // The listeners reach the activity through the captured final target, so they are removed here;
  // after unbind a click no longer calls onClick.
  emptyScreenView.setOnClickListener(null);  emptyScreenView = null;
  cancelView.setOnClickListener(null);  cancelView = null;
  okView.setOnClickListener(null);  okView = null;
  this.target = null;
  }
}
