/*
 * Binds CmsFragment's annotated fields to views found in the inflated layout and routes clicks
 * from the two search views to the fragment's onClick. The constructor looks up each id in source
 * and throws when a required view is missing or has another type. unbind reverses everything: it
 * nulls every bound field, clears the two click listeners, and marks the binding cleared so a
 * second call throws. The fragment must call unbind before its views are dropped, which
 * CmsFragment does in onDestroyView.
 */
package com.jalvito.checkstore.fragment;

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
import com.jalvito.checkstore.R;

public class CmsFragment_ViewBinding<T extends CmsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View commonTextSearchView;

  private View llSearchContainerView;

  @UiThread
  public CmsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_back_button = Utils.findRequiredViewAsType(source, R.id.title_back_button, "field 'title_back_button'", Button.class);
    target.title_back_text = Utils.findRequiredViewAsType(source, R.id.title_back_text, "field 'title_back_text'", TextView.class);
    target.title_textView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'title_textView'", TextView.class);
    target.title_right_button = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'title_right_button'", Button.class);
    target.title_right_img = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'title_right_img'", ImageView.class);
    View view;
    // One lookup serves both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.common_text_search, "field 'common_text_search' and method 'onClick'");
    target.common_text_search = Utils.castView(view, R.id.common_text_search, "field 'common_text_search'", TextView.class);
    commonTextSearchView = view;
    // The debouncing listener stops rapid repeated taps, so one burst calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    target.pull_cms_list = Utils.findRequiredViewAsType(source, R.id.pull_cms_list, "field 'pull_cms_list'", PullToRefreshListView.class);
    target.activity_background_imag = Utils.findRequiredViewAsType(source, R.id.activity_background_imag, "field 'activity_background_imag'", ImageView.class);
    target.activity_background_text = Utils.findRequiredViewAsType(source, R.id.activity_background_text, "field 'activity_background_text'", TextView.class);
    target.activity_background = Utils.findRequiredViewAsType(source, R.id.activity_background, "field 'activity_background'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search_container, "field 'll_search_container' and method 'onClick'");
    target.ll_search_container = Utils.castView(view, R.id.ll_search_container, "field 'll_search_container'", LinearLayout.class);
    llSearchContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard makes a second unbind throw instead of
    // failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_back_button = null;
    target.title_back_text = null;
    target.title_textView = null;
    target.title_right_button = null;
    target.title_right_img = null;
    target.common_text_search = null;
    target.search_layout = null;
    target.pull_cms_list = null;
    target.activity_background_imag = null;
    target.activity_background_text = null;
    target.activity_background = null;
    target.ll_search_container = null;

    // Clearing the listeners stops the views from keeping the fragment reachable through target.
    commonTextSearchView.setOnClickListener(null);
    commonTextSearchView = null;
    llSearchContainerView.setOnClickListener(null);
    llSearchContainerView = null;

    // Nulling target marks the binding as cleared for the guard above.
    this.target = null;
  }
}
