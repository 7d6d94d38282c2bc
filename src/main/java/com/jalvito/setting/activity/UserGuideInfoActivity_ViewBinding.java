/*
 * Binds the guide detail screen for a UserGuideInfoActivity. A back button, title text, a list and
 * a notice text are looked up by R2 id under source and written to the activity. unbind writes
 * null back to all four fields and to the binding's own target.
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

public class UserGuideInfoActivity_ViewBinding<T extends UserGuideInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserGuideInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R2.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textview = Utils.findRequiredViewAsType(source, R2.id.include_title_textView, "field 'include_title_textview'", TextView.class);
    // listView here comes from id activity_userguideinfo_listview, which is not the list id used
    // by UserGuideActivity_ViewBinding, so each screen's layout supplies its own list.
    target.listView = Utils.findRequiredViewAsType(source, R2.id.activity_userguideinfo_listview, "field 'listView'", ListView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R2.id.tv_userguideinfo_notice, "field 'tv_notice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textview = null;
    target.listView = null;
    target.tv_notice = null;

    this.target = null;
  }
}
