/*
 * Fills five view fields of the nationwide member activity from one source view, and nulls them
 * again on unbind. These are a pull-to-refresh result list, a back button, a class button, a text
 * label and an image view.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.R;

public class NationwideMemberAct_ViewBinding<T extends NationwideMemberAct> implements Unbinder {
  protected T target;

  @UiThread
  public NationwideMemberAct_ViewBinding(T target, View source) {
    this.target = target;

    // The list is bound first, so a missing list id fails before the buttons are searched for.
    target.list_add_result = Utils.findRequiredViewAsType(source, R.id.list_add_result, "field 'list_add_result'", PullToRefreshListView.class);
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_class_button = Utils.findRequiredViewAsType(source, R.id.include_class_button, "field 'include_class_button'", Button.class);
    target.text_btn_paixu = Utils.findRequiredViewAsType(source, R.id.text_btn_paixu, "field 'text_btn_paixu'", TextView.class);
    // The image is required as an ImageView; an element of another type under this id makes
    // construction throw rather than leaving the field null.
    target.include_class_button_img = Utils.findRequiredViewAsType(source, R.id.include_class_button_img, "field 'include_class_button_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_add_result = null;
    target.include_back_button = null;
    target.include_class_button = null;
    target.text_btn_paixu = null;
    target.include_class_button_img = null;

    this.target = null;
  }
}
