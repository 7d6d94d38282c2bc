package com.jalvito.sendhelper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class SendMessageAdapter$ViewHolder_ViewBinding<T extends SendMessageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SendMessageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // view_sendmsg_view is looked up as a plain View with no cast, while every other field is cast
    // to its declared widget type. ButterKnife's required lookups throw when an id is missing from
    // source or the view has another type, so the row layout must contain all ten ids.
    target.view_sendmsg_view = Utils.findRequiredView(source, R.id.view_sendmsg_view, "field 'view_sendmsg_view'");
    target.ll_clock_container = Utils.findRequiredViewAsType(source, R.id.ll_clock_container, "field 'll_clock_container'", LinearLayout.class);
    target.tv_item_sendmsg_expectTime = Utils.findRequiredViewAsType(source, R.id.tv_item_sendmsg_expectTime, "field 'tv_item_sendmsg_expectTime'", TextView.class);
    target.tv_item_sendmsg_ttlMobileCnt = Utils.findRequiredViewAsType(source, R.id.tv_item_sendmsg_ttlMobileCnt, "field 'tv_item_sendmsg_ttlMobileCnt'", TextView.class);
    target.iv_item_sendmsg_msgtypeicon = Utils.findRequiredViewAsType(source, R.id.iv_item_sendmsg_msgtypeicon, "field 'iv_item_sendmsg_msgtypeicon'", ImageView.class);
    target.tv_item_sendmsg_conten = Utils.findRequiredViewAsType(source, R.id.tv_item_sendmsg_conten, "field 'tv_item_sendmsg_conten'", TextView.class);
    target.tv_item_sendmsg_msgstate = Utils.findRequiredViewAsType(source, R.id.tv_item_sendmsg_msgstate, "field 'tv_item_sendmsg_msgstate'", TextView.class);
    target.ll_watchsend_container = Utils.findRequiredViewAsType(source, R.id.ll_watchsend_container, "field 'll_watchsend_container'", LinearLayout.class);
    target.tv_item_sendmsg_clocksend = Utils.findRequiredViewAsType(source, R.id.tv_item_sendmsg_clocksend, "field 'tv_item_sendmsg_clocksend'", TextView.class);
    target.iv_item_sendmsg_image = Utils.findRequiredViewAsType(source, R.id.iv_item_sendmsg_image, "field 'iv_item_sendmsg_image'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard makes a repeated call fail loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_sendmsg_view = null;
    target.ll_clock_container = null;
    target.tv_item_sendmsg_expectTime = null;
    target.tv_item_sendmsg_ttlMobileCnt = null;
    target.iv_item_sendmsg_msgtypeicon = null;
    target.tv_item_sendmsg_conten = null;
    target.tv_item_sendmsg_msgstate = null;
    target.ll_watchsend_container = null;
    target.tv_item_sendmsg_clocksend = null;
    target.iv_item_sendmsg_image = null;

    // Clearing target last is what lets the guard above reject the next call.
    this.target = null;
  }
}
