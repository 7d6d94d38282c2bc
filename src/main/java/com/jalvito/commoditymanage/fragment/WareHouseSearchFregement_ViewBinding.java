/*
 * Connects WareHouseSearchFregement's layout to its fields and click handler, and later undoes
 * that. The constructor looks up each view by id inside source, stores it on the target, and
 * routes clicks on the delete, search icon, background and cancel views to target.onClick. The
 * four clickable views are also kept here so unbind can detach their listeners. unbind clears the
 * target's view fields and listeners, and may run only once per binding.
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

public class WareHouseSearchFregement_ViewBinding<T extends WareHouseSearchFregement> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the views that received listeners. unbind needs them because
   * cancel_button has no field on the target, and the target's own fields are nulled first.
   */
  private View viewDeleteButton;

  private View viewCommonImgSearchS;

  private View viewViewBg;

  private View viewCancelButton;

  @UiThread
  public WareHouseSearchFregement_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing from
    // source or has another view type, so layout changes surface here at bind time.
    target.searchInputText = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'searchInputText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onClick'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", TextView.class);
    viewDeleteButton = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself.
    // Every listener funnels into the one target.onClick, which has to tell the views apart by the
    // View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_img_search_s, "field 'commonImgSearchS' and method 'onClick'");
    target.commonImgSearchS = Utils.castView(view, R.id.common_img_search_s, "field 'commonImgSearchS'", ImageView.class);
    viewCommonImgSearchS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchManageT = Utils.findRequiredViewAsType(source, R.id.search_manage_t, "field 'searchManageT'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onClick'");
    // viewBg is kept as a plain View, so no cast and no type check happen for it.
    target.viewBg = view;
    viewViewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pullRefreshSearch = Utils.findRequiredViewAsType(source, R.id.pull_refresh_search, "field 'pullRefreshSearch'", PullToRefreshListView.class);
    target.textMessge = Utils.findRequiredViewAsType(source, R.id.text_messge, "field 'textMessge'", TextView.class);
    // The cancel button is looked up only to attach the click handler; the target gets no field
    // for it.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClick'");
    viewCancelButton = view;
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
    // A second unbind finds target already null and throws instead of failing on a null listener
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchInputText = null;
    target.deleteButton = null;
    target.commonImgSearchS = null;
    target.searchManageT = null;
    target.viewBg = null;
    target.pullRefreshSearch = null;
    target.textMessge = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which reference the
    // fragment.
    viewDeleteButton.setOnClickListener(null);
    viewDeleteButton = null;
    viewCommonImgSearchS.setOnClickListener(null);
    viewCommonImgSearchS = null;
    viewViewBg.setOnClickListener(null);
    viewViewBg = null;
    viewCancelButton.setOnClickListener(null);
    viewCancelButton = null;

    this.target = null;
  }
}
