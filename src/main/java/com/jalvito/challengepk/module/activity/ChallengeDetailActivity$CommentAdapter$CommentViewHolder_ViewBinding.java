/*
 * Fills the six widget fields of a comment row's view holder from that row's View, and clears them
 * again. Each lookup searches under source by resource id, casts to the field's widget type, and
 * fails if the view is absent or of another type. unbind nulls all six fields and the stored
 * holder, and may run only once per binding.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;

public class ChallengeDetailActivity$CommentAdapter$CommentViewHolder_ViewBinding<T extends ChallengeDetailActivity.CommentAdapter.CommentViewHolder>
        implements Unbinder {
  protected T target;

  @UiThread
  public ChallengeDetailActivity$CommentAdapter$CommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.item_comment_icon, "field 'icon_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.item_comment_name, "field 'name_tv'", TextView.class);
    target.desc_tv = Utils.findRequiredViewAsType(source, R.id.item_comment_desc, "field 'desc_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.item_comment_time, "field 'time_tv'", TextView.class);
    target.delect_btn = Utils.findRequiredViewAsType(source, R.id.item_comment_delect, "field 'delect_btn'", Button.class);
    // item_comment_good must be a CheckBox in the row layout, since it is cast to that type.
    target.good_btn = Utils.findRequiredViewAsType(source, R.id.item_comment_good, "field 'good_btn'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon_iv = null;
    target.name_tv = null;
    target.desc_tv = null;
    target.time_tv = null;
    target.delect_btn = null;
    target.good_btn = null;

    this.target = null;
  }
}
