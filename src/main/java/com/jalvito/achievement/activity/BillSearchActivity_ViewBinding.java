/*
 * Looks up views of an inflated layout by id and assigns each to a field of the target activity.
 * Clicks on the back button, the checkboxes, the two time labels, the clear image and the reset
 * and search labels all go to the activity's single onClick(View). The constructor must finish
 * before the activity uses any field. unbind then nulls every field, detaches every listener
 * through the view references this class keeps, and throws if called again.
 */
package com.jalvito.achievement.activity;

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

import com.jalvito.achievement.R;

public class BillSearchActivity_ViewBinding<T extends BillSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Each *View field holds a clickable view only so that unbind can clear its listener after the
   * matching target field has been nulled.
   */
  private View includeBackButtonView;

  private View cbTodayView;

  private View cbYesterdayView;

  private View cbWeekView;

  private View cbMonthView;

  private View tvStartTime1View;

  private View tvEndTime1View;

  private View ivClear1View;

  private View cbInfiniteView;

  private View cbOneView;

  private View cbTwoView;

  private View cbThreeView;

  private View tvResetView;

  private View tvSearchView;

  @UiThread
  public BillSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, so a missing or wrongly typed view raises
    // an IllegalStateException that says which binding failed.
    view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton' and method 'onClick'");
    target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    includeBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    // rightButton gets only a field here, with no click listener, so taps on it never reach
    // onClick through this binding.
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", Button.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.etBillNum = Utils.findRequiredViewAsType(source, R.id.et_bill_num, "field 'etBillNum'", EditText.class);
    target.etGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'etGoodsNum'", EditText.class);
    // A CheckBox toggles its checked state before its click listener runs, so onClick sees the new
    // state. A click that the debouncer drops still toggles the box but never reaches onClick.
    view = Utils.findRequiredView(source, R.id.cb_today, "field 'cbToday' and method 'onClick'");
    target.cbToday = Utils.castView(view, R.id.cb_today, "field 'cbToday'", CheckBox.class);
    cbTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_yesterday, "field 'cbYesterday' and method 'onClick'");
    target.cbYesterday = Utils.castView(view, R.id.cb_yesterday, "field 'cbYesterday'", CheckBox.class);
    cbYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_week, "field 'cbWeek' and method 'onClick'");
    target.cbWeek = Utils.castView(view, R.id.cb_week, "field 'cbWeek'", CheckBox.class);
    cbWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All four of these checkboxes share the one onClick, and nothing here groups them, so any
    // exclusivity between them can only come from the activity.
    view = Utils.findRequiredView(source, R.id.cb_month, "field 'cbMonth' and method 'onClick'");
    target.cbMonth = Utils.castView(view, R.id.cb_month, "field 'cbMonth'", CheckBox.class);
    cbMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // setOnClickListener also makes a view clickable, which is what lets these TextViews receive
    // taps.
    view = Utils.findRequiredView(source, R.id.tv_start_time1, "field 'tvStartTime1' and method 'onClick'");
    target.tvStartTime1 = Utils.castView(view, R.id.tv_start_time1, "field 'tvStartTime1'", TextView.class);
    tvStartTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time1, "field 'tvEndTime1' and method 'onClick'");
    target.tvEndTime1 = Utils.castView(view, R.id.tv_end_time1, "field 'tvEndTime1'", TextView.class);
    tvEndTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivClear1 is typed as ImageView. A different widget class under iv_clear1 would fail the cast
    // and abort binding here.
    view = Utils.findRequiredView(source, R.id.iv_clear1, "field 'ivClear1' and method 'onClick'");
    target.ivClear1 = Utils.castView(view, R.id.iv_clear1, "field 'ivClear1'", ImageView.class);
    ivClear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like the earlier checkboxes, these four are independent CheckBox views that share onClick.
    // This binding does not group them.
    view = Utils.findRequiredView(source, R.id.cb_infinite, "field 'cbInfinite' and method 'onClick'");
    target.cbInfinite = Utils.castView(view, R.id.cb_infinite, "field 'cbInfinite'", CheckBox.class);
    cbInfiniteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_one, "field 'cbOne' and method 'onClick'");
    target.cbOne = Utils.castView(view, R.id.cb_one, "field 'cbOne'", CheckBox.class);
    cbOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_two, "field 'cbTwo' and method 'onClick'");
    target.cbTwo = Utils.castView(view, R.id.cb_two, "field 'cbTwo'", CheckBox.class);
    cbTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_three, "field 'cbThree' and method 'onClick'");
    target.cbThree = Utils.castView(view, R.id.cb_three, "field 'cbThree'", CheckBox.class);
    cbThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // etJianshu and svBill are fields only. Text changes and scrolling are not observed here.
    target.etJianshu = Utils.findRequiredViewAsType(source, R.id.et_jianshu, "field 'etJianshu'", EditText.class);
    target.svBill = Utils.findRequiredViewAsType(source, R.id.sv_bill, "field 'svBill'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvReset and tvSearch route to the same onClick as every other clickable here, so the
    // activity can tell them apart only by the View passed in.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llResetSearch = Utils.findRequiredViewAsType(source, R.id.ll_reset_search, "field 'llResetSearch'", LinearLayout.class);
    target.llBillSearch = Utils.findRequiredViewAsType(source, R.id.ll_bill_search, "field 'llBillSearch'", RelativeLayout.class);
    // If an earlier lookup throws, this and every later field stay unassigned, while fields and
    // listeners set before the failure remain in place.
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The local copy plus the null check makes a second unbind throw instead of dereferencing view
    // fields that have already been cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets its views be collected after unbind. Reading any of them
    // afterwards gives null.
    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.rlTitle = null;
    target.tvStoreName = null;
    target.etBillNum = null;
    target.etGoodsNum = null;
    target.cbToday = null;
    target.cbYesterday = null;
    target.cbWeek = null;
    target.cbMonth = null;
    target.tvStartTime1 = null;
    target.tvEndTime1 = null;
    target.ivClear1 = null;
    target.cbInfinite = null;
    target.cbOne = null;
    target.cbTwo = null;
    target.cbThree = null;
    target.etJianshu = null;
    target.svBill = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.llResetSearch = null;
    target.llBillSearch = null;
    target.frame = null;

    // Each listener is detached through its retained view, because target.includeBackButton and
    // the others are already null by now. Skipping this would leave the views holding listeners
    // that reference the activity.
    includeBackButtonView.setOnClickListener(null);
    includeBackButtonView = null;
    cbTodayView.setOnClickListener(null);
    cbTodayView = null;
    cbYesterdayView.setOnClickListener(null);
    cbYesterdayView = null;
    cbWeekView.setOnClickListener(null);
    cbWeekView = null;
    cbMonthView.setOnClickListener(null);
    cbMonthView = null;
    tvStartTime1View.setOnClickListener(null);
    tvStartTime1View = null;
    tvEndTime1View.setOnClickListener(null);
    tvEndTime1View = null;
    ivClear1View.setOnClickListener(null);
    ivClear1View = null;
    cbInfiniteView.setOnClickListener(null);
    cbInfiniteView = null;
    cbOneView.setOnClickListener(null);
    cbOneView = null;
    cbTwoView.setOnClickListener(null);
    cbTwoView = null;
    cbThreeView.setOnClickListener(null);
    cbThreeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}
