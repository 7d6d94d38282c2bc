/*
 * Connects a ManagerSalesDataAdapter.ViewHolder to the ten views of one shop sales row: count,
 * shop image and name, and current value. It also covers the value, rate text and arrow icon for
 * both the last-year and last-week comparisons. The constructor assigns each field from the source
 * view, and unbind nulls them all and drops the holder, after which a second unbind throws
 * IllegalStateException.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class ManagerSalesDataAdapter$ViewHolder_ViewBinding<T extends ManagerSalesDataAdapter.ViewHolder> implements Unbinder {
    protected T holder;

    @UiThread
    public ManagerSalesDataAdapter$ViewHolder_ViewBinding(T holder, View source) {
        this.holder = holder;

        // Each lookup fails with an exception naming the field if the row layout lacks that id or
        // the view has another type, so the layout and these fields must change together.
        holder.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
        holder.civShopImg = Utils.findRequiredViewAsType(source, R.id.civ_shop_img, "field 'civShopImg'", CircleImageView.class);
        holder.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        holder.tvCurrentVal = Utils.findRequiredViewAsType(source, R.id.tv_current_val, "field 'tvCurrentVal'", TextView.class);
        holder.tvLastYearVal = Utils.findRequiredViewAsType(source, R.id.tv_last_year_val, "field 'tvLastYearVal'", TextView.class);
        holder.tvLastYearRate = Utils.findRequiredViewAsType(source, R.id.tv_last_year_rate, "field 'tvLastYearRate'", TextView.class);
        holder.ivLastYearRate = Utils.findRequiredViewAsType(source, R.id.iv_last_year_rate, "field 'ivLastYearRate'", ImageView.class);
        holder.tvLastWeekVal = Utils.findRequiredViewAsType(source, R.id.tv_last_week_val, "field 'tvLastWeekVal'", TextView.class);
        holder.tvLastWeekRate = Utils.findRequiredViewAsType(source, R.id.tv_last_week_rate, "field 'tvLastWeekRate'", TextView.class);
        holder.ivLastWeekRate = Utils.findRequiredViewAsType(source, R.id.iv_last_week_rate, "field 'ivLastWeekRate'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.holder;
        // Guards against unbinding twice, since the holder is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCountNum = null;
        target.civShopImg = null;
        target.tvShopName = null;
        target.tvCurrentVal = null;
        target.tvLastYearVal = null;
        target.tvLastYearRate = null;
        target.ivLastYearRate = null;
        target.tvLastWeekVal = null;
        target.tvLastWeekRate = null;
        target.ivLastWeekRate = null;

        this.holder = null;
    }
}
