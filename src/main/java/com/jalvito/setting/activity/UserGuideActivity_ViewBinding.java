/*
 * Binds a UserGuideActivity's back button, title text and guide list, whose id is
 * activity_userguidelists_listview, from the layout under source. unbind releases them and may run
 * only once per binding.
 */
package com.jalvito.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.setting.R2;

public class UserGuideActivity_ViewBinding<T extends UserGuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserGuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R2.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R2.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R2.id.activity_userguidelists_listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so this check throws on any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.listView = null;

    this.target = null;
  }
}
