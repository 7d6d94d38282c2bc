/*
 * Wires the member detail screen to a MemberDetailActivity. The constructor finds 25 views in
 * source and assigns them to the target's fields. On ten of them it also installs a click listener
 * that forwards to the target's single onClick(View). Each of those ten views is kept in a private
 * field of this binding, because unbind nulls the target's fields first and still needs the views
 * to detach their listeners. Construction must come before unbind, and unbind succeeds only once.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rockerhieu.emojicon.EmojiconTextView;
import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class MemberDetailActivity_ViewBinding<T extends MemberDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These ten views are kept only so unbind can remove their listeners. Each is set in the
   * constructor right after its listener is installed, and cleared in unbind.
   */
  private View memberIconView;

  private View memberItem1ContainerView;

  private View memberItem2ContainerView;

  private View reportContainerView;

  private View tagContainerView;

  private View phoneTextView;

  private View couponContainerView;

  private View integralContainerView;

  private View fundContainerView;

  private View openImButtonView;

  /**
   * target is final because the anonymous listeners below capture it. All ten call the same
   * target.onClick, so the clicked view passed in is the only thing that tells the callers apart.
   */
  @UiThread
  public MemberDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    View view;
    // For clickable views the lookup is split in two. findRequiredView throws if the id is
    // missing, then castView throws if the view is not a CircleImageView (or a subclass). The
    // message names both the field and onClick, so either error points at this binding.
    view = Utils.findRequiredView(source, R.id.icon_image, "field 'member_icon' and method 'onClick'");
    target.member_icon = Utils.castView(view, R.id.icon_image, "field 'member_icon'", CircleImageView.class);
    memberIconView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // handled click has been re-enabled by a task posted to the main thread. A rapid double tap
    // therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.member_name_text = Utils.findRequiredViewAsType(source, R.id.member_name_text, "field 'member_name_text'", EmojiconTextView.class);
    target.member_sex_image = Utils.findRequiredViewAsType(source, R.id.member_sex_image, "field 'member_sex_image'", ImageView.class);
    target.nick_name_text = Utils.findRequiredViewAsType(source, R.id.nick_name_text, "field 'nick_name_text'", TextView.class);
    target.member_grade_text = Utils.findRequiredViewAsType(source, R.id.member_grade_text, "field 'member_grade_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_item1_container, "field 'll_member_item1_container' and method 'onClick'");
    target.ll_member_item1_container = Utils.castView(view, R.id.ll_member_item1_container, "field 'll_member_item1_container'", LinearLayout.class);
    memberItem1ContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_item2_container, "field 'll_member_item2_container' and method 'onClick'");
    target.ll_member_item2_container = Utils.castView(view, R.id.ll_member_item2_container, "field 'll_member_item2_container'", LinearLayout.class);
    memberItem2ContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.sale_cnt_text = Utils.findRequiredViewAsType(source, R.id.sale_cnt_text, "field 'sale_cnt_text'", TextView.class);
    target.sale_returned_text = Utils.findRequiredViewAsType(source, R.id.sale_returned_text, "field 'sale_returned_text'", TextView.class);
    target.sale_amount_text = Utils.findRequiredViewAsType(source, R.id.sale_amount_text, "field 'sale_amount_text'", TextView.class);
    target.unactive_day_text = Utils.findRequiredViewAsType(source, R.id.unactive_day_text, "field 'unactive_day_text'", TextView.class);
    target.tv_report_text = Utils.findRequiredViewAsType(source, R.id.tv_report_text, "field 'tv_report_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_report_container, "field 'll_report_container' and method 'onClick'");
    target.ll_report_container = Utils.castView(view, R.id.ll_report_container, "field 'll_report_container'", LinearLayout.class);
    reportContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_tag_text = Utils.findRequiredViewAsType(source, R.id.tv_tag_text, "field 'tv_tag_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tag_container, "field 'll_tag_container' and method 'onClick'");
    target.ll_tag_container = Utils.castView(view, R.id.ll_tag_container, "field 'll_tag_container'", LinearLayout.class);
    tagContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Here the phone TextView itself takes the listener. The ll_phone_container bound just after
    // it gets none.
    view = Utils.findRequiredView(source, R.id.tv_phone_text, "field 'tv_phone_text' and method 'onClick'");
    target.tv_phone_text = Utils.castView(view, R.id.tv_phone_text, "field 'tv_phone_text'", TextView.class);
    phoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll_phone_container = Utils.findRequiredViewAsType(source, R.id.ll_phone_container, "field 'll_phone_container'", LinearLayout.class);
    target.tv_coupon_text = Utils.findRequiredViewAsType(source, R.id.tv_coupon_text, "field 'tv_coupon_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon_container, "field 'll_coupon_container' and method 'onClick'");
    target.ll_coupon_container = Utils.castView(view, R.id.ll_coupon_container, "field 'll_coupon_container'", LinearLayout.class);
    couponContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_integral_text = Utils.findRequiredViewAsType(source, R.id.tv_integral_text, "field 'tv_integral_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral_container, "field 'll_integral_container' and method 'onClick'");
    target.ll_integral_container = Utils.castView(view, R.id.ll_integral_container, "field 'll_integral_container'", LinearLayout.class);
    integralContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_fund_text = Utils.findRequiredViewAsType(source, R.id.tv_fund_text, "field 'tv_fund_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fund_container, "field 'll_fund_container' and method 'onClick'");
    target.ll_fund_container = Utils.castView(view, R.id.ll_fund_container, "field 'll_fund_container'", LinearLayout.class);
    fundContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the tenth and last clickable view. Its saved reference, like the other nine, is what
    // unbind uses to clear the listener.
    view = Utils.findRequiredView(source, R.id.open_im_button, "field 'open_im_button' and method 'onClick'");
    target.open_im_button = Utils.castView(view, R.id.open_im_button, "field 'open_im_button'", Button.class);
    openImButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since the first call ends by setting this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 25 target fields are nulled, so the activity stops referencing views from this layout.
    target.includeTitleTextView = null;
    target.member_icon = null;
    target.member_name_text = null;
    target.member_sex_image = null;
    target.nick_name_text = null;
    target.member_grade_text = null;
    target.ll_member_item1_container = null;
    target.ll_member_item2_container = null;
    target.sale_cnt_text = null;
    target.sale_returned_text = null;
    target.sale_amount_text = null;
    target.unactive_day_text = null;
    target.tv_report_text = null;
    target.ll_report_container = null;
    target.tv_tag_text = null;
    target.ll_tag_container = null;
    target.tv_phone_text = null;
    target.ll_phone_container = null;
    target.tv_coupon_text = null;
    target.ll_coupon_container = null;
    target.tv_integral_text = null;
    target.ll_integral_container = null;
    target.tv_fund_text = null;
    target.ll_fund_container = null;
    target.open_im_button = null;

    // Each listener holds target, so it is detached before its stored view is dropped. Within each
    // pair the order matters: nulling the field first would leave nothing to call
    // setOnClickListener on and would throw a NullPointerException.
    memberIconView.setOnClickListener(null);
    memberIconView = null;
    memberItem1ContainerView.setOnClickListener(null);
    memberItem1ContainerView = null;
    memberItem2ContainerView.setOnClickListener(null);
    memberItem2ContainerView = null;
    reportContainerView.setOnClickListener(null);
    reportContainerView = null;
    tagContainerView.setOnClickListener(null);
    tagContainerView = null;
    phoneTextView.setOnClickListener(null);
    phoneTextView = null;
    couponContainerView.setOnClickListener(null);
    couponContainerView = null;
    integralContainerView.setOnClickListener(null);
    integralContainerView = null;
    fundContainerView.setOnClickListener(null);
    fundContainerView = null;
    openImButtonView.setOnClickListener(null);
    openImButtonView = null;

    // Cleared last, so the null check at the top catches any later call.
    this.target = null;
  }
}
