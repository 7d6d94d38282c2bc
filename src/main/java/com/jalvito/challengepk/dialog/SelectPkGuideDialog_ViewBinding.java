/*
 * Connects a SelectPkGuideDialog to its views. The constructor looks up each required view by id
 * inside the source view, checks its type and stores it in the dialog's matching field. unbind
 * clears those fields and the target reference.
 */
package com.jalvito.challengepk.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.challengepk.R;

public class SelectPkGuideDialog_ViewBinding<T extends SelectPkGuideDialog> implements Unbinder {
  protected T target;

  @UiThread
  public SelectPkGuideDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.tipTitleText = Utils.findRequiredViewAsType(source, R.id.tip_title_text, "field 'tipTitleText'", TextView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tv_selected_shipeimeizu = Utils.findRequiredViewAsType(source, R.id.tv_selected_shipeimeizu, "field 'tv_selected_shipeimeizu'", TextView.class);
    target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
  }

  /**
   * Subclasses that override unbind must call this one. A second call finds target null and
   * throws, so the bindings can be cleared only once.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backButton = null;
    target.tipTitleText = null;
    target.pullRefreshList = null;
    target.layout = null;
    target.tv_selected_shipeimeizu = null;
    target.include_save_button = null;

    this.target = null;
  }
}
