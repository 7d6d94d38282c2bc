/*
 * Binds the title, description and image grid views of one checked-area row into a
 * DetailViewHolder, then clears them on unbind. The lookups run once, when the holder is built for
 * a freshly inflated row.
 */
package com.jalvito.checkstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;
import com.jalvito.tools.widget.NoScrollGridView;

public class HistoryDetialMainAdapter$DetailViewHolder_ViewBinding<T extends HistoryDetialMainAdapter.DetailViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HistoryDetialMainAdapter$DetailViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        t.tvShopReportTitle = Utils.findRequiredViewAsType(view, R.id.tv_shop_report_title, "field 'tvShopReportTitle'", TextView.class);
        t.tvShopReportDesc = Utils.findRequiredViewAsType(view, R.id.tv_shop_report_desc, "field 'tvShopReportDesc'", TextView.class);
        // The grid is cast to NoScrollGridView, so the row layout must declare that widget at
        // gv_shop_report.
        t.gvShopReport = Utils.findRequiredViewAsType(view, R.id.gv_shop_report, "field 'gvShopReport'", NoScrollGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        // A second unbind finds target already null and throws, so the owner must call it exactly
        // once.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        t.tvTitle = null;
        t.tvShopReportTitle = null;
        t.tvShopReportDesc = null;
        t.gvShopReport = null;
        this.target = null;
    }
}
