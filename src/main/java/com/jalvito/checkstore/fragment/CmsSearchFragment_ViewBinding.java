/*
 * Connects CmsSearchFragment's annotated fields to views in the inflated layout and sends clicks
 * on the delete button, the cancel button and the background to its onClick. The constructor
 * assigns each required view and throws IllegalStateException when an id is missing or its view
 * has the wrong type. It keeps the three clickable views so unbind can remove their listeners.
 * unbind nulls every field it set and clears its own target, so a second call throws.
 */
package com.jalvito.checkstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.checkstore.R;

public class CmsSearchFragment_ViewBinding<T extends CmsSearchFragment> implements Unbinder {
  /**
   * The bound fragment, held until unbind sets it to null.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener; the other two view fields serve the
   * same purpose.
   */
  private View deleteButtonView;

  private View cancelButtonView;

  private View bgView;

  @UiThread
  public CmsSearchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception message thrown when the view is
    // missing or has the wrong type.
    target.search_input_text = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'search_input_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'delete_button' and method 'onClick'");
    target.delete_button = Utils.castView(view, R.id.delete_button, "field 'delete_button'", TextView.class);
    deleteButtonView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancel_button' and method 'onClick'");
    target.cancel_button = Utils.castView(view, R.id.cancel_button, "field 'cancel_button'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search_manage_t = Utils.findRequiredViewAsType(source, R.id.search_manage_t, "field 'search_manage_t'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg' and method 'onClick'");
    // view_bg is declared as a plain View, so no cast step is needed.
    target.view_bg = view;
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pull_cms_search = Utils.findRequiredViewAsType(source, R.id.pull_cms_search, "field 'pull_cms_search'", PullToRefreshListView.class);
    target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
    target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
    target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a repeated unbind fail loudly rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.search_input_text = null;
    target.delete_button = null;
    target.cancel_button = null;
    target.search_manage_t = null;
    target.view_bg = null;
    target.pull_cms_search = null;
    target.activity_background_imag = null;
    target.activity_background_text = null;
    target.activity_background = null;

    // Listeners are removed so the views no longer call into the fragment after it has been
    // unbound.
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    bgView.setOnClickListener(null);
    bgView = null;

    this.target = null;
  }
}
