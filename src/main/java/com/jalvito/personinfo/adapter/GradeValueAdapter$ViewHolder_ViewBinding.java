/*
 * Binds the task name and task description text views of a grade task row holder from the row view
 * by id. Unbind clears them and throws if it is called a second time.
 */
package com.jalvito.personinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;

public class GradeValueAdapter$ViewHolder_ViewBinding<T extends GradeValueAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GradeValueAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with an exception naming the field.
    target.tvGradeTaskname = Utils.findRequiredViewAsType(source, R.id.tv_grade_taskname, "field 'tvGradeTaskname'", TextView.class);
    target.tvGradeTaskdesc = Utils.findRequiredViewAsType(source, R.id.tv_grade_taskdesc, "field 'tvGradeTaskdesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGradeTaskname = null;
    target.tvGradeTaskdesc = null;

    this.target = null;
  }
}
