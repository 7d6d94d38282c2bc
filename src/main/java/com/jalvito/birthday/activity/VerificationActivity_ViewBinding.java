/*
 * Binds fourteen views of a VerificationActivity to its fields and nulls all fourteen in unbind.
 * Twelve use typed lookups and two use untyped findRequiredView. Unlike the other bindings in this
 * package, it also binds the back button and title image from the include ids. Construction must
 * come before unbind, which may run only once.
 */
package com.jalvito.birthday.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;

public class VerificationActivity_ViewBinding<T extends VerificationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VerificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The other bindings here take only the title text from the include_ ids; this one binds the
    // back button and the title image as well.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    // Field names differ from their ids, e.g. tv_orderHexiaoMan fills tvOrderHexiaoMan; the quoted
    // string gives the field name used in the failure message.
    target.tvOrderHexiaoMan = Utils.findRequiredViewAsType(source, R.id.tv_orderHexiaoMan, "field 'tvOrderHexiaoMan'", TextView.class);
    target.textNameBirthday = Utils.findRequiredViewAsType(source, R.id.text_name_birthday, "field 'textNameBirthday'", TextView.class);
    target.llOrderHexiaoTag = Utils.findRequiredViewAsType(source, R.id.ll_orderHexiaoTag, "field 'llOrderHexiaoTag'", LinearLayout.class);
    target.ivOrderClothes = Utils.findRequiredViewAsType(source, R.id.iv_order_clothes, "field 'ivOrderClothes'", ImageView.class);
    target.tvOrderCloseName = Utils.findRequiredViewAsType(source, R.id.tv_order_closeName, "field 'tvOrderCloseName'", TextView.class);
    target.tvOrderSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_order_specifications, "field 'tvOrderSpecifications'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    // findRequiredView returns a plain View with no type check, so viewDevider and
    // view_item_source accept any view class but still throw if the id is absent.
    target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");
    target.ll_item_source = Utils.findRequiredViewAsType(source, R.id.ll_item_source, "field 'll_item_source'", LinearLayout.class);
    target.view_item_source = Utils.findRequiredView(source, R.id.view_item_source, "field 'view_item_source'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Both the camelCase and the snake_case fields are cleared, one line for each field bound
    // above.
    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.tvOrderHexiaoMan = null;
    target.textNameBirthday = null;
    target.llOrderHexiaoTag = null;
    target.ivOrderClothes = null;
    target.tvOrderCloseName = null;
    target.tvOrderSpecifications = null;
    target.tvOrderPrice = null;
    target.tvOrderCount = null;
    target.viewDevider = null;
    target.ll_item_source = null;
    target.view_item_source = null;

    // Set last, so the null check above catches any later unbind.
    this.target = null;
  }
}
