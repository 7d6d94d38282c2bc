/*
 * Binds the 13 views of a sales row to a SaleViewHolder. The views are two headline texts, an
 * outer layout, an up block and a down block that each have a type text, a result text and a
 * layout, and four tab texts. The constructor assigns each field from source, and unbind nulls the
 * same fields before dropping target. Any view added to the holder must appear in both methods.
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

public class WeeklyReportActivity$MyAdapter$SaleViewHolder_ViewBinding<T extends WeeklyReportActivity.MyAdapter.SaleViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WeeklyReportActivity$MyAdapter$SaleViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // sales_text_times keeps the id name as its field name, unlike the camel-case fields
        // around it.
        target.sales_text_times = Utils.findRequiredViewAsType(source, R.id.sales_text_times, "field 'sales_text_times'", TextView.class);
        target.salesText = Utils.findRequiredViewAsType(source, R.id.sales_text, "field 'salesText'", TextView.class);
        // R.id.layout is also bound by the ranking row. Each lookup searches only inside its own
        // source view, so the two rows do not clash.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        // The up block binds its type text first and then its result text and layout.
        target.saleUpTypeText = Utils.findRequiredViewAsType(source, R.id.sale_up_type_text, "field 'saleUpTypeText'", TextView.class);
        target.saleUpResultText = Utils.findRequiredViewAsType(source, R.id.sale_up_result_text, "field 'saleUpResultText'", TextView.class);
        target.saleUpResultLayout = Utils.findRequiredViewAsType(source, R.id.sale_up_result_layout, "field 'saleUpResultLayout'", LinearLayout.class);
        // The down block binds its result text before its type text. Each lookup is independent,
        // so this order has no effect.
        target.saleDownResultText = Utils.findRequiredViewAsType(source, R.id.sale_down_result_text, "field 'saleDownResultText'", TextView.class);
        target.saleDownTypeText = Utils.findRequiredViewAsType(source, R.id.sale_down_type_text, "field 'saleDownTypeText'", TextView.class);
        target.saleDownResultLayout = Utils.findRequiredViewAsType(source, R.id.sale_down_result_layout, "field 'saleDownResultLayout'", LinearLayout.class);
        // The four tabs are bound separately as tabText1 to tabText4, and each id must exist in
        // the row layout.
        target.tabText1 = Utils.findRequiredViewAsType(source, R.id.tab_text1, "field 'tabText1'", TextView.class);
        target.tabText2 = Utils.findRequiredViewAsType(source, R.id.tab_text2, "field 'tabText2'", TextView.class);
        target.tabText3 = Utils.findRequiredViewAsType(source, R.id.tab_text3, "field 'tabText3'", TextView.class);
        target.tabText4 = Utils.findRequiredViewAsType(source, R.id.tab_text4, "field 'tabText4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling covers every one of the 13 bound fields, so the holder keeps no view after
        // unbind.
        target.sales_text_times = null;
        target.salesText = null;
        target.layout = null;
        target.saleUpTypeText = null;
        target.saleUpResultText = null;
        target.saleUpResultLayout = null;
        target.saleDownResultText = null;
        target.saleDownTypeText = null;
        target.saleDownResultLayout = null;
        target.tabText1 = null;
        target.tabText2 = null;
        target.tabText3 = null;
        target.tabText4 = null;

        this.target = null;
    }
}
