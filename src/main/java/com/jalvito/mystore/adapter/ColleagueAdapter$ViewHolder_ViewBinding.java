/*
 * Binds the four views of a colleague row into a ColleagueAdapter.ViewHolder and releases them
 * again. The constructor looks each view up by id within the row and stores it in the holder's
 * matching field. unbind then nulls those fields and the target, so it can run only once per
 * binding.
 */
package com.jalvito.mystore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class ColleagueAdapter$ViewHolder_ViewBinding<T extends ColleagueAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ColleagueAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.aliwx_title = Utils.findRequiredViewAsType(source, R.id.aliwx_title, "field 'aliwx_title'", TextView.class);
    target.aliwx_select_name = Utils.findRequiredViewAsType(source, R.id.aliwx_select_name, "field 'aliwx_select_name'", TextView.class);
    target.aliwx_select_dianpu = Utils.findRequiredViewAsType(source, R.id.aliwx_select_dianpu, "field 'aliwx_select_dianpu'", TextView.class);
    target.aliwx_head = Utils.findRequiredViewAsType(source, R.id.aliwx_head, "field 'aliwx_head'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aliwx_title = null;
    target.aliwx_select_name = null;
    target.aliwx_select_dianpu = null;
    target.aliwx_head = null;

    this.target = null;
  }
}
