/*
 * Connects a SearchCommodityActivity to its layout. The constructor finds twelve views by id,
 * casts each to its widget class and stores it in an activity field, and sends taps on the delete
 * text view to the activity's onClick. unbind undoes all of this: it clears the fields, detaches
 * that listener and drops the activity, so it must run once and only after construction.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.ordermanager.R;

public class SearchCommodityActivity_ViewBinding<T extends SearchCommodityActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View deleteView;

  @UiThread
  public SearchCommodityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_searchInput, "field 'etSearchInput'", EditText.class);
    View view;
    // The view is found untyped first so the same View can fill the cast field and take the
    // listener. castView then checks it against TextView.
    view = Utils.findRequiredView(source, R.id.tv_orderSearchDelete, "field 'tvOrderSearchDelete' and method 'onClick'");
    target.tvOrderSearchDelete = Utils.castView(view, R.id.tv_orderSearchDelete, "field 'tvOrderSearchDelete'", TextView.class);
    deleteView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llSearchInput = Utils.findRequiredViewAsType(source, R.id.ll_searchInput, "field 'llSearchInput'", LinearLayout.class);
    target.PTRLVSearch = Utils.findRequiredViewAsType(source, R.id.PTRLV_search, "field 'PTRLVSearch'", PullToRefreshListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    target.activitySearchCommodity = Utils.findRequiredViewAsType(source, R.id.activity_search_commodity, "field 'activitySearchCommodity'", LinearLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Reached a second time, target is null and this throws before deleteView is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.etSearchInput = null;
    target.tvOrderSearchDelete = null;
    target.llSearchInput = null;
    target.PTRLVSearch = null;
    target.emptyText = null;
    target.empty = null;
    target.activitySearchCommodity = null;
    target.emptyImage = null;

    // Removing the listener drops the view's reference to the captured activity. This needs
    // deleteView to be non-null, which holds only between construction and the first unbind.
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
