/*
 * Binds the title bar, tip text, an edit text, a cancel image, a confirm text view and a failure
 * text view of a WXPayManualActivity layout into the activity. Four views (back, save, cancel and
 * confirm) forward taps through debouncing listeners to the single onClick(View), which must
 * branch on the view id. unbind clears the nine fields, removes the four listeners and then nulls
 * target, so it can run once.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;
import com.jalvito.tools.widget.TipTextView;

public class WXPayManualActivity_ViewBinding<T extends WXPayManualActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four holds a clickable view so unbind can detach its listener after the matching
   * target field is nulled.
   */
  private View viewIncludeBackButton;

  private View viewIncludeSaveButton;

  private View viewIvCancle;

  private View viewTvSure;

  @UiThread
  public WXPayManualActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; its value is copied into its own field before the
    // next findRequiredView overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton' and method 'onClick'");
    target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    viewIncludeBackButton = view;
    // The anonymous listener reads the target parameter, which is why the constructor declares it
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_save_button, "field 'includeSaveButton' and method 'onClick'");
    target.includeSaveButton = Utils.castView(view, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
    viewIncludeSaveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // tvTips must be the custom TipTextView widget, or the cast fails.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TipTextView.class);
    // Only the edit text's reference is stored; no text or click listener is attached to it here.
    target.etFukuanma = Utils.findRequiredViewAsType(source, R.id.et_fukuanma, "field 'etFukuanma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'ivCancle' and method 'onClick'");
    target.ivCancle = Utils.castView(view, R.id.iv_cancle, "field 'ivCancle'", ImageView.class);
    viewIvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvSure is a TextView, yet it is made clickable by the listener set below, and its taps reach
    // the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFailure = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'tvFailure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeSaveButton = null;
    target.rlTitle = null;
    target.tvTips = null;
    target.etFukuanma = null;
    target.ivCancle = null;
    target.tvSure = null;
    target.tvFailure = null;

    // The private view fields still hold the clickable views after the target's fields were
    // nulled, so the listeners can be detached here.
    viewIncludeBackButton.setOnClickListener(null);
    viewIncludeBackButton = null;
    viewIncludeSaveButton.setOnClickListener(null);
    viewIncludeSaveButton = null;
    viewIvCancle.setOnClickListener(null);
    viewIvCancle = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;

    this.target = null;
  }
}
