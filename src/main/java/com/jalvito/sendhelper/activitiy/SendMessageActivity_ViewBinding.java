/*
 * Wires the send-message screen's views. It binds the refresh list and the title text, binds the
 * two container layouts, and routes their clicks to the activity's onClick. It keeps its own
 * references to those two containers so unbind can detach the listeners. unbind clears the
 * activity fields, removes both listeners and drops the target, and a second call throws.
 */
package com.jalvito.sendhelper.activitiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class SendMessageActivity_ViewBinding<T extends SendMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from the activity's field so the listener can still be removed in unbind after that
   * field is nulled.
   */
  private View weixinContainerView;

  private View duanxinContainerView;

  @UiThread
  public SendMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    View view;
    // One lookup serves both the field and the click binding, and castView then checks the type,
    // failing with the quoted description.
    view = Utils.findRequiredView(source, R.id.ll_weixin_container, "field 'll_weixin_container' and method 'onClick'");
    target.ll_weixin_container = Utils.castView(view, R.id.ll_weixin_container, "field 'll_weixin_container'", LinearLayout.class);
    weixinContainerView = view;
    // Clicks are debounced and forwarded with the clicked view, so the activity's onClick tells
    // the two containers apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duanxin_container, "field 'll_duanxin_container' and method 'onClick'");
    target.ll_duanxin_container = Utils.castView(view, R.id.ll_duanxin_container, "field 'll_duanxin_container'", LinearLayout.class);
    duanxinContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRefreshList = null;
    target.ll_weixin_container = null;
    target.ll_duanxin_container = null;
    target.include_title_textView = null;

    // Removing the listener also drops the anonymous listener, which captures target.
    weixinContainerView.setOnClickListener(null);
    weixinContainerView = null;
    duanxinContainerView.setOnClickListener(null);
    duanxinContainerView = null;

    this.target = null;
  }
}
