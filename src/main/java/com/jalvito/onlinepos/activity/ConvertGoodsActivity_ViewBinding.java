/*
 * Binds ConvertGoodsActivity's views from source into its fields. Three of them, the back button,
 * right button and tvSaoyisao, each get their own debouncing click listener, and all three forward
 * the clicked view to the single target.onClick handler. The binding keeps its own reference to
 * each of those three views so unbind can detach the listeners after it has nulled the target's
 * fields. unbind works once: it ends by clearing target, which makes any later call throw.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

public class ConvertGoodsActivity_ViewBinding<T extends ConvertGoodsActivity> implements Unbinder {
  protected T target;

  private View viewIncludeBackButton;

  private View viewRightButton;

  /**
   * Last of the three views that carry a listener; each such view needs a field here and a
   * matching detach step in unbind.
   */
  private View viewTvSaoyisao;

  @UiThread
  public ConvertGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton' and method 'onClick'");
    target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    viewIncludeBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // Same lookup-then-cast pattern as the back button: findRequiredView comes first so the
    // untyped view can be cast into the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onClick'");
    target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", Button.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    // target.view is typed as a plain View, so no cast check is made for this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvNopay = Utils.findRequiredViewAsType(source, R.id.tv_nopay, "field 'tvNopay'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_saoyisao, "field 'tvSaoyisao' and method 'onClick'");
    target.tvSaoyisao = Utils.castView(view, R.id.tv_saoyisao, "field 'tvSaoyisao'", TextView.class);
    viewTvSaoyisao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.rightButton = null;
    target.rlTitle = null;
    target.tvExplain = null;
    target.tvJifen = null;
    target.view = null;
    target.ivQrcode = null;
    target.tvNopay = null;
    target.rlLayout = null;
    target.tvSaoyisao = null;

    // Listeners are removed after the target fields are cleared; that order works because these
    // references belong to the binding, not to the target.
    viewIncludeBackButton.setOnClickListener(null);
    viewIncludeBackButton = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewTvSaoyisao.setOnClickListener(null);
    viewTvSaoyisao = null;

    this.target = null;
  }
}
