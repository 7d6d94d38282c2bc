/*
 * Binds the check box, circular guide image, name text and container layout of one
 * ChooseGuideAdapter row to its ViewHolder, resolving each id inside the row view with a required
 * typed lookup. unbind clears those four fields and the target reference, so it can succeed only
 * once per binding.
 */
package com.jalvito.onlinepos.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class ChooseGuideAdapter$ViewHolder_ViewBinding<T extends ChooseGuideAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseGuideAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", CircleImageView.class);
    target.tvGuideName = Utils.findRequiredViewAsType(source, R.id.tv_guide_name, "field 'tvGuideName'", TextView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkBox = null;
    target.ivGuide = null;
    target.tvGuideName = null;
    target.llGuide = null;

    this.target = null;
  }
}
