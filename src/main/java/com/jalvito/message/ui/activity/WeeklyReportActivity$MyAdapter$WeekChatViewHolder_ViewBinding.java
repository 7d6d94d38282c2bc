/*
 * Binds a weekly chart row to a WeekChatViewHolder: seven column views chartView1 to chartView7,
 * plus a top result and a low result, each with a text and a layout. The constructor fills all 11
 * fields and unbind clears them, then nulls target so a second unbind throws.
 */
package com.jalvito.message.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class WeeklyReportActivity$MyAdapter$WeekChatViewHolder_ViewBinding<T extends WeeklyReportActivity.MyAdapter.WeekChatViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WeeklyReportActivity$MyAdapter$WeekChatViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView takes no class argument, so the seven chart views are checked for
        // presence only. Whatever view type sits at those ids is accepted.
        target.chartView1 = Utils.findRequiredView(source, R.id.chart_view1, "field 'chartView1'");
        target.chartView2 = Utils.findRequiredView(source, R.id.chart_view2, "field 'chartView2'");
        target.chartView3 = Utils.findRequiredView(source, R.id.chart_view3, "field 'chartView3'");
        target.chartView4 = Utils.findRequiredView(source, R.id.chart_view4, "field 'chartView4'");
        target.chartView5 = Utils.findRequiredView(source, R.id.chart_view5, "field 'chartView5'");
        target.chartView6 = Utils.findRequiredView(source, R.id.chart_view6, "field 'chartView6'");
        target.chartView7 = Utils.findRequiredView(source, R.id.chart_view7, "field 'chartView7'");
        // The top and low results are both bound typed, and each needs a TextView and a
        // LinearLayout.
        target.saleResultTopText = Utils.findRequiredViewAsType(source, R.id.sale_result_top_text, "field 'saleResultTopText'", TextView.class);
        target.saleResultTopLayout = Utils.findRequiredViewAsType(source, R.id.sale_result_top_layout, "field 'saleResultTopLayout'", LinearLayout.class);
        target.saleResultLowText = Utils.findRequiredViewAsType(source, R.id.sale_result_low_text, "field 'saleResultLowText'", TextView.class);
        target.saleResultLowLayout = Utils.findRequiredViewAsType(source, R.id.sale_result_low_layout, "field 'saleResultLowLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // All seven chart views are cleared along with the four result views before target is
        // released.
        target.chartView1 = null;
        target.chartView2 = null;
        target.chartView3 = null;
        target.chartView4 = null;
        target.chartView5 = null;
        target.chartView6 = null;
        target.chartView7 = null;
        target.saleResultTopText = null;
        target.saleResultTopLayout = null;
        target.saleResultLowText = null;
        target.saleResultLowLayout = null;

        this.target = null;
    }
}
