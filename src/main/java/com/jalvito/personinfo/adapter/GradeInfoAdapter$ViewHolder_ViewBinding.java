/*
 * Binds the three text views of a grade row holder. The constructor looks each one up in the row
 * view by id and stores it on the holder, and unbind clears them again. Both are meant for the UI
 * thread, and unbind can run only once.
 */
package com.jalvito.personinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;

public class GradeInfoAdapter$ViewHolder_ViewBinding<T extends GradeInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GradeInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView.
    target.itemGradeShow = Utils.findRequiredViewAsType(source, R.id.item_grade_show, "field 'itemGradeShow'", TextView.class);
    target.itemGradeName = Utils.findRequiredViewAsType(source, R.id.item_grade_name, "field 'itemGradeName'", TextView.class);
    target.itemGradeValue = Utils.findRequiredViewAsType(source, R.id.item_grade_value, "field 'itemGradeValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemGradeShow = null;
    target.itemGradeName = null;
    target.itemGradeValue = null;

    this.target = null;
  }
}
