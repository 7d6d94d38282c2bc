/*
 * Binds the views of an inflated layout to the fields of a StoreAchieveChildFragment and routes
 * their clicks to the fragment's single onClick(View) method. The constructor does all the work:
 * it looks up each view id in the source hierarchy, checks it against the field's declared type
 * and stores it on the target. For sixteen of those views it also attaches a debouncing click
 * listener that forwards to target.onClick, and it keeps those same sixteen views in private
 * fields so unbind can detach the listeners later. The required order is to construct first, then
 * call unbind once; a second unbind throws, because the first one clears the target reference at
 * its end.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;
import com.jalvito.achievement.R;
import com.jalvito.tools.widget.HorizontalListView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * The type parameter lets a subclass of the fragment be passed in while target keeps its concrete
 * type, so assignments such as target.tvAchieve compile against whatever subclass is bound.
 */
public class StoreAchieveChildFragment_ViewBinding<T extends StoreAchieveChildFragment> implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats a null value here as the sign
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these sixteen fields holds one view that received a click listener in the constructor.
   * They exist so unbind can still reach those exact views after the fragment's own fields have
   * been nulled, and nothing else reads them.
   */
  private View viewLlCompare;

  private View viewLlBillData;

  private View viewLlNewmember;

  private View viewLlHuixiaobi;

  private View viewLlDaodian;

  private View viewLlPaymoney;

  private View viewRlStoreCompetition;

  private View viewLlGoods;

  private View viewHrListview;

  private View viewViewTarget;

  private View viewRlTarget;

  private View viewStoreNullTarget;

  private View viewRlRant;

  private View viewStoreNullRant;

  private View viewRlBig;

  private View viewStoreNullBig;

  /**
   * Must run on the main thread because it reads and mutates views. Every lookup is required: if
   * an id is absent from source, or the view found there is not of the expected class, ButterKnife
   * throws an IllegalStateException whose message includes the quoted description. A layout change
   * that drops or retypes any of these ids therefore fails here rather than later with a null
   * field.
   */
  @UiThread
  public StoreAchieveChildFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is first fetched as a plain View, so the same
    // reference can be cast into the fragment field and also remembered in the matching private
    // field.
    View view;
    // Plain bindings like this one only assign the field. No listener is attached and this object
    // keeps no reference of its own, so unbind just sets the fragment field back to null.
    target.tvAchieve = Utils.findRequiredViewAsType(source, R.id.tv_achieve, "field 'tvAchieve'", TextView.class);
    target.tvAvgSaleVal = Utils.findRequiredViewAsType(source, R.id.tv_avgSaleVal, "field 'tvAvgSaleVal'", TickerView.class);
    target.tvTongbi = Utils.findRequiredViewAsType(source, R.id.tv_tongbi, "field 'tvTongbi'", TextView.class);
    target.ivShangshen1 = Utils.findRequiredViewAsType(source, R.id.iv_shangshen1, "field 'ivShangshen1'", ImageView.class);
    target.ivXiajiang1 = Utils.findRequiredViewAsType(source, R.id.iv_xiajiang1, "field 'ivXiajiang1'", ImageView.class);
    target.ivChiping1 = Utils.findRequiredViewAsType(source, R.id.iv_chiping1, "field 'ivChiping1'", ImageView.class);
    target.ivWushuju1 = Utils.findRequiredViewAsType(source, R.id.iv_wushuju1, "field 'ivWushuju1'", ImageView.class);
    target.tvHuanbi = Utils.findRequiredViewAsType(source, R.id.tv_huanbi, "field 'tvHuanbi'", TextView.class);
    target.ivXiajiang = Utils.findRequiredViewAsType(source, R.id.iv_xiajiang, "field 'ivXiajiang'", ImageView.class);
    target.ivShangshen = Utils.findRequiredViewAsType(source, R.id.iv_shangshen, "field 'ivShangshen'", ImageView.class);
    target.ivChiping = Utils.findRequiredViewAsType(source, R.id.iv_chiping, "field 'ivChiping'", ImageView.class);
    target.ivWushuju = Utils.findRequiredViewAsType(source, R.id.iv_wushuju, "field 'ivWushuju'", ImageView.class);
    // Clickable views take two steps instead of findRequiredViewAsType. The untyped lookup carries
    // a description naming both the field and onClick, so a missing id reports both uses, and
    // castView then checks the type, here LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_compare, "field 'llCompare' and method 'onClick'");
    target.llCompare = Utils.castView(view, R.id.ll_compare, "field 'llCompare'", LinearLayout.class);
    // Remembered so unbind can call setOnClickListener(null) on this exact view.
    viewLlCompare = view;
    // The anonymous listener captures the final target parameter, so while it stays attached the
    // view keeps the fragment reachable; that is why unbind removes every listener. The debouncing
    // base class ignores further clicks until a re-enable it posts to the main thread has run, so
    // a rapid double tap normally yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners forward to the same method with the clicked view as argument, so
        // the fragment has to tell them apart itself, for example by view id.
        target.onClick(p0);
      }
    });
    target.tvTargetMoney = Utils.findRequiredViewAsType(source, R.id.tv_target_money, "field 'tvTargetMoney'", TextView.class);
    target.tvAcomplit = Utils.findRequiredViewAsType(source, R.id.tv_acomplit, "field 'tvAcomplit'", TextView.class);
    target.tvDan = Utils.findRequiredViewAsType(source, R.id.tv_dan, "field 'tvDan'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvRant = Utils.findRequiredViewAsType(source, R.id.tv_rant, "field 'tvRant'", TextView.class);
    target.tvKedanjiao = Utils.findRequiredViewAsType(source, R.id.tv_kedanjiao, "field 'tvKedanjiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bill_data, "field 'llBillData' and method 'onClick'");
    target.llBillData = Utils.castView(view, R.id.ll_bill_data, "field 'llBillData'", LinearLayout.class);
    viewLlBillData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNewCsCnt = Utils.findRequiredViewAsType(source, R.id.tv_newCsCnt, "field 'tvNewCsCnt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_newmember, "field 'llNewmember' and method 'onClick'");
    target.llNewmember = Utils.castView(view, R.id.ll_newmember, "field 'llNewmember'", LinearLayout.class);
    viewLlNewmember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHuixiaobi = Utils.findRequiredViewAsType(source, R.id.tv_huixiaobi, "field 'tvHuixiaobi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_huixiaobi, "field 'llHuixiaobi' and method 'onClick'");
    target.llHuixiaobi = Utils.castView(view, R.id.ll_huixiaobi, "field 'llHuixiaobi'", LinearLayout.class);
    viewLlHuixiaobi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDaodian = Utils.findRequiredViewAsType(source, R.id.tv_daodian, "field 'tvDaodian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_daodian, "field 'llDaodian' and method 'onClick'");
    target.llDaodian = Utils.castView(view, R.id.ll_daodian, "field 'llDaodian'", LinearLayout.class);
    viewLlDaodian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_paymoney, "field 'llPaymoney' and method 'onClick'");
    target.llPaymoney = Utils.castView(view, R.id.ll_paymoney, "field 'llPaymoney'", LinearLayout.class);
    viewLlPaymoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_store_competition, "field 'rlStoreCompetition' and method 'onClick'");
    target.rlStoreCompetition = Utils.castView(view, R.id.rl_store_competition, "field 'rlStoreCompetition'", RelativeLayout.class);
    viewRlStoreCompetition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNanzhuang = Utils.findRequiredViewAsType(source, R.id.tv_nanzhuang, "field 'tvNanzhuang'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvNvzhuang = Utils.findRequiredViewAsType(source, R.id.tv_nvzhuang, "field 'tvNvzhuang'", TextView.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", TextView.class);
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onClick'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    viewLlGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern with a HorizontalListView. setOnClickListener here is the plain View method, so
    // this listener is separate from any per-item handling the list may have.
    view = Utils.findRequiredView(source, R.id.hr_listview, "field 'hrListview' and method 'onClick'");
    target.hrListview = Utils.castView(view, R.id.hr_listview, "field 'hrListview'", HorizontalListView.class);
    viewHrListview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is declared as a plain View, so no castView check is needed and the found view is
    // stored directly in both places.
    view = Utils.findRequiredView(source, R.id.view_target, "field 'viewTarget' and method 'onClick'");
    target.viewTarget = view;
    viewViewTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_target, "field 'rlTarget' and method 'onClick'");
    target.rlTarget = Utils.castView(view, R.id.rl_target, "field 'rlTarget'", RelativeLayout.class);
    viewRlTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.store_null_target, "field 'storeNullTarget' and method 'onClick'");
    target.storeNullTarget = Utils.castView(view, R.id.store_null_target, "field 'storeNullTarget'", LinearLayout.class);
    viewStoreNullTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // CircleImageView fields are checked against that class, so an ordinary ImageView at this id
    // would throw.
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", CircleImageView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.personRant = Utils.findRequiredViewAsType(source, R.id.person_rant, "field 'personRant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rant, "field 'rlRant' and method 'onClick'");
    target.rlRant = Utils.castView(view, R.id.rl_rant, "field 'rlRant'", RelativeLayout.class);
    viewRlRant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.store_null_rant, "field 'storeNullRant' and method 'onClick'");
    target.storeNullRant = Utils.castView(view, R.id.store_null_rant, "field 'storeNullRant'", LinearLayout.class);
    viewStoreNullRant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iconCircleimage = Utils.findRequiredViewAsType(source, R.id.icon_circleimage, "field 'iconCircleimage'", CircleImageView.class);
    target.personName1 = Utils.findRequiredViewAsType(source, R.id.person_name1, "field 'personName1'", TextView.class);
    target.personCnt = Utils.findRequiredViewAsType(source, R.id.person_cnt, "field 'personCnt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_big, "field 'rlBig' and method 'onClick'");
    target.rlBig = Utils.castView(view, R.id.rl_big, "field 'rlBig'", RelativeLayout.class);
    viewRlBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.store_null_big, "field 'storeNullBig' and method 'onClick'");
    target.storeNullBig = Utils.castView(view, R.id.store_null_big, "field 'storeNullBig'", LinearLayout.class);
    viewStoreNullBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last binding attaches no listener, which is why it has no private field here and unbind
    // only nulls target.view.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and every following assignment use one snapshot of the
    // reference.
    T target = this.target;
    // Guards against a second call. After the first unbind, this.target is null, so a repeat call
    // fails here with a clear message instead of reaching the private view fields, which are null
    // by then and would throw a NullPointerException below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is nulled, fifty-six in all, so the fragment no longer
    // holds views of a torn-down layout. A field added to the constructor must be added here too,
    // or it will keep its old view.
    target.tvAchieve = null;
    target.tvAvgSaleVal = null;
    target.tvTongbi = null;
    target.ivShangshen1 = null;
    target.ivXiajiang1 = null;
    target.ivChiping1 = null;
    target.ivWushuju1 = null;
    target.tvHuanbi = null;
    target.ivXiajiang = null;
    target.ivShangshen = null;
    target.ivChiping = null;
    target.ivWushuju = null;
    target.llCompare = null;
    target.tvTargetMoney = null;
    target.tvAcomplit = null;
    target.tvDan = null;
    target.tvJian = null;
    target.tvRant = null;
    target.tvKedanjiao = null;
    target.llBillData = null;
    target.tvNewCsCnt = null;
    target.llNewmember = null;
    target.tvHuixiaobi = null;
    target.llHuixiaobi = null;
    target.tvDaodian = null;
    target.llDaodian = null;
    target.tvPay = null;
    target.llPaymoney = null;
    target.tvMendian = null;
    target.rlStoreCompetition = null;
    target.tvNanzhuang = null;
    target.man = null;
    target.tvMan = null;
    target.tvNvzhuang = null;
    target.woman = null;
    target.tvWoman = null;
    target.llGoods = null;
    target.hrListview = null;
    target.viewTarget = null;
    target.tvTarget = null;
    target.rlTarget = null;
    target.imageView3 = null;
    target.storeNullTarget = null;
    target.iconImage = null;
    target.personName = null;
    target.personRant = null;
    target.rlRant = null;
    target.imageView4 = null;
    target.storeNullRant = null;
    target.iconCircleimage = null;
    target.personName1 = null;
    target.personCnt = null;
    target.rlBig = null;
    target.imageView5 = null;
    target.storeNullBig = null;
    target.view = null;

    // Detaching each listener breaks the view-to-listener-to-fragment chain created in the
    // constructor, and nulling the private field afterwards drops this object's own reference.
    // These pairs match the sixteen listener registrations one for one.
    viewLlCompare.setOnClickListener(null);
    viewLlCompare = null;
    viewLlBillData.setOnClickListener(null);
    viewLlBillData = null;
    viewLlNewmember.setOnClickListener(null);
    viewLlNewmember = null;
    viewLlHuixiaobi.setOnClickListener(null);
    viewLlHuixiaobi = null;
    viewLlDaodian.setOnClickListener(null);
    viewLlDaodian = null;
    viewLlPaymoney.setOnClickListener(null);
    viewLlPaymoney = null;
    viewRlStoreCompetition.setOnClickListener(null);
    viewRlStoreCompetition = null;
    viewLlGoods.setOnClickListener(null);
    viewLlGoods = null;
    viewHrListview.setOnClickListener(null);
    viewHrListview = null;
    viewViewTarget.setOnClickListener(null);
    viewViewTarget = null;
    viewRlTarget.setOnClickListener(null);
    viewRlTarget = null;
    viewStoreNullTarget.setOnClickListener(null);
    viewStoreNullTarget = null;
    viewRlRant.setOnClickListener(null);
    viewRlRant = null;
    viewStoreNullRant.setOnClickListener(null);
    viewStoreNullRant = null;
    viewRlBig.setOnClickListener(null);
    viewRlBig = null;
    viewStoreNullBig.setOnClickListener(null);
    viewStoreNullBig = null;

    // Cleared last, so the guard above sees null on any later call and reports that the bindings
    // are already cleared.
    this.target = null;
  }
}
