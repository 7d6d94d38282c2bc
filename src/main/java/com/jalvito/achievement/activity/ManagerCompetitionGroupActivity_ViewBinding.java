/*
 * Binds seven views of a ManagerCompetitionGroupActivity layout into its fields and makes the
 * title image clickable, forwarding each click to the activity's no-argument onClick(). The
 * clickable view is also kept in viewTitleImage so unbind can detach its listener after the fields
 * are cleared. unbind may be called only once; a second call throws IllegalStateException.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;

public class ManagerCompetitionGroupActivity_ViewBinding<T extends ManagerCompetitionGroupActivity> implements Unbinder {
  protected T target;

  /**
   * A separate reference to the title image is needed because target.includeTitleImageview is
   * nulled before the listener is removed.
   */
  private View viewTitleImage;

  @UiThread
  public ManagerCompetitionGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_title_imageview, "field 'includeTitleImageview' and method 'onClick'");
    target.includeTitleImageview = Utils.castView(view, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    viewTitleImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        // Only the title image is wired to this handler in this binding, so the clicked view is
        // not passed on.
        target.onClick();
      }
    });
    target.PTRLVGroupDatas = Utils.findRequiredViewAsType(source, R.id.PTRLV_group_datas, "field 'PTRLVGroupDatas'", PullToRefreshListView.class);
    target.contentManagerCompetitionGroup = Utils.findRequiredViewAsType(source, R.id.content_manager_competition_group, "field 'contentManagerCompetitionGroup'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.PTRLVGroupDatas = null;
    target.contentManagerCompetitionGroup = null;
    target.emptyText = null;
    target.empty = null;

    // Detaching the listener drops the anonymous class that captured target, so the view no longer
    // refers to the activity through it.
    viewTitleImage.setOnClickListener(null);
    viewTitleImage = null;

    this.target = null;
  }
}
