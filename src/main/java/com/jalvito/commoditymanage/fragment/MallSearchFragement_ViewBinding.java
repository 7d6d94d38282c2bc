/*
 * Wires MallSearchFragement's annotated fields to views in the inflated layout and sends clicks on
 * four views to its onClick through debouncing listeners. The constructor looks each view up by id
 * and fails if a required view is missing or has the wrong type. unbind reverses all of this by
 * nulling the fields, removing the listeners and dropping the target, and a second call throws.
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

public class MallSearchFragement_ViewBinding<T extends MallSearchFragement> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; unbind uses a null value here to
   * detect that it has already run.
   */
  protected T target;

  /**
   * Each of these four fields keeps the view it was assigned in the constructor, so that unbind
   * can remove that view's click listener.
   */
  private View view2131492981;

  private View view2131492968;

  private View view2131492935;

  private View view2131493693;

  @UiThread
  public MallSearchFragement_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the description string goes into the error raised when the view
    // is missing or of another type.
    target.searchInputText = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'searchInputText'", EditText.class);
    // The delete button is both a field and a click source, so it is looked up once, cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onClick'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", TextView.class);
    view2131492981 = view;
    // Debouncing drops a click that follows another too closely, so a quick double tap calls
    // onClick only once.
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
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onClick'");
    // The background field is a plain View, so the view is stored without a cast.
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
    // Cancel has a click handler but no field, so its view is kept only so that the listener can
    // be removed later.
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
    target.viewBg = null;
    target.pullRefreshSearch = null;
    target.textMessge = null;

    // Clearing the listeners stops the views from holding listeners that reference the fragment
    // after unbinding.
    view2131492981.setOnClickListener(null);
    view2131492981 = null;
    view2131492968.setOnClickListener(null);
    view2131492968 = null;
    view2131493693.setOnClickListener(null);
    view2131493693 = null;
    view2131492935.setOnClickListener(null);
    view2131492935 = null;

    // Clearing the target last makes any later unbind call throw instead of running on null views.
    this.target = null;
  }
}
