/*
 * Connects the views of a PublicityAnalyzeActivity layout to the activity's fields and sends
 * clicks on the apply container to the activity's onClick, then undoes all of it in unbind. The
 * constructor looks up each view by id in the source view and throws when a required view is
 * missing or has the wrong type. unbind clears the fields and the listener and may run only once
 * per binding.
 */
package com.jalvito.publicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.publicity.R;

public class PublicityAnalyzeActivity_ViewBinding<T extends PublicityAnalyzeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on, even after the
   * target's own field has been nulled.
   */
  private View applyContainerView;

  @UiThread
  public PublicityAnalyzeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_textView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'title_textView'", TextView.class);
    target.tv_pa_imgstr_cnt = Utils.findRequiredViewAsType(source, R.id.tv_pa_imgstr_cnt, "field 'tv_pa_imgstr_cnt'", TextView.class);
    target.tv_pa_wechatrelay_cnt = Utils.findRequiredViewAsType(source, R.id.tv_pa_wechatrelay_cnt, "field 'tv_pa_wechatrelay_cnt'", TextView.class);
    target.tv_pa_smscontact_cnt = Utils.findRequiredViewAsType(source, R.id.tv_pa_smscontact_cnt, "field 'tv_pa_smscontact_cnt'", TextView.class);
    target.tv_pa_wechatshare_cnt = Utils.findRequiredViewAsType(source, R.id.tv_pa_wechatshare_cnt, "field 'tv_pa_wechatshare_cnt'", TextView.class);
    target.tv_pa_apply_cnt = Utils.findRequiredViewAsType(source, R.id.tv_pa_apply_cnt, "field 'tv_pa_apply_cnt'", TextView.class);
    // The raw View is looked up first, not findRequiredViewAsType, because the untyped view is
    // also needed for the listener; the cast follows on the next line.
    view = Utils.findRequiredView(source, R.id.ll_pa_apply_container, "field 'll_pa_apply_container' and method 'onClick'");
    target.ll_pa_apply_container = Utils.castView(view, R.id.ll_pa_apply_container, "field 'll_pa_apply_container'", LinearLayout.class);
    applyContainerView = view;
    // DebouncingOnClickListener filters out repeated clicks arriving in quick succession, so a
    // double tap does not run onClick twice.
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
    // A second unbind throws instead of running again, because the first call ended by clearing
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_textView = null;
    target.tv_pa_imgstr_cnt = null;
    target.tv_pa_wechatrelay_cnt = null;
    target.tv_pa_smscontact_cnt = null;
    target.tv_pa_wechatshare_cnt = null;
    target.tv_pa_apply_cnt = null;
    target.ll_pa_apply_container = null;

    applyContainerView.setOnClickListener(null);
    applyContainerView = null;

    // Nulling target last marks the binding as used up, which is the state the check at the top of
    // unbind tests.
    this.target = null;
  }
}
