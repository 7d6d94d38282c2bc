/*
 * Butter Knife binding for BianJiShopActivity that resolves eighteen views from the source tree by
 * id and assigns each to the activity field of the same name, then nulls them all on unbind.
 * Besides the title text view and back button, it binds one image, five text views, five edit
 * texts, a list view, a second button, a scroll view and two linear layouts.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class BianJiShopActivity_ViewBinding<T extends BianJiShopActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BianJiShopActivity_ViewBinding(T target, View source) {
    // Stored so unbind can clear the same activity's fields later.
    this.target = target;

    // Each lookup fails immediately if the id is missing from source or the found view is not of
    // the given class, naming the field in the error text.
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.activity_shopinfo_pictrue = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_pictrue, "field 'activity_shopinfo_pictrue'", ImageView.class);
    target.activity_shopinfo_title = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_title, "field 'activity_shopinfo_title'", TextView.class);
    target.activity_new_shopinfo_kuanhao = Utils.findRequiredViewAsType(source, R.id.activity_new_shopinfo_kuanhao, "field 'activity_new_shopinfo_kuanhao'", TextView.class);
    target.activity_shopinfo_diaopai = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_diaopai, "field 'activity_shopinfo_diaopai'", TextView.class);
    target.activity_shopinfo_xiaoshou = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_xiaoshou, "field 'activity_shopinfo_xiaoshou'", TextView.class);
    // The three null_standard ids are bound as a TextView, an EditText and a LinearLayout, so each
    // field's declared type must accept that class.
    target.text_null_standard = Utils.findRequiredViewAsType(source, R.id.text_null_standard, "field 'text_null_standard'", TextView.class);
    target.activity_shopinfo_xiangoujian = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_xiangoujian, "field 'activity_shopinfo_xiangoujian'", EditText.class);
    target.activity_shopinfo_shangoujia = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_shangoujia, "field 'activity_shopinfo_shangoujia'", EditText.class);
    target.activity_shopinfo_zhekou = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_zhekou, "field 'activity_shopinfo_zhekou'", EditText.class);
    target.activity_shopinfo_shangoujian = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_shangoujian, "field 'activity_shopinfo_shangoujian'", EditText.class);
    target.edit_null_standard = Utils.findRequiredViewAsType(source, R.id.edit_null_standard, "field 'edit_null_standard'", EditText.class);
    target.activity_shopinfo_listview = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_listview, "field 'activity_shopinfo_listview'", ListView.class);
    target.activity_shopinfo_queding = Utils.findRequiredViewAsType(source, R.id.activity_shopinfo_queding, "field 'activity_shopinfo_queding'", Button.class);
    // The last three lookups bind container views rather than inputs: a ScrollView and two
    // LinearLayouts.
    target.scroll_ontch = Utils.findRequiredViewAsType(source, R.id.scroll_ontch, "field 'scroll_ontch'", ScrollView.class);
    target.lin_null_standard = Utils.findRequiredViewAsType(source, R.id.lin_null_standard, "field 'lin_null_standard'", LinearLayout.class);
    target.lin_list_shop = Utils.findRequiredViewAsType(source, R.id.lin_list_shop, "field 'lin_list_shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbind; target becomes null only at the end of a successful unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound, and every field set in the constructor
    // is nulled here so the activity keeps no view references.
    target.include_title_textView = null;
    target.include_back_button = null;
    target.activity_shopinfo_pictrue = null;
    target.activity_shopinfo_title = null;
    target.activity_new_shopinfo_kuanhao = null;
    target.activity_shopinfo_diaopai = null;
    target.activity_shopinfo_xiaoshou = null;
    target.text_null_standard = null;
    target.activity_shopinfo_xiangoujian = null;
    target.activity_shopinfo_shangoujia = null;
    target.activity_shopinfo_zhekou = null;
    target.activity_shopinfo_shangoujian = null;
    target.edit_null_standard = null;
    target.activity_shopinfo_listview = null;
    target.activity_shopinfo_queding = null;
    target.scroll_ontch = null;
    target.lin_null_standard = null;
    target.lin_list_shop = null;

    // After this the binding is spent; a new instance is needed to bind again.
    this.target = null;
  }
}
