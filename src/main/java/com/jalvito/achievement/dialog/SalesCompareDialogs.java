/*
 * Builds, without showing it, a dialog that compares a current sales amount with a year-on-year
 * (同比) amount and a period-on-period (环比) amount. The caller's Calendar and a unit code (D, Y, W
 * or M) decide the two comparison-date labels. The model's three amounts fill the figures,
 * percentage changes and direction arrows. A zero comparison amount, or a null model, switches the
 * matching row to its no-data text. Clicking the button dismisses the dialog and then passes the
 * click on to the caller's listener.
 */
package com.jalvito.achievement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.achievement.data.model.SaleAchievementModel;
import com.jalvito.commonreslib.R;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * Description:销售额对比Dialog
 */
public class SalesCompareDialogs {

    /**
     * Returns the configured dialog without calling show(), so the caller must show it. The
     * Calendar is only read or cloned, never changed. The unit only affects the two date labels,
     * while the amounts and arrows depend only on the model.
     */
    public static Dialog createCompareDialog(Context context, String buttonText, String title0, String title1, Calendar str, String unit, SaleAchievementModel achievementModel, View.OnClickListener listener) {
        int month;//月份
        int day;//日期
        int week;
        int year;
        int dayOfMonth;
        int dayMax;
        int weekday;
        // Calendar numbers Sunday as 1 and Monday as 2, so this gives Monday 0 through Saturday 5
        // and Sunday -1. It is passed only to TimeHelper.getDayOfWeeks in the W branch.
        weekday = str.get(Calendar.DAY_OF_WEEK) - 2;//星期几
        year = str.get(Calendar.YEAR);//年
        week = str.get(Calendar.WEEK_OF_YEAR);//本年第几周
        month = str.get(Calendar.MONTH) + 1;//月份
        dayOfMonth = str.get(Calendar.DAY_OF_MONTH);//一月的某天
        day = str.get(Calendar.DATE);//日期
        dayMax = str.getActualMaximum(Calendar.DAY_OF_MONTH);//本月一共多少天
        // The style and layout come from the shared resource library's R, not the achievement
        // module's.
        final Dialog dialog = new Dialog(context, R.style.IsDelDialog);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_compare, null);
        final TextView ensure = (TextView) view.findViewById(R.id.tv_dialog_datadetail_know);
        ensure.setText(buttonText);

        TextView tv_dialog_compare = (TextView) view.findViewById(R.id.tv_dialog_compare);
        tv_dialog_compare.setText(title0);

        TextView tv_compare = (TextView) view.findViewById(R.id.tv_compare);//线上本期金额
        TextView tv_tongbi = (TextView) view.findViewById(R.id.tv_tongbi);//同比金额
        TextView tv_tongbil = (TextView) view.findViewById(R.id.tv_tongbil);//同比增长比率

        TextView tv_dialog_week = (TextView) view.findViewById(R.id.tv_dialog_week);
        tv_dialog_week.setText(title1);

        TextView tv_week = (TextView) view.findViewById(R.id.tv_week);//环比金额
        TextView tv_weekh = (TextView) view.findViewById(R.id.tv_weekh);//环比增长比率
        TextView tvTongBi = (TextView) view.findViewById(R.id.tv_dialog_tongbil);//本季同比增长率
        TextView tvHuanBi = (TextView) view.findViewById(R.id.tv_dialog_weekh);//本季环比增长率

        ImageView tongbi_shangshen = (ImageView) view.findViewById(R.id.tongbi_shangshen);//同比上升的箭头
        ImageView tongbi_xiajiang = (ImageView) view.findViewById(R.id.tongbi_xiajiang);//同比下降
        ImageView huanbi_shangshen = (ImageView) view.findViewById(R.id.huanbi_shangshen);//环比上升的箭头
        ImageView huanbi_xiajiang = (ImageView) view.findViewById(R.id.huanbi_xiajiang);//环比下降的箭头
        ImageView tongbi_chiping = (ImageView) view.findViewById(R.id.tongbi_chiping);//同比持平的箭头
        ImageView huanbi_chiping = (ImageView) view.findViewById(R.id.huanbi_chiping);//环比持平的箭头

