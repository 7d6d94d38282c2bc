/*
 * Looks up views of an inflated layout by resource id, stores them in fields of the target
 * activity, and sends clicks on the back and right buttons to the activity's onClick(View). The
 * constructor does every lookup and must finish before the activity reads those fields. unbind
 * reverses it: it nulls the fields and detaches both listeners, and it may run only once for each
 * instance.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class BillDataSearchActivity_ViewBinding<T extends BillDataSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.includeBackButton so that unbind can still reach the view and detach
   * its listener after that field has been nulled.
   */
  private View includeBackButtonView;

  private View rightButtonView;

  @UiThread
  public BillDataSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton' and method 'onClick'");
    target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    includeBackButtonView = view;
    // The listener captures the constructor's final target rather than this.target, so it keeps
    // the activity reachable until unbind removes it. DebouncingOnClickListener drops clicks that
    // arrive before the re-enable posted after the last accepted click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onClick'");
    target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", Button.class);
    rightButtonView = view;
    // Both buttons call the same onClick, so the View passed in is the only thing that tells the
    // handler which button fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvAbstruct = Utils.findRequiredViewAsType(source, R.id.tv_abstruct, "field 'tvAbstruct'", TextView.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
    // Bound as a plain View with no cast, so any widget class under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copying into a local first lets the null check reject a second unbind before anything is
    // touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.lvSearch = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;
    target.rlTitle = null;
    target.tvAbstruct = null;
    target.progressContainer = null;
    target.view = null;

    // Removing the listeners drops the anonymous classes' reference to the activity. Without this,
    // a view outliving the activity would keep the activity alive.
    includeBackButtonView.setOnClickListener(null);
    includeBackButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;

    this.target = null;
  }
}
