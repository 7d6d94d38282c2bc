/*
 * Butter Knife binding for AddNewHuoDongActivity. The constructor looks up fifteen views by id in
 * the source tree and writes each straight into the activity field of the same name, and unbind
 * nulls those fields and drops the target. The fields must be accessible from this package since
 * they are assigned directly, and each binding instance can be unbound only once.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class AddNewHuoDongActivity_ViewBinding<T extends AddNewHuoDongActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddNewHuoDongActivity_ViewBinding(T target, View source) {
    // Target is kept so unbind can reach the same activity later.
    this.target = target;

    // Each lookup fails at once if its id is missing from source or the view has a different type;
    // the quoted text names the field in that error.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.tv_huodong_generate = Utils.findRequiredViewAsType(source, R.id.tv_huodong_generate, "field 'tv_huodong_generate'", TextView.class);
    target.activity_new_huodong_imageview = Utils.findRequiredViewAsType(source, R.id.activity_new_huodong_imageview, "field 'activity_new_huodong_imageview'", ImageView.class);
    target.activity_new_huodong_picture = Utils.findRequiredViewAsType(source, R.id.activity_new_huodong_picture, "field 'activity_new_huodong_picture'", ImageView.class);
    target.et_huodong_name = Utils.findRequiredViewAsType(source, R.id.et_huodong_name, "field 'et_huodong_name'", EditText.class);
    target.et_huodong_intro = Utils.findRequiredViewAsType(source, R.id.et_huodong_intro, "field 'et_huodong_intro'", EditText.class);
    target.et_huodong_restriction = Utils.findRequiredViewAsType(source, R.id.et_huodong_restriction, "field 'et_huodong_restriction'", EditText.class);
    // This view and the next two are looked up as TextView, so their fields must accept a
    // TextView.
    target.et_huodong_begin = Utils.findRequiredViewAsType(source, R.id.et_huodong_begin, "field 'et_huodong_begin'", TextView.class);
    target.et_huodong_name_num = Utils.findRequiredViewAsType(source, R.id.et_huodong_name_num, "field 'et_huodong_name_num'", TextView.class);
    target.et_huodong_over = Utils.findRequiredViewAsType(source, R.id.et_huodong_over, "field 'et_huodong_over'", TextView.class);
    target.activity_new_huodong_listview = Utils.findRequiredViewAsType(source, R.id.activity_new_huodong_listview, "field 'activity_new_huodong_listview'", ListView.class);
    target.btn_add_new_goods = Utils.findRequiredViewAsType(source, R.id.btn_add_new_goods, "field 'btn_add_new_goods'", Button.class);
    target.text_huodong_intro = Utils.findRequiredViewAsType(source, R.id.text_huodong_intro, "field 'text_huodong_intro'", TextView.class);
    target.img_restriction_massage = Utils.findRequiredViewAsType(source, R.id.img_restriction_massage, "field 'img_restriction_massage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field releases the views so the activity no longer references them; code
    // that reads these fields after unbind gets null.
    target.include_back_button = null;
    target.include_title_textView = null;
    target.tv_huodong_generate = null;
    target.activity_new_huodong_imageview = null;
    target.activity_new_huodong_picture = null;
    target.et_huodong_name = null;
    target.et_huodong_intro = null;
    target.et_huodong_restriction = null;
    target.et_huodong_begin = null;
    target.et_huodong_name_num = null;
    target.et_huodong_over = null;
    target.activity_new_huodong_listview = null;
    target.btn_add_new_goods = null;
    target.text_huodong_intro = null;
    target.img_restriction_massage = null;

    // Clearing target is what turns later unbind calls into the exception above.
    this.target = null;
  }
}
