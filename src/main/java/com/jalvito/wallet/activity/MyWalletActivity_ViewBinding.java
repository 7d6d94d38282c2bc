/*
 * Fills fifteen view fields of a MyWalletActivity from the inflated layout under source and
 * empties them again on unbind. Fourteen lookups also check the view's class. The field view is
 * taken as a plain View, so any view type is accepted for that ID. There are no click listeners
 * here; any handling is left to the activity. unbind clears the fields in the same order and
 * finally drops target.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyWalletActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Field names mix snake_case and camelCase. The quoted string must match the real field name,
    // because it only appears in the error message when the lookup fails.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
    target.tv_mywallet_lingqian = Utils.findRequiredViewAsType(source, R.id.tv_mywallet_lingqian, "field 'tv_mywallet_lingqian'", TextView.class);
    target.ll_mywallet_lingqian = Utils.findRequiredViewAsType(source, R.id.ll_mywallet_lingqian, "field 'll_mywallet_lingqian'", LinearLayout.class);
    target.tv_mywallet_chaobi = Utils.findRequiredViewAsType(source, R.id.tv_mywallet_chaobi, "field 'tv_mywallet_chaobi'", TextView.class);
    target.ll_mywallet_chaobi = Utils.findRequiredViewAsType(source, R.id.ll_mywallet_chaobi, "field 'll_mywallet_chaobi'", LinearLayout.class);
    target.tv_mywallet_cashaccout = Utils.findRequiredViewAsType(source, R.id.tv_mywallet_cashaccout, "field 'tv_mywallet_cashaccout'", TextView.class);
    target.ll_mywallet_cashaccout = Utils.findRequiredViewAsType(source, R.id.ll_mywallet_cashaccout, "field 'll_mywallet_cashaccout'", LinearLayout.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvMywalletPk = Utils.findRequiredViewAsType(source, R.id.tv_mywallet_pk, "field 'tvMywalletPk'", TextView.class);
    target.llMywalletPk = Utils.findRequiredViewAsType(source, R.id.ll_mywallet_pk, "field 'llMywalletPk'", LinearLayout.class);
    // findRequiredView still fails when the ID is absent, but it does no class check because the
    // field's type is View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // progressContainer must be a FrameLayout. A different container type at
    // R.id.progress_container makes binding throw here.
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. After the first call target is null, and this line throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_title_imageview = null;
    target.tv_mywallet_lingqian = null;
    target.ll_mywallet_lingqian = null;
    target.tv_mywallet_chaobi = null;
    target.ll_mywallet_chaobi = null;
    target.tv_mywallet_cashaccout = null;
    target.ll_mywallet_cashaccout = null;
    target.rightButton = null;
    target.rlTitle = null;
    target.tvMywalletPk = null;
    target.llMywalletPk = null;
    target.view = null;
    target.progressContainer = null;

    // Released last, so all fifteen activity fields are already null when this binding stops
    // referencing the activity.
    this.target = null;
  }
}
