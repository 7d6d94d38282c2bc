/*
 * Assigns each @BindView field of an OrderScreenDialog by looking up its id under a root view, and
 * can clear them again. ButterKnife's findRequiredViewAsType finds each id and casts the view to
 * the field's type, failing with the quoted field name when the view is absent. unbind nulls every
 * field and then the target, so a second unbind throws IllegalStateException.
 */
package com.jalvito.replenish.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;
import com.jalvito.tools.widget.flowlayout.TagFlowLayout;

public class OrderScreenDialog_ViewBinding<T extends OrderScreenDialog> implements Unbinder {
  protected T target;

  /**
   * source must be the inflated root that contains every listed id, and this must run on the UI
   * thread. All thirteen fields are assigned before the constructor returns.
   */
  @UiThread
  public OrderScreenDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.item_container = Utils.findRequiredViewAsType(source, R.id.llitem_order_container, "field 'item_container'", LinearLayout.class);
    target.tv_order_reset = Utils.findRequiredViewAsType(source, R.id.tv_order_reset, "field 'tv_order_reset'", TextView.class);
    target.tv_order_sure = Utils.findRequiredViewAsType(source, R.id.tv_order_sure, "field 'tv_order_sure'", TextView.class);
    target.bt_order_cancel = Utils.findRequiredViewAsType(source, R.id.bt_order_cancel, "field 'bt_order_cancel'", TextView.class);
    target.tfl_year_container = Utils.findRequiredViewAsType(source, R.id.tfl_year_container, "field 'tfl_year_container'", TagFlowLayout.class);
    target.tfl_position_container = Utils.findRequiredViewAsType(source, R.id.tfl_position_container, "field 'tfl_position_container'", TagFlowLayout.class);
    target.tfl_season_container = Utils.findRequiredViewAsType(source, R.id.tfl_season_container, "field 'tfl_season_container'", TagFlowLayout.class);
    target.tv_xiaoshousj_starttime = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshousj_starttime, "field 'tv_xiaoshousj_starttime'", TextView.class);
    target.tv_xiaoshousj_endtime = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshousj_endtime, "field 'tv_xiaoshousj_endtime'", TextView.class);
    target.tfl_brand_container = Utils.findRequiredViewAsType(source, R.id.tfl_brand_container, "field 'tfl_brand_container'", TagFlowLayout.class);
    target.tfl_cat_container = Utils.findRequiredViewAsType(source, R.id.tfl_cat_container, "field 'tfl_cat_container'", TagFlowLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
  }

  /**
   * Subclasses overriding this must call super. After it runs, the dialog's view fields are null,
   * so any later click or reset that touches them would fail.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_container = null;
    target.tv_order_reset = null;
    target.tv_order_sure = null;
    target.bt_order_cancel = null;
    target.tfl_year_container = null;
    target.tfl_position_container = null;
    target.tfl_season_container = null;
    target.tv_xiaoshousj_starttime = null;
    target.tv_xiaoshousj_endtime = null;
    target.tfl_brand_container = null;
    target.tfl_cat_container = null;
    target.frame = null;
    target.rl_layout = null;

    this.target = null;
  }
}
