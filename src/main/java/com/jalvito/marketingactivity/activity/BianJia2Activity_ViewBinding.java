/*
 * Butter Knife binding for BianJia2Activity. The constructor resolves thirteen views by id into
 * activity fields of the same names, and unbind nulls them and drops the target. Apart from the
 * title text view and back button it binds one image, four text views, four edit texts, a list
 * view and a second button.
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

public class BianJia2Activity_ViewBinding<T extends BianJia2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public BianJia2Activity_ViewBinding(T target, View source) {
    // Kept so unbind can later reach the same activity.
    this.target = target;

    // Each lookup fails at once if the id is absent from source or the view is of another class;
    // the quoted string names the field in that error.
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.activity_shopinfo_pictrue = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_pictrue, "field 'activity_shopinfo_pictrue'", ImageView.class);
    target.activity_shopinfo_title = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_title, "field 'activity_shopinfo_title'", TextView.class);
    target.activity_new_shopinfo_kuanhao = Utils.findRequiredViewAsType(source, R.id.activity_new_shopinfo_kuanhao, "field 'activity_new_shopinfo_kuanhao'", TextView.class);
    target.activity_shopinfo_diaopai = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_diaopai, "field 'activity_shopinfo_diaopai'", TextView.class);
    target.activity_shopinfo_xiaoshou = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_xiaoshou, "field 'activity_shopinfo_xiaoshou'", TextView.class);
    // These four are looked up as EditText, so their fields must accept an EditText.
    target.activity_shopinfo_xiangoujian = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_xiangoujian, "field 'activity_shopinfo_xiangoujian'", EditText.class);
    target.activity_shopinfo_shangoujia = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_shangoujia, "field 'activity_shopinfo_shangoujia'", EditText.class);
    target.activity_shopinfo_zhekou = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_zhekou, "field 'activity_shopinfo_zhekou'", EditText.class);
    target.activity_shopinfo_shangoujian = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_shangoujian, "field 'activity_shopinfo_shangoujian'", EditText.class);
    target.activity_shopinfo_listview = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_listview, "field 'activity_shopinfo_listview'", ListView.class);
    target.activity_shopinfo_queding = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_queding, "field 'activity_shopinfo_queding'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is nulled here, in the same order, so the activity
    // holds no view references once unbound.
    target.include_title_textView = null;
    target.include_back_button = null;
    target.activity_shopinfo_pictrue = null;
    target.activity_shopinfo_title = null;
    target.activity_new_shopinfo_kuanhao = null;
    target.activity_shopinfo_diaopai = null;
    target.activity_shopinfo_xiaoshou = null;
    target.activity_shopinfo_xiangoujian = null;
    target.activity_shopinfo_shangoujia = null;
    target.activity_shopinfo_zhekou = null;
    target.activity_shopinfo_shangoujian = null;
    target.activity_shopinfo_listview = null;
    target.activity_shopinfo_queding = null;

    // Clearing target makes this instance single-use.
    this.target = null;
  }
}
