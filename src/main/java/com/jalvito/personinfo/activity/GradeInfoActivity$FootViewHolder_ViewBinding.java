/*
 * Wires a footer row holder to its views and later releases them. The constructor looks up a
 * CheckBox and a NoScrollListView under the source view and stores them in the holder's fields.
 * unbind clears those fields and drops the holder reference, so it must follow construction and
 * may run only once.
 */
package com.jalvito.personinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;
import com.jalvito.tools.widget.NoScrollListView;

public class GradeInfoActivity$FootViewHolder_ViewBinding<T extends GradeInfoActivity.FootViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GradeInfoActivity$FootViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id and type exists under source.
    target.tvMoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_more_info, "field 'tvMoreInfo'", CheckBox.class);
    target.lvExperienceValue = Utils.findRequiredViewAsType(source, R.id.lv_experience_value, "field 'lvExperienceValue'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoreInfo = null;
    target.lvExperienceValue = null;

    this.target = null;
  }
}
