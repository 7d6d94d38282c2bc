/*
 * Looks up the six views of a ranking-list row (rank number, round picture, name, address line,
 * count and an add icon) by layout id inside a source view and assigns them to the holder's
 * fields. `unbind` sets those fields back to null and forgets the holder. Each lookup is required,
 * and the quoted field label identifies the view whose id could not be found.
 */
package com.jalvito.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class ShopRankingListAdapter$ViewHolder_ViewBinding<T extends ShopRankingListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopRankingListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.text_ranking_list_num = Utils.findRequiredViewAsType(source, R.id.text_ranking_list_num, "field 'text_ranking_list_num'", TextView.class);
    // The picture is expected to be a `CircleImageView`, not a plain `ImageView` like `img_add`
    // below.
    target.img_ranking_list_pic = Utils.findRequiredViewAsType(source, R.id.img_ranking_list_pic, "field 'img_ranking_list_pic'", CircleImageView.class);
    target.text_ranking_name = Utils.findRequiredViewAsType(source, R.id.text_ranking_name, "field 'text_ranking_name'", TextView.class);
    target.text_ranking_addrs = Utils.findRequiredViewAsType(source, R.id.text_ranking_addrs, "field 'text_ranking_addrs'", TextView.class);
    target.text_ranking_num = Utils.findRequiredViewAsType(source, R.id.text_ranking_num, "field 'text_ranking_num'", TextView.class);
    target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Because `target` is nulled at the end, calling `unbind` twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_ranking_list_num = null;
    target.img_ranking_list_pic = null;
    target.text_ranking_name = null;
    target.text_ranking_addrs = null;
    target.text_ranking_num = null;
    target.img_add = null;

    this.target = null;
  }
}
