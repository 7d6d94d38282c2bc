/*
 * Binds AddMessageActivity's message EditText and counter TextView from a source view, and sends
 * clicks on the include_title_save view to the activity's onClick. Each lookup is required, so the
 * constructor must run after the layout holding all three ids is in place, and unbind() reverses
 * every assignment once.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class AddMessageActivity_ViewBinding<T extends AddMessageActivity> implements Unbinder {
  protected T target;

  private View viewIncludeTitleSave;

  @UiThread
  public AddMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edit_add_message = Utils.findRequiredViewAsType(source, R.id.edit_add_message, "field 'edit_add_message'", EditText.class);
    target.text_add_num = Utils.findRequiredViewAsType(source, R.id.text_add_num, "field 'text_add_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_title_save, "method 'onClick'");
    viewIncludeTitleSave = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_add_message = null;
    target.text_add_num = null;

    viewIncludeTitleSave.setOnClickListener(null);
    viewIncludeTitleSave = null;

    this.target = null;
  }
}