        TextView tv_last_riqi = (TextView) view.findViewById(R.id.tv_last_riqi);//线上日期
        TextView tv_huanbi_riqi = (TextView) view.findViewById(R.id.tv_huanbi_riqi);//环比日期
        LinearLayout ll_tongqi = (LinearLayout) view.findViewById(R.id.ll_tongqi);
        LinearLayout ll_huanbi = (LinearLayout) view.findViewById(R.id.ll_huanbi);
        TextView tv_tongbi_wushuju = (TextView) view.findViewById(R.id.tv_tongbi_wushuju);//同比没数据 ----》则显示无数据，其他不显示
        TextView tv_huanbi_wushuju = (TextView) view.findViewById(R.id.tv_huanbi_wushuju);//环比没数据 ----》则显示无数据，其他不显示
        // Only one branch runs. A unit other than D, Y, W or M leaves both date labels as the
        // layout defines them, though the amounts are still filled in below.
        if (TextUtils.equals(unit, "D")) {
            // Each branch clones before add() because add() changes the Calendar in place and
            // would otherwise shift the caller's date.
            Calendar c1 = (Calendar) str.clone();
            c1.add(Calendar.YEAR, -1);//同比
            Date parse2 = c1.getTime();
            String date3 = TimeHelper.format_yy_MM_dd1.format(parse2);//同比日期
            Calendar c3 = (Calendar) str.clone();
            c3.add(Calendar.DATE, -7);//环比
            Date parse3 = c3.getTime();
            String date4 = TimeHelper.format_yy_MM_dd1.format(parse3);//环比日期
            tv_last_riqi.setText("(" + date3 + ")");
            tv_huanbi_riqi.setText("(" + date4 + ")");

        } else if (TextUtils.equals(unit, "Y")) {
            // The year is subtracted before the day. On a leap day the year step first clamps to
            // the last day of February, and the day step then moves one day earlier still.
            Calendar c4 = (Calendar) str.clone();
            c4.add(Calendar.YEAR, -1);//上一年
            c4.add(Calendar.DATE, -1);//前一天
            Date parse = c4.getTime();
            String date = TimeHelper.format_yy_MM_dd1.format(parse);//同比日期
            tv_last_riqi.setText("(" + date + ")");
            Calendar c2 = (Calendar) str.clone();
            // Eight days back is the day before the same weekday a week earlier, matching the
            // one-day shift applied to the year-on-year date above.
            c2.add(Calendar.DATE, -8);
            String date2 = TimeHelper.format_yy_MM_dd1.format(c2.getTime());//环比日期
            tv_huanbi_riqi.setText("(" + date2 + ")");

        } else if (TextUtils.equals(unit, "W")) {
            //周
            String[] s = TimeHelper.getDayOfWeeks(-1, 0, weekday);//同比日期
            // The first two returned strings are parsed with format_yy_MM_dd1 and reformatted with
            // the same pattern. They are then joined as "start--end" inside brackets. The two
            // calls differ only in which of their first two arguments is -1.
            String day0 = s[0];
            String day1 = s[1];
            Calendar c = TimeHelper.getCalendar(day0, TimeHelper.format_yy_MM_dd1);
            Calendar c5 = TimeHelper.getCalendar(day1, TimeHelper.format_yy_MM_dd1);
            String format = TimeHelper.format_yy_MM_dd1.format(c.getTime());
            String format1 = TimeHelper.format_yy_MM_dd1.format(c5.getTime());

            //环比
            String[] s2 = TimeHelper.getDayOfWeeks(0, -1, weekday);//上一周
            String zhou1 = s2[0];
            String zhou2 = s2[1];
            Calendar l = TimeHelper.getCalendar(zhou1, TimeHelper.format_yy_MM_dd1);
            Calendar w = TimeHelper.getCalendar(zhou2, TimeHelper.format_yy_MM_dd1);
            String jirse = TimeHelper.format_yy_MM_dd1.format(l.getTime());
            String jixie = TimeHelper.format_yy_MM_dd1.format(w.getTime());
            tv_last_riqi.setText("(" + format + "--" + format1 + ")");
            tv_huanbi_riqi.setText("(" + jirse + "--" + jixie + ")");
        } else if (TextUtils.equals(unit, "M")) {
            // Each M label is a range from the first of a month to the same day in that month. One
            // range uses the same month a year earlier, the other the previous month. Each range
            // start is the format_yy_MM1 text with 1日 appended.
            Calendar c1 = (Calendar) str.clone();
            c1.add(Calendar.YEAR, -1);//年份减一
            Date parse = c1.getTime();
            String ss = TimeHelper.format_yy_MM_dd1.format(parse);//去年同日

            //环比的月份
            Calendar ca = (Calendar) str.clone();
            // Calendar clamps the day when the target month is shorter, so the 31st becomes the
            // 30th of a 30-day month. The range end is therefore always a real date.
            ca.add(Calendar.MONTH, -1);//环比月份减一
            Date parse2 = ca.getTime();
            String cms = TimeHelper.format_yy_MM_dd1.format(parse2);//上个月的日期
            //前一年的开始时间
            Calendar cc = (Calendar) str.clone();
            cc.add(Calendar.YEAR, -1);
            Date pa = cc.getTime();
            String hghs = TimeHelper.format_yy_MM1.format(pa);//格式化开始年份

            //上个月的时间
            Calendar ccs = (Calendar) str.clone();
            ccs.add(Calendar.MONTH, -1);
            Date dd = ccs.getTime();
            String huanbiMonth = TimeHelper.format_yy_MM1.format(dd);

            tv_last_riqi.setText("(" + hghs + "1日" + "--" + ss + ")");
            tv_huanbi_riqi.setText("(" + huanbiMonth + "1日" + "--" + cms + ")");
        }
        // A non-null model shows all three amounts, even when a comparison row is switched to
        // no-data below.
        if (achievementModel != null) {
            // The format groups thousands and rounds to whole units, so 12345.6 is shown as
            // ¥12,346.
            tv_compare.setText(String.format("¥%,.0f", achievementModel.sellVal));//线上本期
            tv_tongbi.setText(String.format("¥%,.0f", achievementModel.lSellVal));//同比金额
            tv_week.setText(String.format("¥%,.0f", achievementModel.hSellVal));//环比金额

            // A zero base would divide by zero in the percentage. Instead the no-data text is
            // shown and the whole year-on-year row is hidden.
            if (achievementModel.lSellVal == 0) {
                tv_tongbi_wushuju.setVisibility(View.VISIBLE);//无数据
                ll_tongqi.setVisibility(View.GONE);
            } else {
                // Change relative to last year's amount, with a forced sign and two decimals. For
                // a current 1200 and a base 1000: (1200 - 1000) * 100 / 1000 = 20, shown as
                // +20.00%.
                tv_tongbil.setText(String.format("%+.2f%%", (((achievementModel.sellVal - achievementModel.lSellVal) * 100 / achievementModel.lSellVal))));//同比百分比
                // The sign of the difference picks exactly one of the three arrows and hides the
                // other two. Equality is an exact comparison, so any nonzero difference, however
                // small, shows an up or down arrow.
                if ((achievementModel.sellVal - achievementModel.lSellVal) > 0) {
                    tongbi_shangshen.setVisibility(View.VISIBLE);//同比上升箭头
                    tongbi_xiajiang.setVisibility(View.GONE);//同比下降
                    tongbi_chiping.setVisibility(View.GONE);
                } else if ((achievementModel.sellVal - achievementModel.lSellVal) == 0) {
                    tongbi_shangshen.setVisibility(View.GONE);//同比上升箭头
                    tongbi_xiajiang.setVisibility(View.GONE);//同比下降
                    tongbi_chiping.setVisibility(View.VISIBLE);
                } else {
                    tongbi_chiping.setVisibility(View.GONE);
                    tongbi_shangshen.setVisibility(View.GONE);//同比上升箭头
                    tongbi_xiajiang.setVisibility(View.VISIBLE);//同比下降
                }
            }
            // Same rules as the year-on-year row, with hSellVal as the base. For a current 900 and
            // a base 1000, the text is -10.00% and the down arrow is shown.
            if (achievementModel.hSellVal == 0) {
                tv_huanbi_wushuju.setVisibility(View.VISIBLE);//无数据
                ll_huanbi.setVisibility(View.GONE);
            } else {
                tv_weekh.setText(String.format("%+.2f%%", (((achievementModel.sellVal - achievementModel.hSellVal) * 100 / achievementModel.hSellVal))));//环比百分比

                if ((achievementModel.sellVal - achievementModel.hSellVal) > 0) {
                    huanbi_shangshen.setVisibility(View.VISIBLE);
                    huanbi_xiajiang.setVisibility(View.GONE);
                    huanbi_chiping.setVisibility(View.GONE);
                } else if ((achievementModel.sellVal - achievementModel.hSellVal) == 0) {
                    huanbi_shangshen.setVisibility(View.GONE);
                    huanbi_xiajiang.setVisibility(View.GONE);
                    huanbi_chiping.setVisibility(View.VISIBLE);
                } else {
                    huanbi_shangshen.setVisibility(View.GONE);
                    huanbi_xiajiang.setVisibility(View.VISIBLE);
                    huanbi_chiping.setVisibility(View.GONE);
                }
            }
        } else {//没数据
            // With no model, the current amount reads ¥0, both comparison rows are hidden, and
            // both no-data texts are shown.
            tv_compare.setText("¥0");//线上本期金额
            tv_tongbi_wushuju.setVisibility(View.VISIBLE);
            tv_huanbi_wushuju.setVisibility(View.VISIBLE);
            tvHuanBi.setVisibility(View.GONE);
            ll_tongqi.setVisibility(View.GONE);
            ll_huanbi.setVisibility(View.GONE);
        }

        // The dialog is dismissed before the optional listener runs, so the listener sees it
        // already closed. The trace engine's enter and exit calls bracket the whole handler.
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewa) {
                NBSEventTraceEngine.onClickEventEnter(viewa, this);
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(viewa);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Touching outside closes the dialog without invoking the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        return dialog;
    }
}
