/*
 * Binds a FunctionInfoActivity to its layout. A list view, back button, title text and title image
 * are each found by R2 id within source and stored on the target. The activity's fields refer to
 * live views from construction until unbind, which nulls all four and then the binding's own
 * reference.
 */
package com.jalvito.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.setting.R2;

public class FunctionInfoActivity_ViewBinding<T extends FunctionInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FunctionInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv_functioninfo_listview = Utils.findRequiredViewAsType(source, R2.id.lv_functioninfo_listview, "field 'lv_functioninfo_listview'", ListView.class);
    target.include_back_button = Utils.findRequiredViewAsType(source, R2.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R2.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_title_imageview = Utils.findRequiredViewAsType(source, R2.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_functioninfo_listview = null;
    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_title_imageview = null;

    this.target = null;
  }
}
