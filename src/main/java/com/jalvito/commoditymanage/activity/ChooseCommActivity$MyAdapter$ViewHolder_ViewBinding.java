/*
 * Fills a row holder of ChooseCommActivity's adapter with the picture, on-sale icon and four text
 * views of one row, found by id inside that row's view, and clears them again in unbind. One
 * binding serves one holder, so source is the row layout rather than the whole screen. All six ids
 * must be present there with the stated widget types.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

/**
 * The nested holder appears with $ separators, matching its binary class name, which Butter Knife
 * uses with the _ViewBinding suffix to find this class.
 */
public class ChooseCommActivity$MyAdapter$ViewHolder_ViewBinding<T extends ChooseCommActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseCommActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemChooseshopListviewPicture = Utils.findRequiredViewAsType(source, R.id.item_chooseshop_listview_picture, "field 'itemChooseshopListviewPicture'", ImageView.class);
    target.ivHasOnsale = Utils.findRequiredViewAsType(source, R.id.iv_has_onsale, "field 'ivHasOnsale'", ImageView.class);
    target.itemChooseshopListviewTitle = Utils.findRequiredViewAsType(source, R.id.item_chooseshop_listview_title, "field 'itemChooseshopListviewTitle'", TextView.class);
    target.itemChooseshopListviewKuanhao = Utils.findRequiredViewAsType(source, R.id.item_chooseshop_listview_kuanhao, "field 'itemChooseshopListviewKuanhao'", TextView.class);
    target.itemChooseshopListviewDiaopai = Utils.findRequiredViewAsType(source, R.id.item_chooseshop_listview_diaopai, "field 'itemChooseshopListviewDiaopai'", TextView.class);
    target.itemChooseshopListviewXiaoshou = Utils.findRequiredViewAsType(source, R.id.item_chooseshop_listview_xiaoshou, "field 'itemChooseshopListviewXiaoshou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemChooseshopListviewPicture = null;
    target.ivHasOnsale = null;
    target.itemChooseshopListviewTitle = null;
    target.itemChooseshopListviewKuanhao = null;
    target.itemChooseshopListviewDiaopai = null;
    target.itemChooseshopListviewXiaoshou = null;

    this.target = null;
  }
}
