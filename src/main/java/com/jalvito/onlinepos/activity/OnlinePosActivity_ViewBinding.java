/*
 * Binds OnlinePosActivity's views from source into its fields and attaches debouncing click
 * listeners to twelve of them. All twelve forward the clicked view to the one target.onClick
 * handler. Every id is required: if the layout lacks one, or holds a view of the wrong type, the
 * constructor throws IllegalStateException at that lookup, and the fields and listeners set before
 * it stay set. unbind nulls every target field, detaches the twelve listeners through the
 * binding's own view references and clears target, so it works once and later calls throw.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;
import com.jalvito.tools.widget.NoScrollListView;
import com.jalvito.tools.widget.TipTextView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class OnlinePosActivity_ViewBinding<T extends OnlinePosActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, twelve in all. unbind needs each one to remove its listener,
   * because the matching target field has already been nulled by then.
   */
  private View viewIvHeader;

  private View viewTvName;

  private View viewTvRewrite;

  private View viewTvClear;

  private View viewTvNoone;

  private View viewLlGuide;

  private View viewLlPayWay;

  private View viewTvManualSearch;

  private View viewTvRich;

  private View viewIncludeBackButton;

  private View viewTvPay;

  private View viewIvOrder;

  /**
   * Views are bound in the order written. Because each lookup can throw, the first missing or
   * mistyped id stops binding at that point.
   */
  @UiThread
  public OnlinePosActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    // Cast to the custom CircleImageView from the tools widget package, so the layout must declare
    // that class for this id; a plain ImageView fails the cast.
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    viewIvHeader = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the current click has
    // been handled and the main thread has run again, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvDescribe and llMember are bound only as fields; clicks on them are not forwarded.
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rewrite, "field 'tvRewrite' and method 'onClick'");
    target.tvRewrite = Utils.castView(view, R.id.tv_rewrite, "field 'tvRewrite'", TextView.class);
    viewTvRewrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noone, "field 'tvNoone' and method 'onClick'");
    target.tvNoone = Utils.castView(view, R.id.tv_noone, "field 'tvNoone'", TextView.class);
    viewTvNoone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id and the field both spell it memeber; the description string only labels errors, and
    // the lookup uses R.id.ll_memeber_width itself.
    target.llMemeberWidth = Utils.findRequiredViewAsType(source, R.id.ll_memeber_width, "field 'llMemeberWidth'", LinearLayout.class);
    target.ivHeaderGuide = Utils.findRequiredViewAsType(source, R.id.iv_header_guide, "field 'ivHeaderGuide'", CircleImageView.class);
    target.tvNoneName = Utils.findRequiredViewAsType(source, R.id.tv_none_name, "field 'tvNoneName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guide, "field 'llGuide' and method 'onClick'");
    target.llGuide = Utils.castView(view, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    viewLlGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_way, "field 'llPayWay' and method 'onClick'");
    target.llPayWay = Utils.castView(view, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    viewLlPayWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field listView is filled from the lv_goods id and must be a NoScrollListView, so a plain
    // ListView in the layout fails the cast.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'listView'", NoScrollListView.class);
    target.tvAddGoods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'tvAddGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manual_search, "field 'tvManualSearch' and method 'onClick'");
    target.tvManualSearch = Utils.castView(view, R.id.tv_manual_search, "field 'tvManualSearch'", TextView.class);
    viewTvManualSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rich, "field 'tvRich' and method 'onClick'");
    target.tvRich = Utils.castView(view, R.id.tv_rich, "field 'tvRich'", TextView.class);
    viewTvRich = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.svOnlinePos = Utils.findRequiredViewAsType(source, R.id.sv_online_pos, "field 'svOnlinePos'", ScrollView.class);
    // TipTextView is another custom widget, and the cast fails if the layout has a plain TextView
    // here.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TipTextView.class);
    // Like every clickable view here, the back button feeds target.onClick, so that handler must
    // tell this click apart from the other eleven by the view it receives.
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
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.llActivityOnline = Utils.findRequiredViewAsType(source, R.id.ll_activity_online, "field 'llActivityOnline'", RelativeLayout.class);
    // checkBox gets no click listener from this binding.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_order, "field 'ivOrder' and method 'onClick'");
    target.ivOrder = Utils.castView(view, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    viewIvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // etOrderWords is bound only as a field; no text or click handling is attached here.
    target.etOrderWords = Utils.findRequiredViewAsType(source, R.id.et_order_words, "field 'etOrderWords'", EditText.class);
    target.llOrderWords = Utils.findRequiredViewAsType(source, R.id.ll_order_words, "field 'llOrderWords'", LinearLayout.class);
    // Bound as a plain View, so no type check applies to this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is cleared at the end, so a repeat call finds null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound, so each bound field can be matched
    // against its null assignment.
    target.ivHeader = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.llMember = null;
    target.tvRewrite = null;
    target.tvClear = null;
    target.tvNoone = null;
    target.llMemeberWidth = null;
    target.ivHeaderGuide = null;
    target.tvNoneName = null;
    target.llGuide = null;
    target.tvPayway = null;
    target.llPayWay = null;
    target.listView = null;
    target.tvAddGoods = null;
    target.tvManualSearch = null;
    target.tvRich = null;
    target.svOnlinePos = null;
    target.tvTips = null;
    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.rlTitle = null;
    target.tvTotal = null;
    target.tvPay = null;
    target.llPay = null;
    target.llActivityOnline = null;
    target.checkBox = null;
    target.ivOrder = null;
    target.etOrderWords = null;
    target.llOrderWords = null;
    target.view = null;
    target.progressContainer = null;

    // Each removal drops an anonymous listener that holds the constructor's target, so the views
    // no longer reference the activity through it.
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvRewrite.setOnClickListener(null);
    viewTvRewrite = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvNoone.setOnClickListener(null);
    viewTvNoone = null;
    viewLlGuide.setOnClickListener(null);
    viewLlGuide = null;
    viewLlPayWay.setOnClickListener(null);
    viewLlPayWay = null;
    viewTvManualSearch.setOnClickListener(null);
    viewTvManualSearch = null;
    viewTvRich.setOnClickListener(null);
    viewTvRich = null;
    viewIncludeBackButton.setOnClickListener(null);
    viewIncludeBackButton = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewIvOrder.setOnClickListener(null);
    viewIvOrder = null;

    // Cleared last so the null check at the top catches any repeat call.
    this.target = null;
  }
}
