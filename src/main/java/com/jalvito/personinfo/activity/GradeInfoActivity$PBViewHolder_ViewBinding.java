/*
 * Binds a single TextView under the source view into a holder's tvGradeNum field, and unbind
 * clears that field and the holder reference.
 */
package com.jalvito.personinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;

public class GradeInfoActivity$PBViewHolder_ViewBinding<T extends GradeInfoActivity.PBViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GradeInfoActivity$PBViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvGradeNum = Utils.findRequiredViewAsType(source, R.id.tv_grade_num, "field 'tvGradeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when unbind runs twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGradeNum = null;

    this.target = null;
  }
}
