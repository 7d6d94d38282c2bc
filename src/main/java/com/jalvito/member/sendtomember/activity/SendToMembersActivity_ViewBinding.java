/*
 * Butter Knife binding for SendToMembersActivity. The constructor looks up six required views in
 * the source view and writes them into the activity's fields, and sends clicks on two of them to
 * the activity's onClick. unbind clears all of these again and may run only once per binding.
 */
package com.jalvito.member.sendtomember.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.TipTextView;

public class SendToMembersActivity_ViewBinding<T extends SendToMembersActivity> implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept here because unbind must still reach the view to remove its listener after the activity
   * field has been cleared.
   */
  private View rightButtonView;

  private View deleteButtonView;

  @UiThread
  public SendToMembersActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Butter Knife throws IllegalStateException, quoting the description text, if the id is absent
    // from the source view or the view has another type.
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_button, "field 'right_button' and method 'onClick'");
    target.right_button = Utils.castView(view, R.id.right_button, "field 'right_button'", TextView.class);
    rightButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search_input_text = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'search_input_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_search_container = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'll_search_container'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TipTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind from failing later with a NullPointerException on the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fl_container = null;
    target.right_button = null;
    target.search_input_text = null;
    target.iv_delete = null;
    target.ll_search_container = null;
    target.tv_tips = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // target, and without this the views could keep the activity alive.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;

    this.target = null;
  }
}
