/*
 * Looks up each view the child page needs from its inflated layout, stores it in the fragment's
 * fields, and clears those same fields on request. The constructor does every lookup at once
 * against the given root view, so the layout must contain every listed id. unbind reverses the
 * assignments one for one and then drops its own reference to the fragment. The calls must come in
 * order: construct once per inflated view, then unbind once when that view is torn down.
 */
package com.jalvito.achievement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.jalvito.achievement.R;
import com.jalvito.tools.widget.wheelview.ArcView;

/**
 * Typed on the fragment class so the same binder can fill fields on any subclass instance; the
 * fields it writes must be visible from this package.
 */
public class GuideAchiveChildFragment_ViewBinding<T extends GuideAchiveChildFragment> implements Unbinder {
  /**
   * Holds the bound fragment between construction and unbind; null afterwards marks the binding as
   * spent, and unbind checks for that first.
   */
  protected T target;

  /**
   * Walks the view hierarchy under source, so it must run on the UI thread; source is expected to
   * be the root inflated for the fragment.
   */
  @UiThread
  public GuideAchiveChildFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and checks it against the given class. The
    // quoted field name only appears in the exception thrown when the id is absent or the view has
    // another type, so a layout change fails here rather than at first use.
    target.radarchart = Utils.findRequiredViewAsType(source, R.id.radarchart, "field 'radarchart'", RadarChart.class);
    target.week_linechart = Utils.findRequiredViewAsType(source, R.id.week_linechart, "field 'week_linechart'", LineChart.class);
    target.month_linechart = Utils.findRequiredViewAsType(source, R.id.month_linechart, "field 'month_linechart'", LineChart.class);
    target.ll_guide_devotion = Utils.findRequiredViewAsType(source, R.id.ll_guide_devotion, "field 'll_guide_devotion'", LinearLayout.class);
    target.ll_guide_related = Utils.findRequiredViewAsType(source, R.id.ll_guide_related, "field 'll_guide_related'", LinearLayout.class);
    target.ll_guide_bigrank = Utils.findRequiredViewAsType(source, R.id.ll_guide_bigrank, "field 'll_guide_bigrank'", LinearLayout.class);
    target.ll_guide_todayoffice = Utils.findRequiredViewAsType(source, R.id.ll_guide_todayoffice, "field 'll_guide_todayoffice'", LinearLayout.class);
    target.ll_guide_bindtoday = Utils.findRequiredViewAsType(source, R.id.ll_guide_bindtoday, "field 'll_guide_bindtoday'", LinearLayout.class);
    target.ll_guide_bindweek = Utils.findRequiredViewAsType(source, R.id.ll_guide_bindweek, "field 'll_guide_bindweek'", LinearLayout.class);
    target.ll_guide_bindmonth = Utils.findRequiredViewAsType(source, R.id.ll_guide_bindmonth, "field 'll_guide_bindmonth'", LinearLayout.class);
    // ArcView comes from the shared tools widget package, so the layout must declare that class
    // for this id or the type check fails.
    target.av_guideachive_av = Utils.findRequiredViewAsType(source, R.id.av_guideachive_av, "field 'av_guideachive_av'", ArcView.class);
    target.tv_sellachive_num = Utils.findRequiredViewAsType(source, R.id.tv_sellachive_num, "field 'tv_sellachive_num'", TextView.class);
    target.tv_sellachive_name = Utils.findRequiredViewAsType(source, R.id.tv_sellachive_name, "field 'tv_sellachive_name'", TextView.class);
    target.tv_selltarget_num = Utils.findRequiredViewAsType(source, R.id.tv_selltarget_num, "field 'tv_selltarget_num'", TextView.class);
    target.tv_selltarget_name = Utils.findRequiredViewAsType(source, R.id.tv_selltarget_name, "field 'tv_selltarget_name'", TextView.class);
    target.tv_sell_ordcnt = Utils.findRequiredViewAsType(source, R.id.tv_sell_ordcnt, "field 'tv_sell_ordcnt'", TextView.class);
    target.tv_sell_sellqty = Utils.findRequiredViewAsType(source, R.id.tv_sell_sellqty, "field 'tv_sell_sellqty'", TextView.class);
    target.tv_sell_rate = Utils.findRequiredViewAsType(source, R.id.tv_sell_rate, "field 'tv_sell_rate'", TextView.class);
    target.tv_sell_ordrate = Utils.findRequiredViewAsType(source, R.id.tv_sell_ordrate, "field 'tv_sell_ordrate'", TextView.class);
    target.tv_member_newcscnt = Utils.findRequiredViewAsType(source, R.id.tv_member_newcscnt, "field 'tv_member_newcscnt'", TextView.class);
    target.tv_member_custsellvalrate = Utils.findRequiredViewAsType(source, R.id.tv_member_custsellvalrate, "field 'tv_member_custsellvalrate'", TextView.class);
    target.tv_member_custcnt = Utils.findRequiredViewAsType(source, R.id.tv_member_custcnt, "field 'tv_member_custcnt'", TextView.class);
    target.tv_member_sellval = Utils.findRequiredViewAsType(source, R.id.tv_member_sellval, "field 'tv_member_sellval'", TextView.class);
    target.tv_devotion = Utils.findRequiredViewAsType(source, R.id.tv_devotion, "field 'tv_devotion'", TextView.class);
    target.tv_related = Utils.findRequiredViewAsType(source, R.id.tv_related, "field 'tv_related'", TextView.class);
    target.tv_bigrank = Utils.findRequiredViewAsType(source, R.id.tv_bigrank, "field 'tv_bigrank'", TextView.class);
    target.tv_1_lRant = Utils.findRequiredViewAsType(source, R.id.tv_1_lRant, "field 'tv_1_lRant'", TextView.class);
    target.tv_2_ordCnt = Utils.findRequiredViewAsType(source, R.id.tv_2_ordCnt, "field 'tv_2_ordCnt'", TextView.class);
    target.tv_5_qty = Utils.findRequiredViewAsType(source, R.id.tv_5_qty, "field 'tv_5_qty'", TextView.class);
    target.tv_4_tRant = Utils.findRequiredViewAsType(source, R.id.tv_4_tRant, "field 'tv_4_tRant'", TextView.class);
    target.tv_3_gRant = Utils.findRequiredViewAsType(source, R.id.tv_3_gRant, "field 'tv_3_gRant'", TextView.class);
    target.tv_gc_recommend = Utils.findRequiredViewAsType(source, R.id.tv_gc_recommend, "field 'tv_gc_recommend'", TextView.class);
    target.tv_gc_notice = Utils.findRequiredViewAsType(source, R.id.tv_gc_notice, "field 'tv_gc_notice'", TextView.class);
    // layout_progress is the last lookup; a new field on the fragment needs a line here and a
    // matching null assignment in unbind.
    target.layout_progress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layout_progress'", LinearLayout.class);
  }

  /**
   * Meant to be called when the fragment's view goes away, so the fragment fields stop keeping the
   * views and their context alive; overrides must call super because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.radarchart = null;
    target.week_linechart = null;
    target.month_linechart = null;
    target.ll_guide_devotion = null;
    target.ll_guide_related = null;
    target.ll_guide_bigrank = null;
    target.ll_guide_todayoffice = null;
    target.ll_guide_bindtoday = null;
    target.ll_guide_bindweek = null;
    target.ll_guide_bindmonth = null;
    target.av_guideachive_av = null;
    target.tv_sellachive_num = null;
    target.tv_sellachive_name = null;
    target.tv_selltarget_num = null;
    target.tv_selltarget_name = null;
    target.tv_sell_ordcnt = null;
    target.tv_sell_sellqty = null;
    target.tv_sell_rate = null;
    target.tv_sell_ordrate = null;
    target.tv_member_newcscnt = null;
    target.tv_member_custsellvalrate = null;
    target.tv_member_custcnt = null;
    target.tv_member_sellval = null;
    target.tv_devotion = null;
    target.tv_related = null;
    target.tv_bigrank = null;
    target.tv_1_lRant = null;
    target.tv_2_ordCnt = null;
    target.tv_5_qty = null;
    target.tv_4_tRant = null;
    target.tv_3_gRant = null;
    target.tv_gc_recommend = null;
    target.tv_gc_notice = null;
    target.layout_progress = null;

    // Clearing target last is what makes the null check above trip on any later call.
    this.target = null;
  }
}
