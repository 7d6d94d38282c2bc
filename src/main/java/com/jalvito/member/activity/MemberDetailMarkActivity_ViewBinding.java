/*
 * Looks up the seven views of the member remark screen in source and assigns them to a
 * MemberDetailMarkActivity. unbind reverses this by nulling those fields and dropping the target.
 * No click handling is wired here; the back and save buttons are only stored.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class MemberDetailMarkActivity_ViewBinding<T extends MemberDetailMarkActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberDetailMarkActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view is not the requested class. The two et_membermark views must therefore be EditText
    // or a subclass.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_save_button = Utils.findRequiredViewAsType(source, R.id.include_save_button, "field 'include_save_button'", Button.class);
    target.et_membermark_name = Utils.findRequiredViewAsType(source, R.id.et_membermark_name, "field 'et_membermark_name'", EditText.class);
    target.et_membermark_more = Utils.findRequiredViewAsType(source, R.id.et_membermark_more, "field 'et_membermark_more'", EditText.class);
    target.tv_membermark = Utils.findRequiredViewAsType(source, R.id.tv_membermark, "field 'tv_membermark'", TextView.class);
    target.iv_membermark = Utils.findRequiredViewAsType(source, R.id.iv_membermark, "field 'iv_membermark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.include_title_textView = null;
    target.include_save_button = null;
    target.et_membermark_name = null;
    target.et_membermark_more = null;
    target.tv_membermark = null;
    target.iv_membermark = null;

    this.target = null;
  }
}
