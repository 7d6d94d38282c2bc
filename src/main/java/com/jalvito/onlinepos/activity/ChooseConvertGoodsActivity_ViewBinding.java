/*
 * Wires a ChooseConvertGoodsActivity to its layout. The constructor looks up each required view by
 * id under source and stores it in the matching target field. The back button and title image each
 * get a debouncing click listener that forwards to target.onClick. unbind reverses this: it nulls
 * the target's view fields, detaches both listeners and drops the target, so it works only once
 * per binding. The constructor is marked to run on the UI thread, before the activity uses any
 * bound field.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.onlinepos.R;

public class ChooseConvertGoodsActivity_ViewBinding<T extends ChooseConvertGoodsActivity> implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.includeBackButton so unbind can still detach the listener after it has
   * nulled the target's fields.
   */
  private View viewIncludeBackButton;

  private View viewIncludeTitleImageview;

  @UiThread
  public ChooseConvertGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description when the id is absent from source, so a
    // layout missing the view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton' and method 'onClick'");
    target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    viewIncludeBackButton = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so it
    // keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_title_imageview, "field 'includeTitleImageview' and method 'onClick'");
    target.includeTitleImageview = Utils.castView(view, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    viewIncludeTitleImageview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    // Bound as a plain View with no cast, so any widget type with this id fits.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.rlTitle = null;
    target.pullRefreshList = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;
    target.view = null;
    target.progressContainer = null;

    viewIncludeBackButton.setOnClickListener(null);
    viewIncludeBackButton = null;
    viewIncludeTitleImageview.setOnClickListener(null);
    viewIncludeTitleImageview = null;

    this.target = null;
  }
}
