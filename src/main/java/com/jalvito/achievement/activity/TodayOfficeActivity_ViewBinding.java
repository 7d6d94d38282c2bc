package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

/**
 * Connects a TodayOfficeActivity to its layout by resource id: seven views are stored on the
 * activity, and the message and tag text views also send clicks to its onClick. The two clickable
 * views are also kept in this binding's own fields, so unbind can remove their listeners after the
 * activity's fields are nulled. Once unbind has run, target is null and any further call throws
 * IllegalStateException.
 */
public class TodayOfficeActivity_ViewBinding<T extends TodayOfficeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the message view separately so its listener can still be removed in unbind after
   * target.tv_todayoffice_message has been cleared.
   */
  private View viewTvTodayofficeMessage;

  private View viewTvTodayofficeTag;

  @UiThread
  public TodayOfficeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The three title-bar views are bound without listeners; clicks on the back and save buttons
    // are not routed by this binding.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
    // The description names both the field and onClick, so a missing tv_todayoffice_message
    // produces an error that shows both bindings failed.
    view = Utils.findRequiredView(source, R.id.tv_todayoffice_message, "field 'tv_todayoffice_message' and method 'onClick'");
    target.tv_todayoffice_message = Utils.castView(view, R.id.tv_todayoffice_message, "field 'tv_todayoffice_message'", TextView.class);
    viewTvTodayofficeMessage = view;
    // Both listeners pass the clicked view to the same onClick, which therefore receives either
    // the message view or the tag view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view is reassigned here, so the message view has to be saved in viewTvTodayofficeMessage
    // beforehand, or the reference needed by unbind is lost.
    view = Utils.findRequiredView(source, R.id.tv_todayoffice_tag, "field 'tv_todayoffice_tag' and method 'onClick'");
    target.tv_todayoffice_tag = Utils.castView(view, R.id.tv_todayoffice_tag, "field 'tv_todayoffice_tag'", TextView.class);
    viewTvTodayofficeTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name labels are display-only and get no listener, unlike the message and tag views above
    // them.
    target.tv_todayoffice_messagename = Utils.findRequiredViewAsType(source, R.id.tv_todayoffice_messagename, "field 'tv_todayoffice_messagename'", TextView.class);
    target.tv_todayoffice_tagname = Utils.findRequiredViewAsType(source, R.id.tv_todayoffice_tagname, "field 'tv_todayoffice_tagname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checked before anything is cleared, so a second call leaves all state unchanged and only
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_save_button = null;
    target.tv_todayoffice_message = null;
    target.tv_todayoffice_tag = null;
    target.tv_todayoffice_messagename = null;
    target.tv_todayoffice_tagname = null;

    // The listeners are removed through the saved views because the matching activity fields were
    // already set to null above.
    viewTvTodayofficeMessage.setOnClickListener(null);
    viewTvTodayofficeMessage = null;
    viewTvTodayofficeTag.setOnClickListener(null);
    viewTvTodayofficeTag = null;

    this.target = null;
  }
}
