/*
 * Looks up views of an inflated layout by id and assigns them to fields of the target activity.
 * These include title-bar widgets, several text labels, two CustomTabView tabs, an empty-state
 * group, a pull-to-refresh list and three untyped views. No listeners are installed, so any click
 * or tab handling belongs to the activity. The constructor must finish before those fields are
 * read, and unbind nulls them all and may be called only once.
 */
package com.jalvito.achievement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.tools.widget.CustomTabView;

public class GoodsAchievementActivity_ViewBinding<T extends GoodsAchievementActivity> implements Unbinder {
  protected T target;

  /**
   * Lookups run in order. The first missing id or wrong class throws IllegalStateException with
   * that field's description, leaving earlier fields set and later ones null.
   */
  @UiThread
  public GoodsAchievementActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    target.tvNanzhuang = Utils.findRequiredViewAsType(source, R.id.tv_nanzhuang, "field 'tvNanzhuang'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvNvzhuang = Utils.findRequiredViewAsType(source, R.id.tv_nvzhuang, "field 'tvNvzhuang'", TextView.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", TextView.class);
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    target.rlGoodsAnalyze = Utils.findRequiredViewAsType(source, R.id.rl_goods_analyze, "field 'rlGoodsAnalyze'", RelativeLayout.class);
    // Both tabs must be CustomTabView instances in the layout or the cast fails. No selection
    // listener is attached to them here.
    target.sellingButton = Utils.findRequiredViewAsType(source, R.id.selling_button, "field 'sellingButton'", CustomTabView.class);
    target.nosellingButton = Utils.findRequiredViewAsType(source, R.id.noselling_button, "field 'nosellingButton'", CustomTabView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // emptyImage, emptyText and empty are separate lookups. Nothing here shows or hides them, so
    // their visibility is left to the activity.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvXiaocun = Utils.findRequiredViewAsType(source, R.id.tv_xiaocun, "field 'tvXiaocun'", TextView.class);
    // view, view1 and view2 are taken as plain View with no cast, so any widget class under these
    // ids binds.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, because this.target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only fields are cleared. With no listeners installed, there are no retained views to detach.
    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.tvNanzhuang = null;
    target.man = null;
    target.tvMan = null;
    target.tvNvzhuang = null;
    target.woman = null;
    target.tvWoman = null;
    target.rlGoodsAnalyze = null;
    target.sellingButton = null;
    target.nosellingButton = null;
    target.tvOrderRemark = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;
    target.pullRefreshList = null;
    target.rlTitle = null;
    target.tvXiaocun = null;
    target.view = null;
    target.llSale = null;
    target.view1 = null;
    target.view2 = null;
    target.progressContainer = null;

    // Cleared last so the check above rejects any later call.
    this.target = null;
  }
}
