/*
 * Wires SearchFregement's annotated fields, including the hint text view, to views in the inflated
 * layout, and sends clicks on the delete, scan, background and cancel views to its onClick through
 * debouncing listeners. Each lookup fails at once if a required view is missing or has the wrong
 * type. unbind nulls the eight fields, removes the four listeners and drops the target, and a
 * second call throws.
 */
package com.jalvito.commoditymanage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commoditymanage.R;

public class SearchFregement_ViewBinding<T extends SearchFregement> implements Unbinder {
  /**
   * Holds the fragment between the constructor and unbind; a null value tells unbind that the
   * bindings are already gone.
   */
  protected T target;

  /**
   * Each of these four fields keeps a clickable view found in the constructor, so that unbind can
   * detach its listener.
   */
  private View view2131492981;

  private View view2131492968;

  private View view2131492935;

  private View view2131493693;

  @UiThread
  public SearchFregement_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the description string is used in the error message if the view
    // cannot be bound.
    target.searchInputText = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'searchInputText'", EditText.class);
    // Views that are both fields and click sources are looked up once, cast for the field and kept
    // for their listener.
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onClick'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", TextView.class);
    view2131492981 = view;
    // The debouncing listener ignores a click that follows another too soon, so one quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_img_search_s, "field 'commonImgSearchS' and method 'onClick'");
    target.commonImgSearchS = Utils.castView(view, R.id.common_img_search_s, "field 'commonImgSearchS'", ImageView.class);
    view2131492968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchManageT = Utils.findRequiredViewAsType(source, R.id.search_manage_t, "field 'searchManageT'", RelativeLayout.class);
    // The hint text view is bound here as a field only and has no click handler.
    target.textMarkedWords = Utils.findRequiredViewAsType(source, R.id.text_marked_words, "field 'textMarkedWords'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onClick'");
    // Stored uncast because the field's declared type is plain View.
    target.viewBg = view;
    view2131493693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pullRefreshSearch = Utils.findRequiredViewAsType(source, R.id.pull_refresh_search, "field 'pullRefreshSearch'", PullToRefreshListView.class);
    target.textMessge = Utils.findRequiredViewAsType(source, R.id.text_messge, "field 'textMessge'", TextView.class);
    // Cancel is bound only for its click handler, so the view is kept just for removing that
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClick'");
    view2131492935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchInputText = null;
    target.deleteButton = null;
    target.commonImgSearchS = null;
    target.searchManageT = null;
    target.textMarkedWords = null;
    target.viewBg = null;
    target.pullRefreshSearch = null;
    target.textMessge = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them once
    // unbinding is done.
    view2131492981.setOnClickListener(null);
    view2131492981 = null;
    view2131492968.setOnClickListener(null);
    view2131492968 = null;
    view2131493693.setOnClickListener(null);
    view2131493693 = null;
    view2131492935.setOnClickListener(null);
    view2131492935 = null;

    // Cleared last, so any later unbind call fails on the null check instead of touching released
    // views.
    this.target = null;
  }
}
