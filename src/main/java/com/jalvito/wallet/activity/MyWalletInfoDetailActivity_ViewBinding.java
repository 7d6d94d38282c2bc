/*
 * Attaches twelve views of a MyWalletInfoDetailActivity layout to its fields. Two of them are
 * PullToRefreshListView widgets from the pulltorefresh library, and the rest are platform widgets.
 * The constructor resolves each view by ID and checks its class. unbind nulls every field and then
 * target, after which the binding cannot be unbound again.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.wallet.R;

public class MyWalletInfoDetailActivity_ViewBinding<T extends MyWalletInfoDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyWalletInfoDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The field include_title_textview is filled from R.id.include_title_textView. The field name
    // and the ID differ in case, and only the ID decides which view is found.
    target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
    target.rgPaydetail = Utils.findRequiredViewAsType(source, R.id.rg_paydetail, "field 'rgPaydetail'", RadioGroup.class);
    // Both list fields require the library class PullToRefreshListView. A plain ListView at either
    // ID fails the class check.
    target.pull_refresh_list1 = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list1, "field 'pull_refresh_list1'", PullToRefreshListView.class);
    target.pull_refresh_list2 = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list2, "field 'pull_refresh_list2'", PullToRefreshListView.class);
    target.texy_gone = Utils.findRequiredViewAsType(source, R.id.texy_gone, "field 'texy_gone'", TextView.class);
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The two RadioButtons are bound separately from their RadioGroup rgPaydetail, so the activity
    // can reach either button directly.
    target.rbPaydetailIncome = Utils.findRequiredViewAsType(source, R.id.rb_paydetail_income, "field 'rbPaydetailIncome'", RadioButton.class);
    target.rbPaydetailPay = Utils.findRequiredViewAsType(source, R.id.rb_paydetail_pay, "field 'rbPaydetailPay'", RadioButton.class);
    // bottomLineView is bound as a plain View, so only its presence is checked, not its type.
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'bottomLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target was nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_title_textview = null;
    target.rgPaydetail = null;
    target.pull_refresh_list1 = null;
    target.pull_refresh_list2 = null;
    target.texy_gone = null;
    target.includeBackButton = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.rlTitle = null;
    target.rbPaydetailIncome = null;
    target.rbPaydetailPay = null;
    target.bottomLineView = null;

    this.target = null;
  }
}
