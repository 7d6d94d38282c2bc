/*
 * Looks up six child views of a XiaofeiDSView by resource id, stores them in its fields, and
 * clears those fields again on unbind. The constructor runs on the UI thread against a view tree
 * that must contain every id. Each typed lookup throws if its id is missing or the view has
 * another type. unbind works once: it sets target to null, so a second call throws.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class XiaofeiDSView_ViewBinding<T extends XiaofeiDSView> implements Unbinder {
  protected T target;

  @UiThread
  public XiaofeiDSView_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_xiaofeids_title = Utils.findRequiredViewAsType(source, R.id.tv_xiaofeids_title, "field 'tv_xiaofeids_title'", TextView.class);
    target.rl_xiaofeids_unfold = Utils.findRequiredViewAsType(source, R.id.rl_xiaofeids_unfold, "field 'rl_xiaofeids_unfold'", RelativeLayout.class);
    target.iv_xiaofeids_redclear = Utils.findRequiredViewAsType(source, R.id.iv_xiaofeids_redclear, "field 'iv_xiaofeids_redclear'", ImageView.class);
    // Stored as a plain View, so this lookup only checks that the id exists and makes no type
    // check.
    target.view_xiaofeids_view = Utils.findRequiredView(source, R.id.view_xiaofeids_view, "field 'view_xiaofeids_view'");
    target.bt_xiaofeids_starttime = Utils.findRequiredViewAsType(source, R.id.bt_xiaofeids_starttime, "field 'bt_xiaofeids_starttime'", Button.class);
    target.bt_xiaofeids_endtime = Utils.findRequiredViewAsType(source, R.id.bt_xiaofeids_endtime, "field 'bt_xiaofeids_endtime'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_xiaofeids_title = null;
    target.rl_xiaofeids_unfold = null;
    target.iv_xiaofeids_redclear = null;
    target.view_xiaofeids_view = null;
    target.bt_xiaofeids_starttime = null;
    target.bt_xiaofeids_endtime = null;

    this.target = null;
  }
}
