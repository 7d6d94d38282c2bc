/*
 * ButterKnife view binding for GoodsAchievementAdapter.ViewHolder. The constructor finds four
 * required views by id in the row view and stores them in the holder's fields. unbind nulls those
 * fields and drops the target, so a second unbind call throws.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;

public class GoodsAchievementAdapter$ViewHolder_ViewBinding<T extends GoodsAchievementAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsAchievementAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has a
    // different type; the quoted field name goes into that message.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgItemPic = Utils.findRequiredViewAsType(source, R.id.img_item_pic, "field 'imgItemPic'", ImageView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.imgItemPic = null;
    target.tvSell = null;
    target.tvGoods = null;

    this.target = null;
  }
}
