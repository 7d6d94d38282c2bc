/*
 * Looks up the wheel dialog's two buttons, three wheels and container by id in the source view and
 * stores them in the dialog's fields, then clears all six on unbind. Each lookup throws if its id
 * is missing or the view has another type, so the source must hold all six.
 */
package com.jalvito.commonreslib.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;
import com.jalvito.tools.widget.wheelview.WheelView;

public class WheelViewDialog_ViewBinding<T extends WheelViewDialog> implements Unbinder {
  protected T target;

  @UiThread
  public WheelViewDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.activityDialogCancel = Utils.findRequiredViewAsType(source, R.id.activity_dialog_cancel, "field 'activityDialogCancel'", Button.class);
    target.activityDialogFinish = Utils.findRequiredViewAsType(source, R.id.activity_dialog_finish, "field 'activityDialogFinish'", Button.class);
    target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheelView1, "field 'wheelView1'", WheelView.class);
    target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheelView2, "field 'wheelView2'", WheelView.class);
    target.wheelView3 = Utils.findRequiredViewAsType(source, R.id.wheelView3, "field 'wheelView3'", WheelView.class);
    target.activityUpAndDowmDialogContainer = Utils.findRequiredViewAsType(source, R.id.activity_up_and_dowm_dialog_container, "field 'activityUpAndDowmDialogContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityDialogCancel = null;
    target.activityDialogFinish = null;
    target.wheelView1 = null;
    target.wheelView2 = null;
    target.wheelView3 = null;
    target.activityUpAndDowmDialogContainer = null;

    // Dropping the target also stops this binding from keeping a reference to the dialog.
    this.target = null;
  }
}
