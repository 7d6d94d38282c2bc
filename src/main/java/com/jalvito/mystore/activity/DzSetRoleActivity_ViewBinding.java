/*
 * Binds five views of a DzSetRoleActivity, namely the back text, title, finish text, a text label
 * and the role list, onto the activity and releases them in unbind. All lookups happen in the
 * constructor. unbind checks and then clears the target, so only the first unbind call succeeds.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

/**
 * 设置角色Activity的view绑定
 * @see DzSetRoleActivity
 */
public class DzSetRoleActivity_ViewBinding<T extends DzSetRoleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DzSetRoleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The back control is bound as a TextView here rather than the Button the staff forms use, so
    // the layout under include_back_textview must supply a TextView.
    target.include_back_textview = Utils.findRequiredViewAsType(source, R.id.include_back_textview, "field 'include_back_textview'", TextView.class);
    // tv_title reads the shared include_title_textView id, so renaming either one needs care.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'tv_title'", TextView.class);
    target.tv_dianz_setrole_finish = Utils.findRequiredViewAsType(source, R.id.tv_dianz_setrole_finish, "field 'tv_dianz_setrole_finish'", TextView.class);
    target.tv_dzsetrole_gangwei_text = Utils.findRequiredViewAsType(source, R.id.tv_dzsetrole_gangwei_text, "field 'tv_dzsetrole_gangwei_text'", TextView.class);
    target.lv_dzsetrole_listview = Utils.findRequiredViewAsType(source, R.id.lv_dzsetrole_listview, "field 'lv_dzsetrole_listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Second unbind throws, since this.target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_textview = null;
    target.tv_title = null;
    target.tv_dianz_setrole_finish = null;
    target.tv_dzsetrole_gangwei_text = null;
    target.lv_dzsetrole_listview = null;

    this.target = null;
  }
}
