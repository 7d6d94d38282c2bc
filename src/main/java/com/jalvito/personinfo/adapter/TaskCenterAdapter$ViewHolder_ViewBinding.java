/*
 * Binds the seven views of a task center row holder: the task name, description and reward text, a
 * more-info icon, a reward icon, a progress bar and the sign-in label. The constructor looks each
 * one up by id in the row view. Unbind clears all seven and then the target, so it can run only
 * once.
 */
package com.jalvito.personinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;

public class TaskCenterAdapter$ViewHolder_ViewBinding<T extends TaskCenterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TaskCenterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup throws with the field name if the id is absent or the view is of another type,
    // so the layout must keep all seven ids.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.ivMoreInfo = Utils.findRequiredViewAsType(source, R.id.iv_more_info, "field 'ivMoreInfo'", ImageView.class);
    target.pbTaskProgress = Utils.findRequiredViewAsType(source, R.id.pb_task_progress, "field 'pbTaskProgress'", ProgressBar.class);
    target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
    target.ivTaskValue = Utils.findRequiredViewAsType(source, R.id.iv_task_value, "field 'ivTaskValue'", ImageView.class);
    target.tvTaskValue = Utils.findRequiredViewAsType(source, R.id.tv_task_value, "field 'tvTaskValue'", TextView.class);
    target.tvTaskSign = Utils.findRequiredViewAsType(source, R.id.tv_task_sign, "field 'tvTaskSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here because the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTaskName = null;
    target.ivMoreInfo = null;
    target.pbTaskProgress = null;
    target.tvTaskDesc = null;
    target.ivTaskValue = null;
    target.tvTaskValue = null;
    target.tvTaskSign = null;

    this.target = null;
  }
}
