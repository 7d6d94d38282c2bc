/*
 * Wires the views of an inflated OrderMainFragment layout into that fragment's fields and later
 * clears them. The constructor looks up thirteen views by id in the given root and assigns each to
 * the target's field of the same role. unbind nulls all of them and drops the target. Fields added
 * to the fragment's bound views need a matching line in both places.
 */
package com.jalvito.replenish.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;
import com.jalvito.tools.widget.NoScrollViewPager;

public class OrderMainFragment_ViewBinding<T extends OrderMainFragment> implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  protected T target;

  /**
   * Must run on the UI thread after source is inflated. A missing id or a view of another type
   * makes the lookup throw with the field name in its message, so a mismatched layout fails here
   * at once.
   */
  @UiThread
  public OrderMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.common_text_search = Utils.findRequiredViewAsType(source, R.id.common_text_search, "field 'common_text_search'", TextView.class);
    target.common_img_search = Utils.findRequiredViewAsType(source, R.id.common_img_search, "field 'common_img_search'", ImageView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    // The field is viewpager but the id is vp_viewpager, and the view must be the custom
    // NoScrollViewPager type, because the fragment calls setCanScroll on it.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.rb_reserver = Utils.findRequiredViewAsType(source, R.id.rb_reserver, "field 'rb_reserver'", RadioButton.class);
    target.rb_indent = Utils.findRequiredViewAsType(source, R.id.rb_indent, "field 'rb_indent'", RadioButton.class);
    target.rb_statis = Utils.findRequiredViewAsType(source, R.id.rb_statis, "field 'rb_statis'", RadioButton.class);
    target.rg_order_ordertype = Utils.findRequiredViewAsType(source, R.id.rg_order_ordertype, "field 'rg_order_ordertype'", RadioGroup.class);
    target.tv_ordermain_shaixuan = Utils.findRequiredViewAsType(source, R.id.tv_ordermain_shaixuan, "field 'tv_ordermain_shaixuan'", TextView.class);
    target.tv_ordermain_zhuye = Utils.findRequiredViewAsType(source, R.id.tv_ordermain_zhuye, "field 'tv_ordermain_zhuye'", TextView.class);
    target.tv_ordermain_bianji = Utils.findRequiredViewAsType(source, R.id.tv_ordermain_bianji, "field 'tv_ordermain_bianji'", TextView.class);
    target.tv_ordermain_titlename = Utils.findRequiredViewAsType(source, R.id.tv_ordermain_titlename, "field 'tv_ordermain_titlename'", TextView.class);
    target.tv_back_button = Utils.findRequiredViewAsType(source, R.id.tv_back_button, "field 'tv_back_button'", TextView.class);
  }

  /**
   * A second call throws rather than being ignored. Overrides must call super, as the annotation
   * asks.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.common_text_search = null;
    target.common_img_search = null;
    target.search_layout = null;
    target.viewpager = null;
    target.rb_reserver = null;
    target.rb_indent = null;
    target.rb_statis = null;
    target.rg_order_ordertype = null;
    target.tv_ordermain_shaixuan = null;
    target.tv_ordermain_zhuye = null;
    target.tv_ordermain_bianji = null;
    target.tv_ordermain_titlename = null;
    target.tv_back_button = null;

    // Cleared after the fields, so a repeated call is caught by the check above.
    this.target = null;
  }
}
