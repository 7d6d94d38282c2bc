/*
 * Wires a header row holder to ten views found under a source view, then later releases them. The
 * constructor looks up each id and stores the typed view in the matching holder field. unbind sets
 * every one of those fields back to null and then clears the holder reference. After that, a
 * second unbind call throws. This keeps the holder from pinning detached views after its row is
 * discarded.
 */
package com.jalvito.personinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class GradeInfoActivity$HeadViewHolder_ViewBinding<T extends GradeInfoActivity.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GradeInfoActivity$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing under source or the view is not
    // of the given class, so the layout must contain all ten ids.
    target.ivGradeInfo = Utils.findRequiredViewAsType(source, R.id.iv_grade_info, "field 'ivGradeInfo'", CircleImageView.class);
    target.tvCurrentGrade = Utils.findRequiredViewAsType(source, R.id.tv_current_grade, "field 'tvCurrentGrade'", TextView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    target.llLevelTask = Utils.findRequiredViewAsType(source, R.id.ll_level_task, "field 'llLevelTask'", LinearLayout.class);
    // The two container fields keep their layout ids' underscore spelling as field names, and the
    // field-name strings passed here must match them for error messages to point at the right
    // field.
    target.ll_container_num = Utils.findRequiredViewAsType(source, R.id.ll_container_num, "field 'll_container_num'", LinearLayout.class);
    target.ll_container_num0 = Utils.findRequiredViewAsType(source, R.id.ll_container_num0, "field 'll_container_num0'", LinearLayout.class);
    target.tvNextGrade = Utils.findRequiredViewAsType(source, R.id.tv_next_grade, "field 'tvNextGrade'", TextView.class);
    target.tvNextGradePoint = Utils.findRequiredViewAsType(source, R.id.tv_next_grade_point, "field 'tvNextGradePoint'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes unbind single-use, because the holder reference is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGradeInfo = null;
    target.tvCurrentGrade = null;
    target.tvGradeName = null;
    target.llLevelTask = null;
    target.ll_container_num = null;
    target.ll_container_num0 = null;
    target.tvNextGrade = null;
    target.tvNextGradePoint = null;
    target.linearLayout1 = null;
    target.tvOne = null;

    // Dropping the reference lets the holder be collected independently of this binding.
    this.target = null;
  }
}
