/*
 * Looks up the four views of a guide list row inside the inflated row view and stores them in the
 * ViewHolder's fields, then clears those same fields on unbind. The constructor must run before
 * the holder's fields are read, and after one unbind the binding holds no target.
 */
package com.jalvito.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class MemberGuideListAdapter$ViewHolder_ViewBinding<T extends MemberGuideListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberGuideListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in source with the given view type; the quoted string
    // names the field in the failure message.
    target.tv_item_count = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tv_item_count'", TextView.class);
    target.civ_member_guide = Utils.findRequiredViewAsType(source, R.id.civ_member_guide, "field 'civ_member_guide'", CircleImageView.class);
    target.tv_guide_name = Utils.findRequiredViewAsType(source, R.id.tv_guide_name, "field 'tv_guide_name'", TextView.class);
    target.tv_member_count = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tv_member_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, because the previous call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_item_count = null;
    target.civ_member_guide = null;
    target.tv_guide_name = null;
    target.tv_member_count = null;

    this.target = null;
  }
}
