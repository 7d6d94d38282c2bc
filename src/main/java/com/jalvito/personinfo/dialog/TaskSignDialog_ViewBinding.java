/*
 * ButterKnife binding that finds the dialog's five views in a source view and assigns them to its
 * fields; unbind clears them again. TaskSignDialog calls ButterKnife.bind only after
 * setContentView, so the views exist by the time they are looked up.
 */
package com.jalvito.personinfo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.personinfo.R;

public class TaskSignDialog_ViewBinding<T extends TaskSignDialog> implements Unbinder {
  protected T target;

  @UiThread
  public TaskSignDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another view type, and the field
    // name appears in the message.
    target.iv_dialog_tasksign_iconsign = Utils.findRequiredViewAsType(source, R.id.iv_dialog_tasksign_iconsign, "field 'iv_dialog_tasksign_iconsign'", ImageView.class);
    target.tv_dialog_tasksign_daynum = Utils.findRequiredViewAsType(source, R.id.tv_dialog_tasksign_daynum, "field 'tv_dialog_tasksign_daynum'", TextView.class);
    target.iv_sign_close = Utils.findRequiredViewAsType(source, R.id.iv_sign_close, "field 'iv_sign_close'", ImageView.class);
    target.llContainerTasksign2 = Utils.findRequiredViewAsType(source, R.id.ll_container_tasksign2, "field 'llContainerTasksign2'", RelativeLayout.class);
    target.pb_taskdialog_progress = Utils.findRequiredViewAsType(source, R.id.pb_taskdialog_progress, "field 'pb_taskdialog_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_dialog_tasksign_iconsign = null;
    target.tv_dialog_tasksign_daynum = null;
    target.iv_sign_close = null;
    target.llContainerTasksign2 = null;
    target.pb_taskdialog_progress = null;

    this.target = null;
  }
}
